/*
 * Reports an error by writing only its title to the log through LogLine.
 */
package sk.norririx.lochandler.util;

import android.content.Context;

import tk.velsato.android_help_library.utils.LogLine;

public class UtilsGps {
    public static void showErr(Context cntxt, String title) {
        LogLine.write(title);
    }
}
