/*
 * Concrete binding for the nameday edit screen. It fills the contact name, birthday date and
 * nameday date texts and toggles visibility from a BindingEditPHONE_CONTACT item, and it sets one
 * click listener on six controls. setCallback and setBItem store their values, set dirty bits 0x1
 * and 0x2 under the instance lock and request a rebind; invalidateAll sets bit 0x4 for the first
 * bind. executeBindings takes and clears the bits, then reruns only the groups they touch. Text
 * typed into the name field flows back into the item through an inverse listener that is attached
 * once, on the first bind.
 */
package sk.norririx.shopino.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingEditPHONE_CONTACT;

import view.EditTextExtension;

public class NamedayEditActivityBindingImpl extends NamedayEditActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.birthdayIMG, 11);
        sViewsWithIds.put(R.id.birthdayTitle, 12);
        sViewsWithIds.put(R.id.namedayIMG, 13);
        sViewsWithIds.put(R.id.namedayTitle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final EditTextExtension contactNameEdit;
    @NonNull
    private final TextView birthdayDateText;
    @NonNull
    private final TextView namedayDateText;
    // listeners
    private InverseBindingListener contactNameEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBItem.contactName
            //         is mBItem.setContactName((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(NamedayEditActivityBindingImpl.this.contactNameEdit);
            // Reads mBItem at change time, so the text goes to whichever item is current, not the
            // one bound when the watcher was added.
            BindingEditPHONE_CONTACT bItem = mBItem;
            // mBItem != null
            boolean bItemJavaLangObjectNull = false;
            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setContactName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public NamedayEditActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15-slot array holds the root at 0, the bound views at 1 to 9 and the id-only views
        // at 10 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NamedayEditActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[10]
            );
        this.addBirthDayB.setTag(null);
        this.addNamedayDayB.setTag(null);
        this.birthdayB.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactNameEdit = (view.EditTextExtension) bindings[1];
        this.contactNameEdit.setTag(null);
        this.birthdayDateText = (android.widget.TextView) bindings[3];
        this.birthdayDateText.setTag(null);
        this.namedayDateText = (android.widget.TextView) bindings[6];
        this.namedayDateText.setTag(null);
        this.namedayB.setTag(null);
        this.removeBirthdayB.setTag(null);
        this.removeNamedayB.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with only 0x4. Because the 0x5 and 0x6 masks both
        // include 0x4, the first pass also applies the listener and item groups, with null values
        // if nothing has been set yet.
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
        boolean variableSet = true;
        // Id 150 routes to setCallback and id 14 to setBItem; any other id returns false and
        // stores nothing.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingEditPHONE_CONTACT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the callback reruns only the listener group; item texts and visibility are
     * untouched because 0x1 & 0x6 is zero.
     */
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingEditPHONE_CONTACT BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bItemBirthdyEnabled = false;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemNamedayDate = null;
        int bItemNamedayEnabledViewGONEViewVISIBLE = 0;
        java.lang.String bItemContactName = null;
        int bItemNamedayEnabledViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.binding.BindingEditPHONE_CONTACT bItem = mBItem;
        java.lang.String bItemBirthdayDate = null;
        int bItemBirthdyEnabledViewVISIBLEViewGONE = 0;
        boolean bItemNamedayEnabled = false;
        int bItemBirthdyEnabledViewGONEViewVISIBLE = 0;

        // Mask 0x6 covers an item change or the first bind; a callback-only change (0x1) skips
        // reading the item.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no item, every value keeps its default: both flags false and all three
                // strings null.
                if (bItem != null) {
                    // read bItem.birthdyEnabled
                    bItemBirthdyEnabled = bItem.isBirthdyEnabled();
                    // read bItem.namedayDate
                    bItemNamedayDate = bItem.getNamedayDate();
                    // read bItem.contactName
                    bItemContactName = bItem.getContactName();
                    // read bItem.birthdayDate
                    bItemBirthdayDate = bItem.getBirthdayDate();
                    // read bItem.namedayEnabled
                    bItemNamedayEnabled = bItem.isNamedayEnabled();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(bItemBirthdyEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(bItemNamedayEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read bItem.birthdyEnabled ? View.GONE : View.VISIBLE
                bItemBirthdyEnabledViewGONEViewVISIBLE = ((bItemBirthdyEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bItem.birthdyEnabled ? View.VISIBLE : View.GONE
                bItemBirthdyEnabledViewVISIBLEViewGONE = ((bItemBirthdyEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bItem.namedayEnabled ? View.VISIBLE : View.GONE
                bItemNamedayEnabledViewVISIBLEViewGONE = ((bItemNamedayEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bItem.namedayEnabled ? View.GONE : View.VISIBLE
                bItemNamedayEnabledViewGONEViewVISIBLE = ((bItemNamedayEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x5 covers a callback change or the first bind. The same listener, or null, goes to
        // all six clickable views, so it receives clicks from every one of them.
        if ((dirtyFlags & 0x5L) != 0) {

            this.addBirthDayB.setOnClickListener(callback);
            this.addNamedayDayB.setOnClickListener(callback);
            this.birthdayB.setOnClickListener(callback);
            this.namedayB.setOnClickListener(callback);
            this.removeBirthdayB.setOnClickListener(callback);
            this.removeNamedayB.setOnClickListener(callback);
        }
        // Each pair shows exactly one control. With birthdyEnabled true, birthdayB is VISIBLE and
        // addBirthDayB is GONE; with false it is the reverse, and the nameday pair follows
        // namedayEnabled the same way. A null item therefore shows both add buttons and hides both
        // frames.
        if ((dirtyFlags & 0x6L) != 0) {

                this.addBirthDayB.setVisibility(bItemBirthdyEnabledViewGONEViewVISIBLE);
                this.addNamedayDayB.setVisibility(bItemNamedayEnabledViewGONEViewVISIBLE);
                this.birthdayB.setVisibility(bItemBirthdyEnabledViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText compares against the current text, so rebinding an
            // unchanged name does not rewrite the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameEdit, bItemContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayDateText, bItemBirthdayDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.namedayDateText, bItemNamedayDate);
                this.namedayB.setVisibility(bItemNamedayEnabledViewVISIBLEViewGONE);
        }
        // Only the first bind (0x4) registers the text watcher, so the inverse listener is
        // attached once rather than on every item or callback change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactNameEditAndroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
