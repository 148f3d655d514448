package view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Photo of a stock card (product) in a list row; the layout gives the image, the row code sets
 * click listener and tag.
 */
public class SkladKartaPhotoView extends AppCompatImageView {

    public SkladKartaPhotoView(Context context) {
        super(context);
    }

    public SkladKartaPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkladKartaPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
