/*
 * Hosts the repair screen for one existing product, which is passed in as a BindingNZ_L through
 * SaveState. onCreate sets up the toolbar with the product's NAZOV as subtitle. It then puts a
 * ProductRepairFrame for the product's PK into the content area, so the work of the screen happens
 * in that fragment. The single action button opens the product search reader, and the home item
 * closes the screen.
 */
package sk.norririx.shopino.product.repair;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.menu.product_search.ProductSearchReaderActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ProductRepairActivity extends StateActivity<ProductRepairActivity.SaveState> implements View.OnClickListener {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;


    /**
     * The product record goes into SaveState, so its name and PK are still there after a restore.
     */
    public static Intent buildIntent(BindingNZ_L nz, Context context) {
        return newInstance(context, ProductRepairActivity.class, new SaveState(nz));
    }

    public static void start(BindingNZ_L nz, Context context) {
        context.startActivity(buildIntent(nz, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setShowB0(true);
        binding.setCallback(this);
        // Applies the bound visibility and callback at once, before the action button's icon and
        // the toolbar are set by hand.
        binding.executePendingBindings();
        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_ean, this));
        binding.toolbar.setTitle(R.string.product_repair);
        // The subtitle needs nzl, so this screen must be started through buildIntent with a
        // product; the no-arg SaveState leaves it null.
        binding.toolbar.setSubtitle(getArgs().nzl.NAZOV);
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar was called on the line above, so getSupportActionBar returns that
        // toolbar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        UtilFragment.replaceFragment(
                getSupportFragmentManager(),
                new UtilFragment.OnNewFrame<StateFragment>() {
                    @Override
                    public StateFragment newFrame() {
                        // The fragment gets only the product's PK, not the whole record.
                        return ProductRepairFrame.newInstance(getArgs().nzl.PK);
                    }

                    @Override
                    public String getTag() {
                        return ProductRepairFrame.TAG;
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
        // Every click routed here opens the search reader, whichever view was tapped; the only
        // bound action is the EAN button.
        ProductSearchReaderActivity.start(this);
    }

    protected static class SaveState extends StateObject {
        public BindingNZ_L nzl;


        public SaveState() {
            super();
        }

        public SaveState(BindingNZ_L nzl) {
            super();
            this.nzl = nzl;
        }
    }
}
