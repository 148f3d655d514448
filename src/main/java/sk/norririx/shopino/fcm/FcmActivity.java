/*
 * Hosts FcmDialog for a notification, passing the id and payload map kept in its state arguments.
 */
package sk.norririx.shopino.fcm;

import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import sk.norririx.shopino.BaseStateActivity;

import tk.velsato.android.v2.StateObject;

public class FcmActivity extends BaseStateActivity<FcmActivity.SaveState> {

    private static final AtomicInteger atomInt = new AtomicInteger();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the dialog
        // itself, and show also refuses a duplicate.
        if (savedInstanceState == null) {
            FcmDialog.show(getArgs().notifiID, getArgs().map, getSupportFragmentManager());
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the host at once.
        finish();
    }


    protected static class SaveState extends StateObject {

        HashMap<String, String> map;
        public int notifiID;

        public SaveState() {
        }

        public SaveState(int notifiID, HashMap<String, String> map) {
            this.map = map;
            this.notifiID = notifiID;
        }
    }
}
