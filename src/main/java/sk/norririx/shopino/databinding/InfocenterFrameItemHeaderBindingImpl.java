/*
 * Fills a header row from a BindingFCM item with an icon drawable, a title taken from a string
 * resource and a date string, all resolved with the root view's context. setBItem, or setVariable
 * with id 14, stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings reads the item once, computes the three values, then writes them to
 * typeIcon, typeTitle and mboundView3.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the message header: the category icon and title of bItem and
 * its date. A null bItem clears all three.
 */
public class InfocenterFrameItemHeaderBindingImpl extends InfocenterFrameItemHeaderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public InfocenterFrameItemHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled without an id table: 0 is topLayout, which is also the root, 1 is
        // typeIcon, 2 is typeTitle and 3 is the date TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfocenterFrameItemHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.topLayout.setTag(null);
        this.typeIcon.setTag(null);
        this.typeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 14 is accepted; a value of another type fails the cast with ClassCastException.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingFCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingFCM BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The item is copied to a local once, so the three reads below all use the same item.
        sk.norririx.shopino.binding.BindingFCM bItem = mBItem;
        android.graphics.drawable.Drawable bItemGetIconTypeDrawableContext = null;
        java.lang.String typeTitleText = null;
        java.lang.String bItemGetNiceDate = null;

        // The three values stay null unless bit 0x1 or bit 0x2 is set and the item is non-null.
        // With a null item, the setters below clear the icon and both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bItem != null) {
                    // read bItem.getIconTypeDrawable(context)
                    bItemGetIconTypeDrawableContext = bItem.getIconTypeDrawable(getRoot().getContext());
                    // read context.getString(bItem.getTitleTypeText(context))
                    typeTitleText = getRoot().getContext().getString(bItem.getTitleTypeText(getRoot().getContext()));
                    // read bItem.getNiceDate()
                    bItemGetNiceDate = bItem.getNiceDate();
                }
        }
        // Either bit triggers the write. For example, setBItem(null) gives flags 0x1, and 0x1 &
        // 0x3 = 1, so all three views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemGetNiceDate);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeIcon, bItemGetIconTypeDrawableContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeTitle, typeTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
