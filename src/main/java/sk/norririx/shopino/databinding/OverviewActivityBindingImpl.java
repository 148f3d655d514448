/*
 * Wires the jump and next buttons of overview_activity to click listeners that forward to the
 * bindable ViewClickCallback. The constructor maps the inflated tree into an array and stores the
 * views. It then creates two click proxies with source ids 1 and 2 and calls invalidateAll, so the
 * first executeBindings pass attaches both listeners. Bits in mDirtyFlags, always changed under
 * synchronized(this), record what changed between a setter and the next pass. The callback itself
 * is read when a click happens, not when bindings run.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.ViewClickCallback;

public class OverviewActivityBindingImpl extends OverviewActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives three layout ids fixed slots in the bindings array. Slots 0 to 2 are not listed
        // here, so mapBindings places those views from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public OverviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OverviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // The binding tags are cleared once the views are captured, and setRootTag then links the
        // root view to this binding.
        this.jumpB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 1);
        mCallback114 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings reacts to no other bit and
                // 0x2 makes it attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback bit that executeBindings does
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout lacks that variable. The
        // same id is used in setCallback's notifyPropertyChanged.
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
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
            // Bit 0x1 causes no view update. A new callback still takes effect on the next click,
            // because the listeners read mCallback when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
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
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass leaves fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickCallback mCallback = this.mCallback;
        // Only invalidateAll sets 0x2, so listeners are attached once per full invalidation,
        // reusing the same two proxy objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.jumpB.setOnClickListener(mCallback113);
            this.nextB.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The two branches differ only in source id, and both pass the clicked view and a null
        // second argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull = false;
                // The null check and the call use the same reference even if setCallback replaces
                // the field in between.
                ViewClickCallback callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull = false;
                ViewClickCallback callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
