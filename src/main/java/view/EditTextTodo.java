/*
 * Adds strike-through toggling and String-based typeface selection to an AppCompat edit text.
 */
package view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EditTextTodo extends AppCompatEditText {

    /**
     * Paint flags captured at construction. Toggling always starts from these, so any paint flags
     * set later are dropped on the next toggle.
     */
    private final int defaultFlags;

    public EditTextTodo(Context context) {
        super(context);
        defaultFlags = getPaintFlags();
    }

    public EditTextTodo(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultFlags = getPaintFlags();
    }

    public EditTextTodo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultFlags = getPaintFlags();
    }

    public EditTextTodo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        defaultFlags = getPaintFlags();
    }

    public void enableStrikeThroughText(boolean enable) {
        if (enable) {
            // OR-ing in the flag adds strike-through without removing the other default flags.
            setPaintFlags(defaultFlags | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            setPaintFlags(defaultFlags);
        }
    }


    public void setTypeface(String typeface) {
        // "bold" selects DEFAULT_BOLD, and any other value, including "normal", selects DEFAULT. A
        // null argument throws NullPointerException from the String switch.
        switch (typeface) {
            case "bold":
                setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case "normal":
            default:
                setTypeface(Typeface.DEFAULT);
                break;
        }
    }
}
