/*
 * Turns timestamps into day offsets and relative labels. compareCaledars(long,long) places both
 * times in the default time zone and subtracts their calendar-day numbers. funnyDateDormater maps
 * offsets -1, 0 and 1 to localized yesterday, today and tomorrow strings and formats every other
 * offset as a date. change_UTC_0_toDeviceTimezone shifts a time by the device zone's current
 * offset.
 */
package tk.velsato.android_help_library.utils;

import android.content.Context;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import tk.velsato.android_help_library.R;

public class UtilsTime {

    /**
     * The item time is the first argument to compareCaledars, so a positive result means the
     * item's day is later. An item one day after the actual time gives 1, which is tomorrow.
     */
    public static String funnyDateDormater(final Context ctx, long actualTimeMillis, long itemTimeMillis) {
        String strDate = "";
        final int diferance = compareCaledars(itemTimeMillis, actualTimeMillis);

        switch (diferance) {
            case DayUnits.YESTERDAY:
                strDate = ctx.getString(R.string.ahl_yesterday);
                break;

            case DayUnits.TODAY:
                strDate = ctx.getString(R.string.ahl_today);
                break;

            case DayUnits.TOMORROW:
                strDate = ctx.getString(R.string.ahl_tomorrow);
                break;

            default:
                // The default-locale medium date format is used for any offset outside -1..1.
                DateFormat formatter = DateFormat.getDateInstance();
                strDate = formatter.format(new Date(itemTimeMillis));
                break;
        }
        return strDate;
    }

    /**
     * This works like the overload above, but the caller's formatter handles offsets outside
     * -1..1.
     */
    public static String funnyDateDormater(final Context ctx, long actualTimeMillis, long itemTimeMillis, DateFormat formatter) {
        String strDate = "";
        final int diferance = compareCaledars(itemTimeMillis, actualTimeMillis);

        switch (diferance) {
            case DayUnits.YESTERDAY:
                strDate = ctx.getString(R.string.ahl_yesterday);
                break;

            case DayUnits.TODAY:
                strDate = ctx.getString(R.string.ahl_today);
                break;

            case DayUnits.TOMORROW:
                strDate = ctx.getString(R.string.ahl_tomorrow);
                break;

            default:
                strDate = formatter.format(new Date(itemTimeMillis));
                break;
        }
        return strDate;
    }

    public interface DayUnits {
        /**
         * These values match compareCaledars results for adjacent days.
         */
        int YESTERDAY = -1;
        int TODAY = 0;
        int TOMORROW = 1;
    }

    /**
     * HOUR, HOUR_OF_DAY and AM_PM are all cleared, so neither the 12-hour nor the 24-hour fields
     * keep the time of day.
     */
    public static void clearUpToDay(Calendar cal) {
        cal.clear(Calendar.MILLISECOND);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.HOUR_OF_DAY);
        cal.clear(Calendar.AM_PM);
    }


    public static int compareCaledars(Calendar calendarStart, Calendar calendarEnd) {
        // The result is the difference in calendar days, across years too. For example, January 1
        // against December 31 of the year before gives 1.
        final long startDayOfYear = toDayNumber(calendarStart);
        final long endDayOfYear = toDayNumber(calendarEnd);
        return (int) (startDayOfYear - endDayOfYear);
    }

    /**
     * Copies year, month and day into a UTC calendar at midnight and counts whole days since the
     * epoch. Daylight-saving shifts in the source zone therefore cannot change the count; for
     * example, 1970-01-02 gives 1.
     */
    private static long toDayNumber(Calendar cal) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        return TimeUnit.MILLISECONDS.toDays(utc.getTimeInMillis());
    }

    public static int compareCaledars(long calendarStart, long calendarEnd) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(calendarStart);
        clearUpToDay(start);

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(calendarEnd);
        clearUpToDay(end);

        return compareCaledars(start, end);
    }

    /**
     * Subtracts the raw zone offset, plus one hour when daylight time is in effect now, not at the
     * given time. With a +1h zone in daylight time, the input loses 2h.
     */
    public static long change_UTC_0_toDeviceTimezone(long time_from_utc_0) {
        Calendar mCalendar = Calendar.getInstance();
        TimeZone mTimeZone = mCalendar.getTimeZone();
        long offS = mTimeZone.getRawOffset();
        if (mTimeZone.inDaylightTime(new Date(mCalendar.getTimeInMillis()))) {
            offS += TimeUnit.HOURS.toMillis(1);
        }
        return time_from_utc_0 - offS;
    }

}
