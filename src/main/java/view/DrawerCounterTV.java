/*
 * Draws bold, vertically centred counter text in the app's accent colour. All three constructors
 * apply the same styling.
 */
package view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import sk.norririx.shopino.R;

/**
 * Every constructor ends by calling init, so the styling overrides any text colour or typeface
 * given in XML.
 */
public class DrawerCounterTV extends AppCompatTextView {


    public DrawerCounterTV(Context context) {
        super(context);
        init();
    }

    public DrawerCounterTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawerCounterTV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setTypeface(null, Typeface.BOLD);
        setTextColor(getResources().getColor(R.color.colorAccent));
    }
}
