/*
 * Lets the user choose allergens for one product code in ProductRepairAlergensFragment and returns
 * them to the caller. kodID and sendToServer come in through SaveState. On confirm the allergen
 * string is queued to the server through SyncService when sendToServer is set. In every case it is
 * returned with kodID in the result intent. The Fragment launcher always sends to the server,
 * while the activity launcher lets the caller choose.
 */
package sk.norririx.shopino.product.repair;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ProductRepairAlergensActivity extends StateActivity<ProductRepairAlergensActivity.SaveState> implements View.OnClickListener {
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;
    /**
     * Holds the fragment returned by replaceFragment; onClick reads the chosen allergens from it.
     */
    private ProductRepairAlergensFragment frame;

    /**
     * kodID and sendToServer are kept in SaveState, so the choice survives a restore.
     */
    public static Intent buildIntent(int kodID, boolean sendToServer, Context context) {
        return newInstance(context, ProductRepairAlergensActivity.class, new SaveState(kodID, sendToServer));
    }

    /**
     * The Fragment variant fixes sendToServer to true, and the result returns to that fragment
     * under code.
     */
    public static void start(int kodID, Fragment frame, int code) {
        frame.startActivityForResult(buildIntent(kodID, true, frame.getContext()), code);
    }

    /**
     * The activity variant lets the caller skip the upload and handle the returned string itself,
     * as the new product screen does with false.
     */
    public static void start(int kodID, StateActivity activity, boolean sendToServer, int code) {
        activity.startActivityForResult(buildIntent(kodID, sendToServer, activity), code);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setShowB0(true);
        binding.setCallback(this);
        binding.executePendingBindings();
        // The action button shows a confirm icon; tapping it runs onClick.
        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.d_ok, this));
        binding.toolbar.setTitle(R.string.alergen_change);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        frame = UtilFragment.replaceFragment(
                getSupportFragmentManager(),
                new UtilFragment.OnNewFrame<ProductRepairAlergensFragment>() {
                    @Override
                    public ProductRepairAlergensFragment newFrame() {
                        return ProductRepairAlergensFragment.newInstance();
                    }

                    @Override
                    public String getTag() {
                        return ProductRepairAlergensFragment.TAG;
                    }

                    @Override
                    public int getResID() {
                        return R.id.content;
                    }
                }
        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onClick(View v) {
        if (getArgs().sendToServer) {
            // kodID is sent as its decimal string, for example 42 becomes "42", together with the
            // fragment's allergen string.
            SyncService.run(this, O_SetData.buildTarAlergen(String.valueOf(getArgs().kodID), frame.getAlergens()));
        }
        // The result is set whether or not the data was sent, so a caller that started this for a
        // result always gets RESULT_OK with INT_KOD and data.
        Intent result = new Intent();
        result.putExtra("INT_KOD", getArgs().kodID);
        result.putExtra("data", frame.getAlergens());
        setResult(RESULT_OK, result);
        // Finishing right after setResult delivers the result to the caller's onActivityResult.
        finish();

    }

    /**
     * The no-arg constructor leaves kodID at 0 and sendToServer false; the launchers always use
     * the two-argument one.
     */
    protected static class SaveState extends StateObject {
        int kodID;
        boolean sendToServer;

        public SaveState() {
            super();
        }

        public SaveState(int kodID, boolean sendToServer) {
            this();
            this.kodID = kodID;
            this.sendToServer = sendToServer;
        }
    }
}
