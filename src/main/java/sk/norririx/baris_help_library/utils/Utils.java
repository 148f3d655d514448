/*
 * Starts phone, SMS, e-mail and chat actions for a contact and normalises text for filtering. In
 * makeCall, sendSMS and sendMAIL, a failure to start the activity is caught and shown as a toast
 * instead of being thrown.
 */
package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.text.Normalizer;
import java.util.Locale;

import tk.velsato.android_help_library.R;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * <li> Metody: <ul>
 * <li>@link Utils{@link #makeCall(Context, String)}</li>
 * <li>@link Utils{@link #runChat(Context, String)}</li>
 * <li>@link Utils{@link #sendSMS(Context, String)}</li>
 * <li>@link Utils{@link #sendMAIL(Context, String)}</li>
 * <li>@link Utils{@link #getValueUsedForFilter(String)}</li>
 * </ul>
 */
@SuppressWarnings("unused")
public class Utils {

    public static void makeCall(Context context, String cell_phone) {
        try {
            // ACTION_CALL dials directly and needs the CALL_PHONE permission. A missing permission
            // or handler lands in the catch and shows the number-format error toast.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + cell_phone));
            context.startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
            UtilsToast.showToast(context,R.string.err_number_format);
        }

    }

    public static void runChat(Context context, String bchat_id) {
        UtilsMainBroadcast.BChat.openChat(bchat_id, context);
    }

    public static void sendSMS(Context context, String cell_phone) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", cell_phone, null)));
        } catch (Exception e) {
            UtilsToast.showToast(context,R.string.err_number_format);
        }
    }

    public static void sendMAIL(Context context, String email) {
        try {
            // A mail failure shows the same number-format error string as the phone actions.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("mailto", email, null)));
        } catch (Exception e) {
            UtilsToast.showToast(context,R.string.err_number_format);
        }
    }


    /**
     * prevedie vstup na male pismena a odstrani diakritiku, pouziva sa na filtrovanie
     */
    public static String getValueUsedForFilter(String value) {
        // Null or empty input is returned unchanged. NFD splits letters from their accents, and
        // dropping non-ASCII removes the accents along with any other non-ASCII characters, e.g. "
        // Žilina " becomes zilina.
        if (!TextUtils.isEmpty(value)) {
            String newValue = new String(value.toLowerCase(new Locale("sk", "SK")));
            value = Normalizer.normalize(newValue, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]","").trim();
        }
        return value;
    }

}
