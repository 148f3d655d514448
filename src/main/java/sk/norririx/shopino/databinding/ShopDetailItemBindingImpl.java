/*
 * Binds one shop_detail_item row: an icon, a title, a subtitle that hides when empty, and a
 * counter that hides unless it is above zero. A tap on the row container is reported to the
 * callback together with the row's index id. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings snapshots and clears the bits and updates
 * only the views whose bits are set. The callback and index id are not pushed into any view; the
 * click handler reads them when the tap happens.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ShopDetailItemBindingImpl extends ShopDetailItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no nested includes. arrowB has an id but no expression, so it is only looked
        // up into slot 5 of the 6-entry array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowB, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ShopDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mdInset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone selects every block in executeBindings, so it replaces the other
                // bits rather than joining them.
                mDirtyFlags = 0x40L;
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
        // Ids 144 and 113 are unboxed from Integer, so passing null for the counter or index id
        // throws NullPointerException, and any other wrong type fails its cast. Unknown ids return
        // false.
        boolean variableSet = true;
        if (144 == variableId) {
            setCounter((Integer) variable);
        }
        else if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (113 == variableId) {
            setIndexID((Integer) variable);
        }
        else if (126 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setImg((android.graphics.drawable.Drawable) variable);
        }
        else if (40 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(int Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIndexID(int IndexID) {
        this.mIndexID = IndexID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable android.graphics.drawable.Drawable Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so setters running concurrently mark the
        // next pass. Each block tests its own bit together with 0x40 (the title block, for
        // instance, uses 0x48), so a full refresh reapplies everything.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int counter = mCounter;
        view.ViewClickCallback callback = mCallback;
        int indexID = mIndexID;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable img = mImg;
        boolean counterValueInt1 = false;
        int counterValueInt1VISIBLECounterValueInt10 = 0;
        int subtitleIsEmptySubtitle0 = 0;
        java.lang.String subtitle = mSubtitle;
        boolean subtitleIsEmptySubtitle = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCounterValueInt0 = null;

        // The counter text is always String.valueOf(counter), but the view is VISIBLE only when
        // counter is above 0. For example, 0 gives the text 0 and hides it, 5 gives 5 and shows
        // it, and -2 gives -2 and hides it.
        if ((dirtyFlags & 0x41L) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // read (counter) > (0)
                    counterValueInt1 = (counter) > (0);
                    // read String.valueOf(counter)
                    androidxDatabindingViewDataBindingSafeUnboxCounterValueInt0 = java.lang.String.valueOf(counter);
                if((dirtyFlags & 0x41L) != 0) {
                    if(counterValueInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ((counter) > (0)) ? (View.VISIBLE) : (View.GONE)
                    counterValueInt1VISIBLECounterValueInt10 = ((counterValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // TextUtils.isEmpty is true for null or zero length, and either case hides the subtitle
        // view while its text is still set.
        if ((dirtyFlags & 0x60L) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // read TextUtils.isEmpty(subtitle)
                    subtitleIsEmptySubtitle = android.text.TextUtils.isEmpty(subtitle);
                if((dirtyFlags & 0x60L) != 0) {
                    if(subtitleIsEmptySubtitle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE
                    subtitleIsEmptySubtitle0 = ((subtitleIsEmptySubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Passing a null image clears the icon.
        if ((dirtyFlags & 0x50L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, img);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
            this.mboundView3.setVisibility(subtitleIsEmptySubtitle0);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxCounterValueInt0);
            this.mboundView4.setVisibility(counterValueInt1VISIBLECounterValueInt10);
        }
        // The container listener is attached only on a full refresh. Later callback changes need
        // no reattachment, because the handler reads mCallback when the tap happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mdInset.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // indexID
        int indexID = mIndexID;
        // callback != null
        boolean callbackAndroidDatabindingAdaptersViewBindingAdapterPostOnClickViewJavaLangRunnableCallbackNull = false;
        // callback
        view.ViewClickCallback callback = mCallback;
        // callback != null
        callbackAndroidDatabindingAdaptersViewBindingAdapterPostOnClickViewJavaLangRunnableCallbackNull = ((callback) != (null));
        // mIndexID and mCallback are read at tap time, and a null callback ignores the tap.
        // Otherwise the callback receives the tapped view and the index id, which
        // ShopDetailActivityBindingImpl sets to R.id.md, R.id.driveIN or R.id.selphS.
        if (callbackAndroidDatabindingAdaptersViewBindingAdapterPostOnClickViewJavaLangRunnableCallbackNull) {



            callback.onClick(callbackArg_0, indexID);
        }
    }
}
