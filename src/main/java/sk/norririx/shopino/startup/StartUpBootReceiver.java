package sk.norririx.shopino.startup;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sk.norririx.shopino.menu.name_day.NamedayJobIntentService;

/**
 * {@link BroadcastReceiver} run after boot; reschedules todo reminders and name day notifications.
 */
public class StartUpBootReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The system drops alarms on reboot, so the reminders and name day job are scheduled again
        // here.
        TodoRemindBroadcst.reschedule(context);
        NamedayJobIntentService.schedule(context);
    }
}
