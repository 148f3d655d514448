/*
 * Hosts WatchdogProductFrame under a toolbar titled with the set-watchdog string, handing it the
 * watchdog helper held in SaveState. start() packs the helper and a product into SaveState, whose
 * constructor applies the product to the helper through initBindings and keeps only the helper.
 * Both home ids close the activity.
 */
package sk.norririx.shopino.menu.watchdog;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingWDG_HELPER;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class WatchdogProductActivity extends StateActivity<WatchdogProductActivity.SaveState>
       {

    private BFrameWithActionBarBinding binding;


    public static void start(BindingWDG_HELPER wdgHelper, BindingPRODUCT product,Context context) {
        final Intent intent = newInstance(context, WatchdogProductActivity.class, new SaveState(wdgHelper, product));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.b_frame_with_action_bar);

        binding.toolbar.setTitle(R.string.set_watchdog);

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The frame is created from SaveState's helper and placed in R.id.content under its class
        // name as tag.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return WatchdogProductFrame.start(getArgs().wdgHelper);
            }

            @Override
            public String getTag() {
                return WatchdogProductFrame.class.getSimpleName();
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
            // Both the platform home id and the app's own home id close the activity; any other
            // item goes to the superclass.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);

    }


    protected static class SaveState extends StateObject {
        BindingWDG_HELPER wdgHelper;

        public SaveState() {
        }

        public SaveState( BindingWDG_HELPER wdgHelper, BindingPRODUCT product) {
            this();
            // The product is applied to the helper here and not stored, so wdgHelper must be
            // non-null and only its initialized state reaches the frame.
            wdgHelper.initBindings( product);
            this.wdgHelper = wdgHelper;
        }
    }
}
