/*
 * Shows the user's stored profile in a single fragment under a toolbar and handles the toolbar
 * actions. The fragment is built from the user holder that SPref holds when the activity is
 * created, and it is placed in the R.id.content container. Up or home closes the screen, edit
 * opens the profile editor on its first page, and help opens the hint screen for the "PROFIL_LIST"
 * key.
 */
package sk.norririx.shopino.menu.profile_info;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.profile_info.editor.ProfileEditorActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ProfileInfoActivity extends BaseStateActivity<ProfileInfoActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    public ProfileInfoActivity() {
    }

    public static Intent buildIntent(Context ctx) {
        return newInstance(ctx, ProfileInfoActivity.class, SaveState.class);
    }

    public static void start(Context ctx) {
        ctx.startActivity(buildIntent(ctx));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar is configured, because the toolbar is reached
        // through it.
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.profile);
        binding.toolbar.setSubtitle(R.string.user_info);
        setSupportActionBar(binding.toolbar);
        // This must follow setSupportActionBar, which is what makes this toolbar the support
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The factory supplies the fragment, its tag and the container id. The holder passed here
        // is only the initial value, because the frame reads it from SPref again on every resume.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ProfileInfoFrame.newInstance(SPref.getInstance(getApplicationContext()).getUserHolder());
            }

            @Override
            public String getTag() {
                return ProfileInfoFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });


        // The help menu action below calls HintActivity.start with this same key.
        HintActivity.startOnlyOneTime("PROFIL_LIST", this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
            // Both the platform home id and the app's own home id close the activity.
            case R.id.home:
                finish();
                break;
            case R.id.action_edit:
                // Page 0 of the editor is the basic-info page.
                ProfileEditorActivity.start(0, this);
                break;
            case R.id.action_help:
                HintActivity.start("PROFIL_LIST", this);
                break;
            default:
                // Item ids not handled here return whatever the superclass returns.
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * SaveState carries no fields and is passed to newInstance only as the state type.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {
        }
    }
}
