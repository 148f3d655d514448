/*
 * Gives typed access to the views of the b_reader_activity_v2 layout: a container, a text view, a
 * ZBar scanner view held as preview, and three floating action buttons (commitB, flashButton and
 * trashB). A concrete subclass passes the views to the constructor, and they are kept in public
 * final fields that need no lookup after construction. Instances are created either through the
 * inflate overloads, each of which delegates to DataBindingUtil.inflate with this layout id, or
 * through bind on a view that is already inflated. An overload with no component falls back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BReaderActivityV2Binding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton commitB;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FloatingActionButton flashButton;
    @NonNull
    public final ZBarScannerView preview;
    @NonNull
    public final FloatingActionButton trashB;
    @NonNull
    public final TextView tv;

    /**
     * The views are assigned by position, so a subclass must pass all three buttons in the
     * commitB, flashButton, trashB order given in this signature.
     */
    protected BReaderActivityV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, FloatingActionButton commitB, RelativeLayout container, FloatingActionButton flashButton, ZBarScannerView preview, FloatingActionButton trashB, TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.commitB = commitB;
        this.container = container;
        this.flashButton = flashButton;
        this.preview = preview;
        this.trashB = trashB;
        this.tv = tv;
    }

    @NonNull
    public static BReaderActivityV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BReaderActivityV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id passed here determines which tree is built; the generic cast only narrows
        // the declared type for the caller.
        return (BReaderActivityV2Binding)DataBindingUtil.<BReaderActivityV2Binding>inflate(inflater, R.layout.b_reader_activity_v2, root, attachToRoot, component);
    }

    @NonNull
    public static BReaderActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BReaderActivityV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // root is null and attachToRoot is false, so the caller becomes responsible for placing
        // getRoot() in a hierarchy.
        return (BReaderActivityV2Binding)DataBindingUtil.<BReaderActivityV2Binding>inflate(inflater, R.layout.b_reader_activity_v2, null, false, component);
    }

    public static BReaderActivityV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BReaderActivityV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view should be the root of b_reader_activity_v2, since the cast assumes the
        // superclass returns a binding of this type.
        return (BReaderActivityV2Binding)bind(component, view, R.layout.b_reader_activity_v2);
    }
}
