/*
 * Declares the abstract binding for the club_card_image_editor layout. It exposes the commit
 * button and the image view as final fields and holds one bindable click callback. Static inflate
 * and bind factories go through DataBindingUtil and use the default component when none is passed.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ClubCardImageEditorBinding extends android.databinding.ViewDataBinding {
  protected ClubCardImageEditorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.support.design.widget.FloatingActionButton commit, android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.imageView = imageView;
    }
        /**
         * Set once in the constructor; the implementation puts the bound callback on this button.
         */
        @NonNull
        public final android.support.design.widget.FloatingActionButton commit;
    @NonNull
        public final android.widget.ImageView imageView;
    // variables
        @Bindable
        protected android.view.View.OnClickListener mCallback;
    /**
     * Implementations store the listener, mark it dirty and request a rebind, so the button picks
     * it up on the next bind.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Inflates the layout under root with the default component; attachToRoot decides whether the
     * new views are added to root.
     */
    @NonNull
    public static ClubCardImageEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ClubCardImageEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (ClubCardImageEditorBinding)android.databinding.DataBindingUtil.<ClubCardImageEditorBinding>inflate(inflater, sk.norririx.shopino.R.layout.club_card_image_editor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClubCardImageEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        /**
         * Inflates with no parent and never attaches, so the caller must add the root view
         * somewhere.
         */
        @NonNull
    public static ClubCardImageEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (ClubCardImageEditorBinding)android.databinding.DataBindingUtil.<ClubCardImageEditorBinding>inflate(inflater, sk.norririx.shopino.R.layout.club_card_image_editor, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from club_card_image_editor; the cast assumes the view came
     * from that layout.
     */
    public static ClubCardImageEditorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClubCardImageEditorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ClubCardImageEditorBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.club_card_image_editor);
    }
}
