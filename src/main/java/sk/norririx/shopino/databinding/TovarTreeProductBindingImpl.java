/*
 * Binds a product row to a BindingPRODUCT. The ZNACKA and NAZOV strings go to the company and name
 * texts, and CENA_S_DPH goes to a PriceView. The price is tinted colorAccent when AKCIA is
 * non-empty and light_icon otherwise. The image in slot 2 is shown or hidden by isInKosik, and
 * clicks on the content layout go to a ViewClickCallback with the clicked view and the current
 * item. Each setter ORs its bit into mDirtyFlags (0x1 isInKosik, 0x2 viewCallback, 0x4 item) and
 * requests a rebind, while 0x8 marks a full refresh. executeBindings snapshots and clears those
 * bits and updates only the views whose mask matches.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TovarTreeProductBindingImpl extends TovarTreeProductBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and nzoIcon carry no binding expressions, so mapBindings finds them by id and
        // stores them in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.icon, 6);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nzoIcon, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public TovarTreeProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 content, 2 an unnamed ImageView, 3 nameTV, 4 companyTV, 5
        // pricelayout, 6 icon and 7 nzoIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TovarTreeProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (view.RemoteImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (view.PriceView) bindings[5]
            );
        // Only views located through binding tags get their tags cleared; icon and nzoIcon, found
        // by id, keep theirs.
        this.companyTV.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTV.setTag(null);
        this.pricelayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because every mask tested in executeBindings (0x9, 0xc and
                // 0x8) contains it.
                mDirtyFlags = 0x8L;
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
        if (100 == variableId) {
            // The value must be a non-null Boolean, since this cast unboxes it.
            setIsInKosik((boolean) variable);
        }
        else if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPRODUCT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsInKosik(boolean IsInKosik) {
        this.mIsInKosik = IsInKosik;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // No view depends on this bit alone, because the click handler reads mViewCallback at
        // click time.
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPRODUCT BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
        boolean isInKosik = mIsInKosik;
        view.ViewClickCallback viewCallback = mViewCallback;
        java.lang.String bItemCENASDPH = null;
        java.lang.String bItemZNACKA = null;
        int pricelayoutAndroidColorAccentPricelayoutAndroidColorLightIcon = 0;
        sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;
        int aapiVisibilityapiVisibilityAndroidVisibilityVISIBLE = 0;
        java.lang.String bItemAKCIA = null;
        java.lang.String bItemNAZOV = null;

        // Mask 0xc covers an item change or a full refresh. A null item leaves all four strings
        // null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (bItem != null) {
                    // read bItem.CENA_S_DPH
                    bItemCENASDPH = bItem.CENA_S_DPH;
                    // read bItem.ZNACKA
                    bItemZNACKA = bItem.ZNACKA;
                    // read bItem.AKCIA
                    bItemAKCIA = bItem.AKCIA;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // read (isInKosik) ? (View.VISIBLE) : (View.INVISIBLE)
                aapiVisibilityapiVisibilityAndroidVisibilityVISIBLE = ((isInKosik) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        boolean allowDrawUpd1Cond1bAkcia = false;
        if ((dirtyFlags & 0xcL) != 0) {

                // read !TextUtils.isEmpty(bItem.AKCIA)
                allowDrawUpd1Cond1bAkcia = !android.text.TextUtils.isEmpty(bItemAKCIA);
            if((dirtyFlags & 0xcL) != 0) {
                if(allowDrawUpd1Cond1bAkcia) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(bItem.AKCIA) ? @color/colorAccent : @color/light_icon
                pricelayoutAndroidColorAccentPricelayoutAndroidColorLightIcon = ((allowDrawUpd1Cond1bAkcia) ? (getColorFromResource(pricelayout, sk.norririx.shopino.R.color.colorAccent)) : (getColorFromResource(pricelayout, sk.norririx.shopino.R.color.light_icon)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, bItemZNACKA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
            // Price and color are set in the same pass, so the tint always matches the current
            // AKCIA.
            this.pricelayout.setPrice(bItemCENASDPH);
            this.pricelayout.setTextColor(pricelayoutAndroidColorAccentPricelayoutAndroidColorLightIcon);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached to content rather than the root, and only on full refresh, because the
            // listener object never changes.
            this.content.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(aapiVisibilityapiVisibilityAndroidVisibilityVISIBLE);
        }
    }
    /**
     * sourceId goes unchecked because this binding creates one click source. With no callback the
     * click is dropped; otherwise the callback gets the clicked view and the current item, which
     * may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewCallback
        view.ViewClickCallback viewCallback = mViewCallback;
        // bItem
        sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;



        viewCallbackJavaLangObjectNull = (viewCallback) != (null);
        if (viewCallbackJavaLangObjectNull) {








            viewCallback.onClick(callbackArg_0, bItem);
        }
    }
}
