/*
 * Binds one click listener and a show-language flag onto the views of the login bottom layout. The
 * constructor resolves views into array slots through mapBindings, stores them in fields, clears
 * their tags, then calls invalidateAll so the first pass sets every view. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step and updates only the views
 * whose inputs changed.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LoginActivityBottomBindingImpl extends LoginActivityBottomBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.langSpinner, 5);
        sViewsWithIds.put(R.id.opCB, 6);
        sViewsWithIds.put(R.id.opCBCB, 7);
        sViewsWithIds.put(R.id.ageCB, 8);
        sViewsWithIds.put(R.id.ageCBCB, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout langFrame;

    public LoginActivityBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array and must exceed the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginActivityBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to react to; each
        // cast must match the view actually found at that slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Drops the tags of the resolved views once they are held in fields.
        this.ageCBTV.setTag(null);
        this.langFrame = (android.widget.FrameLayout) bindings[1];
        this.langFrame.setTag(null);
        this.obchpB.setTag(null);
        this.opCBTV.setTag(null);
        this.pickersL.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings applies everything before any
        // setter runs; with a null callback and mShowLang false, langFrame starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone passes both masks, 0x5 and 0x6, in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 is the id setCallback notifies and 46 the one setShowLang notifies; any other id
        // returns false. The Boolean for 46 is unboxed, so passing null throws
        // NullPointerException.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setShowLang((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets only the callback bit, so the next pass rewires the listeners and leaves
            // visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setShowLang(boolean ShowLang) {
        this.mShowLang = ShowLang;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under one lock, so a setter that runs during the pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingShowLangViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener Callback = mCallback;
        boolean ShowLang = mShowLang;

        // Mask 0x6 is the ShowLang bit or invalidate-all. For example, after setShowLang(true) the
        // flags are 0x2, the value becomes VISIBLE and langFrame is shown; after
        // setShowLang(false) it becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (ShowLang) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                        // read (ShowLang) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingShowLangViewVISIBLEViewGONE = ((ShowLang) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 is the callback bit or invalidate-all; the three views share one listener, so a
        // handler must check the view it receives to tell which one was clicked.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ageCBTV.setOnClickListener(Callback);
            this.obchpB.setOnClickListener(Callback);
            this.opCBTV.setOnClickListener(Callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.langFrame.setVisibility(androidxDatabindingViewDataBindingShowLangViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // bits: 0x1L Callback, 0x2L ShowLang, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
