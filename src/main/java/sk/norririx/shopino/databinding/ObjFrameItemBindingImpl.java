/*
 * Drives the obj_frame_item views from one BindingOBJ_L and routes clicks on the root frame to a
 * ViewClickCallback together with that item. A single color from the item tints the date, divider,
 * icon, title, order id and price. Alongside it, the item supplies the icon, last date, date
 * title, order id and sum. Setters record a bit in mDirtyFlags and ask for a rebind.
 * executeBindings consumes the bits, applies the item block when bit 0x2 or 0x4 is set, and
 * attaches the click listener only for 0x4.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.generated.callback.OnClickListener;

public class ObjFrameItemBindingImpl extends ObjFrameItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only identifierL is found by id, into slot 7. It has no bound values and is passed to
        // the base class untouched.
        sViewsWithIds.put(R.id.identifierL, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public ObjFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, 0 to 7, and the slot numbers must match the casts in the
        // private constructor. For example, slot 5 becomes dateL, slot 2 icon and slot 6
        // priceView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObjFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (view.PriceView) bindings[6]
            );
        // Tags are cleared on every view that receives bound values, which leaves out identifierL.
        this.dateL.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both blocks of executeBindings, since 0x4 & 0x6 is 0x4
                // and 0x4 & 0x4 is 0x4.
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
        // This layout accepts only variable ids 150 and 14; any other id returns false without
        // storing anything.
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingOBJ_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Callback bit 0x1 matches neither mask, so the rebind it requests writes no view.
            // Clicks pick up the new callback by reading mCallback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingOBJ_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Item bit 0x2 falls inside mask 0x6 and causes a full rewrite of the views driven by
            // the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means nothing inside BindingOBJ_L is observed. Its changes appear only
        // after another setBItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs concurrently
            // mark bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback callback = mCallback;
        java.lang.String bItemORDERID = null;
        int bItemGetColorContext = 0;
        java.lang.String bItemSUMA = null;
        android.graphics.drawable.Drawable bItemGetIconContext = null;
        java.lang.String bItemLastDate = null;
        int bItemDateTitle = 0;
        BindingOBJ_L bItem = mBItem;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item, the strings and drawable stay null and the ints stay 0, and
                // these defaults still reach the views below.
                if (bItem != null) {
                    // read BItem.ORDER_ID
                    bItemORDERID = bItem.ORDER_ID;
                    // read BItem.getColor(context)
                    bItemGetColorContext = bItem.getColor(getRoot().getContext());
                    // read BItem.SUMA
                    bItemSUMA = bItem.SUMA;
                    // read BItem.getIcon(context)
                    bItemGetIconContext = bItem.getIcon(getRoot().getContext());
                    // read BItem.lastDate(true, context)
                    bItemLastDate = bItem.getLastDate(true, getRoot().getContext());
                    // read BItem.getDateTitle()
                    bItemDateTitle = bItem.getDateTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The color from getColor is reused for every text color, the divider background and
            // the icon tint, so all of them match.
            this.dateL.setTextColor(bItemGetColorContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateL, bItemLastDate);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, android.databinding.adapters.Converters.convertColorToDrawable(bItemGetColorContext));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, bItemGetIconContext);
            this.mboundView3.setTextColor(bItemGetColorContext);
            this.mboundView3.setText(bItemDateTitle);
            this.mboundView4.setTextColor(bItemGetColorContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemORDERID);
            this.priceView.setTextColor(bItemGetColorContext);
            this.priceView.setPrice(bItemSUMA);
            // setImageTintList exists only from API level 21. On older builds the icon keeps its
            // own colors while the other views still take the item color.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(bItemGetColorContext));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on invalidation bit 0x4, because mCallback133 is fixed
            // after construction.
            this.mboundView0.setOnClickListener(mCallback133);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BindingOBJ_L bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ViewClickCallback callback = mCallback;



        // mCallback and mBItem are read at click time, so the latest values are used even before a
        // rebind. A null callback makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
