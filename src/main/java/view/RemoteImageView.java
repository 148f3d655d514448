/*
 * Shows an image fetched through ImageLoader by key, and drops any result that arrives after the
 * view has been given another key or stopped. The key field is the shared state: loadImage sets
 * it, stopLoading clears it, and each loader callback and UI step compares against it. Results are
 * applied on the UI thread through post. From API 23 they fade in from transparent over
 * animDuration, and a null key or a load error shows the default image the same way. setRound
 * makes loaded bitmaps circular.
 */
package view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.File;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android_help_library.utils.LogLine;

public class RemoteImageView extends AppCompatImageView implements ImageLoader.OnImageLoadFinish {
    public String key;
    private Drawable defaultImage;
    private int animDuration = 200;
    private boolean round = false;

    public RemoteImageView(Context context) {
        super(context);
    }

    public RemoteImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the trimmed key before starting the load, so any callback can match against it; a
     * null key shows the default image instead. Returns this for chaining.
     */
    public RemoteImageView loadImage(int width, int height, String key, ImageLoader loader) {
        synchronized (this) {
            if (key == null) {
                this.key = null;
                setupDefaultImage();
            } else {
                this.key = key.trim();
                loader.load(width, height, key, getContext(), this);
            }
            return this;
        }
    }

    /**
     * Clearing the key makes any result still in flight fail the key check and be discarded.
     */
    public void stopLoading() {
        key = null;
        setImageDrawable(null);
        setImageBitmap(null);
    }

    /**
     * Runs in two posted steps and checks the key in each, since the view can be rebound between
     * them.
     */
    private static void setupImage(final String imageViewCode, final RemoteImageView imageView, final Bitmap bitmap) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A stale or cleared key means the bitmap is not shown and is recycled; a null
                    // bitmap makes recycle throw, which is ignored.
                    if (imageViewCode == null || !imageViewCode.equals(imageView.key)) {
                        try {
                            bitmap.recycle();
                        } catch (Exception ignore) {
                        }
                        return;
                    }
                    Drawable itemDrawable;
                    // A successful load with no bitmap falls back to the stock placeholder rather
                    // than getDefaultImg.
                    if (bitmap == null) {
                        itemDrawable = UtilRes.getDrawable(R.drawable.ic_image, imageView.getContext());
                    } else {
                        if (imageView.round) {
                            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                            dr.setCircular(true);
                            itemDrawable = dr;
                        } else {
                            itemDrawable = new BitmapDrawable(imageView.getResources(), bitmap);
                        }

                    }
                    final Drawable drawable = itemDrawable;
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!imageViewCode.equals(imageView.key)) {
                                return;
                            }

                            // Below API 23 the result is set at once without a fade, and a
                            // non-null bitmap is set as is rather than as the rounded drawable.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                                if (bitmap != null) {
                                    imageView.setImageBitmap(bitmap);
                                } else {
                                    imageView.setImageDrawable(drawable);
                                }
                            } else {
                                TransitionDrawable td = new TransitionDrawable(new Drawable[]{new ColorDrawable(Color.TRANSPARENT), drawable});
                                imageView.setImageDrawable(td);
                                td.startTransition(imageView.animDuration);
                            }
                        }
                    });
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });
    }

    private void setupDefaultImage() {
        // Fades from transparent to getDefaultImg, which subclasses can override.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{new ColorDrawable(Color.TRANSPARENT), getDefaultImg()});
        setImageDrawable(td);
        td.startTransition(animDuration);
    }

    public RemoteImageView setAnimDuration(int duration) {
        this.animDuration = duration;
        return this;
    }

    protected Drawable getDefaultImg() {
        return defaultImage != null ? defaultImage : UtilRes.getDrawable(R.drawable.ic_image, getContext());
    }

    /**
     * Shows the drawable now and keeps it as the fallback for null keys and errors.
     */
    public RemoteImageView setDefaultImage(Drawable drawable) {
        setImageDrawable(drawable);
        defaultImage = drawable;
        return this;
    }

    @Override
    public boolean makePreviewBitmap(String key) {
        // True only while this view still waits for the given key; an empty or null current key
        // never matches.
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
                RemoteImageView.setupImage(key, RemoteImageView.this, bitmap);
            }
        });
    }

    @Override
    public void onLoadFinishERR(String key, String err) {
        LogLine.write(err);
        // An error for a key the view no longer wants is only logged.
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
        // Lets the loader ask, before downloading, whether this key is still wanted.
        return key.equals(this.key);
    }

    public RemoteImageView setRound(boolean round) {
        this.round = round;
        return this;
    }
}
