/*
 * Builds a compound button from a data-bound layout with an image above a text, and fills it from
 * XML attributes: image, text, tint and line limit. It reuses an existing first child as the bound
 * layout, or inflates a new one, and always adds the card foreground drawable.
 */
package view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.ImageButtonWithTextBinding;

public class ImageButtonWithText extends FrameLayout {

    ImageButtonWithTextBinding binding;

    public ImageButtonWithText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImageButtonWithText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * A resource id of 0 leaves the current image unchanged, which is also the default when the
     * attribute is missing.
     */
    public void srcCompat(@DrawableRes int resID) {
        if (resID != 0) binding.image.setImageDrawable(UtilRes.getDrawable(resID, getContext()));
    }

    public void setText(@StringRes int resID) {
        binding.text.setText(resID);
    }

    public void setText(String text) {
        binding.text.setText(text);
    }

    private void init(AttributeSet attrs) {
        // When XML already supplied a child, that first child is bound instead of inflating a
        // second copy.
        if (getChildCount() == 0) {
            FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            binding = ImageButtonWithTextBinding.inflate(LayoutInflater.from(getContext()), this, false);
            addView(binding.getRoot());
        } else {
            binding = ImageButtonWithTextBinding.bind(getChildAt(0));
        }
        setForeground(UtilRes.getDrawable(R.drawable.card_foreground, getContext()));
        // Each attribute is read in its own try, so a failure in one still lets the others apply.
        // In edit mode the image falls back to a placeholder icon so layout previews show
        // something.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ImageButtonWithText, 0, 0);
            try {
                srcCompat(array.getResourceId(1, isInEditMode() ? R.drawable.ic_action_done : 0));
            } catch (Exception ignore) {
            }
            try {
                setText(array.getString(3));
            } catch (Exception ignore) {
            }
            try {
                setSrcTint(array.getColor(2, UtilRes.getColor(R.color.icon_color, getContext())));
            } catch (Exception ignore) {
            }
            try {
                setLines(array.getInt(0, 0));
            } catch (Exception e) {
            }
            array.recycle();
        }
    }

    /**
     * A value of 0 or less keeps the text's existing line limit.
     */
    private void setLines(int lines) {
        if (lines > 0) {
            binding.text.setMaxLines(lines);
        }
    }

    /**
     * Image tint lists exist only on API 21 and newer, so on older devices this does nothing.
     */
    public void setSrcTint(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.image.setImageTintList(ColorStateList.valueOf(color));
        }
    }
}
