/*
 * Sends a local file to the server and reads back a JSON status. get() puts a copy of the upload
 * settings, with the file reference cleared, into the url as a DATA query value.
 * resolveOutputStream streams the file bytes as image/jpeg when the request goes through an
 * HttpURLConnection. mainJob joins the response lines and parses them into a RequestOutputFile,
 * and secondaryJob treats StateCode 0 as success and otherwise copies the server's Message into
 * err.
 */
package sk.norririx.shopino.service.requester;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import sk.norririx.shopino.service.I_FileUpload;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;

public class RequesterTaskFileUpload<T extends I_FileUpload> extends RequesterTaskBase {
    private RequestOutputFile responsInfo;
    /**
     * Copy buffer and count kept as fields, reused on every resolveOutputStream call of this task.
     */
    byte[] buffer = new byte[2048];
    int len;
    /**
     * The caller's own config, with file still set. Only the copies made in get() have file
     * cleared.
     */
    private final FileUploadConfig config;


    private <T extends I_FileUpload> RequesterTaskFileUpload(FileUploadConfig config, String url, @NonNull Class<T> clazz, @NonNull Context context) {
        super(url, clazz, context);
        this.config = config;
    }

    public static <T extends I_FileUpload> RequesterTaskFileUpload<T> get(FileUploadConfig config, String url, @NonNull Class<T> clazz, @NonNull Context context) {
        // Working on a copy leaves the caller's config, and its file, untouched when file is
        // cleared below.
        FileUploadConfig _copy = Copy.hardCopy(config);
        _copy.file = null;
        String strig = Copy.hardCopy(_copy).toString();
        // The settings travel in the query string, appended to url exactly as toString produces
        // them.
        url += "?DATA=" + strig;
        return new RequesterTaskFileUpload<>(config, url, clazz, context);
    }

    @Override
    protected void prepare() throws IOException {
    }

    @Override
    protected void resolveOutputStream(HttpURLConnection urlConnection) throws Exception {
        // Content-Length is the file's size in bytes, so the body must be the whole file.
        urlConnection.setRequestProperty("Content-Length", String.valueOf(config.file.length()));
        urlConnection.setRequestProperty("Content-Type", "image/jpeg");
        BufferedOutputStream writer = new BufferedOutputStream(urlConnection.getOutputStream());
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(config.file));
        // Streams the file in 2048-byte chunks until read returns -1.
        while ((len = in.read(buffer)) > 0) {
            writer.write(buffer, 0, len);
        }
        writer.flush();
        writer.close();
        in.close();
    }

    @Override
    protected void mainJob(InputStream inputStream) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder builder = new StringBuilder();
        // readLine drops line breaks, so a multi-line JSON reply is joined into one line before
        // parsing.
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        responsInfo = RequestOutputFile.fromJson(builder.toString());
        if (showLog) {
            LogLine.write(builder.toString());
        }
    }

    @Override
    protected boolean secondaryJob() {
        try {
            // A null responsInfo, from an empty or unreadable reply, throws here. It is caught
            // below and yields false, and run then adds its generic message.
            if (responsInfo.StateCode == 0) {
                return true;
            } else {
                // A non-zero StateCode fails the task with the server's own Message as the error
                // text.
                err = responsInfo.Message;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    protected void onFinish() {

    }

    public interface Callback<T extends I_FileUpload> extends RequesterTaskBase.Callback {
        void onOK(RequesterTaskFileUpload<T> task);

        void onErr(RequesterTaskFileUpload<T> task, String err);
    }


    public static class FileUploadConfig extends DbObjectV2 {

        public interface Type {
            String NALUPY_L = "SHOPINO-PARAGON";
            String KK_FRONT = "SHOPINO-CC-FRONT";
            String KK_BACK = "SHOPINO-CC-BACK";
            String PRODUCT_IMG = "SHOPINO-PROD-PHOTO-CLIENT";
        }

        /**
         * PKV, FileName and Type go into the DATA query value. file is cleared in that copy and
         * only feeds the request body.
         */
        public String PKV;
        String FileName;
        String Type;
        File file;

        public File getFile() {
            return file;
        }

        public FileUploadConfig() {
        }

        public FileUploadConfig(String pk, String type, File file) {
            this.PKV = pk;
            this.Type = type;
            // The file's own name is used, so file must not be null here.
            this.FileName = file.getName();
            this.file = file;
        }

        public FileUploadConfig(String pk, String type, File file, String filename) {
            this.PKV = pk;
            this.Type = type;
            this.FileName = filename;
            this.file = file;
        }

        /**
         * Returns null when the JSON cannot be parsed.
         */
        public static FileUploadConfig fromJson(String json) {
            FileUploadConfig config = null;
            try {
                config = new Gson().fromJson(json, FileUploadConfig.class);
            } catch (Exception e) {

            }
            return config;
        }
    }

}
