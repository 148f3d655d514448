/*
 * Base of the self-service shopping screens. A subclass fixes the layout through the constructor
 * and decides in endShopping what ending the shopping means. onCreate binds the basket (kosikL)
 * and the header into the layout and puts DriveInNzoFragment into R.id.content. The header comes
 * from an asynchronous CursorRunner query keyed by the basket's PK. The query runs again on each
 * resume, on each KOSIK_O change while resumed, and on each onItemsChange call, and each result
 * replaces SaveState.header and is bound again. Clicks open the reader to add or remove items or
 * call endShopping. Back and up ask for confirmation before the screen closes.
 */
package sk.norririx.shopino.shopping.selph;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BR;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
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
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

/**
 * Common self-service shopping screen: the lists and the basket, scanning into and out of the
 * basket. Subclasses give their layout (with the toolbar, kosikC and the variables bItemL, bItemH
 * and callback) and end the shopping in endShopping.
 */
public abstract class SelphBaseActivity extends BaseStateActivity<SelphBaseActivity.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<ShoppingHeaderHolder>, CursorRunner.OnObserverChangeCallback, OnItemsChangeCallback, View.OnClickListener {

    private final int LAYOUT_ID;
    private ViewDataBinding binding;
    /**
     * Created in onCreate; onResume, onPause and onItemsChange all use it, so it must exist before
     * the first resume.
     */
    private CursorRunner<ShoppingHeaderHolder> cRunner;

    protected SelphBaseActivity(int layoutId) {
        LAYOUT_ID = layoutId;
    }

    /**
     * MenuActivity is placed under the screen, so leaving the shopping lands on the menu.
     */
    protected static void start(Class<? extends SelphBaseActivity> screen, ModelKOSIK_L kosikL, Activity activity) {
        TaskStackBuilder.create(activity)
                .addNextIntent(MenuActivity.buildIntent(activity))
                .addNextIntent(newInstance(activity, screen, new SaveState(kosikL)))
                .startActivities();
    }

    protected static class SaveState extends StateObject {
        ModelKOSIK_L kosikL;
        /**
         * Starts empty, so the layout has a header object to bind before the first query result
         * arrives.
         */
        public ShoppingHeaderHolder header = new ShoppingHeaderHolder();

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL) {
            this();
            this.kosikL = kosikL;
        }
    }

    /**
     * A tap on the basket: the shopping moves on to its end.
     */
    protected abstract void endShopping(ModelKOSIK_L kosikL, ShoppingHeaderHolder header);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // The empty header is bound at once and replaced in onLoadFinish.
        binding.setVariable(BR.bItemH, getArgs().header);
        binding.setVariable(BR.bItemL, getArgs().kosikL);
        binding.setVariable(BR.callback, this);
        binding.executePendingBindings();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.selph_shopping);
        setSupportActionBar(toolbar);
        // setSupportActionBar was called just above, so getSupportActionBar returns that toolbar's
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The basket's PK fills the "PK" parameter of the header query.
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

        CircleButtonUtil.get(findViewById(R.id.kosikC))
                .setup(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is registered only while resumed; onPause removes it.
        cRunner.registerObserver(Contract.KOSIK_O.buildMainUri(), this);
        // Loads the header at once, because changes made while paused were not observed.
        onItemsChange();
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, so no change callback arrives after the screen stops.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onItemsChange() {
        cRunner.runAsync(R.raw.shopping_activity_header, true);
    }

    @Override
    public void onObserverChange(Uri uri) {
        onItemsChange();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<ShoppingHeaderHolder> items) {
        // Only the first row of the header query is used.
        getArgs().header = items.get(0);
        // Rebinding is needed because getArgs().header now points to a new object.
        binding.setVariable(BR.bItemH, getArgs().header);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qrB:
                // qrB opens the reader to add to this basket, and trashB opens it to take items
                // out.
                KosikReaderActivity.startAdd(getArgs().kosikL, null, this);
                break;
            case R.id.trashB:
                KosikReaderActivity.startOdd(getArgs().kosikL, this);
                break;
            case R.id.kosik:
            // Both the basket view and its circle button end the shopping with the current header.
            case R.id.kosikC:
                endShopping(getArgs().kosikL, getArgs().header);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The club card picked in ClubCardOverview is stored on the basket, then the shopping
            // moves on to resolving.
            case RequestCode.CC_PICK:
                // A cancelled pick or a missing result leaves the basket as it is and keeps the
                // screen open.
                if (resultCode != RESULT_OK || data == null) {
                    break;
                }
                // The card is set only on the in-memory basket that is passed on to resolving;
                // nothing is written to the provider here.
                getArgs().kosikL.KK = ClubCardOverview.getData(data);
                // The store is looked up by the basket's MD.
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
            // Both the app's own home id and the platform's home id lead to the same confirmation.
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
        // super is not called, so Back always goes through the confirmation dialog.
        cancelShopping();
    }

    /**
     * Only closes the screen; the basket stays and can be resumed from ShoppingMdActivity.
     */
    private void cancelShopping() {
        // The neutral button has no listener and only closes the dialog, so the screen stays open.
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
