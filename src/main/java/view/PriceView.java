/*
 * Custom view that draws a price as a large whole part followed by a smaller, top-aligned decimal
 * part. setPrice splits the value at the decimal point. initPaint rebuilds both paints and
 * computes the text origins and drawn size from the text bounds, and every setter that changes the
 * look reruns it. onMeasure reports that size plus padding, and onDraw paints the two parts at the
 * stored origins.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class PriceView extends View {
    int textColor = 0xff000000;
    boolean isBold = true;
    float priceSize;
    /**
     * Whole part and decimal part after splitting at '.', or null when no price is set.
     */
    String[] priceParts = null;
    Paint paintMain;
    Paint paintSecondary;
    /**
     * Text origins: main and secondary hold the draw positions of the two parts, and third.x holds
     * the total drawn width.
     */
    Point main = new Point();
    Point secondary = new Point();
    Point third = new Point();
    private boolean strikeThruText=false;
    private int drawWidth;
    private int drawHeight;

    public PriceView(Context context) {
        super(context);
        init(null);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // The default size is 30 sp converted to pixels for the current display.
        priceSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, getResources().getDisplayMetrics());


        if (attrs != null) {
            // The indices are positions within R.styleable.PriceView. Errors while reading are
            // printed and the defaults kept, and the array is recycled either way.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0);
            try {
                isBold = a.getBoolean(0, isBold);
                textColor = a.getColor(5, textColor);
                priceSize = a.getDimensionPixelSize(3, (int) priceSize);
                strikeThruText = a.getBoolean(4, strikeThruText);

                // setPrice already runs initPaint, which runs again below once all attributes are
                // read.
                setPrice(a.getString(2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            a.recycle();
        }
        // The layout editor gets a sample price to draw.
        if (isInEditMode()) {
            setPrice("12.78");
        }
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's constraints are overridden, so the view is always exactly its drawn size
        // plus padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = drawWidth + getPaddingLeft() + getPaddingRight();
        int height = drawHeight+ getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    private void initPaint() {

        paintMain = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintSecondary = new Paint(Paint.ANTI_ALIAS_FLAG);

        paintMain.setStyle(Paint.Style.FILL);
        paintSecondary.setStyle(Paint.Style.FILL);

        paintMain.setTextSize(priceSize);
        // The decimal part uses three fifths of the main size; for example, 50 px gives 30 px.
        paintSecondary.setTextSize((priceSize / 5) * 3);

        paintMain.setColor(textColor);
        paintSecondary.setColor(textColor);

        if (isBold) {
            paintMain.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paintSecondary.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else {
            paintMain.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            paintSecondary.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }

        // Without a price, the size is measured for "00" and "00" so the view still has a size.
        String mainPartString = "00";
        String secondaryPartString = "00";

        if (priceParts != null) {
            mainPartString = priceParts[0];
            secondaryPartString = priceParts[1];
        }

        Rect boundMain = new Rect();
        Rect boundSecondary = new Rect();

        paintMain.getTextBounds(mainPartString, 0, mainPartString.length(), boundMain);
        paintSecondary.getTextBounds(secondaryPartString, 0, secondaryPartString.length(), boundSecondary);


        // Bounds are relative to the baseline, and top is usually negative. Its absolute value
        // becomes the baseline y that puts the text's top at 0, which aligns both parts at the
        // top.
        main.x = boundMain.left < 0 ? boundMain.left * -1 : boundMain.left;
        main.y = boundMain.top < 0 ? boundMain.top * -1 : boundMain.top;
        secondary.x = boundSecondary.left < 0 ? boundSecondary.left * -1 : boundSecondary.left;
        secondary.y = boundSecondary.top < 0 ? boundSecondary.top * -1 : boundSecondary.top;

        // The decimal part starts after the main text plus a gap of a third of its own width.
        // third.x adds a further fifth of that width as trailing space and becomes drawWidth.
        secondary.x += main.x + boundMain.width()+(boundSecondary.width()/3);
        third.x = secondary.x + boundSecondary.width() + (boundSecondary.width() / 5);
        third.y = secondary.y + boundMain.height() - boundSecondary.height();

        drawWidth = third.x;
        // Height follows only the main part, since the smaller part sits within its top.
        drawHeight = boundMain.height();
    }


    public void setPrice(String price) {
        if (price != null) {
            // The value goes through UtilsBigDecimal.getNewBigDecimal with 2 and is split on the
            // literal dot; a plain string of 12.78 gives 12 and 78.
            priceParts = UtilsBigDecimal.getNewBigDecimal(price, 2).toPlainString().split("\\.");
        } else {
            priceParts = null;
        }
        initPaint();
        invalidate();

        // Layout params that are already attached get drawWidth as their width, without padding.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = drawWidth;
            setLayoutParams(lp);
        }
    }

    /**
     * Colour does not change the size, so no relayout is requested.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        initPaint();
        invalidate();
    }

    public void setPriceSize(float priceSize) {
        this.priceSize = priceSize;
        initPaint();
        invalidate();
        requestLayout();
    }

    public void setBold(boolean bold) {
        isBold = bold;
        initPaint();
        invalidate();
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no price nothing is drawn, though the measured size is kept.
        if (priceParts != null) {

            int lp = getPaddingLeft();
            int tp = getPaddingTop();

            // Strike-through is applied at draw time, so setStrikeThruText takes effect only on
            // the next redraw, which it does not request itself.
            paintMain.setStrikeThruText(strikeThruText);
            paintSecondary.setStrikeThruText(strikeThruText);


            canvas.drawText(priceParts[0], main.x+lp, main.y+tp, paintMain);
            canvas.drawText(priceParts[1], secondary.x+lp, secondary.y+tp, paintSecondary);
        }
        super.onDraw(canvas);
    }

    public void setStrikeThruText(boolean strikeThruText) {
        this.strikeThruText = strikeThruText;
    }
}
