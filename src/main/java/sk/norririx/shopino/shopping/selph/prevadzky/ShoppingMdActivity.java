/*
 * Starts a shopping session for a given nzPK. Before opening the activity, start() looks for a
 * recent cart of type "0001047" and either offers to resume it or opens this screen directly. The
 * activity hosts ShoppingMdFrame in R.id.content and passes it the nzPK kept in its SaveState. On
 * first creation it refreshes shops from the server, and the frame's shop list reloads through a
 * change notification on the SHOP uri. A click on the bound view hands the nzPK to
 * ShoppingMdReaderActivity and closes this screen, and the home button simply closes it.
 */
package sk.norririx.shopino.shopping.selph.prevadzky;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.ShoppingMdActivityBinding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.selph.fake.SelphFakeActivity;
import sk.norririx.shopino.shopping.selph.real.SelphRealActivity;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Its launch arguments live in SaveState and are read back through getArgs().
 */
public class ShoppingMdActivity extends BaseStateActivity<ShoppingMdActivity.SaveState> implements View.OnClickListener {
    private final int LAYOUT_ID = R.layout.shopping_md_activity;
    private ShoppingMdActivityBinding binding;


    /**
     * Packs nzPK into a SaveState that newInstance attaches to the intent; both launch paths in
     * start() go through here.
     */
    private static Intent buildIntent(String nzPK, Context context) {
        return newInstance(context, ShoppingMdActivity.class, new SaveState(nzPK));
    }

    public static void start(final String nzPK, final FragmentActivity context) {

        // Finds carts of type "0001047" whose DATE_LAST_MODIF is within the last four hours; for
        // example, a cart modified three hours ago is found and one modified five hours ago is
        // not. The query runs synchronously on the calling thread.
        final ArrayList<ModelKOSIK_L> kosikLItems = UtilDb.buildQueryArr(Contract.KOSIK_L.buildMainUri()
                , CursorUtil.buildSelectionQuery("datetime(DATE_LAST_MODIF) > datetime('now','-4 hours')    AND TYP = '?TYP?'", "TYP",
                        "0001047"
                ), ModelKOSIK_L.class, context);


        // With no recent cart, the choice screen opens directly and no dialog is shown.
        if (kosikLItems.isEmpty()) {
            context.startActivity(buildIntent(nzPK, context));
        } else {
            // With a recent cart, the user picks between resuming it and starting over; only the
            // first returned cart is ever used.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.continue_shopping)
                    .setNegativeButton(R.string.d_back, null)
                    .setPositiveButton(R.string._continue, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // IS_FAKE_NAKUP picks the screen that resumes the cart: 1 goes to the
                            // fake flow and any other value to the real flow. Carts created by
                            // ShoppingMdFrame have it set to 1.
                            if (kosikLItems.get(0).IS_FAKE_NAKUP == 1) {
                                SelphFakeActivity.start(kosikLItems.get(0), context);
                            } else {
                                SelphRealActivity.start(kosikLItems.get(0), context);
                            }

                        }
                    })
                    .setNegativeButton(R.string.new_shopping, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Starting over deletes every cart row of type "0001047", not only the
                            // recent ones, and then opens this screen.
                            context.getContentResolver().delete(
                                    Contract.KOSIK_L.buildUpdateUri(),
                                    CursorUtil.buildSelectionQuery("TYP = '?TYP?'", "TYP", "0001047"),
                                    null
                            );
                            context.startActivity(buildIntent(nzPK, context));
                        }
                    })
                    .show();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.pick_md_or_selph_shop_choice);
        binding.setCallback(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Puts ShoppingMdFrame into R.id.content, built with the nzPK from this activity's args.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {


            @Override
            public StateFragment newFrame() {
                return ShoppingMdFrame.newInstance(getArgs().nzPK);
            }

            @Override
            public String getTag() {
                return ShoppingMdFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });


        // Shops are fetched only on first creation, not when the activity is restored from saved
        // state.
        if (savedInstanceState == null) {
            fetchShops();
        }


    }

    private void fetchShops() {

        // On success, the notification on the SHOP uri reaches the observer that ShoppingMdFrame
        // registers in onResume, so the frame re-runs its shop query. The error toast is posted
        // through UtilThread.fg so it is shown from the main thread.
        LoginRetain.fetchShops(SPref.getInstance(this).getUserHolder(), this, new LoginRetain.Callback() {
            @Override
            public void onOk() {
                getContentResolver().notifyChange(Contract.SHOP.buildMainUri(), null);
            }

            @Override
            public void onERR(final String err) {
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        UtilsToast.showToast(ShoppingMdActivity.this, err);
                    }
                });
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the framework home id and the app's own home id close the screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click routed to this activity opens the reader screen with the same nzPK and
        // finishes this one, so Back does not return here.
        ShoppingMdReaderActivity.start(getArgs().nzPK, this);
        finish();
    }

    /**
     * Holds only nzPK; the one-argument constructor chains to the empty one.
     */
    protected static class SaveState extends StateObject {
        String nzPK;

        public SaveState() {

        }

        public SaveState(String nzPK) {
            this();
            this.nzPK = nzPK;
        }
    }
}
