/*
 * Callbacks to move an item between positions or dismiss one with a direction.
 */
package sk.norririx.shopino.utils_gui;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position, int direction);
}
