/*
 * Declares the binding for faq_message_activity, which holds an ImageButton likeB, a WebView ww
 * and a bindable click listener whose setter a subclass implements. The static inflate and bind
 * overloads all reach DataBindingUtil with this layout id and cast the result. Those without a
 * component use the default one.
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
import android.webkit.WebView;
import android.widget.ImageButton;

import sk.norririx.shopino.R;

public abstract class FaqMessageActivityBinding extends ViewDataBinding {
 @NonNull public final ImageButton likeB ;

 @NonNull public final WebView ww ;


protected FaqMessageActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,ImageButton likeB,WebView ww) {
    super(_bindingComponent, _root, _localFieldCount);
 this. likeB = likeB;
 this. ww = ww;
}
 /**
  * The listener the implementation attaches to likeB; getCallback returns it, or null until one is
  * set.
  */
 @Bindable
 protected View.OnClickListener mCallback ;
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @NonNull
    public static FaqMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaqMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for
        // faq_message_activity.
        return (FaqMessageActivityBinding)DataBindingUtil.inflate(inflater, R.layout.faq_message_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FaqMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaqMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, leaving the caller to add the root view.
        return (FaqMessageActivityBinding)DataBindingUtil.inflate(inflater, R.layout.faq_message_activity, null, false, bindingComponent);
    }
    public static FaqMessageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated faq_message_activity tree instead of creating a new one.
     */
    public static FaqMessageActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FaqMessageActivityBinding)bind(bindingComponent, view, R.layout.faq_message_activity);
    }

}
