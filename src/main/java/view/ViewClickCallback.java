/*
 * Callback that receives a clicked view together with its item.
 */
package view;

import android.view.View;

public interface ViewClickCallback<T> {
    void onClick(View v, T item);
}
