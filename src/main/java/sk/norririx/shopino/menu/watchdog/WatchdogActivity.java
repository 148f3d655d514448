/*
 * Hosts the watchdog list screen. onCreate inflates a layout with a toolbar, makes that toolbar
 * the action bar with an up arrow, and places a WatchdogFrame in the content container. On a fresh
 * launch it also asks LoginRetain.fetchWDG to fetch watchdog data for the user stored in SPref.
 * start is the entry point for other screens and puts an empty SaveState into the launch intent
 * through newInstance.
 */
package sk.norririx.shopino.menu.watchdog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.login.LoginRetain;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class WatchdogActivity extends BaseStateActivity<WatchdogActivity.SaveState> {

    protected static class SaveState extends StateObject {
        public SaveState() {
        }
    }

    public static void start(Context context) {
        context.startActivity(newInstance(context, WatchdogActivity.class, new SaveState()));
    }

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.watch_dog);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The anonymous OnNewFrame gives UtilFragment.replaceFragment three things: the factory
        // for the list fragment, the tag it is registered under, and the container R.id.content it
        // goes into.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return WatchdogFrame.newInstance();
            }

            @Override
            public String getTag() {
                return WatchdogFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

        // The fetch runs only when savedInstanceState is null, so a rotation or restore does not
        // start a second fetch.
        if (savedInstanceState == null) {
            LoginRetain.fetchWDG(this, SPref.getInstance(this).getUserHolder(), null);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the app's own home id and the platform up-button id close this screen instead
            // of navigating to a parent activity.
            case R.id.home:
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
