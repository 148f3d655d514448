package view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The platform number picker, kept under its own name for the layouts. Minimum and maximum start
 * at 0, and setValue clamps to them.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
