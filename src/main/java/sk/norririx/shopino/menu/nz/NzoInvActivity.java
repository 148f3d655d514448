/*
 * Runs the inventory check of one shopping list, hosting an NzoInvFragment for that list and a
 * single confirm button. On confirm, the fragment's items become O_SetData requests, followed by a
 * commit request for the list. These are handed to SyncService, and the activity closes after a
 * toast. It is started for result from a fragment, so the result returns to that fragment's
 * onActivityResult.
 */
package sk.norririx.shopino.menu.nz;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

public class NzoInvActivity extends BaseStateActivity<NzoInvActivity.SaveState> implements View.OnClickListener {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;
    private NzoInvFragment frame;

    private static Intent buildIntent(BindingNZ_L nzl, Context context) {
        return newInstance(context, NzoInvActivity.class, new SaveState(nzl));

    }

    /**
     * launch inventory check of nzl
     *
     * @param requestCode - request code
     * @param nzl         - nzl
     * @param fragment    - fragment for reference
     */
    public static void start(int requestCode, BindingNZ_L nzl, Fragment fragment) {
        fragment.startActivityForResult(buildIntent(nzl, fragment.getActivity()), requestCode);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // Only the first action button is shown, with an OK icon, and its clicks reach onClick
        // below.
        binding.setShowB1(false);
        binding.setShowB0(true);
        binding.setCallback(this);
        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_ok, this));

        binding.toolbar.setTitle(getArgs().nzl.NAZOV);
        binding.toolbar.setSubtitle(R.string.controll_title);
        setSupportActionBar(binding.toolbar);


        // The fragment reference is kept because onClick reads the checked items from it.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NzoInvFragment>() {
            @Override
            public NzoInvFragment newFrame() {
                // Passes position 0 and a null user id; the list comes from this activity's state.
                return NzoInvFragment.newInstance(0, null, getArgs().nzl);
            }

            @Override
            public String getTag() {
                return NzoInvFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnSuper = false;
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                break;
            default:
                returnSuper = true;
        }

        return returnSuper ? super.onOptionsItemSelected(item) : true;
    }

    /**
     * Nonzero once a commit has started. It serves only as a flag; its time value is never read.
     */
    long lastClick = 0;

    @Override
    public void onClick(View v) {
        // commit only once
        synchronized (this) {
            if (lastClick > 0) {
                return;
            }
            lastClick = System.currentTimeMillis();
        }

        ArrayList<BindingNZ_O> items = frame.getItems();
        ArrayList<O_SetData> requests = new ArrayList<>();
        // With no items nothing is queued, not even the commit request. SyncService.run still
        // receives the empty list, and the screen still shows its message and closes.
        if (!items.isEmpty()) {
            for (BindingNZ_O item : items) {
                requests.add(O_SetData.buildInvNZO(item));
            }
            // The commit request for the list is appended after every item request.
            requests.add(O_SetData.buildInvCommitNZO(getArgs().nzl));
        }
        SyncService.run(this, requests);
        UtilsToast.showToast(this, getString(R.string.inv_commit_msg));
        finish();
    }


    protected static class SaveState extends StateObject {
        public BindingNZ_L nzl;

        public SaveState() {
        }

        public SaveState(BindingNZ_L nzl) {
            this.nzl = nzl;
        }
    }
}
