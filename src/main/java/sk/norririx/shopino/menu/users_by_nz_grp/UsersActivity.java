/*
 * Shows the members of either a group or an NZ list under a toolbar. The current user's ID and the
 * chosen group or list travel in a SaveState that buildIntent builds. onCreate titles the toolbar
 * with the group's or list's name and places a UsersFrame, made from the same three values, in the
 * content container; that frame does the listing itself. The options menu adds a message action
 * only in the NZ-list case, and the home action returns to MenuActivity.
 */
package sk.norririx.shopino.menu.users_by_nz_grp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.groups.notes.MessageDialog;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class UsersActivity extends BaseStateActivity<UsersActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    /**
     * Each start overload passes null for one of group and nzl, and onCreate and the menu code
     * choose their behaviour by which one is set.
     */
    public static Intent buildIntent(String uID, BindingGROUPS_L group, BindingNZ_L nzl, Context context) {
        return newInstance(context, UsersActivity.class, new SaveState(uID, group, nzl));
    }

    public static void start(String uID, BindingGROUPS_L group, Context context) {
        context.startActivity(buildIntent(uID, group, null, context));
    }

    public static void start(String uID, BindingNZ_L nzl, Context context) {
        context.startActivity(buildIntent(uID, null, nzl, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.users);
        // Group takes precedence for the subtitle; when group is null, nzl must be non-null or
        // reading its NAZOV throws.
        if (getArgs().group != null) {
            binding.toolbar.setSubtitle(getArgs().group.NAZOV);
        } else {
            binding.toolbar.setSubtitle(getArgs().nzl.NAZOV);
        }


        setSupportActionBar(binding.toolbar);
        // The frame factory gets the same uID, group and nzl held in this activity's state, and
        // replaceFragment places it in R.id.content under UsersFrame.TAG.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<UsersFrame>() {
            @Override
            public UsersFrame newFrame() {
                return UsersFrame.newInstance(getArgs().uID, getArgs().group, getArgs().nzl);
            }

            @Override
            public String getTag() {
                return UsersFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Disabling and hiding the action together keep it out of the group case, where the
        // message handler below would read a null nzl.
        MenuItem action_message = menu.findItem(R.id.action_message);
        action_message.setEnabled(getArgs().nzl != null);
        action_message.setVisible(getArgs().nzl != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Both the framework's and the app's home IDs start MenuActivity and close this screen
            // instead of going back through the back stack.
            case android.R.id.home:
            case R.id.home:
                MenuActivity.start(this);
                finish();
                return true;
            case R.id.action_message:

                MessageDialog.show(
                        getArgs().uID,
                        getArgs().nzl.PK,
                        getArgs().nzl.PK_INNER,
                        true,
                        getSupportFragmentManager());

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    protected static class SaveState extends StateObject {

        public SaveState() {
        }

        public SaveState(String uID, BindingGROUPS_L group, BindingNZ_L nzl) {
            this();
            this.uID = uID;
            this.group = group;
            this.nzl = nzl;
        }

        public BindingGROUPS_L group;
        public BindingNZ_L nzl;
        public String uID;

    }
}
