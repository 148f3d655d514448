/*
 * Gives typed access to the views of the b_reader_activity_search layout: a container, two
 * floating action buttons (editB and flashButton), a ZBar scanner view held as preview, and a text
 * view. A concrete subclass supplies these views through the constructor, and they are kept in
 * public final fields. Instances come either from the inflate overloads, which all end in
 * DataBindingUtil.inflate with this layout id, or from bind on a view that is already inflated.
 * Overloads that take no component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class BReaderActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FloatingActionButton editB;
    @NonNull
    public final FloatingActionButton flashButton;
    @NonNull
    public final ZBarScannerView preview;
    @NonNull
    public final TextView tv;

    /**
     * The order of the view parameters has to match the order in which the subclass passes them,
     * because each one is assigned by position to its field.
     */
    protected BReaderActivitySearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout container, FloatingActionButton editB, FloatingActionButton flashButton, ZBarScannerView preview, TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.editB = editB;
        this.flashButton = flashButton;
        this.preview = preview;
        this.tv = tv;
    }

    @NonNull
    public static BReaderActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BReaderActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated tree to root; when it is false, root is used only to
        // work out layout parameters for the new root view.
        return (BReaderActivitySearchBinding)DataBindingUtil.<BReaderActivitySearchBinding>inflate(inflater, R.layout.b_reader_activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static BReaderActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BReaderActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null here, so layout_ attributes on the layout's root element are not
        // turned into LayoutParams until the caller adds the view to a parent.
        return (BReaderActivitySearchBinding)DataBindingUtil.<BReaderActivitySearchBinding>inflate(inflater, R.layout.b_reader_activity_search, null, false, component);
    }

    public static BReaderActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BReaderActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to an existing view, which should be the root of b_reader_activity_search for the
        // cast to hold.
        return (BReaderActivitySearchBinding)bind(component, view, R.layout.b_reader_activity_search);
    }
}
