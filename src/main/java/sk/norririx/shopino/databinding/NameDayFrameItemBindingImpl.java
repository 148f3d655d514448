/*
 * Fills a name-day row from its item and routes taps on the row, call and SMS buttons to one
 * shared callback. Setters store a value, set a dirty bit and request a rebind; executeBindings
 * then copies and clears the bits under the lock and updates only what those bits cover. Item
 * changes rewrite the name, the title text and the title's visibility, while the click listeners
 * are wired once on the first full pass. Each tap goes to _internalCallbackOnClick, which passes
 * the tapped view and the item current at that moment.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingMENINY_CONTACT_v2;
import sk.norririx.shopino.generated.callback.OnClickListener;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;

public class NameDayFrameItemBindingImpl extends NameDayFrameItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 viewCallback, 0x2 bItem, 0x4 full rebind; starting at all ones makes
     * hasPendingBindings true from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // imageView has an id but no binding expressions, so it is found by id and placed in slot
        // 5 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }

    /**
     * Name text view; it has no public field and lives only here, in slot 1.
     */
    @NonNull
    private final TextView mboundView1;

    /**
     * Three listeners, one for each clickable view, told apart by source id: 3 for smsB, 1 for
     * content, 2 for callB.
     */
    @Nullable
    private final View.OnClickListener mCallback112;

    @Nullable
    private final View.OnClickListener mCallback110;

    @Nullable
    private final View.OnClickListener mCallback111;

    public NameDayFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 content, 1 name text, 2 typeTitle, 3 callB, 4 smsB, 5 imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NameDayFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageButton) bindings[4]
                , (TextView) bindings[2]
        );
        this.callB.setTag(null);
        this.content.setTag(null);
        // The name text is taken from the array here because the parent constructor has no
        // parameter for it.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.smsB.setTag(null);
        this.typeTitle.setTag(null);
        setRootTag(root);
        mCallback112 = new OnClickListener(this, 3);
        mCallback110 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind needs only bit 0x4, since it sets listeners and, through the 0x6 mask,
            // also refreshes the item views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 maps to viewCallback and 14 to bItem; unknown ids return false.
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        } else if (14 == variableId) {
            setBItem((BindingMENINY_CONTACT_v2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback viewCallback) {
        this.mViewCallback = viewCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting the callback marks only bit 0x1, which no view-updating branch tests, so no
        // texts are rewritten.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBItem(@Nullable BindingMENINY_CONTACT_v2 BItem) {
        this.mBItem = BItem;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemGetBrthdayTagWithYearsContext = null;
        view.ViewClickCallback viewCallback = mViewCallback;
        BindingMENINY_CONTACT_v2 bItem = mBItem;
        int bItemContactYEAR = 0;
        boolean bItemContactYEARInt0ViewGONEViewVISIBLE = false;
        int bItemContactYEARInt0ViewGONEViewVISIBLE1 = 0;
        java.lang.String bItemContactNAME = null;
        ModelPHONE_CONTACT bItemContact = null;

        // Mask 0x6 means the item changed (0x2) or a full rebind is due (0x4); in either case all
        // item-derived values are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item the name and title stay null and YEAR stays 0, so the title ends up
            // hidden.
            if (bItem != null) {
                // read bItem.getBrthdayTagWithYears(getRoot().getContext())
                bItemGetBrthdayTagWithYearsContext = bItem.getBrthdayTagWithYears(getRoot().getContext());
                // read bItem.contact
                bItemContact = bItem.contact;
            }


            if (bItemContact != null) {
                // read bItem.contact.YEAR
                bItemContactYEAR = bItemContact.YEAR;
                // read bItem.contact.NAME
                bItemContactNAME = bItemContact.NAME;
            }


            // A YEAR of 0, including the no-contact case, hides the title; any other value, for
            // example 5, shows it.
            bItemContactYEARInt0ViewGONEViewVISIBLE = (bItemContactYEAR) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (bItemContactYEARInt0ViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read bItem.contact.YEAR == 0 ? View.GONE : View.VISIBLE
            bItemContactYEARInt0ViewGONEViewVISIBLE1 = ((bItemContactYEARInt0ViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind; they read the callback and item when
        // tapped, so later changes need no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.callB.setOnClickListener(mCallback111);
            this.content.setOnClickListener(mCallback110);
            this.smsB.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter is given the name text, which may be null, and sets it on the name view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemContactNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeTitle, bItemGetBrthdayTagWithYearsContext);
            this.typeTitle.setVisibility(bItemContactYEARInt0ViewGONEViewVISIBLE1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All three cases pass the same item; the receiver tells the sources apart by the view it
        // gets.
        switch (sourceId) {
            case 3: {
                view.ViewClickCallback viewCallback = mViewCallback;
                BindingMENINY_CONTACT_v2 bItem = mBItem;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;


                // A tap with no callback set does nothing.
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 1: {
                view.ViewClickCallback viewCallback = mViewCallback;
                BindingMENINY_CONTACT_v2 bItem = mBItem;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;


                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                view.ViewClickCallback viewCallback = mViewCallback;
                BindingMENINY_CONTACT_v2 bItem = mBItem;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;


                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewCallback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
