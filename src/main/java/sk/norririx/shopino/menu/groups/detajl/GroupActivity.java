package sk.norririx.shopino.menu.groups.detajl;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingOZNAMY;
import sk.norririx.shopino.databinding.GroupActivityBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.groups.GroupMessageDialog;
import sk.norririx.shopino.menu.groups.NameChangeDialogGROUPL;
import sk.norririx.shopino.menu.groups.notes.MessageDialog;
import sk.norririx.shopino.menu.groups.notes.OznamActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.menu.nz.NzlActivity;
import sk.norririx.shopino.menu.todo.TodoLActivity;
import sk.norririx.shopino.menu.users_by_nz_grp.UsersActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

import view.ClickCallback;

public class GroupActivity extends BaseStateActivity<GroupActivity.SaveState> implements View.OnClickListener, NameChangeDialogGROUPL.OnChangeGROUPL_Callback, CursorRunner.OnLoadFinishObjectCallback<BindingOZNAMY>, CursorRunner.OnObserverChangeCallback, ClickCallback {
    private final int LAYOUT_ID = R.layout.group_activity;
    private GroupActivityBinding binding;
    /**
     * Created in onCreate; onResume runs it and registers observers, and onPause unregisters them.
     */
    private CursorRunner<BindingOZNAMY> cRunner;

    @Override
    public void onChangeGROUPL(BindingGROUPS_L b) {
        getArgs().group = b;
        binding.toolbar.setSubtitle(b.NAZOV);
    }

    private static Intent buildIntent(BindingGROUPS_L gl, Context context) {
        // uID is taken from the stored user holder when the intent is built and then travels in
        // SaveState.
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        return newInstance(context, GroupActivity.class, new SaveState(uHolder.shopinoId, gl));
    }

    public static void start(BindingGROUPS_L gl, Context context) {
        context.startActivity(buildIntent(gl, context));
    }

