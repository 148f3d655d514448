/*
 * Implements the progress binding for the closest-prevadzka screen. When the in-progress flag is
 * true, the ProgressBar is shown and the pager and tabs are hidden; when it is false, the reverse.
 * No view is found by id, so all four come from binding slots: the root at 0, the tab layout at 1,
 * the pager at 2 and the progress bar at 3. setIsInProgress stores the flag, sets dirty bit 0x1
 * and requests a rebind. executeBindings then derives both visibility values from that one flag
 * and applies them together, so the progress bar's visibility is always the opposite of the
 * pager's and tabs'.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClosestPrevadzkaActivityBindingImpl extends ClosestPrevadzkaActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No id lookup table is needed here; mapBindings fills all four slots without one.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView3;

  public ClosestPrevadzkaActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ClosestPrevadzkaActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v4.view.ViewPager) bindings[2]
        , (android.support.design.widget.TabLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.pager.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 tests in executeBindings, so a full invalidate recomputes all
      // three visibilities.
      mDirtyFlags = 0x2L;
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
      // 23: binding variable id of isInProgress
      if (23 == variableId) {
        // The value is cast to Boolean and unboxed, so passing null or a non-Boolean object for id
        // 23 throws.
        setIsInProgress((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsInProgress(boolean IsInProgress) {
    this.mIsInProgress = IsInProgress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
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
    int isInProgressViewGONEViewVISIBLE = 0;
    boolean isInProgress = mIsInProgress;
    int isInProgressViewVISIBLEViewGONE = 0;

    // For example, setIsInProgress(true) leaves the flags at 0x1, so the progress bar gets 0
    // (VISIBLE) and the pager and tabs get 8 (GONE); false gives the opposite pair.
    if ((dirtyFlags & 0x3L) != 0) {
      if((dirtyFlags & 0x3L) != 0) {
        if(isInProgress) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }

        // read isInProgress?View.GONE:View.VISIBLE
        isInProgressViewGONEViewVISIBLE = ((isInProgress) ? (8) : (0));
        // read isInProgress?View.VISIBLE:View.GONE
        isInProgressViewVISIBLEViewGONE = ((isInProgress) ? (0) : (8));
    }

    // All three views change in the same pass, and GONE rather than INVISIBLE means the hidden
    // views take no layout space.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView3.setVisibility(isInProgressViewVISIBLEViewGONE);
      this.pager.setVisibility(isInProgressViewGONEViewVISIBLE);
      this.tabLayout.setVisibility(isInProgressViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isInProgress
      flag 1 (0x2L): null
    flag mapping end*/
}
