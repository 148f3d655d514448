/*
 * Shows the history screen for one BindingNZ_L record. start() wraps the record in a SaveState and
 * builds the intent through BaseStateActivity.newInstance. onCreate reads it back with getArgs()
 * to set the toolbar subtitle and to create the NzoHistoryFrame shown in R.id.content. Up
 * navigation opens MenuActivity and closes this screen.
 */
package sk.norririx.shopino.menu.nz.history;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.menu.MenuActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NzoHistoryActivity extends BaseStateActivity<NzoHistoryActivity.SaveState> {

    private BFrameWithActionBarBinding binding;
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;

    /**
     * Packs nzl into a SaveState so that getArgs() can return it in onCreate and in the fragment
     * factory.
     */
    private static Intent buildIntent(BindingNZ_L nzl, Context context) {
        return  BaseStateActivity.newInstance(context, NzoHistoryActivity.class, new SaveState(nzl));
    }

    public static void start(BindingNZ_L nzl, Context context) {
        context.startActivity(buildIntent(nzl, context));
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar calls below, because they all go through
        // binding.toolbar.
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.history_nzo);
        binding.toolbar.setSubtitle(getArgs().nzl.NAZOV);
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar must run first, since getSupportActionBar returns the toolbar
        // registered by that call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The callback supplies the fragment factory, its tag and the container id. newFrame
        // builds the fragment from the same nzl that titled the toolbar.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return NzoHistoryFrame.newInstance(getArgs().nzl);
            }

            @Override
            public String getTag() {
                return NzoHistoryFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The platform home id and the app's own R.id.home are handled the same way.
            case android.R.id.home:
            case R.id.home:
                // MenuActivity is started and this activity is finished, so Up leads to the menu
                // rather than back to whichever screen opened the history.
                MenuActivity.start(this);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Carries the selected BindingNZ_L from start() to onCreate through getArgs().
     */
    protected static class SaveState extends StateObject {
        BindingNZ_L nzl;

        public SaveState() {

        }

        public SaveState(BindingNZ_L nzl) {
            this.nzl = nzl;
        }
    }
}
