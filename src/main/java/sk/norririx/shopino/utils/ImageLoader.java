package sk.norririx.shopino.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.service.requester.RequesterTaskBase;

/**
 * Loads images by key for views that implement OnImageLoadFinish. Keys resolve as in
 * ImageLoaderV2: an http(s) key is fetched as it is and stored under its SHA1 name, an existing
 * local path is used directly, any other key is fetched from the server's /image/ path. Originals
 * are kept under files/imgProduct; download and decoding run on background threads.
 */
public class ImageLoader {

    private static ImageLoader instance = null;
    private static OkHttpClient client;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private ImageLoader() {
    }

    public static ImageLoader get(Context base) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    private static File getImageDir(Context context) {
        File imageDir = new File(context.getFilesDir(), "imgProduct");
        imageDir.mkdirs();
        return imageDir;
    }

    /**
     * The file that holds (or will hold) the original of key; it need not exist yet. No key, no
     * file (KKImgHolder tells a card without a picture by the null).
     */
    public static File getImageFile(String key, Context context) {
        if (key == null) {
            return null;
        } else if (key.startsWith("http")) {
            return new File(getImageDir(context), ImageLoaderV2.createHash(key));
        } else if (new File(key).exists()) {
            return new File(key);
        }
        return new File(getImageDir(context), key);
    }

    /**
     * A PNG copy of file in files/imgProduct, or null when file cannot be decoded.
     */
    public static File createNewTempPNG(File file, Context context) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            File out = File.createTempFile("temp_", ".png", getImageDir(context));
            FileOutputStream stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            bitmap.recycle();
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return ImageLoaderV2.calculateInSampleSize(options, reqWidth, reqHeight);
    }

    /**
     * Downloads the original when it is missing and the callback still wants it, then reports the
     * file and, if the callback still shows this key, a bitmap scaled to about width x height.
     */
    public void load(final int width, final int height, String url, Context context, final OnImageLoadFinish callback) {
        final String key = url.trim();
        final Context appContext = context.getApplicationContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = getImageFile(key, appContext);
                    if (!file.exists()) {
                        if (!callback.isStartDownloadEnabled(key)) {
                            return;
                        }
                        download(key, file, appContext);
                    }
                    callback.onLoadFinishOK(file);
                    if (callback.makePreviewBitmap(key)) {
                        callback.onLoadFinishOK(key, ImageLoaderV2.decodeSampledBitmap(file.getAbsolutePath(), width, height));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onLoadFinishERR(key, "ERR LOAD " + key + ": " + e.getMessage());
                }
            }
        });
    }

    /**
     * Same request as ImageLoaderV2.TaskImageDownload. The body goes to a temporary file that is
     * renamed at the end, so a failed download leaves no partial original.
     */
    private static void download(String key, File file, Context context) throws IOException {
        String url = key.startsWith("http") ? key : RequesterTaskBase.origin("https://service.store.example/image/") + key;
        if (client == null) {
            client = SPref.getInstance(context).getAuthHolder().getImgClientNoCache(context);
        }
        Request request = new Request.Builder().addHeader("Accept-Language", LocaleHelper.getRequestLang(context)).url(url).build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("ERR DOWNLOAD " + url);
        }
        File tmp = File.createTempFile("dl_", null, getImageDir(context));
        byte[] buffer = new byte[2048];
        int len;
        try (InputStream input = response.body().byteStream(); OutputStream output = new FileOutputStream(tmp)) {
            while ((len = input.read(buffer)) > 0) {
                output.write(buffer, 0, len);
            }
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("ERR SAVE " + file);
        }
    }

    public interface OnImageLoadFinish {
        boolean makePreviewBitmap(String key);

        void onLoadFinishOK(File file);

        void onLoadFinishOK(String key, Bitmap bitmap);

        void onLoadFinishERR(String key, String err);

        boolean isStartDownloadEnabled(String key);
    }
}
