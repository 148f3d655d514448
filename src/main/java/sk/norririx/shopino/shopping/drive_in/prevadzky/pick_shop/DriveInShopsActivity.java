/*
 * Opens the drive-in shop picker. start checks connectivity and then either launches this activity
 * or shows a toast. onCreate sets the toolbar texts and places a DriveInShopsFrame in
 * R.id.content, handing it the ModelKOSIK_L value read back from the SaveState built at launch.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky.pick_shop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

public class DriveInShopsActivity extends BaseStateActivity<DriveInShopsActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;


    /**
     * Builds the launch intent without any connectivity check, with the ModelKOSIK_L value wrapped
     * in a new SaveState.
     */
    public static Intent buildIntent(ModelKOSIK_L kosik, Context context) {
        return newInstance(context, DriveInShopsActivity.class, new SaveState(kosik));
    }

    public static void start(ModelKOSIK_L kosik, Context context) {
        // When the device is offline, nothing is started and only the err_no_internet toast
        // appears.
        if (UtilThread.isDeviceOnline(context)) {
            context.startActivity(buildIntent(kosik, context));
        } else {
            UtilsToast.showToast(context, R.string.err_no_internet);
        }

    }


    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.drive_in);
        binding.toolbar.setSubtitle(R.string.pick_shop);

        // The fragment factory reads getArgs().kosikL, so the ModelKOSIK_L given to start or
        // buildIntent is what the list fragment receives.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return DriveInShopsFrame.newInstance(getArgs().kosikL);
            }

            @Override
            public String getTag() {
                return DriveInShopsFrame.TAG;
            }


            @Override

            public int getResID() {
                return R.id.content;
            }
        });
    }


    @SuppressWarnings("unused, WeakerAccess")
    protected static class SaveState extends StateObject {


        /**
         * Stays null after the no-argument constructor.
         */
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL) {
            this.kosikL = kosikL;
        }

    }

}
