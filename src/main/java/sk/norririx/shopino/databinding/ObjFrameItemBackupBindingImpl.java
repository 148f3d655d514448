/*
 * Binds one BindingOBJ_L item and a click callback onto the views of a frame layout, and forwards
 * clicks on the root frame to that callback. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes the item's order id, last date, sum, date title and color into the views. The
 * root click listener is created once in the constructor and attached on the first rebind. The
 * callback and item are read fresh on each click, so changing the callback needs no view update.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.generated.callback.OnClickListener;

public class ObjFrameItemBackupBindingImpl extends ObjFrameItemBackupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by tag, each into a fixed slot of the
        // bindings array: icon at 6, identifierL at 7 and dateL at 8. None of them receives a
        // bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.identifierL, 7);
        sViewsWithIds.put(R.id.dateL, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ObjFrameItemBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, before the private constructor casts each slot to
        // its view type. The slot numbers must agree with sViewsWithIds and with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ObjFrameItemBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (view.PriceView) bindings[5]
            );
        // After mapping, each view that receives bound values has its tag cleared.
        this.dateTitle.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Sets only bit 0x4. Because 0x4 lies inside the 0x6 mask, the first executeBindings both
        // writes the item fields and attaches mCallback52.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x4 alone already makes both blocks of
                // executeBindings run, so any pending 0x1 or 0x2 work is still done.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings runs, even after a callback change that
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller learns that the variable is not
        // part of this layout. A known id given an object of the wrong type fails at the cast.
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
            // Bit 0x1 lies outside both masks in executeBindings. For example, after setCallback
            // alone dirtyFlags is 0x1, and 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the rebind
            // touches no view. Clicks read mCallback directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingOBJ_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites every view
            // driven by the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes made inside the item are not shown until
        // setBItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bItemGetColorContext = 0;
        java.lang.String bItemLastDateValue = null;
        java.lang.String bItemORDERID = null;
        int bItemDateTitle = 0;
        view.ViewClickCallback callback = mCallback;
        java.lang.String bItemSUMA = null;
        BindingOBJ_L bItem = mBItem;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item the locals keep their defaults, null and 0, and the next block
                // still pushes those defaults to the views.
                if (bItem != null) {
                    // read BItem.lastDate(context)
                    bItemLastDateValue = bItem.getLastDate(getRoot().getContext());
                    // read BItem.ORDER_ID
                    bItemORDERID = bItem.ORDER_ID;
                    // read BItem.getColor(context)
                    bItemGetColorContext = bItem.getColor(getRoot().getContext());
                    // read BItem.SUMA
                    bItemSUMA = bItem.SUMA;
                    // read BItem.getDateTitle()
                    bItemDateTitle = bItem.getDateTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dateTitle.setText(bItemDateTitle);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, android.databinding.adapters.Converters.convertColorToDrawable(bItemGetColorContext));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemORDERID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemLastDateValue);
            this.priceView.setPrice(bItemSUMA);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on invalidation bit 0x4, because the listener object never changes
            // after construction.
            this.mboundView0.setOnClickListener(mCallback52);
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



        // Callback and item are both read at click time, so the click sees the latest setCallback
        // and setBItem even before a rebind. With no callback, the click is dropped.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
