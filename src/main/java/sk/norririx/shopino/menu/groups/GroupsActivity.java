/*
 * Hosts the groups list screen: it sets a layout with a toolbar, enables the Up arrow and places
 * GroupsFrame into the R.id.content container under GroupsFrame.TAG. On creation it also calls
 * HintActivity.startOnlyOneTime with the GROUP_LIST key, and the help menu item opens the same
 * hint key on demand. The state object holds no fields.
 */
package sk.norririx.shopino.menu.groups;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class GroupsActivity extends BaseStateActivity<GroupsActivity.SaveState> {
    protected static class SaveState extends StateObject{
        public SaveState() {
        }
    }


    private BFrameWithActionBarBinding binding;
    private final int LAYOUT_ID=R.layout.b_frame_with_action_bar;

    /**
     * Built through the base class's newInstance with the empty SaveState class; start() launches
     * the intent built here.
     */
    private static Intent buildIntent(Context context) {
        return newInstance(context, GroupsActivity.class, SaveState.class);
    }

    public static void start(Context context){
        context.startActivity(buildIntent(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HintActivity.startOnlyOneTime("GROUP_LIST",this);

        binding= DataBindingUtil.setContentView(this,LAYOUT_ID);
        binding.toolbar.setTitle(R.string.groups);
        setSupportActionBar(binding.toolbar);
        // Called after setSupportActionBar so the Up arrow is enabled on the toolbar just
        // installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The anonymous OnNewFrame supplies the fragment factory, its tag and the container id to
        // UtilFragment.replaceFragment.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return GroupsFrame.newInstance();
            }

            @Override
            public String getTag() {
                return GroupsFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret=true;
        switch(item.getItemId()){
            case R.id.action_help:
                HintActivity.start("GROUP_LIST",this);
                break;
            // Both the app's R.id.home and the platform's android.R.id.home close the screen, so
            // Up behaves like Back here.
            case R.id.home:
            case android.R.id.home:
                finish();
                break;
            // Unhandled items go to the superclass and its result is returned.
            default:
                ret=super.onOptionsItemSelected(item);
        }
        return ret;
    }
}
