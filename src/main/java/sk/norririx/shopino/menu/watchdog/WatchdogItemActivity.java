/*
 * Detail screen for one watchdog entry, which WatchdogFrame opens for a result through start, with
 * the entry stored in SaveState. onCreate shows the entry's span name as the toolbar subtitle and
 * places a WatchdogItemFrame built from the same entry in the content container. On a fresh launch
 * it also asks LoginRetain.fetchWDG to fetch watchdog data for the user stored in SPref. The class
 * implements the leaflet and picker callback interfaces for the frames it hosts.
 */
package sk.norririx.shopino.menu.watchdog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingWDG;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.letaky.LetakOActivityCallback;
import sk.norririx.shopino.menu.nz.nz_utils.NzlPickerLetakDialog;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class WatchdogItemActivity extends BaseStateActivity<WatchdogItemActivity.SaveState> implements LetakOActivityCallback, NzlPickerLetakDialog.OnNzPickCallback {

    protected static class SaveState extends StateObject {
        BindingWDG item;

        public SaveState() {
        }

        public SaveState(BindingWDG item) {
            this();
            this.item = item;
        }
    }

    @Override
    public String getDefaultNzPkInner() {
        return null;
    }

    @Override
    public String getCurrentSearchFilter() {
        return null;
    }

    /**
     * Launches with the fragment's startActivityForResult, so the result comes back to that
     * fragment's onActivityResult under requestCode. WatchdogFrame passes its delete request code
     * here.
     */
    public static void start(BindingWDG item, Fragment context, int requestCode) {
        context.startActivityForResult(newInstance(context.getContext(), WatchdogItemActivity.class, new SaveState(item)), requestCode);
    }

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    @Override
    public void setDefaultNzPkInner(String defaultNzPkInner) {

    }


    @Override
    public void onNzPick(String newNZ) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.watch_dog);
        // getArgs().item is dereferenced here, so start must have been given a non-null entry. Its
        // span name is turned into a String with toString for the subtitle.
        binding.toolbar.setSubtitle(getArgs().item.getSpanName().toString());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                // The frame receives the same entry that was passed to start.
                return WatchdogItemFrame.newInstance(getArgs().item);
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

        // As on the list screen, the fetch runs only on a fresh launch and not after a restore.
        if (savedInstanceState == null) {
            LoginRetain.fetchWDG(this, SPref.getInstance(this).getUserHolder(), null);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Either home id finishes this screen and returns to the caller.
            case R.id.home:
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
