/*
 * Binds a list-head card layout to a BindingLETAKY_L item, an int name color and a ClickCallback.
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits under the object lock and updates only the views those bits touch. The
 * item drives the name text and the time text with its visibility, the color drives the name's
 * text color, and the card's click listener is set on a full refresh. Clicks go through
 * _internalCallbackOnClick, which reads the current item and callback at click time.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LetakHeadItemBackupBindingImpl extends LetakHeadItemBackupBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id; it lands in slot 4 of the five-slot array built by
        // mapBindings, while the constructor reads the other views from slots 0 to 3.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public LetakHeadItemBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LetakHeadItemBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.SkladKartaPhotoView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags used to locate the views leaves them free for other use; the root
        // instead gets the binding itself through setRootTag.
        this.manufacturer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Sets the dirty state to 0x8 alone, so the first executeBindings runs every block whose
        // mask includes 0x8: item views, listener and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 callback, 0x2 item, 0x4 name color, 0x8 full refresh. Replacing
                // rather than OR-ing drops pending bits, which loses nothing because 0x8 is part
                // of every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. For id 141 a null value throws NullPointerException
        // when the Integer is unboxed, and a value of the wrong type for any id throws
        // ClassCastException.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLETAKY_L) variable);
        }
        else if (141 == variableId) {
            setNameTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no block in executeBindings tests, so a new callback changes no view; it
     * is only read when the card is clicked.
     */
    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setNameTextColor(int NameTextColor) {
        this.mNameTextColor = NameTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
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
            // Copying and clearing the flags inside the lock means a setter running during this
            // pass sets fresh bits for the next pass instead of having them cleared unapplied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ClickCallback callback = mCallback;
        sk.norririx.shopino.binding.BindingLETAKY_L bItem = mBItem;
        int nameTextColor = mNameTextColor;

        java.lang.String bItemNAZOV = null;
        java.lang.String bItemGetTimeText = null;
        boolean textUtilsIsEmptyBItemGetTimeText = false;
        int textUtilsIsEmptyBItemGetTimeTextViewGONEViewVISIBLE = 0;

        // Runs when the item changed or on a full refresh. A null item leaves the name and time
        // text null, so TextUtils.isEmpty is true and the time view is hidden; a time text of ""
        // also gives GONE, while any non-empty text shows it.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bItem != null) {
                    // read BItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                    // read BItem.getTimeText()
                    bItemGetTimeText = bItem.getTimeText();
                }


                // read TextUtils.isEmpty(BItem.getTimeText())
                textUtilsIsEmptyBItemGetTimeText = android.text.TextUtils.isEmpty(bItemGetTimeText);
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyBItemGetTimeText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(BItem.getTimeText()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBItemGetTimeTextViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemGetTimeText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturer, bItemGetTimeText);
            this.manufacturer.setVisibility(textUtilsIsEmptyBItemGetTimeTextViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemNAZOV);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
        }
        // Mask 0xc is the color bit plus full refresh, so changing only the item leaves the text
        // color as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            this.name.setTextColor(nameTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one listener exists. A null callback makes the click do
        // nothing; the item may be null and is passed on as is.
        sk.norririx.shopino.binding.BindingLETAKY_L bItem = mBItem;
        view.ClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(bItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
