/*
 * Abstract binding for the name_day_view layout that exposes its image, subtitle and title views
 * as final fields set once by the constructor. The static inflate overloads inflate that layout
 * through DataBindingUtil, either into an optional parent or detached, and return the binding. The
 * bind overloads attach a binding to a view already inflated from the same layout. The overloads
 * without a DataBindingComponent pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class NameDayViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the three views come from the concrete
     * subclass after it maps the layout.
     */
    protected NameDayViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static NameDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NameDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NameDayViewBinding)DataBindingUtil.<NameDayViewBinding>inflate(inflater, R.layout.name_day_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NameDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NameDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (NameDayViewBinding)DataBindingUtil.<NameDayViewBinding>inflate(inflater, R.layout.name_day_view, null, false, bindingComponent);
    }
    public static NameDayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NameDayViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NameDayViewBinding)bind(bindingComponent, view, R.layout.name_day_view);
    }
}
