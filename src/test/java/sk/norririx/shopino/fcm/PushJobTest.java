package sk.norririx.shopino.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.fcm.FCM_MessagingService.NotifiTypes;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.singleton.AuthHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An invitation to a shared shopping list arrives by push: its notification carries Reject and
 * Accept; Accept answers the server through NotifiResolvService and brings the list in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Test
    public void invitationNotificationAcceptBringsTheSharedList() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String listPK = invitation(ctx);

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(2, n.actions.length);
        assertEquals(ctx.getString(sk.norririx.shopino.R.string.accept), n.actions[1].title.toString());
        tap(n.actions[1]);

        Backend.await(() -> !UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "PK='" + listPK + "'", BindingNZ_L.class, ctx).isEmpty());
        assertEquals("Party", UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "PK='" + listPK + "'", BindingNZ_L.class, ctx).get(0).NAZOV);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    /**
     * The owner, the user stored first, makes the list "Party" and invites the user of this device,
     * registered next; the invitation's push arrives. Returns the list's key.
     */
    static String invitation(Context ctx) throws Exception {
        Backend.user(ctx);
        AuthHolder owner = SPref.getInstance(ctx).getAuthHolder();
        String listPK = Backend.set(ctx, owner, new O_SetData("NZL-MANAGE").addParam("NAME", "Party").addParam("TYP", "NZ")).getPK();
        String invitee = Backend.registerAnonymous(ctx).shopinoId;
        Backend.set(ctx, owner, new O_SetData("GRPO-INSERT").addParam("RID_O", listPK).addParam("RID_V", invitee)
                .addParam("TYP", "SHOPINO-NZ-MEMBER-EDITABLE"));
        Backend.push("TYPE", NotifiTypes.INVITE, "CONTEXT", "NZ", "RID_V", listPK, "ID", "77", "CAT", "MNG",
                "TITLE", "Invitation", "SUBTITLE", "Party");
        return listPK;
    }

    /** A notification's action tapped: the NotifiResolvService it starts runs. */
    static void tap(Notification.Action action) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        action.actionIntent.send();
        Robolectric.buildService(NotifiResolvService.class, Backend.startedService(NotifiResolvService.class)).create().startCommand(0, 1);
    }
}
