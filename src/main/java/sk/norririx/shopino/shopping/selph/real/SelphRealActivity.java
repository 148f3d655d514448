package sk.norririx.shopino.shopping.selph.real;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.ShoppingSelphRealActivityBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.club_card.ClubCardOverview;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.shopping.CircleButtonUtil;
import sk.norririx.shopino.shopping.OnItemsChangeCallback;
import sk.norririx.shopino.shopping.drive_in.DriveInNzoFragment;
import sk.norririx.shopino.shopping.finish.ShoppingResolvActivity;
import sk.norririx.shopino.shopping.reader.KosikReaderActivity;
import sk.norririx.shopino.shopping.selph.card_picker.CardPickerActivity;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

/**
 * Self-service shopping at the till of the store (IS_FAKE_NAKUP 0): the lists and the basket,
 * scanning into and out of the basket, and at the end the cards and vouchers of the shop, the
 * resolve screen and the reader of the cash-desk code, which sends the basket.
 */
public class SelphRealActivity extends BaseStateActivity<SelphRealActivity.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<ShoppingHeaderHolder>, CursorRunner.OnObserverChangeCallback, OnItemsChangeCallback, View.OnClickListener {

    private final int LAYOUT_ID = R.layout.shopping_selph_real_activity;
    private ShoppingSelphRealActivityBinding binding;
    private CursorRunner<ShoppingHeaderHolder> cRunner;

    /**
     * MenuActivity is placed under this screen, so leaving the shopping lands on the menu.
     */
    public static void start(ModelKOSIK_L kosikL, Activity activity) {
        TaskStackBuilder.create(activity)
                .addNextIntent(MenuActivity.buildIntent(activity))
                .addNextIntent(newInstance(activity, SelphRealActivity.class, new SaveState(kosikL)))
                .startActivities();
    }

    protected static class SaveState extends StateObject {
        ModelKOSIK_L kosikL;
        public ShoppingHeaderHolder header = new ShoppingHeaderHolder();

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL) {
            this();
            this.kosikL = kosikL;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setBItemH(getArgs().header);
        binding.setBItemL(getArgs().kosikL);
        binding.setCallback(this);
        binding.executePendingBindings();

        binding.toolbar.setTitle(R.string.selph_shopping);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cRunner = CursorRunner.get(R.raw.shopping_activity_header, "sk.norririx.shopino.provider", ShoppingHeaderHolder.class, this, this)
                .put("PK", getArgs().kosikL.PK);

        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<DriveInNzoFragment>() {
            @Override
            public DriveInNzoFragment newFrame() {
                return DriveInNzoFragment.newInstance(getArgs().kosikL);
            }

            @Override
            public String getTag() {
                return DriveInNzoFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

        CircleButtonUtil.get(binding.kosikC)
                .setup(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cRunner.registerObserver(Contract.KOSIK_O.buildMainUri(), this);
        onItemsChange();
    }

    @Override
    protected void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onItemsChange() {
        cRunner.runAsync(R.raw.shopping_activity_header, true);
    }

    @Override
    public void onObserverChange(Uri loader) {
        onItemsChange();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<ShoppingHeaderHolder> items) {
        getArgs().header = items.get(0);
        binding.setBItemH(getArgs().header);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qrB:
                KosikReaderActivity.startAdd(getArgs().kosikL, null, this);
                break;
            case R.id.trashB:
                KosikReaderActivity.startOdd(getArgs().kosikL, this);
                break;
            case R.id.kosik:
            case R.id.kosikC:
                CardPickerActivity.show(getArgs().kosikL,
                        ModelPREVADZKY.buildByPK(getArgs().kosikL.MD, this),
                        this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The club card picked in ClubCardOverview is stored on the basket, then the shopping
            // moves on to resolving.
            case 290:
                getArgs().kosikL.KK = ClubCardOverview.getData(data);
                ShoppingResolvActivity.start(ModelPREVADZKY.buildByPK(getArgs().kosikL.MD, this),
                        getArgs().kosikL,
                        this);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
            case android.R.id.home:
                cancelShopping();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        cancelShopping();
    }

    /**
     * Only closes the screen; the basket stays and can be resumed from ShoppingMdActivity.
     */
    private void cancelShopping() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.shopping_remove)
                .setNeutralButton(R.string.d_back, null)
                .setPositiveButton(R.string.remove_2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .show();
    }
}
