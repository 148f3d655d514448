/*
 * Binds one row: a linear layout holding two text views, with key shown in the first, value in the
 * second and color applied to both. Each setter stores its field, ORs its own bit (key 0x1, value
 * 0x2, color 0x4) and requests a rebind. invalidateAll sets 0x8, and executeBindings updates only
 * the views whose mask meets the copied flags.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PPagerFrameOpenHoursItemBindingImpl extends PPagerFrameOpenHoursItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, mapBindings fills a three-entry array from the
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PPagerFrameOpenHoursItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PPagerFrameOpenHoursItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 belongs to all three masks in executeBindings, so it refreshes every view.
            mDirtyFlags = 0x8L;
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
        // Ids 63, 135 and 123 match those notified by setKey, setValue and setColor. The color
        // must be a non-null Integer, because it is unboxed to int for setColor.
        if (63 == variableId) {
            setKey((String) variable);
        } else if (135 == variableId) {
            setValue((String) variable);
        } else if (123 == variableId) {
            setColor((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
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
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Key = mKey;
        java.lang.String Value = mValue;
        int Color = mColor;

        // The masks are 0x9 for key (0x1|0x8), 0xc for color (0x4|0x8) and 0xa for value
        // (0x2|0x8). For example, a lone setValue leaves 0x2, so only the second text view's text
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Key);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both text views share one color.
            mboundView1.setTextColor(Color);
            mboundView2.setTextColor(Color);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Value);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
