/*
 * Callback taking the RecyclerView view holder whose drag should begin.
 */
package sk.norririx.shopino.utils_gui;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
