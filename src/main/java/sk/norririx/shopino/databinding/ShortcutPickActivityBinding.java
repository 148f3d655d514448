/*
 * Gives typed access to the ListView of the shortcut_pick_activity layout and has no bindable
 * variables, so apart from the constructor it only offers static factories. The inflate overloads
 * create the layout through DataBindingUtil, with or without a parent, and the bind overloads wrap
 * a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import sk.norririx.shopino.R;

/**
 * Binding for layout shortcut_pick_activity: the list of lists to put on the home screen.
 */
public abstract class ShortcutPickActivityBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * The list view comes from the subclass, which finds it by id in the inflated tree.
     */
    protected ShortcutPickActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static ShortcutPickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new view is added to root as it is inflated; otherwise root
     * only supplies layout params.
     */
    @NonNull
    public static ShortcutPickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ShortcutPickActivityBinding>inflate(inflater, R.layout.shortcut_pick_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShortcutPickActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortcutPickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ShortcutPickActivityBinding>inflate(inflater, R.layout.shortcut_pick_activity, null, false, component);
    }

    public static ShortcutPickActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a shortcut_pick_activity layout for the cast to be valid.
     */
    public static ShortcutPickActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ShortcutPickActivityBinding)bind(component, view, R.layout.shortcut_pick_activity);
    }
}
