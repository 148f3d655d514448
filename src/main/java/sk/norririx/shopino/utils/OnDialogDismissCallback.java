/*
 * Callback run when a dialog is dismissed; it takes no arguments.
 */
package sk.norririx.shopino.utils;

public interface OnDialogDismissCallback {
    void onDialogDismiss();
}
