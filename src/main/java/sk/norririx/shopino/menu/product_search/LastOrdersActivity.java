/*
 * Opens a screen whose toolbar shows fixed title and subtitle strings and whose content container
 * holds a LastOrdersFragment. The launch values travel in a SaveState built by start, and onCreate
 * reads isFromFav, nzlPkInner and kosikL back through getArgs to create the fragment.
 */
package sk.norririx.shopino.menu.product_search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class LastOrdersActivity extends BaseStateActivity<LastOrdersActivity.SaveState> {
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    /**
     * Takes uID before nzlPkInner, the same order as the SaveState constructor; start takes them
     * the other way round and swaps them back when calling here.
     */
    private static Intent buildIntent(boolean isFromFav, String uID, String nzlPkInner, ModelKOSIK_L kosikL, Context context) {
        return newInstance(context, LastOrdersActivity.class, new SaveState(isFromFav, uID, nzlPkInner, kosikL));
    }

    public static void start(boolean isFromFav, String nzlPkInner, String uID, ModelKOSIK_L kosikL, Context context) {
        context.startActivity(buildIntent(isFromFav, uID, nzlPkInner, kosikL, context));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.last_shopped);
        binding.toolbar.setSubtitle(R.string.drive_in);
        // The toolbar becomes the action bar; no up arrow is enabled on this screen.
        setSupportActionBar(binding.toolbar);

        // The callback supplies the fragment to place, its tag and the container id R.id.content.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return LastOrdersFragment.newInstance(getArgs().isFromFav, getArgs().nzlPkInner, getArgs().kosikL);
            }

            @Override
            public String getTag() {
                return LastOrdersFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }

    /**
     * Launch values for the screen; uID is carried in the state alongside the three values the
     * fragment receives.
     */
    protected static class SaveState extends StateObject {
        public String uID;
        String nzlPkInner;
        boolean isFromFav;
        ModelKOSIK_L kosikL;

        public SaveState() {

        }

        public SaveState(boolean isFromFav, String uID, String nzlPkInner, ModelKOSIK_L kosikL) {
            this.nzlPkInner = nzlPkInner;
            this.uID = uID;
            this.isFromFav = isFromFav;
            this.kosikL = kosikL;
        }
    }
}
