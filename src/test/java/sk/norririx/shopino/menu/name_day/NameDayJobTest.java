/*
 * Robolectric tests of the name-day screens, driven through the app's Backend helpers. Each test
 * first calls prepare to log in, install two phone contacts, store today's calendar row and switch
 * the settings on, then starts MenuActivity or NameDayActivity. open grants the contacts question,
 * pick confirms the latest date picker, and ring fires the scheduled alarm and runs its service so
 * notifications() can read what was posted. The fields ctx and today are shared by every step, so
 * each expected date and age is computed from the same today that prepare wrote.
 */
package sk.norririx.shopino.menu.name_day;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Calendar;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.GroupsHome;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelMENINY;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Name days and birthdays: today's names in the home toolbar, the contacts matched with the
 * name-day calendar once the contacts may be read, calling, texting and opening them, editing a
 * contact's days, and the morning notification as the settings choose.
 */
@RunWith(RobolectricTestRunner.class)
public class NameDayJobTest {

    /**
     * Application context used for the activities, the Backend helpers, the settings and every
     * content-provider query.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Taken once per test instance, since JUnit builds a new instance for each test; the contact
     * birthday, the calendar row and the expected ages all derive from it.
     */
    private final Calendar today = Calendar.getInstance();

    @Test
    public void toolbarShowsTodaysNamesAndOpensTheMatchedContacts() throws Exception {
        prepare();
        MenuActivity home = Backend.home(ctx);
        // The name-day toolbar item uses an action view, so the names are read from and clicked on
        // that view rather than through the menu item.
        View names = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_name_day).getActionView();
        // The names appear only after loading, so the test waits until Lucia, today's calendar
        // name, is in the view's text.
        Backend.await(() -> Backend.texts(names).contains("Lucia"));
        names.performClick();

