/*
 * Adds display helpers to the ModelFCM record. These give a relative or formatted date text, a
 * title string resource and an icon, both chosen from the CAT and TYPE codes, and a validity text
 * built from the data map. getNiceDate classifies the item time against now through
 * UtilsTime.compareCaledars. getDateFB reuses getNiceDate when no end date is given and otherwise
 * passes both dates to BindingLETAKY_L.buildTimeText.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelFCM;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.utils.UtilsTime;

public class BindingFCM extends ModelFCM {


    public String getNiceDate() {

        // DATE_TIME is parsed to milliseconds by UtilDate.parseDate before formatting.
        return getNiceDate(UtilDate.parseDate(this.DATE_TIME));
    }

    /**
     * A result of -1 from compareCaledars gives "Včera", 0 gives a text based on elapsed time, and
     * any other result gives a "dd. MMM yyyy" date. Within case 0, an elapsed 2 h 35 min gives
     * "Pred 2 h.", 25 min gives "Pred 25 min.", and under 10 min gives "Pred chvíľou".
     */
    public String getNiceDate(long dateTime) {
        String resp;
        Calendar cNow = Calendar.getInstance();
        Calendar cItem = Calendar.getInstance();
        cItem.setTimeInMillis(dateTime);

        switch (UtilsTime.compareCaledars(cNow, cItem)) {
            case -1:
                resp = "Včera";
                break;
            case 0:
                int diff = (int) (cNow.getTimeInMillis() - cItem.getTimeInMillis());
                int h = (int) TimeUnit.MILLISECONDS.toHours(diff);
                // Removes the whole hours so that m holds only the leftover minutes. For example,
                // 150 minutes gives h 2 and m 30.
                diff -= TimeUnit.HOURS.toMillis(h);
                long m = TimeUnit.MILLISECONDS.toMinutes(diff);

                if (h == 0) {
                    if (m < 10) {
                        resp = "Pred chvíľou";

                    } else {
                        resp = "Pred " + m + " min.";

                    }
                } else {
                    resp = "Pred " + h + " h.";
                }

                break;
            default:
                resp = format(cItem.getTimeInMillis(), "dd. MMM yyyy");
                break;
        }
        return resp;
    }

    /**
     * The diff parameter is an absolute timestamp in milliseconds, formatted with the given
     * pattern in the default locale.
     */
    public String format(long diff, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(diff));
    }



    /**
     * CAT picks a default and TYPE may refine it. An unlisted TYPE keeps the CAT default, so SUP
     * with "0001099" returns ic_cat_2. An unknown CAT returns ic_cat_unknown. CAT must not be
     * null, since a switch on a null String throws NullPointerException.
     */
    public int getTitleTypeText(Context context) {
        int resp = R.string.ic_cat_unknown;
        switch (CAT) {
            case "MNG":
                resp = R.string.info;
                switch (TYPE) {
                    case "0001022":
                        resp = R.string.invite;
                        break;
                    case "0001014":
                        resp = R.string.invite;
                        break;
                    case "0001055"://my obj ready
                        resp = R.string.obj;
                        break;
                }
                break;
            case "SUP":
                resp = R.string.ic_cat_2;
                switch (TYPE) {
                    case "0001072"://watchdog
                        resp = R.string.watch_dog;
                        break;
                    case "0001054"://tip
                    case "0001053"://trick
                        resp = R.string.tip_trick;
                        break;
                    case "0001025":
                        resp = R.string.info;

                        break;
                    case "0001052"://news
                        resp = R.string.news;

                        break;
                }
                break;
            case "OBCH":
                resp = R.string.ic_cat_0;
                switch (TYPE) {
                    case "0001039"://new obchodna zlava
                        resp = R.string.new_discount;

                        break;
                }
                break;

        }
        return resp;
    }

    /**
     * MNG with an unlisted TYPE gives ic_settings_user, and SUP defaults to ic_star. OBCH gives
     * ic_discount whatever the TYPE. Any other CAT leaves resp at 0, so null is returned instead
     * of a drawable.
     */
    public Drawable getIconTypeDrawable(Context context) {
        int resp = 0;
        switch (CAT) {
            case "MNG":
                switch (TYPE) {
                    case "0001022":
                        resp = R.drawable.ic_user_infocenter;
                        break;
                    case "0001014":
                        resp = R.drawable.ic_user_infocenter;
                        break;
                    case "0001055"://my obj ready
                        resp = R.drawable.ic_obj_ready;
                        break;
                    default:
                        resp = R.drawable.ic_settings_user;
                        break;
                }
                break;
            case "SUP":
                resp = R.drawable.ic_star;
                switch (TYPE) {
                    case "0001072"://watchdog
                        resp = R.drawable.ic_watchdog_on;
                        break;
                    case "0001054"://tip
                    case "0001053"://trick
                        resp = R.drawable.ic_trick;
                        break;
                    case "0001025":
                        resp = R.drawable.ic_star;
                        break;
                    case "0001052"://news
                        resp = R.drawable.ic_favorite;
                        break;
                }
                break;
            case "OBCH":
                resp = R.drawable.ic_discount;
                break;

        }

        return resp != 0 ? UtilRes.getDrawable(resp, context) : null;
    }

    /**
     * Reads _PLATNOST_OD and _PLATNOST_DO from getDataMap. With an empty or missing end date, only
     * the start is shown as a relative text. Otherwise both dates go to
     * BindingLETAKY_L.buildTimeText with true.
     */
    public String getDateFB() {
        HashMap<String, String> map = getDataMap();

        String dateFB;
        if (TextUtils.isEmpty(map.get("_PLATNOST_DO"))) {
            dateFB = getNiceDate(UtilDate.parseDate(map.get("_PLATNOST_OD")));
        } else {
            dateFB =BindingLETAKY_L.buildTimeText(UtilDate.parseDate(map.get("_PLATNOST_OD")),UtilDate.parseDate(map.get("_PLATNOST_DO")),true);
        }
        return dateFB;
    }

}
