/*
 * Concrete binding for the tab item that holds the root FrameLayout and two TextViews, tracks
 * changed inputs in a bit mask and writes the name and counter into those views when
 * executeBindings runs. Setters store the value, set their dirty bit under the instance lock,
 * announce the change and request a rebind. executeBindings takes and clears the mask, then
 * refreshes only the views whose bits are set. Bit 1 stands for the counter, bit 2 for the name,
 * and bit 4 forces a full refresh.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class InfocenterTabItemBindingImpl extends InfocenterTabItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 4 before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    public InfocenterTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array indexed by binding slot; both static
        // tables are null, so no included layouts or id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InfocenterTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The lookup tags are cleared once each view is captured, and from here on the views are
        // reached only through these fields.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        // Marking everything dirty makes the first pass write both name and counter even if
        // neither setter is ever called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false, meaning this layout has no such variable.
        if (144 == variableId) {
            this.setCounter((Integer) variable);
        } else if (111 == variableId) {
            this.setName((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCounter(int Counter) {
        this.mCounter = Counter;
        synchronized (this) {
            // The bit is OR-ed in under the lock, so it is not lost while executeBindings is
            // copying and clearing the mask.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(144);
        super.requestRebind();
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the mask in one locked step means a setter running during
            // the view updates below leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int CounterInt = this.mCounter;
        String Name = this.mName;
        boolean CounterIntJavaLangIntegerGreaterThan0 = false;
        String CounterIntJavaLangIntegerToStringInteger = null;
        int VISIBLECOUNTER = 0;

        // Mask 5 means the counter changed or a full refresh is due. For example, counter 3 yields
        // text "3" and visibility 0, while counter 0 or -2 still sets the text but gets visibility
        // 8.
        if ((5L & dirtyFlags) != 0L) {
            CounterIntJavaLangIntegerGreaterThan0 = CounterInt > 0;
            CounterIntJavaLangIntegerToStringInteger = String.valueOf(CounterInt);
            if ((5L & dirtyFlags) != 0L) {
                if (CounterIntJavaLangIntegerGreaterThan0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // counter badge is visible only for positive counts
            VISIBLECOUNTER = CounterIntJavaLangIntegerGreaterThan0 ? 0 : 8;
        }

        // Mask 6 means the name changed or a full refresh is due; a null name is passed to the
        // adapter unchanged.
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, Name);
        }

        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, CounterIntJavaLangIntegerToStringInteger);
            this.mboundView2.setVisibility(VISIBLECOUNTER);
        }

    }

}
