/*
 * Loads product images for NetworkImageView targets through WorkManager. load() turns a key into a
 * work name and a URL, queues a unique chain under that name, and attaches the view's observer to
 * the chain's status LiveData. The chain downloads the original into a files-dir folder
 * (TaskImageDownload), then scales it into a separate cache folder (TaskImagePreview), whose
 * output data names the scaled file. The single instance, made by get(), creates both folders,
 * sets the static HTTP client that the download worker uses, and queues a TaskRemoveOld cleanup.
 * stop() undoes load() for a view by removing its observer and cancelling the unique work named by
 * the view's tag.
 */
package sk.norririx.shopino.utils;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.State;
import androidx.work.WorkManager;
import androidx.work.WorkStatus;
import androidx.work.Worker;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.SPref;

import tk.velsato.android_help_library.utils.LogLine;

import view.NetworkImageView;

public class ImageLoaderV2 {


    private static ImageLoaderV2 instance = null;
    private static File imageDir;
    private static File cacheDir;
    /**
     * Set by the constructor and read directly by TaskImageDownload, so the download worker needs
     * get() to have run earlier in the same process.
     */
    private static OkHttpClient client;
    /**
     * Records which status LiveData each view observes, so stop() can detach the view's observer;
     * put replaces any earlier entry for the same view.
     */
    private final Map<NetworkImageView, LiveData<List<WorkStatus>>> observed = new HashMap<>();


