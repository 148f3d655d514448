/*
 * Keeps the row views of prevadzky_frame_item in step with a BindingPREVADZKY item and routes
 * clicks to an ExtendedCallback. Each setter ORs a bit into mDirtyFlags and calls requestRebind.
 * executeBindings then takes and clears the flags under the lock and writes only the views that
 * the set bits cover. Clicks on the two clickable views come back through _internalCallbackOnClick
 * with a source id. That method reads the current item and callback at click time. The bits are
 * 0x1 for callback, 0x2 for item and 0x4 for a full rebind.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the Listener interface so that both click listeners can call back into this object
 * with their source id.
 */
public class PrevadzkyFrameItemBindingImpl extends PrevadzkyFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

  /**
   * Stays null because the layout includes no other layouts and has no view IDs beyond the tagged
   * ones.
   */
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
  private final android.widget.ImageView icon;
  /**
   * Each private view field is found by its tag, so it has no public ID field in the base class.
   */
  @NonNull
  private final android.widget.TextView nameView;
  @NonNull
  private final android.widget.TextView cityView;
  @NonNull
  private final android.widget.TextView streetView;
  @NonNull
  private final android.widget.TextView distanceView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener imgClickListener;
  /**
   * Created once in the constructor and attached only on a full rebind (bit 0x4).
   */
  @Nullable
  private final android.view.View.OnClickListener contentClickListener;
  // Dirty flag value
  private long mDirtyFlags = -1L;

  /**
   * The 7 passed to mapBindings sizes the array that holds bindings[0] through bindings[6], one
   * slot per view used below.
   */
  public PrevadzkyFrameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 local fields because nothing here is observed. The two public views go to the base
   * constructor.
   */
  private PrevadzkyFrameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageButton) bindings[1]
        );
    // Clears each view's binding tag once the view has been captured, so the tag no longer points
    // into this binding.
    this.content.setTag(null);
    this.img.setTag(null);
    this.icon = (android.widget.ImageView) bindings[2];
    this.icon.setTag(null);
    this.nameView = (android.widget.TextView) bindings[3];
    this.nameView.setTag(null);
    this.cityView = (android.widget.TextView) bindings[4];
    this.cityView.setTag(null);
    this.streetView = (android.widget.TextView) bindings[5];
    this.streetView.setTag(null);
    this.distanceView = (android.widget.TextView) bindings[6];
    this.distanceView.setTag(null);
    // Tags the root so that a later bind(view) on the same root can find this binding.
    setRootTag(root);
    // listeners
    this.imgClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
    this.contentClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
    // Schedules the first full rebind, which both fills the texts and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every flag, including the initial -1L, with only the full-rebind bit.
      // executeBindings treats that bit as covering the item views through the 0x6 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings clears the flags, and again after any
   * setter runs.
   */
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
   * Returns false for any id other than 150 or 14, so a caller can tell that this layout has no
   * such variable. A variable of the wrong type throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (150 == variableId) {
      setCallback((sk.norririx.shopino.utils.ExtendedCallback) variable);
    }
    else if (14 == variableId) {
      setBItem((sk.norririx.shopino.binding.BindingPREVADZKY) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The same id, 150, is used here in notifyPropertyChanged and in setVariable. Only bit 0x1 is
   * set, and no view reads that bit.
   */
  public void setCallback(@Nullable sk.norririx.shopino.utils.ExtendedCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }
  /**
   * Sets bit 0x2. A rebind then rewrites every item view, even if the new item is the same object.
   */
  public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPREVADZKY BItem) {
    this.mBItem = BItem;
    synchronized(this) {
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
    // Takes the flags and resets them together under the lock, so a setter running concurrently
    // sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field element values
    java.lang.String cityJavaLangStringMESTOJavaLangString = null;
    java.lang.String cityJavaLangStringMESTOJavaLangStringPSC = null;
    // Reads the field once, so the whole pass uses one item even if setBItem runs meanwhile.
    sk.norririx.shopino.binding.BindingPREVADZKY BItem = mBItem;
    int BItemFCMNEWS = 0;
    java.lang.String BItemPSC = null;
    java.lang.String BItemMESTO = null;
    java.lang.String BItemNAZOV = null;
    boolean BItemIsDistanceEnabled = false;
    java.lang.String BItemGetULICA = null;
    java.lang.String BItemGetDistanceString = null;
    int BItemFCMNEWSViewVISIBLEViewGONE = 0;
    int BItemIsDistanceEnabledViewVISIBLEViewGONE = 0;

    // Mask 0x6 is true after setBItem or a full rebind. For a null item the defaults stay: texts
    // null, both flags false, FCM_NEWS 0.
    if ((dirtyFlags & 0x6L) != 0) {
        if (BItem != null) {
          // read BItem.MESTO
          BItemMESTO = BItem.MESTO;
          // read BItem.getULICA()
          BItemGetULICA = BItem.getULICA();
          // read BItem.isDistanceEnabled()
          BItemIsDistanceEnabled = BItem.isDistanceEnabled();
          // read BItem.PSC
          BItemPSC = BItem.PSC;
          // read BItem.NAZOV
          BItemNAZOV = BItem.NAZOV;
          // read BItem.getDistanceString()
          BItemGetDistanceString = BItem.getDistanceString();
          // read BItem.FCM_NEWS
          BItemFCMNEWS = BItem.FCM_NEWS;
        }
        // The extra bits set here stay in the local copy only.
        if((dirtyFlags & 0x6L) != 0) {
          if(BItemIsDistanceEnabled) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          // Only FCM_NEWS equal to 1 shows the icon. For example, 0 or 2 give View.GONE.
          if((BItemFCMNEWS) == (1)) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
            // read (BItem.MESTO) + (", ")
            cityJavaLangStringMESTOJavaLangString = (BItemMESTO) + (", ");
            // read (BItem.MESTO) + (", ") + (BItem.PSC)
            cityJavaLangStringMESTOJavaLangStringPSC = (cityJavaLangStringMESTOJavaLangString) + (BItemPSC);
            // read BItem.isDistanceEnabled() ? View.VISIBLE : View.GONE
            BItemIsDistanceEnabledViewVISIBLEViewGONE = ((BItemIsDistanceEnabled) ? (View.VISIBLE) : (View.GONE));
            // read BItem.FCM_NEWS == 1 ? View.VISIBLE : View.GONE
            BItemFCMNEWSViewVISIBLEViewGONE = ((BItemFCMNEWS == 1) ? (View.VISIBLE) : (View.GONE));
    }
    // With MESTO "Nitra" and PSC "94901", cityView shows "Nitra, 94901". With a null item, Java
    // string concatenation gives "null, null".
    if ((dirtyFlags & 0x6L) != 0) {
        this.icon.setVisibility(BItemFCMNEWSViewVISIBLEViewGONE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, BItemNAZOV);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, cityJavaLangStringMESTOJavaLangStringPSC);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.streetView, BItemGetULICA);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, BItemGetDistanceString);
        // distanceView is hidden when isDistanceEnabled is false, but its text is still set.
        this.distanceView.setVisibility(BItemIsDistanceEnabledViewVISIBLEViewGONE);
    }
    // Listeners are attached only on a full rebind, because they never change and read their data
    // at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.content.setOnClickListener(contentClickListener);
        this.img.setOnClickListener(imgClickListener);
    }
  }

  /**
   * Reads mBItem and mCallback at the moment of the click, so the callback receives the item that
   * is current then. A null callback ignores the click.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    sk.norririx.shopino.binding.BindingPREVADZKY BItem = mBItem;
    sk.norririx.shopino.utils.ExtendedCallback Callback = mCallback;
    boolean CallbackJavaLangObjectNull = false;

    switch(sourceId) {
      // The img listener (id 2) and the content listener (id 1) both call the same onClick with
      // the clicked view and the item.
      case 2: {
        // Callback != null
        CallbackJavaLangObjectNull = (Callback) != (null);
        if (CallbackJavaLangObjectNull) {

          Callback.onClick(callbackArg_0, BItem);
        }
        break;
      }
      case 1: {
        // Callback != null
        CallbackJavaLangObjectNull = (Callback) != (null);
        if (CallbackJavaLangObjectNull) {

          Callback.onClick(callbackArg_0, BItem);
        }
        break;
      }
    }
  }
}
