/*
 * Lets the user choose which NZ_L rows to attach to a KOSIK_L basket, then records that choice.
 * The static start(ModelKOSIK_L, ...) counts the NZ_L rows that still have open NZ_O children.
 * With more than one and no NZL_PODM yet, it opens this screen; otherwise it decides on its own
 * and asks only about IS_ORDER_BY_REGAL when exactly one row qualifies. On screen, the hosted
 * ShoppingNzlPickFragmnent holds the check state, and the commit button reads its comma-joined PK
 * list. Each confirming path ends in commit, which updates the KOSIK_L row and then either returns
 * the list to the caller or queues a sync and opens the next shopping screen.
 */
package sk.norririx.shopino.shopping.nzl_pick;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.ShoppingNzlPickActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelSETTINGS;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.shopping.drive_in.DriveInNzoActivity;
import sk.norririx.shopino.shopping.selph.fake.SelphFakeActivity;
import sk.norririx.shopino.shopping.selph.real.SelphRealActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;

/**
 * getArgs() is used throughout to reach the SaveState handed to newInstance; the dialogs and
 * commit change its kosikL in place.
 */
public class ShoppingNzlPickActivity extends BaseStateActivity<ShoppingNzlPickActivity.SaveState> implements View.OnClickListener {


    private final int LAYOUT_ID = R.layout.shopping_nzl_pick_activity;
    private ShoppingNzlPickActivityBinding binding;
    private ShoppingNzlPickFragmnent frame;


