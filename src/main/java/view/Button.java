/*
 * A button whose four compound drawables (left, top, right, bottom) can each be set from a
 * resource id on its own. Each setter reads the current array (0 left, 1 top, 2 right, 3 bottom),
 * replaces the entry for its side with a drawable loaded through UtilRes, sizes it, and sets all
 * four back. The other three sides therefore keep their drawables.
 */
package view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import sk.norririx.baris_help_library.utils.UtilRes;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Button extends AppCompatButton {

    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // setCompoundDrawables does not size drawables itself, so bounds are set to the intrinsic
    // width and height; a null drawable is left as it is.
    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    // For example, drawableLeft changes only index 0, and top, right and bottom are passed back
    // unchanged.
    public void drawableLeft(@DrawableRes int drawableLeft) {
        Drawable[] drawablesOrigin = getCompoundDrawables();
        drawablesOrigin[0] = UtilRes.getDrawable(drawableLeft, getContext());
        setIntrinsicBounds(drawablesOrigin[0]);
        setCompoundDrawables(
                drawablesOrigin[0],
                drawablesOrigin[1],
                drawablesOrigin[2],
                drawablesOrigin[3]
        );
    }

    public void drawableTop(@DrawableRes int drawableTop) {
        Drawable[] drawablesOrigin = getCompoundDrawables();
        drawablesOrigin[1] = UtilRes.getDrawable(drawableTop, getContext());
        setIntrinsicBounds(drawablesOrigin[1]);
        setCompoundDrawables(
                drawablesOrigin[0],
                drawablesOrigin[1],
                drawablesOrigin[2],
                drawablesOrigin[3]
        );
    }

    public void drawableRight(@DrawableRes int drawableRight) {
        Drawable[] drawablesOrigin = getCompoundDrawables();
        drawablesOrigin[2] = UtilRes.getDrawable(drawableRight, getContext());
        setIntrinsicBounds(drawablesOrigin[2]);
        setCompoundDrawables(
                drawablesOrigin[0],
                drawablesOrigin[1],
                drawablesOrigin[2],
                drawablesOrigin[3]
        );
    }

    public void drawableBottom(@DrawableRes int drawableBottom) {
        Drawable[] drawablesOrigin = getCompoundDrawables();
        drawablesOrigin[3] = UtilRes.getDrawable(drawableBottom, getContext());
        setIntrinsicBounds(drawablesOrigin[3]);
        setCompoundDrawables(
                drawablesOrigin[0],
                drawablesOrigin[1],
                drawablesOrigin[2],
                drawablesOrigin[3]
        );
    }
}
