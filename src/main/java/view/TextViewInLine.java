package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * TextViewWithHeader with the header and the body side by side in one line. The header takes
 * the width of its text and the body fills the rest.
 * <pre>
 *  ______________________________
 * | Header Body                  |
 * ``````````````````````````````
 * </pre>
 */
public class TextViewInLine extends TextViewWithHeader {

    public TextViewInLine(Context context) {
        super(context);
    }

    public TextViewInLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewInLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the super constructor, before any field of this class is set, so it only
     * changes the fields of TextViewWithHeader. The weight attributes still apply on top.
     */
    @Override
    protected void initDefaults() {
        super.initDefaults();
        this.headerWidth = LayoutParams.WRAP_CONTENT;
        this.headerWeight = 0F;
        this.bodyWidth = 0;
        this.bodyWeight = 1.0F;
    }

    /**
     * The body keeps the 4dp gap to the header that TextViewWithHeader gives it.
     */
    @Override
    protected void makeInnerLayout() {
        super.makeInnerLayout();
        this.setOrientation(LinearLayout.HORIZONTAL);
    }
}
