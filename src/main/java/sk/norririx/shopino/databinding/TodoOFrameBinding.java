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
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class TodoOFrameBinding extends ViewDataBinding {
    @NonNull
    public final TextView errTV;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * Null or empty means no error; the subclass hides errTV in that case.
     */
    @Bindable
    protected String mErr;

    protected TodoOFrameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView errTV, CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errTV = errTV;
        this.recyclerView = recyclerView;
    }
    /**
     * Implemented by the subclass, which marks the binding dirty after storing the value.
     */
    public abstract void setErr(@Nullable String Err);
    @Nullable
    public String getErr() {
        return mErr;
    }
    @NonNull
    public static TodoOFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoOFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (TodoOFrameBinding)DataBindingUtil.inflate(inflater, R.layout.todo_o_frame, root, attachToRoot, component);
    }
    @NonNull
    public static TodoOFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoOFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false means the caller attaches the returned root
        // itself.
        return (TodoOFrameBinding)DataBindingUtil.inflate(inflater, R.layout.todo_o_frame, null, false, component);
    }
    public static TodoOFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TodoOFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TodoOFrameBinding)bind(component, view, R.layout.todo_o_frame);
    }
}
