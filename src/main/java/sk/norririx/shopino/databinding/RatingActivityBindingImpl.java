/*
 * Keeps the rating screen's views in step with a BindingRating item and a click listener, in both
 * directions. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and writes only the affected
 * values into the views. The rating bar and the note field send user edits back through two
 * inverse listeners, which write into the current item when one is set. Those listeners are
 * attached only on a full refresh, which the constructor starts through invalidateAll.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingRating;

import view.RatingView;
import view.RemoteImageView;

public class RatingActivityBindingImpl extends RatingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 8 to 11, after the eight
        // tagged views in slots 0 to 7, so mapBindings is asked for 12 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imageUser, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RatingView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RatingBar mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidRatingAttrChanged = new InverseBindingListener() {
        // Runs when the rating bar's value changes: the new rating is copied into the item's
        // RATING, and dropped when no item is bound.
        @Override
        public void onChange() {
            // Inverse of BItem.RATING
            //         is BItem.setRATING((java.lang.Float) callbackArg_0)
            float callbackArg_0 = mboundView5.getRating();
            // BItem
            BindingRating BItem = mBItem;
            // BItem != null
            boolean BItemJavaLangObjectNull = false;

            BItemJavaLangObjectNull = (BItem) != (null);
            if (BItemJavaLangObjectNull) {

                BItem.setRATING(((float) (callbackArg_0)));
            }
        }
    };
    /**
     * Counterpart of the rating listener for the note field: on each text change the field's
     * current string is stored through setNOTE, unless no item is bound.
     */
    private InverseBindingListener noteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BItem.NOTE
            //         is BItem.setNOTE((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(note);
            // BItem
            BindingRating BItem = mBItem;
            // BItem != null
            boolean BItemJavaLangObjectNull = false;

            // BItem != null
            BItemJavaLangObjectNull = (BItem) != (null);
            if (BItemJavaLangObjectNull) {

                BItem.setNOTE(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 marks the callback, 0x2 the item and 0x4 a full refresh. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RatingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array from the layout tags
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RatingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 11 go to the superclass as the button, two remote images, the edit text, the
        // recycler and the toolbar; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (RemoteImageView) bindings[10]
            , (RemoteImageView) bindings[9]
            , (EditText) bindings[6]
            , (RecyclerView) bindings[11]
            , (Toolbar) bindings[8]
            );
        // mapBindings has already found these views by their layout tags, so the tags are cleared
        // here.
        this.commit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RatingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RatingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // 0x4 overlaps every mask tested in executeBindings (0x6, 0x5 and 0x4), so the first pass
        // writes every view and attaches both listeners, even before any item or callback is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since 0x4 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether for a setter or a full refresh, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 150 selects the click callback and 14 the item; any other id returns false to tell
            // the caller this layout has no such variable. A value of the wrong type throws
            // ClassCastException at the cast.
            if (150 == variableId) {
                setCallback((android.view.View.OnClickListener) variable);
            }
            else if (14 == variableId) {
                setBItem((BindingRating) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebinds just the commit button's listener and
            // leaves the item-driven views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable BindingRating BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 drives every item-derived view, but neither the click listener nor the
            // inverse listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so changes made inside the item reach the views only
        // when setBItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass and does not lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // BItem.getNOTE()
        String BItemNOTE = null;
        // BItem.getRATING()
        float BItemRATING = 0.0f;
        // BItem
        BindingRating BItem = mBItem;
        // BItem.isVariantMD()
        boolean BItemVariantMD = false;
        // BItem.RATING_MY
        float BItemRATINGMY = 0.0f;
        // BItem.RATING_MY != 0f ? View.VISIBLE : View.GONE
        int BItemRATINGMYFloat0fViewVISIBLEViewGONE = 0;
        // BItem.RATING_MY == 0f ? View.VISIBLE : View.GONE
        int BItemRATINGMYFloat0fViewVISIBLEViewGONE1 = 0;
        // BItem.isVariantMD() ? @string/set_rating_plz_md : @string/set_rating_plz_shop
        String BItemVariantMDMboundView4AndroidStringSetRatingPlzMdMboundView4AndroidStringSetRatingPlzShop = null;


        // Item-derived values are computed only when the item changed or a full refresh is due,
        // meaning bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no item every read keeps its default: rating 0, note null, variant false
                // and RATING_MY 0. That shows mboundView3, hides mboundView1 and picks the shop
                // prompt text.
                if (BItem != null) {
                    // read BItem.getRATING()
                    BItemRATING = BItem.getRATING();
                    // read BItem.RATING_MY
                    BItemRATINGMY = BItem.RATING_MY;
                    // read BItem.isVariantMD()
                    BItemVariantMD = BItem.isVariantMD();
                    // read BItem.getNOTE()
                    BItemNOTE = BItem.getNOTE();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(BItemVariantMD) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read BItem.RATING_MY != 0f
                boolean BItemRATINGMYFloat0f = (BItemRATINGMY) != (0f);
                // read BItem.RATING_MY == 0f
                boolean BItemRATINGMYFloat0f1 = (BItemRATINGMY) == (0f);

            // read BItem.isVariantMD() ? @string/set_rating_plz_md : @string/set_rating_plz_shop
            BItemVariantMDMboundView4AndroidStringSetRatingPlzMdMboundView4AndroidStringSetRatingPlzShop = ((BItemVariantMD) ? (mboundView4.getResources().getString(R.string.set_rating_plz_md)) : (mboundView4.getResources().getString(R.string.set_rating_plz_shop)));
                if((dirtyFlags & 0x6L) != 0) {
                    if(BItemRATINGMYFloat0f) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(BItemRATINGMYFloat0f1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read BItem.RATING_MY != 0f ? View.VISIBLE : View.GONE
                BItemRATINGMYFloat0fViewVISIBLEViewGONE = BItemRATINGMYFloat0f ? View.VISIBLE : View.GONE;
                // read BItem.RATING_MY == 0f ? View.VISIBLE : View.GONE
                BItemRATINGMYFloat0fViewVISIBLEViewGONE1 = BItemRATINGMYFloat0f1 ? View.VISIBLE : View.GONE;
        }
        // 0x5 resets the button listener when the callback changed or on a full refresh; a null
        // callback leaves the button with no listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.commit.setOnClickListener(mCallback);
        }
        // Exactly one of mboundView1 and mboundView3 is visible. A RATING_MY of 0 shows
        // mboundView3 and hides mboundView1; any other value, e.g. 4.0, does the reverse while
        // mboundView2 shows 4.0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(BItemRATINGMYFloat0fViewVISIBLEViewGONE);
            this.mboundView2.setRating(BItemRATINGMY);
            this.mboundView3.setVisibility(BItemRATINGMYFloat0fViewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(this.mboundView4, BItemVariantMDMboundView4AndroidStringSetRatingPlzMdMboundView4AndroidStringSetRatingPlzShop);
            RatingBarBindingAdapter.setRating(this.mboundView5, BItemRATING);
            TextViewBindingAdapter.setText(this.note, BItemNOTE);
        }
        // Only a full refresh attaches the two inverse listeners, so the constructor's pass
        // installs them and they stay attached across later item changes. The null arguments chain
        // no extra app callbacks.
        if ((dirtyFlags & 0x4L) != 0) {

            RatingBarBindingAdapter.setListeners(this.mboundView5, (RatingBar.OnRatingBarChangeListener)null, mboundView5androidRatingAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.note, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteandroidTextAttrChanged);
        }
    }
}
