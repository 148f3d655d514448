/*
 * Binds a dialog layout that holds a root RelativeLayout, a TextView, a Spinner and a user image
 * view, and pushes two values onto them: a string shown as the TextView text and a boolean that
 * shows or hides the spinner. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Bit 0x1 tracks the spinner flag, 0x2 the name, and 0x4 a full
 * invalidation that the constructor triggers.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class AddUserReaderDialogBindingImpl extends AddUserReaderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id, and it lands in slot 3 of the four-slot array
        // that mapBindings fills; slots 0 to 2 are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.newUserImg, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AddUserReaderDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddUserReaderDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.UsetImageView) bindings[3]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.userTypesSpinner.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here with 0x4, so the first
        // executeBindings pass writes both the text and the spinner visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not bind, so the caller can tell the variable
        // was ignored; a null passed for id 47 fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (47 == variableId) {
            setIsSpinnerVisible((boolean) variable);
        }
        else if (89 == variableId) {
            setNewUserNAME((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSpinnerVisible(boolean IsSpinnerVisible) {
        this.mIsSpinnerVisible = IsSpinnerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setNewUserNAME(@Nullable String NewUserNAME) {
        this.mNewUserNAME = NewUserNAME;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsSpinnerVisibl = 0;
        boolean isSpinnerVisible = mIsSpinnerVisible;
        java.lang.String newUserNAME = mNewUserNAME;

        // Mask 0x5 covers the spinner bit and full invalidation. After setIsSpinnerVisible(false)
        // the flags are 0x1, this check passes and the spinner gets View.GONE, while the text
        // stays as it is because 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if(isSpinnerVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    androidxDatabindingViewDataBindingSafeUnboxIsSpinnerVisibl = ((isSpinnerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newUserNAME);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.userTypesSpinner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSpinnerVisibl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
