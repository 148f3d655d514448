/*
 * Schedules to-do reminders with AlarmManager and turns each alarm into a notification. reschedule
 * reads the reminder-bearing lists and the single items on a background thread and gives each one
 * an alarm. The alarm's PendingIntent targets this receiver and carries the model's toString text
 * plus a running index. Lists take indexes 0 to n-1 and single items continue from n. That index
 * yields the alarm request code, the notification id and the tap request code, so each slot
 * replaces what it posted before. onReceive reads the model back with fromJson, re-checks the
 * database that the entry is still open, then notifies.
 */
package sk.norririx.shopino.startup;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.todo.TodoLActivity;
import sk.norririx.shopino.menu.todo.TodoOActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelTODO_L;
import sk.norririx.shopino.provider.model.ModelTODO_O;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsTime;

public class TodoRemindBroadcst extends BroadcastReceiver {

    /**
     * Returns at once and does the work on a new thread against the application context. Any
     * exception is printed, and the alarms not yet set in that run are skipped.
     */
    public static void reschedule(final Context context) {
        final Context ctx = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Picks lists with a PRIPOMIENKA that still have at least one non-deleted
                    // child with no own PRIPOMIENKA and no VYBAVENE value.
                    ArrayList<ModelTODO_L> items = UtilDb.buildQueryArr(
                            Contract.TODO_L.buildMainUri(),
                            "PRIPOMIENKA IS NOT NULL " +
                                    " AND EXISTS (SELECT * FROM TODO_O o WHERE o.DELETED=0 " +
                                    "                   AND o.PARENT_INNER = TODO_L.PK_INNER " +
                                    "                   AND o.PRIPOMIENKA IS NULL " +
                                    "                   AND VYBAVENE IS NULL)",
                            ModelTODO_L.class,
                            ctx
                    );

                    // Picks non-deleted, unresolved items whose PRIPOMIENKA is now or later in
                    // local time, so reminders already in the past are not rescheduled.
                    ArrayList<ModelTODO_O> itemsO = UtilDb.buildQueryArr(
                            Contract.TODO_O.buildMainUri(),
                            "DELETED  = 0 " +
                                    " AND VYBAVENE IS NULL " +
                                    " AND datetime(PRIPOMIENKA) >=datetime('now', 'localtime')",
                            ModelTODO_O.class,
                            ctx
                    );


                    AlarmManager manager = (AlarmManager) ctx.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                    for (int i = 0; i < items.size(); i++) {
                        LogLine.write();
                        scheduleItem(i, items.get(i), null, manager, ctx);
                    }

                    // index starts at items.size() so list and item slots never collide; with 3
                    // lists and 2 items the lists get 0, 1 and 2 and the items get 3 and 4.
                    for (int i = 0, index = items.size(); i < itemsO.size(); i++, index++) {
                        LogLine.write();
                        scheduleItem(index, null, itemsO.get(i), manager, ctx);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * A list gets a daily repeating alarm at the hour and minute of its REMIND_TIME; otherwise
     * itemO is used and gets a single alarm at its exact REMIND_TIME.
     */
    private static void scheduleItem(int index, ModelTODO_L itemL, ModelTODO_O itemO, AlarmManager manager, Context context) {
        if (itemL != null) {
            Calendar now = Calendar.getInstance();
            UtilsTime.clearUpToDay(now);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(itemL.getREMIND_TIME());
            // Only the hour and minute of REMIND_TIME are copied onto today's date, so the stored
            // date of a list reminder has no effect.
            now.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
            now.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
            // If today's slot has already passed, the first alarm moves to tomorrow; with a
            // reminder at 08:30 and the time now 10:00, the first alarm fires tomorrow at 08:30
            // and then every INTERVAL_DAY.
            if (now.getTimeInMillis() < System.currentTimeMillis()) {
                now.add(Calendar.DAY_OF_MONTH, 1);
            }

            manager.setRepeating(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(), AlarmManager.INTERVAL_DAY, buildPI(index, itemL, null, context));
        } else {
            LogLine.write(itemO);
            // RTC_WAKEUP wakes the device at the stored wall-clock time.
            manager.set(AlarmManager.RTC_WAKEUP, itemO.getREMIND_TIME(), buildPI(index, null, itemO, context));
        }
    }

    /**
     * The request code is index + TODO_REMINDER. Extras do not count when PendingIntents are
     * matched, so the same index yields the same PendingIntent. Rescheduling therefore replaces the
     * earlier alarm, and FLAG_UPDATE_CURRENT swaps in the new extras.
     */
    private static PendingIntent buildPI(int index, ModelTODO_L itemL, ModelTODO_O itemO, Context context) {
        return PendingIntent.getBroadcast(context, index + RequestCode.TODO_REMINDER, buildIntent(index, itemL, itemO, context), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Only the non-null model is stored, so the receiver gets just one of the itemL and itemO
     * extras; index is always present.
     */
    private static Intent buildIntent(int index, ModelTODO_L itemL, ModelTODO_O itemO, Context context) {
        Intent intent = new Intent(context, TodoRemindBroadcst.class);
        if (itemL != null) {
            intent.putExtra("itemL", itemL.toString());
        }
        if (itemO != null) {
            intent.putExtra("itemO", itemO.toString());
        }
        intent.putExtra("index", index);
        return intent;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        LogLine.write();
        // -100 stands in for a missing index and still feeds the notification id arithmetic.
        int index = intent.getIntExtra("index", -100);
        ModelTODO_L itemL = ModelTODO_L.fromJson(intent.getStringExtra("itemL"));
        ModelTODO_O itemO = ModelTODO_O.fromJson(intent.getStringExtra("itemO"));
        // A list extra takes precedence if both happen to be present.
        if (itemL != null) {
            makeTodoL(index, itemL, context);
        } else if (itemO != null) {
            makeTodoO(index, itemO, context);
        }

    }

    /**
     * The key is re-queried so an item deleted or resolved after its alarm was set produces no
     * notification.
     */
    private void makeTodoO(int index, ModelTODO_O itemO, Context context) {

        // buildSelectionQuery receives the token name PK_INNER and the item's key for the
        // ?PK_INNER? token in the selection.
        ArrayList<ModelTODO_O> itemsO = UtilDb.buildQueryArr(
                Contract.TODO_O.buildMainUri(),
                CursorUtil.buildSelectionQuery(
                        // language=SQLite
                        "PK_INNER = '?PK_INNER?' AND DELETED = 0 " +
                                " AND VYBAVENE IS NULL",
                        "PK_INNER", itemO.PK_INNER
                ),
                ModelTODO_O.class,
                context);

        if (itemsO.isEmpty()) {
            return;
        }

        // The fresh row replaces the copy from the intent, so the text and phone number shown are
        // current.
        itemO = itemsO.get(0);

        NotificationManagerCompat nm = NotificationManagerCompat.from(context.getApplicationContext());
        // PRIORITY_MAX together with the full-screen intent asks the system to show the reminder
        // as prominently as it allows, even on the lock screen.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder
                .setTicker(context.getResources().getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notifi)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(context.getString(R.string.add_remind_task))
                .setContentText(itemO.POPIS)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(buildNotifiIntent(index, itemO, context))
                .setFullScreenIntent(buildNotifiIntent(index, itemO, context), true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
        ;

        // The call action is added only when a number is stored. ACTION_CALL places the call
        // directly instead of opening the dialer.
        if (!TextUtils.isEmpty(itemO.PHONE_NUM)) {
            builder.addAction(R.drawable.ic_notifi_call, context.getString(R.string.call),
                    PendingIntent.getActivity(context, RequestCode.TODO_REMINDER_NOTIFI_CALL, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + itemO.PHONE_NUM)), PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // The notification id is index + TODO_REMINDER_NOTIFI, so a later alarm for the same index
        // replaces the notification already shown.
        nm.notify
                (index + RequestCode.TODO_REMINDER_NOTIFI, builder.build());

    }

    /**
     * Posts a summary for a list, or cancels its daily alarm when the list's REMIND_TIME is zero.
     */
    private void makeTodoL(int index, ModelTODO_L item, Context context) {

        // DUAL is queried with two scalar subqueries: the count of open, non-deleted children and
        // their POPIS joined by ';;;;'. Both apply only while the list is undeleted and has a
        // PRIPOMIENKA, and otherwise give zero and NULL.
        Cursor c = context.getContentResolver().query(
                Contract.DUAL.buildMainUri(),
                CursorUtil.buildProjectionQuery(
                        new String[]{

                                // language=SQLite
                                "(SELECT COUNT(*) FROM TODO_O o WHERE o.PARENT_INNER= '?PK_INNER?' AND ifNUll(o.VYBAVENE, '0') = '0' AND o.DELETED = 0" +
                                        " AND EXISTS (SELECT * FROM TODO_L l WHERE l.PK_INNER= '?PK_INNER?' AND ifNUll(l.PRIPOMIENKA, '0') <> '0' AND l.DELETED = 0 ) )",

                                // language=SQLite
                                "(SELECT GROUP_CONCAT(POPIS, ';;;;') FROM TODO_O o WHERE o.PARENT_INNER= '?PK_INNER?' AND ifNUll(o.VYBAVENE, '0') = '0' AND o.DELETED = 0" +
                                        " AND EXISTS (SELECT * FROM TODO_L l WHERE l.PK_INNER= '?PK_INNER?' AND ifNUll(l.PRIPOMIENKA, '0') <> '0' AND l.DELETED = 0 ) )"
                        }, "PK_INNER", item.PK_INNER
                ),
                null,
                null,
                null,
                null
        );
        // These defaults remain if the cursor has no row, which ends the method at the zero check
        // below.
        int unresolvedEvent = 0;
        String[] events = new String[0];
        if (c.moveToNext()) {
            unresolvedEvent = c.getInt(0);
            try {
                // With no matching children GROUP_CONCAT yields NULL. The split then throws, and
                // the catch leaves events empty.
                events = c.getString(1).split(";;;;");
            } catch (Exception e) {
                e.printStackTrace();
                events = new String[]{};
            }
            LogLine.write(unresolvedEvent);
        }
        c.close();
        if (unresolvedEvent == 0) {//dont make notification if all todo_O IS VYBAVENE

            return;
        }

        // The current list row is loaded as BindingTODO_L for the tap target. If no row matches,
        // get(0) throws and no notification is posted.
        BindingTODO_L itemCurrent = null;
        try {
            itemCurrent = UtilDb.buildQueryArr(
                    Contract.TODO_L.buildMainUri(),
                    CursorUtil.buildSelectionQuery(
                            //language=SQLite
                            "PK_INNER='?PK_INNER?'",
                            "PK_INNER", item.PK_INNER
                    ),
                    BindingTODO_L.class,
                    context).get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (item.getREMIND_TIME() == 0) {//cancel
            AlarmManager manager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            // buildPI with the same index matches the PendingIntent reschedule used for this slot,
            // so this cancels that repeating alarm.
            manager.cancel(buildPI(index, item, null, context));
        } else {

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(item.NAZOV)
                    .setBigContentTitle(
                            context.getResources().getString(R.string.unresolved_event_ticker));

            NotificationManagerCompat nm = NotificationManagerCompat.from(context.getApplicationContext());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder
                    .setTicker(context.getResources().getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_notifi)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setNumber(unresolvedEvent)
                    .setContentTitle(context.getResources().getString(R.string.unresolved_event_ticker, item.NAZOV))
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(buildNotifiIntent(index, itemCurrent, context))
                    .setFullScreenIntent(buildNotifiIntent(index, itemCurrent, context), true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setAutoCancel(true);

            String contentMessage;
            // The count chooses one of three strings: one for 1, one for 2 to 4, and one for 5 or
            // more. A count of 3 therefore uses unresolved_event_message_under with "3". A count
            // of 0 never gets here.
            switch (unresolvedEvent) {
                case 1:
                    contentMessage = context.getResources().getString(R.string.unresolved_event_message_1);
                    break;
                case 2:
                case 3:
                case 4:
                    contentMessage = context.getResources().getString(R.string.unresolved_event_message_under, String.valueOf(unresolvedEvent));
                    break;
                default:
                    contentMessage = context.getResources().getString(R.string.unresolved_event_message_upper, String.valueOf(unresolvedEvent));
                    break;
            }

            builder.setContentText(contentMessage);

            // Each non-empty description becomes one inbox line, for example from an item with an
            // empty POPIS none is added. The summary line repeats the count message.
            if (events.length > 0) {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.setBigContentTitle(context.getResources().getString(R.string.unresolved_event_ticker, item.NAZOV));
                inboxStyle.setSummaryText(contentMessage);
                for (int i = 0; i < events.length; i++) {
                    if (!TextUtils.isEmpty(events[i])) {
                        inboxStyle.addLine(events[i]);
                    }
                }
                builder.setStyle(inboxStyle);
            }
            // Uses the same id scheme as makeTodoO, so a later alarm for this index replaces the
            // shown summary.
            nm.notify(index + RequestCode.TODO_REMINDER_NOTIFI, builder.build());
        }
    }

    /**
     * Tapping opens the list's item screen over MenuActivity, so Back leads to the menu. The
     * request code is index + TODO_REMINDER_NOTIFI_INTENT; the content and full-screen intents
     * share it and are thus the same PendingIntent.
     */
    private PendingIntent buildNotifiIntent(int index, BindingTODO_L itemCurrent, Context context) {
        // Both the menu screen and the target screen are built from the stored user holder, and
        // the target also gets its shopinoId.
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        TaskStackBuilder builder = TaskStackBuilder.create(context);

        builder.addNextIntent(MenuActivity.buildIntent(uHolder, context))
                .addNextIntent(TodoOActivity.buildIntent(uHolder.shopinoId, itemCurrent, context));

        return builder.getPendingIntent(index + RequestCode.TODO_REMINDER_NOTIFI_INTENT, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * Builds the same stack for a single item, opening the reminder list screen, with the same
     * index + TODO_REMINDER_NOTIFI_INTENT request code.
     */
    private PendingIntent buildNotifiIntent(int index, ModelTODO_O itemO, Context context) {
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        TaskStackBuilder builder = TaskStackBuilder.create(context);

        builder.addNextIntent(MenuActivity.buildIntent(uHolder, context))
                .addNextIntent(TodoLActivity.buildRemindIntent(uHolder.shopinoId, context));

        return builder.getPendingIntent(index + RequestCode.TODO_REMINDER_NOTIFI_INTENT, PendingIntent.FLAG_UPDATE_CURRENT);

    }

}
