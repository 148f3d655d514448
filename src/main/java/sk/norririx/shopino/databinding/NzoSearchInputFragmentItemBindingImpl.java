/*
 * Binds one search-result row: a FulltextNzo item fills the name and brand text and toggles three
 * indicators, and two click targets report back to a ViewClickCallback. Setters record what
 * changed as bits in mDirtyFlags (0x1 callback, 0x2 item, 0x4 everything) and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views those bits touch. Clicks on topLayout and icon arrive through _internalCallbackOnClick
 * with source ids 1 and 2, and both forward the clicked view together with the current item.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.generated.callback.OnClickListener;
import sk.norririx.shopino.singleton.FulltextNzo;

import view.RemoteImageViewNZ;
import view.ViewClickCallback;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class NzoSearchInputFragmentItemBindingImpl extends NzoSearchInputFragmentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // numberLayout is found by its id and placed at index 7 of the bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberLayout, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NzoSearchInputFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns an array of 8 views, indexes 0 to 7,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NzoSearchInputFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RemoteImageViewNZ) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[1]
            );
        // Each bound view's tag is reset to null after mapping, so no view keeps the marker tag
        // that was used to find it.
        this.companyTV.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTV.setTag(null);
        this.topLayout.setTag(null);
        // Associates this binding with root so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 2);
        // invalidateAll comes last so the scheduled rebind finds every view and both listeners
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone makes executeBindings redo both the item
                // block and the listener block, so pending 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable;
        // an object of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((FulltextNzo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // Bit 0x1 falls in neither mask used by executeBindings (0x6 and 0x4), so a new
            // callback alone changes no view; the click handlers read mViewCallback at click time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable FulltextNzo BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Example: with flags at 0 this makes them 0x2; 0x2 & 0x6 is non-zero, so texts and
            // visibilities refresh, while 0x2 & 0x4 is zero, so the listeners are not set again.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a setter that runs during the rest of this
            // method sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickCallback ViewCallback = mViewCallback;
        FulltextNzo bItem = mBItem;
        int bItemNakupCount = 0;
        String bItemZNACKA = null;
        int bItemFavCount = 0;
        String bItemNAZOV = null;
        int bItemFavCountViewVISIBLEViewINVISIBLE = 0;
        int bItemNakupCountViewVISIBLEViewINVISIBLE = 0;
        int bItemZNACKAViewGONEViewVISIBLE = 0;

        // Runs when the item changed (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the defaults stand: counts of 0 make both count icons
                // INVISIBLE, a null brand hides companyTV as GONE, and the name shows no text.
                if (bItem != null) {
                    // read bItem.nakupCount
                    bItemNakupCount = bItem.nakupCount;
                    // read bItem.ZNACKA
                    bItemZNACKA = bItem.ZNACKA;
                    // read bItem.favCount
                    bItemFavCount = bItem.favCount;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }

                // read bItem.nakupCount > 0 ? View.VISIBLE : View.INVISIBLE
                bItemNakupCountViewVISIBLEViewINVISIBLE = ((bItemNakupCount > 0) ? (View.VISIBLE) : (View.INVISIBLE));
                // read TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
                bItemZNACKAViewGONEViewVISIBLE = ((TextUtils.isEmpty(bItemZNACKA)) ? (View.GONE) : (View.VISIBLE));
                // read bItem.favCount > 0 ? View.VISIBLE : View.INVISIBLE
                bItemFavCountViewVISIBLEViewINVISIBLE = ((bItemFavCount > 0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on full invalidation, because they are final and keep
            // calling back into this object whatever the item or callback becomes.
            this.icon.setOnClickListener(mCallback80);
            this.topLayout.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.companyTV, bItemZNACKA);
            this.companyTV.setVisibility(bItemZNACKAViewGONEViewVISIBLE);
            // mboundView5 follows favCount and mboundView6 follows nakupCount. INVISIBLE keeps
            // each icon's space in the row, while an empty brand uses GONE and removes companyTV
            // from the layout.
            this.mboundView5.setVisibility(bItemFavCountViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(bItemNakupCountViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 for topLayout and 2 for icon;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewCallback
                ViewClickCallback ViewCallback = mViewCallback;
                // ViewCallback != null
                boolean ViewCallbackJavaLangObjectNull = false;
                // BItem
                FulltextNzo BItem = mBItem;



                // A null callback makes the click a no-op; the item may be null and is passed on
                // as it is.
                ViewCallbackJavaLangObjectNull = (ViewCallback) != (null);
                if (ViewCallbackJavaLangObjectNull) {


                    ViewCallback.onClick(callbackArg_0, BItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewCallback
                ViewClickCallback ViewCallback = mViewCallback;
                // ViewCallback != null
                boolean ViewCallbackJavaLangObjectNull = false;
                // BItem
                FulltextNzo BItem = mBItem;



                ViewCallbackJavaLangObjectNull = (ViewCallback) != (null);
                if (ViewCallbackJavaLangObjectNull) {


                    // Same as case 1; the receiver tells the two targets apart by the view passed
                    // as the first argument.
                    ViewCallback.onClick(callbackArg_0, BItem);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback79;
    /**
     * Built once in the constructor and held for the binding's lifetime; mCallback79 carries
     * source id 1 and this one carries id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback80;

}
