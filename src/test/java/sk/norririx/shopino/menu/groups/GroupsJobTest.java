/*
 * Drives the groups screens end to end under Robolectric: a user logs in through Backend, creates
 * a group through the groups list and the NewGroupActivity form, and then works on the
 * GroupActivity that results. Each outcome is checked in three places: the views, the provider
 * rows read back with UtilDb, and the request text returned by Backend.synced. A click only
 * records an intent, so every step clicks and then builds the next activity from the intent that
 * Backend.started returns for that class. The helpers newGroup and invite chain these steps. The
 * last two tests switch between two accounts by logging in as each one in turn on the same
 * context.
 */
package sk.norririx.shopino.menu.groups;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.menu.GroupsHome;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.groups.detajl.GroupActivity;
import sk.norririx.shopino.menu.groups.notes.OznamActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.menu.nz.NzlActivity;
import sk.norririx.shopino.menu.todo.TodoLActivity;
import sk.norririx.shopino.menu.todo.TodoOActivity;
import sk.norririx.shopino.menu.users_by_nz_grp.UsersActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_O;
import sk.norririx.shopino.provider.model.ModelTODO_L;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Groups: from the home tile a group is made, opened and given a note; members are invited,
 * accept through the notification action's service, and are refused what only the owner may do.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsJobTest {

    /**
     * The application context shared by all tests; resource strings, provider queries and every
     * Backend call go through it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void groupTileMakesAGroupWithANote() throws Exception {
        Backend.login(ctx);
        MenuActivity home = Backend.home(ctx);
        // Tapping the tile does not run GroupsActivity by itself; the next line builds it from the
        // intent recorded for that class.
        Backend.tile(home, R.id.groupL).performClick();
        ActivityController<GroupsActivity> groups = Robolectric.buildActivity(GroupsActivity.class, Backend.started(GroupsActivity.class)).setup();
        GroupActivity group = newGroup(groups, "Family");
        // The creator sees the group_creator title here; the member test below expects group_owner
        // on the same screen.
        assertEquals(ctx.getString(R.string.group_creator), group.getSupportActionBar().getTitle());

        group.findViewById(R.id.addMsgB).performClick();
        // The note dialog is awaited instead of read at once, because reading getLatestDialog
        // before it appears would give null.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.valET)).setText("Milk is in the fridge");
        ((AlertDialog) note).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The note counts as saved once msgOut is shown on the group screen.
        Backend.await(() -> group.findViewById(R.id.msgOut).isShown());

        shadowOf(group).clickMenuItem(R.id.action_group_message);
        // The note dialog stays the latest until the chat dialog opens, so the wait is for a
        // different dialog, not just a non-null one.
        Backend.await(() -> ShadowDialog.getLatestDialog() != note);
        Dialog chat = ShadowDialog.getLatestDialog();
        ((EditText) chat.findViewById(R.id.bodyET)).setText("Dinner at six");
        ((AlertDialog) chat).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The chat counts as sent once its dialog has closed.
        Backend.await(() -> !chat.isShowing());

        String sent = Backend.synced(ctx);
        // The sent text is also the assertion message, so a failure prints it; the note and the
        // chat must both travel with a GRP-MANAGE request.
        assertTrue(sent, sent.contains("\"Query\":\"GRP-MANAGE\"") && sent.contains("Milk is in the fridge") && sent.contains("Dinner at six"));
        // The row is found by its name; after syncing, its PK must be set.
        BindingGROUPS_L stored = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "NAZOV='Family'", BindingGROUPS_L.class, ctx).get(0);
        assertNotNull(stored.PK);

        // All notes; the own one is taken away on a tap.
        group.findViewById(R.id.oznamyL).performClick();
        // Like the other screens, the notes list is built from the intent recorded by the oznamyL
        // tap.
        OznamActivity notes = Robolectric.buildActivity(OznamActivity.class, Backend.started(OznamActivity.class)).setup().get();
        RecyclerView all = notes.findViewById(R.id.recyclerView);
        Backend.await(() -> all.getChildCount() == 1);
        // Tapping the one note asks for confirmation; the positive button removes it, and the list
        // must then be empty.
        all.getChildAt(0).findViewById(R.id.msgOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> all.getChildCount() == 0);

        // The test relies on a pause/resume cycle to redraw the groups list with the new group as
        // its only row.
        groups.pause().resume();
        RecyclerView list = groups.get().findViewById(R.id.recyclerView);
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("Family", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        list.getChildAt(0).performClick();
        // Tapping the row must record an intent for GroupActivity.
        assertNotNull(Backend.started(GroupActivity.class));
    }

    @Test
    public void groupOpensItsListsBillsAndToDoListsOfItsOwn() throws Exception {
        Backend.login(ctx);
        // groupsScreen builds the list screen directly instead of going through the home tile.
        GroupActivity group = newGroup(groupsScreen(), "Family");
        group.findViewById(R.id.nzB).performClick();
        // Building each screen from its recorded intent checks that the lists and bills buttons
        // lead to a screen that sets up without failing.
        Robolectric.buildActivity(NzlActivity.class, Backend.started(NzlActivity.class)).setup();
        group.findViewById(R.id.nakupyB).performClick();
        Robolectric.buildActivity(NakupyActivity.class, Backend.started(NakupyActivity.class)).setup();

        group.findViewById(R.id.todoB).performClick();
        ActivityController<TodoLActivity> todos = Robolectric.buildActivity(TodoLActivity.class, Backend.started(TodoLActivity.class)).setup();
        todos.get().findViewById(R.id.addB).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et)).setText("Chores");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.awaitStarted(TodoOActivity.class);
        // The lists screen shows the new list only after it resumes.
        todos.pause().resume();
        RecyclerView lists = todos.get().findViewById(R.id.recyclerView);
        Backend.await(() -> lists.getChildCount() == 1);
        assertTrue(Backend.texts(lists).contains("Chores"));
        // With one group stored, the 1=1 query's first row is Family; to-do lists point to a group
        // through its PK_INNER, so exactly one list must carry Family's key.
        BindingGROUPS_L family = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "1=1", BindingGROUPS_L.class, ctx).get(0);
        assertEquals(1, UtilDb.buildQueryArr(Contract.TODO_L.buildMainUri(), "RID_V_INNER='" + family.PK_INNER + "'", ModelTODO_L.class, ctx).size());
        assertTrue(Backend.synced(ctx).contains("TODO-L-MANAGE"));
    }

    @Test
    public void groupNameNeedsThreeLettersAndATwinNameIsAskedFor() throws Exception {
        Backend.login(ctx);
        ActivityController<GroupsActivity> groups = groupsScreen();
        // This first group gives the later look-alike name something to clash with.
        newGroup(groups, "Family");

        groups.get().findViewById(R.id.addB).performClick();
        NewGroupActivity form = Robolectric.buildActivity(NewGroupActivity.class, Backend.started(NewGroupActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.nameET)).setText(" ab ");
        form.findViewById(R.id.commitB0).performClick();
        assertEquals(ctx.getString(R.string.err_group_name_length), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // The same name in other letters: asked first, made on yes.
        ((EditText) form.findViewById(R.id.nameET)).setText("FAMÍLY");
        form.findViewById(R.id.commitB0).performClick();
        assertFalse(form.isFinishing());
        assertNull(Backend.next(GroupActivity.class));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(form::isFinishing);
        // After the yes, two live groups exist: Family and its twin.
        assertEquals(2, UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_L.class, ctx).size());

        // Renaming by the owner keeps the same rule.
        GroupActivity twin = Robolectric.buildActivity(GroupActivity.class, Backend.started(GroupActivity.class)).setup().get();
        shadowOf(twin).clickMenuItem(R.id.action_edit);
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText newName = rename.findViewById(R.id.nameET);
        // In the rename dialog two letters fail as well, but as the field's error rather than a
        // toast; the dialog stays open for a second try.
        newName.setText("ab");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals(ctx.getString(R.string.err_set_name_short), String.valueOf(newName.getError()));
        newName.setText("Relatives");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !rename.isShowing());
        // The accepted name shows as the subtitle, is stored on exactly one row and goes out with
        // the next sync.
        assertEquals("Relatives", twin.getSupportActionBar().getSubtitle());
        assertEquals(1, UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "NAZOV='Relatives'", BindingGROUPS_L.class, ctx).size());
        assertTrue(Backend.synced(ctx).contains("Relatives"));
    }

    @Test
    public void invitedUserAcceptsIsRefusedOwnerActionsAndLeaves() throws Exception {
        Backend.start();
        // b is registered first and a is logged in last, so the group is created by a.
        UserInfoHolder b = Backend.registerAnonymous(ctx);
        UserInfoHolder a = Backend.login(ctx);
        ActivityController<GroupsActivity> groups = groupsScreen();
        GroupActivity group = newGroup(groups, "Family");
        invite(group, b);
        // Syncing as a sends the invitation out before the session changes to b.
        Backend.synced(ctx);

        // B's phone: the invitation waits among B's memberships, the group itself is not shown yet.
        Backend.login(ctx, b);
        // On b's side the invitation is one GROUPS_O row keyed by b's id with PRIJAL null or
        // empty, and no GROUPS_L row exists yet.
        ArrayList<ModelGROUPS_O> pending = UtilDb.buildQueryArr(Contract.GROUPS_O.buildMainUri(), "RID_V='" + b.shopinoId + "'", ModelGROUPS_O.class, ctx);
        assertEquals(1, pending.size());
        assertTrue(pending.get(0).PRIJAL == null || pending.get(0).PRIJAL.isEmpty());
        assertTrue(UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "1=1", BindingGROUPS_L.class, ctx).isEmpty());

        // The acceptance goes the same way as the notification action, and the group row arrives
        // later, so the test awaits it.
        GroupsHome.accept(ctx, "GRP");
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "1=1", BindingGROUPS_L.class, ctx).isEmpty());
        BindingGROUPS_L joined = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "1=1", BindingGROUPS_L.class, ctx).get(0);
        assertEquals("Family", joined.NAZOV);
        // The joined group still names a as ZODPOVEDNY.
        assertEquals(a.shopinoId, joined.ZODPOVEDNY);

        // A member: no removal, no renaming, no inviting.
        groups = groupsScreen();
        RecyclerView list = groups.get().findViewById(R.id.recyclerView);
        Backend.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        ActivityController<GroupActivity> member = Robolectric.buildActivity(GroupActivity.class, Backend.started(GroupActivity.class)).setup();
        // A member sees group_owner where the creator saw group_creator.
        assertEquals(ctx.getString(R.string.group_owner), member.get().getSupportActionBar().getTitle());
        Backend.idle();
        // The toolbar menu is read after idling: a member loses remove but keeps leave.
        Menu menu = ((Toolbar) member.get().findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_group_remove).isVisible());
        assertTrue(menu.findItem(R.id.action_group_leave).isVisible());
        shadowOf(member.get()).clickMenuItem(R.id.action_edit);
        // Rename and invite are refused with toasts, not dialogs.
        assertEquals(ctx.getString(R.string.err_groupll_name_change), ShadowToast.getTextOfLatestToast());
        member.get().findViewById(R.id.usersB).performClick();
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class, Backend.started(UsersActivity.class)).setup().get();
        users.findViewById(R.id.addB).performClick();
        assertEquals(ctx.getString(R.string.err_group_user_add_only_creator), ShadowToast.getTextOfLatestToast());

        // Leaving needs confirmation; it finishes the screen, sends GRPO-POTVRD, and leaves b with
        // no live group.
        shadowOf(member.get()).clickMenuItem(R.id.action_group_leave);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(member.get()::isFinishing);
        assertTrue(Backend.synced(ctx).contains("\"Query\":\"GRPO-POTVRD\""));
        assertTrue(UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_L.class, ctx).isEmpty());
    }

    @Test
    public void ownerWithdrawsAnInvitationAndRemovesTheGroup() throws Exception {
        Backend.start();
        UserInfoHolder b = Backend.registerAnonymous(ctx);
        Backend.login(ctx);
        ActivityController<GroupsActivity> groups = groupsScreen();
        GroupActivity group = newGroup(groups, "Family");
        // invite returns the members screen so that the test can withdraw the invitation there.
        UsersActivity users = invite(group, b);
        Backend.synced(ctx);

        RecyclerView members = users.findViewById(R.id.recyclerView);
        Backend.await(() -> members.getChildCount() == 1);
        // The pending invitation is the one member row; tapping it and confirming removes it.
        members.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> members.getChildCount() == 0);
        Backend.synced(ctx);

        // Removal needs confirmation too; it closes the screen, leaves no live group and sends a
        // REMOVE request.
        shadowOf(group).clickMenuItem(R.id.action_group_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(group::isFinishing);
        assertTrue(UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_L.class, ctx).isEmpty());
        assertTrue(Backend.synced(ctx).contains("\"Query\":\"REMOVE\""));

        Backend.login(ctx, b);
        // Back as b, the withdrawn invitation leaves no membership row for b.
        assertTrue(UtilDb.buildQueryArr(Contract.GROUPS_O.buildMainUri(), "RID_V='" + b.shopinoId + "'", ModelGROUPS_O.class, ctx).isEmpty());
    }

    private ActivityController<GroupsActivity> groupsScreen() {
        // Builds GroupsActivity from StateActivity.newInstance with its SaveState class, so no
        // home screen or tile click is needed.
        return Robolectric.buildActivity(GroupsActivity.class, StateActivity.newInstance(ctx, GroupsActivity.class, GroupsActivity.SaveState.class)).setup();
    }

    /** "+" on the groups screen, the name, save: the new group's screen. */
    private GroupActivity newGroup(ActivityController<GroupsActivity> groups, String name) {
        groups.get().findViewById(R.id.addB).performClick();
        NewGroupActivity form = Robolectric.buildActivity(NewGroupActivity.class, Backend.started(NewGroupActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.nameET)).setText(name);
        form.findViewById(R.id.commitB0).performClick();
        // The form finishes only on a valid name that has no twin; a look-alike name keeps it
        // open, so callers must not pass a name that clashes with an existing group.
        assertTrue(form.isFinishing());
        return Robolectric.buildActivity(GroupActivity.class, Backend.started(GroupActivity.class)).setup().get();
    }

    /** Members, "+", the known user, the first member type: the invitation is queued. */
    private UsersActivity invite(GroupActivity group, UserInfoHolder user) throws Exception {
        // The user is stored as a known contact first, so that pickKnownUser has someone to choose
        // in the add flow.
        GroupsHome.knownUser(ctx, "Bea", user.shopinoId);
        group.findViewById(R.id.usersB).performClick();
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class, Backend.started(UsersActivity.class)).setup().get();
        users.findViewById(R.id.addB).performClick();
        GroupsHome.pickKnownUser();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is made from the adapter for position 0, the
        // first member type.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        // This toast confirms the invitation was queued; callers sync afterwards to send it.
        assertEquals(ctx.getString(R.string.invite_send_ok), ShadowToast.getTextOfLatestToast());
        return users;
    }
}
