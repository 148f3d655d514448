package sk.norririx.shopino.startup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.fcm.FCM_MessagingService;
import sk.norririx.shopino.fcm.FcmNotificationIntentBuilder;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;

import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsTime;

/**
 * Shows notifications about the start and end of letak discounts.
 */
public class LetakRemindBroadcst extends BroadcastReceiver {

    /**
     * @param notifyIndex      index of notification
     * @param item             current item
     * @param manager          reference to system alarm service
     * @param scheduleStart    if {@code true} notification is scheduled for start of discount at 12:00 PM
     * @param scheduleEnd      if {@code true} notification is scheduled for end of discount at 12:00 PM
     * @param context          app context
     * @return the new {@code notifyIndex}
     */
    private static int scheduleItem(int notifyIndex,
                                    ModelLETAKY_L item,
                                    AlarmManager manager,
                                    boolean scheduleStart,
                                    boolean scheduleEnd,
                                    Context context) {
        // now is cut to the day too, so on the discount's own day an alarm is still set even after
        // 12:00. AlarmManager then delivers a past trigger time at once.
        final Calendar now = Calendar.getInstance();
        final Calendar calStart = Calendar.getInstance();
        final Calendar calEnd = Calendar.getInstance();

        //start and end set to start of day
        calStart.setTimeInMillis(item.getStartDate());
        calEnd.setTimeInMillis(item.getEndDate());

        UtilsTime.clearUpToDay(now);
        UtilsTime.clearUpToDay(calStart);
        UtilsTime.clearUpToDay(calEnd);

        calStart.set(Calendar.HOUR_OF_DAY, 12);
        calEnd.set(Calendar.HOUR_OF_DAY, 12);

        // The start alarm uses notifyIndex unchanged.
        if (scheduleStart)
            //only if discount has not started yet
            if (now.getTimeInMillis() < calStart.getTimeInMillis()) {
                LogLine.write();
                manager.set(AlarmManager.RTC_WAKEUP, calStart.getTimeInMillis(),
                        buildPI(notifyIndex, true, item, context)
                );
            }

        if (scheduleEnd)
            //only if discount has not ended yet
            if (now.getTimeInMillis() < calEnd.getTimeInMillis()) {
                LogLine.write();
                // The end alarm takes the next index. With notifyIndex 3 and both alarms set, the
                // start uses request code 503, the end uses 504, and 4 is returned.
                notifyIndex++;
                manager.set(AlarmManager.RTC_WAKEUP, calEnd.getTimeInMillis(),
                        buildPI(notifyIndex, false, item, context));
            }
        return notifyIndex;
    }

    /**
     * The request code is index + LETAK_REMINDER. FLAG_UPDATE_CURRENT replaces the extras of an
     * existing PendingIntent with the same code, so reusing an index overwrites that alarm's item.
     */
    private static PendingIntent buildPI(int index, boolean isStart, ModelLETAKY_L item, Context context) {
        return PendingIntent.getBroadcast(context,
                index + RequestCode.LETAK_REMINDER,
                buildIntent(index, isStart, item, context),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    private static Intent buildIntent(int index, boolean isStart, ModelLETAKY_L item, Context context) {
        Intent retVal = new Intent(context, LetakRemindBroadcst.class);
        // The item travels as its string form and is parsed back with BindingLETAKY_L.fromJson in
        // onReceive.
        retVal.putExtra("item", item.toString());
        retVal.putExtra("index", index);
        retVal.putExtra("isStart", isStart);
        return retVal;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BindingLETAKY_L item = BindingLETAKY_L.fromJson(intent.getStringExtra("item"));
        if (item == null) {
            LogLine.write("WTF");
        } else {
            // Settings are read when the alarm fires, so turning both off also silences alarms
            // that are already scheduled.
            final boolean scheduleStart = SettingsActivity.isNotifyDiscountStartEnabled(context);
            final boolean scheduleEnd = SettingsActivity.isNotifyDiscountEndEnabled(context);
            if (scheduleStart || scheduleEnd) {
                context = context.getApplicationContext();
                int index = intent.getIntExtra("index", 0);
                boolean isStart = intent.getBooleanExtra("isStart", false);

                LogLine.write(item);
                LogLine.write(isStart);

                HashMap<String, String> data = new HashMap<>();
                data.put("TITLE", isStart ?
                        context.getString(R.string.notify_item_discount_start) :
                        context.getString(R.string.notify_item_discount_end));
                data.put("SUBTITLE", item.NAZOV);

                // The notification id is index + LETAK_REMINDER_NOTIFI, so index 4 gives 554. A
                // later notification with the same index replaces the earlier one.
                FCM_MessagingService.showNotifi(
                        data,
                        FcmNotificationIntentBuilder.getLetakyO(item, context),
                        true,
                        index + RequestCode.LETAK_REMINDER_NOTIFI,
                        R.drawable.ic_notifi_discount,
                        null,
                        context
                );
            }
        }
    }
}
