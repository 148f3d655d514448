/*
 * Binds the widget's two variables into ten included item layouts, one nested inside each of the
 * ten frames. The constructor unpacks a 24-slot array of views and child bindings, wires up the
 * frames, root and children, then calls invalidateAll so the first pass binds everything. The
 * setters record a dirty bit and request a rebind. executeBindings later snapshots and clears the
 * bits, reads up to ten items from the holder's map, pushes them and the shared callback into the
 * children, and then runs each child's bindings. The dirty flags are the state shared between the
 * setters and the binding pass, and synchronized(this) guards them.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

import sk.norririx.shopino.R;

import view.MenuActionsWidget;
import view.MenuActionsWidgetItem;

public class MenuActionsWidgetBindingImpl extends MenuActionsWidgetBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 binding slots: slot 0 is the root, slots 1 to 10 are the frames, 11 to
        // 20 are the included child bindings, and 21 to 23 are the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        // Each call ties one frame slot to a child slot ten higher. Here frame slot 2 hosts an
        // include of menu_home_frame_item_2, whose binding lands in slot 12.
        sIncludes.setIncludes(2, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {12},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(7, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {17},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(5, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {15},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(10, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {20},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(6, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {16},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(1, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {11},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(3, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {13},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(4, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {14},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(8, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {18},
            new int[] {R.layout.menu_home_frame_item_2});
        sIncludes.setIncludes(9, 
            new String[] {"menu_home_frame_item_2"},
            new int[] {19},
            new int[] {R.layout.menu_home_frame_item_2});
        // These views have ids but no binding expressions. mapBindings stores them at the given
        // slots so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopinoIcon, 21);
        sViewsWithIds.put(R.id.circle, 22);
        sViewsWithIds.put(R.id.content, 23);
    }
    /**
     * Root layout of the inflated view, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Child binding from slot 11, inside displayItem0. Each mboundView name's number is one more
     * than the map key it receives, so mboundView10 gets key 9.
     */
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView1;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView10;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView2;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView3;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView4;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView5;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView6;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView7;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView8;
    @Nullable
    private final MenuHomeFrameItem2Binding mboundView9;

    public MenuActionsWidgetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MenuActionsWidgetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields because the holder and callback are plain variables.
        // The frames come from slots 1 to 10 in order, so displayItem0 is slot 1 and displayItem9
        // is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[21]
            );
        // Clears the tags that marked these views for mapBindings.
        this.displayItem0.setTag(null);
        this.displayItem1.setTag(null);
        this.displayItem2.setTag(null);
        this.displayItem3.setTag(null);
        this.displayItem4.setTag(null);
        this.displayItem5.setTag(null);
        this.displayItem6.setTag(null);
        this.displayItem7.setTag(null);
        this.displayItem8.setTag(null);
        this.displayItem9.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MenuHomeFrameItem2Binding) bindings[11];
        // Registers the child with this binding, so a rebind requested by the child is routed
        // through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (MenuHomeFrameItem2Binding) bindings[20];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (MenuHomeFrameItem2Binding) bindings[12];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (MenuHomeFrameItem2Binding) bindings[13];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (MenuHomeFrameItem2Binding) bindings[14];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (MenuHomeFrameItem2Binding) bindings[15];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (MenuHomeFrameItem2Binding) bindings[16];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (MenuHomeFrameItem2Binding) bindings[17];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (MenuHomeFrameItem2Binding) bindings[18];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (MenuHomeFrameItem2Binding) bindings[19];
        setContainedBinding(this.mboundView9);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. It replaces the all-ones initial flags with the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes both the 0x6 and 0x5 masks in
                // executeBindings, so dropping bits 0x1 and 0x2 loses nothing.
                mDirtyFlags = 0x4l;
        }
        // Each child is invalidated separately because its own dirty flags decide what it rebinds.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. It then checks the children in
            // order and returns at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all ten children have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 150 and 137 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (150 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed;
            // null passes through.
            setCallback((MenuActionsWidget.OnMenuWidgetActionsClickCallback) variable);
        }
        else if (137 == variableId) {
            setBHolder((MenuActionsWidget.ItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable MenuActionsWidget.OnMenuWidgetActionsClickCallback Callback) {
        // The field is written before the locked bit update, and executeBindings reads it after
        // taking the same lock, so a pass that sees the bit also sees the new value.
        // notifyPropertyChanged then informs listeners, and requestRebind schedules
        // executeBindings.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBHolder(@Nullable MenuActionsWidget.ItemHolder BHolder) {
        // Same order as setCallback, using bit 0x2.
        this.mBHolder = BHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all ten children, so the included layouts use the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local observable fields are registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All items start as null. They stay null when the holder, its map or a given key is
        // absent, and those nulls are still passed to the children.
        MenuActionsWidgetItem bHolderData1 = null;
        MenuActionsWidgetItem bHolderData6 = null;
        view.MenuActionsWidget.OnMenuWidgetActionsClickCallback callback = mCallback;
        MenuActionsWidgetItem bHolderData2 = null;
        MenuActionsWidgetItem bHolderData7 = null;
        MenuActionsWidgetItem bHolderData3 = null;
        MenuActionsWidgetItem bHolderData8 = null;
        MenuActionsWidgetItem bHolderData4 = null;
        MenuActionsWidgetItem bHolderData9 = null;
        MenuActionsWidgetItem bHolderData5 = null;
        MenuActionsWidgetItem bHolderData0 = null;
        view.MenuActionsWidget.ItemHolder bHolder = mBHolder;
        HashMap<Integer, MenuActionsWidgetItem> bHolderData = null;

        // Mask 0x6 is true when the holder changed or a full rebind is pending; a callback-only
        // change skips the map reads.
        if ((dirtyFlags & 0x6l) != 0) {



                if (bHolder != null) {
                    // read BHolder.data
                    bHolderData = bHolder.data;
                }


                if (bHolderData != null) {
                    // read BHolder.data.get(3)
                    bHolderData3 = bHolderData.get(3);
                    // read BHolder.data.get(0)
                    bHolderData0 = bHolderData.get(0);
                    // read BHolder.data.get(8)
                    bHolderData8 = bHolderData.get(8);
                    // read BHolder.data.get(5)
                    bHolderData5 = bHolderData.get(5);
                    // read BHolder.data.get(2)
                    bHolderData2 = bHolderData.get(2);
                    // read BHolder.data.get(7)
                    bHolderData7 = bHolderData.get(7);
                    // read BHolder.data.get(4)
                    bHolderData4 = bHolderData.get(4);
                    // read BHolder.data.get(9)
                    bHolderData9 = bHolderData.get(9);
                    // read BHolder.data.get(1)
                    bHolderData1 = bHolderData.get(1);
                    // read BHolder.data.get(6)
                    bHolderData6 = bHolderData.get(6);
                }
        }
        // For example, if the map holds only key 0, mboundView1 gets that item and the other nine
        // children get null.
        if ((dirtyFlags & 0x6l) != 0) {

            this.mboundView1.setBItem(bHolderData0);
            this.mboundView10.setBItem(bHolderData9);
            this.mboundView2.setBItem(bHolderData1);
            this.mboundView3.setBItem(bHolderData2);
            this.mboundView4.setBItem(bHolderData3);
            this.mboundView5.setBItem(bHolderData4);
            this.mboundView6.setBItem(bHolderData5);
            this.mboundView7.setBItem(bHolderData6);
            this.mboundView8.setBItem(bHolderData7);
            this.mboundView9.setBItem(bHolderData8);
        }
        // Mask 0x5 is true when the callback changed or a full rebind is pending. The same
        // callback object goes to all ten children.
        if ((dirtyFlags & 0x5l) != 0) {

            this.mboundView1.setCallback(callback);
            this.mboundView10.setCallback(callback);
            this.mboundView2.setCallback(callback);
            this.mboundView3.setCallback(callback);
            this.mboundView4.setCallback(callback);
            this.mboundView5.setCallback(callback);
            this.mboundView6.setCallback(callback);
            this.mboundView7.setCallback(callback);
            this.mboundView8.setCallback(callback);
            this.mboundView9.setCallback(callback);
        }
        // Runs the children even when no bit was set here, since each child may have pending
        // changes of its own.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    /**
     * The all-ones start value reports pending work until the constructor's invalidateAll replaces
     * it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Callback
        flag 1 (0x2L): BHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
