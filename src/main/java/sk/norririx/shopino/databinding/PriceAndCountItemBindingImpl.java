/*
 * Shows a count label, a price and a shared text color in one row. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then updates only the views
 * whose mask matches: 0x1 for color, 0x2 for price, 0x4 for the count text and 0x8 for everything.
 * The price view is hidden unless the price string parses to a positive number.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

/**
 * Implements no click listener, because the layout has nothing clickable bound.
 */
public class PriceAndCountItemBindingImpl extends PriceAndCountItemBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout container;
  /**
   * Receives the text from setBKS.
   */
  @NonNull
  private final android.widget.TextView ksView;
  /**
   * Gets only the text color here and never any text.
   */
  @NonNull
  private final android.widget.TextView countView;
  /**
   * Custom view that receives the visibility, the price string and the color.
   */
  @NonNull
  private final view.PriceView priceView;
  // Dirty flag value
  private long mDirtyFlags = -1L;

  public PriceAndCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 sizes the array for the four tagged views: container, ksView, countView and priceView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PriceAndCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.ksView = (android.widget.TextView) bindings[1];
    this.ksView.setTag(null);
    this.countView = (android.widget.TextView) bindings[2];
    this.countView.setTag(null);
    this.priceView = (view.PriceView) bindings[3];
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Mask 0x8 falls inside 0xa, 0xc and 0x9, so a full rebind updates every view.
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

  /**
   * Id 101 is cast to Integer and unboxed, so passing null for it throws NullPointerException. An
   * unknown id returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (101 == variableId) {
      setTextColor((java.lang.Integer) variable);
    }
    else if (129 == variableId) {
      setBPrice((java.lang.String) variable);
    }
    else if (53 == variableId) {
      setBKS((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1. The same id, 101, is used in setVariable and in notifyPropertyChanged.
   */
  public void setTextColor(int TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  public void setBPrice(@Nullable java.lang.String BPrice) {
    this.mBPrice = BPrice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  public void setBKS(@Nullable java.lang.String BKS) {
    this.mBKS = BKS;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads all three fields once after clearing the flags, so the pass works from one snapshot.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field element values
    int textColor = mTextColor;
    // Starts at 0, which equals View.VISIBLE. It is assigned only when the price or a full rebind
    // is dirty, and only then used.
    int BPriceViewVISIBLEViewGONE = 0;
    java.lang.String BPrice = mBPrice;
    java.lang.String BKS = mBKS;
    // Computed only under mask 0xa, so a color change does not parse the price again.
    boolean bindingBPriceUtilsBigDecimalParseDouble0 = false;

    if ((dirtyFlags & 0xaL) != 0) {
            // read UtilsBigDecimal.parseDouble(BPrice) > 0
            bindingBPriceUtilsBigDecimalParseDouble0 = UtilsBigDecimal.parseDouble(BPrice) > 0.0;
        // The extra bits set here are never read later in this method.
        if((dirtyFlags & 0xaL) != 0) {
          if(bindingBPriceUtilsBigDecimalParseDouble0) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
            // read UtilsBigDecimal.parseDouble(BPrice) > 0 ? View.VISIBLE : View.GONE
            BPriceViewVISIBLEViewGONE = ((bindingBPriceUtilsBigDecimalParseDouble0) ? (View.VISIBLE) : (View.GONE));
    }
    // Mask 0xc is true after setBKS or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.ksView, BKS);
    }
    // Mask 0x9 is true after setTextColor or a full rebind. All three views receive the same
    // color.
    if ((dirtyFlags & 0x9L) != 0) {
        this.ksView.setTextColor(textColor);
        this.countView.setTextColor(textColor);
        this.priceView.setTextColor(textColor);
    }
    // Hides the price view when the parsed price is 0 or negative. For example, a string that
    // parses to 2.5 gives View.VISIBLE. The price string is still passed on either way.
    if ((dirtyFlags & 0xaL) != 0) {
        this.priceView.setVisibility(BPriceViewVISIBLEViewGONE);
        this.priceView.setPrice(BPrice);
    }
  }
}
