/*
 * Tracks the front and back images of a card, each as a stored image name plus an optional newly
 * chosen local file path. getImage and the has checks prefer the new path when set, and otherwise
 * fall back to the stored image resolved by ImageLoader. setNewImage deletes any earlier new file
 * for that side before recording the replacement. removeImage deletes the new file and clears its
 * path but leaves the stored image field unchanged.
 */
package sk.norririx.shopino.singleton;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class KKImgHolder extends DbObjectV2 {
    public String imgFront;
    public String imgBack;

    /**
     * Absolute paths of local files set by setNewImage; null or empty means there is no
     * replacement.
     */
    public String imgFrontNew;
    public String imgBackNew;

    public KKImgHolder() {
    }

    public File getImage(boolean front, Context context) {
        if (front) {
            // E.g. imgFrontNew "/x/a.jpg" returns that file directly even when imgFront is also
            // set.
            if (TextUtils.isEmpty(imgFrontNew)) {
                return ImageLoader.getImageFile(imgFront, context);
            } else {
                return new File(imgFrontNew);
            }
        } else {
            if (TextUtils.isEmpty(imgBackNew)) {
                return ImageLoader.getImageFile(imgBack, context);
            } else {
                return new File(imgBackNew);
            }
        }

    }

    public KKImgHolder(BindingKlubKarta o) {
        imgFront = o.IMG_FRONT;
        imgBack = o.IMG_BACK;
    }


    public boolean hasBackIMG() {
        return !TextUtils.isEmpty(imgBack) || !TextUtils.isEmpty(imgBackNew);
    }

    public boolean hasFrontIMG() {
        return !TextUtils.isEmpty(imgFront) || !TextUtils.isEmpty(imgFrontNew);
    }

    public void removeFronImage() {
        removeImage(true);
    }

    public void removeBackImage() {
        removeImage(false);
    }

    public void removeImage(boolean front) {
        // An exception before the clearing step leaves the path set; it is printed and swallowed.
        try {
            String path = front ? imgFrontNew : imgBackNew;
            if (!TextUtils.isEmpty(path)) {

                File file = new File(path);
                if (file.exists())
                    file.delete();
            }
            if (front) {
                imgFrontNew = null;
            } else {
                imgBackNew = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setNewImage(File outFile, boolean add_front) {
        // Removing first deletes the previous replacement file, so at most one replacement per
        // side is kept by this holder.
        removeImage(add_front);
        if (add_front) {
            imgFrontNew = outFile.getAbsolutePath();
        } else {
            imgBackNew = outFile.getAbsolutePath();
        }
    }
}
