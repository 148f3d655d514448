/*
 * Shows a drive-in store's confirmation screen with a map, pickup times and club card info, then
 * ties the shopping list to that store and moves on. The SaveState passed to start carries the
 * store and the list through the screen's life, and all steps read them via getArgs(). onResume
 * reloads store details from the network when the terms map is missing and loads club card info
 * from the local provider; each load ends in setupBinding. The next button runs
 * continueToShopping, which detours through ObchPodmActivity for each unaccepted terms text and
 * resumes from onActivityResult.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky.commit;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingDriveInKK;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingTypyKK;
import sk.norririx.shopino.databinding.DriveInPrevadzkyCommitAnctivityBinding;
import sk.norririx.shopino.menu.club_card.editor.ClubCardEditorActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.I_VerifiShoppoint;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.shopping.drive_in.DriveInNzoActivity;
import sk.norririx.shopino.shopping.nzl_pick.ShoppingNzlPickActivity;
import sk.norririx.shopino.shopping.obch_podm.ObchPodmActivity;
import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

public class DriveInPrevadzkyCommitAnctivity extends BaseStateActivity<DriveInPrevadzkyCommitAnctivity.SaveState> implements View.OnClickListener {


    /**
     * Packs the store and the shopping list into a new SaveState so later steps read them through
     * getArgs().
     */
    public static void start(BindingPREVADZKY item, ModelKOSIK_L kosikL, Context context) {
        context.startActivity(newInstance(context, DriveInPrevadzkyCommitAnctivity.class, new SaveState(item, kosikL)));
    }

    private final int LAYOUT_ID = R.layout.drive_in_prevadzky_commit_anctivity;
    private DriveInPrevadzkyCommitAnctivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.drive_in_prevadzky_commit_anctivity);

        // Binds the holder and store right away so the layout has objects before any load
        // finishes.
        binding.setBItem(getArgs().dataHolder);
        binding.setBItemP(getArgs().item);

        // setupBinding dereferences the store, so it only runs here when a store was passed.
        if (getArgs().item != null) {
            setupBinding();
        }

        binding.setCallback(this);


        initMapFrame();

    }

    private void initMapFrame() {
        // Looks up an existing map fragment by tag so a recreated activity reuses it instead of
        // adding a second one; only when none is found is a new one, centered on the store, placed
        // into mapFrame.
        SupportMapFragment mapFrame=(DriveInPrevadzkyCommitMapFrame) getSupportFragmentManager().findFragmentByTag(DriveInPrevadzkyCommitMapFrame.TAG);
        if (mapFrame == null) {
            mapFrame = DriveInPrevadzkyCommitMapFrame.newInstance(getArgs().item);
            getSupportFragmentManager().beginTransaction()
                    .replace(
                            R.id.mapFrame,
                            mapFrame,
                            DriveInPrevadzkyCommitMapFrame.TAG
                    )
                    .commit();
        }else{
            // A found fragment is re-attached so its view is shown again.
            getSupportFragmentManager().beginTransaction()
                    .attach(mapFrame)
                    .commit();
        }
    }

    /**
     * Pushes the earliest drive-in time and date, club card info and, when drive-in settings
     * exist, the minimum order value and extra info into the binding; it runs again after each
     * load so the view shows the newest data.
     */
    private void setupBinding() {
        binding.setClosestTime(getArgs().item.getDriveInMinTime(this));
        binding.setClosestDate(getArgs().item.getDriveInMinDate(this));
        binding.setBItemInfoKK(getArgs().driveInInfoKK);
        if (getArgs().item.DRIVEIN_SETTINGS != null) {
            binding.setMinPrice(getArgs().item.DRIVEIN_SETTINGS.MIN_VYSKA_OBJ);
            binding.setInfoExtra(getArgs().item.DRIVEIN_SETTINGS.DOPL_INFO);
        }
        binding.setBItem(getArgs().dataHolder);
        // Forces the binding to apply now rather than on the next frame.
        binding.executePendingBindings();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // With no terms map on the store, fetchMD reloads the store, since continueToShopping
        // reads that map.
        if (getArgs().item.OBCHODNE_PODMIENKY == null) {
            fetchMD();
        }

        // Runs the drive_in_cc_info query for this store's SHOP asynchronously; the first returned
        // row becomes driveInInfoKK and the view is rebound.
        CursorRunner.get(R.raw.drive_in_cc_info,"sk.norririx.shopino.provider", BindingDriveInKK.class, new CursorRunner.OnLoadFinishObjectCallback<BindingDriveInKK>() {
            @Override
            public void onLoadFinish(int id, ArrayList<BindingDriveInKK> items) {
                getArgs().driveInInfoKK= items.get(0);
                LogLine.write(getArgs().driveInInfoKK);
                setupBinding();
            }
        },this)
                .put("SHOP",getArgs().item.SHOP)
                .runAsync(R.raw.drive_in_cc_info,true);




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=false;
        switch (item.getItemId()) {
            case android.R.id.home:
            // Both the framework home id and the app's own home id close the screen, with a fade
            // on Lollipop and newer.
            case R.id.home:
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                result=true;
                break;
            default:
                result=super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void fetchMD() {
        final Context ctx = getApplicationContext();
        // Requests VERIFY_SHOPPOINT_2 for this store's PK with the drive-in flag set; the reply is
        // parsed into I_VerifiShoppoint.
        O_GetData out = O_GetData.get("VERIFY_SHOPPOINT_2").setUseIphoneObjectFormat()
                .addNParam("SPI", getArgs().item.PK)
                .addNParam("DRIVEIN", "1");

        RequesterTaskGson<I_VerifiShoppoint> ts = RequesterTaskGson.get("https://api.service.example/Client.ashx", I_VerifiShoppoint.class, ctx);
        ts.setActionType("get_data");
        ts.setAuth(SPref.getInstance(ctx).getAuthHolder());
        ts.setJsonOutput(out.toString());
        ts.setShowLog(true);
        Requester.get().fetch(ts, new RequesterTaskGson.Callback<I_VerifiShoppoint>() {
            @Override
            public void onErr(RequesterTaskGson<I_VerifiShoppoint> task, final String err) {
                try {
                    // Marks loading finished, shows the error on the UI thread and closes the
                    // screen.
                    getArgs().dataHolder.loadFinish = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(ctx, err);
                        }
                    });

                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOK(RequesterTaskGson<I_VerifiShoppoint> task) {
                try {
                    LogLine.write(task.getItem());
                    getArgs().dataHolder.loadFinish = true;
                    // The first returned store replaces the passed one, is written to the
                    // PREVADZKY table, and its TIMES string rebuilds the pickup rows.
                    getArgs().item = task.getItem().Data.get(0);
                    ctx.getContentResolver().insert(Contract.PREVADZKY.buildMainUri(), getArgs().item.buildContentValues());
                    getArgs().dataHolder.rebuild(getArgs().item.DRIVEIN_SETTINGS.TIMES, ctx);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading or storing the reply is reported as a partner
                    // error through onErr, which also closes the screen.
                    onErr(task, getString(R.string.err_drive_in_partner));
                    return;
                }

                // Binding touches views, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            setupBinding();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backB:
                finish();
                break;

            case R.id.ccB:
                // Looks up the club card type whose ID_PARTNER matches the store's SHOP and opens
                // the editor with the first match.
                BindingTypyKK kk = UtilDb.buildQueryArr(
                        Contract.TYPY_KK.buildMainUri(),
                        CursorUtil.buildSelectionQuery("ID_PARTNER = '?SHOP?'", "SHOP", getArgs().item.SHOP),
                        BindingTypyKK.class,
                        this
                ).get(0);
                ClubCardEditorActivity.start(kk, this);
                break;

            case R.id.nextB:
                continueToShopping();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.OBCH_PODM:
                if (resultCode == RESULT_OK) {
                    // Records consent as the terms key plus _SUHLAS with the current time, then
                    // rechecks so the next pending terms or the list step follows; any other
                    // result closes the screen.
                    getArgs().item.OBCHODNE_PODMIENKY.put(ObchPodmActivity.getKeyName(data) + "_SUHLAS", UtilDate.toDateString(System.currentTimeMillis()));
                    continueToShopping();
                } else {
                    finish();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void continueToShopping() {
        // Shopino's drive-in terms are checked first, then the shop's own; each non-empty text
        // without a matching _SUHLAS entry opens ObchPodmActivity and returns until
        // onActivityResult calls back. With both texts present and none accepted, the terms screen
        // appears twice before the list is saved.
        if (!TextUtils.isEmpty(getArgs().item.OBCHODNE_PODMIENKY.get("SHOPINO_DRIVEIN_OP"))) {
            if (TextUtils.isEmpty(getArgs().item.OBCHODNE_PODMIENKY.get("SHOPINO_DRIVEIN_OP_SUHLAS"))) {
                ObchPodmActivity.start(RequestCode.OBCH_PODM, "SHOPINO_DRIVEIN_OP", getArgs().item.OBCHODNE_PODMIENKY.get("SHOPINO_DRIVEIN_OP"), this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }

                return;
            }
        }

        if (!TextUtils.isEmpty(getArgs().item.OBCHODNE_PODMIENKY.get("SHOP_DRIVEIN_OP"))) {
            if (TextUtils.isEmpty(getArgs().item.OBCHODNE_PODMIENKY.get("SHOP_DRIVEIN_OP_SUHLAS"))) {
                ObchPodmActivity.start(RequestCode.OBCH_PODM, "SHOP_DRIVEIN_OP", getArgs().item.OBCHODNE_PODMIENKY.get("SHOP_DRIVEIN_OP"), this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return;
            }
        }

        // With the terms accepted, the list takes this store's key, shop and title, shelf ordering
        // and the drive-in settings as text, REG_ORDER is reset to null, and the list is inserted.
        getArgs().kosikL.MD = getArgs().item.PREVADZKA;
        getArgs().kosikL.POI = getArgs().item.PK;
        getArgs().kosikL.REG_ORDER = null;
        getArgs().kosikL.SHOP = getArgs().item.SHOP;
        getArgs().kosikL.TITLE_NAME = getArgs().item.NAZOV;
        getArgs().kosikL.IS_ORDER_BY_REGAL = 1;
        getArgs().kosikL.DRIVEIN_SETTINGS = getArgs().item.DRIVEIN_SETTINGS != null ? getArgs().item.DRIVEIN_SETTINGS.toString() : null;
        getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), getArgs().kosikL.buildContentValues());

        // A list that already has OBJL_PK or NZL_PODM starts a purchase sync and goes straight to
        // DriveInNzoActivity, closing this screen; otherwise ShoppingNzlPickActivity opens and
        // this screen stays underneath.
        if (getArgs().kosikL.OBJL_PK != null || getArgs().kosikL.NZL_PODM != null) {
            SyncService.run(this, O_SetData.buildNakupStart(getArgs().kosikL));

            DriveInNzoActivity.start(true, getArgs().kosikL, this);
            finish();
        } else {
            ShoppingNzlPickActivity.start(getArgs().kosikL, this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }

    /**
     * Screen state kept through BaseStateActivity; dataHolder and driveInInfoKK start as new
     * objects so the binding has something to show before the loads finish.
     */
    protected static class SaveState extends StateObject {
        DataHolder dataHolder=new DataHolder();
        BindingPREVADZKY item;
        ModelKOSIK_L kosikL;
        BindingDriveInKK driveInInfoKK=new BindingDriveInKK();

        public SaveState() {

        }
        public SaveState(BindingPREVADZKY item, ModelKOSIK_L kosikl) {
            this();
            this.item = item;
            kosikL=kosikl;
        }
    }

    /**
     * Pickup rows for the view, each a display date and an opening-hours text; it holds four empty
     * rows until rebuild replaces them.
     */
    public static class DataHolder implements Serializable {
        public String[][] items = new String[4][2];
        public boolean loadFinish = false;

        public void rebuild(String driveinTimes,Context context) {
            String[] pairs;
            Calendar calendar=Calendar.getInstance();

            // The limit -1 keeps trailing empty fields so date and hours stay paired; TIMES
            // alternates a dd.MM.yyyy date and an hour string. An odd count drops the last field,
            // so five fields give two rows.
            pairs = driveinTimes.split("¤", -1);
            items = new String[pairs.length / 2][2];

            int ciselnik = 0;
            for (int pos = 0; pos < (pairs.length - 1); pos += 2) {
                Date date;
                try {
                    date = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(pairs[pos]);
                } catch (ParseException e) {
                    // An unparseable date falls back to the current date.
                    date = new Date();
                }

                // The date is shown relative to now in the user's full locale format.
                items[ciselnik][0] = UtilDate.getNiceDate(date.getTime(), System.currentTimeMillis(), DateFormat.getDateInstance(DateFormat.FULL, LocaleHelper.getLocale(context)),context);

                items[ciselnik][1] = pairs[pos + 1];

                // An hour string that UtilsBigDecimal reads as zero is shown as closed;
                // twenty-four '2' or twenty-four '1' characters are shown as nonstop.
                if (UtilsBigDecimal.getNewBigDecimal(items[ciselnik][1], 0).compareTo(BigDecimal.ZERO) == 0) {
                    items[ciselnik][1] = context.getString(R.string.closed);
                } else if ("222222222222222222222222".equals(items[ciselnik][1]) || "111111111111111111111111".equals(items[ciselnik][1])) {
                    items[ciselnik][1] = context.getString(R.string.nonstop);
                } else {
                    // one char per hour of the day; first and last non-zero hour give the opening range
                    Calendar cStart = Calendar.getInstance();
                    Calendar cEnd = Calendar.getInstance();
                    // Minutes are zeroed so the range shows whole hours; for
                    // 000000001111111111000000 the first non-zero index is 8 and the last is 17,
                    // giving 08:00 - 17:00.
                    cStart.set(Calendar.MINUTE,0);
                    cEnd.set(Calendar.MINUTE,0);

                    for (int a = 0; a < items[ciselnik][1].length(); a++) {
                        if (items[ciselnik][1].charAt(a) != '0') {
                            cStart.set(Calendar.HOUR_OF_DAY,a);
                            break;
                        }
                    }

                    for (int a = items[ciselnik][1].length()-1; a >= 0; a--) {
                        if (items[ciselnik][1].charAt(a) != '0') {
                            cEnd.set(Calendar.HOUR_OF_DAY,a);
                            break;
                        }
                    }

                    items[ciselnik][1] = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(cStart.getTime()) + " - " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(cEnd.getTime());
                }

                ciselnik++;
            }
            LogLine.write(items);
        }

    }

}
