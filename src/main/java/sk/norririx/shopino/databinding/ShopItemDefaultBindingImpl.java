/*
 * Binds the shop_item_default layout, whose only mapped view is the root CardView, and forwards
 * that card's clicks to a ClickCallback. setCallback records bit 0x1 and requests a rebind, while
 * invalidateAll records the full-rebind bit 0x2. executeBindings installs the fixed listener only
 * on a full rebind. The listener reads mCallback when it is clicked, so a later setCallback takes
 * effect without touching the view.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.generated.callback.OnClickListener;

import view.ClickCallback;

public class ShopItemDefaultBindingImpl extends ShopItemDefaultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener callbackListener;

    public ShopItemDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root CardView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShopItemDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.closestShop.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the full-rebind bit, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the callback id is accepted; any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 150 = callback
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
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
            mDirtyFlags |= 0x1L;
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
        ClickCallback callback = mCallback;
        // Flags holding only 0x1, from a new callback, change no view, since 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closestShop.setOnClickListener(callbackListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With no callback the click is ignored; otherwise onClick always receives null, because
        // this layout has no item variable.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
