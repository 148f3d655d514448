/*
 * Binds one BindingPREVADZKY item and a click listener onto a dialog layout of text fields, icons
 * and three clickable rows. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits and clears them under the object
 * lock, derives texts and visibilities from the item, and writes them to the views. Item-dependent
 * views are written only when bit 0x2 or 0x4 is set, and the listener only when bit 0x1 or 0x4 is
 * set, so changing the callback alone leaves texts and visibilities untouched.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.RemoteImageView;

public class ClosestPrevadzkaDialogBindingImpl extends ClosestPrevadzkaDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id image is looked up by id; it lands in slot 10 of the bindings
        // array, which the constructor casts to RemoteImageView.
        sViewsWithIds.put(R.id.image, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ClosestPrevadzkaDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, indices 0 to 10, from the inflated root; the
        // private constructor casts each slot to a fixed type, so the layout and these indices
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClosestPrevadzkaDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are registered, which
        // matches onFieldChange always returning false; slots 7 to 10 are handed to the superclass
        // as its named views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (RemoteImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each view kept by this binding has its tag cleared once it has been taken from the
        // array; the root gets its tag through setRootTag below.
        this.driveIN.setTag(null);
        this.infoB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.navB.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own matches both the 0x6 and 0x5 masks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or invalidateAll and not yet consumed by executeBindings
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 and 14 are the same ids that setCallback and setBItem pass to notifyPropertyChanged;
        // any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPREVADZKY) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks only the click listener as stale; executeBindings then reassigns the
            // three listeners but leaves texts and visibilities alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPREVADZKY BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 marks every item-derived text and visibility as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside the item object does not
        // trigger a rebind; setBItem has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemMESTOJavaLangString = null;
        java.lang.String streetNameULICASB = null;
        java.lang.String mboundView2AndroidStringTaR = null;
        android.view.View.OnClickListener callback = mCallback;
        int bItemDRIVEIN = 0;
        int driveINVISIBLEGONE = 0;
        int bItemCENY = 0;
        int mboundView4VISIBLEGONE = 0;
        boolean bItemDRIVEIN1 = false;
        sk.norririx.shopino.binding.BindingPREVADZKY bItem = mBItem;
        java.lang.String bItemULICAStreetNameULICASBJavaLangStringBItemMESTOJavaLangString = null;
        java.lang.String bItemULICAStreetNameULICASB = null;
        java.lang.String bItemHODINY = null;
        boolean bItemCENY1 = false;
        int mboundView3VISIBLEGONE = 0;
        java.lang.String bItemNAZOV = null;
        int bItemNAKUP = 0;
        int mboundView5VISIBLEGONE = 0;
        boolean bItemNAKUP1 = false;

        // Only DRIVEIN, CENY and NAKUP equal to exactly 1 show their icons, so a value of 2 hides
        // them; the address text joins street and town, for example ULICA "Main St" and MESTO
        // "Town" give "Main St, Town".
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null item every read is skipped and the numeric fields stay 0, so the
                    // drive-in, price and purchase icons become GONE; HODINY stays null, so its
                    // text view is hidden as well.
                    if (bItem != null) {
                        // read bItem.MESTO
                        bItemMESTOJavaLangString = bItem.MESTO;
                        // read bItem.DRIVEIN
                        bItemDRIVEIN = bItem.DRIVEIN;
                        // read bItem.CENY
                        bItemCENY = bItem.CENY;
                        // read bItem.ULICA
                        streetNameULICASB = bItem.getULICA();
                        // read bItem.HODINY
                        bItemHODINY = bItem.HODINY;
                        // read bItem.NAZOV
                        bItemNAZOV = bItem.NAZOV;
                        // read bItem.NAKUP
                        bItemNAKUP = bItem.NAKUP;
                    }


                    // read String.valueOf(bItem.MESTO)
                    bItemULICAStreetNameULICASBJavaLangStringBItemMESTOJavaLangString = java.lang.String.valueOf(bItemMESTOJavaLangString);
                    // read bItem.DRIVEIN == 1
                    bItemDRIVEIN1 = (bItemDRIVEIN) == (1);
                    // read String.valueOf(bItem.ULICA)
                    bItemULICAStreetNameULICASB = java.lang.String.valueOf(streetNameULICASB);
                    // read bItem.CENY == 1
                    bItemCENY1 = (bItemCENY) == (1);
                    // read bItem.NAKUP == 1
                    bItemNAKUP1 = (bItemNAKUP) == (1);
                // These bits record, in the local copy only, which branch each condition took;
                // they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(bItemDRIVEIN1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(bItemCENY1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(android.text.TextUtils.isEmpty(bItemHODINY)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(bItemNAKUP1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read bItem.DRIVEIN == 1 ? View.VISIBLE : View.GONE
                    driveINVISIBLEGONE = ((bItemDRIVEIN1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bItem.CENY == 1 ? View.VISIBLE : View.GONE
                    mboundView4VISIBLEGONE = ((bItemCENY1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bItem.ULICA+", "
                    bItemULICAStreetNameULICASB = (bItemULICAStreetNameULICASB) + (", ");
                    // read TextUtils.isEmpty(bItem.HODINY) ? View.GONE : View.VISIBLE
                    mboundView3VISIBLEGONE = ((android.text.TextUtils.isEmpty(bItemHODINY)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read bItem.NAKUP == 1 ? View.VISIBLE : View.GONE
                    mboundView5VISIBLEGONE = ((bItemNAKUP1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (bItem.ULICA+", ")+(bItem.MESTO)
                    mboundView2AndroidStringTaR = (bItemULICAStreetNameULICASB) + (bItemULICAStreetNameULICASBJavaLangStringBItemMESTOJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.driveIN.setVisibility(driveINVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringTaR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemHODINY);
            this.mboundView3.setVisibility(mboundView3VISIBLEGONE);
            this.mboundView4.setVisibility(mboundView4VISIBLEGONE);
            this.mboundView5.setVisibility(mboundView5VISIBLEGONE);
            // mboundView6 shares the drive-in visibility with driveIN, so both appear or disappear
            // together.
            this.mboundView6.setVisibility(driveINVISIBLEGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener serves all three rows, so it must tell them apart by the clicked View;
            // a null callback clears the listener on all three.
            this.driveIN.setOnClickListener(callback);
            this.infoB.setOnClickListener(callback);
            this.navB.setOnClickListener(callback);
        }
    }
    // dirty flag: 0x1 callback, 0x2 BItem, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
