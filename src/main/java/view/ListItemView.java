/*
 * Shows a row with a text and an image, taken from the list_item_view layout and set either from
 * XML attributes or through setText and setSrcCompat. init adds the inflated layout only when the
 * view has no children, then finds the text and image views by id anywhere in its tree, and
 * finally applies the attribute values. Each attribute is read in its own try, so a failure on one
 * still lets the other be applied.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;

public class ListItemView extends FrameLayout {

    private TextView text;
    private ImageView img;

    public ListItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public ListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (getChildCount() == 0) {
            // Inflated with attachToRoot false and then added explicitly, so the layout's root
            // becomes this view's single child.
            addView(LayoutInflater.from(getContext()).inflate(R.layout.list_item_view, this, false));
        }

        // Lookup by id works both for the inflated layout and for children declared in XML, as
        // long as they carry these ids.
        text = findViewById(R.id.text);
        img = findViewById(R.id.img);

        if (attrs != null) {

            TypedArray a = null;
            try {
                a = getContext().obtainStyledAttributes(attrs, R.styleable.ListItemView, 0, 0);

                // index 1: text
                try {
                    // getString returns null when the attribute is absent, so the text is then set
                    // to null.
                    setText(a.getString(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // index 0: drawable resource
                try {
                    // getResourceId returns 0 when the attribute is absent, and that 0 is passed
                    // on to UtilRes.getDrawable; any exception from these calls is caught and
                    // printed, and the image is left unchanged.
                    setSrcCompat(UtilRes.getDrawable(a.getResourceId(0, 0), getContext()));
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

    public void setText(String text) {
        this.text.setText(text);
    }

    public void setSrcCompat(Drawable drawable) {
        img.setImageDrawable(drawable);
    }
}
