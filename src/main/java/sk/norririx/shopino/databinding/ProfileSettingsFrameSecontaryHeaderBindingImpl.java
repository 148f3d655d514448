/*
 * Binds a settings header row: a text variable is shown in text1, and a click on editB hands that
 * text to a view.ClickCallback. One click listener object, created in the constructor with source
 * id 1, is attached on the first full pass. It routes clicks back to _internalCallbackOnClick,
 * which reads mText and mCallback at click time. Because of that, a new callback needs no view
 * work, and only the text has a dirty-bit path to the views.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a settings section header: the text and the edit button, which passes the text to
 * the callback.
 */
public class ProfileSettingsFrameSecontaryHeaderBindingImpl extends ProfileSettingsFrameSecontaryHeaderBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // switchB has an id but no expression; it fills slot 3 and is only passed to the
        // superclass.
        sViewsWithIds.put(sk.norririx.shopino.R.id.switchB, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public ProfileSettingsFrameSecontaryHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is text1, 2 is editB and 3 is switchB.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsFrameSecontaryHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.editB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The click listener is created just above, before this call, so the first executeBindings
        // has it ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks below (0x4 and 0x5), so the first pass attaches the
                // listener and sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the text and 150 the callback. The callback must be a view.ClickCallback, not a
        // plain OnClickListener, or the cast throws ClassCastException.
        if (19 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2; the new callback is simply read on the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // The listener object never changes, so it is attached only on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editB.setOnClickListener(mCallback134);
        }
        // A new text (0x1) or a full pass (0x4) rewrites text1; a null text clears it.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // text
        java.lang.String text = mText;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;

        // The source id is not checked, since editB is the only source. A null callback drops the
        // click; otherwise the callback gets the current text, not the clicked view.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClick(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
