/*
 * A subclass of a library image view that adds one call to set the default and error image
 * resources together.
 */
package sk.norririx.baris_help_library.view;

import android.content.Context;
import android.util.AttributeSet;

import tk.velsato.android_help_library.volley.ImageViewNetwork;

public class NetworkImage extends ImageViewNetwork {

    public NetworkImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parameters come error first and default second, the reverse of the order in which they
     * are applied.
     */
    public void setErrAndDefImage(int errImage, int defImage) {
        setDefaultImageResId(defImage);
        setErrorImageResId(errImage);
    }

}
