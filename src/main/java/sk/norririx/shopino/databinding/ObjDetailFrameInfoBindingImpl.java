/*
 * Fills a block of five repeated info rows from a list of holder objects. List positions 0 to 4
 * each feed one included item binding. The code sets that row's date, time, diff and title, and
 * shows or hides the row from the holder's show flag. Setting the list marks a dirty bit and
 * schedules a rebind. executeBindings later copies the five holders' fields into the rows and then
 * runs each row's own pending bindings. Invalidation, pending checks and lifecycle owner changes
 * are passed down to all five rows, so the outer binding and its rows stay in step.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;

public class ObjDetailFrameInfoBindingImpl extends ObjDetailFrameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root LinearLayout, slot 1 the inner LinearLayout, and
        // slots 2 to 6 the five included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All five includes use the same item layout and sit inside slot 1, landing in slots 2
        // through 6, which the constructor casts to item bindings.
        sIncludes.setIncludes(1,
            new String[] {"obj_detail_frame_info_item", "obj_detail_frame_info_item", "obj_detail_frame_info_item", "obj_detail_frame_info_item", "obj_detail_frame_info_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.obj_detail_frame_info_item, R.layout.obj_detail_frame_info_item,
                    R.layout.obj_detail_frame_info_item, R.layout.obj_detail_frame_info_item,
                    R.layout.obj_detail_frame_info_item});
        // No views are looked up by id; every bound view is reached through the slots array
        // instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding mboundView11;
    @Nullable
    private final sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding mboundView12;
    @Nullable
    private final sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding mboundView13;
    @Nullable
    private final sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding mboundView14;
    @Nullable
    private final sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding mboundView15;

    public ObjDetailFrameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the seven-slot array laid out by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObjDetailFrameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound layouts are cleared once each view is held in its field; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding) bindings[2];
        // Attaches each row binding to this one as its container, so a rebind the row requests
        // goes through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        // Forces a first full bind, so the rows start from the current list, or all hidden if no
        // list has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and assigning it replaces the all-ones start value.
                // executeBindings tests it together with the list bit through the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        // Rows are invalidated too, because a full refresh of this block must also rewrite every
        // row's text.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with its own unapplied changes counts as pending for the whole block, even when
        // this binding's flags are clear.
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
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 14 are the binding ids of the list and the item variables. Any other id
        // returns false, so the caller can tell the variable does not belong here. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setBItemArr((java.util.ArrayList<sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder>) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingOBJ_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItemArr(@Nullable java.util.ArrayList<sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder> BItemArr) {
        // Sets bit 0x1 under the lock, then notifies observers of property 1 and schedules a
        // rebind. The list's contents are read only when executeBindings runs, so edits made
        // before then are picked up.
        this.mBItemArr = BItemArr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingOBJ_L BItem) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mBItem = BItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every row, so all five rows observe the same lifecycle as this
        // block.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step; a setter that runs while views are being
        // updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bItemArr4Show = false;
        java.lang.String bItemArr1Date = null;
        java.lang.String bItemArr3Date = null;
        java.lang.String bItemArr4Diff = null;
        java.lang.String bItemArr2Date = null;
        sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder bItemArr4 = null;
        int bItemArr4ShowViewVISIBLEViewGONE = 0;
        java.lang.String bItemArr1Time = null;
        java.lang.String bItemArr0Date = null;
        int bItemArr0ShowViewVISIBLEViewGONE = 0;
        java.lang.String bItemArr4Date = null;
        java.lang.String bItemArr4Title = null;
        sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder bItemArr1 = null;
        java.lang.String bItemArr3Diff = null;
        java.lang.String bItemArr0Title = null;
        boolean bItemArr1Show = false;
        int bItemArr1ShowViewVISIBLEViewGONE = 0;
        boolean bItemArr3Show = false;
        sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder bItemArr3 = null;
        java.lang.String bItemArr2Time = null;
        sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder bItemArr0 = null;
        int bItemArr3ShowViewVISIBLEViewGONE = 0;
        java.lang.String bItemArr0Diff = null;
        // The list field is read once into a local, so the whole pass works on one list even if
        // setBItemArr swaps it meanwhile.
        java.util.ArrayList<sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder> bItemArr = mBItemArr;
        java.lang.String bItemArr2Title = null;
        java.lang.String bItemArr1Title = null;
        java.lang.String bItemArr0Time = null;
        java.lang.String bItemArr3Time = null;
        boolean bItemArr0Show = false;
        java.lang.String bItemArr4Time = null;
        boolean bItemArr2Show = false;
        java.lang.String bItemArr1Diff = null;
        int bItemArr2ShowViewVISIBLEViewGONE = 0;
        java.lang.String bItemArr3Title = null;
        sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo.DriveInObjTimeInroHolder bItemArr2 = null;
        java.lang.String bItemArr2Diff = null;

        // Rows are recomputed only when the list bit 0x1 or the full-refresh bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // getFromList gives null for positions past the list's end. A list of two entries
                // fills positions 0 and 1 and leaves positions 2 to 4 null, and a null list leaves
                // all five null.
                if (bItemArr != null) {
                    // read bItemArr.get(4)
                    bItemArr4 = getFromList(bItemArr, 4);
                    // read bItemArr.get(1)
                    bItemArr1 = getFromList(bItemArr, 1);
                    // read bItemArr.get(3)
                    bItemArr3 = getFromList(bItemArr, 3);
                    // read bItemArr.get(0)
                    bItemArr0 = getFromList(bItemArr, 0);
                    // read bItemArr.get(2)
                    bItemArr2 = getFromList(bItemArr, 2);
                }


                // A null holder leaves its strings null and show false, so its row is later hidden
                // with null text.
                if (bItemArr4 != null) {
                    // read bItemArr.get(4).date
                    bItemArr4Date = bItemArr4.date;
                    // read bItemArr.get(4).title
                    bItemArr4Title = bItemArr4.title;
                    // read bItemArr.get(4).diff
                    bItemArr4Diff = bItemArr4.diff;
                    // read bItemArr.get(4).time
                    bItemArr4Time = bItemArr4.time;
                    // read bItemArr.get(4).show
                    bItemArr4Show = bItemArr4.show;
                }
            // Each show value is recorded in the local flags as one of two bits, 0x40 for shown
            // and 0x20 for hidden at position 4. Position 1 uses 0x100/0x80, position 3 0x10/0x8,
            // position 0 0x1000/0x800 and position 2 0x400/0x200.
            if((dirtyFlags & 0x5L) != 0) {
                if(bItemArr4Show) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (bItemArr1 != null) {
                    // read bItemArr.get(1).date
                    bItemArr1Date = bItemArr1.date;
                    // read bItemArr.get(1).show
                    bItemArr1Show = bItemArr1.show;
                    // read bItemArr.get(1).time
                    bItemArr1Time = bItemArr1.time;
                    // read bItemArr.get(1).diff
                    bItemArr1Diff = bItemArr1.diff;
                    // read bItemArr.get(1).title
                    bItemArr1Title = bItemArr1.title;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bItemArr1Show) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if (bItemArr3 != null) {
                    // read bItemArr.get(3).date
                    bItemArr3Date = bItemArr3.date;
                    // read bItemArr.get(3).diff
                    bItemArr3Diff = bItemArr3.diff;
                    // read bItemArr.get(3).time
                    bItemArr3Time = bItemArr3.time;
                    // read bItemArr.get(3).show
                    bItemArr3Show = bItemArr3.show;
                    // read bItemArr.get(3).title
                    bItemArr3Title = bItemArr3.title;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bItemArr3Show) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (bItemArr0 != null) {
                    // read bItemArr.get(0).date
                    bItemArr0Date = bItemArr0.date;
                    // read bItemArr.get(0).title
                    bItemArr0Title = bItemArr0.title;
                    // read bItemArr.get(0).show
                    bItemArr0Show = bItemArr0.show;
                    // read bItemArr.get(0).time
                    bItemArr0Time = bItemArr0.time;
                    // read bItemArr.get(0).diff
                    bItemArr0Diff = bItemArr0.diff;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bItemArr0Show) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                if (bItemArr2 != null) {
                    // read bItemArr.get(2).date
                    bItemArr2Date = bItemArr2.date;
                    // read bItemArr.get(2).title
                    bItemArr2Title = bItemArr2.title;
                    // read bItemArr.get(2).show
                    bItemArr2Show = bItemArr2.show;
                    // read bItemArr.get(2).time
                    bItemArr2Time = bItemArr2.time;
                    // read bItemArr.get(2).diff
                    bItemArr2Diff = bItemArr2.diff;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bItemArr2Show) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Hidden rows get GONE rather than INVISIBLE, so they take no space in the layout.
                // Example: a holder at position 2 with show false gives GONE, and mboundView13
                // collapses.
                if(bItemArr4Show) {
                    bItemArr4ShowViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    bItemArr4ShowViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(bItemArr1Show) {
                    bItemArr1ShowViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    bItemArr1ShowViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(bItemArr3Show) {
                    bItemArr3ShowViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    bItemArr3ShowViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(bItemArr0Show) {
                    bItemArr0ShowViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    bItemArr0ShowViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(bItemArr2Show) {
                    bItemArr2ShowViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    bItemArr2ShowViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Position 0 goes to mboundView11 and position 4 to mboundView15. Visibility is set
        // directly on each row's root view, while the four texts go through the row's setters,
        // which mark the row dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.getRoot().setVisibility(bItemArr0ShowViewVISIBLEViewGONE);
            this.mboundView11.setDate(bItemArr0Date);
            this.mboundView11.setTime(bItemArr0Time);
            this.mboundView11.setDiff(bItemArr0Diff);
            this.mboundView11.setTitle(bItemArr0Title);
            this.mboundView12.getRoot().setVisibility(bItemArr1ShowViewVISIBLEViewGONE);
            this.mboundView12.setDate(bItemArr1Date);
            this.mboundView12.setTime(bItemArr1Time);
            this.mboundView12.setDiff(bItemArr1Diff);
            this.mboundView12.setTitle(bItemArr1Title);
            this.mboundView13.getRoot().setVisibility(bItemArr2ShowViewVISIBLEViewGONE);
            this.mboundView13.setDate(bItemArr2Date);
            this.mboundView13.setTime(bItemArr2Time);
            this.mboundView13.setDiff(bItemArr2Diff);
            this.mboundView13.setTitle(bItemArr2Title);
            this.mboundView14.getRoot().setVisibility(bItemArr3ShowViewVISIBLEViewGONE);
            this.mboundView14.setDate(bItemArr3Date);
            this.mboundView14.setTime(bItemArr3Time);
            this.mboundView14.setDiff(bItemArr3Diff);
            this.mboundView14.setTitle(bItemArr3Title);
            this.mboundView15.getRoot().setVisibility(bItemArr4ShowViewVISIBLEViewGONE);
            this.mboundView15.setDate(bItemArr4Date);
            this.mboundView15.setTime(bItemArr4Time);
            this.mboundView15.setDiff(bItemArr4Diff);
            this.mboundView15.setTitle(bItemArr4Title);
        }
        // Runs each row's pending bindings now, so the text just handed to the rows reaches their
        // TextViews in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BItemArr
        flag 1 (0x2L): BItem
        flag 2 (0x4L): null
    flag mapping end*/
}
