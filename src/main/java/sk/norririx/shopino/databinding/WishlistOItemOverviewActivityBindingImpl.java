/*
 * Binds one wishlist item and a click listener onto the views of the item overview screen. Three
 * setters store the listener, the item and the own-list flag; each raises its own dirty bit and
 * requests a rebind. invalidateAll raises a fourth bit that stands for every input.
 * executeBindings later takes a snapshot of those bits, clears them, and rewrites only the view
 * groups whose inputs changed. Texts and section visibilities follow the item, listeners follow
 * the callback, and the button bar follows both the item and the flag. Reads and writes of the
 * shared dirty-flag field in this class happen under the instance lock.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

import view.RemoteImageView;

public class WishlistOItemOverviewActivityBindingImpl extends WishlistOItemOverviewActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so they are mapped straight to slots 18 to 20
        // of the bindings array. The constructor hands them to the superclass from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.billImg, 19);
        sViewsWithIds.put(R.id.buttonBar, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public WishlistOItemOverviewActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 21 covers indices 0 through 20, which is the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WishlistOItemOverviewActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no observable inputs are registered for
        // change tracking.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (RemoteImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[13]
            , (RemoteImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[16]
            , (Toolbar) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The tag of each mapped view is cleared once the view has been found, which leaves it
        // free for other uses.
        this.billAdd.setTag(null);
        this.iBuy.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.notShopped.setTag(null);
        this.priceView.setTag(null);
        this.shopped.setTag(null);
        this.wwwURL.setTag(null);
        // setRootTag links the root view to this binding instance, and invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x9, 0xa, 0xe) includes 0x8. The next pass
                // therefore rewrites every view, whichever setters ran.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller that this layout has no such
        // variable.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingWISHLIST_O) variable);
        }
        else if (112 == variableId) {
            // The setter takes a primitive boolean, so a null Boolean fails during unboxing with a
            // NullPointerException.
            setIsMineWLL((java.lang.Boolean) variable);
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
            // Bit 0x1 only appears in mask 0x9, so a new callback reattaches the listeners and
            // leaves texts and visibilities untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingWISHLIST_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 appears in masks 0xa and 0xe. Texts, section visibilities, iBuy and the
            // button bar are recomputed, but listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsMineWLL(boolean IsMineWLL) {
        this.mIsMineWLL = IsMineWLL;
        synchronized(this) {
            // Bit 0x4 only appears in mask 0xe, so changing the flag recomputes only the button
            // bar. NAKUPIT is still read from the current item for that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change reported through an observed field returns false, so nothing here marks the
        // binding dirty. The views refresh after the item's contents change only when a setter or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonBarVisibility = 0;
        java.lang.String bItemWWWURL = null;
        android.view.View.OnClickListener callback = mCallback;
        int counterVisibility = 0;
        int iBuyVisibility = 0;
        java.lang.String bItemOBCHODADRESA = null;
        java.lang.String bItemCounterString = null;
        boolean notMineWLL = false;
        java.lang.String bItemPOCET = null;
        int shopAddressVisibility = 0;
        int noteVisibility = 0;
        sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
        int wwwURLVisibility = 0;
        int priceVisibility = 0;
        java.lang.String bItemNAZOV = null;
        boolean bItemNAKUPITInt1 = false;
        boolean isMineWLL = mIsMineWLL;
        java.lang.String bItemCENAINFO = null;
        int shopNameVisibility = 0;
        java.lang.String bItemOBCHODNAZOV = null;
        java.lang.String bItemNOTE = null;
        int bItemNAKUPIT = 0;

        // For example, after only setBItem the flags are 0x2. 0x2 & 0xe and 0x2 & 0xa are both
        // non-zero, so the item is read, while 0x2 & 0x9 is zero, so listeners are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (bItem != null) {
                    bItemWWWURL = bItem.getWWW_URL();
                    bItemOBCHODADRESA = bItem.getOBCHOD_ADRESA();
                    bItemCounterString = bItem.getCounterString();
                    bItemPOCET = bItem.getPOCET();
                    bItemNAZOV = bItem.getNAZOV();
                    bItemCENAINFO = bItem.getCENA_INFO();
                    bItemOBCHODNAZOV = bItem.getOBCHOD_NAZOV();
                    bItemNOTE = bItem.getNOTE();
                }
                // TextUtils.isEmpty is true for null as well as for an empty string. A null item
                // therefore leaves every string null and hides every text section.
                boolean bItemWWWURLIsEmpty = TextUtils.isEmpty(bItemWWWURL);
                boolean bItemOBCHODADRESAIsEmpty = TextUtils.isEmpty(bItemOBCHODADRESA);
                double bItemPOCETValue = UtilsBigDecimal.parseDouble(bItemPOCET);
                boolean bItemCENAINFOIsEmpty = TextUtils.isEmpty(bItemCENAINFO);
                boolean bItemOBCHODNAZOVIsEmpty = TextUtils.isEmpty(bItemOBCHODNAZOV);
                boolean bItemNOTEIsEmpty = TextUtils.isEmpty(bItemNOTE);
            // The bits above 0x8 that are ORed into the local copy only record which branch each
            // choice took. Of these, only 0x20 is tested later.
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemWWWURLIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemOBCHODADRESAIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemCENAINFOIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemOBCHODNAZOVIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemNOTEIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                    // read TextUtils.isEmpty(bItem.WWW_URL) ? View.GONE : View.VISIBLE
                    wwwURLVisibility = bItemWWWURLIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(bItem.OBCHOD_ADRESA) ? View.GONE : View.VISIBLE
                    shopAddressVisibility = bItemOBCHODADRESAIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read UtilsBigDecimal.parseDouble(bItem.POCET) == 0.0
                    boolean bItemPOCETInt0 = bItemPOCETValue == 0.0;
                    // read TextUtils.isEmpty(bItem.CENA_INFO) ? View.GONE : View.VISIBLE
                    priceVisibility = bItemCENAINFOIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(bItem.OBCHOD_NAZOV) ? View.GONE : View.VISIBLE
                    shopNameVisibility = bItemOBCHODNAZOVIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(bItem.NOTE) ? View.GONE : View.VISIBLE
                    noteVisibility = bItemNOTEIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // The counter is hidden only when the parsed POCET equals exactly 0.0. Any other
            // result, including a negative one, shows it.
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemPOCETInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                    // read UtilsBigDecimal.parseDouble(bItem.POCET) == 0.0 ? View.GONE : View.VISIBLE
                    counterVisibility = bItemPOCETInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // NAKUPIT is read under the wider mask 0xe because the button bar, which also depends
            // on isMineWLL, needs it. With a null item it stays 0.
            if (bItem != null) {
                bItemNAKUPIT = bItem.NAKUPIT;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    // read bItem.NAKUPIT == 0
                    boolean bItemNAKUPITInt0 = bItemNAKUPIT == 0;
            if((dirtyFlags & 0xaL) != 0) {
                // iBuy is visible only when NAKUPIT is 0. A value of 1, or any other non-zero
                // value, hides it.
                if(bItemNAKUPITInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    // read bItem.NAKUPIT == 0 ? View.VISIBLE : View.GONE
                    iBuyVisibility = bItemNAKUPITInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                    // read bItem.NAKUPIT == 1
                    bItemNAKUPITInt1 = 1 == bItemNAKUPIT;
            // 0x20 marks NAKUPIT == 1, and notMineWLL is computed only when it is set.
            if((dirtyFlags & 0xeL) != 0) {
                if(bItemNAKUPITInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Otherwise notMineWLL stays false. That has no effect, because showButtonBar is false
        // whenever NAKUPIT is not 1.
        if ((dirtyFlags & 0x20L) != 0) {
                        // read !isMineWLL
                        notMineWLL = !isMineWLL;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // buttons are shown only for items with NAKUPIT == 1 on a list that isn't the user's own
            boolean showButtonBar = bItemNAKUPITInt1 ? notMineWLL : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(showButtonBar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // For example, NAKUPIT 1 with isMineWLL false gives VISIBLE, and NAKUPIT 1 with
            // isMineWLL true gives GONE. With NAKUPIT 0 the bar is GONE whatever the flag is.
            buttonBarVisibility = showButtonBar ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All six views share one listener, so the callback must tell them apart by the View it
        // receives. A null callback clears the listener on each of them.
        if ((dirtyFlags & 0x9L) != 0) {
            this.billAdd.setOnClickListener(callback);
            this.iBuy.setOnClickListener(callback);
            this.image.setOnClickListener(callback);
            this.notShopped.setOnClickListener(callback);
            this.shopped.setOnClickListener(callback);
            this.wwwURL.setOnClickListener(callback);
        }
        // Text and visibility are written together for each section. A section's label is emptied
        // in the same pass that hides it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iBuy.setVisibility(iBuyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bItemWWWURL);
            this.mboundView11.setVisibility(noteVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, bItemNOTE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemCounterString);
            this.mboundView4.setVisibility(counterVisibility);
            this.mboundView5.setVisibility(shopNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemOBCHODNAZOV);
            this.mboundView7.setVisibility(shopAddressVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bItemOBCHODADRESA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, bItemCENAINFO);
            this.priceView.setVisibility(priceVisibility);
            this.wwwURL.setVisibility(wwwURLVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView14 is the container whose visibility the button-bar choice drives. It is
            // updated under 0xe, so an item change or a flag change can affect it.
            this.mboundView14.setVisibility(buttonBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
