/*
 * Shows long, centered toasts for fixed error messages: location, signed-out user, server and
 * offline. Each error has a plain form that shows its string resource. It also has a form that,
 * when extra text is present, shows the resolved message and then the text on a new line. Both
 * forms end in showToast, which creates a LENGTH_LONG toast and passes it to show.
 */
package tk.velsato.android_help_library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import tk.velsato.android_help_library.R;

public class UtilsToast {

    public static void errLocation(Context ctx) {
        showToast(ctx, R.string.err_location);
    }

    public static void errLocation(Context ctx, String additionalError) {

        // TextUtils.isEmpty treats null and "" alike, so both fall back to the resource alone.
        if (!TextUtils.isEmpty(additionalError)) {
            showToast(ctx, ctx.getString(R.string.err_location) + "\n" + additionalError);
        } else {
            showToast(ctx, R.string.err_location);
        }
    }

    public static void errUserOut(Context ctx) {

        showToast(ctx, R.string.err_user_out);
    }

    public static void errUserOut(Context ctx, String additionalError) {

        if (!TextUtils.isEmpty(additionalError)) {
            showToast(ctx, ctx.getString(R.string.err_user_out) + "\n" + additionalError);
        } else {
            showToast(ctx, R.string.err_user_out);
        }
    }

    public static void errServer(Context ctx) {

        showToast(ctx, R.string.err_server);
    }

    public static void errServer(Context ctx, String additionalError) {

        if (!TextUtils.isEmpty(additionalError)) {
            showToast(ctx, ctx.getString(R.string.err_server) + "\n" + additionalError);
        } else {
            showToast(ctx, R.string.err_server);
        }
    }

    public static void errOffline(Context ctx) {

        showToast(ctx, R.string.err_offline);
    }

    public static void errOffline(Context ctx, String additionalError) {

        if (!TextUtils.isEmpty(additionalError)) {
            showToast(ctx, ctx.getString(R.string.err_offline) + "\n" + additionalError);
        } else {
            showToast(ctx, R.string.err_offline);
        }
    }

    public static void showToast(Context ctx, String text) {
        Toast errorToast = Toast.makeText(ctx, text, Toast.LENGTH_LONG);
        show(errorToast);
    }

    public static void showToast(Context ctx, int text) {
        // In this overload the int is a string resource id, resolved by Toast.makeText.
        Toast errorToast = Toast.makeText(ctx, text, Toast.LENGTH_LONG);
        show(errorToast);
    }

    /**
     * Any exception from setGravity or show is swallowed, so a failed toast shows nothing and
     * raises nothing.
     */
    private static void show(Toast toast) {
        try {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
        }
    }

}
