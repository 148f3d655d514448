/*
 * Implements the kosik binding by recording which bound variables changed in a bit mask and
 * pushing only the affected values into the views. Each setter stores its value, ORs its own bit
 * into the mask under the object lock, announces its property id and requests a rebind.
 * executeBindings later snapshots and clears the mask, derives display values from the header
 * holder and the list model, and writes them to the click-listener, visibility, price, currency
 * and counter views. invalidateAll sets a separate bit that makes every branch in executeBindings
 * run once.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

import view.PriceView;
import view.TextViewInLine;

public class ShoppingDriveInActivityKosikBindingImpl extends ShoppingDriveInActivityKosikBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding tags: index 7 is the toolbar and index 8 is the
        // content frame, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    @NonNull
    private final RelativeLayout mRelativeLayout;
    @NonNull
    private final LinearLayout mLinearLayout;
    @NonNull
    private final PriceView mPriceView;
    @NonNull
    private final TextView mMenaText;
    @NonNull
    private final TextViewInLine mCounterView;

    public ShoppingDriveInActivityKosikBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array (indices 0 to 8) with the root, the tagged views and
        // the two id-mapped views; the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShoppingDriveInActivityKosikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (Toolbar) bindings[7]
            );
        // Clears the binding tags left on the bound views during mapping; setRootTag then tags the
        // root with this binding.
        this.kosikL.setTag(null);
        this.sendB.setTag(null);
        this.mRelativeLayout = (RelativeLayout) bindings[0];
        this.mRelativeLayout.setTag(null);
        this.mLinearLayout = (LinearLayout) bindings[2];
        this.mLinearLayout.setTag(null);
        this.mPriceView = (PriceView) bindings[3];
        this.mPriceView.setTag(null);
        this.mMenaText = (TextView) bindings[4];
        this.mMenaText.setTag(null);
        this.mCounterView = (TextViewInLine) bindings[5];
        this.mCounterView.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass, so the views show their initial values before any
        // variable is set.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 alone is enough, because every mask tested in
                // executeBindings (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has copied and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // leaves the binding untouched and returns false.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((ShoppingHeaderHolder) variable);
        }
        else if (26 == variableId) {
            setBItemL((ModelKOSIK_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks the callback, and only the click-listener branch in executeBindings
            // (mask 0x9) reacts to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable ShoppingHeaderHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 drives the price, currency and counter branches (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBItemL(@Nullable ModelKOSIK_L BItemL) {
        this.mBItemL = BItemL;
        synchronized(this) {
            // Bit 0x4 drives the visibility branches (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the mask under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String BItemMena = null;
        View.OnClickListener callback = mCallback;
        int BItemLMDVisibility = 0;
        boolean BItemPriceNotZero = false;
        String BItemPriceText = null;
        ShoppingHeaderHolder BItem = mBItem;
        String BItemLMD = null;
        float BItemPrice = 0;
        String BItemPriceString = null;
        int BItemCounter = 0;
        String BItemCounterString = null;
        ModelKOSIK_L BItemL = mBItemL;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null holder leaves the currency null, the price 0 and the counter 0, so the views
            // show no currency, "00.00" and "0".
            if (BItem != null) {
                BItemMena = BItem.MENA;
                BItemPrice = BItem.PRICE;
                BItemCounter = BItem.COUNTER;
            }
            BItemPriceNotZero = BItemPrice != 0;
            BItemCounterString = String.valueOf(BItemCounter);
            if((dirtyFlags & 0xaL) != 0) {
                if(BItemPriceNotZero) {
                        // 0x80 marks a non-zero price so that its string is built below, and 0x40
                        // marks zero; for example, PRICE 12.5 shows "12.5", while PRICE 0 shows
                        // "00.00".
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (BItemL != null) {
                BItemLMD = BItemL.MD;
            }
            // A null list model leaves BItemLMD null, so it hides the row exactly as a null MD
            // value does.
            boolean BItemLMDIsNull = BItemLMD == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(BItemLMDIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the quantity row is hidden while the list has no MD value
            BItemLMDVisibility = BItemLMDIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            BItemPriceString = String.valueOf(BItemPrice);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // BItemPriceString is built whenever 0x80 is set, and that happens exactly when this
            // pass found a non-zero price, so the null default is never shown.
            BItemPriceText = BItemPriceNotZero ? BItemPriceString : "00.00";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both FrameLayouts share one listener, and a null callback clears the listener on
            // both.
            this.kosikL.setOnClickListener(callback);
            this.sendB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mLinearLayout.setVisibility(BItemLMDVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mPriceView.setPrice(BItemPriceText);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.mMenaText, BItemMena);
            this.mCounterView.setBodyText(BItemCounterString);
        }

    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