    /**
     * Decides whether the user needs to pick NZ_L rows at all. The query returns one aggregate
     * row, so moveToFirst lands on it. count is the number of non-deleted NZ_L rows that have a PK
     * and at least one undeleted NZ_O child whose VYBAVENE is null or 0. nzl is a PK taken from
     * that set, and it is used only when count is 1.
     */
    public static void start(final ModelKOSIK_L kosikL, final FragmentActivity activity) {

        Cursor cursor = activity.getContentResolver().query(
                Contract.NZ_L.buildMainUri(), new String[]{"COUNT(*), PK"},
                "DELETED =0 AND PK IS NOT NULL AND EXISTS (" +
                        "SELECT * FROM NZ_O o WHERE o.PARENT_INNER = NZ_L.PK_INNER AND ifNull(o.VYBAVENE, 0) =0 AND o.DELETED=0 " +
                        ")", null, null);
        cursor.moveToFirst();
        final int count = cursor.getInt(0);
        final String nzl = cursor.getString(1);

        cursor.close();

        // Picker branch, for more than one candidate and no earlier choice. The basket row is
        // inserted first so that commit's later update by PK has a row to match. The caller is
        // finished, so this screen replaces it instead of returning a result, since isAddType is
        // false.
        if (count > 1 && TextUtils.isEmpty(kosikL.NZL_PODM)) {
            kosikL.setDATE_LAST_MODIF(System.currentTimeMillis());
            activity.getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), kosikL.buildContentValues());
            Intent intent =
                    newInstance(activity, ShoppingNzlPickActivity.class, new SaveState(false, kosikL));
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Direct branch, taken when count is 0 or 1, or when NZL_PODM is already set; the
            // basket row is inserted in the same way before commit updates it.
            kosikL.setDATE_LAST_MODIF(System.currentTimeMillis());
            activity.getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), kosikL.buildContentValues());

            // With a single candidate, its PK becomes NZL_PODM and the user is asked about
            // IS_ORDER_BY_REGAL. The neutral button also stores NZO_ORDER = 1 for the basket's
            // SHOP, which the commit button in onClick reads later to skip the question.
            if (count == 1) {
                kosikL.NZL_PODM = nzl;


                new AlertDialog.Builder(activity)
                        .setTitle(R.string.nzo_order_title)
                        .setMessage(R.string.nzo_order_app_regal_msg)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                kosikL.IS_ORDER_BY_REGAL = 1;
                                commit(false, kosikL.NZL_PODM, kosikL, activity);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                kosikL.IS_ORDER_BY_REGAL = 0;
                                commit(false, kosikL.NZL_PODM, kosikL, activity);
                            }
                        })
                        .setNeutralButton(R.string.yes_alwais, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                kosikL.IS_ORDER_BY_REGAL = 1;
                                ModelSETTINGS.setVal(kosikL.SHOP, "NZO_ORDER", "1", activity);
                                commit(false, kosikL.NZL_PODM, kosikL, activity);
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                activity.finish();
                            }
                        })
                        .show();
            } else {
                // Covers count 0 or an NZL_PODM that is already set: commit uses whatever NZL_PODM
                // holds, which may be null, and keeps IS_ORDER_BY_REGAL as the model already has
                // it.
                commit(false, kosikL.NZL_PODM, kosikL, activity);
                activity.finish();
            }

        }

    }


    private static Intent buildIntent(boolean isAddType, ModelKOSIK_L kosikL, Context context) {
        return newInstance(context, ShoppingNzlPickActivity.class, new SaveState(isAddType, kosikL));
    }

    /**
     * Entry point for add mode or re-picking. Because commit sets a result only when isAddType is
     * true, onActivityResult gets the chosen PKs under the "data" extra only in that mode.
     */
    public static void start(boolean isAddType, ModelKOSIK_L kosikL, FragmentActivity activity, int requestCode) {
        activity.startActivityForResult(buildIntent(isAddType, kosikL, activity), requestCode);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.pick_shopping_nzl);
        binding.setCallback(this);
        // allAreOn starts false, so the first press of the toggle button checks every row.
        binding.setAllAreOn(getArgs().allAreOn);
        setSupportActionBar(binding.toolbar);
        // The fragment is seeded with the current NZL_PODM, which it parses into its set of
        // preselected PKs.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<ShoppingNzlPickFragmnent>() {
            @Override
            public ShoppingNzlPickFragmnent newFrame() {
                return ShoppingNzlPickFragmnent.newInstance(getArgs().isAddType, getArgs().kosikL.NZL_PODM);
            }

            @Override
            public String getTag() {
                return ShoppingNzlPickFragmnent.TAG;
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
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.allOnB:
                // toggleCheck gets the new state before the flag flips. Turning off unchecks only
                // rows that were not in the initial NZL_PODM selection.
                frame.toggleCheck(!getArgs().allAreOn);
                getArgs().allAreOn
                        = !getArgs().allAreOn;
                binding.setAllAreOn(getArgs().allAreOn);
                break;
            case R.id.backB:
                finish();
                break;
            case R.id.commitB:
                // Checks run in order. A stored NZO_ORDER of "1" for the shop forces
                // IS_ORDER_BY_REGAL = 1 without asking. An empty selection needs no ordering
                // question and stores 0. Otherwise a dialog asks, with its message chosen by
                // whether REG_ORDER is null.
                String orderTypeVall = ModelSETTINGS.getVal(getArgs().kosikL.SHOP, "NZO_ORDER", this);
                if ("1".equals(orderTypeVall)) {
                    getArgs().kosikL.IS_ORDER_BY_REGAL = 1;
                    commit(getArgs().isAddType, frame.getNzlItems(), getArgs().kosikL, ShoppingNzlPickActivity.this);
                    finish();
                } else if (TextUtils.isEmpty(frame.getNzlItems())) {
                    getArgs().kosikL.IS_ORDER_BY_REGAL = 0;
                    commit(getArgs().isAddType, frame.getNzlItems(), getArgs().kosikL, ShoppingNzlPickActivity.this);
                    finish();

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.nzo_order_title)
                            .setMessage(getArgs().kosikL.REG_ORDER == null
                                    ? R.string.nzo_order_app_regal_msg
                                    : R.string.nzo_order_md_regal_msg)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    getArgs().kosikL.IS_ORDER_BY_REGAL = 1;
                                    commit(getArgs().isAddType, frame.getNzlItems(), getArgs().kosikL, ShoppingNzlPickActivity.this);
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    getArgs().kosikL.IS_ORDER_BY_REGAL = 0;
                                    commit(getArgs().isAddType, frame.getNzlItems(), getArgs().kosikL, ShoppingNzlPickActivity.this);
                                    finish();
                                }
                            })
                            .setNeutralButton(R.string.yes_alwais, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    getArgs().kosikL.IS_ORDER_BY_REGAL = 1;
                                    // "Yes always" also stores NZO_ORDER = 1 for this SHOP, so
                                    // later commits for the shop skip the dialog through the first
                                    // check above.
                                    ModelSETTINGS.setVal(getArgs().kosikL.SHOP, "NZO_ORDER", "1", getApplicationContext());
                                    commit(getArgs().isAddType, frame.getNzlItems(), getArgs().kosikL, ShoppingNzlPickActivity.this);
                                    finish();
                                }
                            });
                    builder.show();
                }
        }
    }



    /**
     * allAreOn tracks the toggle button, isAddType makes commit either return a result or start
     * the shopping screen, and kosikL is the basket being edited.
     */
    protected static class SaveState extends StateObject {
        boolean allAreOn = false;
        boolean isAddType;
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(boolean isAddType) {
            this();
            this.isAddType = isAddType;
        }

        public SaveState(boolean isAddType, ModelKOSIK_L kosikL) {
            this(isAddType);
            this.kosikL = kosikL;
        }

    }



    /**
     * Writes only NZL_PODM, DATE_LAST_MODIF, IS_ORDER_BY_REGAL and IS_QR_SHOPPING to the KOSIK_L
     * row matched by PK. nzlPodm is either the fragment's comma-joined list, e.g. "12,15," for two
     * checked rows, or a single PK from start.
     */
    private static void commit(boolean isAddType,String nzlPodm, ModelKOSIK_L kosikL, FragmentActivity activity) {
        kosikL.NZL_PODM = nzlPodm;
        kosikL.setDATE_LAST_MODIF(System.currentTimeMillis());
        ContentValues cv = new ContentValues();
        cv.put("NZL_PODM", kosikL.NZL_PODM);
        cv.put("DATE_LAST_MODIF", kosikL.DATE_LAST_MODIF);
        cv.put("IS_ORDER_BY_REGAL", kosikL.IS_ORDER_BY_REGAL);

        cv.put("IS_QR_SHOPPING", kosikL.IS_QR_SHOPPING);

        activity.getContentResolver().update(
                Contract.KOSIK_L.buildMainUri(),
                cv,
                CursorUtil.buildSelectionQuery("PK= '?PK?'", "PK", Long.valueOf(kosikL.PK)),
                null
        );

        // In add mode the caller receives NZL_PODM as the "data" extra with RESULT_OK; the caller
        // of commit finishes the activity.
        if(isAddType){
            Intent data = new Intent();
            data.putExtra("data",kosikL.NZL_PODM);
            activity.setResult(Activity.RESULT_OK,data);
        }else{
            // Otherwise the basket start is queued for sync and TYP picks the next screen. TYP
            // "0001047" goes to the Selph screens, fake or real depending on IS_FAKE_NAKUP, and
            // any other TYP goes to DriveInNzoActivity.
            SyncService.run(activity, O_SetData.buildNakupStart(kosikL));
            if ("0001047".equals(kosikL.TYP)) {
                if (kosikL.IS_FAKE_NAKUP == 1) {
                    SelphFakeActivity.start(kosikL, activity);
                } else {
                    SelphRealActivity.start(kosikL, activity);
                }
            } else {
                DriveInNzoActivity.start(true, kosikL, activity);
            }
        }

    }

}
