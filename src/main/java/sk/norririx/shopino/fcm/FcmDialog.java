/*
 * Shows a notification payload as a confirm/cancel dialog, taking the title and message from the
 * map keys TITLE and SUBTITLE. A button click picks a request code by the payload's TYPE and
 * button, then sends the PendingIntent that NotifiResolvService.getPI builds for that code,
 * notification id and map. Whatever happens, the hosting activity is finished afterwards.
 */
package sk.norririx.shopino.fcm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class FcmDialog extends StateDialogV3<FcmDialog.SaveState> {


    public static final String TAG = FcmDialog.class.getSimpleName();

    public static FcmDialog findDialog(FragmentManager fm) {
        return (FcmDialog) fm.findFragmentByTag(TAG);
    }

    public static void show(int notifiID, HashMap<String, String> map, FragmentManager fm) {
        FcmDialog existing = findDialog(fm);
        // The fixed tag means at most one such dialog per fragment manager; a second show while
        // one exists does nothing.
        if (existing == null) {
            FcmDialog dialog = newInstance(FcmDialog.class, new SaveState(notifiID, map));
            dialog.show(fm, TAG);
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        // A missing TITLE or SUBTITLE key gives a null title or message.
        builder
                .setTitle(getArgs().map.get("TITLE"))
                .setMessage(getArgs().map.get("SUBTITLE"))
                .setPositiveButton(R.string.d_done, this)
                .setNegativeButton(R.string.d_cancel, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {

            // A switch on a null String throws NullPointerException; the catch below absorbs it
            // and the host still finishes.
            switch (getArgs().map.get("TYPE")) {
                case "0001014":
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Codes passed to getPI: 0001014 uses INVITE_ACCEPT for positive and
                        // INVITE_REVOKE for negative; 0001022 uses RECIVE_NZ_NO_LINK_ACCEPT and
                        // RECIVE_NZ_NO_LINK_REVOKE.
                        NotifiResolvService.getPI(RequestCode.Notifi.INVITE_ACCEPT, getArgs().notifiID,
                                getArgs().map, getActivity()).send();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        NotifiResolvService.getPI(RequestCode.Notifi.INVITE_REVOKE, getArgs().notifiID,
                                getArgs().map, getActivity()).send();
                    }
                    break;
                case "0001022":
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        NotifiResolvService.getPI(RequestCode.Notifi.RECIVE_NZ_NO_LINK_ACCEPT, getArgs().notifiID,
                                getArgs().map, getActivity()).send();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        NotifiResolvService.getPI(RequestCode.Notifi.RECIVE_NZ_NO_LINK_REVOKE, getArgs().notifiID,
                                getArgs().map, getActivity()).send();
                    }
                    break;
                default:
                    // Unknown types send nothing, and neither do other buttons in the known types.
                    break;
            }
        } catch (Exception e) {
            // Failures from getPI or send are only printed, not rethrown.
            e.printStackTrace();
        }


        // Runs on every click path, since the dialog has no use once its host is gone.
        getActivity().finish();
    }


    /**
     * Holds the same id and payload as the host activity's state.
     */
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
