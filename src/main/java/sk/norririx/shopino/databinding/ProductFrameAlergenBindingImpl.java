/*
 * Wires the allergen frame. It locates three views, keeps a dirty-bit mask, and on rebind attaches
 * the stored click listener to the send frame. setCallback sets bit 0x1 and invalidateAll sets bit
 * 0x4; executeBindings applies the listener when either bit is present. The recycler view is found
 * by its view id, and no variable here drives it.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import view.CustomRecyclerView;

public class ProductFrameAlergenBindingImpl extends ProductFrameAlergenBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Maps the recycler's view id to slot 2 so mapBindings can find it by id. Slot 0 is the root
    // layout and slot 1 the send frame.
    sViewsWithIds.put(sk.norririx.shopino.R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ProductFrameAlergenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are reserved to match the indices read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProductFrameAlergenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomRecyclerView) bindings[2]
        , (FrameLayout) bindings[1]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    sendB.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the full-refresh bit, and executeBindings' mask 0x5 includes it.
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
    // Ids 150 and 66 select the callback and the error text; any other id returns false so the
    // caller knows it was not handled. An argument of the wrong type throws ClassCastException.
    if (150 == variableId) {
      setCallback((android.view.View.OnClickListener) variable);
    }
    else if (66 == variableId) {
      setErr((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }
  @Override
  public void setErr(@Nullable String Err) {

    this.mErr = Err;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock so that a setter running concurrently is not
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener callback = mCallback;

    // Mask 0x5 covers the callback bit and the full-refresh bit.
    if ((dirtyFlags & 0x5L) != 0) {

      this.sendB.setOnClickListener(callback);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
