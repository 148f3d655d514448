/*
 * Circular image view that loads a picture from an HTTPS address and falls back to a default user
 * icon. setUrl records the latest address and hands a BgTask to Requester.get().executeRaw. The
 * task downloads the image into the app cache directory and posts an ImageHolder to a main-thread
 * Handler, with a file path on success and none on failure. The handler decodes the file only if
 * the holder's address still equals the view's current url, so responses for replaced requests are
 * dropped. Every outcome is shown through setImage, which makes the bitmap circular and fades it
 * in.
 */
package view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import sk.norririx.shopino.R;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android_help_library.utils.LogLine;

public class UsetImageView extends AppCompatImageView {

    /**
     * The most recent address passed to setUrl; download results for any other address are
     * ignored.
     */
    private String url;

    public UsetImageView(final Context context) {
        super(context);
    }

    public UsetImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(final String url) {
        // Bound to the main looper so that the decoded result is applied to the view on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                ImageHolder holer = (ImageHolder) msg.obj;
                try {
                    // Only a result for the current address is applied. An empty path means the
                    // download failed, and the default icon is shown.
                    if (holer.url.equals(UsetImageView.this.url)) {
                        if (TextUtils.isEmpty(holer.path)) {
                            setImage(null);
                        } else {
                            setImage(BitmapFactory.decodeFile(holer.path));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The address is stored before the task starts, so any result that arrives is compared
        // against the latest request.
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            setImage(null);
        } else {
            Requester.get().executeRaw(new BgTask(url, handler, getContext()));
        }
    }

    /**
     * A null bitmap is replaced by the ic_user drawable, so the view always ends up with a
     * circular image.
     */
    public void setImage(final Bitmap bitmap) {
        Bitmap bitmap1 = bitmap == null ? UtilsImage.getBitmapFromDrawable(getContext(), R.drawable.ic_user) : bitmap;
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bitmap1);
        dr.setCircular(true);
        setImageDrawable(dr);
        // The rounded image fades in from transparent over 200ms instead of appearing at once.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                new ColorDrawable(Color.TRANSPARENT),
                dr
        });

        setImageDrawable(td);
        td.startTransition(200);
    }

    /**
     * Download job that always reports back to the handler, whether it succeeds or fails.
     */
    private static class BgTask implements Runnable {
        private final Handler handler;
        private final String url;
        private final Context ctx;

        public BgTask(String url, Handler handler, Context context) {
            // Keeps the application context, so the task does not hold the view's own context.
            this.ctx = context.getApplicationContext();
            this.handler = handler;
            this.url = url;

        }

        @Override
        public void run() {
            ImageHolder holder = new ImageHolder(url);
            HttpsURLConnection urlConnection = null;
            File tempFile = null;
            try {
                tempFile = ctx.getCacheDir();
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }
                tempFile = new File(tempFile, url.trim().replace("/", ""));
                tempFile.createNewFile();
                // The cast needs an HTTPS address; any other scheme throws here and ends in the
                // failure path, leaving no path.
                urlConnection = (HttpsURLConnection) new URL(url).openConnection();
                // Delegates each check to the default hostname verifier.
                urlConnection.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                });
                // Reading and connecting may each wait up to 30 seconds before failing.
                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setDoOutput(false);
                urlConnection.setDoInput(true);
                urlConnection.setRequestMethod("GET");
                urlConnection.setChunkedStreamingMode(0);
                urlConnection.setUseCaches(false);
                // Sends the app's request language, taken from LocaleHelper.
                urlConnection.addRequestProperty("Accept-Language", LocaleHelper.getRequestLang(ctx));
                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(tempFile));

                int len;
                byte[] buff = new byte[2048];
                // Copies the response to the cache file in 2048-byte chunks until the stream
                // reports no more data.
                while ((len = in.read(buff)) > 0) {
                    outStream.write(buff, 0, len);
                }
                outStream.flush();
                outStream.close();
                in.close();

                // Set only after a complete copy, so a partial download never yields a path.
                holder.path = tempFile.getAbsolutePath();
            } catch (Exception e) {
                // On failure the partly written file is deleted and path stays null, so the
                // handler shows the default icon.
                LogLine.write(url);
                e.printStackTrace();
                if (tempFile != null) {
                    tempFile.delete();
                }

            } finally {
                try {
                    // Also runs when the connection was never opened; the error from a null
                    // connection is swallowed.
                    urlConnection.disconnect();
                } catch (Exception e) {
                }
            }
            // The holder is posted in every case, so the view never waits without a result.
            Message msg = new Message();
            msg.obj = holder;
            handler.sendMessage(msg);
        }
    }

    /**
     * Pairs a requested address with the cached file path, which stays null when the download
     * fails.
     */
    private static class ImageHolder {
        public ImageHolder(String url) {
            this.url = url;
        }

        public ImageHolder() {
        }

        String url;
        String path;

    }
}
