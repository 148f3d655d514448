/*
 * Declares the abstract binding for layout profile_settings_frame_secontary_item, holding its
 * single TextView and a bindable text String. The inflate overloads route through
 * DataBindingUtil.inflate with that layout id and the bind overloads through ViewDataBinding.bind.
 * A subclass supplies setText.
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
import android.widget.TextView;

public abstract class ProfileSettingsFrameSecontaryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;
// variables
    @Bindable
    protected String mText;
// methods
    public abstract void setText(@Nullable String Text);
/**
 * Returns the text as last stored, and null before any setter stores one.
 */
@Nullable
    public String getText() {
        return mText;
    }
/**
 * Without a DataBindingComponent the default from DataBindingUtil.getDefaultComponent() is used.
 * The inflater-only forms pass a null root and attachToRoot false, so the view is not added to any
 * parent.
 */
@NonNull
    public static ProfileSettingsFrameSecontaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ProfileSettingsFrameSecontaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProfileSettingsFrameSecontaryItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.profile_settings_frame_secontary_item, root, attachToRoot, bindingComponent);
    }@NonNull
    public static ProfileSettingsFrameSecontaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ProfileSettingsFrameSecontaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProfileSettingsFrameSecontaryItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.profile_settings_frame_secontary_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout; the result is cast to this type.
     */
    public static ProfileSettingsFrameSecontaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileSettingsFrameSecontaryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ProfileSettingsFrameSecontaryItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.profile_settings_frame_secontary_item);
    }

/**
 * The subclass passes localFieldCount on to ViewDataBinding, and supplies the TextView it found in
 * the layout.
 */
protected ProfileSettingsFrameSecontaryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView text1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.text1 = text1;
    }
}
