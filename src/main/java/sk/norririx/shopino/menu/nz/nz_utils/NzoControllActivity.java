/*
 * Hosts NzoControllFragment under a toolbar titled with the list's NAZOV and returns the items the
 * user picked. A caller opens it for a result with start(). The confirm button collects the
 * fragment's items to add, puts them into the result intent under "data" when there are any, and
 * finishes. The caller reads them back with getNewItems().
 */
package sk.norririx.shopino.menu.nz.nz_utils;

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

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NzoControllActivity extends BaseStateActivity<NzoControllActivity.SaveState> implements View.OnClickListener {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;
    private NzoControllFragment frame;

    /**
     * The uID and list travel as this activity's SaveState inside the intent built by newInstance,
     * and getArgs() reads them back in onCreate.
     */
    public static void start(int requestCode, String uID, BindingNZ_L nzl, Fragment context) {
        context.startActivityForResult(buildIntent(uID, nzl, context.getActivity()), requestCode);
    }

    private static Intent buildIntent(String uID, BindingNZ_L nzl, Context context) {
        return newInstance(context, NzoControllActivity.class, new SaveState(uID, nzl));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // Only the B0 action is shown, with the OK icon, and this activity is set as the binding's
        // click callback.
        binding.setShowB1(false);
        binding.setShowB0(true);
        binding.setCallback(this);
        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_ok, this));
        binding.toolbar.setTitle(getArgs().nzl.NAZOV);
        binding.toolbar.setSubtitle(R.string.controll_title);
        setSupportActionBar(binding.toolbar);


        // The fragment is kept in frame so onClick can ask it for the picked items; it is placed
        // into R.id.content under NzoControllFragment.TAG.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NzoControllFragment>() {
            @Override
            public NzoControllFragment newFrame() {
                return NzoControllFragment.newInstance(0, getArgs().uID, getArgs().nzl);
            }

            @Override
            public String getTag() {
                return NzoControllFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.home:
            // Both home ids close the activity without setting a result.
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Set on the first confirm click and never cleared, so every later click returns early and the
     * result is built only once.
     */
    long lastClick = 0;

    @Override
    public void onClick(View v) {
        synchronized (NzoControllActivity.this) {
            if (lastClick > 0)
                return;
            lastClick = System.currentTimeMillis();
        }

        ArrayList<BindingNZ_O> items = frame.getItemsToAdd();
        // With no picked items no result is set, so the caller gets the activity's default result
        // and no "data" extra.
        if (!items.isEmpty()) {
            Intent result = new Intent();
            result.putExtra("data", items);
            setResult(RESULT_OK, result);

        }
        finish();
    }

    /**
     * Any exception while reading or casting the extra gives an empty list instead.
     */
    public static ArrayList<BindingNZ_O> getNewItems(Intent result) {
        ArrayList<BindingNZ_O> obj;
        try {
            obj = (ArrayList<BindingNZ_O>) result.getSerializableExtra("data");
        } catch (Exception e) {
            obj = new ArrayList<>();
        }
        return obj;
    }

    protected static class SaveState extends StateObject {
        public BindingNZ_L nzl;
        public String uID;

        public SaveState() {
        }

        public SaveState(String uID, BindingNZ_L nzl) {
            super();
            this.nzl = nzl;
            this.uID = uID;
        }
    }

}
