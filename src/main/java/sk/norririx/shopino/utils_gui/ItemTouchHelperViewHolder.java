/*
 * Callbacks an item holder gets when selected and when cleared.
 */
package sk.norririx.shopino.utils_gui;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
