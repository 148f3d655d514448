/*
 * Shows an image that an ImageLoader fetches under a string key inside a zoomable view, with a
 * placeholder drawable as fallback. loadImage stores the trimmed key and passes the view to the
 * loader as its callback. The loader's finish callbacks post work to the UI thread, where
 * setupImage compares the result's key with the current key. On a match it builds a plain,
 * circular or placeholder drawable and fades it in. Changing the key through loadImage or
 * stopLoading makes results for earlier keys be dropped.
 */
package view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jsibbold.zoomage.ZoomageView;

import java.io.File;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android_help_library.utils.LogLine;

public class ZoomableRemoteImageView extends ZoomageView implements ImageLoader.OnImageLoadFinish{

    /**
     * Fade length in milliseconds, passed to TransitionDrawable.startTransition for both loaded
     * and default images.
     */
    private int animDuration = 200;
    /**
     * When true, loaded bitmaps are wrapped in a circular RoundedBitmapDrawable; the ic_image
     * drawable used for a null bitmap is not rounded.
     */
    private boolean round=false;

    public ZoomableRemoteImageView(Context context) {
        super(context);
    }

    public ZoomableRemoteImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableRemoteImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Key of the current request; setupImage, makePreviewBitmap and isStartDownloadEnabled compare
     * incoming keys against it.
     */
    public String key;

    /**
     * A null key clears the current key and fades in the default image at once. Any other key
     * starts the loader with this view as its callback. Returns this for chaining.
     */
    public ZoomableRemoteImageView loadImage(int width, int height, String key, ImageLoader loader) {
        synchronized (this){
            if (key == null) {
                this.key = null;
                setupDefaultImage();
            } else {
                this.key = key.trim();
                loader.load(width,height,key, getContext(), this);
            }
            return this;
        }
    }
    /**
     * With the key null, setupImage's key check fails for pending results, so they are not shown.
     */
    public void stopLoading(){
        key=null;
        setImageDrawable(null);
        setImageBitmap(null);
    }


    /**
     * Runs on the view's message queue. Only when imageViewCode equals the view's current key is a
     * drawable built; a null bitmap yields the ic_image resource instead.
     */
    private static void setupImage(final String imageViewCode, final ZoomableRemoteImageView imageView,
                                   final Bitmap bitmap) {


        imageView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (imageViewCode != null && imageViewCode.equals(imageView.key)) {
                        final Drawable drawable;
                        if (bitmap==null){
                            drawable= UtilRes.getDrawable(R.drawable.ic_image,imageView.getContext());
                        }else if (imageView.round) {
                            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                            dr.setCircular(true);
                            drawable = dr;
                        } else {
                            drawable = new BitmapDrawable(imageView.getResources(), bitmap);
                        }

                        // Posting again means the key can change between the two runs, so it is
                        // checked a second time before display.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!imageViewCode.equals(imageView.key)) {
                                    return;
                                }
                                /* below API 23 the image is set directly, otherwise it fades in */
                                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
                                    if (bitmap != null) {
                                        imageView.setImageBitmap(bitmap);
                                    } else {
                                        imageView.setImageDrawable(drawable);
                                    }

                                }else {
                                    // Fades from a fully transparent colour (0) to the drawable
                                    // over animDuration.
                                    TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                                            new ColorDrawable(0), drawable
                                    });

                                    imageView.setImageDrawable(td);
                                    td.startTransition(imageView.animDuration);
                                }

                            }
                        });
                        return;
                    }
                }catch (Exception ignore){
                    ignore.printStackTrace();
                    return;
                }

                // Reached only when the key did not match, so the unused bitmap is recycled; any
                // exception here, such as one from a null bitmap, is ignored.
                try {
                    bitmap.recycle();
                }catch (Exception ignore){}

            }
        });


    }

    private void setupDefaultImage(){

        TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                new ColorDrawable(0), getDefaultImg()
        });

        setImageDrawable(td);
        td.startTransition(animDuration);
    }

    public ZoomableRemoteImageView setAnimDuration(int duration) {
        animDuration = duration;
        return this;
    }

    /**
     * Uses the drawable given to setDefaultImage if any, else the ic_image resource.
     */
    protected Drawable getDefaultImg(){
        return defaultImage!=null?defaultImage: UtilRes.getDrawable(R.drawable.ic_image,getContext());
    }
    private Drawable defaultImage;

    /**
     * Shown at once without a fade, and kept for later fallbacks.
     */
    public ZoomableRemoteImageView setDefaultImage(Drawable drawable){
        setImageDrawable(drawable);
        defaultImage=drawable;
        return this;
    }

    @Override
    public boolean makePreviewBitmap(String key) {
        // True only when the current key is non-empty and equal to the given key; onLoadFinishERR
        // also uses this as its gate.
        return !TextUtils.isEmpty(this.key) && this.key.equals(key);
    }

    @Override
    public void onLoadFinishOK(File file) {
    }

    @Override
    public void onLoadFinishOK(final String key, final Bitmap bitmap) {

        post(new Runnable() {
            @Override
            public void run() {
                setupImage(key,ZoomableRemoteImageView.this, bitmap);
            }
        });

    }

    @Override
    public void onLoadFinishERR(final String key, final String err) {
        LogLine.write(err);

        // Only an error for the current key shows the placeholder; errors for older keys are just
        // logged.
        if (makePreviewBitmap(key)) {
            post(new Runnable() {
                @Override
                public void run() {
                    setupDefaultImage();
                }
            });

        }

    }

    @Override
    public boolean isStartDownloadEnabled(String key) {
        return key.equals(this.key);
    }

    public ZoomableRemoteImageView setRound(boolean round) {
        this.round = round;
        return this;
    }
}
