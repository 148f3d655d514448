/*
 * Compound widget that stacks a header TextView above a body TextView in a vertical LinearLayout.
 * Construction runs init: first the defaults from initDefaults, then overrides from the
 * TextViewWithHeader styleable attributes. It then either builds the two TextViews or adopts the
 * first two existing children. Finally setupValues copies the text, color, size, font, line,
 * gravity and visibility settings onto the views. After that the public setters and getters work
 * on the child views directly, so the protected fields only describe the initial setup. The nested
 * Gravity and Fonts enums turn integer attribute values into a text gravity and a typeface.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import sk.norririx.baris_help_library.utils.UtilRes;

import tk.velsato.android_help_library.R;

/**
 * Vertical layout with a header text above a body text.
 * <pre>
 *  ______________________________
 * | Header                       |
 * | Body                         |
 * ``````````````````````````````
 * </pre>
 */
public class TextViewWithHeader extends LinearLayout {
    /**
     * The show flags are only acted on in setupValues, and only to hide a view; a true value never
     * makes a hidden view visible again.
     */
    protected boolean showBody;
    protected boolean showHeader;
    protected String bodyText;
    protected String headerText;
    protected TextView body;
    protected TextView header;
    protected int bodyColor;
    protected int headerColor;
    protected int bodyHeight;
    protected int bodyWidth;
    protected int headerHeight;
    protected int headerWidth;
    /**
     * Text sizes are held in pixels, already scaled from sp by getDimensionPixelSize, which is why
     * they are applied with COMPLEX_UNIT_PX.
     */
    protected int bodyTextSize;
    protected int headerTextSize;
    protected Fonts bodyFont;
    protected Fonts headerFont;
    /**
     * Created only when init builds the children itself; when existing children are adopted these
     * stay null.
     */
    protected LayoutParams lpHeader;
    protected LayoutParams lpBody;
    /**
     * These four flags get their false default here rather than in initDefaults, so the attribute
     * lookups fall back to false.
     */
    protected boolean isBodySingleLine = false;
    protected boolean isHeaderSingleLine = false;
    protected boolean isBodyEllipsize = false;
    protected boolean isHeaderEllipsize = false;
    protected TextViewWithHeader.Gravity bodyGravity;
    protected TextViewWithHeader.Gravity headerGravity;
    protected DisplayMetrics dm;
    /**
     * Weights feed the LinearLayout params; with the default of 1 for both, any spare vertical
     * space is shared equally between header and body.
     */
    protected float bodyWeight;
    protected float headerWeight;
    /**
     * When true, setupValues appends a colon to a non-empty header that does not already end with
     * one.
     */
    protected boolean headerDotsEnabled;

    public TextViewWithHeader(Context context) {
        super(context);
        init(null);
    }

