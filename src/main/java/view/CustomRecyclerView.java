package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.annotation.DimenRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView with one call to draw dividers between the items.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Divider of the theme (android:listDivider); without one nothing is added.
     */
    public void setDivider(@DimenRes int insetLeft, @DimenRes int insetRight, int orientation) {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        if (divider != null) {
            setDivider(insetLeft, insetRight, orientation, divider);
        }
    }

    /**
     * Vertical list.
     */
    public void setDivider(@DimenRes int insetLeft, @DimenRes int insetRight, Drawable divider) {
        setDivider(insetLeft, insetRight, LinearLayoutManager.VERTICAL, divider);
    }

    /**
     * Draws the divider after each item, shortened by the two insets: at the left and right end
     * in a vertical list, at the top and bottom end in a horizontal one. Orientation is
     * LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0).
     */
    public void setDivider(@DimenRes int insetLeft, @DimenRes int insetRight, int orientation, Drawable divider) {
        int left = getResources().getDimensionPixelSize(insetLeft);
        int right = getResources().getDimensionPixelSize(insetRight);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), orientation);
        if (orientation == LinearLayoutManager.VERTICAL) {
            decoration.setDrawable(new InsetDrawable(divider, left, 0, right, 0));
        } else {
            decoration.setDrawable(new InsetDrawable(divider, 0, left, 0, right));
        }
        addItemDecoration(decoration);
    }
}
