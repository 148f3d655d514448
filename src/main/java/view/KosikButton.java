/*
 * Builds a shopping-cart action button: an icon with a small round red badge in its top-right
 * corner that shows a count and disappears when the count is below one. Every constructor calls
 * init, which either creates the badge and icon or reuses existing children by position, then
 * resets the count to zero. get fetches the instance that a menu item holds as its action view.
 */
package view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;

public class KosikButton extends FrameLayout {

    private TextView circleView;
    private ImageView iconView;

    int count = -1;

    public KosikButton(@NonNull Context context) {
        super(context);
        init();
    }


    public KosikButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KosikButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The cast needs the item's action view to be a KosikButton; any other view type throws
     * ClassCastException.
     */
    public static KosikButton get(MenuItem item) {
        return (KosikButton) MenuItemCompat.getActionView(item);
    }

    private void init() {
        setForeground(UtilRes.getDrawable(R.drawable.card_foreground, getContext()));
        // Children are built only when none exist; otherwise the badge is taken from index 0 and
        // the icon from index 1, the same order in which they are added below.
        if (getChildCount() == 0) {
            circleView = new TextView(getContext());
            circleView.setBackgroundResource(R.drawable.circle_red);
            circleView.setTextColor(Color.WHITE);
            circleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            circleView.setTypeface(Typeface.DEFAULT_BOLD);
            circleView.setGravity(Gravity.CENTER);
            circleView.setPadding(0, 0, 0, 0);
            // The badge is a fixed 16 dp square converted to pixels with the display density, e.g.
            // 32 px at density 2.
            LayoutParams circleLayoutParams = new LayoutParams(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            circleLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
            addView(circleView, circleLayoutParams);

            iconView = new ImageView(getContext());
            iconView.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_shopping, getContext()));
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            addView(iconView, iconParams);

        } else {
            circleView = (TextView) getChildAt(0);
            iconView = (ImageView) getChildAt(1);
        }
        // Starting at zero leaves the badge hidden until a positive count is set.
        setCounter(0);
    }

    public void setCounter(int counter) {
        circleView.setText(String.valueOf(counter));
        // The text is always updated, but counts of zero or less hide the badge with GONE, so it
        // takes no space; setCounter(3) shows "3".
        circleView.setVisibility(counter < 1 ? View.GONE : View.VISIBLE);

    }

}
