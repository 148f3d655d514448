/*
 * Renders one card row whose subtitle text and visibility follow a bound string, and forwards
 * clicks on the card along with the current holder. The constructor maps four views, creates the
 * one click listener that calls back into _internalCallbackOnClick, and schedules a full bind.
 * Each setter ORs its own bit into mDirtyFlags (callback 0x1, item 0x2, subtitle 0x4) and requests
 * a rebind; invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock,
 * attaches the listener only on a full bind, and updates the subtitle when 0x4 or 0x8 is set.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.shopping.selph.card_picker.CardPickerHolder;

import view.ViewClickCallback;

public class CardPickerFrameItemBindingImpl extends CardPickerFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content and image get slots 2 and 3; slots 0 and 1, the card and the subtitle, are not
        // listed here.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public CardPickerFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardPickerFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (view.RemoteImageView) bindings[3]
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits. It is the only bit that attaches the listener,
                // and it lies inside mask 0xc, so the subtitle is refreshed as well.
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
        // Id 150 is the callback, 14 the holder and 40 the subtitle; unknown ids return false.
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((CardPickerHolder) variable);
        }
        else if (40 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 is tested by no mask in executeBindings, so a new callback changes no view and
            // is used only when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable CardPickerHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // 0x2 is also outside masks 0xc and 0x8, so a new holder updates nothing on screen and
            // is read only on a tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            // 0x4 falls in mask 0xc, so the next pass rewrites the subtitle text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets a setter that runs mid-pass set a new bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback callback = mCallback;
        sk.norririx.shopino.shopping.selph.card_picker.CardPickerHolder bItem = mBItem;
        java.lang.String subtitle = mSubtitle;
        int subtitleViewVisibility = 0;

        // Computed only when a subtitle change or a full bind is pending. Example: null or ""
        // gives GONE, and "Expires soon" gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            subtitleViewVisibility = android.text.TextUtils.isEmpty(subtitle) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is final, so a single attach on the full bind is enough.
            this.cardView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            // The text is written even when the view is about to become GONE.
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
    }
    /**
     * sourceId is not read, since only one listener exists. The holder and callback are read at
     * tap time, so a null holder is passed on as null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bItem
        sk.norririx.shopino.shopping.selph.card_picker.CardPickerHolder bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ViewClickCallback callback = mCallback;



        // A null callback drops the click.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