    /**
     * Originals go under filesDir/imgProduct and scaled copies under cacheDir/imgProduct. The
     * cleanup task is queued as plain work, without uniqueness, each time an instance is created.
     */
    private ImageLoaderV2(Context base) {
        imageDir = new File(base.getFilesDir(), "imgProduct");
        imageDir.mkdirs();
        cacheDir = new File(base.getCacheDir(), "imgProduct");
        cacheDir.mkdirs();
        client = SPref.getInstance(base).getAuthHolder().getImgClientNoCache(base);
        WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(TaskRemoveOld.class).setInputData(new Data.Builder().putString("dir", imageDir.getAbsolutePath()).putString("cache", cacheDir.getAbsolutePath()).build()).build());
    }

    /**
     * Lazy singleton with no synchronization; only the first context supplies the folders and the
     * client, and later contexts are ignored.
     */
    public static ImageLoaderV2 get(Context base) {
        if (instance == null) {
            instance = new ImageLoaderV2(base);
        }
        return instance;
    }

    /**
     * Load Image
     *
     * @param key        key
     * @param size       size (px)
     * @param targetView image view
     */
    public void load(String key, int size, final NetworkImageView targetView) {
        // Uses the same size for width and height, and drops the returned key.
        load(key, size, size, targetView);
    }

    /**
     * Load Image
     *
     * @param key        key
     * @param imgWidth   size (px)
     * @param imgHeight  size (px)
     * @param targetView image view
     * @return image key, or the input key when it is empty
     */
    public String load(String key, int imgWidth, int imgHeight, final NetworkImageView targetView) {
        String data_key;
        String url = sk.norririx.shopino.service.requester.RequesterTaskBase.origin("https://service.store.example/image/");
        // Three key forms are handled. A full http URL is hashed into the work name and used as
        // is. The path of an existing file gives only its file name to both name and URL. Anything
        // else is appended to the base URL and used as the name, e.g. "abc.jpg" not on disk gives
        // name "abc.jpg" and URL base + "abc.jpg".
        if (!TextUtils.isEmpty(key)) {
            if (key.startsWith("http")) {
                data_key = createHash(key);
                url = key;
            } else if (new File(key).exists()) {
                data_key = new File(key).getName();
                url += data_key;
            } else {
                url += key;
                data_key = key;
            }
        } else {
            // For a null or empty key nothing is queued and no observer is attached; the same key
            // comes back.
            return key;
        }

        // Unique work is keyed by data_key, so every view asking for the same image shares one
        // chain and one status list.
        LiveData<List<WorkStatus>> state = WorkManager.getInstance().getStatusesForUniqueWork(data_key);
        File image = new File(imageDir, data_key);
        // Both workers get the same input data; width and height matter only to the preview step,
        // where they become part of the scaled file's name.
        Data imgData = new Data.Builder().putString("key", data_key).putString("url", url).putString("cache", cacheDir.getAbsolutePath()).putString("dir", imageDir.getAbsolutePath()).putInt("width", imgWidth).putInt("height", imgHeight).build();


        // With no known status, an original already on disk only needs scaling; otherwise it is
        // downloaded and then scaled.
        if (state.getValue() == null || state.getValue().isEmpty()) {
            /** CHECK TASK IS CREATED **/
            if (image.exists()) {
                preview(imgData);
            } else {
                download(imgData);
            }
        } else {
            // CHECK TASK, COMPLETE
            WorkStatus workState = state.getValue().get(state.getValue().size() - 1);
            if (workState.getState() == State.FAILED || workState.getState() == State.CANCELLED || workState.getState() == State.BLOCKED) {
                try {
                    state.getValue().clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (image.exists()) {
                    preview(imgData);
                } else {
                    download(imgData);
                }
            }
        }

        // Registered for every non-empty key, whether or not work was queued in this call.
        registerObserver(targetView, state);
        return data_key;
    }

    /**
     * Regist live observer
     *
     * @param targetView view tu add data
     * @param state      state to add observer
     */
    private void registerObserver(final NetworkImageView targetView, LiveData<List<WorkStatus>> state) {
        observed.put(targetView, state);
        // observeForever keeps the observer attached regardless of lifecycle until stop() removes
        // it.
        state.observeForever(targetView.observer);
    }



    /**
     * Download Image Data
     *
     * @param imgData input data
     */
    private void download(Data imgData) {
        // The download waits for a network connection. KEEP leaves an unfinished chain under the
        // same key in place. The preview step runs only after the download succeeds. Results are
        // kept at least 10 days, so a succeeded status keeps load() from queueing the image again.
        Constraints constraint = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        WorkManager
                .getInstance()
                .beginUniqueWork(
                        imgData.getString("key"),
                        ExistingWorkPolicy.KEEP,
                        new OneTimeWorkRequest.Builder(TaskImageDownload.class).setConstraints(constraint).keepResultsForAtLeast(10, TimeUnit.DAYS).setInputData(imgData).build())
                .then(new OneTimeWorkRequest.Builder(TaskImagePreview.class).setInputData(imgData).build())
                .enqueue();
    }

    /**
     * Create image preview
     *
     * @param imgData input data
     */
    private void preview(Data imgData) {
        // Scaling only, for an original already on disk. It also leaves an unfinished chain under
        // the same key in place.
        WorkManager
                .getInstance()
                .beginUniqueWork(
                        imgData.getString("key"),
                        ExistingWorkPolicy.KEEP,
                        new OneTimeWorkRequest.Builder(TaskImagePreview.class).setInputData(imgData).build())
                .enqueue();
    }

    /**
     * Create SHA1 hash
     *
     * @param v hash source data
     * @return hash
     */
    static String createHash(String v) {
        String MD5 = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.reset();
            byte[] data = v.getBytes("UTF-8");
            digest.update(data);
            byte[] digestResult = digest.digest();

            StringBuilder hexString = new StringBuilder();
            // Each byte becomes two lowercase hex digits: adding 0x100 forces three digits and
            // substring(1) drops the leading 1, e.g. 0x0A gives 266 = "10a", then "0a". A SHA-1
            // digest yields 40 characters.
            for (byte b : digestResult) hexString.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));

            MD5 = hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
            MD5 = v.replace("/", "-").replace(":", "-").replace(".", "-") + v.length();
        }
        return MD5;
    }

    /**
     * Stop image
     *
     * @param targetView vIew for key
     */
    public void stop(NetworkImageView targetView) {
        // The view is forgotten even when it had no registered LiveData.
        LiveData<List<WorkStatus>> tmp = observed.remove(targetView);
        if (tmp != null && tmp.hasObservers()) {
            tmp.removeObserver(targetView.observer);
        }
        // Cancels the whole chain for that name, which other views showing the same image also
        // observe.
        WorkManager.getInstance().cancelUniqueWork(targetView.tag);
    }


    static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // A null result from BitmapFactory is returned to the caller unchanged.
        return BitmapFactory.decodeFile(path, options);
    }

    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 2000x1500 image requested at 400x400 has halves 1000 and 750. At 1 both stay
        // at or above 400, so the value doubles to 2; at 2 the height half is 375, below 400, so 2
        // is returned and the bitmap decodes at 1000x750. An image already within the request
        // keeps 1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Download Image
     */
    public static class TaskImageDownload extends Worker {
        /**
         * Stores the original under the work name in the files folder. SUCCESS lets the chained
         * preview run; FAILURE stops the chain and lets a later load() queue it again.
         */
        @NonNull
        @Override
        public Result doWork() {
            // The body is written to a temporary file and moved into place only when complete.
            File bodyFile = new File(new File(getInputData().getString("dir")), getInputData().getString("key"));
            File partFile = new File(new File(getInputData().getString("dir")), getInputData().getString("key") + ".part");
            try {
                // Any leftover part from an earlier attempt is discarded, so the copy starts from
                // an empty file.
                if (partFile.exists()) {
                    partFile.delete();
                }
                partFile.createNewFile();

                // Accept-Language comes from LocaleHelper, e.g. "sk-SK" or "en-US".
                Request request = new Request.Builder().addHeader("Accept-Language", LocaleHelper.getRequestLang(MainApplication.getInstance())).url(getInputData().getString("url")).build();
                Response response = client.newCall(request).execute();
                int len;
                byte[] buffer = new byte[2048];
                // On a non-2xx response nothing is written and the chain fails.
                if (!response.isSuccessful()) {
                    LogLine.write("ERR DOWNLOAD " + getInputData().getString("url"));
                    partFile.delete();
                    return Result.FAILURE;
                }

                try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(partFile)); BufferedInputStream input = new BufferedInputStream(response.body().byteStream())) {
                    // Copies up to 2048 bytes at a time until the end of the stream.
                    while ((len = input.read(buffer)) > 0) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    partFile.delete();
                }

                // Success is decided by whether the file survived and was moved into place; a failed copy deletes it.
                if (partFile.exists() && partFile.renameTo(bodyFile)) {
                    return Result.SUCCESS;
                } else {
                    LogLine.write("ERR DOWNLOAD " + getInputData().getString("url"));
                    return Result.FAILURE;
                }
            } catch (Exception e) {
                e.printStackTrace();
                partFile.delete();
                return Result.FAILURE;
            }
        }
    }

    /**
     * remove old & cache images
     */
    public static class TaskRemoveOld extends Worker {
        /**
         * Only when the originals folder holds more than 10000 files are the 2000 least recently
         * modified deleted. The scaled-copy folder is emptied every time. Errors, including a
         * folder that can't be listed, are swallowed, and the task always reports success.
         */
        @NonNull
        @Override
        public Result doWork() {
            try {
                List<File> images = Arrays.asList(new File(getInputData().getString("dir")).listFiles());
                if (images.size() > 10000) {
                    // Ascending lastModified order puts the oldest first; e.g. 10500 files leave
                    // 8500 after the loop.
                    Collections.sort(images, new Comparator<File>() {
                        @Override
                        public int compare(File left, File right) {
                            return left.lastModified() == right.lastModified() ? 0 : left.lastModified() < right.lastModified() ? -1 : 1;
                        }
                    });

                    for (int i = 0; i < 2000; i++) {
                        try {
                            images.get(i).delete();
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception ignore) {
            }
            try {
                List<File> scaledCopies = Arrays.asList(new File(getInputData().getString("cache")).listFiles());
                for (File file : scaledCopies) {
                    if (file.exists()) {
                        try {
                            file.delete();
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Exception ignore) {
            }
            return Result.SUCCESS;
        }
    }

    /**
     * Preview Image
     */
    public static class TaskImagePreview extends Worker {
        /**
         * Produces the scaled copy cache/key_width_height, using 512 for a missing dimension, e.g.
         * key "abc" at 300x200 gives "abc_300_200".
         */
        @NonNull
        @Override
        public Result doWork() {
            String inputKey = getInputData().getString("key") + "_" + getInputData().getInt("width", 512) + "_" + getInputData().getInt("height", 512);
            File imgDir = new File(getInputData().getString("dir"));
            final File imgFile = new File(imgDir, getInputData().getString("key"));

            File cacheDir = new File(getInputData().getString("cache"));
            final File cacheFile = new File(cacheDir, inputKey);

            // An existing scaled copy is reused without decoding the original again.
            if (cacheFile.exists()) {
                setOutputData(new Data.Builder().putString("cachedImage", cacheFile.getAbsolutePath()).putString("key", getInputData().getString("key")).build());
                return Result.SUCCESS;
            }

            Result TASK_STATE;
            try {
                Bitmap img = decodeSampledBitmap(imgFile.getAbsolutePath(), getInputData().getInt("width", 512), getInputData().getInt("height", 512));
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(cacheFile));
                try {
                    // Written as WEBP at quality 90.
                    img.compress(Bitmap.CompressFormat.WEBP, 90, out);
                    out.flush();
                    TASK_STATE = Result.SUCCESS;
                } catch (Exception e) {
                    e.printStackTrace();
                    TASK_STATE = Result.FAILURE;
                }
                try {
                    out.close();
                } catch (Exception ignored) {
                }
                // A failed compress can leave a partial file; deleting it keeps the cache check
                // above from reusing it.
                if (TASK_STATE == Result.FAILURE) {
                    cacheFile.delete();
                }
                try {
                    // The bitmap is only needed for the write, so its pixels are freed here.
                    img.recycle();
                } catch (Exception ignored) {
                }

                setOutputData(new Data.Builder().putString("cachedImage", cacheFile.getAbsolutePath()).putString("key", getInputData().getString("key")).build());
            } catch (Exception e) {

                // Failure sets the same output, so the path alone does not show that the file
                // exists.
                setOutputData(new Data.Builder().putString("cachedImage", cacheFile.getAbsolutePath()).putString("key", getInputData().getString("key")).build());
                e.printStackTrace();

                TASK_STATE = Result.FAILURE;
            }
            return TASK_STATE;
        }
    }

}
