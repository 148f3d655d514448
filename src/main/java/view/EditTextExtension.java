/*
 * Opens the soft keyboard when the view is attached to a window, if openKeyboardOnStart is set. It
 * hides the keyboard again on detach unless disableKeyboardAutohide is set. Both flags come from
 * the view's XML attributes.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

import sk.norririx.shopino.R;
import sk.norririx.shopino.utils_gui.UtilKeyboard;

/***
 * ability to hide keyboard when view goes off screen
 */
@SuppressWarnings("unused")
public class EditTextExtension extends TextInputEditText {

    private boolean openKeyboardOnStart;
    private boolean disableKeyboardAutohide;

    public EditTextExtension(Context context) {
        // This constructor skips init, so both flags stay false until setOpenKeyboardOnStart is
        // called.
        super(context);
    }

    public EditTextExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditTextExtension(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = null;
        try {
            array = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextExtension, 0, 0);
            try {
                // The flags are read by styleable index: index 1 is openKeyboardOnStart and index
                // 0 is disableKeyboardAutohide.
                openKeyboardOnStart = array.getBoolean(1, false);
                disableKeyboardAutohide = array.getBoolean(0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (array != null) array.recycle();
        }
    }


    /**
     * Takes effect at the next attach. A detach that follows also hides the keyboard.
     */
    public void setOpenKeyboardOnStart(boolean openKeyboardOnStart) {
        this.openKeyboardOnStart = openKeyboardOnStart;
    }


    @Override
    protected void onDetachedFromWindow() {
        // The hide runs before the superclass detach, while the view is still attached.
        if (openKeyboardOnStart && !disableKeyboardAutohide) UtilKeyboard.hide(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (openKeyboardOnStart) UtilKeyboard.open(this, false);
    }

}
