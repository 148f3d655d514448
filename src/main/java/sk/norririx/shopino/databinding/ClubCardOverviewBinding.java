/*
 * Declares the binding for the club_card_overview layout: thirteen final view references, six
 * bindable variables and static factories that inflate or bind that layout. Callers get an
 * instance through inflate or bind. They then supply data through the abstract setters, which a
 * concrete subclass implements, and read it back through the getters here. Each getter only
 * returns the protected field that the matching setter writes.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view fields are public and final, and they are assigned once in the constructor, so callers
 * can reach layout views directly without findViewById.
 */
public abstract class ClubCardOverviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final view.ImageButtonWithText bill;
    @NonNull
    public final view.TextViewInLine bottomInfo;
    @NonNull
    public final view.CodeView ean;
    @NonNull
    public final android.widget.TextView eanText0;
    @NonNull
    public final view.RemoteImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgBackCover;
    @NonNull
    public final view.RemoteImageView imgFront;
    @NonNull
    public final android.widget.ImageView imgFrontCover;
    @NonNull
    public final android.widget.LinearLayout imgPreview;
    @NonNull
    public final view.ImageButtonWithText md;
    @NonNull
    public final android.widget.ScrollView scroller;
    @NonNull
    public final android.widget.Button shoppingContinue;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @Bindable
    protected sk.norririx.shopino.binding.BindingKlubKarta mBKK;
    @Bindable
    protected sk.norririx.shopino.binding.BindingTypyKK mBKKT;
    @Bindable
    protected sk.norririx.shopino.singleton.KKImgHolder mBImgHolder;
    @Bindable
    protected java.lang.String mGroupName;
    /**
     * Because this is a primitive, it defaults to false until setIsShoppingPicker is called.
     */
    @Bindable
    protected boolean mIsShoppingPicker;

    /**
     * The view arguments arrive in a fixed order from the subclass, and each is stored unchanged.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ClubCardOverviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , view.ImageButtonWithText bill
        , view.TextViewInLine bottomInfo
        , view.CodeView ean
        , android.widget.TextView eanText0
        , view.RemoteImageView imgBack
        , android.widget.ImageView imgBackCover
        , view.RemoteImageView imgFront
        , android.widget.ImageView imgFrontCover
        , android.widget.LinearLayout imgPreview
        , view.ImageButtonWithText md
        , android.widget.ScrollView scroller
        , android.widget.Button shoppingContinue
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bill = bill;
        this.bottomInfo = bottomInfo;
        this.ean = ean;
        this.eanText0 = eanText0;
        this.imgBack = imgBack;
        this.imgBackCover = imgBackCover;
        this.imgFront = imgFront;
        this.imgFrontCover = imgFrontCover;
        this.imgPreview = imgPreview;
        this.md = md;
        this.scroller = scroller;
        this.shoppingContinue = shoppingContinue;
        this.toolbar = toolbar;
    }
    /**
     * Each setter is abstract, so assigning a variable and scheduling a rebind is left to the
     * concrete subclass.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setBKK(@Nullable sk.norririx.shopino.binding.BindingKlubKarta BKK);
    @Nullable
    public sk.norririx.shopino.binding.BindingKlubKarta getBKK() {
        return mBKK;
    }
    public abstract void setBKKT(@Nullable sk.norririx.shopino.binding.BindingTypyKK BKKT);
    @Nullable
    public sk.norririx.shopino.binding.BindingTypyKK getBKKT() {
        return mBKKT;
    }
    public abstract void setBImgHolder(@Nullable sk.norririx.shopino.singleton.KKImgHolder BImgHolder);
    @Nullable
    public sk.norririx.shopino.singleton.KKImgHolder getBImgHolder() {
        return mBImgHolder;
    }
    public abstract void setGroupName(@Nullable java.lang.String GroupName);
    @Nullable
    public java.lang.String getGroupName() {
        return mGroupName;
    }
    /**
     * The getter returns a boolean directly, so unlike the object getters it is never null.
     */
    public abstract void setIsShoppingPicker(boolean IsShoppingPicker);
    public boolean getIsShoppingPicker() {
        return mIsShoppingPicker;
    }

    @NonNull
    public static ClubCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent from DataBindingUtil is used when the caller supplies
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClubCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates club_card_overview and returns its binding. The cast assumes
        // that layout produces this binding type.
        return (ClubCardOverviewBinding)DataBindingUtil.<ClubCardOverviewBinding>inflate(inflater, sk.norririx.shopino.R.layout.club_card_overview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClubCardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClubCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add
        // binding.getRoot() to a container.
        return (ClubCardOverviewBinding)DataBindingUtil.<ClubCardOverviewBinding>inflate(inflater, sk.norririx.shopino.R.layout.club_card_overview, null, false, bindingComponent);
    }
    public static ClubCardOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ClubCardOverviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from club_card_overview for the returned binding to
        // match this type.
        return (ClubCardOverviewBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.club_card_overview);
    }
}
