package sk.norririx.shopino.menu.todo;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingTODO_O;
import sk.norririx.shopino.databinding.TodoOItemBinding;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.menu.GroupsHome;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.name_day.NamedayJobIntentService;
import sk.norririx.shopino.menu.todo.call_picker.CallPickerActivity;
import sk.norririx.shopino.menu.todo.item_editor.TodoItemEditorActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelTODO_L;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.startup.TodoRemindBroadcst;
import sk.norririx.shopino.utils.TodoTimePickerDialog;
import sk.norririx.shopino.utils.VoiceRecognitionActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * To-do lists: lists and tasks from the home tile, voice input, calls and picked contacts,
 * and the reminders that ring at their alarm, also after a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class TodoJobTest {

    /**
     * app and ctx are the same application object; app is used for shadowOf permission grants, ctx
     * everywhere a Context is needed.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Context ctx = app;

    @Test
    public void taskTileMakesAListWhoseTickedTasksSinkAndAreCleared() throws Exception {
        Backend.login(ctx);
        MenuActivity home = Backend.home(ctx);
        // The home's task tile starts the lists screen, built below from the intent it started.
        Backend.tile(home, R.id.taskL).performClick();
        TodoLActivity lists = Robolectric.buildActivity(TodoLActivity.class, Backend.started(TodoLActivity.class)).setup().get();
        // newList returns the new list's tasks screen already set up.
        ActivityController<TodoOActivity> tasks = newList(lists, "Home");
        type(tasks, "Bread");
        type(tasks, "Milk");
        RecyclerView rows = tasks.get().findViewById(R.id.recyclerView);
        // Typed rows go in at the top, so row 0 is Milk when it is ticked; ticked Milk then sinks
        // below Bread, which is why the stored order reads Bread, Milk with the second one done.
        rows.getChildAt(0).findViewById(R.id.checkBox).performClick();
        // The tasks are read from the database only after this pause.
        tasks.pause();

        // savedTasks sorts by PORADIE, top first, so index 0 is the top row.
        ArrayList<BindingTODO_O> saved = savedTasks();
        assertEquals(Arrays.asList("Bread", "Milk"), Arrays.asList(saved.get(0).POPIS, saved.get(1).POPIS));
        assertTrue(saved.get(1).getVYBAVENE() > 0);
        String sent = Backend.synced(ctx);
        // Making the list, ticking a task and the new order each show up in the sync text.
        assertTrue(sent, sent.contains("TODO-L-MANAGE") && sent.contains("TODO-VYBAV") && sent.contains("TODO-SORT"));

        tasks.resume();
        // Row 1 must be bound to a stored task with an _id before the ticked tasks are removed.
        Backend.await(() -> rows.getChildCount() == 2 && row(rows, 1)._id != null);
        shadowOf(tasks.get()).clickMenuItem(R.id.action_remove_resolved);
        tasks.pause();
        // Removing the ticked tasks leaves only Bread undeleted.
        assertEquals(1, UtilDb.buildQueryArr(Contract.TODO_O.buildMainUri(), "DELETED=0", BindingTODO_O.class, ctx).size());
        assertTrue(Backend.synced(ctx).contains("\"Query\":\"REMOVE\""));

        tasks.resume();
        // Deleting the whole list asks first; the positive button confirms.
        shadowOf(tasks.get()).clickMenuItem(R.id.action_remove_todo_l);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(tasks.get()::isFinishing);
        assertTrue(UtilDb.buildQueryArr(Contract.TODO_L.buildMainUri(), "DELETED=0", ModelTODO_L.class, ctx).isEmpty());
        Backend.synced(ctx);
    }

    @Test
    public void spokenTasksSplitOnDalejAndACallerIsFoundInContactsAfterConsent() throws Exception {
        Backend.login(ctx);
        // Contacts are installed as a provider before any are added.
        GroupsHome.Contacts.install();
        GroupsHome.Contacts.add(7, "Lucia Nová", "0905 111 222", null);
        ActivityController<TodoOActivity> tasks = newList(listsScreen(), "Calls");

        // The mic menu item starts VoiceRecognitionActivity, which is built only after
        // RECORD_AUDIO is granted.
        shadowOf(tasks.get()).clickMenuItem(R.id.action_mic_record);
        Intent mic = Backend.started(VoiceRecognitionActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRecognitionActivity voice = Robolectric.buildActivity(VoiceRecognitionActivity.class, mic).setup().get();
        Bundle heard = new Bundle();
        // One phrase, split at ďalej into two tasks: the part with zavolaj becomes the task Lucia
        // with a caller looked up, the rest becomes chlieb.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("zavolaj Lucia ďalej chlieb")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        assertTrue(voice.isFinishing());
        // The recognizer's result is handed back to the tasks screen by hand, since the two
        // activities are not linked.
        shadowOf(tasks.get()).receiveResult(mic, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());

        // The contacts are asked for only because a task says whom to call.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(tasks.get()).getLastRequestedPermission().requestedPermissions[0]);
        // Granting READ_CONTACTS lets the lookup run; Lucia is matched to the contact Lucia Nová.
        Backend.answerPermissions(tasks.get(), true);
        // Pausing and resuming stores the tasks before they are read.
        tasks.pause().resume();
        ArrayList<BindingTODO_O> saved = savedTasks();
        assertEquals(2, saved.size());
        assertEquals("Lucia", saved.get(0).POPIS);
        // The found contact gives both the number and the full name, while the task text stays as
        // spoken.
        assertEquals("0905 111 222", saved.get(0).PHONE_NUM);
        assertEquals("Lucia Nová", saved.get(0).PHONE_PERSON);
        assertEquals("chlieb", saved.get(1).POPIS);

        // Calling the task's number needs the phone permission first.
        RecyclerView rows = tasks.get().findViewById(R.id.recyclerView);
        // The call button shows once the row has a number; the wait covers the rebind after
        // resume.
        Backend.await(() -> rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.callB).isShown());
        rows.getChildAt(0).findViewById(R.id.callB).performClick();
        // The call button asks for CALL_PHONE first; only a granted answer starts the call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(tasks.get()).getLastRequestedPermission().requestedPermissions[0]);
        Backend.answerPermissions(tasks.get(), true);
        Intent call = Backend.started(Intent.ACTION_CALL);
        // The number goes into the tel: URI with its spaces as stored.
        assertEquals("tel:0905 111 222", call.getDataString());
    }

    @Test
    public void aCallerNotFoundIsPickedFromContacts() throws Exception {
        Backend.login(ctx);
        GroupsHome.Contacts.install();
        // Two contacts are added, so the picker's single row below shows it lists only the match
        // for the typed name.
        GroupsHome.Contacts.add(8, "Jan Maly", "0905 333 444", null);
        GroupsHome.Contacts.add(9, "Eva Biela", "0905 555 666", null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<TodoOActivity> tasks = newList(listsScreen(), "Calls");
        // Here the permission is granted up front, so no request interrupts.
        type(tasks, "zavolaj Jan");
        tasks.pause().resume();

        RecyclerView rows = tasks.get().findViewById(R.id.recyclerView);
        // With no number found the row shows the add-phone button instead of a call button.
        Backend.await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.phoneAddB).isShown());
        rows.getChildAt(0).findViewById(R.id.phoneAddB).performClick();
        Intent pick = Backend.started(CallPickerActivity.class);
        CallPickerActivity picker = pickContact(pick, "Jan Maly");
        RecyclerView contacts = picker.findViewById(R.id.recyclerView);
        // Of two contacts only Jan Maly is listed, so the picker filters by the name in the task.
        assertEquals(1, contacts.getChildCount());
        // The picked contact is handed back and stored on the task, then sent to the server.
        shadowOf(tasks.get()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // get(0) works because this list holds a single task.
        BindingTODO_O saved = UtilDb.buildQueryArr(Contract.TODO_O.buildMainUri(), "DELETED=0", BindingTODO_O.class, ctx).get(0);
        assertEquals("0905 333 444", saved.PHONE_NUM);
        assertEquals("Jan Maly", saved.PHONE_PERSON);
        assertTrue(Backend.synced(ctx).contains("0905 333 444"));
    }

    @Test
    public void theCallWordTypedAwayStillOpensThePicker() throws Exception {
        Backend.login(ctx);
        GroupsHome.Contacts.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<TodoOActivity> tasks = newList(listsScreen(), "Calls");
        type(tasks, "zavolaj Jan");
        tasks.pause().resume();

        RecyclerView rows = tasks.get().findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.phoneAddB).isShown());
        ((EditText) rows.getChildAt(0).findViewById(R.id.editText)).setText("Jan");
        rows.getChildAt(0).findViewById(R.id.phoneAddB).performClick();
        Backend.started(CallPickerActivity.class);
    }

    @Test
    public void listReminderRingsDailyWithTheOpenTasks() throws Exception {
        Backend.login(ctx);
        ActivityController<TodoOActivity> tasks = newList(listsScreen(), "Home");
        type(tasks, "Bread");
        tasks.pause().resume();

        // The list's reminder is set from the menu with a time picker only, no date.
        shadowOf(tasks.get()).clickMenuItem(R.id.action_add_notifi);
        TodoTimePickerDialog picker = (TodoTimePickerDialog) ShadowDialog.getLatestDialog();
        // The TimePicker is found inside the dialog's window to set the time the way a user would.
        TimePicker time = Backend.find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setCurrentHour(7);
        time.setCurrentMinute(30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> listAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = listAlarm();
        // A list reminder repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // If 7:30 has passed today the alarm falls on a later day; only the hour, minute and that
        // it lies ahead are checked, so either day passes.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertTrue(Backend.synced(ctx).contains("PRIPOMIENKA"));
        // the reminder reaches the list just made; the server has no second one
        ArrayList<ModelTODO_L> onServer = Backend.get(ctx, ModelTODO_L.class, O_GetData.get("TODO-L-ACCOUNT;TODO-L-ACCOUNT-MODIF").addNParam("MODIF", -2));
        // A fetch with MODIF -2 returns the account's lists; only one exists, and it holds the
        // reminder time.
        assertEquals(1, onServer.size());
        assertTrue(onServer.get(0).getREMIND_TIME() != 0);

        // Firing the alarm by hand stands for the time coming.
        alarms().fireAlarm(alarm);
        Backend.await(() -> !notifications().getAllNotifications().isEmpty());
        Notification rings = notifications().getAllNotifications().get(0);
        // A list reminder shows unresolved_event_message_1 as its text.
        assertEquals(ctx.getString(R.string.unresolved_event_message_1), shadowOf(rings).getContentText().toString());
        Intent[] opens = shadowOf(rings.contentIntent).getSavedIntents();
        assertEquals(TodoOActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    @Test
    public void taskReminderRingsWithACallActionAndComesBackAfterReboot() throws Exception {
        Backend.login(ctx);
        GroupsHome.Contacts.install();
        GroupsHome.Contacts.add(8, "Ján Malý", "0905 333 444", null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // knownUser prepares a user whose id becomes the task's ADRESAT when shared.
        GroupsHome.knownUser(ctx, "Bea", "100777");
        ActivityController<TodoOActivity> tasks = newList(listsScreen(), "Home");

        // remindB on the tasks screen opens the item editor for a new task.
        tasks.get().findViewById(R.id.remindB).performClick();
        Intent edit = Backend.started(TodoItemEditorActivity.class);
        TodoItemEditorActivity editor = Robolectric.buildActivity(TodoItemEditorActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.noteET)).setText("Dentist");
        // The reminder is switched on before its date and time are picked.
        editor.findViewById(R.id.actionRemind).performClick();
        Calendar when = Calendar.getInstance();
        // The date is two days ahead so the alarm is surely in the future.
        when.add(Calendar.DAY_OF_MONTH, 2);
        editor.findViewById(R.id.actionDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending work runs after each dialog, before the next picker is opened.
        Backend.idle();
        editor.findViewById(R.id.actionTime).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 15);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        editor.findViewById(R.id.actionUrgent).performClick();
        // The call action opens the contact picker, whose result is handed back to the editor.
        editor.findViewById(R.id.actionCall).performClick();
        Intent pick = Backend.started(CallPickerActivity.class);
        CallPickerActivity picker = pickContact(pick, "Ján Malý");
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        editor.findViewById(R.id.actionShare).performClick();
        GroupsHome.pickKnownUser();
        // Saving from the menu stores the task and finishes the editor.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertTrue(editor.isFinishing());

        BindingTODO_O saved = UtilDb.buildQueryArr(Contract.TODO_O.buildMainUri(), "DELETED=0", BindingTODO_O.class, ctx).get(0);
        // The picked contact's name is put before the note with a comma.
        assertEquals("Ján Malý, Dentist", saved.POPIS);
        assertEquals("0905 333 444", saved.PHONE_NUM);
        assertEquals("100777", saved.ADRESAT);
        assertEquals(1, saved.URGENT);
        assertNotNull(saved.PRIPOMIENKA);
        assertTrue(Backend.synced(ctx).contains("Dentist"));

        Backend.await(() -> taskAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = taskAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // The day of year, hour and minute must all match the picked date and time.
        assertEquals(when.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(Calendar.MINUTE));
        alarms().fireAlarm(alarm);
        Backend.await(() -> !notifications().getAllNotifications().isEmpty());
        Notification rings = notifications().getAllNotifications().get(0);
        assertEquals(saved.POPIS, shadowOf(rings).getContentText().toString());
        // The first action of the reminder calls the task's number.
        Intent call = shadowOf(rings.actions[0].actionIntent).getSavedIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0905 333 444", call.getDataString());
        Intent[] opens = shadowOf(rings.contentIntent).getSavedIntents();
        // A task reminder opens the lists screen rather than a single list.
        assertEquals(TodoLActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        // It opens on the reminders tab.
        ViewPager reminders = Robolectric.buildActivity(TodoLActivity.class, opens[opens.length - 1]).setup().get().findViewById(R.id.pager);
        Backend.await(() -> reminders.getAdapter() != null);
        // Entry 5 of nzl_titles is the reminders tab's title.
        assertEquals(ctx.getResources().getStringArray(R.array.nzl_titles)[5], reminders.getAdapter().getPageTitle(reminders.getCurrentItem()));

        // A reboot loses the alarms; the boot receiver sets them again.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            ((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).cancel(a.operation);
        }
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        ctx.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Backend.await(() -> taskAlarm() != null);
        // The boot broadcast also sets the alarm of NamedayJobIntentService again.
        assertNotNull(Backend.alarm(ctx, NamedayJobIntentService.class));
    }

    @Test
    public void listsScreenComesBackAfterAListWasOpened() throws Exception {
        Backend.login(ctx);
        ActivityController<TodoLActivity> lists = Robolectric.buildActivity(TodoLActivity.class,
                StateActivity.newInstance(ctx, TodoLActivity.class, new TodoLActivity.SaveState(GroupsHome.userId(ctx)))).setup();
        newList(lists.get(), "Home");
        // The whole lifecycle runs so the lists screen reloads after coming back.
        lists.pause().stop().restart().start().resume();
        // The new list's name must show in the pager once the screen is back.
        Backend.await(() -> Backend.texts(lists.get().findViewById(R.id.pager)).contains("Home"));
    }

    @Test
    public void aListOfAFriendsGroupGetsTheFriendsTab() throws Exception {
        Backend.login(ctx);
        // A group of type SHOPINO-GRP-FRIENDS is made on the server, then fetched into GROUPS_L.
        Backend.set(ctx, new O_SetData("GRP-MANAGE").addParam("NAZOV", "Pals").addParam("TYP", "SHOPINO-GRP-FRIENDS"));
        NotifiResolvService.fetchGroupsL(ctx);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_L.class, ctx).isEmpty());
        BindingGROUPS_L pals = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_L.class, ctx).get(0);
        // The list is made from a lists screen opened for the group, using its PK_INNER and name.
        newList(Robolectric.buildActivity(TodoLActivity.class, StateActivity.newInstance(ctx, TodoLActivity.class,
                new TodoLActivity.SaveState(GroupsHome.userId(ctx), pals.PK_INNER, pals.NAZOV))).setup().get(), "Trip");

        // A fresh lists screen for the user alone then shows which tabs the group's list adds.
        ViewPager pager = listsScreen().findViewById(R.id.pager);
        Backend.await(() -> pager.getAdapter() != null);
        ArrayList<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.add(pager.getAdapter().getPageTitle(i).toString());
        }
        String[] titles = ctx.getResources().getStringArray(R.array.nzl_titles);
        // With a friends group list the tabs hold title 3 and not title 2.
        assertTrue(tabs.toString(), tabs.contains(titles[3]) && !tabs.contains(titles[2]));
    }

    /**
     * Builds the lists screen for the logged-in user through StateActivity with its SaveState.
     */
    private TodoLActivity listsScreen() {
        return Robolectric.buildActivity(TodoLActivity.class,
                StateActivity.newInstance(ctx, TodoLActivity.class, new TodoLActivity.SaveState(GroupsHome.userId(ctx)))).setup().get();
    }

    /** "+" on the lists screen, the name, set up: the new list's tasks. */
    private ActivityController<TodoOActivity> newList(TodoLActivity lists, String name) throws Exception {
        // The add button may not be there right after setup, so it is waited for.
        Backend.await(() -> lists.findViewById(R.id.addB) != null);
        lists.findViewById(R.id.addB).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending work runs so the new list's tasks screen has been started before it is taken.
        Backend.idle();
        return Robolectric.buildActivity(TodoOActivity.class, Backend.started(TodoOActivity.class)).setup();
    }

    /** "+" under the tasks and the text typed into the new top row. */
    private void type(ActivityController<TodoOActivity> tasks, String text) throws Exception {
        RecyclerView rows = tasks.get().findViewById(R.id.recyclerView);
        // The count is taken before the click; the new row is then child 0, at the top.
        int before = rows.getAdapter().getItemCount();
        tasks.get().findViewById(R.id.addB).performClick();
        // Waits on the laid-out child count, which equals the adapter's count while all rows are
        // on screen.
        Backend.await(() -> rows.getChildCount() == before + 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.editText)).setText(text);
    }

    /** The contact picker as started, with the phone contacts shown, and one of them tapped. */
    private CallPickerActivity pickContact(Intent pick, String name) throws Exception {
        CallPickerActivity picker = Robolectric.buildActivity(CallPickerActivity.class, pick).setup().get();
        RecyclerView contacts = picker.findViewById(R.id.recyclerView);
        Backend.await(() -> contacts.getChildCount() > 0);
        // Every row whose texts contain the name is tapped, not only the first.
        for (int i = 0; i < contacts.getChildCount(); i++) {
            View row = contacts.getChildAt(i);
            if (Backend.texts(row).contains(name)) {
                row.performClick();
            }
        }
        // A tapped contact finishes the picker with RESULT_OK; the picker is returned so its
        // result can be handed back.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return picker;
    }

    /** The task bound to a row. */
    private static BindingTODO_O row(RecyclerView rows, int i) {
        // Reads the task from the row's data binding rather than from the database.
        return ((TodoOItemBinding) DataBindingUtil.getBinding(rows.getChildAt(i))).getBItem();
    }

    /** The stored tasks, top of the list first. */
    private ArrayList<BindingTODO_O> savedTasks() {
        ArrayList<BindingTODO_O> saved = UtilDb.buildQueryArr(Contract.TODO_O.buildMainUri(), "DELETED=0", BindingTODO_O.class, ctx);
        // Larger PORADIE is higher: tasks with 2 and 1 come back in the order 2, 1.
        saved.sort((a, b) -> b.PORADIE - a.PORADIE);
        return saved;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private ShadowAlarmManager.ScheduledAlarm listAlarm() {
        return alarmWith("itemL");
    }

    private ShadowAlarmManager.ScheduledAlarm taskAlarm() {
        return alarmWith("itemO");
    }

    private ShadowAlarmManager.ScheduledAlarm alarmWith(String extra) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            // The component check skips alarms that other receivers or services set.
            if (i.getComponent() != null && TodoRemindBroadcst.class.getName().equals(i.getComponent().getClassName()) && i.hasExtra(extra)) {
                return a;
            }
        }
        return null;
    }
}
