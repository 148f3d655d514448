/*
 * Holds typed references to the views of the nakupy_loc_frame layout, plus two bindable values: a
 * click listener and an integer state. A concrete subclass turns these values into view updates.
 * Every static inflate and bind factory passes this same layout id to DataBindingUtil and casts
 * the result to this type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import view.CustomRecyclerView;

public abstract class NakupyLocFrameBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button locStartB;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * Only the abstract setter in a subclass writes this field, so getCallback returns null until
     * setCallback has been called.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * An int field defaults to 0, so getBState reads 0 until setBState runs.
     */
    @Bindable
    protected int mBState;
    protected NakupyLocFrameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    Button locStartB, ProgressBar progressBar, CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locStartB = locStartB;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    /**
     * Subclasses must store the listener and schedule a rebind so the new value reaches the views.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setBState(int BState);
    public int getBState() {
        return mBState;
    }
    /**
     * Overloads without a DataBindingComponent argument use the default component held by
     * DataBindingUtil.
     */
    @NonNull
    public static NakupyLocFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyLocFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyLocFrameBinding)DataBindingUtil.<NakupyLocFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_loc_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupyLocFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static NakupyLocFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyLocFrameBinding)DataBindingUtil.<NakupyLocFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_loc_frame, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from nakupy_loc_frame instead of inflating a new one.
     */
    public static NakupyLocFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NakupyLocFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyLocFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nakupy_loc_frame);
    }
}
