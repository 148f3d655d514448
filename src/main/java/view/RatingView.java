/*
 * Shows a rating as a row of five star images, each tinted black when the rating reaches its whole
 * number and gray otherwise. The starting rating comes from the first RatingView styled attribute,
 * or 3.5 in the layout editor.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;

public class RatingView extends LinearLayout {

    float rating = isInEditMode() ? 3.5f : 0f;

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = null;
        try {
            array = getContext().obtainStyledAttributes(attrs,
                    R.styleable.RatingView, 0, 0);
            rating = array.getFloat(0, rating);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (array != null) {
            array.recycle();
        }
        setOrientation(HORIZONTAL);
        // The stars must exist before setRating, which casts the first five children to ImageView.
        addStart();
        setRating(rating);

    }


    private void addStart() {
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_star, getContext()));
            addView(iv);
        }
    }

    public void setRating(float rating) {
        for (int i = 0; i < 5; i++) {
            ((ImageView) getChildAt(i)).setColorFilter(rating >= i + 1 ? Color.BLACK : Color.GRAY);
        }
    }
}
