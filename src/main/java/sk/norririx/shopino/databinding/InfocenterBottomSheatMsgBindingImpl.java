/*
 * Binds a BindingFCM item and a click listener to a bottom-sheet message layout. It fills title
 * and subtitle texts, gives four image buttons one shared listener, tints the favourite button by
 * IS_FAV, hides the web button when URL is empty, and passes the same item to an included header
 * binding. Setters store a value, set a dirty bit and request a rebind; executeBindings later
 * takes and clears the bits under the object lock and writes only the views whose inputs changed.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * topLayout, so the header stays in step.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class InfocenterBottomSheatMsgBindingImpl extends InfocenterBottomSheatMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same ten slots passed to mapBindings; slot 5, the FrameLayout, hosts the
        // header layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"infocenter_frame_item_header_dark"},
            new int[] {8},
            new int[] {R.layout.infocenter_frame_item_header_dark});
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no expression, so it is mapped to slot 9 only to hand it to
        // the superclass constructor.
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x8.
     * The bits are 0x1 for a header change, 0x2 for the callback, 0x4 for the item and 0x8 for a
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    
    public InfocenterBottomSheatMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InfocenterBottomSheatMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included header at local id 0, which onFieldChange routes
        // to onChangeTopLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (view.RemoteImageView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (sk.norririx.shopino.databinding.InfocenterFrameItemHeaderDarkBinding) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views once they are mapped.
        this.deleteB.setTag(null);
        this.favB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shareB.setTag(null);
        this.webB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside both masks used in
                // executeBindings (0xc and 0xa), so this bit alone makes every view be written.
                mDirtyFlags = 0x8L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 and 14 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingFCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only the 0xa mask sees this bit, so a new callback rewires the four listeners
            // without touching text, tint or visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingFCM BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Caught by the 0xc mask, so a new item rewrites the texts, the tint, the web button's
            // visibility and the header's item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((sk.norririx.shopino.databinding.InfocenterFrameItemHeaderDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(sk.norririx.shopino.databinding.InfocenterFrameItemHeaderDarkBinding TopLayout, int fieldId) {
        // Only fieldId 0 marks the header dirty. Bit 0x1 is in neither mask of executeBindings, so
        // the change reaches the screen through executeBindingsOn(topLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits in one locked step, so a setter running during the pass
        // sets bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemTITLE = null;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemURL = null;
        int bItemISFAV = 0;
        sk.norririx.shopino.binding.BindingFCM bItem = mBItem;
        java.lang.String bItemSUBTITLE = null;
        int bItemISFAVInt1FavBAndroidColorMainColorFavBAndroidColorLightIcon = 0;
        int TextUtilsIsEmptyBItemURLViewGONEViewVISIBLE = 0;

        // With a null item, both texts are cleared, the empty URL makes the web button GONE, and
        // IS_FAV 0 gives the light_icon tint. For example, IS_FAV 1 with URL "x" gives main_color
        // and VISIBLE, while IS_FAV 2 gives light_icon, since only exactly 1 counts.
        if ((dirtyFlags & 0xcL) != 0) {
                if (bItem != null) {
                    // read bItem.TITLE
                    bItemTITLE = bItem.TITLE;
                    // read bItem.URL
                    bItemURL = bItem.URL;
                    // read bItem.IS_FAV
                    bItemISFAV = bItem.IS_FAV;
                    // read bItem.SUBTITLE
                    bItemSUBTITLE = bItem.SUBTITLE;
                }

                // read TextUtils.isEmpty(bItem.URL)
                boolean TextUtilsIsEmptyBItemURL = android.text.TextUtils.isEmpty(bItemURL);
                // read bItem.IS_FAV == 1
                boolean bItemISFAVInt1 = (bItemISFAV) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(TextUtilsIsEmptyBItemURL) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(bItemISFAVInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(bItem.URL) ? View.GONE : View.VISIBLE
                TextUtilsIsEmptyBItemURLViewGONEViewVISIBLE = (TextUtilsIsEmptyBItemURL) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read bItem.IS_FAV == 1 ? @color/main_color : @color/light_icon
                bItemISFAVInt1FavBAndroidColorMainColorFavBAndroidColorLightIcon = ((bItemISFAVInt1) ? (getColorFromResource(favB, R.color.main_color)) : (getColorFromResource(favB, R.color.light_icon)));
        }
        // All four buttons get the same listener, so it must tell them apart by the View it
        // receives; a null callback removes the listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            this.deleteB.setOnClickListener(callback);
            this.favB.setOnClickListener(callback);
            this.shareB.setOnClickListener(callback);
            this.webB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setImageTintList exists only from API 21, so on older devices the favourite button
            // keeps its layout tint whatever IS_FAV is.
            if(getBuildSdkInt() >= 21) {
                // api target 21
                this.favB.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(bItemISFAVInt1FavBAndroidColorMainColorFavBAndroidColorLightIcon));
            }

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemTITLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bItemSUBTITLE);
            this.topLayout.setBItem(bItem);
            this.webB.setVisibility(TextUtilsIsEmptyBItemURLViewGONEViewVISIBLE);
        }
        // Runs on every pass, after the item is handed to the header above, so the header applies
        // it in the same pass.
        executeBindingsOn(topLayout);
    }
}
