/*
 * Implements the code-choice item binding. It maps the layout's three views into an array, keeps
 * the root FrameLayout and a TextView privately, and pushes the name into the TextView and a
 * single click listener onto the root. Setters record changes as bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits under the object lock and updates only
 * the affected views. Clicks on the root pass through the OnClickListener helper into
 * _internalCallbackOnClick, which reads the current callback and name at click time, so replacing
 * either needs no listener re-registration.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class CcCodeChoiceFrameItemBindingImpl extends CcCodeChoiceFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the CodeView needs an id lookup and lands in slot 2 of the bindings array; slots 0 and
    // 1 hold the root and the TextView.
    sViewsWithIds.put(R.id.codeView, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Created once in the constructor with source id 1 and reused on every rebind, so the root never
   * receives a new listener object.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback96;

  public CcCodeChoiceFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of view slots collected, matching bindings[0] to bindings[2] used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CcCodeChoiceFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (view.CodeView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback96 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
    // Marks everything for the initial bind; the views are actually updated on the next
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 drives the listener attachment and also passes the 0x6 text test, so a full invalidate
      // rebinds both the listener and the text.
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
    // Returns false for ids this layout does not declare, so the caller can tell that the variable
    // was ignored.
    boolean variableSet = true;
      // 150: binding variable id of callback, 111: of name
      if (150 == variableId) {
        setCallback((view.ClickCallback) variable);
      }
      else if (111 == variableId) {
        setName((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable view.ClickCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    // requestRebind schedules executeBindings rather than running it here, so several setter calls
    // can fold into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a setter racing with this pass lands
    // either in this snapshot or in the next pass, never lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    view.ClickCallback callback = mCallback;
    java.lang.String name = mName;

    // Only the invalidate bit attaches the listener. setCallback sets 0x1, which matches neither
    // test, so a callback change needs no view work; the click path reads mCallback itself.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback96);
    }
    // 0x6 joins the name bit (0x2) and the invalidate bit (0x4). For example, after only setName
    // the flags are 0x2, so the text is set and the listener step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
    }
  }

  /**
   * Copies the fields into locals so the null check and the call use the same callback instance.
   * With no callback set the click does nothing, and a null name is passed through as is.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // name
    java.lang.String name = mName;
    // callback
    view.ClickCallback callback = mCallback;
    // callback != null
    boolean callbackJavaLangObjectNull = false;

    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callback.onClick(name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): name
      flag 2 (0x4L): null
    flag mapping end*/
}
