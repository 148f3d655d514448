/*
 * Covers the other ways into the infocenter: each test sends a push through Backend, reads the
 * resulting notifications from the shadow NotificationManager and fires their content intents to
 * see which screen opens. The helpers notifications, opens and queued are shared by the three
 * tests, and rows and frame come from InfocenterJobTest. Outgoing requests are checked as
 * UPLOAD_TASK rows whose JSON holds a given Query value.
 */
package sk.norririx.shopino.menu.infocenter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.fcm.FCM_MessagingService;
import sk.norririx.shopino.fcm.FCM_MessagingService.NotifiTypes;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.menu.my_shops.shop_detail.ShopDetailActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The infocenter's other entries and screens: an invitation notification opens it and its sheet
 * answers the invitation; a shop message opens its own screen whose buttons lead on; a FAQ page
 * reports being shown and liked.
 */
@RunWith(RobolectricTestRunner.class)
public class InfocenterRulesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Sends the notification's content intent; returns the screen it shows on top (recorded first). */
    private Intent opens(Notification n) throws Exception {
        // Clearing first means the returned intent comes from this send, not from an earlier
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        n.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The queued requests of one kind, oldest first. */
    private ArrayList<ModelUPLOAD_TASK> queued(String query) {
        // The pattern includes the closing quote, so queued("STAT") matches "Query":"STAT" but not
        // a longer name such as STATS.
        return UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%\"Query\":\"" + query + "\"%'", ModelUPLOAD_TASK.class, ctx);
    }

    @Test
    public void invitationNotificationOpensTheInfocenterWhoseSheetAccepts() throws Exception {
        Backend.user(ctx);
        // An INVITE push in the NZ context; its row is expected on the tab at index 1.
        Backend.push("TYPE", NotifiTypes.INVITE, "CONTEXT", "NZ", "RID_V", "L9", "ID", "21", "CAT", "MNG", "TITLE", "Invitation");

        Intent intent = opens(notifications().get(0));
        assertEquals(InfocenterActivity.class.getName(), intent.getComponent().getClassName());
        InfocenterActivity activity = Robolectric.buildActivity(InfocenterActivity.class, intent).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Backend.await(() -> InfocenterJobTest.rows(activity) != null && InfocenterJobTest.rows(activity).getChildCount() == 1);
        InfocenterJobTest.rows(activity).getChildAt(0).performClick();
        Backend.await(() -> InfocenterJobTest.frame(activity).getChildFragmentManager().findFragmentByTag(InfocenterBottomSheatInvite.TAG) != null);
        InfocenterBottomSheatInvite sheet = (InfocenterBottomSheatInvite) InfocenterJobTest.frame(activity).getChildFragmentManager().findFragmentByTag(InfocenterBottomSheatInvite.TAG);

        // Clearing services means the next started service is the one that the accept button
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        sheet.getDialog().findViewById(R.id.acceptB).performClick();

        // Accepting removes the stored message and its row, and hands the answer to
        // NotifiResolvService.
        assertTrue(UtilDb.buildQueryArr(Contract.FCM.buildMainUri(), "1=1", BindingFCM.class, ctx).isEmpty());
        assertEquals(0, InfocenterJobTest.rows(activity).getAdapter().getItemCount());
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotifiResolvService.class.getName(), answer.getComponent().getClassName());
    }

    @Test
    public void shopMessageOpensItsScreenWhoseButtonsLeadOn() throws Exception {
        Backend.user(ctx);
        // A shop row whose PK 100 matches the push's _ID_PARTNER, so the message has a shop to
        // link to.
        ContentValues shop = new ContentValues();
        shop.put("PK", "100");
        shop.put("NAZOV", "Fresh Market");
        ctx.getContentResolver().insert(Contract.SHOP.buildUpdateUri(), shop);
        Backend.push("TYPE", NotifiTypes.OZNAMY_FB, "SHOW", "1", "ID", "22", "CAT", "OBCH", "RID_V", "900",
                "TITLE", "Fresh Market", "SUBTITLE", "New bakery", "URL", "https://shop.example/bakery",
                "_ACTION", "S", "_ID_PARTNER", "100");

        Notification n = notifications().get(0);
        // This shop message carries two actions, and its content intent opens ShopDetailActivity.
        assertEquals(2, n.actions.length);
        assertEquals(ShopDetailActivity.class.getName(), opens(n).getComponent().getClassName());

        InfocenterActivity activity = Robolectric.buildActivity(InfocenterActivity.class,
                shadowOf(InfocenterActivity.getPI(ctx)).getSavedIntents()[1]).setup().get();
        Backend.await(() -> InfocenterJobTest.rows(activity) != null && InfocenterJobTest.rows(activity).getChildCount() == 1);
        InfocenterJobTest.rows(activity).getChildAt(0).performClick();
        Intent fb = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfocenterOznamFbActivity.class.getName(), fb.getComponent().getClassName());

        InfocenterOznamFbActivity screen = Robolectric.buildActivity(InfocenterOznamFbActivity.class, fb).setup().get();
        // With _ACTION S the shop button is shown and the URL link is hidden, even though the push
        // carries a URL.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shop).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.url).getVisibility());
        screen.findViewById(R.id.shop).performClick();
        assertEquals(ShopDetailActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the like: a rating with a note for the message's shop
        screen.findViewById(R.id.like).performClick();
        // Backend.dialog returns the rating dialog that the like button opens.
        AlertDialog rating = Backend.dialog();
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(4);
        ((EditText) rating.findViewById(R.id.note)).setText("Pekná predajňa");
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        String sent = Backend.synced(ctx);
        // The LIKE request carries the push's RID_V 900 as its PK along with the note.
        assertTrue(sent, sent.contains("\"Query\":\"LIKE\"") && sent.contains("\"PK\":\"900\"") && sent.contains("Pekná predajňa"));
    }

    @Test
    public void faqPageReportsItWasShownAndLiked() throws Exception {
        Backend.user(ctx);
        // The second intent saved by buildPiByContext starts the FAQ screen; building it loads the
        // URL and queues one STAT request carrying id 155.
        Intent intent = shadowOf(FCM_MessagingService.buildPiByContext("FAQ", "https://help.example/faq/155", "155", ctx)).getSavedIntents()[1];
        FaqMessageActivity screen = Robolectric.buildActivity(FaqMessageActivity.class, intent).setup().get();

        assertEquals("https://help.example/faq/155", shadowOf((WebView) screen.findViewById(R.id.ww)).getLastLoadedUrl());
        assertEquals(1, queued("STAT").size());
        assertTrue(queued("STAT").get(0).JSON.contains("155"));

        screen.findViewById(R.id.likeB).performClick();
        // One tap disables the button and adds a second STAT request, one that contains LIKE,
        // after the first.
        assertFalse(screen.findViewById(R.id.likeB).isEnabled());
        assertEquals(2, queued("STAT").size());
        assertTrue(queued("STAT").get(1).JSON, queued("STAT").get(1).JSON.contains("LIKE"));
    }
}
