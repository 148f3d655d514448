/*
 * Binds one product row of a search dialog, showing a name, an optional brand, and add, edit,
 * info, 3D and image click targets, all driven by four variables. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock, and touches only the views whose inputs changed. Bit 0x10,
 * set by invalidateAll, matches every group, and that is how the constructor paints the first
 * state.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ProductSearchItemDialogBindingImpl extends ProductSearchItemDialogBinding {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find the one view that carries no binding tag by its id, and place it in
     * slot 8 of the 9-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageHolderView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the product's NAZOV.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the product's ZNACKA, and is the view whose visibility follows the brand check.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array: slots 0 to 7 are found through
     * binding tags, and slot 8 through the id map above.
     */
    public ProductSearchItemDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 because no observable fields are watched. The superclass
     * constructor decides which slot feeds which public view field.
     */
    private ProductSearchItemDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (view.RemoteImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Once the views are mapped, their binding tags are no longer needed, so they are cleared;
        // the slot-8 view was found by id and is left alone.
        this.addB.setTag(null);
        this.button3D.setTag(null);
        this.editB.setTag(null);
        this.image.setTag(null);
        this.infoB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll must come last, so the first executeBindings refreshes every group using
        // the default field values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are dropped; 0x10 on its own still passes every
     * mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * With no child bindings, any set bit, including one still waiting for the scheduled rebind,
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id changes
     * nothing and returns false. For ids 69 and 60 the value is unboxed, so a null Boolean throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setShowButton3D((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.singleton.FulltextNzo) variable);
        }
        else if (60 == variableId) {
            setShowAddButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the field, set its bit under the lock, notify, then
     * request a rebind. Views are therefore updated later, not inside the setter.
     */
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
    public void setShowButton3D(boolean ShowButton3D) {
        this.mShowButton3D = ShowButton3D;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.singleton.FulltextNzo BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowAddButton(boolean ShowAddButton) {
        this.mShowAddButton = ShowAddButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Always false, since nothing observable is registered and no field change can mark the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one synchronized step means a setter called while
        // bindings run sets fresh bits for the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        boolean showAddButton = false;
        java.lang.String bItemZNACKA = null;
        boolean bItemZNACKAIsEmpty = false;
        int editButtonVisibility = 0;
        int showButton3DVisible = 0;
        int infoButtonVisibility = 0;
        java.lang.String bItemKODID = null;
        boolean bItemKODIDIsEmpty = false;
        boolean showButton3D = mShowButton3D;
        sk.norririx.shopino.singleton.FulltextNzo bItem = mBItem;
        int brandViewVisibility = 0;
        java.lang.String bItemNAZOV = null;
        boolean showAddButton1 = mShowAddButton;
        int addButtonVisibility = 0;

        // Mask 0x12 means the 3D flag changed or a full refresh was requested.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(showButton3D) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                        showButton3DVisible = showButton3D ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x14 covers an item change or full refresh. With a null item, all three strings
        // stay null and TextUtils.isEmpty(null) is true, so both the brand view and the info
        // button end up GONE.
        if ((dirtyFlags & 0x14L) != 0) {


                if (bItem != null) {
                        bItemZNACKA = bItem.ZNACKA;
                        bItemKODID = bItem.KOD_ID;
                        bItemNAZOV = bItem.NAZOV;
                }


                        bItemZNACKAIsEmpty = android.text.TextUtils.isEmpty(bItemZNACKA);
                        bItemKODIDIsEmpty = android.text.TextUtils.isEmpty(bItemKODID);
                if((dirtyFlags & 0x14L) != 0) {
                    if(bItemZNACKAIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // brand is hidden when empty
                    brandViewVisibility = bItemZNACKAIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // info button is shown only when a product code is present
                bItemKODIDIsEmpty = (bItemKODIDIsEmpty) ? false : true;
                if((dirtyFlags & 0x14L) != 0) {
                    if((bItemKODIDIsEmpty)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // After the flip above, bItemKODIDIsEmpty is true when a code exists.
                        // Example: KOD_ID "A1" gives isEmpty false, which becomes true and yields
                        // VISIBLE; KOD_ID "" gives GONE.
                        infoButtonVisibility = (bItemKODIDIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example for mask 0x18: showAddButton true makes addB VISIBLE and editB GONE, while false
        // reverses this, so exactly one of the two is visible.
        if ((dirtyFlags & 0x18L) != 0) {


                if((dirtyFlags & 0x18L) != 0) {
                    if(showAddButton1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // The local showAddButton holds the negation of the field value and drives
                        // only the edit button.
                        showAddButton = !showAddButton1;
                        addButtonVisibility = showAddButton1 ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x18L) != 0) {
                    if(showAddButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // edit button is shown instead of the add button
                        editButtonVisibility = (showAddButton) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views are written only after every value has been computed, each group guarded by the
        // same mask used to compute it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.addB.setVisibility(addButtonVisibility);
            this.editB.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.button3D.setVisibility(showButton3DVisible);
        }
        // One listener serves all five click targets and is set only when the callback bit or a
        // full refresh is present. A null callback clears the listeners on all of them.
        if ((dirtyFlags & 0x11L) != 0) {
            this.addB.setOnClickListener(callback);
            this.button3D.setOnClickListener(callback);
            this.editB.setOnClickListener(callback);
            this.image.setOnClickListener(callback);
            this.infoB.setOnClickListener(callback);
        }
        // Info visibility, both texts and brand visibility all come from the same item, so they
        // always change together.
        if ((dirtyFlags & 0x14L) != 0) {
            this.infoB.setVisibility(infoButtonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemZNACKA);
            this.mboundView4.setVisibility(brandViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
