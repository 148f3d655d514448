/*
 * Implements the obch_podm_activity binding: a progress bar shows while the Spanned text is empty,
 * a text panel replaces it once text is present, and both buttons share one click listener. The
 * setters record dirty bits (0x1 for the listener, 0x4 for the text, 0x8 for a full refresh) and
 * request a rebind. executeBindings consumes those bits and touches only the views tied to them.
 * The ModelSHOP item is stored but read by no binding step.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

public class ObchPodmActivityBindingImpl extends ObchPodmActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout bopLayout;
    @NonNull
    private final android.widget.TextView bopText;

    public ObchPodmActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root layout, the progress bar, the text panel, its TextView
        // and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObchPodmActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // acceptB is bindings[5] and revokeB is bindings[4], in the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.acceptB.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.bopLayout = (android.widget.LinearLayout) bindings[2];
        this.bopLayout.setTag(null);
        this.bopText = (android.widget.TextView) bindings[3];
        this.bopText.setTag(null);
        this.revokeB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0x9 and 0xc masks, so a full invalidation reattaches the
                // listener and recomputes both visibilities and the text.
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
        // Recognised IDs go through the typed setters, so dirty bits and change notifications stay
        // consistent; any other ID returns false.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.provider.model.ModelSHOP) variable);
        }
        else if (122 == variableId) {
            setBOP((android.text.Spanned) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.provider.model.ModelSHOP BItem) {
        this.mBItem = BItem;
    }
    @Override
    public void setBOP(@Nullable android.text.Spanned BOP) {
        this.mBOP = BOP;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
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
        // Field Objects.
        android.view.View.OnClickListener callback = mCallback;
        android.text.Spanned bOP = mBOP;

        // Field Boolean.
        boolean bOPEmpty = false;
        boolean bOPBooleanFalseJavaLangObjectNull = false;
        boolean bOPBooleanTrueJavaLangObjectNull = false;

        // 0xc means new text (0x4) or a full refresh (0x8); TextUtils.isEmpty treats null and
        // zero-length text alike, so both count as empty.
        if ((dirtyFlags & 0xcL) != 0) {


                // read TextUtils.isEmpty(BOP)
                bOPEmpty = TextUtils.isEmpty(bOP);
            if((dirtyFlags & 0xcL) != 0) {
                if(bOPEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                    // The two booleans are always opposites. Example: null text gives bOPEmpty
                    // true, so the progress bar becomes VISIBLE and bopLayout GONE, while any
                    // non-empty text flips both.
                    bOPBooleanFalseJavaLangObjectNull = (bOPEmpty) == (false) ? true : false;
                    bOPBooleanTrueJavaLangObjectNull = (bOPEmpty) == (true) ? true : false;
                if(bOPBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                if(bOPBooleanTrueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x9 means a new listener (0x1) or a full refresh (0x8); both buttons get the same
        // listener, which must tell them apart by the clicked view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.acceptB.setOnClickListener(callback);
            this.revokeB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Exactly one of the progress bar and the text panel is VISIBLE at a time; the text is
            // set even when empty, so the previous text is replaced.
            this.progressBar.setVisibility(((bOPBooleanTrueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.bopLayout.setVisibility(((bOPBooleanFalseJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bopText, bOP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
