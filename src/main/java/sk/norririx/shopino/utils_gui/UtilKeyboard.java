/*
 * Opens and hides the soft keyboard for a text field, a search view or a whole activity window.
 * Opening first moves focus to the view, then posts the show request to the view's queue so it
 * runs on a later pass of the UI thread, after the focus request. Hiding needs no focus and uses a
 * window token instead.
 */
package sk.norririx.shopino.utils_gui;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.SearchView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class UtilKeyboard {

    /**
     * When selectAll is true the field's whole text is selected after the keyboard is asked to
     * show, so typing replaces it.
     */
    public static void open(final EditText et, final boolean selectAll) {
        et.requestFocus();
        et.post(new Runnable() {
            @Override
            public void run() {

                // The service is looked up from the application context on each call; nothing is
                // cached between calls.
                InputMethodManager inputMethodManager = (InputMethodManager) et.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
                if (selectAll) {
                    et.selectAll();
                }
            }
        });

    }

    /**
     * Same deferred show as the text field variant, without a selection step.
     */
    public static void open(final SearchView et) {
        et.requestFocus();
        et.post(new Runnable() {
            @Override
            public void run() {

                InputMethodManager inputMethodManager = (InputMethodManager) et.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
            }
        });

    }



    /**
     * Each hide variant uses its argument for a context and a window token, and hides the keyboard
     * for that window. Any exception is printed and never rethrown.
     */
    public static void hide(EditText et) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) et.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void hide(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's token stands for the activity's whole window, so no particular
            // field is needed.
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hide(SearchView searchView) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) searchView.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
