/*
 * Fills two TextViews from the BNZ item's NAZOV and POCET and forwards clicks on the root
 * FrameLayout to the ClickCallback with that item. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose bits are set. Clicks go through a listener built in the
 * constructor, which calls back into _internalCallbackOnClick with source id 1.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.ClickCallback;

public class FavoriteDargFrameItemBindingImpl extends FavoriteDargFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.icon maps to slot 3, so mapBindings puts the icon at bindings[3]; slots 0 to 2 hold
        // the root FrameLayout and the two TextViews that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public FavoriteDargFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteDargFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in; 0x4 passes both the 0x4 and the 0x6 checks
                // in executeBindings (0x4 & 0x6 = 0x4), so a full invalidation rebinds the
                // listener and the texts.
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
        // Returns true only for ids 150 and 103; any other id leaves state untouched and reports
        // false.
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (103 == variableId) {
            setBNZ((BindingNZ_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 matches neither the 0x6 nor the 0x4 mask (0x1 & 0x6 = 0), so a new callback
            // changes no view; _internalCallbackOnClick reads mCallback at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBNZ(@Nullable BindingNZ_O BNZ) {
        this.mBNZ = BNZ;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the next executeBindings refreshes both TextViews.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it never reports a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during binding sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bNZNAZOV = null;
        sk.norririx.shopino.binding.BindingNZ_O bNZ = mBNZ;
        java.lang.String bNZPOCETJavaLangString = null;
        java.lang.String bNZPOCET = null;
        ClickCallback Callback = mCallback;

        // 0x6 covers a changed BNZ (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null BNZ leaves NAZOV and POCET as null.
                if (bNZ != null) {
                    // read BNZ.NAZOV
                    bNZNAZOV = bNZ.getNAZOV();
                    // read BNZ.POCET
                    bNZPOCET = bNZ.getPOCET();
                }


                // read (BNZ.POCET).toString()
                bNZPOCETJavaLangString = java.lang.String.valueOf(bNZPOCET);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only when the full-invalidation bit
            // 0x4 is set.
            this.mboundView0.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bNZNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bNZPOCETJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // BNZ
        sk.norririx.shopino.binding.BindingNZ_O bNZ = mBNZ;
        // Callback
        ClickCallback Callback = mCallback;
        // Callback != null
        boolean CallbackJavaLangObjectNull = false;



        // A null Callback makes the click a no-op; BNZ is passed as currently stored, possibly
        // null.
        CallbackJavaLangObjectNull = (Callback) != (null);
        if (CallbackJavaLangObjectNull) {


            Callback.onClick(bNZ);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Callback
        flag 1 (0x2L): BNZ
        flag 2 (0x4L): null
    flag mapping end*/
}
