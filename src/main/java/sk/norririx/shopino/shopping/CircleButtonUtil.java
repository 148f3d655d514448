package sk.norririx.shopino.shopping;

import android.app.Activity;
import android.view.View;

/**
 * Turns the circle behind the basket icon of the shopping screens into a button: a tap on it goes
 * to the screen's own OnClickListener, the same way as a tap on the basket icon.
 */
public class CircleButtonUtil {

    private final View view;

    private CircleButtonUtil(View view) {
        this.view = view;
    }

    public static CircleButtonUtil get(View view) {
        return new CircleButtonUtil(view);
    }

    /**
     * The activity must implement View.OnClickListener, or the cast throws ClassCastException.
     */
    public CircleButtonUtil setup(Activity activity) {
        view.setClickable(true);
        view.setOnClickListener((View.OnClickListener) activity);
        return this;
    }
}
