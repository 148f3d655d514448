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
import android.widget.Button;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingVOUCHER;

import view.CodeView;
import view.RemoteImageView;

/**
 * Abstract binding for the voucher_detail_frame layout. It holds the code view, image and use
 * button plus two variables, a click callback and a BindingVOUCHER item.
 */
public abstract class VoucherDetailFrameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CodeView codeView;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final Button use;
    // variables
    @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected BindingVOUCHER mBItem;

    /**
     * The three views arrive already located by the subclass and are final for the binding's
     * lifetime.
     */
    protected VoucherDetailFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CodeView codeView
        , RemoteImageView image
        , Button use) {
        super(bindingComponent, root, localFieldCount);
        this.codeView = codeView;
        this.image = image;
        this.use = use;
    }
    /**
     * The subclass implementation stores the value and requests a rebind. The views update on the
     * next binding pass, not at once.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Null is allowed, so bound views must cope with having no item.
     */
    public abstract void setBItem(@Nullable BindingVOUCHER bItem);
    @Nullable
    public BindingVOUCHER getBItem() {
        return mBItem;
    }
    //inflate methods
    /**
     * Inflates the layout without a parent, using the default {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VoucherDetailFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, using the given {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent that should be used.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VoucherDetailFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params stay unresolved until it is added
        // somewhere. The cast relies on the layout id mapping to this binding class.
        return (VoucherDetailFrameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.voucher_detail_frame, null, false, bindingComponent);
    }
    /**
     * Inflates the layout using the default {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root View for the new View.
     * @param attachToRoot If true, the inflated View will be attached to the {@code root} View.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VoucherDetailFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root View for the new View.
     * @param attachToRoot If true, the inflated View will be attached to the {@code root} View.
     * @param bindingComponent The DataBindingComponent that should be used.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VoucherDetailFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root,
                                   boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        return (VoucherDetailFrameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.voucher_detail_frame, root, attachToRoot, bindingComponent);
    }
    //bind methods
    /**
     * Binds an already inflated View using the default {@link DataBindingComponent}.
     *
     * @param view The root View instance for this ViewDataBinding.
     * @return A ViewDataBinding for the given View.
     */
    public static VoucherDetailFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated View using the given {@link DataBindingComponent}.
     *
     * @param view The root View instance for this ViewDataBinding.
     * @param bindingComponent The DataBindingComponent that should be used.
     * @return A ViewDataBinding for the given View.
     */
     public static VoucherDetailFrameBinding bind(@NonNull View view, @Nullable  DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated voucher_detail_frame layout for the cast to
        // hold.
        return (VoucherDetailFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.voucher_detail_frame);
    }
}
