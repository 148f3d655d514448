/*
 * Exposes the views of the profile_settings_frame_user layout, including headers, info buttons,
 * spinners and text input layouts, as typed final fields. It carries the same two bindable
 * variables as the backup binding: a click listener and a UserInfoHolder. Code gets an instance
 * from the static inflate or bind methods. Each of these resolves to the
 * profile_settings_frame_user layout id and, when no DataBindingComponent is given, uses
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * which views react to the variables. The getters return only what has been stored in the
 * protected fields.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.UserInfoHolder;

/**
 * Holds no logic of its own beyond field storage; rebinding, dirty tracking and view updates come
 * from ViewDataBinding and the concrete subclass.
 */
public abstract class ProfileSettingsFrameUserBinding extends ViewDataBinding {
	@NonNull
	public final TextView birthDateHeader;
	@NonNull
	public final ImageButton birthDateInfo;
	@NonNull
	public final TextView birthDateVal;
	@NonNull
	public final RelativeLayout cityContainer;
	@NonNull
	public final TextView cityHeader;
	@NonNull
	public final ImageButton cityInfo;
	@NonNull
	public final TextView cityVal;
	@NonNull
	public final TextInputLayout contactVal;
	@NonNull
	public final RelativeLayout dateContainer;
	@NonNull
	public final TextView educationHeader;
	@NonNull
	public final ImageButton educationInfo;
	@NonNull
	public final Spinner educationSpinner;
	@NonNull
	public final TextView employmentHeader;
	@NonNull
	public final ImageButton employmentInfo;
	@NonNull
	public final Spinner employmentSpinner;
	@NonNull
	public final ImageButton nameInfo;
	@NonNull
	public final TextInputLayout nameVal;
	@NonNull
	public final ImageButton nickInfo;
	@NonNull
	public final TextInputLayout nickVal;
	@NonNull
	public final ImageButton phoneInfo;
	@NonNull
	public final ImageButton surnameInfo;
	@NonNull
	public final TextInputLayout surnameVal;
	@NonNull
	public final TextInputEditText textInputEditText2;
	/**
	 * Written by the subclass in setCallback; getCallback only reads it back.
	 */
	@Bindable
	protected View.OnClickListener mCallback;
	/**
	 * Same arrangement as mCallback: the subclass setter assigns it and getBItem returns it
	 * unchanged.
	 */
	@Bindable
	protected UserInfoHolder mBItem;

	/**
	 * The 23 view arguments are stored one to one in the fields of the same name, so a subclass
	 * must supply them in exactly this order. _localFieldCount is passed straight to
	 * ViewDataBinding.
	 */
	protected ProfileSettingsFrameUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
											  TextView birthDateHeader, ImageButton birthDateInfo, TextView birthDateVal,
											  RelativeLayout cityContainer, TextView cityHeader, ImageButton cityInfo,
											  TextView cityVal, TextInputLayout contactVal, RelativeLayout dateContainer,
											  TextView educationHeader, ImageButton educationInfo, Spinner educationSpinner,
											  TextView employmentHeader, ImageButton employmentInfo, Spinner employmentSpinner,
											  ImageButton nameInfo, TextInputLayout nameVal, ImageButton nickInfo,
											  TextInputLayout nickVal, ImageButton phoneInfo, ImageButton surnameInfo,
											  TextInputLayout surnameVal, TextInputEditText textInputEditText2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.birthDateHeader = birthDateHeader;
		this.birthDateInfo = birthDateInfo;
		this.birthDateVal = birthDateVal;
		this.cityContainer = cityContainer;
		this.cityHeader = cityHeader;
		this.cityInfo = cityInfo;
		this.cityVal = cityVal;
		this.contactVal = contactVal;
		this.dateContainer = dateContainer;
		this.educationHeader = educationHeader;
		this.educationInfo = educationInfo;
		this.educationSpinner = educationSpinner;
		this.employmentHeader = employmentHeader;
		this.employmentInfo = employmentInfo;
		this.employmentSpinner = employmentSpinner;
		this.nameInfo = nameInfo;
		this.nameVal = nameVal;
		this.nickInfo = nickInfo;
		this.nickVal = nickVal;
		this.phoneInfo = phoneInfo;
		this.surnameInfo = surnameInfo;
		this.surnameVal = surnameVal;
		this.textInputEditText2 = textInputEditText2;
	}

	/**
	 * An implementation must assign mCallback, or getCallback keeps returning the previous
	 * listener.
	 */
	public abstract void setCallback(@Nullable View.OnClickListener Callback);

	@Nullable
	public View.OnClickListener getCallback() {
		return mCallback;
	}

	/**
	 * As with setCallback, getBItem reflects this setter only if the implementation writes mBItem.
	 */
	public abstract void setBItem(@Nullable UserInfoHolder BItem);

	@Nullable
	public UserInfoHolder getBItem() {
		return mBItem;
	}

	@NonNull
	public static ProfileSettingsFrameUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the runtime's default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ProfileSettingsFrameUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// With attachToRoot true the inflated layout is added to root; otherwise root only
		// supplies layout parameters. The result is cast to this abstract type.
		return (ProfileSettingsFrameUserBinding)DataBindingUtil.<ProfileSettingsFrameUserBinding>inflate(inflater, R.layout.profile_settings_frame_user, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ProfileSettingsFrameUserBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ProfileSettingsFrameUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Uses a null parent and false, so the root view is returned detached and without parent
		// layout parameters.
		return (ProfileSettingsFrameUserBinding)DataBindingUtil.<ProfileSettingsFrameUserBinding>inflate(inflater, R.layout.profile_settings_frame_user, null, false, bindingComponent);
	}
	public static ProfileSettingsFrameUserBinding bind(@NonNull View view) {
		// For a view already inflated from profile_settings_frame_user, with the default
		// component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ProfileSettingsFrameUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The layout id tells ViewDataBinding which binding to create for the view, so the view
		// must come from this layout.
		return (ProfileSettingsFrameUserBinding)bind(bindingComponent, view, R.layout.profile_settings_frame_user);
	}
}
