/*
 * Fills the map screen's name-and-address text and the toolbar subtitle from one BindingOBJ_L. It
 * uses the same dirty-bit scheme as the other detail bindings: setBItemL sets 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the mask under the lock and updates both views
 * when either bit is set. The MapView is located by id into slot 3 of a 4-slot bindings array, and
 * the subclass does not touch it after construction.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;

public class ObjDetailActivityMapBindingImpl extends ObjDetailActivityMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
    }

    /**
     * -1 sets every bit, so a rebind counts as pending until the first executeBindings clears the
     * mask.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mContentLayout;

    @NonNull
    private final TextView mNameAddressView;

    
    public ObjDetailActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObjDetailActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MapView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mContentLayout =  (LinearLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mNameAddressView =  (TextView) bindings[2];
        this.mNameAddressView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the first rebind fills both views even before any item
                // is set.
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
        // Only id 26, the item, is accepted; every other id returns false.
        if (26 == variableId) {
            setBItemL((BindingOBJ_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItemL(@Nullable BindingOBJ_L bItem) {
        this.mBItemL = bItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemLNAZOV = null;
        java.lang.String bItemLNAZOVNewLineADRESA = null;
        java.lang.String toolbarGetResourcesGetStringObjSubPKBItemLPK = null;
        java.lang.String bItemLPK = null;
        java.lang.String bItemLADRESA = null;
        BindingOBJ_L bItemL = mBItemL;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves NAZOV, PK and ADRESA null before the concatenations below.
                if (bItemL != null) {
                    bItemLNAZOV = bItemL.NAZOV;
                    bItemLPK = bItemL.PK;
                    bItemLADRESA = bItemL.ADRESA;
                }
                // Example: NAZOV "Kiosk" and ADRESA "Centre" give "Kiosk\nCentre", shown on two
                // lines.
                java.lang.String bItemLNAZOVNewLine = bItemLNAZOV + "\n";
                // The subtitle is the R.string.obj text, a space, then PK, e.g. PK "42" gives the
                // string followed by " 42"; it is read through the toolbar's resources.
                toolbarGetResourcesGetStringObjSubPKBItemLPK = toolbar.getResources().getString(R.string.obj) + " " + bItemLPK;
                bItemLNAZOVNewLineADRESA = bItemLNAZOVNewLine + bItemLADRESA;
        }
        // Tests the same mask as the computation above, so the text view and subtitle always
        // change together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mNameAddressView, bItemLNAZOVNewLineADRESA);
            this.toolbar.setSubtitle(toolbarGetResourcesGetStringObjSubPKBItemLPK);
        }
    }
}
