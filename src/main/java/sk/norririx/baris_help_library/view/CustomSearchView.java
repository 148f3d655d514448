/*
 * A search widget that passes its action-view expand and collapse events on to one optional
 * listener. Each callback fires only after the superclass has handled the event. Setting a new
 * listener replaces the old one, and setting null drops both callbacks.
 */
package sk.norririx.baris_help_library.view;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;

public class CustomSearchView extends SearchView {
    private OnActionViewActionListener listener;

    public boolean isListenerSetuped() {
        return listener != null;
    }

    public CustomSearchView(Context context) {
        super(context);
    }

    public interface OnActionViewActionListener {
        void onActionViewExpanded(CustomSearchView customSearchView);

        void onActionViewCollapsed(CustomSearchView customSearchView);
    }

    public void setOnActionViewActionListener(OnActionViewActionListener listener) {
        this.listener = listener;
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onActionViewCollapsed() {
        super.onActionViewCollapsed();
        // The callback comes after the super call, so the listener sees the view once the
        // superclass has finished collapsing it.
        if (listener != null) {
            listener.onActionViewCollapsed(this);
        }
    }

    @Override
    public void onActionViewExpanded() {
        super.onActionViewExpanded();
        if (listener != null) {
            listener.onActionViewExpanded(this);
        }
    }

}
