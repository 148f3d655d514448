/*
 * Binds one screen's layout to eight nullable variables and pushes their values into its views and
 * into seven copies of an included day/time row layout. Each setter stores its value, sets its own
 * bit in mDirtyFlags under a lock, notifies the property id and requests a rebind. executeBindings
 * then takes and clears those bits and recomputes only the view updates whose masks overlap them.
 * Bit 0x100, set by invalidateAll, is part of every mask, so a full invalidation refreshes
 * everything. Invalidation, pending checks, lifecycle owner and execution are forwarded to the
 * seven included bindings so they stay in step with this one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DriveInPrevadzkyCommitAnctivityBindingImpl extends DriveInPrevadzkyCommitAnctivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots are mapped; slots 12 to 18 are the seven includes of the same row
        // layout, all placed inside the view in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(8, 
            new String[] {"drive_in_prevadzky_commit_activity_item", "drive_in_prevadzky_commit_activity_item", "drive_in_prevadzky_commit_activity_item", "drive_in_prevadzky_commit_activity_item", "drive_in_prevadzky_commit_activity_item", "drive_in_prevadzky_commit_activity_item", "drive_in_prevadzky_commit_activity_item"},
            new int[] {12, 13, 14, 15, 16, 17, 18},
            new int[] {sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item});
        // No views are looked up by id alone; every bound view comes from the slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final view.TextViewInLine mboundView5;
    @NonNull
    private final view.TextViewInLine mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The seven include bindings below hold rows 0 to 6 of the item's day/time table, in that
     * order.
     */
    @Nullable
    private final sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding mboundView81;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding mboundView82;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding mboundView83;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding mboundView84;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding mboundView85;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding mboundView86;
    @Nullable
    private final sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding mboundView87;

    public DriveInPrevadzkyCommitAnctivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 19-slot array that the private
        // constructor casts by index, so slot numbers here must match the static include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DriveInPrevadzkyCommitAnctivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Tags left on the views by the layout are cleared once the views are captured from the
        // slot array.
        this.backB.setTag(null);
        this.ccB.setTag(null);
        this.mapFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (view.TextViewInLine) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (view.TextViewInLine) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding) bindings[12];
        // Registering each include as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding) bindings[13];
        setContainedBinding(this.mboundView82);
        this.mboundView83 = (sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding) bindings[14];
        setContainedBinding(this.mboundView83);
        this.mboundView84 = (sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding) bindings[15];
        setContainedBinding(this.mboundView84);
        this.mboundView85 = (sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding) bindings[16];
        setContainedBinding(this.mboundView85);
        this.mboundView86 = (sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding) bindings[17];
        setContainedBinding(this.mboundView86);
        this.mboundView87 = (sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBinding) bindings[18];
        setContainedBinding(this.mboundView87);
        this.nextB.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even those whose variables
        // are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated too, so its day and time views are redrawn on the next pass
        // as well.
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        mboundView83.invalidateAll();
        mboundView84.invalidateAll();
        mboundView85.invalidateAll();
        mboundView86.invalidateAll();
        mboundView87.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the includes are then checked
        // one by one, and the first with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView83.hasPendingBindings()) {
            return true;
        }
        if (mboundView84.hasPendingBindings()) {
            return true;
        }
        if (mboundView85.hasPendingBindings()) {
            return true;
        }
        if (mboundView86.hasPendingBindings()) {
            return true;
        }
        if (mboundView87.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state untouched; a known id with a value of the wrong
        // type fails at the cast. Each id here is the same one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (102 == variableId) {
            setBItemInfoKK((sk.norririx.shopino.binding.BindingDriveInKK) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setClosestDate((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity.DataHolder) variable);
        }
        else if (156 == variableId) {
            setInfoExtra((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setMinPrice((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setBItemP((sk.norririx.shopino.binding.BindingPREVADZKY) variable);
        }
        else if (22 == variableId) {
            setClosestTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItemInfoKK(@Nullable sk.norririx.shopino.binding.BindingDriveInKK BItemInfoKK) {
        // The field write happens outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the fields after taking the bits.
        this.mBItemInfoKK = BItemInfoKK;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // Bit 0x2 feeds two masks: 0x102 rebinds backB and ccB, and 0x10a rebinds nextB, which
        // also needs loadFinish.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setClosestDate(@Nullable java.lang.String ClosestDate) {
        // Bit 0x4 only rebuilds the combined time/date text of mboundView5; its visibility depends
        // on ClosestTime alone.
        this.mClosestDate = ClosestDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity.DataHolder BItem) {
        // Bit 0x8 drives the whole table path: map and frame visibility, all seven rows, and
        // nextB's state.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setInfoExtra(@Nullable java.lang.String InfoExtra) {
        this.mInfoExtra = InfoExtra;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMinPrice(@Nullable java.lang.String MinPrice) {
        this.mMinPrice = MinPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setBItemP(@Nullable sk.norririx.shopino.binding.BindingPREVADZKY BItemP) {
        this.mBItemP = BItemP;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClosestTime(@Nullable java.lang.String ClosestTime) {
        this.mClosestTime = ClosestTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every include so all of them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView83.setLifecycleOwner(lifecycleOwner);
        mboundView84.setLifecycleOwner(lifecycleOwner);
        mboundView85.setLifecycleOwner(lifecycleOwner);
        mboundView86.setLifecycleOwner(lifecycleOwner);
        mboundView87.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, so no rebind is requested
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed atomically, so a setter that runs during this pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every view in this pass sees the same values
        // even if a setter runs concurrently.
        sk.norririx.shopino.binding.BindingDriveInKK BItemInfoKK = mBItemInfoKK;
        android.view.View.OnClickListener Callback = mCallback;
        java.lang.String ClosestDate = mClosestDate;
        sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity.DataHolder BItem = mBItem;
        java.lang.String InfoExtra = mInfoExtra;
        java.lang.String MinPrice = mMinPrice;
        sk.norririx.shopino.binding.BindingPREVADZKY BItemP = mBItemP;
        java.lang.String ClosestTime = mClosestTime;
        int ccExists = 0;
        boolean ccExistsZero = false;
        int ccTypeExists = 0;
        boolean ccTypeExistsOne = false;
        int ccVisibility = 0;
        boolean loadFinish = false;
        int loadFinishVisibleGone = 0;
        int loadFinishInvisibility = 0;
        java.lang.String[][] items = null;
        java.lang.String[] row0 = null;
        java.lang.String[] row1 = null;
        java.lang.String[] row2 = null;
        java.lang.String[] row3 = null;
        java.lang.String[] row4 = null;
        java.lang.String[] row5 = null;
        java.lang.String[] row6 = null;
        java.lang.String row0Day = null;
        java.lang.String row0Time = null;
        java.lang.String row1Day = null;
        java.lang.String row1Time = null;
        java.lang.String row2Day = null;
        java.lang.String row2Time = null;
        java.lang.String row3Day = null;
        java.lang.String row3Time = null;
        java.lang.String row4Day = null;
        java.lang.String row4Time = null;
        java.lang.String row5Day = null;
        java.lang.String row5Time = null;
        java.lang.String row6Day = null;
        java.lang.String row6Time = null;
        int closestTimeVisibility = 0;
        java.lang.String closestTimeNClosestDate = null;
        int infoExtraVisibility = 0;
        java.lang.String minPricejava_langStringEuro = null;
        int minPriceVisibility = 0;
        java.lang.String BItemPNAZOV = null;

        // 0x101 means full invalidation or a new BItemInfoKK. A null BItemInfoKK leaves ccExists
        // at 0, so ccExistsZero is true.
        if ((dirtyFlags & 0x101L) != 0) {
            if (BItemInfoKK != null) {
                ccExists = BItemInfoKK.CC_EXISTS;
            }
            ccExistsZero = ccExists == 0;
            if ((dirtyFlags & 0x101L) != 0) {
                // Bit 0x4000 marks the branch where CC_EXISTS is 0; it is read again below to
                // decide whether CC_TYPE_EXISTS must be fetched.
                if (ccExistsZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // The mask includes the callback bit because nextB's click setup needs loadFinish even
        // when only the callback changed. In that case the nested 0x108 blocks are skipped and the
        // rows are not rebuilt.
        if ((dirtyFlags & 0x10aL) != 0) {
            if (BItem != null) {
                // A null BItem leaves loadFinish false, which hides the map and frame, makes nextB
                // invisible and turns its clicks off.
                loadFinish = BItem.loadFinish;
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (loadFinish) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                // GONE gives up the layout space while INVISIBLE keeps it, so nextB holds its
                // place before loading ends, whereas the map and frame collapse.
                loadFinishVisibleGone = ((loadFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                loadFinishInvisibility = ((loadFinish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (BItem != null) {
                    items = BItem.items;
                }
                // each row holds {day, time}; missing rows and cells stay null
                if (items != null) {
                    // Row i of items goes to include i+1 below; entries past index 6 are never
                    // shown.
                    row0 = getFromArray(items, 0);
                    row1 = getFromArray(items, 1);
                    row2 = getFromArray(items, 2);
                    row3 = getFromArray(items, 3);
                    row4 = getFromArray(items, 4);
                    row5 = getFromArray(items, 5);
                    row6 = getFromArray(items, 6);
                }
                if (row0 != null) {
                    row0Day = getFromArray(row0, 0);
                    row0Time = getFromArray(row0, 1);
                }
                if (row1 != null) {
                    row1Day = getFromArray(row1, 0);
                    row1Time = getFromArray(row1, 1);
                }
                if (row2 != null) {
                    row2Day = getFromArray(row2, 0);
                    row2Time = getFromArray(row2, 1);
                }
                if (row3 != null) {
                    row3Day = getFromArray(row3, 0);
                    row3Time = getFromArray(row3, 1);
                }
                if (row4 != null) {
                    row4Day = getFromArray(row4, 0);
                    row4Time = getFromArray(row4, 1);
                }
                if (row5 != null) {
                    row5Day = getFromArray(row5, 0);
                    row5Time = getFromArray(row5, 1);
                }
                if (row6 != null) {
                    row6Day = getFromArray(row6, 0);
                    row6Time = getFromArray(row6, 1);
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                // TextUtils.isEmpty treats null and "" alike, so either hides mboundView5.
                boolean closestTimeEmpty = android.text.TextUtils.isEmpty(ClosestTime);
                if ((dirtyFlags & 0x180L) != 0) {
                    if (closestTimeEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                closestTimeVisibility = ((closestTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Java string concatenation turns null into "null": ClosestTime "10:00" with a null
            // ClosestDate gives "10:00\nnull". This text is rebuilt when either the time or the
            // date changes.
            java.lang.String closestTimeN = (ClosestTime) + ("\n");
            closestTimeNClosestDate = (closestTimeN) + (ClosestDate);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            boolean infoExtraEmpty = android.text.TextUtils.isEmpty(InfoExtra);
            if ((dirtyFlags & 0x110L) != 0) {
                if (infoExtraEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Empty or null InfoExtra hides mboundView4; its text is still set to that value
            // below.
            infoExtraVisibility = ((infoExtraEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // With MinPrice "12.50" the text is "12.50€"; with null it is "null€", but
            // isEmpty(null) is true, so the view is hidden.
            minPricejava_langStringEuro = (MinPrice) + ("€");
            boolean minPriceEmpty = android.text.TextUtils.isEmpty(MinPrice);
            if ((dirtyFlags & 0x120L) != 0) {
                if (minPriceEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            minPriceVisibility = ((minPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
                if (BItemP != null) {
                    // A null BItemP leaves the subtitle null.
                    BItemPNAZOV = BItemP.NAZOV;
                }
        }
        // CC_TYPE_EXISTS is read only on the branch where CC_EXISTS is 0; otherwise ccTypeExists
        // stays 0.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (BItemInfoKK != null) {
                    ccTypeExists = BItemInfoKK.CC_TYPE_EXISTS;
                }
                ccTypeExistsOne = ccTypeExists == 1;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // mboundView2 is shown only when CC_EXISTS == 0 and CC_TYPE_EXISTS == 1
            boolean ccShown = ((ccExistsZero) ? (ccTypeExistsOne) : (false));
            if ((dirtyFlags & 0x101L) != 0) {
                if (ccShown) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            ccVisibility = ((ccShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // backB and ccB share one listener, so it must tell the two apart by the clicked view.
            this.backB.setOnClickListener(Callback);
            this.ccB.setOnClickListener(Callback);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The map frame and mboundView7 appear only once loading has finished.
            this.mapFrame.setVisibility(loadFinishVisibleGone);
            this.mboundView7.setVisibility(loadFinishVisibleGone);
            // A row missing from items passes null day and time to its include.
            this.mboundView81.setDay(row0Day);
            this.mboundView81.setTime(row0Time);
            this.mboundView82.setDay(row1Day);
            this.mboundView82.setTime(row1Time);
            this.mboundView83.setDay(row2Day);
            this.mboundView83.setTime(row2Time);
            this.mboundView84.setDay(row3Day);
            this.mboundView84.setTime(row3Time);
            this.mboundView85.setDay(row4Day);
            this.mboundView85.setTime(row4Time);
            this.mboundView86.setDay(row5Day);
            this.mboundView86.setTime(row5Time);
            this.mboundView87.setDay(row6Day);
            this.mboundView87.setTime(row6Time);
            // Focus follows loadFinish together with nextB's visibility here and its clickability
            // below, so before loading ends the button is neither shown nor usable.
            this.nextB.setFocusable(loadFinish);
            this.nextB.setVisibility(loadFinishInvisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView2.setVisibility(ccVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, InfoExtra);
            this.mboundView4.setVisibility(infoExtraVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView5.setVisibility(closestTimeVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView5.setBodyText(closestTimeNClosestDate);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView6.setVisibility(minPriceVisibility);
            this.mboundView6.setBodyText(minPricejava_langStringEuro);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // The library adapter installs the listener and uses loadFinish as the clickable flag,
            // so nextB ignores taps until loading has finished.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.nextB, Callback, loadFinish);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.toolbar.setSubtitle(BItemPNAZOV);
        }
        // The includes run last, after their day and time have been set above, so their pending
        // bindings apply in this same pass.
        executeBindingsOn(this.mboundView81);
        executeBindingsOn(this.mboundView82);
        executeBindingsOn(this.mboundView83);
        executeBindingsOn(this.mboundView84);
        executeBindingsOn(this.mboundView85);
        executeBindingsOn(this.mboundView86);
        executeBindingsOn(this.mboundView87);
    }
    /**
     * Bits 0x1 to 0x80 track the eight variables in setter order, 0x100 marks full invalidation,
     * and higher bits are set only inside executeBindings to record branches. The all-ones start
     * value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
