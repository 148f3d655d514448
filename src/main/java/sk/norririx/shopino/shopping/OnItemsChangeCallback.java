package sk.norririx.shopino.shopping;

/**
 * Implemented by the shopping screens; their basket fragments call it after they change basket
 * rows, so the screen reloads its header.
 */
public interface OnItemsChangeCallback {
    void onItemsChange();
}