    @Override
    public void onClick(Object callBackExtra) {
        OznamActivity.start(getArgs().uID, getArgs().group, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.oznamyL:
            case R.id.msgIn:
            case R.id.msgOut:
                OznamActivity.start(getArgs().uID, getArgs().group, this);
                break;
            case R.id.addMsgB:
                // The message dialog receives both PK and PK_INNER of the group.
                MessageDialog.show(getArgs().uID, getArgs().group.PK, getArgs().group.PK_INNER, false, getSupportFragmentManager());

                break;
            case R.id.nzB:
                NzlActivity.start(getArgs().uID, getArgs().group, this);
                break;
            case R.id.usersB:
                UsersActivity.start(getArgs().uID, getArgs().group, this);
                break;
            case R.id.todoB:
                TodoLActivity.start(getArgs().uID, getArgs().group.PK_INNER, getArgs().group.getTitle(), this);
                break;
            case R.id.nakupyB:
                // The group's PK and PK_INNER are filled into the named placeholders, so the
                // shopping screen lists rows whose GROUP_RID equals either id.
                NakupyActivity.start(getArgs().group.PK_INNER, getArgs().group.NAZOV, CursorUtil.buildSelectionQuery(
                        " AND GROUP_RID IS NOT NULL AND GROUP_RID IN ('?PK?', '?PK_INNER?')",
                        "PK", getArgs().group.PK,
                        "PK_INNER", getArgs().group.PK_INNER
                ), this);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        // The same uID == ZODPOVEDNY comparison also decides which of remove and leave the options
        // menu shows.
        if (getArgs().uID.equals(getArgs().group.ZODPOVEDNY)) {
            binding.toolbar.setTitle(R.string.group_creator);
        } else {
            binding.toolbar.setTitle(R.string.group_owner);
        }
        binding.toolbar.setSubtitle(getArgs().group.NAZOV);
        setSupportActionBar(binding.toolbar);
        // This activity serves both binding callbacks: View clicks through setCallback and
        // ClickCallback through setCallback2.
        binding.setCallback(this);
        binding.setCallback2(this);
        oznamySetup();
        binding.setUID(getArgs().uID);
        // Loads only notices newer than the last viewed one for this group
        cRunner = CursorRunner.get(R.raw.oznamy, "sk.norririx.shopino.provider", BindingOZNAMY.class, this, this)
                .put("RID_V_INNER", getArgs().group.PK_INNER)
                .put("PODM", CursorUtil.buildSelectionQuery(
                        " AND NOT EXISTS (SELECT *    FROM OZNAMY_LAST_VIEW v    WHERE datetime(o.VLOZENE)<= datetime(v.OZNAMY_VLOZENE) AND (v.RID_V = '?RID_V?' OR v.RID_V_INNER = '?RID_V_INNER?'))",
                        "RID_V_INNER", getArgs().group.PK_INNER,
                        "RID_V", getArgs().group.PK
                ));
    }

    private void oznamySetup() {
        // When there is no notice, an empty BindingOZNAMY is bound so the layout still has an
        // item, and showOznam hides it.
        binding.setBItem(getArgs().lastOznam == null ? new BindingOZNAMY() : getArgs().lastOznam);
        binding.setShowOznam(getArgs().lastOznam != null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, because notices may have changed while the screen was paused.
        // Both URIs are observed because a new notice or a new last-view record can each change
        // the result of the PODM condition.
        cRunner.runAsync(R.raw.oznamy, true);
        cRunner.registerObserver(Contract.OZNAMY.buildMainUri(), this);
        cRunner.registerObserver(Contract.OZNAMY_LAST_VIEW.buildMainUri(), this);
    }

    @Override
    protected void onPause() {
        // Observers are removed before pausing, so changes while paused trigger no reloads.
        // onResume reloads on return.
        cRunner.unregisterObserverAll();
        super.onPause();
    }


    @Override
    public void onObserverChange(Uri uri) {
        // Each observed change reruns the full query instead of patching the shown item.
        cRunner.runAsync(R.raw.oznamy, true);

    }

    @Override
    public void onLoadFinish(int loadId, ArrayList<BindingOZNAMY> array) {
        // Only the R.raw.oznamy load is handled. The first row of the result becomes lastOznam,
        // and an empty result clears it, which hides the notice view.
        if (R.raw.oznamy == loadId) {
            if (!array.isEmpty()) {
                getArgs().lastOznam = array.get(0);
            } else {
                getArgs().lastOznam = null;
            }
            oznamySetup();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group_activity, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem itemRemove = menu.findItem(R.id.action_group_remove);
        MenuItem itemLeave = menu.findItem(R.id.action_group_leave);
        // Remove is both shown and enabled only when uID equals ZODPOVEDNY, and leave only when it
        // does not, so exactly one of the two is available.
        itemRemove.setVisible(getArgs().uID.equals(getArgs().group.ZODPOVEDNY));
        itemRemove.setEnabled(getArgs().uID.equals(getArgs().group.ZODPOVEDNY));
        itemLeave.setVisible(!getArgs().uID.equals(getArgs().group.ZODPOVEDNY));
        itemLeave.setEnabled(!getArgs().uID.equals(getArgs().group.ZODPOVEDNY));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                // Home returns to MenuActivity and finishes this screen.
                MenuActivity.start(GroupActivity.this);
                finish();
                ret = true;
                break;
            case R.id.action_edit:
                NameChangeDialogGROUPL.show(getArgs().uID,
                        getArgs().group,
                        getSupportFragmentManager(),
                        this
                );
                ret = true;
                break;
            case R.id.action_group_remove:
                new AlertDialog.Builder(this)
                        .setTitle(getArgs().group.NAZOV)
                        .setMessage(R.string.title_group_remove)
                        .setPositiveButton(R.string.d_done, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // removeGroup does not finish the activity itself, so the listener
                                // finishes it after the local rows are marked.
                                removeGroup();
                                finish();
                            }
                        })
                        .show();
                ret = true;
                break;
            case R.id.action_group_message:
                GroupMessageDialog.show(getArgs().uID, getArgs().group, getSupportFragmentManager());
                ret = true;
                break;
            case R.id.action_group_leave:
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.title_group_leave, getArgs().group.NAZOV))
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                leaveGroup();
                            }
                        });
                builder.show();
                ret = true;
                break;

            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    private void removeGroup() {
        // The remove request is queued before the local rows are marked DELETED, and both use
        // PK_INNER.
        SyncService.run(this, O_SetData.buildRemove(getArgs().group.PK_INNER));
        removeGroupData(true);
    }

    private void leaveGroup() {

        // The leave request uses the shopinoId read from SPref at this moment, not the uID stored
        // in SaveState.
        O_SetData out = O_SetData.buildLeaveGroupOrNZ(getArgs().group.PK_INNER, SPref.getInstance(getApplicationContext()).getUserHolder().shopinoId);
        SyncService.run(this, out);
        removeGroupData(true);
        finish();
    }

    private void removeGroupData(boolean withNZ) {
        ContentValues cv0 = new ContentValues();
        cv0.put("DELETED", 1);
        getContentResolver().update(Contract.GROUPS_L.buildMainUri(), cv0, "PK_INNER='" + getArgs().group.PK_INNER + "'", null);

        ContentValues cv1 = new ContentValues();
        cv1.put("DELETED", 1);
        getContentResolver().update(Contract.GROUPS_O.buildUpdateUri(), cv1, "PARENT_INNER='" + getArgs().group.PK_INNER + "'", null);

        ContentValues cv2 = new ContentValues();
        cv2.put("DELETED", 1);
        getContentResolver().update(Contract.TODO_L.buildUpdateUri(), cv2, "RID_V_INNER='" + getArgs().group.PK_INNER + "'", null);


        if (withNZ) {
            ContentValues cv3 = new ContentValues();
            cv3.put("DELETED", 1);
            getContentResolver().update(Contract.NZ_L.buildMainUri(), cv3, "RID_V_INNER='" + getArgs().group.PK_INNER + "'", null);
        }
    }

    protected static class SaveState extends StateObject {
        /**
         * uID and group are set by the two-argument constructor in buildIntent. lastOznam is set
         * from onLoadFinish.
         */
        String uID;
        public BindingOZNAMY lastOznam;
        BindingGROUPS_L group;

        public SaveState() {
        }

        public SaveState(String uID, BindingGROUPS_L gl) {
            this.group = gl;
            this.uID = uID;
        }
    }
}
