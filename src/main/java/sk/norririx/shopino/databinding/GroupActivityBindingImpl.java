/*
 * Binds a screen layout made of a root RelativeLayout, a set of buttons and frames, and an
 * included oznam_msg layout inside a ScrollView. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values to the views. ShowOznam drives the ScrollView's visibility, and
 * Callback goes to six click listeners. Callback2, BItem and UID are forwarded to the included
 * binding, whose pending work is flushed at the end of each pass.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class GroupActivityBindingImpl extends GroupActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 11 bound entries, indices 0 to 10; the oznam_msg include sits inside view 2 and
        // its binding is stored at index 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[] {"oznam_msg"}, new int[] {8}, new int[] {R.layout.oznam_msg});
        // Views found by id rather than by tag: the toolbar goes to index 9 and dashboardTitle to
        // index 10, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.dashboardTitle, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @Nullable
    private final OznamMsgBinding mboundView21;

    public GroupActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Tags are cleared only on views located by tag, once each is held in a field; the toolbar
        // and dashboardTitle, found by id, are not touched.
        this.addMsgB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (OznamMsgBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.nakupyB.setTag(null);
        this.nzB.setTag(null);
        this.oznamyL.setTag(null);
        this.todoB.setTag(null);
        this.usersB.setTag(null);
        setRootTag(root);
        // Schedules the first pass, with every value marked for pushing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask tested in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so all values are pushed again; the included binding is invalidated too.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, where each id is the one its setter passes to
        // notifyPropertyChanged; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (154 == variableId) {
            setShowOznam((boolean) variable);
        }
        else if (52 == variableId) {
            setCallback2((view.ClickCallback) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingOZNAMY) variable);
        }
        else if (58 == variableId) {
            setUID((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOznam(boolean ShowOznam) {
        // Bit 0x1 is read through mask 0x21 to set the ScrollView's visibility.
        this.mShowOznam = ShowOznam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setCallback2(@Nullable view.ClickCallback Callback2) {
        // Bit 0x2, through mask 0x22, sends this callback only to the included binding.
        this.mCallback2 = Callback2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // Bit 0x4, through mask 0x24, reassigns this one listener to all six buttons and frames.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingOZNAMY BItem) {
        // Bit 0x8 is forwarded to the included binding through mask 0x28.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUID(@Nullable java.lang.String UID) {
        // Bit 0x10 is forwarded to the included binding through mask 0x30.
        this.mUID = UID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the constructor passes 0 local fields, so this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while views
        // update marks a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showOznam = mShowOznam;
        view.ClickCallback callback2 = mCallback2;
        android.view.View.OnClickListener callback = mCallback;
        int showOznamViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.binding.BindingOZNAMY bItem = mBItem;
        java.lang.String uID = mUID;

        // For example, setShowOznam(true) leaves a snapshot of 0x1, which meets 0x21, so the
        // ScrollView becomes VISIBLE, while false makes it GONE; a snapshot of only 0x4 skips this
        // block and leaves visibility as it was.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(showOznam) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                showOznamViewVISIBLEViewGONE = ((showOznam) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The same listener, possibly null, goes to every button and frame; null removes their
            // listener.
            this.addMsgB.setOnClickListener(callback);
            this.nakupyB.setOnClickListener(callback);
            this.nzB.setOnClickListener(callback);
            this.oznamyL.setOnClickListener(callback);
            this.todoB.setOnClickListener(callback);
            this.usersB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setVisibility(showOznamViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView21.setBItem(bItem);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView21.setCallback(callback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView21.setUID(uID);
        }
        // Runs after the forwarded values are set, so the included layout's views update in this
        // same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showOznam
        flag 1 (0x2L): callback2
        flag 2 (0x4L): callback
        flag 3 (0x8L): bItem
        flag 4 (0x10L): UID
        flag 5 (0x20L): null
        flag 6 (0x40L): showOznam ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showOznam ? View.VISIBLE : View.GONE
    flag mapping end*/
}
