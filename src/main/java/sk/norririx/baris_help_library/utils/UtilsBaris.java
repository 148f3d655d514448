/*
 * Sends an implicit broadcast, with the REFRESH_SIMPLE extra set to true, to whichever receivers
 * handle its action; any exception while sending is ignored.
 */
package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.Intent;

@SuppressWarnings("ALL")
public class UtilsBaris {

    public static void refreshWidgetSimple(Context c) {
        try {
            Intent i = new Intent("sk.norririx.b_center.widget.AppWidgetProviderBCenger");
            i.putExtra("REFRESH_SIMPLE", true);
            c.sendBroadcast(i);
        } catch (Exception ignored) {
        }
    }


}
