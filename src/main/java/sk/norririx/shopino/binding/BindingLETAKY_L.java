/*
 * Extends the leaflet-list model with state fields, an item COUNTER and a shop name. buildTimeText
 * turns a validity range into Slovak text measured in days from today. getTimeText calls it with
 * fromJson false for the short form, and buildNiteTime calls it with true to add dates and the
 * item count. getNameTextColor picks a colour from STATE_TYPE. getByPK and fromJson build
 * instances from the content provider or from a JSON string.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsTime;

public class BindingLETAKY_L extends ModelLETAKY_L {

    /**
     * getNameTextColor switches on the same literals, 0 to 2. OLD and any other value fall to the
     * default colour.
     */
    public interface StateType {
        int NEW = 0;
        int NOW = 1;
        int FUTURE = 2;
        int OLD = 3;
    }


    public int SHOP_STATE = 0;

    public int STATE_TYPE;

    public int IS_NEW;

    public int COUNTER = 0;

    public String SHOP_NAZOV;


    /**
     * Returns null unless both times are above 1. All three calendars go through
     * UtilsTime.clearUpToDay before any comparison, so the differences below count whole days.
     * There are three outcomes: the range has not started, it has ended, or it is running.
     */
    public static String buildTimeText(long start, long end, boolean fromJson) {
        String result = null;
        if (start > 1 && end > 1) {
            Calendar now = Calendar.getInstance();
            Calendar startCalender = Calendar.getInstance();
            Calendar endCalender = Calendar.getInstance();
            startCalender.setTimeInMillis(start);
            endCalender.setTimeInMillis(end);

            UtilsTime.clearUpToDay(now);
            UtilsTime.clearUpToDay(startCalender);
            UtilsTime.clearUpToDay(endCalender);

            StringBuilder sb = new StringBuilder();


            // Start after today gives "za N dní" when N > 1; a start one day away gives "od
            // zajtra".
            if (startCalender.getTimeInMillis() > now.getTimeInMillis()) {
                long diff = startCalender.getTimeInMillis() - now.getTimeInMillis();
                long days = TimeUnit.MILLISECONDS.toDays(diff);
                sb.append(days > 1 ? ("za " + days + " dní") : "od zajtra");
                // The braceless if owns the whole if/else-if chain, so dates are added only when
                // fromJson is true. The start date omits the year and month it shares with the end
                // date, for example "dd.-dd.MM.yyyy" within one month.
                if (fromJson)
                    if (startCalender.get(Calendar.YEAR) != endCalender.get(Calendar.YEAR)) {
                        sb
                                .append(" (")
                                .append(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(start)))
                                .append("-")
                                .append(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(end)))
                                .append(")");
                    } else if (startCalender.get(Calendar.MONTH) != endCalender.get(Calendar.MONTH)) {
                        sb
                                .append(" (")
                                .append(new SimpleDateFormat("dd.MM.", Locale.ENGLISH).format(new Date(start)))
                                .append("-")
                                .append(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(end)))
                                .append(")");
                    } else {
                        sb
                                .append(" (")
                                .append(new SimpleDateFormat("dd.", Locale.ENGLISH).format(new Date(start)))
                                .append("-")
                                .append(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(end)))
                                .append(")");
                    }
            } else if (endCalender.getTimeInMillis() < now.getTimeInMillis()) {
                sb.append("po platnosti");
                if (fromJson)
                    sb
                            .append(" (")
                            .append(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(end)))
                            .append(")");
            } else {
                long diff = endCalender.getTimeInMillis() - now.getTimeInMillis();
                long days = TimeUnit.MILLISECONDS.toDays(diff);
                // An end on today's day gives a zero day difference and the text "ešte dnes".
                if (days == 0) {
                    sb.append("ešte dnes");
                    if (fromJson)
                        sb
                                .append(" (")
                                .append(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(end)))
                                .append(")");
                } else {
                    // An end year more than two years past the current year returns an empty
                    // string rather than null.
                    if (endCalender.get(Calendar.YEAR) - now.get(Calendar.YEAR) > 2)
                        return "";
                    // One remaining day reads "ešte 1 deň", and five read "ešte 5 dní".
                    sb
                            .append("ešte ")
                            .append(days)
                            .append(days > 1 ? " dní" : " deň");
                    if (fromJson)
                        sb
                                .append(" (do ")
                                .append(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(end)))
                                .append(")");
                }
            }
            result = sb.toString();
        }
        return result;
    }

    public String getTimeText() {
        return buildTimeText(UtilDate.parseDate(DAT_OD), UtilDate.parseDate(DAT_DO), false);
    }

    /**
     * 0, 1 and 2 get accent, main and orange colours. Every other value gets primary black.
     */
    public int getNameTextColor(Context c) {
        switch (STATE_TYPE) {
            case 0:
                return UtilRes.getColor(R.color.colorAccent, c);
            case 1:
                return UtilRes.getColor(R.color.main_color, c);
            case 2:
                return UtilRes.getColor(R.color.orange_500, c);
            default:
                return UtilRes.getColor(R.color.TextBlackPrimary, c);
        }
    }


    /**
     * Adds the count only when COUNTER is positive, so 12 adds ", 12 položiek".
     */
    public String buildNiteTime() {
        String result = buildTimeText(UtilDate.parseDate(DAT_OD), UtilDate.parseDate(DAT_DO), true);
        if (COUNTER > 0)
            result += ", " + COUNTER + " položiek";
        return result;
    }

    /**
     * With no matching row, this returns an empty, uninitialised object rather than null. Null
     * comes back only when reading the cursor throws.
     */
    public static BindingLETAKY_L getByPK(String pk, Context c) {
        Cursor cursor = c.getContentResolver().query(Contract.LETAKY_L.buildMainUri(),
                null,
                CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", pk),
                null, null);
        BindingLETAKY_L leafs = new BindingLETAKY_L();
        try {
            if (cursor.moveToFirst()) {
                leafs.initObj(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            leafs = null;
        }
        return leafs;
    }

    /**
     * Returns null, after printing the trace, when Gson cannot parse the string.
     */
    public static BindingLETAKY_L fromJson(String v) {
        BindingLETAKY_L row = null;
        try {
            row = new Gson().fromJson(v, BindingLETAKY_L.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }


}
