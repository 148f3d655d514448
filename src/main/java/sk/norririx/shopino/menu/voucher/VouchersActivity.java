/*
 * Hosts the voucher screen: a toolbar with an up action, a plus action button that opens the
 * voucher reader, and a content frame filled with VouchersPagerFrame. On a fresh start with no
 * saved state, it first updates the local voucher table. It sets STAV to a fixed value on every
 * row whose PLATNOST_DO date lies more than a month before now.
 */
package sk.norririx.shopino.menu.voucher;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class VouchersActivity extends BaseStateActivity<VouchersActivity.SaveState> implements View.OnClickListener {

    private final int LAYOUT_ID= R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;


    public static Intent buildIntent(Context context){
        return newInstance(context,VouchersActivity.class,new SaveState());
    }

    public static void start(Context context){
        Intent intent = newInstance(context,VouchersActivity.class,new SaveState());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the activity is recreated from saved state, so the update runs once per
        // fresh start.
        if (savedInstanceState==null){
            // mark vouchers expired for more than a month
            ContentValues cv=new ContentValues();
            cv.put("STAV", "00078");
            // The SQLite date functions compare calendar dates. For example, a voucher valid until
            // 40 days ago is updated, while one valid until 20 days ago is not. A NULL PLATNOST_DO
            // gives a NULL comparison, so that row is left alone.
            getContentResolver().update(
                    Contract.VOUCHER.buildMainUri(),
                    cv," date(PLATNOST_DO) < date('now', '-1 month')",null);
        }

        binding= DataBindingUtil.setContentView(this, R.layout.b_frame_with_action_bar_and_action);
        binding.toolbar.setTitle(R.string.vouchers);
        // Registers this activity as the binding's callback, which is how clicks reach onClick.
        binding.setCallback(this);
        binding.setShowB0(true);
        // The B0 action button, made visible just above, gets the plus icon.
        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_plus, this));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initFrame();
    }

    private void initFrame(){
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<VouchersPagerFrame>() {
            @Override
            public VouchersPagerFrame newFrame() {
                return VouchersPagerFrame.newInstance();
            }

            @Override
            public String getTag() {
                return VouchersPagerFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        switch (item.getItemId()) {
            //home on action bar
            case android.R.id.home:
            case R.id.home:
                finish();
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @Override
    public void onClick(View v) {
        // Every click routed here opens the reader, whichever view sent it.
        VoucherReaderActivity.start(this);
    }

    protected static class SaveState extends StateObject{

    }
}
