/*
 * Builds a right-aligned row of icon buttons for the bottom of a dialog and reports taps to a
 * single callback by the tapped button's view id. Construction reads the XML attributes into a
 * Style object, then either builds the row (an optional BACK button followed by an optional OK
 * button) or reuses a LinearLayout child that is already present. setupCallback wires every button
 * in the row to this view's click and long-click handlers, and it runs again after each addImage
 * call. A long press shows the button's String tag as a toast.
 */
package view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.Serializable;

import sk.norririx.baris_help_library.utils.UtilRes;

import tk.velsato.android_help_library.R;

public class DialogBottomBarView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Drawable resources for the built-in buttons, which initLayout loads through drawableManager.
     */
    public interface Img {
        int OK = R.drawable.d_ok;
        int BACK = R.drawable.d_back;

    }

    public interface Text {
        int OK = R.string.d_ok;
        int BACK = R.string.d_back;
    }

    /**
     * View ids of the built-in buttons. onClick passes the tapped view's id, so callers compare
     * buttonID with these or with the ids they gave to addImage.
     */
    public static final int BUTTON_OK = R.id.d_ok;
    public static final int BUTTON_BACK = R.id.d_back;


    public interface DialogButtonClickCallback {
        void onButtonClick(int buttonID);
    }


    @SuppressWarnings("FieldCanBeLocal")
    private Resources res;
    private LinearLayout contentLayout;
    private AppCompatDrawableManager drawableManager;
    /**
     * Settings read once at construction. initLayout and addImage read them later, so init builds
     * style before anything else that uses its sizes.
     */
    private Style style;

    DialogButtonClickCallback callback;


    /*
    CONSTRUCTORS
     */


    public DialogBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    @SuppressWarnings("unused")
    public DialogBottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }



    /*
    METHODS
     */

    private void init(AttributeSet attrs) {
        drawableManager = AppCompatDrawableManager.get();
        res = getResources();
        style = new Style(attrs, getContext());
        // Padding is 8dp on every side, already converted to pixels by Style.
        setPadding(style.dimen_8, style.dimen_8, style.dimen_8, style.dimen_8);
        // A reused child must be a LinearLayout at index 0, and every child inside it must be an
        // AppCompatImageButton, because setupCallback casts each one.
        if (getChildCount() == 0) {
            initLayout();
        } else {
            contentLayout = (LinearLayout) getChildAt(0);
        }
        setupCallback();
        // A view with no id (NO_ID is -1) or any id below 10 gets the default dialogBottomBarView
        // id.
        if (getId() < 10) {
            setId(R.id.dialogBottomBarView);
        }
    }

    private void setupCallback() {
        // Each child is registered for both click and long click. Running this twice only replaces
        // the same listener.
        if (contentLayout.getChildCount() != 0)
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                AppCompatImageButton button = (AppCompatImageButton) contentLayout.getChildAt(i);
                button.setOnClickListener(this);
                button.setOnLongClickListener(this);
            }
    }

    private void initLayout() {
        LayoutParams contentLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // RIGHT gravity places the row at the end of this FrameLayout.
        contentLP.gravity = Gravity.RIGHT;

        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setLayoutParams(contentLP);


        // One params object is shared by both built-in buttons: 64dp by 44dp with an 8dp left
        // margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(style.dimen_64, style.dimen_44);
        lp.leftMargin = style.dimen_8;
        lp.gravity = Gravity.RIGHT;


        // BACK is added before OK, so OK ends up last in the row. addImage's insertion index
        // depends on this order.
        if (style.useBACK) {
            AppCompatImageButton button = new AppCompatImageButton(new ContextThemeWrapper(getContext(), R.style._DBBVB), null, 0);
            button.setImageDrawable(drawableManager.getDrawable(getContext(), Img.BACK));
            // The tag holds the text that onLongClick shows as a toast.
            button.setTag(res.getString(Text.BACK));
            button.setColorFilter(style.defaultIconColor);
            button.setId(BUTTON_BACK);
            button.setLayoutParams(lp);
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            contentLayout.addView(button);
        }

        if (style.useOK) {
            AppCompatImageButton button = new AppCompatImageButton(new ContextThemeWrapper(getContext(), R.style._DBBVB), null, 0);
            button.setImageDrawable(drawableManager.getDrawable(getContext(), Img.OK));
            button.setTag(style.okText);
            button.setColorFilter(style.okColorFilter);
            button.setId(BUTTON_OK);
            button.setLayoutParams(lp);
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            contentLayout.addView(button);
        }
        addView(contentLayout);
    }


    @Override
    public void onClick(View v) {
        // With no callback set, the NullPointerException is swallowed and the tap does nothing.
        // Exceptions thrown inside the callback are swallowed too.
        try {
            callback.onButtonClick(v.getId());
        } catch (Exception ignore) {
        }
    }


    @Override
    public boolean onLongClick(View v) {
        Object tag = v.getTag();
        if (tag != null && tag instanceof String) {
            Toast.makeText(v.getContext(), tag.toString(), Toast.LENGTH_SHORT).show();
        }
        // Always returns true, so the long press is consumed even when there is no String tag to
        // show.
        return true;
    }


    public void addImage(@IdRes int resID, @StringRes int resName, @DrawableRes int resDrawable) {
        // Both overloads resolve the resources and delegate to addImage(int, String, Drawable).
        addImage(resID, getResources().getString(resName), drawableManager.getDrawable(getContext(), resDrawable));
    }

    public void addImage(@IdRes int resID, String name, @DrawableRes int resDrawable) {
        addImage(resID, name, drawableManager.getDrawable(getContext(), resDrawable));
    }

    /**
     * Returns false when no view with resID exists in the row.
     */
    public boolean setButtonVisibility(int resID, int visibility) {
        AppCompatImageButton button = (AppCompatImageButton) contentLayout.findViewById(resID);
        if (button == null) {
            return false;
        } else {
            button.setVisibility(visibility);
            return true;
        }
    }

    public void addImage(@IdRes int resID, String name, Drawable drawable) {
        // If a button with this id already exists, only its drawable and tag are replaced. index
        // stays -1, so the button keeps its position.
        AppCompatImageButton button = (AppCompatImageButton) contentLayout.findViewById(resID);
        int index = -1;
        if (button == null) {
            // Added buttons get no left margin, unlike the built-in ones.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(style.dimen_64, style.dimen_44);
            button = new AppCompatImageButton(new ContextThemeWrapper(getContext(), R.style._DBBVB), null, 0);
            // New buttons go just before OK. With BACK and OK present, the child count is 2 and
            // the index is 1, so the button lands between them.
            index = contentLayout.getChildCount() - (style.useOK ? 1 : 0);
            // The index is -1 when useOK is true but the row is empty, so the button is placed at
            // index 0.
            if (index == -1) {
                index = 0;
            }
            button.setLayoutParams(lp);
            button.setColorFilter(style.defaultIconColor);
            button.setId(resID);
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        button.setImageDrawable(drawable);
        button.setTag(name);
        if (index != -1)
            contentLayout.addView(button, index);
        // Re-registers the listeners on every child, including the button just added.
        setupCallback();
    }


    public boolean isUseOK() {
        return style.useOK;
    }

    /**
     * Only initLayout (run once from init) and addImage's index read this value, so changing it
     * later neither adds nor removes the OK button.
     */
    public void setUseOK(boolean useOK) {
        this.style.useOK = useOK;
    }

    public boolean isUseBACK() {
        return style.useBACK;
    }

    public void setUseBACK(boolean useBACK) {
        this.style.useBACK = useBACK;
    }

    public int getOkColorFilter() {
        return style.okColorFilter;
    }

    /**
     * The OK button's filter and text are applied in initLayout, so later calls change only the
     * stored values.
     */
    public void setOkColorFilter(int okColorFilter) {
        this.style.okColorFilter = okColorFilter;
    }


    public String getOkText() {
        return style.okText;
    }

    public void setOkText(String okText) {
        this.style.okText = okText;
    }


    public DialogButtonClickCallback getCallback() {
        return callback;
    }

    public void setCallback(DialogButtonClickCallback callback) {
        this.callback = callback;
    }


    /**
     * Holds attribute values with their fallbacks. The no-argument constructor keeps the raw pixel
     * numbers below unconverted.
     */
    private static class Style implements Serializable {
        boolean useOK = true;
        boolean useBACK = true;
        int okColorFilter = Color.BLACK;
        int dimen_8 = 8;
        int dimen_64 = 64;
        int dimen_44 = 44;
        public int defaultIconColor;
        String okText;

        public Style() {
        }

        public Style(AttributeSet attrs, Context ctx) {
            // Converts dp to pixels for the display density, truncating by the int cast. For
            // example, at density 1.5 the values 8, 64 and 44 become 12, 96 and 66.
            dimen_8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, ctx.getResources().getDisplayMetrics());
            dimen_64 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, ctx.getResources().getDisplayMetrics());
            dimen_44 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, ctx.getResources().getDisplayMetrics());
            defaultIconColor = UtilRes.getColor(R.color.icon_color, ctx);

            TypedArray array = null;
            try {
                // Values come from the XML attributes first, then from the
                // DialogBottomBarViewDefault style, then from the current field values passed as
                // defaults.
                array = ctx.obtainStyledAttributes(attrs, R.styleable.DialogBottomBarView, 0, R.style.DialogBottomBarViewDefault);
                useOK = array.getBoolean(R.styleable.DialogBottomBarView_useOK, useOK);
                useBACK = array.getBoolean(R.styleable.DialogBottomBarView_useBACK, useBACK);
                okColorFilter = array.getColor(R.styleable.DialogBottomBarView_okColorFilter, okColorFilter);

                okText = array.getString(R.styleable.DialogBottomBarView_okText);
                // A missing or empty okText falls back to the Text.OK string.
                if (TextUtils.isEmpty(okText)) {
                    okText = ctx.getResources().getString(Text.OK);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The inner try also covers array being null when obtainStyledAttributes threw.
                try {
                    array.recycle();
                } catch (Exception ignore) {
                }
            }
        }
    }


}
