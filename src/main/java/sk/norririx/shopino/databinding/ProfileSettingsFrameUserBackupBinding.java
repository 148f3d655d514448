/*
 * Exposes the views of the profile_settings_frame_user_backup layout as typed final fields. It
 * also holds two bindable variables, a click listener and a UserInfoHolder, whose setters a
 * subclass supplies. Callers get an instance from the static inflate or bind methods, which pass
 * this layout's id to the data binding runtime and cast the result. After that, setCallback and
 * setBItem push values into the views, and the getters return whatever those setters last stored
 * in the protected fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.UserInfoHolder;

/**
 * Abstract because the view updates for each variable live in the concrete subclass; the public
 * fields and the two protected variables are the only state defined here.
 */
public abstract class ProfileSettingsFrameUserBackupBinding extends ViewDataBinding {
	@NonNull
	public final TextView dateTV;
	@NonNull
	public final TextInputEditText educationET;
	@NonNull
	public final ImageView imageView10;
	@NonNull
	public final ImageView imageView3;
	@NonNull
	public final ImageView imageView4;
	@NonNull
	public final ImageView imageView5;
	@NonNull
	public final ImageView imageView6;
	@NonNull
	public final ImageView imageView7;
	@NonNull
	public final ImageView imageView8;
	@NonNull
	public final ImageView imageView9;
	@NonNull
	public final TextInputEditText textInputEditText;
	@NonNull
	public final TextInputLayout textInputLayout3;
	@NonNull
	public final TextInputLayout textInputLayout4;
	@NonNull
	public final TextInputLayout textInputLayout5;
	@NonNull
	public final FrameLayout textView4;
	/**
	 * Protected so the subclass setter can write it; getCallback returns this field as is, so it
	 * reflects only what the setter stored.
	 */
	@Bindable
	protected View.OnClickListener mCallback;
	@Bindable
	protected UserInfoHolder mBItem;

	/**
	 * Each view argument is stored unchanged in the field of the same name, so the subclass must
	 * pass the views in exactly this parameter order. _localFieldCount goes straight to
	 * ViewDataBinding.
	 */
	protected ProfileSettingsFrameUserBackupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
													TextView dateTV, TextInputEditText educationET, ImageView imageView10, ImageView imageView3,
													ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
													ImageView imageView8, ImageView imageView9,
													TextInputEditText textInputEditText, TextInputLayout textInputLayout3,
													TextInputLayout textInputLayout4, TextInputLayout textInputLayout5,
													FrameLayout textView4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dateTV = dateTV;
		this.educationET = educationET;
		this.imageView10 = imageView10;
		this.imageView3 = imageView3;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.imageView6 = imageView6;
		this.imageView7 = imageView7;
		this.imageView8 = imageView8;
		this.imageView9 = imageView9;
		this.textInputEditText = textInputEditText;
		this.textInputLayout3 = textInputLayout3;
		this.textInputLayout4 = textInputLayout4;
		this.textInputLayout5 = textInputLayout5;
		this.textView4 = textView4;
	}

	/**
	 * getCallback reads mCallback, so an implementation has to assign that field for the getter to
	 * see the new value.
	 */
	public abstract void setCallback(@Nullable View.OnClickListener Callback);

	@Nullable
	public View.OnClickListener getCallback() {
		return mCallback;
	}

	public abstract void setBItem(@Nullable UserInfoHolder BItem);

	@Nullable
	public UserInfoHolder getBItem() {
		return mBItem;
	}

	@NonNull
	public static ProfileSettingsFrameUserBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument overload with the runtime's default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ProfileSettingsFrameUserBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// With attachToRoot true the inflated layout is added to root, as with
		// LayoutInflater.inflate; otherwise root only supplies layout parameters.
		return (ProfileSettingsFrameUserBackupBinding)DataBindingUtil.<ProfileSettingsFrameUserBackupBinding>inflate(inflater, R.layout.profile_settings_frame_user_backup, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ProfileSettingsFrameUserBackupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ProfileSettingsFrameUserBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Passes a null parent and false, so the returned binding's root view is detached and has
		// no parent layout parameters.
		return (ProfileSettingsFrameUserBackupBinding)DataBindingUtil.<ProfileSettingsFrameUserBackupBinding>inflate(inflater, R.layout.profile_settings_frame_user_backup, null, false, bindingComponent);
	}
	/**
	 * For a view already inflated from profile_settings_frame_user_backup, using the default
	 * component.
	 */
	public static ProfileSettingsFrameUserBackupBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ProfileSettingsFrameUserBackupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The layout id tells ViewDataBinding which binding to build for the view, so the view
		// must come from this layout.
		return (ProfileSettingsFrameUserBackupBinding)bind(bindingComponent, view, R.layout.profile_settings_frame_user_backup);
	}
}
