/*
 * An image view that loads its picture from a URL through Volley's NetworkImageView and fades each
 * bitmap or resource image in from transparent over 300 ms. setUrl takes the image loader from the
 * shared ImageCacheManager, and the two overridden setters wrap the new image in a
 * TransitionDrawable whose first layer is transparent.
 */
package tk.velsato.android_help_library.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

public class ImageViewNetwork extends NetworkImageView {
    private static final int FADE_IN_TIME_MS = 300;

    public ImageViewNetwork(Context context) {
        super(context);
        init();
    }

    public ImageViewNetwork(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Empty hook run by both constructors; a subclass can override it for its own setup.
     */
    protected void init() {

    }

    /**
     * Any exception while getting the loader or setting the URL is swallowed and the call simply
     * returns.
     */
    public void setUrl(String url, VolleyApplicationBase context) {
        try {
            setImageUrl(url, ImageCacheManager.getInstance().getImageLoader(context));
        } catch (Exception e) {
        }
    }

    @Override
    public void setImageResource(int resId) {
        try {
            final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(getResources().getColor(android.R.color.transparent)),
                    getResources().getDrawable(resId)});
            // super.setImageDrawable shows the transition drawable itself; startTransition then
            // animates from the transparent layer to the image.
            super.setImageDrawable(td);
            td.startTransition(FADE_IN_TIME_MS);
        } catch (Exception e) {
        }

    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        try {
            final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(getResources().getColor(android.R.color.transparent)),
                    new BitmapDrawable(getResources(), bm)});
            super.setImageDrawable(td);
            td.startTransition(FADE_IN_TIME_MS);
        } catch (Exception e) {
        }

    }
}
