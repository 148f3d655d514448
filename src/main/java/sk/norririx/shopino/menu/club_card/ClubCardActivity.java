/*
 * Hosts the club card list screen: onCreate sets a toolbar layout with the up arrow enabled,
 * places a ClubCardFrame in R.id.content under ClubCardFrame.TAG, and calls
 * HintActivity.startOnlyOneTime with the "KARTY_LIST" key. The menu handler closes the screen on
 * either home id and opens the same hint on the help action.
 */
package sk.norririx.shopino.menu.club_card;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

/**
 * Main screen with list of all KK
 */
public class ClubCardActivity extends BaseStateActivity<ClubCardActivity.SaveState> {
    /**
     * Pairs this activity with its SaveState class through the base class's newInstance; start
     * simply launches this intent.
     */
    public static Intent buildIntent(Context from) {
        return newInstance(from, ClubCardActivity.class, SaveState.class);
    }

    public static void start(Context from) {
        from.startActivity(buildIntent(from));
    }

    private BFrameWithActionBarBinding binding;
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The frame is created with fetch on and a null podm, so it syncs with the server on its
        // first creation and adds no extra SQL condition.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ClubCardFrame.newInstance(true, null);
            }

            @Override
            public String getTag() {
                return ClubCardFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

        HintActivity.startOnlyOneTime("KARTY_LIST", this);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the platform and the app home ids finish the activity.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;

            case R.id.action_help:
                HintActivity.start("KARTY_LIST", this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Holds no fields; it only fills the state type parameter of BaseStateActivity.
     */
    protected static class SaveState extends StateObject {

        public SaveState() {
        }
    }
}
