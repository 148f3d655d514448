/*
 * Concrete invite sheet binding: it locates the views once and tracks what changed in a bit mask.
 * In executeBindings it sets the listener on the accept and reject buttons, writes the item's
 * TITLE and SUBTITLE into two text views and hands the item to the included header binding.
 * Setters, invalidateAll and header changes OR bits into the mask and request a rebind.
 * executeBindings reads and clears the mask under the object's lock and applies only what the bits
 * call for. The header binding runs last in the same pass, so it shows the item just passed to it.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;

import view.RemoteImageView;

public class InfocenterBottomSheatInviteBindingImpl extends InfocenterBottomSheatInviteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the header changed, 2 the callback, 4 the item and 8 a full invalidation;
     * starting at -1 keeps every bit set until the first run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The FrameLayout that holds the included header.
     */
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    static {
        // Eight slots in all; the include inside slot 3 puts the header binding into slot 6.
        IncludedLayouts includes = new IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(3, new String[]{"infocenter_frame_item_header_dark"}, new int[]{6}, new int[]{R.layout.infocenter_frame_item_header_dark});
        sViewsWithIds = new SparseIntArray();
        // image is found by id and lands in slot 7, after the tagged views in slots 0 to 5 and the
        // include in slot 6.
        sViewsWithIds.put(R.id.image, 7);
    }

    public InfocenterBottomSheatInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InfocenterBottomSheatInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the header at index 0; slot 2 is acceptB and slot 1 is
        // rejectB, which is the reverse of their parameter order.
        super(bindingComponent, root, 1, (ImageButton)bindings[2], (RemoteImageView)bindings[7], (ImageButton)bindings[1], (InfocenterFrameItemHeaderDarkBinding)bindings[6]);
        this.acceptB.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView3 = (FrameLayout)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.rejectB.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 satisfies both data masks in executeBindings, 10 and 12, so the
            // listener, the texts and the header item are all reapplied.
            this.mDirtyFlags = 8L;
        }

        // The header keeps its own dirty flags, so it is invalidated separately.
        this.topLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the header still has any.
        return this.topLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 150 matches the id setCallback notifies and 14 the id setBItem notifies; any other id
        // returns false.
        if (150 == variableId) {
            this.setCallback((View.OnClickListener)variable);
        } else if (14 == variableId) {
            this.setBItem((BindingFCM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(150);
        super.requestRebind();
    }

    public void setBItem(@Nullable BindingFCM BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the header observes the same lifecycle as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTopLayout((InfocenterFrameItemHeaderDarkBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTopLayout(InfocenterFrameItemHeaderDarkBinding TopLayout, int fieldId) {
        // Only fieldId 0 marks bit 1; other fieldIds return false and leave the mask alone. Bit 1
        // is in neither mask tested below, so it only leads to a pass in which executeBindingsOn
        // runs the header.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener callback = this.mCallback;
        String bItemTITLE = null;
        String bItemSUBTITLE = null;
        BindingFCM bItem = this.mBItem;
        // Mask 12 means the item bit 4 or the invalidation bit 8 is set. With a null item both
        // strings stay null, so the two text views are emptied while the header still receives the
        // null item.
        if ((dirtyFlags & 12L) != 0L && bItem != null) {
            bItemTITLE = bItem.TITLE;
            bItemSUBTITLE = bItem.SUBTITLE;
        }

        // Mask 10 means the callback bit 2 or the invalidation bit 8 is set. One listener serves
        // both buttons and receives the clicked view.
        if ((dirtyFlags & 10L) != 0L) {
            this.acceptB.setOnClickListener(callback);
            this.rejectB.setOnClickListener(callback);
        }

        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, bItemTITLE);
            TextViewBindingAdapter.setText(this.mboundView5, bItemSUBTITLE);
            this.topLayout.setBItem(bItem);
        }

        // Runs the header's pending bindings in this same pass, after its item was set above; this
        // call happens even when no bit of this binding was set.
        executeBindingsOn(this.topLayout);
    }
}
