/*
 * Hosts VouchersByMdFrame for one partner under a toolbar titled "vouchers" and subtitled with the
 * shop name. Both starters wrap partnerID and shopName in a SaveState. getArgs() passes partnerID
 * to the fragment and uses shopName only for the toolbar subtitle. The up or home button finishes
 * the activity.
 */
package sk.norririx.shopino.menu.voucher.md;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class VouchersByMdActivity extends BaseStateActivity<VouchersByMdActivity.SaveState> {
    public VouchersByMdActivity() {
        LAYOUT_ID = R.layout.b_frame_with_action_bar;
    }

    private BFrameWithActionBarBinding binding;
    private final int LAYOUT_ID;

    public static Intent buildIntent(Context context, int partnerID, String shopName) {
        // Returns the Intent without starting it, for callers that launch it themselves.
        return newInstance(context, VouchersByMdActivity.class, new SaveState(partnerID, shopName));
    }

    public static void start(Context context, int partnerID, String shopName) {
        Intent intent = newInstance(context, VouchersByMdActivity.class, new SaveState(partnerID, shopName));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.vouchers);
        binding.toolbar.setSubtitle(getArgs().shopName);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initFrame();
    }


    private void initFrame() {
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<VouchersByMdFrame>() {
            @Override
            public VouchersByMdFrame newFrame() {
                // The partner id is the only value the list fragment gets; it uses it as the
                // PARTNER query parameter.
                return VouchersByMdFrame.newInstance(getArgs().partnerID);
            }

            @Override
            public String getTag() {
                return VouchersByMdFrame.TAG;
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

            // Both the platform and the app home ids close the screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(int partnerID, String shopName) {
            this();
            this.partnerID = partnerID;
            this.shopName = shopName;
        }

        public int partnerID;
        /**
         * This field is private, but the enclosing activity can still read it because SaveState is
         * a nested class.
         */
        private String shopName;

    }
}
