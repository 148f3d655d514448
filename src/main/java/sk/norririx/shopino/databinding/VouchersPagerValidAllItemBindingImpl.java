/*
 * Binds one voucher item to its views: the two setters store a new item or click callback, mark a
 * dirty bit and request a rebind, and executeBindings later reads those bits to decide which views
 * to refresh. The text views show the euro and percent discounts, the name and the validity date
 * from the item. Each discount and the name are visible only when their value is positive or
 * non-empty and the item's display flag equals 1. A single click listener on the root frame
 * forwards clicks to the current callback together with the current item. The dirty-flag field is
 * shared between the setters and the binding pass under a lock on this object.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingVOUCHER;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

import view.RemoteImageView;
import view.ViewClickCallback;

/**
 * Implements Listener so that the click listener created in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class VouchersPagerValidAllItemBindingImpl extends VouchersPagerValidAllItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of content and image to slots 5 and 6 of the bindings array that
        // mapBindings fills; slots 0 to 4 hold the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.content, 5);
        sViewsWithIds.put(sk.norririx.shopino.R.id.image, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView zlavaEurView;
    @NonNull
    private final android.widget.TextView zlavaPercView;
    @NonNull
    private final android.widget.TextView nazovView;
    @NonNull
    private final android.widget.TextView validityView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public VouchersPagerValidAllItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root frame at 0, the four text views at 1 to 4, and the
        // two id views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VouchersPagerValidAllItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (RemoteImageView) bindings[6]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to locate this view in the layout, now that the view is
        // held in a field.
        this.rootFrame.setTag(null);
        this.zlavaEurView = (android.widget.TextView) bindings[1];
        this.zlavaEurView.setTag(null);
        this.zlavaPercView = (android.widget.TextView) bindings[2];
        this.zlavaPercView.setTag(null);
        this.nazovView = (android.widget.TextView) bindings[3];
        this.nazovView.setTag(null);
        this.validityView = (android.widget.TextView) bindings[4];
        this.validityView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with only the initial-binding bit,
        // then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x4 alone already makes
                // executeBindings refresh every view and attach the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a setter during a running pass, means a rebind is
        // still due.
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
        // Only the two ids that the setters pass to notifyPropertyChanged are accepted; any other
        // id returns false and changes nothing.
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingVOUCHER) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 alone refreshes no view, because executeBindings tests only the 0x4 and 0x6
            // masks; the callback is read again on each click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingVOUCHER BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every field of the item.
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
        // Takes a snapshot and clears under the lock, so a setter that runs during the pass sets
        // its bit again for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemZlavaEur = null;
        ViewClickCallback callback = mCallback;
        java.lang.String bItemNiceValidityDate = null;
        int bItemZobrazNazov = 0;
        int bItemZobrazZlavu = 0;
        java.lang.String bItemZlavaPerc = null;
        sk.norririx.shopino.binding.BindingVOUCHER bItem = mBItem;
        java.lang.String zlavaEurText = null;
        int nazovVisibility = 0;
        java.lang.String zlavaPercText = null;
        boolean zlavaPercPositive = false;
        int zlavaEurVisibility = 0;
        boolean showZlavu = false;
        int zlavaPercVisibility = 0;
        boolean showNazov = false;
        boolean zlavaEurPositive = false;
        boolean nazovNotEmpty = false;
        java.lang.String bItemNazov = null;

        // Mask 0x6 matches the item bit or the initial-binding bit.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bItem != null) {
                    // read bItem.ZLAVA_EUR
                    bItemZlavaEur = bItem.ZLAVA_EUR;
                    // read bItem.getNiceValidityDate(getRoot().getContext())
                    bItemNiceValidityDate = bItem.getNiceValidityDate(getRoot().getContext());
                    // read bItem.ZLAVA_PERC
                    bItemZlavaPerc = bItem.ZLAVA_PERC;
                    // read bItem.NAZOV
                    bItemNazov = bItem.NAZOV;
                }
                // read UtilsBigDecimal.parseDouble(bItem.ZLAVA_EUR)
                double zlavaEurAmount = UtilsBigDecimal.parseDouble(bItemZlavaEur);
                // read bItem.ZLAVA_EUR + "€"
                zlavaEurText = (bItemZlavaEur) + ("\u20ac");
                // read bItem.ZLAVA_PERC + "%"
                zlavaPercText = (bItemZlavaPerc) + ("%");
                // read UtilsBigDecimal.parseDouble(bItem.ZLAVA_PERC)
                double zlavaPercAmount = UtilsBigDecimal.parseDouble(bItemZlavaPerc);
                // read TextUtils.isEmpty(bItem.NAZOV)
                boolean nazovEmpty = android.text.TextUtils.isEmpty(bItemNazov);
                zlavaEurPositive = (zlavaEurAmount) > (0.0);
                zlavaPercPositive = (zlavaPercAmount) > (0.0);
                nazovNotEmpty = !nazovEmpty;
                // Each test records which branch was taken in one of a pair of spare bits, and
                // these bits gate the lazy reads below. Example: a ZLAVA_EUR of "5" parses to 5.0
                // and sets 0x1000, while a ZLAVA_PERC of "0" sets 0x8.
                if((dirtyFlags & 0x6L) != 0) {
                    if(zlavaEurPositive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(zlavaPercPositive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(nazovNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // the name flag is only read when the name is not empty
        if (((dirtyFlags & 0x400L) != 0)) {
                if (bItem != null) {
                    // read bItem.ZOBRAZ_NAZOV
                    bItemZobrazNazov = bItem.ZOBRAZ_NAZOV;
                }
                // Only the exact value 1 shows the name; any other number hides it, and a null
                // item leaves the default 0.
                showNazov = (bItemZobrazNazov) == (1);
        }
        // the discount flag is only read when one of the discounts is positive
        if (((dirtyFlags & 0x1010L) != 0)) {
                if (bItem != null) {
                    // read bItem.ZOBRAZ_ZLAVU
                    bItemZobrazZlavu = bItem.ZOBRAZ_ZLAVU;
                }
                // One ZOBRAZ_ZLAVU flag controls both discount views. In the example above 0x1000
                // is set, so the flag is read, and a value of 1 makes showZlavu true.
                showZlavu = (bItemZobrazZlavu) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A view is visible only when both its own value test and its display flag hold.
                // With the example values, the euro view shows and the percent view is GONE,
                // although its "0%" text is still set.
                boolean zlavaPercVisible = ((zlavaPercPositive) ? (showZlavu) : (false));
                boolean nazovVisible = ((nazovNotEmpty) ? (showNazov) : (false));
                boolean zlavaEurVisible = ((zlavaEurPositive) ? (showZlavu) : (false));
                if((dirtyFlags & 0x6L) != 0) {
                    if(zlavaPercVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(nazovVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(zlavaEurVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // GONE rather than INVISIBLE, so a hidden discount or name takes no space in the row.
            if(zlavaPercVisible) {
                zlavaPercVisibility = android.view.View.VISIBLE;
            }
            else {
                zlavaPercVisibility = android.view.View.GONE;
            }
            if(nazovVisible) {
                nazovVisibility = android.view.View.VISIBLE;
            }
            else {
                nazovVisibility = android.view.View.GONE;
            }
            if(zlavaEurVisible) {
                zlavaEurVisibility = android.view.View.VISIBLE;
            }
            else {
                zlavaEurVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial pass; the listener reads mCallback and mBItem at click
            // time, so later changes need no reattaching.
            this.rootFrame.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zlavaEurView, zlavaEurText);
            this.zlavaEurView.setVisibility(zlavaEurVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zlavaPercView, zlavaPercText);
            this.zlavaPercView.setVisibility(zlavaPercVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nazovView, bItemNazov);
            this.nazovView.setVisibility(nazovVisibility);
            // The validity date has no visibility rule and is rebound whenever the item changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.validityView, bItemNiceValidityDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bItem
        sk.norririx.shopino.binding.BindingVOUCHER bItem = mBItem;
        // callback
        ViewClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The fields are copied into locals first, so the null check and the call use the same
        // callback even if a setter runs in between.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Passes the clicked view and the item current at click time, which may be null.
            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flags: 0x1L callback, 0x2L bItem, 0x4L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
