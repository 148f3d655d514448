package sk.norririx.shopino.utils_gui;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A snackbar with a spinning progress bar before the message. It stays until dismiss is called.
 */
public class ProgressSnackbar {

    private final Snackbar snackbar;

    private ProgressSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static ProgressSnackbar show(Activity activity, @StringRes int msg) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_INDEFINITE);
        // The snackbar's first child is the row that holds the message and the action.
        ViewGroup content = (ViewGroup) ((ViewGroup) snackbar.getView()).getChildAt(0);
        content.addView(new ProgressBar(activity, null, android.R.attr.progressBarStyleSmall), 0);
        snackbar.show();
        return new ProgressSnackbar(snackbar);
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
