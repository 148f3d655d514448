/*
 * Checks whether the stored user holder's login type is the one marked "A", and shows a dialog
 * that offers to leave the current screen for the login screen.
 */
package sk.norririx.shopino.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.singleton.UserInfoHolder;

public class AnonymUtils {


    public static boolean isAnonym(UserInfoHolder userHolder){
        // Calling equals on the literal means a null loginType gives false instead of throwing.
        return "A".equals(userHolder.loginType);
    }

    public static boolean isAnonym(Context context){
        return isAnonym(SPref.getInstance(context).getUserHolder());
    }


    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.err_only_logged_users_title)
                .setMessage(R.string.err_only_logged_users_msg)
                .setNegativeButton(R.string.d_back, null)
                .setPositiveButton(R.string.log_in, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The login screen is started before the calling activity is finished,
                        // while the negative button only closes the dialog.
                        LoginActivity.start(null,activity);
                        activity.finish();
                    }
                })
                .show();

    }
}
