/*
 * Shows the drive-in screen where the user picks a delivery place for a basket, by hosting
 * DriveInPrevadzkyLastFrame under a toolbar with a single action button. The basket travels in
 * through start and buildIntent as the SaveState argument, and the same basket object is handed to
 * the fragment and to DriveInShopsActivity. On first creation it also sets the PRODUCTS column to
 * zero across the TOVAR_TREE content.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.prevadzky.pick_shop.DriveInShopsActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class DriveInPrevadzkyLastActivity extends BaseStateActivity<DriveInPrevadzkyLastActivity.SaveState> implements View.OnClickListener {



    /**
     * Argument holder read back through getArgs(); kosikL is the basket this screen was started
     * with.
     */
    protected static class SaveState extends StateObject{

        ModelKOSIK_L kosikL;
        public BindingPREVADZKY selectedItem;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL) {
            this.kosikL = kosikL;
        }
    }

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;

    /**
     * Packs the basket into a SaveState and lets BaseStateActivity.newInstance build the Intent
     * targeting this activity.
     */
    private static Intent buildIntent(ModelKOSIK_L kosik, Context context){
       return newInstance(context, DriveInPrevadzkyLastActivity.class, new SaveState(kosik));
    }

    public static void start(ModelKOSIK_L kosik, Context context){
        context.startActivity(buildIntent(kosik, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);


        binding.toolbar.setTitle(R.string.drive_in);
        binding.toolbar.setSubtitle(R.string.pick_delivery_place);
        // Only the B0 action is shown; it gets the add icon, and with this activity set as
        // callback its clicks reach onClick.
        binding.setShowB1(false);
        binding.setShowB0(true);

        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_add, this));
        binding.setCallback(this);

        // The fragment is supplied through a factory, along with its tag and the R.id.content
        // container, and it receives the basket from this activity's arguments.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return DriveInPrevadzkyLastFrame.newInstance(getArgs().kosikL);
            }

            @Override
            public String getTag() {
                return DriveInPrevadzkyLastFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
        // Runs only on a fresh start, so a recreation with a saved Bundle, such as after rotation,
        // does not repeat the reset.
        if (savedInstanceState == null){
            ContentValues cv = new ContentValues();
            cv.put("PRODUCTS", 0);
            // The selection "1=1" matches every row, so PRODUCTS becomes 0 for the whole table
            // behind the update URI.
            getContentResolver().update(Contract.TOVAR_TREE.buildUpdateUri(), cv, "1=1", null);
        }
    }


    @Override
    public void onClick(View v) {
        DriveInShopsActivity.start(getArgs().kosikL, this);
        finish();
    }
}
