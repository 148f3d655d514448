/*
 * Implements the backup voice recognition binding. It captures eleven views from the inflated
 * tree, keeps a bit set of which variables changed, and copies the callback, the error string and
 * the first five List items onto those views when bindings execute. Each setter stores its value,
 * sets its own bit under the object lock and asks for a rebind; executeBindings then takes and
 * clears the bits and updates only the views tied to changed variables. invalidateAll sets a bit
 * that every update mask includes, which forces a full pass on the first binding.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;

public class VoiceRecognitionActivityBackupBindingImpl extends VoiceRecognitionActivityBackupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mainLayout is mapped by id, into slot 10 of the eleven slots passed to mapBindings;
        // slots 0 to 9 are the views the private constructor casts below.
        sViewsWithIds.put(R.id.mainLayout, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VoiceRecognitionActivityBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 views, indexed the way the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VoiceRecognitionActivityBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no variable here is an observable field, which is also
        // why onFieldChange has nothing to handle. Slots 8, 10 and 9 become commitB, mainLayout
        // and repeatB.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.design.widget.FloatingActionButton) bindings[9]
            );
        // Tags are cleared on each captured view except mainLayout, which was found by its id.
        this.commitB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.repeatB.setTag(null);
        // Order matters: the views must be captured before invalidateAll requests the first
        // rebind, since executeBindings writes to each of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no setter uses, but it lies inside every mask checked in
                // executeBindings (0x9, 0xa and 0xc), so all three update blocks run on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, so the caller knows the variable does
        // not belong to this layout.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setErr((String) variable);
        }
        else if (31 == variableId) {
            setInfoArr((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is not lost but triggers another one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setErr(@Nullable String Err) {
        this.mErr = Err;
        synchronized(this) {
            // Bit 0x2 selects the error block, which checks mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setInfoArr(@Nullable java.util.List InfoArr) {
        this.mInfoArr = InfoArr;
        synchronized(this) {
            // Bit 0x4 selects the List block, which checks mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields there is never a field change to turn into a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together, so setters called while views are being updated
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String err = mErr;
        int errViewVISIBLEViewGONE = 0;
        int errViewGONEViewVISIBLE = 0;
        boolean errViewIsEmpty = false;
        java.util.List infoArr = mInfoArr;
        java.lang.String infoArrIndex1 = null;
        java.lang.String infoArrIndex4 = null;
        java.lang.Object infoArr4 = null;
        java.lang.Object infoArr1 = null;
        java.lang.Object infoArr0 = null;
        java.lang.Object infoArr3 = null;
        java.lang.Object infoArr2 = null;
        java.lang.String infoArrIndex2 = null;
        java.lang.String infoArrIndex3 = null;
        java.lang.String infoArrIndex0 = null;
        int infoArr4EmptyInfoArr4ViewVISIBLEViewGONE = 0;
        boolean infoArr4IsEmpty = false;
        int infoArr1EmptyInfoArr1ViewVISIBLEViewGONE = 0;
        boolean infoArr1IsEmpty = false;
        int infoArr3EmptyInfoArr3ViewVISIBLEViewGONE = 0;
        boolean infoArr3IsEmpty = false;
        int infoArr2EmptyInfoArr2ViewVISIBLEViewGONE = 0;
        boolean infoArr2IsEmpty = false;

        // Runs when err changed (0x2) or everything is invalidated (0x8). A null or empty err
        // makes commitB and mboundView2 visible and hides mboundView3 and repeatB; a non-empty err
        // such as "No match" does the reverse and puts that text in mboundView3.
        if ((dirtyFlags & 0xaL) != 0) {


                // read TextUtils.isEmpty(err)
                errViewIsEmpty = TextUtils.isEmpty(err);
            if((dirtyFlags & 0xaL) != 0) {
                if(errViewIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read errViewIsEmpty? View.VISIBLE : View.GONE
                errViewVISIBLEViewGONE = ((errViewIsEmpty) ? (View.VISIBLE) : (View.GONE));
                // read errViewIsEmpty? View.GONE : View.VISIBLE
                errViewGONEViewVISIBLE = ((errViewIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null List every item stays null, and String.valueOf on a null Object
                // gives the text null, which is not empty. So the item views stay visible and show
                // that text rather than hiding.
                if (infoArr != null) {
                    // read infoArr[4]
                    infoArr4 = getFromList(infoArr, 4);
                    // read infoArr[1]
                    infoArr1 = getFromList(infoArr, 1);
                    // read infoArr[0]
                    infoArr0 = getFromList(infoArr, 0);
                    // read infoArr[3]
                    infoArr3 = getFromList(infoArr, 3);
                    // read infoArr[2]
                    infoArr2 = getFromList(infoArr, 2);
                }
                // read String.valueOf(infoArr4)
                infoArrIndex4 = java.lang.String.valueOf(infoArr4);
                // read String.valueOf(infoArr1)
                infoArrIndex1 = java.lang.String.valueOf(infoArr1);
                // read String.valueOf(infoArr0)
                infoArrIndex0 = java.lang.String.valueOf(infoArr0);
                // read String.valueOf(infoArr3)
                infoArrIndex3 = java.lang.String.valueOf(infoArr3);
                // read String.valueOf(infoArr2)
                infoArrIndex2 = java.lang.String.valueOf(infoArr2);

                // read TextUtils.isEmpty(String.valueOf(infoArr4))
            infoArr4IsEmpty = TextUtils.isEmpty(infoArrIndex4);
                // read TextUtils.isEmpty(String.valueOf(infoArr1))
            infoArr1IsEmpty = TextUtils.isEmpty(infoArrIndex1);
                // read TextUtils.isEmpty(String.valueOf(infoArr3))
            infoArr3IsEmpty = TextUtils.isEmpty(infoArrIndex3);
                // read TextUtils.isEmpty(String.valueOf(infoArr2))
            infoArr2IsEmpty = TextUtils.isEmpty(infoArrIndex2);
                // Only items 1 to 4 are tested for emptiness; item 0 has no visibility rule, and
                // its view, mboundView1, is never hidden here.
                if((dirtyFlags & 0xcL) != 0) {
                    if(infoArr4IsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(infoArr1IsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(infoArr3IsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(infoArr2IsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read String.valueOf(infoArr4) empty ? View.GONE : View.VISIBLE
            infoArr4EmptyInfoArr4ViewVISIBLEViewGONE = ((infoArr4IsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read String.valueOf(infoArr1) empty ? View.GONE : View.VISIBLE
            infoArr1EmptyInfoArr1ViewVISIBLEViewGONE = ((infoArr1IsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read String.valueOf(infoArr3) empty ? View.GONE : View.VISIBLE
            infoArr3EmptyInfoArr3ViewVISIBLEViewGONE = ((infoArr3IsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read String.valueOf(infoArr2) empty ? View.GONE : View.VISIBLE
            infoArr2EmptyInfoArr2ViewVISIBLEViewGONE = ((infoArr2IsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Both buttons get the same listener, so the callback has to tell them apart by the
        // clicked view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.commitB.setOnClickListener(callback);
            this.repeatB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.commitB.setVisibility(errViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(errViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, err);
            this.mboundView3.setVisibility(errViewGONEViewVISIBLE);
            this.repeatB.setVisibility(errViewGONEViewVISIBLE);
        }
        // Worked case: for the List a, empty, b, c, empty, mboundView1 shows a, mboundView4 is
        // hidden, mboundView5 shows b, mboundView6 is visible because of item 3 while its text is
        // never set here, and mboundView7 is hidden.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoArrIndex0);
            this.mboundView4.setVisibility(infoArr1EmptyInfoArr1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoArrIndex1);
            this.mboundView5.setVisibility(infoArr2EmptyInfoArr2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoArrIndex2);
            this.mboundView6.setVisibility(infoArr3EmptyInfoArr3ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(infoArr4EmptyInfoArr4ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoArrIndex4);
        }
    }
}
