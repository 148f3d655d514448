/*
 * Drives the shopping-list screen NzoActivity through Robolectric along each way of sharing a
 * list, and checks the outcome in local provider rows, menu visibility, queued tasks or the
 * friend's server data. Each test stores a list with NzTestSupport for the user from Backend.user,
 * opens NzoActivity on it, clicks a menu item and a tile of the add-user sheet, then builds any
 * screen that click started from its recorded intent. Most tests end with Backend.synced. The
 * helpers share one pattern: click, idle the main looper so dialogs and fragment transactions run,
 * then read the views. The toast and dialog checks read Robolectric's static latest toast and
 * latest dialog, so they depend on what the test itself showed last.
 */
package sk.norririx.shopino.add_user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_O;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.menu.nz.NzTestSupport;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.menu.users_by_nz_grp.UsersActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.service.I_Registration;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing a shopping list: with a user found by e-mail or by the QR code of their account, an app
 * invitation for an unknown e-mail, a one-time copy, a group, plain text, and the list's users.
 */
@RunWith(RobolectricTestRunner.class)
public class NzShareJobTest {

    /**
     * The application context, used for provider queries, Backend calls and string lookups; the
     * activities are built from it by Robolectric.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The list menu's "share with a user": the e-mail search finds the friend, who is invited. */
    @Test
    public void listSharedWithUserFoundByEmail() throws Exception {
        Backend.start();
        // System.nanoTime in the address gives each run a distinct friend, so registration never
        // meets an e-mail that an earlier run already registered.
        UserInfoHolder friend = registerFriend("friend-" + System.nanoTime() + "@mail.example");
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk");
        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, nzl, false, ctx)).setup().get();
        // The users item starts hidden; its turning visible is the sign awaited below that the
        // membership has synced.
        assertFalse(menu(nzo).findItem(R.id.action_users).isVisible());

        AddUserEmailActivity search = searchEmail(nzo, R.id.action_share_user, friend.email);
        search.findViewById(R.id.shareB).performClick();
        assertTrue(search.isFinishing());

        // get(0) fails with an index error if sharing wrote no GROUPS_O row for the friend's
        // RID_V; the row's PARENT_INNER must equal the list's PK_INNER.
        BindingGROUPS_O member = UtilDb.buildQueryArr(Contract.GROUPS_O.buildMainUri(), "RID_V='" + friend.shopinoId + "'", BindingGROUPS_O.class, ctx).get(0);
        assertEquals(nzl.PK_INNER, member.PARENT_INNER);
        Backend.synced(ctx);
        // The menu helper runs onPrepareOptionsMenu again each time the condition is checked, so
        // the visibility read is current.
        Backend.await(() -> menu(nzo).findItem(R.id.action_users).isVisible());

        shadowOf(nzo).clickMenuItem(R.id.action_users);
        // The click only records a started intent on the shadow; that intent, taken through
        // Backend.started, is what the users screen is built from.
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class, Backend.started(UsersActivity.class)).setup().get();
        RecyclerView shown = users.findViewById(R.id.recyclerView);
        // One row is expected, the invited friend.
        Backend.await(() -> shown.getAdapter().getItemCount() == 1);
    }

    /** An unknown e-mail (server StateCode 5) offers an app invitation; a malformed one is refused. */
    @Test
    public void unknownEmailGetsAnInvitation() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, nzl, false, ctx)).setup().get();
        // "nobody" has no domain and is refused by the input check, so searchEmail's wait ends on
        // the inputET error branch.
        AddUserEmailActivity search = searchEmail(nzo, R.id.action_share_user, "nobody");
        EditText email = search.findViewById(R.id.inputET);
        // getError returns a CharSequence, hence toString before comparing with the string
        // resource.
        assertEquals(search.getString(R.string.err_email), email.getError().toString());

        email.setText("nobody-" + System.nanoTime() + "@mail.example");
        search.findViewById(R.id.commitB).performClick();
        Backend.await(() -> search.findViewById(R.id.sendInviteB).isShown());
        assertFalse(search.findViewById(R.id.shareB).isShown());
        search.findViewById(R.id.sendInviteB).performClick();
        assertTrue(search.isFinishing());
        // The last line of the task dump must be the invitation just queued by sendInviteB.
        String[] queued = Backend.tasks(ctx).split("\n");
        assertTrue(queued[queued.length - 1].contains("POZVANKA"));
        Backend.synced(ctx);
    }

    /** The QR tile: an unreadable code is reported and scanning goes on; the friend's code invites. */
    @Test
    public void listSharedWithUserFromQrCode() throws Exception {
        Backend.start();
        UserInfoHolder friend = registerFriend("qr-" + System.nanoTime() + "@mail.example");
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, nzl, false, ctx)).setup().get();
        shadowOf(nzo).clickMenuItem(R.id.action_share_user);
        tapTile(nzo, 1);

        Intent readerIntent = Backend.started(AddUserReader.class);
        // Started for a result, so not in a new task (which would cancel the result at once).
        assertEquals(0, readerIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        AddUserReader reader = Robolectric.buildActivity(AddUserReader.class, readerIntent).setup().get();
        Backend.answerPermissions(reader, true);
        ZBarScannerView preview = reader.findViewById(R.id.preview);

        // The zero EAN13 code is not an account code; the reader must report it with a toast and
        // keep scanning.
        assertTrue(preview.scan("0000000000000", BarcodeFormat.EAN13));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The QR scan sits inside the awaited condition, so it is repeated until scan returns
        // true.
        Backend.await(() -> preview.scan(friend.ridHash, BarcodeFormat.QRCODE));
        Backend.await(reader::isFinishing);
        // The reader's result intent, parsed back with AddUserReader.getData, must name the
        // friend.
        assertEquals(friend.shopinoId, AddUserReader.getData(shadowOf(reader).getResultIntent()).RID_V);
        // Exactly one GROUPS_O row for the friend, so the QR path added one member and no
        // duplicate.
        assertEquals(1, UtilDb.buildQueryArr(Contract.GROUPS_O.buildMainUri(), "RID_V='" + friend.shopinoId + "'", BindingGROUPS_O.class, ctx).size());
        Backend.synced(ctx);
    }

    /** "Send once" gives a known user a copy of the list; "share by app" sends its rows as text. */
    @Test
    public void sentOnceToKnownUserAndAsText() throws Exception {
        Backend.start();
        UserInfoHolder friend = registerFriend("once-" + System.nanoTime() + "@mail.example");
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk:2", "Bread");
        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, nzl, false, ctx)).setup().get();
        // "Milk:2" and "Bread" give two rows; the share text below needs both present.
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);
        // The friend becomes known to this device by a search (left without sharing).
        searchEmail(nzo, R.id.action_share_once, friend.email).finish();

        shadowOf(nzo).clickMenuItem(R.id.action_share_once);
        // Tile 3 is the first known user; the search just above made the friend that user.
        tapTile(nzo, 3);
        Backend.synced(ctx);
        boolean copied = false;
        // The server is queried as the friend; copied is ORed over every returned list, so any
        // list named Home counts as the copy.
        for (ModelNZ_L l : Backend.get(ctx, new AuthHolder(friend), ModelNZ_L.class, O_GetData.get("NZ-ACCOUNT;NZ-ACCOUNT-MODIF").addNParam("MODIF", -2))) {
            copied |= "Home".equals(l.NAZOV);
        }
        assertTrue(copied);

        shadowOf(nzo).clickMenuItem(R.id.action_share_by_app);
        // The share action starts a chooser that wraps the real ACTION_SEND intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(nzo).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Each row becomes name and amount on its own line: "Milk:2" gives "Milk 2", and "Bread",
        // stored with no amount, gives "Bread 1".
        assertEquals("Milk 2\nBread 1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Shared into a group: refused without groups; with one the list joins it and shows its users. */
    @Test
    public void listSharedIntoGroup() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, nzl, false, ctx)).setup().get();
        shadowOf(nzo).clickMenuItem(R.id.action_share_group);
        // With no groups stored, the menu item shows this toast instead of a group picker.
        assertEquals(nzo.getString(R.string.err_need_new_group), ShadowToast.getTextOfLatestToast());

        // A family group is created on the server, fetched into GROUPS_L, and awaited until a
        // non-deleted row is stored.
        Backend.set(ctx, new O_SetData("GRP-MANAGE").addParam("NAZOV", "Family").addParam("TYP", "SHOPINO-GRP-FAMILY"));
        NotifiResolvService.fetchGroupsL(ctx);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_O.class, ctx).isEmpty());
        shadowOf(nzo).clickMenuItem(R.id.action_share_group);
        // Idling lets the picker dialog show before the latest dialog is read; the idle after the
        // click lets the choice take effect.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        groups.getListView().performItemClick(groups.getListView().getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        BindingNZ_L stored = NzTestSupport.list(ctx, nzl.PK_INNER);
        // Joining the group stores its RID_V_INNER on the list row, read fresh from the provider.
        assertNotNull(stored.RID_V_INNER);
        assertTrue(menu(nzo).findItem(R.id.action_users).isVisible());
        // Once in a group, the users item shows and the group share item is hidden.
        assertFalse(menu(nzo).findItem(R.id.action_share_group).isVisible());
        Backend.synced(ctx);
    }

    /** The owner removes a member from the list's users. */
    @Test
    public void ownerRemovesAMember() throws Exception {
        Backend.start();
        UserInfoHolder friend = registerFriend("member-" + System.nanoTime() + "@mail.example");
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, nzl, false, ctx)).setup().get();
        // The friend is known here, so shareB is shown once searchEmail returns; Backend.sync
        // follows so the membership reaches the server before the users screen loads.
        searchEmail(nzo, R.id.action_share_user, friend.email).findViewById(R.id.shareB).performClick();
        Backend.sync();

        UsersActivity users = Robolectric.buildActivity(UsersActivity.class,
                UsersActivity.buildIntent(user.shopinoId, null, NzTestSupport.list(ctx, nzl.PK_INNER), ctx)).setup().get();
        RecyclerView shown = users.findViewById(R.id.recyclerView);
        Backend.await(() -> shown.getAdapter().getItemCount() == 1);
        // Tapping the member opens a confirmation dialog; its positive button performs the
        // removal, after which the list must empty.
        NzTestSupport.layout(shown).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> shown.getAdapter().getItemCount() == 0);
        Backend.synced(ctx);
    }

    /** The menu as the toolbar shows it (after onPrepareOptionsMenu). */
    private static Menu menu(NzoActivity nzo) {
        // invalidateOptionsMenu only schedules the update, so the idle is needed before the
        // toolbar's menu shows the prepared state.
        nzo.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) nzo.findViewById(R.id.toolbar)).getMenu();
    }

    /** The sheet's e-mail tile, then a search for that e-mail; returns the search screen. */
    private static AddUserEmailActivity searchEmail(NzoActivity nzo, int menuItem, String email) throws Exception {
        shadowOf(nzo).clickMenuItem(menuItem);
        tapTile(nzo, 0);
        AddUserEmailActivity search = Robolectric.buildActivity(AddUserEmailActivity.class, Backend.started(AddUserEmailActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.inputET)).setText(email);
        search.findViewById(R.id.commitB).performClick();
        // The search ends in one of three states: a known user (shareB), an unknown e-mail
        // (sendInviteB) or an input error. The screen is returned in every case, and each caller
        // checks which one it expects.
        Backend.await(() -> search.findViewById(R.id.shareB).isShown() || search.findViewById(R.id.sendInviteB).isShown()
                || search.<EditText>findViewById(R.id.inputET).getError() != null);
        return search;
    }

    /** Taps a tile of the add-user sheet: 0 e-mail, 1 QR code, 3 and on the known users. */
    private static void tapTile(NzoActivity nzo, int position) {
        // The sheet is shown by a fragment transaction, so the main looper must run before
        // findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) nzo.getSupportFragmentManager().findFragmentByTag("AddUserDialog");
        RecyclerView tiles = sheet.getDialog().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so the
        // tile asked for must already be laid out.
        View tile = NzTestSupport.layout(tiles).findViewHolderForAdapterPosition(position).itemView;
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers another account with an e-mail, as its own device does (not stored here). */
    private UserInfoHolder registerFriend(String email) {
        // Only the server account is created; the friend's holder is kept in memory, and none of
        // the fields set below is written to this device's preferences.
        UserInfoHolder friend = new UserInfoHolder(ctx, "G");
        friend.id = email;
        friend.email = email;
        friend.displayName = "Friend";
        friend.deviceData = UserInfoHolder.buildAppData();
        I_Registration answer = Backend.register(ctx, friend);
        // The registration answer supplies the id, key and ridHash; the ridHash is the value the
        // QR test scans as the friend's code.
        friend.shopinoId = answer.AccountData.shopinoId;
        friend.shopinoKey = answer.AccountData.shopinoKey;
        friend.ridHash = answer.AccountData.ridHash;
        return friend;
    }
}
