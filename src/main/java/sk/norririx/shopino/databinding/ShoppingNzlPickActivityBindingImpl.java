/*
 * Applies one shared click listener to three buttons and uses a boolean to choose the label on
 * allOnB. Setters record a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. invalidateAll sets a third
 * bit, included in both masks, so that a single pass refreshes everything.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ShoppingNzlPickActivityBindingImpl extends ShoppingNzlPickActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 4);
        sViewsWithIds.put(sk.norririx.shopino.R.id.content, 5);
        sViewsWithIds.put(sk.norririx.shopino.R.id.buttonBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ShoppingNzlPickActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoppingNzlPickActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's order: 2 allOnB, 1 backB, 6 buttonBar,
        // 3 commitB, 5 content, 4 toolbar.
        super(bindingComponent, root, 0
            , (view.Button) bindings[2]
            , (view.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (view.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // Only the root and the three buttons have their tags cleared; the id-mapped views are
        // left as they are.
        this.allOnB.setTag(null);
        this.backB.setTag(null);
        this.commitB.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first pass installs the listener (null if none
        // was set) and the all_on label, since allAreOn starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tied to no variable and lies in both masks, 0x5 and 0x6.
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
        // Ids 150 and 108 match the setters' notifyPropertyChanged calls; a null for 108 throws on
        // the cast to boolean, and any other id returns false.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (108 == variableId) {
            setAllAreOn((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setAllAreOn(boolean AllAreOn) {
        this.mAllAreOn = AllAreOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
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
        android.view.View.OnClickListener Callback = null;
        boolean AllAreOn = false;
        java.lang.String allAreOnAllOffAllOn = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read callback
                Callback = mCallback;
        }
        // Example: setAllAreOn(true) leaves flags at 0x2. Because 0x2 & 0x6 is nonzero, the label
        // becomes the all_off string read from allOnB's resources. Because 0x2 & 0x5 is zero, the
        // listeners are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
                // read allAreOn
                AllAreOn = mAllAreOn;
            if((dirtyFlags & 0x6L) != 0) {
                if(AllAreOn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read allAreOn ? @string/all_off : @string/all_on
                allAreOnAllOffAllOn = ((AllAreOn) ? (allOnB.getResources().getString(R.string.all_off)) : (allOnB.getResources().getString(R.string.all_on)));
        }

        // One listener serves all three buttons, so it can tell them apart only by the View passed
        // to onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.allOnB.setOnClickListener(Callback);
            this.backB.setOnClickListener(Callback);
            this.commitB.setOnClickListener(Callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allOnB, allAreOnAllOffAllOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): allAreOn
        flag 2 (0x4L): null
        flag 3 (0x8L): allAreOn ? @string/all_off : @string/all_on
        flag 4 (0x10L): allAreOn ? @string/all_off : @string/all_on
    flag mapping end*/
}