        NameDayActivity days = open(Backend.started(NameDayActivity.class));
        RecyclerView rows = days.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() >= 3);
        // The first row holds today's names, matched against Lucia's row in the calendar.
        assertTrue(Backend.texts(rows.getChildAt(0)).contains("Lucia"));
        View peter = ShopperSession.row(rows, "Peter Malý");
        View lucia = ShopperSession.row(rows, "Lucia Nová");
        assertNotNull(peter);
        // Peter was born today in 1990, so his age is this year minus 1990; in year Y the row
        // shows birth_with_yesrs formatted with Y−1990.
        assertTrue(Backend.texts(peter).contains(ctx.getString(R.string.birth_with_yesrs, String.valueOf(today.get(Calendar.YEAR) - 1990))));

        lucia.findViewById(R.id.callB).performClick();
        // The call button asks for a permission first, and the call intent is only checked after
        // that answer is yes.
        Backend.answerPermissions(days, true);
        // The call URI keeps the contact's number as stored, spaces included, while the SMS URI
        // below has each space encoded as %20.
        assertEquals("tel:0905 111 222", Backend.started(Intent.ACTION_CALL).getDataString());
        lucia.findViewById(R.id.smsB).performClick();
        assertEquals("sms:0905%20111%20222", Backend.started(Intent.ACTION_VIEW).getDataString());
        lucia.performClick();
        // A row click views the phone contact by the id 7 given to Lucia in prepare.
        assertEquals(ContactsContract.Contacts.CONTENT_URI + "/7", Backend.started(Intent.ACTION_VIEW).getDataString());
        lucia.performLongClick();
        assertNotNull(Backend.started(NamedayEditActivity.class));
    }

    @Test
    public void withoutContactsTheScreenCloses() throws Exception {
        prepare();
        NameDayActivity days = Robolectric.buildActivity(NameDayActivity.class, NameDayActivity.buildIntent(ctx)).setup().get();
        // Refusing the contacts permission closes the screen before any contact is copied.
        Backend.answerPermissions(days, false);
        assertTrue(days.isFinishing());
        // The selection "1=1" matches every row, so the table must be wholly empty.
        assertTrue(UtilDb.buildQueryArr(Contract.PHONE_CONTACT.buildMainUri(), "1=1", ModelPHONE_CONTACT.class, ctx).isEmpty());
    }

    @Test
    public void birthdayInDecemberAndNameDayAreStoredAndShownAsPicked() throws Exception {
        prepare();
        RecyclerView rows = open(NameDayActivity.buildIntent(ctx)).findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(rows, "Lucia Nová") != null);
        ShopperSession.row(rows, "Lucia Nová").performLongClick();
        NamedayEditActivity edit = Robolectric.buildActivity(NamedayEditActivity.class, Backend.started(NamedayEditActivity.class)).setup().get();
        edit.findViewById(R.id.addBirthDayB).performClick();
        // A leap day is picked first to show it is accepted and displayed; the later birthday pick
        // replaces it.
        pick(1992, Calendar.FEBRUARY, 29);
        assertTrue(Backend.texts(edit.getWindow().getDecorView()).contains("29. February 1992"));
        edit.findViewById(R.id.birthdayB).performClick();
        pick(1992, Calendar.DECEMBER, 15);
        edit.findViewById(R.id.namedayB).performClick();
        pick(today.get(Calendar.YEAR), Calendar.JANUARY, 31);
        // Saving finishes the editor; the rows checked below exist only after this.
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        assertTrue(edit.isFinishing());

        // TYPE=3 holds birthdays and TYPE=0 name days, one row each for contact 7.
        ArrayList<ModelPHONE_CONTACT> birthday = UtilDb.buildQueryArr(Contract.PHONE_CONTACT.buildMainUri(), "CONTACT_ID=7 AND TYPE=3", ModelPHONE_CONTACT.class, ctx);
        assertEquals(1, birthday.size());
        assertEquals("Lucia Nová", birthday.get(0).NAME);
        assertEquals(1992, birthday.get(0).YEAR);
        // The stored month is 1-based: Calendar.DECEMBER is 11 but the row holds 12.
        assertEquals(12, birthday.get(0).MONTH);
        assertEquals(15, birthday.get(0).DAY);
        ArrayList<ModelPHONE_CONTACT> nameday = UtilDb.buildQueryArr(Contract.PHONE_CONTACT.buildMainUri(), "CONTACT_ID=7 AND TYPE=0", ModelPHONE_CONTACT.class, ctx);
        assertEquals(1, nameday.size());
        assertEquals(1, nameday.get(0).MONTH);
        assertEquals(31, nameday.get(0).DAY);

        // Read back by the list and the edit screen.
        NameDayActivity days = Robolectric.buildActivity(NameDayActivity.class, NameDayActivity.buildIntent(ctx)).setup().get();
        Backend.await(() -> days.findViewById(R.id.recyclerView) != null);
        RecyclerView again = days.findViewById(R.id.recyclerView);
        // The list shows the age as this year minus 1992 once the new birthday is read back, which
        // is why the row is found by that text.
        Backend.await(() -> ShopperSession.row(again, ctx.getString(R.string.birth_with_yesrs, String.valueOf(today.get(Calendar.YEAR) - 1992))) != null);
        ShopperSession.row(again, "Lucia Nová").performLongClick();
        NamedayEditActivity reopened = Robolectric.buildActivity(NamedayEditActivity.class, Backend.started(NamedayEditActivity.class)).setup().get();
        String shown = Backend.texts(reopened.getWindow().getDecorView());
        // The name day is shown without a year, unlike the birthday.
        assertTrue(shown, shown.contains("15. December 1992") && shown.contains("31. January"));
        // The picker opens on the stored date.
        reopened.findViewById(R.id.birthdayB).performClick();
        DatePicker opened = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(1992, opened.getYear());
        // The picker month is 0-based again, so the stored 12 comes back as Calendar.DECEMBER.
        assertEquals(Calendar.DECEMBER, opened.getMonth());
    }

    @Test
    public void morningAlarmNotifiesAsTheSettingsChoose() throws Exception {
        prepare();
        RecyclerView rows = open(NameDayActivity.buildIntent(ctx)).findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(rows, "Peter Malý") != null);

        // Set at the start of the app for 08:00.
        ShadowAlarmManager.ScheduledAlarm alarm = Backend.alarm(ctx, NamedayJobIntentService.class);
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        // The alarm repeats daily at 08:00, so one schedule covers every morning.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        ring(alarm);
        // The name-day notification uses id 1 and the birthday notification id 2.
        Notification nameDay = notifications().getNotification(1);
        Notification birthday = notifications().getNotification(2);
        assertEquals("Lucia Nová", shadowOf(nameDay).getContentText().toString());
        assertEquals(ctx.getString(R.string.birthday_one), shadowOf(birthday).getContentTitle().toString());
        assertEquals("Peter Malý", shadowOf(birthday).getContentText().toString());
        Intent[] opens = shadowOf(nameDay.contentIntent).getSavedIntents();
        // The content intent may carry several intents; the last one, the one shown on top, must
        // open the name-day list.
        assertEquals(NameDayActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());

        // Turning birthdays off removes only notification 2 on the next run; the name-day one is
        // posted again.
        ModelSERVER_SETTINGS.setSetting("BIRTHDAY_SHOW", "0", ctx);
        ring(alarm);
        assertNotNull(notifications().getNotification(1));
        assertEquals("Lucia Nová", shadowOf(notifications().getNotification(1)).getContentText().toString());
        assertNull(notifications().getNotification(2));

        // With NAMEDAY_SETTINGS changed from prepare's "10" to "00" and birthdays already off, the
        // run posts nothing.
        ModelSERVER_SETTINGS.setSetting("NAMEDAY_SETTINGS", "00", ctx);
        ring(alarm);
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    /**
     * A user, the phone's contacts (Lucia has her name day today, Peter his birthday), today's row
     * of the name-day calendar stored as the download stores it (the seed's calendar has only a few
     * days), and name days (Slovak) and birthdays switched on in the settings.
     */
    private void prepare() throws Exception {
        Backend.login(ctx);
        GroupsHome.Contacts.install();
        // Lucia has no birthday (null), so she appears only through the calendar name that matches
        // her first name.
        GroupsHome.Contacts.add(7, "Lucia Nová", "0905 111 222", null);
        GroupsHome.Contacts.add(8, "Peter Malý", "0905 333 444",
                String.format("1990-%02d-%02d", today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
        ModelMENINY day = new ModelMENINY();
        day.PK = 9999;
        day.SK = "Lucia";
        day.CZ = "Lucie";
        day.DEN = today.get(Calendar.DAY_OF_MONTH);
        // MESIAC is 1-based like the stored contact months, hence the +1.
        day.MESIAC = today.get(Calendar.MONTH) + 1;
        ArrayList<ModelMENINY> calendar = new ArrayList<>();
        calendar.add(day);
        // The row goes in as a batch into the MENINY table through the app's provider authority,
        // the same way downloaded calendar rows are written.
        UtilDb.BathBuilder.get(Contract.MENINY.NAME, "sk.norririx.shopino.provider", ctx).execute(calendar);
        ModelSERVER_SETTINGS.setSetting("NAMEDAY_SETTINGS", "10", ctx);
        ModelSERVER_SETTINGS.setSetting("BIRTHDAY_SHOW", "1", ctx);
    }

    /** The name-day screen as started, its question for the contacts answered yes. */
    private NameDayActivity open(Intent intent) throws Exception {
        NameDayActivity days = Robolectric.buildActivity(NameDayActivity.class, intent).setup().get();
        // The screen requests several permissions at once, and READ_CONTACTS must be the second of
        // them.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(days).getLastRequestedPermission().requestedPermissions[1]);
        // Granting here is what lets the screen load the contacts; the tests that need rows all
        // rely on it.
        Backend.answerPermissions(days, true);
        Backend.await(() -> days.findViewById(R.id.recyclerView) != null);
        return days;
    }

    /** The date picker just opened: this date, OK. */
    private static void pick(int year, int month, int day) {
        // The latest dialog must be a DatePickerDialog, otherwise the cast fails and the test
        // stops.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 0-based, as in Calendar.
        picker.updateDate(year, month, day);
        // Clicking OK runs the dialog's date listener, which is how the screen receives the date.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work the listener posted finish before the test reads the screen.
        Backend.idle();
    }

    /** The alarm goes off: its service runs. */
    private void ring(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        // Sending the alarm's PendingIntent only records a service start under Robolectric;
        // nothing runs yet.
        alarm.operation.send();
        Intent job = Backend.startedService(NamedayJobIntentService.class);
        // The service is therefore built with the recorded intent and given one start command
        // (flags 0, start id 1), and idle lets its work complete.
        Robolectric.buildIntentService(NamedayJobIntentService.class, job).create().startCommand(0, 1);
        Backend.idle();
    }

    private ShadowNotificationManager notifications() {
        // The shadow keeps posted notifications by id, which the tests read with getNotification.
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
