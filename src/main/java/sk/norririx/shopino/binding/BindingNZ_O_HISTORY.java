/*
 * Adds display helpers to the history-row model. It turns the old and new quantities into short
 * strings and maps CHANGE_TYPE 0 to 4 to an icon and a message. It also shortens the author's name
 * and sorts rows into time buckets. getTimeHeaderName and getHeaderID apply the same thresholds to
 * DATE_TIME, so a row's label and its grouping id stay in step, and a change to one needs the same
 * change in the other. userName is set from outside; when it is empty, the name falls back to the
 * "me" string.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelNZ_O_HISTORY;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsTime;

public class BindingNZ_O_HISTORY extends ModelNZ_O_HISTORY {

    public String userName;

    public String getHistoryItems() {
        // Strips the text ".00" so whole quantities print without decimals; for example, a plain
        // string of 3.00 becomes "3", while 2.50 stays as it is.
        return UtilsBigDecimal.getNewBigDecimal(POCET_OLD, 2).toPlainString().replace(".00", "");
    }

    public String getNewItems() {
        // Formats POCET the same way as getHistoryItems but adds an "x" prefix, so 4.00 gives
        // "x4".
        return "x" + UtilsBigDecimal.getNewBigDecimal(POCET, 2).toPlainString().replace(".00", "");
    }

    public Drawable getChangeIcon(Context context) {
        // Codes other than 0 to 4 give null, so callers must cope with having no icon.
        switch (CHANGE_TYPE) {
            case 0:
                return UtilRes.getDrawable(R.drawable.ic_add, context);
            case 1:
                return UtilRes.getDrawable(R.drawable.ic_change, context);
            case 2:
                return UtilRes.getDrawable(R.drawable.ic_remove, context);
            case 3:
                return UtilRes.getDrawable(R.drawable.ic_done_all, context);
            case 4:
                return UtilRes.getDrawable(R.drawable.ic_ok, context);
            default:
                return null;
        }
    }

    public String getTimeHeaderName(Context context) {

        String out;

        // An empty DATE_TIME counts as a row made just now.
        if (TextUtils.isEmpty(DATE_TIME)) {
            out = context.getString(R.string.now);
        } else {
            long time = UtilDate.parseDate(DATE_TIME);
            long difference = System.currentTimeMillis() - time;

            // toMinutes truncates, so 4 minutes 59 seconds still gives 4 and shows the "now"
            // label.
            if (TimeUnit.MILLISECONDS.toMinutes(difference) < 5) {
                out = context.getString(R.string.now);
            } else if (TimeUnit.MILLISECONDS.toMinutes(difference) < 60) {
                // From 5 to 59 whole minutes, the count goes into the string, so 30 minutes passes
                // "30".
                out = context.getString(R.string.dateformat_under_hour, String.valueOf(TimeUnit.MILLISECONDS.toMinutes(difference)));
            } else {
                // At an hour or more, the label depends on how the two calendar days compare: 0
                // gives whole hours, -1 the yesterday string, and any other result the locale's
                // default date format.
                int type = UtilDate.compareCaledars(time, System.currentTimeMillis());
                switch (type) {
                    case 0:
                        out = context.getString(R.string.dateformat_many_hours, String.valueOf(TimeUnit.MILLISECONDS.toHours(difference)));
                        break;
                    case -1:
                        out = context.getString(R.string.yesterday);
                        break;
                    default:
                        out = DateFormat.getDateInstance().format(new Date(time));
                }

            }
        }

        return out;
    }

    public String buildSimpleUserName(String userID, Context context) {
        String out = userName;
        // userID is dereferenced, so it must not be null. A row written by the given user, or one
        // with no name, shows the "me" string.
        if (TextUtils.isEmpty(out) || userID.equals(USER)) {
            out = context.getString(R.string.me);
        } else {
            // Multi-word names shrink to upper-case initials, so "jan novak" gives "JN". A single
            // word is returned as it is and keeps its case.
            if (out.trim().contains(" ")) {
                StringBuilder builder = new StringBuilder();
                String[] names = out.trim().split("\\s+");
                for (String name : names) {
                    builder.append(name.trim().charAt(0));
                }
                out = builder.toString().toUpperCase();
            }
        }
        return out;
    }

    public String getChangeMessage(Context context) {
        String changeMessage = null;

        // Only case 1 fills in a value, the old quantity from getHistoryItems. Codes outside 0 to
        // 4 leave the message null.
        switch (CHANGE_TYPE) {
            case 0:
                changeMessage = context.getResources().getString(R.string.item_added);
                break;
            case 1:
                changeMessage = context.getResources().getString(R.string.counter_changed, getHistoryItems());
                break;
            case 2:
                changeMessage = context.getResources().getString(R.string.item_removed_nzo);
                break;
            case 3:
                changeMessage = context.getResources().getString(R.string.item_activated);
                break;
            case 4:
                changeMessage = context.getResources().getString(R.string.shopped);
        }

        return changeMessage;

    }

    /**
     * Header id used to group rows. It follows the same thresholds as getTimeHeaderName. Every row
     * from 5 to 59 minutes old gets 60. Same-day and yesterday rows get whole hours plus one, times
     * 60, e.g. 3 hours gives 240.
     */
    public long getHeaderID() {
        long out = 5; //"teraz"
        if (!TextUtils.isEmpty(DATE_TIME)) {
            long time = UtilDate.parseDate(DATE_TIME);
            long difference = System.currentTimeMillis() - time;

            // Rows under 5 minutes old, or with no DATE_TIME, keep 5, which matches the "now"
            // label.
            if (TimeUnit.MILLISECONDS.toMinutes(difference) >= 5) {
                if (TimeUnit.MILLISECONDS.toMinutes(difference) < 60) {
                    out = 60;
                } else {
                    int type = UtilDate.compareCaledars(time, System.currentTimeMillis());
                    switch (type) {
                        case 0:
                        case -1:
                            out = (TimeUnit.MILLISECONDS.toHours(difference) + 1) * 60;
                            break;
                        default:
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(time);
                            UtilsTime.clearUpToDay(cal);
                            // Older rows use the date from UtilsTime.clearUpToDay in minutes since
                            // the epoch. That value is far above the hour-based ids, so these
                            // groups do not clash with them.
                            out = TimeUnit.MILLISECONDS.toMinutes(cal.getTimeInMillis());
                    }

                }
            }
        }
        return out;
    }

}
