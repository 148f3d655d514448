/*
 * Gives typed access to the views of the b_reader_activity layout: a floating action button, a
 * container layout, a ZBar scanner view and a text view. A concrete subclass hands these views to
 * the constructor, and they are kept in public final fields. Callers get an instance in one of two
 * ways: the static inflate overloads build a new view tree through DataBindingUtil.inflate, and
 * bind attaches to a root view that already exists. Every overload without a component argument
 * passes on DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import sk.norririx.shopino.R;

public abstract class BReaderActivityBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton commitB;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ZBarScannerView scannerV;
    @NonNull
    public final TextView tv;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and each view is stored exactly as the
     * subclass supplies it.
     */
    protected BReaderActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FloatingActionButton commitB, RelativeLayout container, ZBarScannerView scannerV, TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.commitB = commitB;
        this.container = container;
        this.scannerV = scannerV;
        this.tv = tv;
    }

    @NonNull
    public static BReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id fixes which layout is inflated, and attachToRoot decides whether the new
        // tree is added to root; the cast gives callers the concrete binding type.
        return (BReaderActivityBinding)DataBindingUtil.<BReaderActivityBinding>inflate(inflater, R.layout.b_reader_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the new tree is left detached, so the caller
        // has to add getRoot() to a hierarchy itself.
        return (BReaderActivityBinding)DataBindingUtil.<BReaderActivityBinding>inflate(inflater, R.layout.b_reader_activity, null, false, component);
    }

    public static BReaderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BReaderActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in should be the root of b_reader_activity, because the layout id given
        // here is what the superclass matches against.
        return (BReaderActivityBinding)bind(component, view, R.layout.b_reader_activity);
    }
}
