/*
 * Shows exactly one of five included picker layouts for a product counter, picking it from the
 * bound item's mainType and subType, and forwards the item and a click callback to all five. The
 * setters and the change handlers for the included bindings only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock, works out the
 * visibilities and pushes the values down. All five included bindings are invalidated, queried,
 * given lifecycle owners and executed together with this one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import view.ProductCounterPickerView;

public class ProductCounterPickerViewBindingImpl extends ProductCounterPickerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 binding slots are index 0 for the root LinearLayout, 1 to 5 for the FrameLayouts,
        // and 6 to 10 for the included bindings. Each setIncludes call puts the include in slot
        // n+5 inside the FrameLayout in slot n, so slot 1 hosts slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"_product_counter_picker_view_0_0"},
            new int[] {6},
            new int[] {sk.norririx.shopino.R.layout._product_counter_picker_view_0_0});
        sIncludes.setIncludes(5, 
            new String[] {"_product_counter_picker_view_2_0"},
            new int[] {10},
            new int[] {sk.norririx.shopino.R.layout._product_counter_picker_view_2_0});
        sIncludes.setIncludes(2, 
            new String[] {"_product_counter_picker_view_0_1"},
            new int[] {7},
            new int[] {sk.norririx.shopino.R.layout._product_counter_picker_view_0_1});
        sIncludes.setIncludes(4, 
            new String[] {"_product_counter_picker_view_1_1"},
            new int[] {9},
            new int[] {sk.norririx.shopino.R.layout._product_counter_picker_view_1_1});
        sIncludes.setIncludes(3, 
            new String[] {"_product_counter_picker_view_1_0"},
            new int[] {8},
            new int[] {sk.norririx.shopino.R.layout._product_counter_picker_view_1_0});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of these five FrameLayouts wraps one included layout, and executeBindings makes at most
     * one of them VISIBLE.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ProductCounterPickerViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills an 11-slot array laid out as in
        // sIncludes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per included binding, matching the localFieldId
        // cases 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (sk.norririx.shopino.databinding.ProductCounterPickerView00Binding) bindings[6]
            , (sk.norririx.shopino.databinding.ProductCounterPickerView01Binding) bindings[7]
            , (sk.norririx.shopino.databinding.ProductCounterPickerView10Binding) bindings[8]
            , (sk.norririx.shopino.databinding.ProductCounterPickerView11Binding) bindings[9]
            , (sk.norririx.shopino.databinding.ProductCounterPickerView20Binding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the view while mapping, so the tag plays no further
        // part.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The binding is attached to the root view and a full bind is scheduled before any
        // variable has been set, so the first pass runs with a null item.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and both masks that gate real work in
                // executeBindings (0xc0 and 0xa0) include it. Assigning it rather than OR-ing it
                // loses nothing, because that pass recomputes everything.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so executeBindingsOn in the next pass rebinds
        // them fully.
        pickerView00.invalidateAll();
        pickerView01.invalidateAll();
        pickerView10.invalidateAll();
        pickerView11.invalidateAll();
        pickerView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding in turn, and the first
            // pending one answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pickerView00.hasPendingBindings()) {
            return true;
        }
        if (pickerView01.hasPendingBindings()) {
            return true;
        }
        if (pickerView10.hasPendingBindings()) {
            return true;
        }
        if (pickerView11.hasPendingBindings()) {
            return true;
        }
        if (pickerView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes on the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and nothing is stored.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((ProductCounterPickerView.ProductCounterPickerViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // Bit 0x20 falls inside the 0xa0 mask, so the next pass hands this listener to all five
        // included bindings. It does not touch the visibilities.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem) {
        // Bit 0x40 falls inside the 0xc0 mask, so the next pass recomputes every visibility and
        // hands this item to all five included bindings.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is propagated to each included binding so that they all observe against
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pickerView00.setLifecycleOwner(lifecycleOwner);
        pickerView01.setLifecycleOwner(lifecycleOwner);
        pickerView10.setLifecycleOwner(lifecycleOwner);
        pickerView11.setLifecycleOwner(lifecycleOwner);
        pickerView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the included bindings were registered as
        // observed fields, which differs from the constructor's argument order. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePickerView10((sk.norririx.shopino.databinding.ProductCounterPickerView10Binding) object, fieldId);
            case 1 :
                return onChangePickerView20((sk.norririx.shopino.databinding.ProductCounterPickerView20Binding) object, fieldId);
            case 2 :
                return onChangePickerView01((sk.norririx.shopino.databinding.ProductCounterPickerView01Binding) object, fieldId);
            case 3 :
                return onChangePickerView11((sk.norririx.shopino.databinding.ProductCounterPickerView11Binding) object, fieldId);
            case 4 :
                return onChangePickerView00((sk.norririx.shopino.databinding.ProductCounterPickerView00Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change. It sets this binding's own bit (0x1 here, 0x2 to 0x10
     * in the handlers below) and returns true, and any other fieldId returns false.
     */
    private boolean onChangePickerView10(sk.norririx.shopino.databinding.ProductCounterPickerView10Binding PickerView10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerView20(sk.norririx.shopino.databinding.ProductCounterPickerView20Binding PickerView20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerView01(sk.norririx.shopino.databinding.ProductCounterPickerView01Binding PickerView01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerView11(sk.norririx.shopino.databinding.ProductCounterPickerView11Binding PickerView11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerView00(sk.norririx.shopino.databinding.ProductCounterPickerView00Binding PickerView00, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean bItemMainTypeCounter = false;
        android.view.View.OnClickListener callback = mCallback;
        boolean bItemMainTypeWeight = false;
        int counterEditVisibility = 0;
        int counterPickerVisibility = 0;
        int bItemMainType = 0;
        int weightEditVisibility = 0;
        ProductCounterPickerView.ProductCounterPickerViewHolder bItem = mBItem;
        int bItemSubType = 0;
        boolean bItemSubTypeEdit = false;
        boolean bItemSubTypePicker = false;
        int weightEanVisibility = 0;
        int weightPickerVisibility = 0;

        // mainType is read only when the item changed or everything was invalidated. A null item
        // leaves mainType at 0 and is treated as the counter type.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (bItem != null) {
                // read bItem.mainType
                bItemMainType = bItem.mainType;
            }


            // read (bItem.mainType) == (0)
            bItemMainTypeCounter = (bItemMainType) == (0);
            // read (bItem.mainType) == (1)
            bItemMainTypeWeight = (bItemMainType) == (1);
            // read (bItem.mainType) == (2)
            boolean bItemMainTypeWeightEan = (bItemMainType) == (2);
            // The branch bits set here record which subType comparisons the next block needs.
            // mainType 0 sets 0x80000 and 0x200000, and mainType 1 sets 0x2000 and 0x20000.
            if((dirtyFlags & 0xc0L) != 0) {
                if(bItemMainTypeCounter) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(bItemMainTypeWeight) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(bItemMainTypeWeightEan) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read (bItem.mainType) == (2) ? View.VISIBLE : View.GONE
                weightEanVisibility = ((bItemMainTypeWeightEan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x2a2000 is the union of the counter and weight branch bits, so subType is read only
        // when mainType is 0 or 1. For mainType 2 it stays 0 and is never compared.
        if ((dirtyFlags & 0x2a2000L) != 0) {

                if (bItem != null) {
                    // read bItem.subType
                    bItemSubType = bItem.subType;
                }

            // 0xa0000 holds the bits set when mainType is 0 or 1, so the edit comparison (subType
            // 1) runs only for those two main types.
            if((dirtyFlags & 0xa0000L) != 0) {
                // read (bItem.subType) == (1)
                bItemSubTypeEdit = (bItemSubType) == (1);
            }
            // 0x202000 likewise limits the picker comparison (subType 0) to mainType 0 or 1.
            if((dirtyFlags & 0x202000L) != 0) {
                // read (bItem.subType) == (0)
                bItemSubTypePicker = (bItemSubType) == (0);
            }
        }
        // Each flag requires both the matching mainType and the matching subType, so at most one
        // of the four can be true. For example, mainType 3 leaves all four false.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read (bItem.mainType) == (1) ? (bItem.subType) == (0) : false
                boolean weightPicker = ((bItemMainTypeWeight) ? (bItemSubTypePicker) : (false));
                // read (bItem.mainType) == (1) ? (bItem.subType) == (1) : false
                boolean weightEdit = ((bItemMainTypeWeight) ? (bItemSubTypeEdit) : (false));
                // read (bItem.mainType) == (0) ? (bItem.subType) == (1) : false
                boolean counterEdit = ((bItemMainTypeCounter) ? (bItemSubTypeEdit) : (false));
                // read (bItem.mainType) == (0) ? (bItem.subType) == (0) : false
                boolean counterPicker = ((bItemMainTypeCounter) ? (bItemSubTypePicker) : (false));
            if((dirtyFlags & 0xc0L) != 0) {
                if(weightPicker) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(weightEdit) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(counterEdit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(counterPicker) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: mainType 1 with subType 1 makes only weightEdit true, so only
                // mboundView4 is VISIBLE. mainType 2 shows only mboundView5, and a null item (0,
                // 0) shows only mboundView1.
                weightPickerVisibility = ((weightPicker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                weightEditVisibility = ((weightEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                counterEditVisibility = ((counterEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                counterPickerVisibility = ((counterPicker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every included binding receives the item, including those whose FrameLayout is now GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setVisibility(counterPickerVisibility);
            this.mboundView2.setVisibility(counterEditVisibility);
            this.mboundView3.setVisibility(weightPickerVisibility);
            this.mboundView4.setVisibility(weightEditVisibility);
            this.mboundView5.setVisibility(weightEanVisibility);
            this.pickerView00.setBItem(bItem);
            this.pickerView01.setBItem(bItem);
            this.pickerView10.setBItem(bItem);
            this.pickerView11.setBItem(bItem);
            this.pickerView20.setBItem(bItem);
        }
        // 0xa0 means the callback changed or everything was invalidated, and the same listener
        // goes to all five included bindings.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.pickerView00.setCallback(callback);
            this.pickerView01.setCallback(callback);
            this.pickerView10.setCallback(callback);
            this.pickerView11.setCallback(callback);
            this.pickerView20.setCallback(callback);
        }
        // Runs unconditionally, so each included binding's pending work is flushed on every pass.
        // This is how a change signalled only by bits 0x1 to 0x10 reaches the screen.
        executeBindingsOn(pickerView00);
        executeBindingsOn(pickerView01);
        executeBindingsOn(pickerView10);
        executeBindingsOn(pickerView11);
        executeBindingsOn(pickerView20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
