/*
 * Binds one date-picker item. It takes the hour and a full value string and asks
 * DriveInDatePickActivity.DriveInDatesHolder for the label and whether the slot is enabled. From
 * that it sets the date text, the text color and the background, and shows one of two frames while
 * hiding the other. Each setter stores its value, sets a bit in mDirtyFlags under the object lock
 * and requests a rebind; executeBindings later takes and clears those bits and updates only the
 * views they cover. Clicks on either frame pass through generated OnClickListener wrappers to
 * _internalCallbackOnClick, which hands the view and the current hour to the bound
 * ViewClickCallback.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.shopping.drive_in.obj.date_picker.DriveInDatePickActivity;

import view.ViewClickCallback;

public class DriveinDatePickFrameItemBindingImpl extends DriveinDatePickFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10. The
     * bits are 0x1 callback, 0x2 hour, 0x4 fullVall and 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DriveinDatePickFrameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both the include and id maps are null, so all four views are found by their layout tags
        // into slots 0 to 3: the root frame, the two frames handed to the base class, and the date
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DriveinDatePickFrameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The tags were needed only by mapBindings, so they are cleared once each view has been
        // captured.
        this.err.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // Source ids are what _internalCallbackOnClick switches on. In executeBindings, mCallback1
        // (id 2) goes on ok and mCallback2 (id 1) goes on err, and both ids reach the same call.
        mCallback1 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        mCallback2 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both fills the views and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (132 == variableId) {
            setHour((java.lang.Integer) variable);
        }
        else if (127 == variableId) {
            setFullVall((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setDay((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is outside the 0x16 mask, so a new callback changes no view; the click
            // handler reads mCallback at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setHour(int Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setFullVall(@Nullable String FullVall) {
        this.mFullVall = FullVall;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setDay(int Day) {
        // Only stores the value: it sets no dirty bit and sends no notification, and
        // executeBindings never reads mDay.
        this.mDay = Day;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errAndroidVisibleGoneWhen = 0;
        int Hour = mHour;
        java.lang.String androidTextStringDbDateTextDateNameValIntValStringTextM = null;
        int okAndroidVisibleGoneWhen = 0;
        boolean enabled = false;
        int dateTextAndroidColorTextBlackPrimaryAndroidColorTextBlackSecondary = 0;
        java.lang.String FullVall = mFullVall;
        int dateTextAndroidColorWhiteAndroidColorGrey100 = 0;

        // 0x16: hour or fullVall changed, or everything invalidated
        if ((dirtyFlags & 0x16L) != 0) {
                // Example: after setHour(5) only 0x2 is set, and 0x2 & 0x16 is nonzero, so the
                // label and enabled are recomputed from hour 5 and the current fullVall.
                androidTextStringDbDateTextDateNameValIntValStringTextM = DriveInDatePickActivity.DriveInDatesHolder.getDateNameVall(Hour,FullVall,getRoot().getContext());
                enabled = DriveInDatePickActivity.DriveInDatesHolder.isEnabled(Hour,FullVall);
            if((dirtyFlags & 0x16L) != 0) {
                // These bits go only into the local copy and record which branch was taken;
                // nothing later in this method reads them.
                if(enabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // When enabled, ok is shown and err hidden; when disabled it is the reverse, so
                // exactly one of the two frames is visible.
                errAndroidVisibleGoneWhen = ((enabled) ? (View.GONE) : (View.VISIBLE));

                // Gives a white background with the primary text color when enabled, and grey_100
                // with the secondary text color when not; both colors are resolved through
                // dateText's resources.
                dateTextAndroidColorWhiteAndroidColorGrey100 = ((enabled) ? (getColorFromResource(dateText, R.color.white)) : (getColorFromResource(dateText, R.color.grey_100)));
            okAndroidVisibleGoneWhen = ((enabled) ? (View.VISIBLE) : (View.GONE));

                dateTextAndroidColorTextBlackPrimaryAndroidColorTextBlackSecondary = ((enabled) ? (getColorFromResource(dateText, R.color.TextBlackPrimary)) : (getColorFromResource(dateText, R.color.TextBlackSecondary)));
        }

        if ((dirtyFlags & 0x16L) != 0) {
            this.err.setVisibility(errAndroidVisibleGoneWhen);
            ViewBindingAdapter.setBackground(this.dateText, Converters.convertColorToDrawable(dateTextAndroidColorWhiteAndroidColorGrey100));
            TextViewBindingAdapter.setText(this.dateText, androidTextStringDbDateTextDateNameValIntValStringTextM);
            this.dateText.setTextColor(dateTextAndroidColorTextBlackPrimaryAndroidColorTextBlackSecondary);
            this.ok.setVisibility(okAndroidVisibleGoneWhen);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers, and
        // later setters never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.err.setOnClickListener(mCallback2);
            this.ok.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ViewClickCallback Callback = mCallback;
                int Hour = mHour;
                if (Callback != null) {
                    Callback.onClick(callbackArg_0, Hour);
                }
                break;
            }
            case 2: {
                ViewClickCallback Callback = mCallback;
                int Hour = mHour;
                if (Callback != null) {
                    Callback.onClick(callbackArg_0, Hour);
                }
                break;
            }
        }
    }
}
