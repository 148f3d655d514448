/*
 * Shows a BindingClockHours item in a scroll view that holds one text line and a linear layout of
 * seven included row bindings. setBItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads raw, colors and items from the item. It shows either the text line or
 * the row list, depending on whether items is empty, and pushes the color, key and value at list
 * index n into row n+1. Dirty flags are guarded by synchronizing on this. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to all seven rows,
 * so the parent and rows stay in step.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class PPagerFrameOpenHoursBindingImpl extends PPagerFrameOpenHoursBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used: 0 is the scroll view, 1 the text line, 2 the linear layout,
        // and 3 to 9 the seven included rows.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The includes sit inside the view at slot 2 and land in slots 3 through 9, each inflated
        // from the same row layout.
        sIncludes.setIncludes(2,
            new String[] {"p_pager_frame_open_hours_item", "p_pager_frame_open_hours_item", "p_pager_frame_open_hours_item", "p_pager_frame_open_hours_item", "p_pager_frame_open_hours_item", "p_pager_frame_open_hours_item", "p_pager_frame_open_hours_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.p_pager_frame_open_hours_item, R.layout.p_pager_frame_open_hours_item, R.layout.p_pager_frame_open_hours_item, R.layout.p_pager_frame_open_hours_item, R.layout.p_pager_frame_open_hours_item, R.layout.p_pager_frame_open_hours_item, R.layout.p_pager_frame_open_hours_item});
        // No view is looked up by id alone, so mapBindings fills the array only from tagged views
        // and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView21 to mboundView27 come from slots 3 to 9, and row mboundView2k displays list
     * index k-1 of both colors and items.
     */
    @Nullable
    private final sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding mboundView21;
    @Nullable
    private final sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding mboundView22;
    @Nullable
    private final sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding mboundView23;
    @Nullable
    private final sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding mboundView24;
    @Nullable
    private final sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding mboundView25;
    @Nullable
    private final sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding mboundView26;
    @Nullable
    private final sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding mboundView27;

    public PPagerFrameOpenHoursBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-entry array in the slot order that sIncludes
        // describes, and the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PPagerFrameOpenHoursBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings finds views by their tags, and once a view is held in a field its tag is
        // reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding) bindings[3];
        // Each row is registered as a contained binding, so it is treated as part of this
        // binding's tree rather than as a standalone one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding) bindings[8];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBinding) bindings[9];
        setContainedBinding(this.mboundView27);
        // Attaching this binding to root lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // Runs last so that the first pass binds every view, even if setBItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 together with setBItem's 0x1 forms the 0x3 mask
                // tested in executeBindings, so either bit causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The rows are invalidated too, so their own passes refresh color and text even when the
        // values pushed to them are unchanged.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding's flags are nonzero or any row has pending work; the
            // checks stop at the first row that reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled, the same id setBItem notifies. Any other id leaves the state
        // untouched and returns false; a null variable still reaches setBItem and clears the item.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingClockHours) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingClockHours BItem) {
        // The item is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new item.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every row gets the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemRaw = null;
        java.util.ArrayList<java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String>> bItemItems = null;
        java.util.ArrayList<java.lang.Integer> bItemColors = null;
        java.lang.Integer bItemColors2 = null;
        java.lang.String bItemItemsValue = null;
        boolean bItemItemsEmpty = false;
        java.lang.String bItemItemsKey1 = null;
        int mboundView1ViewVISIBLEVISIBLEGONE = 0;
        int bItemColors2Int0 = 0;
        java.lang.String bItemItemsValue2 = null;
        java.lang.String bItemItemsValue1 = null;
        java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String> bItemItemsGet2 = null;
        java.lang.Integer bItemColors4 = null;
        java.lang.String bItemItemsKey4 = null;
        java.lang.String bItemItemsValue6 = null;
        java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String> bItemItemsGet5 = null;
        java.lang.Integer bItemColors5 = null;
        java.lang.String bItemItemsKey0 = null;
        // mBItem is read once into a local, so the whole pass works on one item.
        sk.norririx.shopino.binding.BindingClockHours bItem = mBItem;
        int mboundView2ViewVISIBLEemptyVISIBLEGONE = 0;
        int bItemColors6Int0 = 0;
        java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String> bItemItemsGet4 = null;
        java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String> bItemItemsGet1 = null;
        java.lang.Integer bItemColors1 = null;
        java.lang.Integer bItemColors3 = null;
        java.lang.String bItemItemsKey2 = null;
        java.lang.String bItemItemsValue4 = null;
        int bItemColors0Int0 = 0;
        java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String> bItemItemsGet6 = null;
        java.lang.Integer bItemColors0 = null;
        java.lang.String bItemItemsValue0 = null;
        java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String> bItemItemsGet0 = null;
        java.lang.String bItemItemsKey5 = null;
        java.lang.String bItemItemsKey3 = null;
        java.util.AbstractMap.SimpleEntry<java.lang.String, java.lang.String> bItemItemsGet3 = null;
        java.lang.Integer bItemColors6 = null;
        java.lang.String bItemItemsValue5 = null;
        java.lang.String bItemItemsValue3 = null;
        int bItemColors3Int0 = 0;
        int bItemColors4Int0 = 0;
        int bItemColors5Int0 = 0;
        java.lang.String bItemItemsKey6 = null;
        int bItemColors1Int0 = 0;

        // Every derived value depends on the item, so one test of 0x3 covers them all. With a null
        // item every local keeps its default: the text is null, colors are 0 and bItemItemsEmpty
        // stays false, so the text line ends up GONE and the empty row list VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bItem != null) {
                    // read bItem.raw
                    bItemRaw = bItem.raw;
                    // read bItem.colors
                    bItemColors = bItem.colors;
                    // read bItem.items
                    bItemItems = bItem.items;
                }

                // getFromList returns null for an index outside the list instead of throwing, and
                // safeUnbox later turns a null Integer into 0. For example, a colors list of three
                // entries gives rows 4 to 7 color 0.
                if (bItemColors != null) {
                    // read bItem.colors.get(2)
                    bItemColors2 = getFromList(bItemColors, 2);
                    // read bItem.colors.get(1)
                    bItemColors1 = getFromList(bItemColors, 1);
                    // read bItem.colors.get(4)
                    bItemColors4 = getFromList(bItemColors, 4);
                    // read bItem.colors.get(3)
                    bItemColors3 = getFromList(bItemColors, 3);
                    // read bItem.colors.get(6)
                    bItemColors6 = getFromList(bItemColors, 6);
                    // read bItem.colors.get(5)
                    bItemColors5 = getFromList(bItemColors, 5);
                    // read bItem.colors.get(0)
                    bItemColors0 = getFromList(bItemColors, 0);
                }
                // A list shorter than seven leaves the trailing entries null. For example, two
                // items fill rows 1 and 2, and rows 3 to 7 get null key and value.
                if (bItemItems != null) {
                    // read bItem.items.get(2)
                    bItemItemsGet2 = getFromList(bItemItems, 2);
                    // read bItem.items.get(5)
                    bItemItemsGet5 = getFromList(bItemItems, 5);
                    // read bItem.items.get(6)
                    bItemItemsGet6 = getFromList(bItemItems, 6);
                    // read bItem.items.get(3)
                    bItemItemsGet3 = getFromList(bItemItems, 3);
                    // read bItem.items.get(0)
                    bItemItemsGet0 = getFromList(bItemItems, 0);
                    // read bItem.items.isEmpty()
                    bItemItemsEmpty = bItemItems.isEmpty();
                    // read bItem.items.get(1)
                    bItemItemsGet1 = getFromList(bItemItems, 1);
                    // read bItem.items.get(4)
                    bItemItemsGet4 = getFromList(bItemItems, 4);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(bItemItemsEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read safe unbox bItem.colors.get(2)
                bItemColors2Int0 = android.databinding.ViewDataBinding.safeUnbox(bItemColors2);
                // read safe unbox bItem.colors.get(1)
                bItemColors1Int0 = android.databinding.ViewDataBinding.safeUnbox(bItemColors1);
                // read safe unbox bItem.colors.get(4)
                bItemColors4Int0 = android.databinding.ViewDataBinding.safeUnbox(bItemColors4);
                // read safe unbox bItem.colors.get(3)
                bItemColors3Int0 = android.databinding.ViewDataBinding.safeUnbox(bItemColors3);
                // read safe unbox bItem.colors.get(6)
                bItemColors6Int0 = android.databinding.ViewDataBinding.safeUnbox(bItemColors6);
                // read safe unbox bItem.colors.get(5)
                bItemColors5Int0 = android.databinding.ViewDataBinding.safeUnbox(bItemColors5);
                // read safe unbox bItem.colors.get(0)
                bItemColors0Int0 = android.databinding.ViewDataBinding.safeUnbox(bItemColors0);
                // read bItem.items.isEmpty() ? VISIBLE : GONE
                if (bItemItemsEmpty) {
                    // An empty item list shows the text line and hides the row list; a non-empty
                    // list does the reverse, so exactly one of the two is visible.
                    mboundView1ViewVISIBLEVISIBLEGONE = View.VISIBLE;
                }
                else {
                    mboundView1ViewVISIBLEVISIBLEGONE = View.GONE;
                }
                // read bItem.items.isEmpty() ? GONE : VISIBLE
                if (bItemItemsEmpty) {
                    mboundView2ViewVISIBLEemptyVISIBLEGONE = View.GONE;
                }
                else {
                    mboundView2ViewVISIBLEemptyVISIBLEGONE = View.VISIBLE;
                }
                // An entry may itself be null, in which case its key and value stay null for that
                // row.
                if (bItemItemsGet2 != null) {
                    // read bItem.items.get(2).getValue()
                    bItemItemsValue2 = bItemItemsGet2.getValue();
                    // read bItem.items.get(2).getKey()
                    bItemItemsKey2 = bItemItemsGet2.getKey();
                }
                if (bItemItemsGet5 != null) {
                    // read bItem.items.get(5).getKey()
                    bItemItemsKey5 = bItemItemsGet5.getKey();
                    // read bItem.items.get(5).getValue()
                    bItemItemsValue5 = bItemItemsGet5.getValue();
                }
                if (bItemItemsGet6 != null) {
                    // read bItem.items.get(6).getKey()
                    bItemItemsKey6 = bItemItemsGet6.getKey();
                    // read bItem.items.get(6).getValue()
                    bItemItemsValue6 = bItemItemsGet6.getValue();
                }
                if (bItemItemsGet3 != null) {
                    // read bItem.items.get(3).getKey()
                    bItemItemsKey3 = bItemItemsGet3.getKey();
                    // read bItem.items.get(3).getValue()
                    bItemItemsValue3 = bItemItemsGet3.getValue();
                }
                if (bItemItemsGet0 != null) {
                    // read bItem.items.get(0).getKey()
                    bItemItemsKey0 = bItemItemsGet0.getKey();
                    // read bItem.items.get(0).getValue()
                    bItemItemsValue0 = bItemItemsGet0.getValue();
                }
                if (bItemItemsGet1 != null) {
                    // read bItem.items.get(1).getValue()
                    bItemItemsValue1 = bItemItemsGet1.getValue();
                    // read bItem.items.get(1).getKey()
                    bItemItemsKey1 = bItemItemsGet1.getKey();
                }
                if (bItemItemsGet4 != null) {
                    // read bItem.items.get(4).getValue()
                    bItemItemsValue4 = bItemItemsGet4.getValue();
                    // read bItem.items.get(4).getKey()
                    bItemItemsKey4 = bItemItemsGet4.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bItemRaw feeds the text line in both cases; only its visibility depends on whether
            // items is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemRaw);
            this.mboundView1.setVisibility(mboundView1ViewVISIBLEVISIBLEGONE);
            this.mboundView2.setVisibility(mboundView2ViewVISIBLEemptyVISIBLEGONE);
            // Row n receives index n-1 of colors and items, so both lists are expected in the same
            // order.
            this.mboundView21.setColor(bItemColors0Int0);
            this.mboundView21.setKey(bItemItemsKey0);
            this.mboundView21.setValue(bItemItemsValue0);
            this.mboundView22.setColor(bItemColors1Int0);
            this.mboundView22.setKey(bItemItemsKey1);
            this.mboundView22.setValue(bItemItemsValue1);
            this.mboundView23.setColor(bItemColors2Int0);
            this.mboundView23.setKey(bItemItemsKey2);
            this.mboundView23.setValue(bItemItemsValue2);
            this.mboundView24.setColor(bItemColors3Int0);
            this.mboundView24.setKey(bItemItemsKey3);
            this.mboundView24.setValue(bItemItemsValue3);
            this.mboundView25.setColor(bItemColors4Int0);
            this.mboundView25.setKey(bItemItemsKey4);
            this.mboundView25.setValue(bItemItemsValue4);
            this.mboundView26.setColor(bItemColors5Int0);
            this.mboundView26.setKey(bItemItemsKey5);
            this.mboundView26.setValue(bItemItemsValue5);
            this.mboundView27.setColor(bItemColors6Int0);
            this.mboundView27.setKey(bItemItemsKey6);
            this.mboundView27.setValue(bItemItemsValue6);
        }
        // The rows run after the parent has pushed their new values, so those values appear in the
        // same pass. They run even when the parent's flags were clear, so a row that was
        // invalidated on its own still flushes.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
