/*
 * Declares the data-binding contract for the profile_settings_frame_primary layout: public final
 * references to its views, seven bindable variables with getters and abstract setters, and static
 * factories. A concrete subclass supplies the views through the long protected constructor and
 * implements the setters that store values and refresh views. The inflate overloads create the
 * layout and return its binding, and the bind overloads attach a binding to a view that already
 * exists. Each overload without a DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.UserInfoHolder;

public abstract class ProfileSettingsFramePrimaryBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected UserInfoHolder mBItem;
    @Bindable
    protected String mNutVal;
    @Bindable
    protected String mAlergens;
    @Bindable
    protected String mHateVal;
    @Bindable
    protected String mEducation;
    @Bindable
    protected String mEmployment;

    /**
     * Views come in groups that share a prefix, each group having a FrameLayout, a header
     * TextView, an ImageView, an info ImageButton and a value TextView. Some containers are named
     * differently from their group's prefix: date, enployment and alergensB.
     */
    @NonNull
    public final FrameLayout alergensB;
    @NonNull
    public final TextView alergensHeader;
    @NonNull
    public final ImageView alergensIMG;
    @NonNull
    public final ImageButton alergensInfo;
    @NonNull
    public final TextView alergensVal;
    @NonNull
    public final TextView birthDateHeader;
    @NonNull
    public final ImageView birthDateIMG;
    @NonNull
    public final ImageButton birthDateInfo;
    @NonNull
    public final TextView birthDateVal;
    @NonNull
    public final FrameLayout city;
    @NonNull
    public final TextView cityHeader;
    @NonNull
    public final ImageView cityIMG;
    @NonNull
    public final ImageButton cityInfo;
    @NonNull
    public final TextView cityVal;
    @NonNull
    public final FrameLayout date;
    @NonNull
    public final FrameLayout educationB;
    @NonNull
    public final TextView educationHeader;
    @NonNull
    public final ImageView educationIMG;
    @NonNull
    public final ImageButton educationInfo;
    @NonNull
    public final TextView educationVal;
    @NonNull
    public final TextView employmentHeader;
    @NonNull
    public final ImageView employmentIMG;
    @NonNull
    public final ImageButton employmentInfo;
    @NonNull
    public final TextView employmentVal;
    @NonNull
    public final FrameLayout enployment;
    @NonNull
    public final FrameLayout hate;
    @NonNull
    public final TextView hateValHeader;
    @NonNull
    public final ImageView hateValIMG;
    @NonNull
    public final ImageButton hateValInfo;
    @NonNull
    public final TextView hateValVal;
    @NonNull
    public final FrameLayout name;
    @NonNull
    public final TextView nameHeader;
    @NonNull
    public final ImageView nameIMG;
    @NonNull
    public final ImageButton nameInfo;
    @NonNull
    public final TextView nameVal;
    @NonNull
    public final FrameLayout nick;
    @NonNull
    public final TextView nickHeader;
    @NonNull
    public final ImageView nickIMG;
    @NonNull
    public final ImageButton nickInfo;
    @NonNull
    public final TextView nickVal;
    @NonNull
    public final FrameLayout nut;
    @NonNull
    public final TextView nutValHeader;
    @NonNull
    public final ImageView nutValIMG;
    @NonNull
    public final ImageButton nutValInfo;
    @NonNull
    public final TextView nutValVal;
    @NonNull
    public final FrameLayout phone;
    @NonNull
    public final TextView phoneHeader;
    @NonNull
    public final ImageView phoneIMG;
    @NonNull
    public final ImageButton phoneInfo;
    @NonNull
    public final TextView phoneVal;
    @NonNull
    public final FrameLayout surname;
    @NonNull
    public final TextView surnameHeader;
    @NonNull
    public final ImageView surnameIMG;
    @NonNull
    public final ImageButton surnameInfo;
    @NonNull
    public final TextView surnameVal;

    /**
     * Arguments are assigned strictly by position. Many share a type such as TextView, so a caller
     * that swaps two of them still compiles but binds the wrong view.
     */
    protected ProfileSettingsFramePrimaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout alergensB, TextView alergensHeader, ImageView alergensIMG, ImageButton alergensInfo,
        TextView alergensVal, TextView birthDateHeader, ImageView birthDateIMG, ImageButton birthDateInfo,
        TextView birthDateVal, FrameLayout city, TextView cityHeader, ImageView cityIMG, ImageButton cityInfo,
        TextView cityVal, FrameLayout date, FrameLayout educationB, TextView educationHeader, ImageView educationIMG,
        ImageButton educationInfo, TextView educationVal, TextView employmentHeader, ImageView employmentIMG,
        ImageButton employmentInfo, TextView employmentVal, FrameLayout enployment, FrameLayout hate,
        TextView hateValHeader, ImageView hateValIMG, ImageButton hateValInfo, TextView hateValVal, FrameLayout name,
        TextView nameHeader, ImageView nameIMG, ImageButton nameInfo, TextView nameVal, FrameLayout nick,
        TextView nickHeader, ImageView nickIMG, ImageButton nickInfo, TextView nickVal, FrameLayout nut,
        TextView nutValHeader, ImageView nutValIMG, ImageButton nutValInfo, TextView nutValVal, FrameLayout phone,
        TextView phoneHeader, ImageView phoneIMG, ImageButton phoneInfo, TextView phoneVal, FrameLayout surname,
        TextView surnameHeader, ImageView surnameIMG, ImageButton surnameInfo, TextView surnameVal) {
        // Passes the number of observable fields the subclass tracks up to ViewDataBinding; the
        // view references are stored after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.alergensB = alergensB;
        this.alergensHeader = alergensHeader;
        this.alergensIMG = alergensIMG;
        this.alergensInfo = alergensInfo;
        this.alergensVal = alergensVal;
        this.birthDateHeader = birthDateHeader;
        this.birthDateIMG = birthDateIMG;
        this.birthDateInfo = birthDateInfo;
        this.birthDateVal = birthDateVal;
        this.city = city;
        this.cityHeader = cityHeader;
        this.cityIMG = cityIMG;
        this.cityInfo = cityInfo;
        this.cityVal = cityVal;
        this.date = date;
        this.educationB = educationB;
        this.educationHeader = educationHeader;
        this.educationIMG = educationIMG;
        this.educationInfo = educationInfo;
        this.educationVal = educationVal;
        this.employmentHeader = employmentHeader;
        this.employmentIMG = employmentIMG;
        this.employmentInfo = employmentInfo;
        this.employmentVal = employmentVal;
        this.enployment = enployment;
        this.hate = hate;
        this.hateValHeader = hateValHeader;
        this.hateValIMG = hateValIMG;
        this.hateValInfo = hateValInfo;
        this.hateValVal = hateValVal;
        this.name = name;
        this.nameHeader = nameHeader;
        this.nameIMG = nameIMG;
        this.nameInfo = nameInfo;
        this.nameVal = nameVal;
        this.nick = nick;
        this.nickHeader = nickHeader;
        this.nickIMG = nickIMG;
        this.nickInfo = nickInfo;
        this.nickVal = nickVal;
        this.nut = nut;
        this.nutValHeader = nutValHeader;
        this.nutValIMG = nutValIMG;
        this.nutValInfo = nutValInfo;
        this.nutValVal = nutValVal;
        this.phone = phone;
        this.phoneHeader = phoneHeader;
        this.phoneIMG = phoneIMG;
        this.phoneInfo = phoneInfo;
        this.phoneVal = phoneVal;
        this.surname = surname;
        this.surnameHeader = surnameHeader;
        this.surnameIMG = surnameIMG;
        this.surnameInfo = surnameInfo;
        this.surnameVal = surnameVal;
    }

    /**
     * Abstract setters leave storing the value, marking it dirty and requesting a rebind to the
     * implementing class; the getters only read the protected fields.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setBItem(@Nullable UserInfoHolder bItem);
    @Nullable
    public UserInfoHolder getBItem() {
        return mBItem;
    }

    public abstract void setNutVal(@Nullable String nutVal);
    @Nullable
    public String getNutVal() {
        return mNutVal;
    }

    public abstract void setAlergens(@Nullable String alergens);
    @Nullable
    public String getAlergens() {
        return mAlergens;
    }

    public abstract void setHateVal(@Nullable String hateVal);
    @Nullable
    public String getHateVal() {
        return mHateVal;
    }

    public abstract void setEducation(@Nullable String education);
    @Nullable
    public String getEducation() {
        return mEducation;
    }

    public abstract void setEmployment(@Nullable String employment);
    @Nullable
    public String getEmployment() {
        return mEmployment;
    }

    /**
     * Convenience form using the default component, so any app-wide binding adapters configured
     * there apply.
     */
    @NonNull
    public static ProfileSettingsFramePrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileSettingsFramePrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates the layout, optionally attaches it to root, and casts the result to this type
        // for the caller.
        return (ProfileSettingsFramePrimaryBinding)DataBindingUtil.inflate(inflater, R.layout.profile_settings_frame_primary, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileSettingsFramePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
     * a hierarchy itself.
     */
    @NonNull
    public static ProfileSettingsFramePrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ProfileSettingsFramePrimaryBinding)DataBindingUtil.<ProfileSettingsFramePrimaryBinding>inflate(inflater, R.layout.profile_settings_frame_primary, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default component as inflate does.
     */
    public static ProfileSettingsFramePrimaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileSettingsFramePrimaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for the view, checked against this layout id, then casts
        // it to this type.
        return (ProfileSettingsFramePrimaryBinding)bind(component, view, R.layout.profile_settings_frame_primary);
    }
}
