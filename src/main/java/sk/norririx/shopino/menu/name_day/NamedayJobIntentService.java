/*
 * Posts a daily notice of contacts whose birthday or name day falls on today's date. schedule()
 * sets an inexact daily alarm that starts this IntentService, first at 8:00 today or tomorrow, and
 * both onHandleIntent and the nested JobService run makeJob. makeJob clears earlier notices,
 * checks the settings switches and queries PHONE_CONTACT rows for today's month and day.
 * showNotifi then splits those rows into a birthday group and a name-day group, with at most one
 * notification per group. Tapping a notification opens NameDayActivity above MenuActivity.
 */
package sk.norririx.shopino.menu.name_day;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;

import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsTime;

public class NamedayJobIntentService extends IntentService {

    public NamedayJobIntentService() {
        super(NamedayJobIntentService.class.getSimpleName());
    }

    @SuppressWarnings("ConstantConditions")
    public static void schedule(Context context) {
        // Example: at 09:30, 8:00 today has already passed, so cal moves to 8:00 tomorrow and
        // delay is 22.5 hours; at 07:00, delay is one hour.
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        UtilsTime.clearUpToDay(cal);
        cal.set(Calendar.HOUR_OF_DAY, 8);

        long delay;
        if (cal.getTimeInMillis() < now.getTimeInMillis()) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
            delay = cal.getTimeInMillis() - now.getTimeInMillis();
        } else {
            delay = cal.getTimeInMillis() - now.getTimeInMillis();
        }
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assert alarmMgr != null;
        // RTC_WAKEUP expects an absolute wall-clock time
        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis() + delay,
                AlarmManager.INTERVAL_DAY,
                getPI(context)
        );

    }

    /**
     * The request code is fixed and FLAG_UPDATE_CURRENT is set, so each call yields a matching
     * PendingIntent. Calling schedule again therefore replaces the alarm rather than adding a
     * second one.
     */
    private static PendingIntent getPI(Context context) {
        return PendingIntent.getService(
                context,
                RequestCode.NAMEDAY_SERVICE,
                new Intent(context, NamedayJobIntentService.class),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        makeJob(this);
    }

    private static void makeJob(Context context) {

        boolean isBirthdayEnabled = SettingsActivity.isSeasonDays_Birthday(context);
        boolean isNamedayEnabled = SettingsActivity.isSeasonDays_NameDaysEnabled(context);
        final int nameDayType = SettingsActivity.getNameDayType(context);


        // Old notifications are cleared before the settings check, so switching both options off
        // also removes earlier notices on the next run.
        hideNotify(context);
        if (!isNamedayEnabled && !isBirthdayEnabled) return;


        Calendar cal = Calendar.getInstance();
        // Matches TYPE 3 rows and rows of the name-day type from settings whose MONTH and DAY are
        // today's. Calendar months are zero-based, hence the +1; on 5 March the filter is MONTH =
        // 3 AND DAY = 5.
        ArrayList<ModelPHONE_CONTACT> conArr = UtilDb.buildQueryArr(
                Contract.PHONE_CONTACT.buildMainUri(),
                " TYPE IN (3," + nameDayType + ")  AND MONTH = " + (cal.get(Calendar.MONTH) + 1) + " AND DAY = " + cal.get(Calendar.DAY_OF_MONTH),
                ModelPHONE_CONTACT.class,
                context
        );

        if (!conArr.isEmpty()) {

            showNotifi(context, conArr, nameDayType, isBirthdayEnabled, isNamedayEnabled);

        }
    }

    private static void showNotifi(Context context, ArrayList<ModelPHONE_CONTACT> conArr, int nameDayType, boolean isBirthdayEnabled, boolean isNamedayEnabled) {
        ArrayList<ModelPHONE_CONTACT> itemsBirthday = new ArrayList<>();
        ArrayList<ModelPHONE_CONTACT> itemsNameday = new ArrayList<>();
        for (ModelPHONE_CONTACT contact : conArr) {
            // TYPE 3 rows are kept only when birthdays are enabled; any other returned type counts
            // as a name day, kept only when name days are enabled.
            if (isBirthdayEnabled && contact.TYPE == 3) {
                itemsBirthday.add(contact);
            } else if (isNamedayEnabled && contact.TYPE != 3) {
                itemsNameday.add(contact);
            }
        }
        // One match uses the singular title and more than one uses the plural. An empty group
        // posts nothing, so its notification stays cancelled.
        if (itemsBirthday.size() == 1) {
            // Notification id BIRTHDAY is for birthdays and id NAMEDAY for name days. These match
            // the ids cancelled in hideNotify().
            showNotifiItem(context, R.string.birthday_one, buildNames(itemsBirthday), RequestCode.Notifi.BIRTHDAY, "BIRTHDAY");
        } else if (itemsBirthday.size() > 1) {
            showNotifiItem(context, R.string.birthday_multile, buildNames(itemsBirthday), RequestCode.Notifi.BIRTHDAY, "BIRTHDAY");
        }
        if (itemsNameday.size() == 1) {
            showNotifiItem(context, R.string.nameday_one, buildNames(itemsNameday), RequestCode.Notifi.NAMEDAY, "NAMEDAY");
        } else if (itemsNameday.size() > 1) {
            showNotifiItem(context, R.string.nameday_multile, buildNames(itemsNameday), RequestCode.Notifi.NAMEDAY, "NAMEDAY");
        }
    }

    public static void hideNotify(Context context) {
        NotificationManagerCompat.from(context).cancel(RequestCode.Notifi.NAMEDAY);
        NotificationManagerCompat.from(context).cancel(RequestCode.Notifi.BIRTHDAY);
    }

    /**
     * Posting with a fixed id replaces any earlier notification that has the same id.
     */
    private static void showNotifiItem(Context context, @StringRes int titleId, String names, final int id, final String idString) {

        @SuppressWarnings("deprecation") NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, getChannel(context, idString))
                .setSmallIcon(R.drawable.ic_notifi)
                .setContentTitle(context.getString(titleId))
                .setContentIntent(buildNotifiIntent(context))
                .setContentText(names)
                .setPriority(Notification.PRIORITY_DEFAULT);
        NotificationManagerCompat.from(context).notify(id, mBuilder.build());
    }

    /**
     * Builds a back stack, so pressing Back in NameDayActivity returns to MenuActivity.
     */
    private static PendingIntent buildNotifiIntent(Context context) {
        return TaskStackBuilder.create(context)
                .addNextIntent(MenuActivity.buildIntent(context))
                .addNextIntent(NameDayActivity.buildIntent(context))
                .getPendingIntent(RequestCode.NAMEDAY_INTENT, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * On Android O and later the channel is created before use, and creating it again with the
     * same id does not add a second channel. The id also serves as the channel's name and
     * description; older versions use only the returned string.
     */
    private static String getChannel(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = channelId;
            String description = channelId;
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            return channel.getId();
        }
        return channelId;
    }

    /**
     * Joins the contacts' NAME values with ", ", so two contacts named A and B give "A, B".
     */
    private static String buildNames(ArrayList<ModelPHONE_CONTACT> itemsBirthday) {
        StringBuilder builder = new StringBuilder();
        for (ModelPHONE_CONTACT modelPHONE_contact : itemsBirthday) {
            if (builder.length() != 0) {
                builder.append(", ");
            }
            builder.append(modelPHONE_contact.NAME);
        }
        return builder.toString();
    }


    /**
     * Runs the same makeJob as the IntentService, but inside onStartJob on the main thread.
     * Returning false tells the system the work is already finished.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static class NamedayJobService extends JobService {
        @Override
        public boolean onStartJob(JobParameters params) {
            makeJob(this);
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            // Returning true asks the system to reschedule the job if it is stopped.
            return true;
        }
    }
}
