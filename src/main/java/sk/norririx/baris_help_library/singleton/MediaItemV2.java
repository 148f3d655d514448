/*
 * Groups a list of image entries with shared record fields and round-trips through Gson JSON. Each
 * ImageItem derives its file path from its numeric name inside a fixed folder under the public
 * Pictures directory, and that folder is created on demand when a path is built.
 */
package sk.norririx.baris_help_library.singleton;

import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class MediaItemV2 implements Serializable {
    private static final long serialVersionUID = -4561455657314547780L;
    public String RIDV;
    public String RIDD;
    public String TYP;
    public String SAB;
    public String NOTE;
    public ArrayList<ImageItem> items;


    public static class ImageItem implements Serializable {

        private static final long serialVersionUID = -380304655911317615L;
        public long name;
        public String path;

        /**
         * Computes the path at construction. For example, 1234 becomes
         * <Pictures>/BCenter_Images/1234.jpg.
         */
        public ImageItem(long val) {
            this.name = val;
            this.path = buildPath();
        }

        /**
         * Leaves path null. A path only appears if it is set later, read from JSON, or produced by
         * buildPath.
         */
        public ImageItem() {
        }

        /**
         * Recomputed on each call and not stored in path. The call also creates the folder if it
         * is missing.
         */
        public String buildPath() {
            File mediaFile;
            File mediaStorageDir = getMainDirectory();
            mediaFile = new File(mediaStorageDir, this.name + ".jpg");
            return mediaFile.getAbsolutePath();
        }

        /**
         * The boolean from mkdirs is ignored, so the File is returned even when the folder could
         * not be created.
         */
        public static File getMainDirectory() {

            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "BCenter_Images");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            return mediaStorageDir;
        }
    }


    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static MediaItemV2 fromJson(String str) {
        MediaItemV2 out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(str, MediaItemV2.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }

}
