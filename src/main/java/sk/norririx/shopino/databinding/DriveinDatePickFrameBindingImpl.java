/*
 * Binds a day picker laid out as six rows of four hour cells, 24 cells in all, each of which is an
 * included item binding. Three values set on this binding are stored and each marked with its own
 * dirty bit: a click callback, a full value string and a day. On the next binding pass they are
 * copied unchanged into every cell. Each cell also receives its own fixed hour, 0 to 23, but only
 * when the whole binding is invalidated. Lifecycle owner, invalidation and pending-binding checks
 * are passed down to every cell so the cells stay in step with this parent.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.ViewClickCallback;

public class DriveinDatePickFrameBindingImpl extends DriveinDatePickFrameBinding {

    /**
     * Describes the 31 binding slots: slot 0 is the root, slots 1 to 6 are the rows, and each
     * setIncludes call maps one row to the four slots its included cells fill. The calls are keyed
     * by row index, so their order here does not matter; row r gets slots 4r+3 to 4r+6, so row 1
     * gets 7 to 10 and row 4 gets 19 to 22.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings resolves no extra views by id beyond the tagged rows and included
     * cells.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 must match the slot count passed to mapBindings in the public constructor,
        // or the array it returns will not line up with the casts below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(4, 
            new String[] {"drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item"},
            new int[] {19, 20, 21, 22},
            new int[] {R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item});
        sIncludes.setIncludes(5, 
            new String[] {"drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item"},
            new int[] {23, 24, 25, 26},
            new int[] {R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item});
        sIncludes.setIncludes(1, 
            new String[] {"drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item});
        sIncludes.setIncludes(6, 
            new String[] {"drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item"},
            new int[] {27, 28, 29, 30},
            new int[] {R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item});
        sIncludes.setIncludes(2, 
            new String[] {"drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item});
        sIncludes.setIncludes(3, 
            new String[] {"drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item", "drivein_date_pick_frame_item"},
            new int[] {15, 16, 17, 18},
            new int[] {R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item, R.layout.drivein_date_pick_frame_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 above is the root; mboundView1 to mboundView6 are the six rows, and each cell
     * binding below is named by row then column, so mboundView23 is row 2, column 3, slot 13, hour
     * 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Every method below calls the 24 cell bindings without a null check, so a layout change that
     * adds or drops a cell must be mirrored in every per-cell list in this class.
     */
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView11;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView12;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView13;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView21;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView22;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView23;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView31;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView32;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView33;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView41;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView42;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView43;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView51;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView52;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView53;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView54;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView61;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView62;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView63;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding mboundView64;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. It is
     * read and written only inside synchronized(this) blocks, so a setter and a binding pass never
     * lose each other's bits.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns the 31-slot array described by sIncludes,
     * which the private constructor then unpacks into typed fields.
     */
    public DriveinDatePickFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DriveinDatePickFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no observable values of its own.
        super(bindingComponent, root, 0
            );
        // Each row's tag only marked it for mapBindings, so it is cleared once the view has been
        // captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[7];
        // setContainedBinding registers the cell as a child of this binding, so a rebind the cell
        // requests is routed through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[10];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[11];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[12];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[13];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[14];
        setContainedBinding(this.mboundView24);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[15];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[16];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[17];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[18];
        setContainedBinding(this.mboundView34);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[19];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[20];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[21];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[22];
        setContainedBinding(this.mboundView44);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[23];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[24];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[25];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[26];
        setContainedBinding(this.mboundView54);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[27];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[28];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[29];
        setContainedBinding(this.mboundView63);
        this.mboundView64 = (sk.norririx.shopino.databinding.DriveinDatePickFrameItemBinding) bindings[30];
        setContainedBinding(this.mboundView64);
        // Ties this binding to the root view so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Forces the first pass to push all three values and the fixed hours into every cell.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in; this is enough because 0x8 is part of every mask
     * executeBindings tests, so any bit it overwrites is still honoured. Each cell is invalidated
     * too, so the cells redo their own bindings even where the value they receive has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        mboundView64.invalidateAll();
        // Requested after the cells are invalidated, so the one scheduled pass finds them all
        // dirty.
        requestRebind();
    }
    /**
     * True if this binding has any dirty bit or any cell still has work, stopping at the first
     * cell that answers true. Only its own flags are read under the lock; each cell answers for
     * itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        if (mboundView64.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. Returns false for any other id so the caller knows the variable was
     * not taken. A value of the wrong type fails at the cast, and a null for the day id fails when
     * it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (127 == variableId) {
            setFullVall((String) variable);
        }
        else if (94 == variableId) {
            setDay((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, notifies observers of this binding's property and schedules
     * a pass; the value reaches the cells only when executeBindings runs, not here.
     */
    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x2; a null string is stored and later passed on to every cell as it
     * is.
     */
    @Override
    public void setFullVall(@Nullable String FullVall) {
        this.mFullVall = FullVall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x4; the day is not range-checked, so any int reaches every cell.
     */
    @Override
    public void setDay(int Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all 24 cells so each follows the same lifecycle as this parent; a
     * null owner is passed down the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
        mboundView64.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no watched fields there is never a change to handle, so false reports that no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* dirty flags:
        0x1L: callback
        0x2L: fullVall
        0x4L: day
        0x8L: invalidate all
    */
    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so all 24 cells get the same value even if a
        // setter runs mid-pass.
        ViewClickCallback callback = mCallback;
        String fullVall = mFullVall;
        int day = mDay;

        // Each mask is the variable's own bit plus 0x8. For example, after only setDay, dirtyFlags
        // is 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, so only the day block runs. After invalidateAll
        // (0x8), all four blocks run.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.setCallback(callback);
            this.mboundView12.setCallback(callback);
            this.mboundView13.setCallback(callback);
            this.mboundView14.setCallback(callback);
            this.mboundView21.setCallback(callback);
            this.mboundView22.setCallback(callback);
            this.mboundView23.setCallback(callback);
            this.mboundView24.setCallback(callback);
            this.mboundView31.setCallback(callback);
            this.mboundView32.setCallback(callback);
            this.mboundView33.setCallback(callback);
            this.mboundView34.setCallback(callback);
            this.mboundView41.setCallback(callback);
            this.mboundView42.setCallback(callback);
            this.mboundView43.setCallback(callback);
            this.mboundView44.setCallback(callback);
            this.mboundView51.setCallback(callback);
            this.mboundView52.setCallback(callback);
            this.mboundView53.setCallback(callback);
            this.mboundView54.setCallback(callback);
            this.mboundView61.setCallback(callback);
            this.mboundView62.setCallback(callback);
            this.mboundView63.setCallback(callback);
            this.mboundView64.setCallback(callback);
        }
        // Day bit 0x4 or full invalidation; every cell receives the same day.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView11.setDay(day);
            this.mboundView12.setDay(day);
            this.mboundView13.setDay(day);
            this.mboundView14.setDay(day);
            this.mboundView21.setDay(day);
            this.mboundView22.setDay(day);
            this.mboundView23.setDay(day);
            this.mboundView24.setDay(day);
            this.mboundView31.setDay(day);
            this.mboundView32.setDay(day);
            this.mboundView33.setDay(day);
            this.mboundView34.setDay(day);
            this.mboundView41.setDay(day);
            this.mboundView42.setDay(day);
            this.mboundView43.setDay(day);
            this.mboundView44.setDay(day);
            this.mboundView51.setDay(day);
            this.mboundView52.setDay(day);
            this.mboundView53.setDay(day);
            this.mboundView54.setDay(day);
            this.mboundView61.setDay(day);
            this.mboundView62.setDay(day);
            this.mboundView63.setDay(day);
            this.mboundView64.setDay(day);
        }
        // Full value bit 0x2 or full invalidation; every cell receives the same string.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setFullVall(fullVall);
            this.mboundView12.setFullVall(fullVall);
            this.mboundView13.setFullVall(fullVall);
            this.mboundView14.setFullVall(fullVall);
            this.mboundView21.setFullVall(fullVall);
            this.mboundView22.setFullVall(fullVall);
            this.mboundView23.setFullVall(fullVall);
            this.mboundView24.setFullVall(fullVall);
            this.mboundView31.setFullVall(fullVall);
            this.mboundView32.setFullVall(fullVall);
            this.mboundView33.setFullVall(fullVall);
            this.mboundView34.setFullVall(fullVall);
            this.mboundView41.setFullVall(fullVall);
            this.mboundView42.setFullVall(fullVall);
            this.mboundView43.setFullVall(fullVall);
            this.mboundView44.setFullVall(fullVall);
            this.mboundView51.setFullVall(fullVall);
            this.mboundView52.setFullVall(fullVall);
            this.mboundView53.setFullVall(fullVall);
            this.mboundView54.setFullVall(fullVall);
            this.mboundView61.setFullVall(fullVall);
            this.mboundView62.setFullVall(fullVall);
            this.mboundView63.setFullVall(fullVall);
            this.mboundView64.setFullVall(fullVall);
        }
        // Hours are constants, so only a full invalidation sets them. mboundViewRC gets hour
        // 4(R-1)+(C-1), so mboundView43 gets 4*3+2 = 14.
        if ((dirtyFlags & 0x8L) != 0) {
                // each item stands for one hour of the day
                this.mboundView11.setHour(0);
                this.mboundView12.setHour(1);
                this.mboundView13.setHour(2);
                this.mboundView14.setHour(3);
                this.mboundView21.setHour(4);
                this.mboundView22.setHour(5);
                this.mboundView23.setHour(6);
                this.mboundView24.setHour(7);
                this.mboundView31.setHour(8);
                this.mboundView32.setHour(9);
                this.mboundView33.setHour(10);
                this.mboundView34.setHour(11);
                this.mboundView41.setHour(12);
                this.mboundView42.setHour(13);
                this.mboundView43.setHour(14);
                this.mboundView44.setHour(15);
                this.mboundView51.setHour(16);
                this.mboundView52.setHour(17);
                this.mboundView53.setHour(18);
                this.mboundView54.setHour(19);
                this.mboundView61.setHour(20);
                this.mboundView62.setHour(21);
                this.mboundView63.setHour(22);
                this.mboundView64.setHour(23);
        }
        // Runs each cell's pending bindings now, so the values just pushed are applied within this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
        executeBindingsOn(mboundView64);
    }
}
