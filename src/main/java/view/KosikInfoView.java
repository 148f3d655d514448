/*
 * Shows a cart summary: a bold price with its decimals raised as superscript, followed by " / "
 * and an item count, all in white, single-line, auto-sized text. Values from XML attributes are
 * read by initAttrs into the values bundle as strings, and each setter stores its value there
 * before redrawing its view, so the bundle holds the last value set. init builds or reuses the
 * child views and then applies the stored price and counter, substituting sample values in the
 * layout editor. The same bundle is returned as saved state, with the parent's state nested under
 * "state", and it replaces the field on restore.
 */
package view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import sk.norririx.shopino.R;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class KosikInfoView extends LinearLayout {

    /**
     * priceTV and counterTV are added to the layout in that order; divider only has its visibility
     * switched by setupDivider.
     */
    AppCompatTextView priceTV, divider, counterTV;

    /**
     * Holds "price" and "counter" as strings and, after a save, the parent's state under "state";
     * it is also the object handed out as saved state.
     */
    Bundle values = new Bundle();

    public KosikInfoView(Context context) {
        super(context);
        init();
    }

    /**
     * initAttrs runs before init so that the attribute values are already in values when init
     * applies them; the one-argument constructor skips it, so both values start unset.
     */
    public KosikInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    public KosikInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {

            TypedArray a = null;
            try {
                // Each attribute is read in its own try, so a failure on one still lets the other
                // be stored; the finally recycles the TypedArray whichever path is taken.
                a = getContext().obtainStyledAttributes(attrs, R.styleable.KosikInfoView, 0, 0);

                // index 1: price
                try {
                    values.putString("price", a.getString(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // index 0: counter
                try {
                    values.putString("counter", a.getString(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (a != null)
                    a.recycle();
            }


        }
    }

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private void init() {
        // Children are built only when none exist; otherwise they are taken by position 0, 1 and 2
        // and cast to AppCompatTextView.
        if (getChildCount() == 0) {
            // One LayoutParams object serves both added views: the width wraps the text and the
            // height fills the bar, and CENTER_VERTICAL gravity centres the text within that
            // height.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            setOrientation(HORIZONTAL);


            priceTV = new AppCompatTextView(getContext());
            priceTV.setTextColor(Color.WHITE);
            priceTV.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            priceTV.setGravity(Gravity.CENTER_VERTICAL);
            priceTV.setLines(1);
            priceTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            addView(priceTV, lp);

            // the divider is prepared but not added to the layout
            divider = new AppCompatTextView(getContext());
            divider.setTextColor(Color.WHITE);
            divider.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            divider.setGravity(Gravity.CENTER_VERTICAL);
            divider.setLines(1);
            divider.setText("/");

            counterTV = new AppCompatTextView(getContext());
            counterTV.setTextColor(Color.WHITE);
            counterTV.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            counterTV.setGravity(Gravity.CENTER_VERTICAL);
            counterTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            counterTV.setLines(1);
            addView(counterTV, lp);
        } else {
            priceTV = (AppCompatTextView) getChildAt(0);
            divider = (AppCompatTextView) getChildAt(1);
            counterTV = (AppCompatTextView) getChildAt(2);
        }

        // Only in the layout editor, a price or counter that parses to zero or less is replaced by
        // "12.69" and "12", so the preview shows content.
        if (isInEditMode()) {
            if (UtilsBigDecimal.parseDouble(values.getString("price")) <= 0) {
                values.putString("price", "12.69");
            }
            if (UtilsBigDecimal.parseDouble(values.getString("counter")) <= 0) {
                values.putString("counter", "12");
            }
        }

        // setupDivider is called only from setPrice, so it runs here before setCounter has filled
        // counterTV; a later setCounter call does not change the divider's visibility.
        setPrice(values.getString("price"));
        setCounter(values.getString("counter"));
    }

    public static KosikInfoView get(MenuItem item) {
        return (KosikInfoView) MenuItemCompat.getActionView(item);
    }

    public void setCounter(int counter) {
        setCounter(String.valueOf(counter));
    }

    /**
     * The raw string is stored first, then shown only when it parses to at least 1: "3" becomes "
     * / 3", while "0" or "0.5" clear the text.
     */
    public void setCounter(String counter) {
        values.putString("counter", counter);

        if (UtilsBigDecimal.parseDouble(counter) < 1D) {
            counterTV.setText(null);
        } else {
            counterTV.setText(" / " + String.valueOf(UtilsBigDecimal.parseInt(counter)));
        }
    }

    public void setPrice(float price) {
        setPrice(String.valueOf(price));
    }

    /**
     * Prices that parse to zero or less clear the text. Otherwise the string of
     * getNewBigDecimal(price, 2) is split at the decimal point and the part after it is wrapped in
     * sup tags, so "12.69" is shown as 12 followed by a superscript 69.
     */
    public void setPrice(String price) {
        values.putString("price", price);
        if (UtilsBigDecimal.parseDouble(price) <= 0d) {
            priceTV.setText(null);
        } else {
            String[] prices = UtilsBigDecimal.getNewBigDecimal(price, 2).toString().split("\\.");
            priceTV.setText(Html.fromHtml(prices[0] + "<sup>" + prices[1] + "</sup>"));
        }
        setupDivider();
    }

    /**
     * The divider is shown only when both the price and the counter text are non-empty; otherwise
     * it becomes INVISIBLE, which keeps its space in the layout.
     */
    private void setupDivider() {
        if (TextUtils.isEmpty(priceTV.getText().toString()) || TextUtils.isEmpty(counterTV.getText().toString())) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent's state is nested inside values, so the stored strings and the parent state
        // are saved together; each save overwrites the "state" entry.
        values.putParcelable("state", super.onSaveInstanceState());
        return values;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The restored bundle replaces values as a whole, and the parent gets back the state it
        // nested under "state".
        values = ((Bundle) state);
        super.onRestoreInstanceState(values.getParcelable("state"));
    }
}
