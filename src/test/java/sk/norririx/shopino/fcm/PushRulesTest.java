/*
 * Exercises how incoming push messages are handled. Each test sends a message through Backend.push
 * and then inspects the shadowed notifications, the FCM table, the shared preferences or the
 * started activities. Without a stored user nothing is shown or stored. With one, a message may
 * wipe the account, open a screen chosen by CONTEXT, edit list items in the NZ_O table, or take
 * its texts from string resources. The token refresh test instead runs the instance-ID service
 * directly and checks the queued profile upload.
 */
package sk.norririx.shopino.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.fcm.FCM_MessagingService.NotifiTypes;
import sk.norririx.shopino.login.ForceLogoutActivity;
import sk.norririx.shopino.login.LoginActivity;
import sk.norririx.shopino.menu.infocenter.FaqMessageActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_O;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.startup.StartupActivity;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the push messages rest on: the stored-user gate, remote block, the token refresh,
 * where a notification leads, remote list-item changes, localized texts and the refusal of an
 * invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {

    /**
     * The application of the running Robolectric test, shared by the helpers below.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private List<Notification> notifications() {
        // Every notification posted so far; the tests index this list assuming it is in posting
        // order.
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private ArrayList<BindingFCM> stored() {
        // All rows of the FCM table, where handled push messages are stored.
        return UtilDb.buildQueryArr(Contract.FCM.buildMainUri(), "1=1", BindingFCM.class, ctx);
    }

    @Test
    public void messageWithoutStoredUserIsIgnored() {
        // No Backend.user call precedes this push, so the handler finds no stored user.
        Backend.push("TYPE", NotifiTypes.OZNAMY_INFO, "SHOW", "1", "ID", "1", "CAT", "SUP", "CONTEXT", "HOME", "TITLE", "T");
        assertTrue(notifications().isEmpty());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void appBlockWipesTheDataAndOpensForceLogout() throws Exception {
        Backend.user(ctx);
        // A stored list is inserted so the test can show that the block wipes the database, not
        // only the preferences.
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(),
                new BindingNZ_L("Weekend", "NZ", 0, "x", System.currentTimeMillis(), null).buildContentValues());
        Backend.push("TYPE", NotifiTypes.APP_BLOCK, "SHOW", "1", "ID", "2", "TITLE", "Blocked");

        assertNull(SPref.getInstance(ctx).getUserHolder());
        assertNull(SPref.getInstance(ctx).getAuthHolder());
        assertTrue(UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "1=1", BindingNZ_L.class, ctx).isEmpty());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForceLogoutActivity.class.getName(), opened.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the forced-logout screen replaces the whole back
        // stack.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The block still posts its own notification.
        assertEquals(1, notifications().size());
        Robolectric.buildActivity(ForceLogoutActivity.class, opened).setup().get().findViewById(R.id.loginB).performClick();
        // Backend.started checks that the login button of the forced-logout screen leads to
        // LoginActivity.
        Backend.started(LoginActivity.class);
    }

    @Test
    public void tokenRefreshStoresSubscribesAndQueuesTheRegistration() {
        // The service is started with the instance-ID event action, as the platform would start it
        // on a new token, and its command runs synchronously.
        Robolectric.buildService(FCM_InstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);

        String token = FirebaseInstanceId.getInstance().getToken();
        // The preference must hold exactly the token the Firebase instance reports.
        assertEquals(token, SPref.getInstance(ctx).getFCM());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("data-change"));
        ArrayList<ModelUPLOAD_TASK> tasks = UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx);
        assertEquals(1, tasks.size());
        // The queued task's JSON is parsed back into an O_SetData to check its query and values;
        // the assertion message prints the values so a mismatch shows them.
        O_SetData sent = O_SetData.fromJson(tasks.get(0).JSON);
        assertEquals("SET_PROFILE", sent.getQuery());
        assertTrue(sent.getValuesSet().toString(), sent.getValuesSet().toString().contains("KEY=FCM")
                && sent.getValuesSet().toString().contains("VALUE=" + token));
    }

    @Test
    public void notificationOpensTheScreenItsContextNames() throws Exception {
        Backend.user(ctx);
        // Each push names its target through CONTEXT: FAQ with an id in RID_V and a URL, PRODUCT
        // with a product number in URL, and HOME.
        Backend.push("TYPE", NotifiTypes.OZNAMY_FAQ, "SHOW", "1", "ID", "3", "CAT", "SUP", "CONTEXT", "FAQ",
                "RID_V", "155", "URL", "https://help.example/faq/155", "TITLE", "Help");
        Backend.push("TYPE", NotifiTypes.OZNAMY_NEWS, "SHOW", "1", "ID", "4", "CAT", "OBCH", "CONTEXT", "PRODUCT",
                "URL", "1001", "TITLE", "Product");
        Backend.push("TYPE", NotifiTypes.OZNAMY_INFO, "SHOW", "1", "ID", "5", "CAT", "SUP", "CONTEXT", "HOME", "TITLE", "Home");

        // All three messages are stored in the FCM table as well as shown.
        assertEquals(3, stored().size());
        // contains is used because one content intent may start several screens, and opens
        // collects every one; for HOME, StartupActivity must be the first started.
        assertTrue(opens(notifications().get(0)).contains(FaqMessageActivity.class.getName()));
        assertTrue(opens(notifications().get(1)).contains(ProductActivity.class.getName()));
        assertEquals(StartupActivity.class.getName(), opens(notifications().get(2)).get(0));
    }

    /** Sends the notification's content intent; returns the screens it starts. */
    private List<String> opens(Notification n) throws Exception {
        // Activities started earlier are dropped so only those from this content intent are
        // collected.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        n.contentIntent.send();
        List<String> screens = new ArrayList<>();
        Intent i;
        // Drains the shadow's queue of started activities one by one until it returns null.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            screens.add(i.getComponent().getClassName());
        }
        return screens;
    }

    @Test
    public void listItemMessagesChangeTheStoredList() throws Exception {
        Backend.user(ctx);
        // The item's own fields are sent with a leading underscore, and RID_V names the item the
        // message is about. ADD creates the row with DELETED 0.
        Backend.push("TYPE", NotifiTypes.NZO_MODIF, "CONTEXT", "ADD", "ID", "6", "RID_V", "N1",
                "_PK", "N1", "_PARENT", "L1", "_NAZOV", "Milk", "_NAKUPIT", "1", "_POCET", "1");
        ModelNZ_O item = nzo("N1");
        assertEquals("Milk", item.NAZOV);
        assertEquals(0, item.DELETED);

        // CHANGE with the same PK must update the existing row rather than add a second one, which
        // nzo's single-row assertion enforces.
        Backend.push("TYPE", NotifiTypes.NZO_MODIF, "CONTEXT", "CHANGE", "ID", "7", "RID_V", "N1",
                "_PK", "N1", "_PARENT", "L1", "_NAZOV", "Oat milk", "_NAKUPIT", "1", "_POCET", "2");
        assertEquals("Oat milk", nzo("N1").NAZOV);

        // DEL carries only the key and marks the row DELETED = 1; the row stays in the table.
        Backend.push("TYPE", NotifiTypes.NZO_MODIF, "CONTEXT", "DEL", "ID", "8", "RID_V", "N1");
        assertEquals(1, nzo("N1").DELETED);
    }

    private ModelNZ_O nzo(String pk) {
        // Fails the test unless exactly one row has this key.
        ArrayList<ModelNZ_O> rows = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "PK='" + pk + "'", ModelNZ_O.class, ctx);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void textsStartingWithDollarComeFromStringResources() throws Exception {
        Backend.user(ctx);
        // A text starting with "$" names a string resource, and text after "¤" is filled into it.
        // "$added_to_favorite¤Milk" thus becomes "Milk added to favourites", while MSG without "$"
        // stays as is.
        Backend.push("TYPE", NotifiTypes.OZNAMY_INFO, "SHOW", "1", "ID", "9", "CAT", "SUP", "CONTEXT", "HOME",
                "TITLE", "$added_to_favorite¤Milk", "SUBTITLE", "$accept", "MSG", "plain text");
        BindingFCM row = stored().get(0);
        // The resolved text is both what is stored and what the notification shows.
        assertEquals("Milk added to favourites", row.TITLE);
        assertEquals("Accept", row.SUBTITLE);
        assertEquals("Milk added to favourites", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void rejectActionRefusesTheInvitation() throws Exception {
        // Reuses the invitation setup of PushJobTest; the server must list the invitation before
        // Reject is tapped.
        String listPK = PushJobTest.invitation(ctx);
        assertTrue(invited(listPK));
        // actions[0] is Reject, the first of the notification's two actions.
        PushJobTest.tap(notifications().get(0).actions[0]);

        // The refusal reaches the server asynchronously, so the test polls until the membership
        // disappears. After that, the stored message and the notification must both be gone.
        Backend.await(() -> !invited(listPK));
        assertTrue(stored().isEmpty());
        assertTrue(notifications().isEmpty());
    }

    /** Whether the server still lists this device's user as invited to the list. */
    private boolean invited(String listPK) {
        // Asks the server for GRPO-MEMBERS and looks for any row whose PARENT is the list key.
        for (ModelGROUPS_O m : Backend.get(ctx, ModelGROUPS_O.class, O_GetData.get("GRPO-MEMBERS"))) {
            if (listPK.equals(m.PARENT)) {
                return true;
            }
        }
        return false;
    }
}
