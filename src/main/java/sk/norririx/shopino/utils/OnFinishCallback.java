/*
 * Completion callback: onOK on success, onERR with a message.
 */
package sk.norririx.shopino.utils;

public interface OnFinishCallback {
    void onOK();

    void onERR(String msg);
}
