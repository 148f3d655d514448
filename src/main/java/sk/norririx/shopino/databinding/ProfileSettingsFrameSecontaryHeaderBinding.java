/*
 * Declares the abstract binding for layout profile_settings_frame_secontary_header: it exposes the
 * layout's edit button, switch and text view and keeps a text String and a ClickCallback as
 * bindable variables. The inflate overloads all end in DataBindingUtil.inflate with that layout
 * id, and the bind overloads end in ViewDataBinding.bind. Subclasses implement the two setters,
 * and the getters read the stored fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import view.ClickCallback;

public abstract class ProfileSettingsFrameSecontaryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton editB;
    @NonNull
    public final SwitchCompat switchB;
    @NonNull
    public final TextView text1;
// variables
    @Bindable
    protected String mText;
/**
 * Null until a setter implementation stores a callback, and getCallback returns it as stored.
 */
@Bindable
    protected ClickCallback mCallback;
// methods
    public abstract void setText(@Nullable String Text);
@Nullable
    public String getText() {
        return mText;
    }
public abstract void setCallback(@Nullable ClickCallback Callback);
@Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }
/**
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The
 * inflater-only forms pass a null root and attachToRoot false, so the view is left detached.
 */
@NonNull
    public static ProfileSettingsFrameSecontaryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ProfileSettingsFrameSecontaryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProfileSettingsFrameSecontaryHeaderBinding>inflate(inflater, sk.norririx.shopino.R.layout.profile_settings_frame_secontary_header, root, attachToRoot, bindingComponent);
    }@NonNull
    public static ProfileSettingsFrameSecontaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ProfileSettingsFrameSecontaryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProfileSettingsFrameSecontaryHeaderBinding>inflate(inflater, sk.norririx.shopino.R.layout.profile_settings_frame_secontary_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the library result to this type.
     */
    public static ProfileSettingsFrameSecontaryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileSettingsFrameSecontaryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ProfileSettingsFrameSecontaryHeaderBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.profile_settings_frame_secontary_header);
    }

/**
 * localFieldCount comes from the subclass and goes to ViewDataBinding; the three views are stored
 * exactly as passed.
 */
protected ProfileSettingsFrameSecontaryHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton editB
        , SwitchCompat switchB
        , TextView text1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editB = editB;
        this.switchB = switchB;
        this.text1 = text1;
    }
}
