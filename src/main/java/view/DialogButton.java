/*
 * Creates a centred dialog-bar text button in the accent colour, with padding, a minimum size and
 * 18sp text. When it is created from XML it also shows a start icon, taken from the first
 * attribute of the ListItemView styleable or from ic_ok if that attribute is absent. setSrcCompat
 * tints that icon with the accent colour.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;

import com.facebook.R;

import sk.norririx.baris_help_library.utils.UtilRes;

public class DialogButton extends AppCompatTextView {

    public DialogButton(Context context) {
        super(context);
        init(null);
    }

    public DialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        super.setTextAppearance(getContext(), R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog);
        // Both paddings come from the app's dimension resources: medium on the left and right,
        // small on the top and bottom.
        int padingSmall = getResources().getDimensionPixelSize(sk.norririx.shopino.R.dimen.small);
        int padingMedium = getResources().getDimensionPixelSize(sk.norririx.shopino.R.dimen.medium);

        setPadding(padingMedium, padingSmall, padingMedium, padingSmall);

        DisplayMetrics dm = getResources().getDisplayMetrics();

        setGravity(Gravity.CENTER);
        setMinWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, dm));
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.abc_alert_dialog_button_bar_height));
        setTextColor(UtilRes.getColor(sk.norririx.shopino.R.color.colorAccent, getContext()));

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);


        // The Context-only constructor passes null, so buttons created in code get no icon.
        if (attrs != null) {
            TypedArray array = null;
            try {
                array = getContext().obtainStyledAttributes(attrs,
                        sk.norririx.shopino.R.styleable.ListItemView, 0, 0);

                try {
                    // Index 0 is the first attribute of the ListItemView styleable. Any failure
                    // while loading the drawable is only logged, and the button stays without an
                    // icon.
                    setSrcCompat(
                            UtilRes.getDrawable(
                                    array.getResourceId(
                                            0,
                                            sk.norririx.shopino.R.drawable.ic_ok),
                                    getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (array != null)
                    array.recycle();
            }
        }
    }


    public void setSrcCompat(Drawable drawable) {
        // mutate keeps the colour filter from changing other users of the same drawable resource.
        // A null drawable throws here.
        Drawable drawable1 = drawable.mutate();
        // MULTIPLY combines the accent colour with the icon's own pixels.
        drawable1.setColorFilter(UtilRes.getColor(sk.norririx.shopino.R.color.colorAccent, getContext()), PorterDuff.Mode.MULTIPLY);
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null);
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(sk.norririx.shopino.R.dimen.small));
    }

}
