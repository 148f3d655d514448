/*
 * Shows the notes board of one group: a toolbar titled with the group name, an add button, and
 * OznamFragment in the content area. Callers use buildIntent or start with a user id and a
 * BindingGROUPS_L, which are kept in a SaveState read through getArgs(). The add button opens
 * MessageDialog for the group's PK and PK_INNER without forced urgency. Each time the screen
 * resumes or pauses, a ModelOZNAMY_LAST_VIEW row for the group is inserted. The toolbar's home
 * item returns to MenuActivity.
 */
package sk.norririx.shopino.menu.groups.notes;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelOZNAMY_LAST_VIEW;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class OznamActivity extends BaseStateActivity<OznamActivity.SaveState> implements View.OnClickListener {


    /**
     * Arguments of the activity. group must be non-null, because onCreate, onResume, onPause and
     * onClick all read its fields.
     */
    protected static class SaveState extends StateObject {

        String uID;
        BindingGROUPS_L group;

        public SaveState() {

        }

        public SaveState(String uID, BindingGROUPS_L group) {
            this.uID = uID;
            this.group = group;
        }

    }

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;


    public static Intent buildIntent(String uID, BindingGROUPS_L group, Context context) {
        return newInstance(context, OznamActivity.class, new SaveState(uID, group));
    }

    public static void start(String uID, BindingGROUPS_L group, Context context) {
        context.startActivity(buildIntent(uID, group, context));
    }

    private BFrameWithActionBarAndActionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowB0(true) shows the add button. setCallback(this) sends its clicks to onClick
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.b_frame_with_action_bar_and_action);
        binding.setShowB0(true);
        binding.setCallback(this);
        binding.toolbar.setTitle(R.string.dashboard);
        binding.toolbar.setSubtitle(getArgs().group.NAZOV);
        setSupportActionBar(binding.toolbar);
        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_add, this));
        binding.getRoot().setBackgroundResource(R.color.main_color_alpha);

        // newFrame supplies the fragment, getTag its tag and getResID the container R.id.content.
        // The fragment gets the same uID and group as this activity.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return OznamFragment.newInstance(getArgs().uID, getArgs().group);
            }

            @Override
            public String getTag() {
                return OznamFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same insert also runs in onPause, so a last-view row for the group is written both
        // when the screen is entered and when it is left.
        getContentResolver().insert(
                Contract.OZNAMY_LAST_VIEW.buildMainUri(),
                new ModelOZNAMY_LAST_VIEW(getArgs().group).buildContentValues()
        );
    }

    @Override
    protected void onPause() {
        // The row is written before super.onPause(), while the activity is still fully active.
        getContentResolver().insert(
                Contract.OZNAMY_LAST_VIEW.buildMainUri(),
                new ModelOZNAMY_LAST_VIEW(getArgs().group).buildContentValues()
        );
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitB0:
                // false leaves the urgent checkbox visible, so the user decides whether the note
                // is urgent.
                MessageDialog.show(getArgs().uID, getArgs().group.PK, getArgs().group.PK_INNER, false, getSupportFragmentManager());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the platform and the app home ids are handled. Instead of going back, this
            // opens MenuActivity and finishes this activity.
            case android.R.id.home:
            case R.id.home:
                MenuActivity.start(this);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
