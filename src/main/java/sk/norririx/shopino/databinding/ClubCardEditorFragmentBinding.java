/*
 * Declares the view references and bindable values for the club card editor layout, together with
 * the factory methods that inflate or bind it. Concrete subclasses implement the five setters,
 * which store into the protected fields that the getters read back. The static inflate overloads
 * inflate R.layout.club_card_editor_fragment through DataBindingUtil, and the bind overloads
 * attach to a view that is already inflated. Overloads without a DataBindingComponent argument use
 * the default component set on DataBindingUtil.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.provider.model.ModelTypyKK;
import sk.norririx.shopino.singleton.KKImgHolder;

import view.RemoteImageView;

/**
 * Exposes fourteen views as public final fields, so callers reach them directly instead of looking
 * them up by id.
 */
public abstract class ClubCardEditorFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout backL;

    @NonNull
    public final FrameLayout codeFormat;

    @NonNull
    public final TextView codeFormatTV;

    @NonNull
    public final SwitchCompat discountS;

    @NonNull
    public final FrameLayout frontL;

    @NonNull
    public final Spinner groupSpinner;

    @NonNull
    public final RemoteImageView imgBack;

    @NonNull
    public final ImageView imgBackCover;

    @NonNull
    public final RemoteImageView imgFront;

    @NonNull
    public final ImageView imgFrontCover;

    @NonNull
    public final AppCompatAutoCompleteTextView nameET;

    @NonNull
    public final TextInputEditText noteET;

    @NonNull
    public final TextInputEditText numberET;

    @NonNull
    public final ImageButton scannerB;
    /**
     * The setters are abstract; each getter returns whatever the subclass setter last stored here,
     * or null until that setter has been called.
     */
    @Bindable
    protected BindingKlubKarta mBKK;
    @Bindable
    protected ModelTypyKK mBKKT;
    @Bindable
    protected KKImgHolder mBImgHolder;
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Being a primitive, this makes getIsNew return false until setIsNew is called.
     */
    @Bindable
    protected boolean mIsNew;

    /**
     * Stores each view the subclass hands in after mapping the layout; localFieldCount is passed
     * through to ViewDataBinding unchanged.
     */
    protected ClubCardEditorFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
          FrameLayout backL, FrameLayout codeFormat, TextView codeFormatTV, SwitchCompat discountS,
          FrameLayout frontL, Spinner groupSpinner, RemoteImageView imgBack, ImageView imgBackCover,
          RemoteImageView imgFront, ImageView imgFrontCover, AppCompatAutoCompleteTextView nameET,
          TextInputEditText noteET, TextInputEditText numberET, ImageButton scannerB) {
        super(bindingComponent, root, localFieldCount);
        this.backL = backL;
        this.codeFormat = codeFormat;
        this.codeFormatTV = codeFormatTV;
        this.discountS = discountS;
        this.frontL = frontL;
        this.groupSpinner = groupSpinner;
        this.imgBack = imgBack;
        this.imgBackCover = imgBackCover;
        this.imgFront = imgFront;
        this.imgFrontCover = imgFrontCover;
        this.nameET = nameET;
        this.noteET = noteET;
        this.numberET = numberET;
        this.scannerB = scannerB;
    }

    public abstract void setBImgHolder(@Nullable KKImgHolder bImgHolder);

    public abstract void setBKK(@Nullable BindingKlubKarta bkk);

    public abstract void setBKKT(@Nullable ModelTypyKK bkkt);

    public abstract void setCallback(@Nullable View.OnClickListener callback);

    public abstract void setIsNew(boolean isNew);

    @Nullable
    public BindingKlubKarta getBKK() {
        return mBKK;
    }

    @Nullable
    public ModelTypyKK getBKKT() {
        return mBKKT;
    }

    @Nullable
    public KKImgHolder getBImgHolder() {
        return mBImgHolder;
    }

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public boolean getIsNew() {
        return mIsNew;
    }

    @NonNull
    public static ClubCardEditorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
          ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClubCardEditorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
          ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the cast relies on this
        // layout resolving to a subclass of this binding.
        return (ClubCardEditorFragmentBinding)DataBindingUtil.<ClubCardEditorFragmentBinding>inflate(inflater, R.layout.club_card_editor_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClubCardEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClubCardEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout parameters that a parent would
        // supply are not applied to the root view.
        return (ClubCardEditorFragmentBinding)DataBindingUtil.<ClubCardEditorFragmentBinding>inflate(inflater, R.layout.club_card_editor_fragment, null, false, bindingComponent);
    }

    public static ClubCardEditorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClubCardEditorFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from club_card_editor_fragment, with the layout id
        // selecting the binding class.
        return (ClubCardEditorFragmentBinding)bind(bindingComponent, view, R.layout.club_card_editor_fragment);
    }
}
