/*
 * Declares the bindable state of the overview_frame_backup layout: title, subtitle, drawable, page
 * index and page count. Getters are defined here and setters are left to the subclass. Each
 * inflate and bind overload ends in DataBindingUtil with that layout id. The shorter ones supply
 * the default DataBindingComponent or a null parent. The subclass turns each setter call into a
 * dirty bit and a rebind, so the views update only when these fields change through the setters.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

public abstract class OverviewFrameBackupBinding extends ViewDataBinding {

    @Bindable
    protected String mBSubtitle;
    @Bindable
    protected String mBTitle;
    /**
     * The total shown after the slash in the counter text. Nothing checks it against mBPage.
     */
    @Bindable
    protected int mBPageCount;
    @Bindable
    protected android.graphics.drawable.Drawable mBDrawable;
    /**
     * Shown as mBPage + 1 in the counter, so 0 displays as page 1.
     */
    @Bindable
    protected int mBPage;

    /**
     * No view fields are exposed here, and the subclass keeps its views private.
     */
    protected OverviewFrameBackupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each setter is abstract because it must also mark its own dirty bit and request a rebind,
     * not just store the value.
     */
    public abstract void setBSubtitle(@Nullable String bSubtitle);
    public abstract void setBTitle(@Nullable String bTitle);
    public abstract void setBPageCount(int bPageCount);
    public abstract void setBDrawable(@Nullable android.graphics.drawable.Drawable bDrawable);
    public abstract void setBPage(int bPage);

    @Nullable
    public String getBSubtitle() {
        return mBSubtitle;
    }
    @Nullable
    public String getBTitle() {
        return mBTitle;
    }
    public int getBPageCount() {
        return mBPageCount;
    }
    @Nullable
    public android.graphics.drawable.Drawable getBDrawable() {
        return mBDrawable;
    }
    public int getBPage() {
        return mBPage;
    }

    @NonNull
    public static OverviewFrameBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverviewFrameBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OverviewFrameBackupBinding>inflate(inflater, R.layout.overview_frame_backup, root, attachToRoot, component);
    }

    @NonNull
    public static OverviewFrameBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverviewFrameBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attach returns a detached root whose layout params are not
        // resolved against any container.
        return DataBindingUtil.<OverviewFrameBackupBinding>inflate(inflater, R.layout.overview_frame_backup, null, false, component);
    }

    public static OverviewFrameBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OverviewFrameBackupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the binding already associated with the view if there is one,
        // and otherwise creates one for overview_frame_backup.
        return (OverviewFrameBackupBinding)bind(component, view, R.layout.overview_frame_backup);
    }
}
