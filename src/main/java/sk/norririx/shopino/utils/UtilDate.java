/*
 * Converts between yyyy-MM-dd HH:mm:ss strings and epoch milliseconds, and turns times into
 * relative labels and elapsed-time text. One shared formatter does both the parsing and the
 * formatting. getNiceDate gives tomorrow, yesterday or today for a day difference of 1, -1 or 0,
 * and a full date otherwise. getDateDiff subtracts two parsed strings and spells out the gap in
 * years, in months, or in days, hours and minutes.
 */
package sk.norririx.shopino.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import sk.norririx.shopino.R;

import tk.velsato.android_help_library.utils.UtilsDateFormat;
import tk.velsato.android_help_library.utils.UtilsTime;

public class UtilDate {

    @SuppressWarnings("WeakerAccess")
    static DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);


    /**
     * Any failure, including a null or unparseable string, leaves out at 0, so callers get the
     * epoch instead of an exception.
     */
    public static long parseDate(String date) {
        long out = 0;
        try {
            out = formatter.parse(date).getTime();
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * Returns null only when formatting throws.
     */
    @Nullable
    public static String toDateString(long time) {
        String out = null;
        try {
            out = formatter.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }


    public static String getNiceDate(String d) {
        return TextUtils.isEmpty(d) ? null : getNiceDate(parseDate(d));
    }

    public static String getNiceDate(long d){
        String out;
        int diferance = UtilsTime.compareCaledars(d, System.currentTimeMillis());
        switch (diferance) {
            case 1:
                out = "Zajtra";
                break;
            case -1:
                out = "Včera";
                break;
            case 0:
                out = "Dnes";
                break;
            default:
                out = UtilsDateFormat.getLongD(d);
                break;
        }
        return out;
    }

    /**
     * Uses the same cases as getNiceDate(long), but measured against the given now, with labels
     * from resources and the caller's formatter for all other days.
     */
    public static String getNiceDate(long date, long dateNow , DateFormat formatter, Context c){

        String out;
        int diferance = compareCaledars(date, dateNow);
        switch (diferance) {
            case 1:
                out = c.getResources().getString(R.string.tomorrow);
                break;
            case -1:
                out = c.getResources().getString(R.string.yesterday);
                break;
            case 0:
                out = c.getResources().getString(R.string.today);
                break;
            default:
                out = formatter.format(new Date(date));
                break;
        }
        return out;
    }

    /**
     * Puts each millisecond value into a default-zone Calendar and passes both to the Calendar
     * overload, whose result depends only on the year and the day of year.
     */
    public static int compareCaledars(long startTime, long endTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        UtilsTime.clearUpToDay(startCalendar);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        UtilsTime.clearUpToDay(endCalendar);

        return compareCaledars(startCalendar, endCalendar);
    }

    /**
     * Each calendar becomes year * 10000 + day of year. For example, days 41 and 40 of the same
     * year give 1, and any result other than 0 or ±1 means the days are further apart or fall in
     * different years.
     */
    public static int compareCaledars(Calendar startCalendar, Calendar endCalendar) {

        int start = startCalendar.get(Calendar.DAY_OF_YEAR) + (startCalendar.get(Calendar.YEAR) * 10000);
        int end = endCalendar.get(Calendar.DAY_OF_YEAR) + (endCalendar.get(Calendar.YEAR) * 10000);

        return start - end;
    }

    public static String getDateDiff(String d, String d2, boolean zatvorky) {
        String out = "";
        if (!TextUtils.isEmpty(d) && !TextUtils.isEmpty(d2)) {

            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // The millisecond difference is read as a moment after the epoch, in UTC, so its
            // calendar fields stand for elapsed units.
            cal.setTimeInMillis(parseDate(d2) - parseDate(d));

            StringBuilder builder = new StringBuilder();


            // Example: a gap of 26 hours lands on day 2 of 1970 at 02:00, so rok is 0, mes 0, dni
            // 1 and hod 2, which gives "1 den 2 hod".
            int rok = cal.get(Calendar.YEAR) - 1970;
            if (rok > 1) {
                builder.append(rok + " rokov");
            } else {
                // When the gap is between one and two years, 12 is added to the month, so a
                // 14-month gap prints as 14 months; three months or more prints in months only.
                int mes = cal.get(Calendar.MONTH) + (rok == 1 ? 12 : 0);
                if (mes > 2) {
                    builder.append(mes + " mesiacov");
                } else {
                    int dni = cal.get(Calendar.DAY_OF_YEAR) - 1;
                    if (dni != 0) {
                        builder.append(dni);
                        if (dni == 1) {
                            builder.append(" den ");
                        } else {
                            builder.append(" dni ");
                        }
                    }
                    int hod = cal.get(Calendar.HOUR_OF_DAY);
                    if (hod != 0) {
                        builder.append(hod + " hod ");
                    }
                    int min = cal.get(Calendar.MINUTE);
                    if (min != 0) {
                        builder.append(min + " min");
                    }
                }
            }

            // If either input string is empty, out stays "" whatever the value of zatvorky.
            if (zatvorky) {
                out = "(" + (builder.toString().trim()) + ")";
            } else {
                out = builder.toString().trim();
            }

        }
        return out;
    }

}
