/*
 * Reports whether the running device has API level 21 (Lollipop) or newer.
 */
package tk.velsato.android_help_library.utils;

import android.os.Build;

public class UtilsHardware {

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