    public TextViewWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextViewWithHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        // Uses the textViewWithHeaderStyle theme attribute as the default style when resolving
        // this layout's own attributes.
        super(context, attrs, R.attr.textViewWithHeaderStyle);
        init(attrs);
    }

    /**
     * Order matters: defaults first, then XML overrides, then the child views, and only then
     * setupValues, which needs both the fields and the views.
     */
    private void init(AttributeSet attrs) {
        // Each attribute read below passes the current field as its fallback, so a missing
        // attribute keeps the value set here.
        this.initDefaults();
        if (attrs != null) {
            try {
                TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.TextViewWithHeader, 0, 0);
                this.showHeader = array.getBoolean(R.styleable.TextViewWithHeader_showHeader, this.showHeader);
                this.showBody = array.getBoolean(R.styleable.TextViewWithHeader_showBody, this.showBody);
                this.bodyText = array.getString(R.styleable.TextViewWithHeader_bodyText);
                this.headerText = array.getString(R.styleable.TextViewWithHeader_headerText);
                this.bodyColor = array.getColor(R.styleable.TextViewWithHeader_bodyColor, this.bodyColor);
                this.headerColor = array.getColor(R.styleable.TextViewWithHeader_headerColor, this.headerColor);
                this.bodyTextSize = array.getDimensionPixelSize(R.styleable.TextViewWithHeader_bodyTextSize, this.bodyTextSize);
                this.headerTextSize = array.getDimensionPixelSize(R.styleable.TextViewWithHeader_headerTextSize, this.headerTextSize);
                // A missing font attribute reads as 0, which Fonts.fromId maps to normal; an
                // unknown id such as 7 also falls back to normal.
                this.bodyFont = Fonts.fromId(array.getInt(R.styleable.TextViewWithHeader_bodyTextFont, 0));
                this.headerFont = Fonts.fromId(array.getInt(R.styleable.TextViewWithHeader_headerTextFont, 0));
                this.isBodySingleLine = array.getBoolean(R.styleable.TextViewWithHeader_bodySingleLine, this.isBodySingleLine);
                this.isHeaderSingleLine = array.getBoolean(R.styleable.TextViewWithHeader_headerSingleLine, this.isHeaderSingleLine);
                this.isBodyEllipsize = array.getBoolean(R.styleable.TextViewWithHeader_bodyEllipsize, this.isBodyEllipsize);
                this.isHeaderEllipsize = array.getBoolean(R.styleable.TextViewWithHeader_headerEllipsize, this.isHeaderEllipsize);
                // Gravity falls back to the default's own type number, so with no attribute set,
                // left (0) round-trips to left.
                this.bodyGravity = Gravity.fromId(array.getInt(R.styleable.TextViewWithHeader_bodyGravity, this.bodyGravity.type));
                this.headerGravity = Gravity.fromId(array.getInt(R.styleable.TextViewWithHeader_headerGravity, this.headerGravity.type));
                this.headerWeight = array.getFloat(R.styleable.TextViewWithHeader_headerWeight, this.headerWeight);
                this.bodyWeight = array.getFloat(R.styleable.TextViewWithHeader_bodyWeight, this.bodyWeight);
                this.headerDotsEnabled = array.getBoolean(R.styleable.TextViewWithHeader_headerDotsEnabled, this.headerDotsEnabled);
                array.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no children, both TextViews are created with params built from the width, height
        // and weight fields; otherwise the first two children are taken as header and body.
        if (this.getChildCount() == 0) {
            this.header = new TextView(this.getContext());
            this.body = new TextView(this.getContext());
            this.lpHeader = new LayoutParams(this.headerWidth, this.headerHeight, this.headerWeight);
            this.lpBody = new LayoutParams(this.bodyWidth, this.bodyHeight, this.bodyWeight);
            this.header.setLayoutParams(this.lpHeader);
            this.body.setLayoutParams(this.lpBody);
            // Fixed ids from the library's resources let callers and saved view state find each
            // part.
            this.header.setId(R.id.header);
            this.body.setId(R.id.body);
            // Sets the orientation and body padding before the views are added.
            this.makeInnerLayout();
            this.addView(this.header);
            this.addView(this.body);
        } else {
            // These casts require children 0 and 1 to be TextViews, in header-then-body order.
            this.header = (TextView) this.getChildAt(0);
            this.body = (TextView) this.getChildAt(1);
        }
        this.setupValues();
    }

    /**
     * Applies the fields to the child views; the edit-mode placeholders and the colon are applied
     * after the real text so that they see it.
     */
    private void setupValues() {
        if (!this.showHeader) {
            this.header.setVisibility(GONE);
        }
        if (!this.showBody) {
            this.body.setVisibility(GONE);
        }
        this.header.setText(this.headerText);
        this.body.setText(this.bodyText);
        this.header.setTextColor(headerColor);
        this.body.setTextColor(bodyColor);
        // Pixel units stop the already-scaled size from being scaled a second time.
        this.header.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.headerTextSize);
        this.body.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.bodyTextSize);
        this.header.setTypeface(headerFont.getTypeface());
        this.body.setTypeface(bodyFont.getTypeface());
        this.header.setSingleLine(this.isHeaderSingleLine);
        this.body.setSingleLine(this.isBodySingleLine);
        this.header.setGravity(this.headerGravity.getTextGravity());
        this.body.setGravity(this.bodyGravity.getTextGravity());
        // Ellipsizing is set only when enabled, so a false flag leaves the TextView's own
        // ellipsize setting untouched.
        if (this.isHeaderEllipsize) {
            this.header.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (this.isBodyEllipsize) {
            this.body.setEllipsize(TextUtils.TruncateAt.END);
        }
        // In the layout editor, empty texts are shown as "Header" and "Body" so the widget is
        // visible in a preview.
        if (this.isInEditMode()) {
            if (TextUtils.isEmpty(this.headerText)) {
                this.header.setText("Header");
            }
            if (TextUtils.isEmpty(this.bodyText)) {
                this.body.setText("Body");
            }
        }
        // Example: header "Name" becomes "Name:", while "Name: " is left as it is because the
        // trimmed text already ends with ":". An empty header gets no colon, and text set later
        // through setHeaderText is never given one.
        if (this.headerDotsEnabled && !TextUtils.isEmpty(header.getText()) && !header.getText().toString().trim().endsWith(":")) {
            header.setText(header.getText().toString() + ":");
        }
    }

    /**
     * Baseline values that init's attribute reads fall back to; a subclass may override this to
     * change them.
     */
    protected void  initDefaults() {
        this.bodyColor = UtilRes.getColor(R.color.TextBlackPrimary, getContext());
        this.headerColor = UtilRes.getColor(R.color.TextBlackSecondary, getContext());
        this.bodyText = null;
        this.headerText = null;
        this.dm = this.getResources().getDisplayMetrics();
        // The sp_14 dimension is resolved to pixels here, matching the pixel unit used when sizes
        // are applied.
        this.headerTextSize = this.getResources().getDimensionPixelSize(R.dimen.sp_14);
        this.bodyTextSize = this.getResources().getDimensionPixelSize(R.dimen.sp_14);
        this.showHeader = true;
        this.showBody = true;
        this.bodyFont = Fonts.normal;
        this.headerFont = Fonts.normal;
        this.bodyGravity = Gravity.left;
        this.headerGravity = Gravity.left;
        // Both parts fill the width and wrap their own height.
        this.bodyWidth = LayoutParams.MATCH_PARENT;
        this.headerWidth = LayoutParams.MATCH_PARENT;
        this.bodyHeight = LayoutParams.WRAP_CONTENT;
        this.headerHeight = LayoutParams.WRAP_CONTENT;
        this.bodyWeight = 1.0F;
        this.headerWeight = 1.0F;
        this.headerDotsEnabled = false;
    }

    protected void makeInnerLayout() {
        this.setOrientation(LinearLayout.VERTICAL);
        // Only the body gets a left indent of 4dp converted to pixels; at a density of 2.0 that is
        // 8px.
        this.body.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, this.getResources().getDisplayMetrics()), 0, 0, 0);
    }

    /**
     * Returns the same view as getHeader.
     */
    public TextView getHeaderView() {
        return this.header;
    }

    public void setBodyText(String bodyText) {
        this.body.setText(bodyText);
    }

    /**
     * The size is taken in pixels, not sp; pass the result of getDimensionPixelSize or a similar
     * call.
     */
    public void setBodyTextSize(float textSize) {
        this.body.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setHeaderTextSize(float textSize) {
        this.header.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setBodyText(@StringRes int bodyTextRes) {
        this.body.setText(bodyTextRes);
    }

    public void setHeaderText(String headerText) {
        this.header.setText(headerText);
    }

    public void setHeaderText(@StringRes int headerTextRes) {
        this.header.setText(headerTextRes);
    }

    public TextView getBodyView() {
        return this.body;
    }

    public TextView getHeader() {
        return this.header;
    }

    public TextView getBody() {
        return this.body;
    }

    public void setBodyColor(@ColorInt int colorRes) {
        this.body.setTextColor(colorRes);
    }

    public void setHeaderColor(@ColorInt int colorRes) {
        this.header.setTextColor(colorRes);
    }

    /**
     * Reads the text currently shown, so a header returned by getHeaderText may include the colon
     * that setupValues added.
     */
    public String getBodyText() {
        return this.body.getText().toString();
    }

    public String getHeaderText() {
        return this.header.getText().toString();
    }

    /**
     * toPlainString avoids exponent form: a BigDecimal created from "1E+3" is shown as "1000", not
     * "1E+3".
     */
    public void setHeaderText(BigDecimal bodyBD) {
        this.setHeaderText(bodyBD.toPlainString());
    }

    public void setBodyText(BigDecimal headerBD) {
        this.setBodyText(headerBD.toPlainString());
    }

    /**
     * Horizontal text alignment option, stored as the integer used by the gravity attributes.
     */
    public enum Gravity {
        left(0),
        right(1),
        center(2);

        int type;

        private Gravity(int type) {
            this.type = type;
        }

        /**
         * Linear search over the constants by type; any id without a match yields left.
         */
        public static TextViewWithHeader.Gravity fromId(int id) {
            TextViewWithHeader.Gravity[] gravities = values();
            int length = gravities.length;
            for (int i = 0; i < length; ++i) {
                TextViewWithHeader.Gravity gravity = gravities[i];
                if (gravity.type == id) {
                    return gravity;
                }
            }
            return left;
        }

        /**
         * Maps type 1 to RIGHT and 2 to CENTER; every other value gives LEFT.
         */
        public int getTextGravity() {
            int textGravity;
            switch (this.type) {
                case 1:
                    textGravity = android.view.Gravity.RIGHT;
                    break;
                case 2:
                    textGravity = android.view.Gravity.CENTER;
                    break;
                default:
                    textGravity = android.view.Gravity.LEFT;
            }
            return textGravity;
        }
    }

    /**
     * Text style option, stored as the integer used by the font attributes.
     */
    public enum Fonts {
        normal(0),
        bold(1),
        italic(2);

        int type;

        private Fonts(int type) {
            this.type = type;
        }

        /**
         * Returns the constant with a matching type, or normal when none matches.
         */
        public static TextViewWithHeader.Fonts fromId(int id) {
            TextViewWithHeader.Fonts[] allFonts = values();
            int length = allFonts.length;
            for (int i = 0; i < length; ++i) {
                TextViewWithHeader.Fonts fonts = allFonts[i];
                if (fonts.type == id) {
                    return fonts;
                }
            }
            return normal;
        }

        /**
         * Type 1 gives the bold default typeface and 2 the italic one; anything else gives the
         * normal typeface.
         */
        public Typeface getTypeface() {
            Typeface result;
            switch (this.type) {
                case 1:
                    result = Typeface.defaultFromStyle(Typeface.BOLD);
                    break;
                case 2:
                    result = Typeface.defaultFromStyle(Typeface.ITALIC);
                    break;
                default:
                    result = Typeface.defaultFromStyle(Typeface.NORMAL);
            }
            return result;
        }
    }
}
