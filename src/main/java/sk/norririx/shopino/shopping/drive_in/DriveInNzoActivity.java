/*
 * Runs a drive-in shopping session for one basket header (ModelKOSIK_L). It shows the header
 * totals and a fragment listing the basket lines, and lets the user add products, attach shopping
 * lists, turn the basket into a shopping list, delete it or go on to ordering. A product check
 * runs as a chain: fetchProducts, downloaProductsNZL, downloaProductsOBJL, fetchUsableSK, then
 * initFinished. Each step refills the local PRODUCT and PRODUCT_DRIVE_IN_REF tables from a remote
 * request and posts the next step to the UI thread. productCheckState, held in SaveState with the
 * basket and header, moves 1 → 2 or 3 and is pushed into the layout binding. While the activity is
 * resumed, the header totals reload through a CursorRunner whenever KOSIK_O changes.
 */
package sk.norririx.shopino.shopping.drive_in;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.ShoppingDriveInActivityNzoBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.club_card.ClubCardOverview;
import sk.norririx.shopino.menu.nz.nz_utils.NzlNewDialog;
import sk.norririx.shopino.menu.product_search.LastOrdersActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.BindingPRODUCT_DRIVE_IN;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.provider.model.ModelPRODUCT_DRIVE_IN_REF;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskLinesToArray;
import sk.norririx.shopino.shopping.CircleButtonUtil;
import sk.norririx.shopino.shopping.OnItemsChangeCallback;
import sk.norririx.shopino.shopping.drive_in.obj.DriveInObjActivity;
import sk.norririx.shopino.shopping.drive_in.search.DriveInSearchActivity;
import sk.norririx.shopino.shopping.drive_in.tree.DriveInProductTreeActivity;
import sk.norririx.shopino.shopping.finish.ShoppingResolvActivity;
import sk.norririx.shopino.shopping.nzl_pick.ShoppingNzlPickActivity;
import sk.norririx.shopino.shopping.reader.KosikReaderActivity;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;
import sk.norririx.shopino.utils.UtilDate;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.FabMenu;

/**
 * Acts as its own loader callback, provider observer, FAB menu listener, item-change callback and
 * click listener, so every callback reads and writes the same SaveState returned by getArgs().
 */
public class DriveInNzoActivity extends BaseStateActivity<DriveInNzoActivity.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<ShoppingHeaderHolder>, CursorRunner.OnObserverChangeCallback, FabMenu.OnFabMenuChangeCallback, OnItemsChangeCallback, View.OnClickListener {


    /**
     * Both the content view and the generated ShoppingDriveInActivityNzoBinding type depend on
     * this layout.
     */
    private final int LAYOUT_ID = R.layout.shopping_drive_in_activity_nzo;
    private ShoppingDriveInActivityNzoBinding binding;
    /**
     * Runs the shopping_activity_header query filtered by the basket PK; its rows arrive in
     * onLoadFinish.
     */
    private CursorRunner<ShoppingHeaderHolder> cRunner;
    /**
     * Holds the fragment created in onCreate; the basket buttons, addAllB and the NZL_PICK result
     * all call into it.
     */
    private DriveInNzoFragment frame;

    /**
     * Starts MenuActivity and then this activity as one back stack, so finishing the session lands
     * on the menu. The SaveState built here becomes the arguments read through getArgs().
     */
    public static void start(boolean isNewObj, ModelKOSIK_L kosikL, FragmentActivity activity) {
        TaskStackBuilder.create(activity)
                .addNextIntent(MenuActivity.buildIntent(activity))
                .addNextIntent(newInstance(activity, DriveInNzoActivity.class, new SaveState(isNewObj, kosikL)))
                .startActivities();
    }

    /**
     * Arguments and retained state for the activity; the data binding reads header, kosikL and
     * productCheckState from here.
     */
    protected static class SaveState extends StateObject {
        // 1 = products being checked, 2 = check finished, 3 = check failed
        public int productCheckState;
        boolean isNewObj;
        public int nzJobID;
        ModelKOSIK_L kosikL;
        /**
         * Starts as an empty holder so the binding has an object to show before the first header
         * load replaces it in onLoadFinish.
         */
        public ShoppingHeaderHolder header = new ShoppingHeaderHolder();

        public SaveState() {

        }

        /**
         * kosikL and its TYP must be non-null, because TYP is dereferenced here.
         */
        public SaveState(boolean isNewObj, ModelKOSIK_L kosikL) {
            this();
            this.isNewObj = isNewObj;
            this.kosikL = kosikL;
            // Only baskets of this TYP start in state 1, which makes onCreate launch the product
            // check. Every other type starts as already checked (2).
            if (kosikL.TYP.equals("0001044")) {
                productCheckState = 1;
            } else {
                productCheckState = 2;
            }
        }
    }

    /**
     * Order matters: the binding must exist before fetchProducts writes the check state into it.
     * cRunner must also exist before onResume registers its observer.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the basket passed in the arguments.
        LogLine.write(getArgs().kosikL);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.setBItemH(getArgs().header);
        binding.setProductCheckState(getArgs().productCheckState);
        binding.setBItemL(getArgs().kosikL);
        binding.setCallback(this);
        // Flushes the bindings now so the first frame already shows the header, basket and check
        // state.
        binding.executePendingBindings();

        setSupportActionBar(binding.toolbar);
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);


        binding.fabMenu.setMenu(R.menu.fab_drive_in);
        binding.fabMenu.setCallback(this);


        // The PK parameter ties the header query to this basket; onItemsChange and the NZL_PICK
        // result both rerun it.
        cRunner = CursorRunner.get(R.raw.shopping_activity_header, "sk.norririx.shopino.provider", ShoppingHeaderHolder.class, this, this)
                .put("PK", getArgs().kosikL.PK);

        // UtilFragment.replaceFragment receives a factory, the tag and the R.id.content container;
        // the fragment gets the basket from the arguments.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<DriveInNzoFragment>() {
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
        // The check starts only on a fresh creation, so recreating the activity does not start a
        // second download chain.
        if (savedInstanceState == null && getArgs().productCheckState == 1) {
            fetchProducts();
            getArgs().kosikL.getDriveInSettings().saveRegals(this);
        }

        // The decor view must be focusable and focused, or the key listener below would not
        // receive key events.
        getWindow().getDecorView()
                .setFocusableInTouchMode(true);
        getWindow().getDecorView()
                .requestFocus();
        getWindow().getDecorView()
                .setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // While the FAB menu is open, any key only closes it and is consumed.
                        // Otherwise returning false lets normal handling such as onBackPressed
                        // run.
                        if (binding.fabMenu.isShow()) {
                            binding.fabMenu.hide();
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
        CircleButtonUtil.get(binding.kosikC)
                .setup(this);
    }

    /**
     * Changes made while paused were not observed, so the header is reloaded right after the
     * observer is registered again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cRunner.registerObserver(Contract.KOSIK_O.buildMainUri(), this);
        onItemsChange();
    }

    /**
     * Lets screens started from here refresh the header. The activity must implement
     * OnItemsChangeCallback, or the cast throws ClassCastException.
     */
    public static void reloadHeader(FragmentActivity activity) {
        ((OnItemsChangeCallback) activity).onItemsChange();
    }

    /**
     * Reruns the header query asynchronously; the result lands in onLoadFinish.
     */
    @Override
    public void onItemsChange() {
        cRunner.runAsync(R.raw.shopping_activity_header, true);
    }

    /**
     * Unregisters what onResume registered, so no header reloads fire while the activity is in the
     * background.
     */
    @Override
    protected void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    /**
     * Fired for changes under the KOSIK_O main URI registered in onResume.
     */
    @Override
    public void onObserverChange(Uri uri) {
        onItemsChange();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sdrive_activity, menu);
        // Forces the icons of the overflow submenu under R.id.dots to show, tinted with
        // light_icon.
        UtilsComponents.setForceShowIcon(menu.findItem(R.id.dots).getSubMenu(), UtilRes.getColor(R.color.light_icon, this));
        return true;
    }


    @Override
    public void onClick(View view) {
        // back asks for confirmation before leaving. kosik and kosikC both try to place the order.
        // repeatInitB restarts the product check after a failure.
        switch (view.getId()) {
            case R.id.back:
                cancelShopping();
                break;
            case R.id.kosik:
            case R.id.kosikC:

                // When the fragment reports high-priority items still left, a dialog warns first.
                // Its positive "no" button sends anyway, and the neutral button only closes the
                // dialog.
                if (frame.containsAnyHighPriorityPriorityItems()) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.some_urgent_items_left)
                            .setMessage(R.string.some_urgent_items_left_msg)

                            .setNeutralButton(R.string.d_back, null)
                            .setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    sendObj();
                                }
                            })
                            .show();
                } else {
                    sendObj();
                }
                break;
            case R.id.repeatInitB:
                fetchProducts();
                break;
            default:
                break;
        }

    }

    /**
     * Checks the basket before moving on to the order screen for its store. Only lines of this
     * basket with STATE = 2 count.
     */
    public void sendObj() {

        ArrayList<ModelKOSIK_O> itemsKosikO = UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(),
                CursorUtil.buildSelectionQuery("PARENT='?PARENT?' AND STATE = 2", "PARENT", getArgs().kosikL.PK),
                ModelKOSIK_O.class,
                this);

        // An empty basket only shows a toast, and no order screen opens.
        if (itemsKosikO.isEmpty()) {
            UtilsToast.showToast(this, R.string.err_no_product_in_kosik);
        } else {

            BigDecimal bd = BigDecimal.ZERO;
            for (ModelKOSIK_O mo : itemsKosikO) {
                bd = bd.add(
                        UtilsBigDecimal.getNewBigDecimal(mo.CENA, 2)
                                .multiply(UtilsBigDecimal.getNewBigDecimal(mo.POCET, 2)));
            }
            BigDecimal minPrice = UtilsBigDecimal.getNewBigDecimal(getArgs().kosikL.getDriveInSettings().MIN_VYSKA_OBJ, 2);

            // compareTo ignores scale, so 6.5000 against a minimum of 10.00 is below it. The toast
            // then shows the minimum as "10.00".
            if (bd.compareTo(minPrice) < 0) {
                UtilsToast.showToast(this, getString(R.string.err_low_price_in_kosik, minPrice.toPlainString()));
            } else {

                // MD is the basket's store key; the store model is loaded from it and passed to
                // DriveInObjActivity.
                ModelPREVADZKY md = ModelPREVADZKY.buildByPK(getArgs().kosikL.MD, this);

                DriveInObjActivity.start(
                        md,
                        getArgs().kosikL,
                        this);
            }
        }
    }

    /**
     * Finishing only closes the screen; unlike actionRemoveObj, it leaves the basket rows in the
     * database.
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

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            // Both the app's own home id and the platform home id lead to the same confirmation as
            // the back key.
            case R.id.home:
            case android.R.id.home:
                cancelShopping();
                return true;
            case R.id.actionAddNZ:
                // NZL_PICK is the request code that onActivityResult handles for the shopping-list
                // pick.
                ShoppingNzlPickActivity.start(true,
                        getArgs().kosikL,
                        this,
                        RequestCode.NZL_PICK);
                return true;
            case R.id.actionObjIntoNz:
                // Asks before handing the basket lines to the new shopping-list dialog in
                // transformObjToNz.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.create_nz_from_basket)
                        .setMessage(R.string.create_nz_from_basket_msg)
                        .setNegativeButton(R.string.d_back, null)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                transformObjToNz();
                            }
                        })
                        .show();
                return true;
            case R.id.actionRemoveObj:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.remove_obj)
                        .setMessage(R.string.remove_obj_msg)
                        .setNegativeButton(R.string.d_back, null)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes the basket header and then every line whose PARENT is
                                // this basket, before closing the screen.
                                getContentResolver()
                                        .delete(
                                                Contract.KOSIK_L.buildUpdateUri(),
                                                CursorUtil.buildSelectionQuery("PK=?PK?", "PK", Long.valueOf(getArgs().kosikL.PK)),
                                                null
                                        );
                                getContentResolver()
                                        .delete(
                                                Contract.KOSIK_O.buildUpdateUri(),
                                                CursorUtil.buildSelectionQuery("PARENT=?PARENT?", "PARENT", Long.valueOf(getArgs().kosikL.PK)),
                                                null
                                        );
                                finish();
                            }
                        })
                        .show();

                return true;
            case R.id.addAllB:
                // The fragment copies every shopping-list item into the basket.
                frame.addAllFromNzoObjIntoKosik();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Copies this basket's STATE = 2 lines into a new shopping list for the current user and opens
     * NzlNewDialog with them.
     */
    private void transformObjToNz() {
        ArrayList<ModelKOSIK_O> kositItems = UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(),
                CursorUtil.buildSelectionQuery("PARENT='?PARENT?' AND STATE = 2", "PARENT", getArgs().kosikL.PK),
                ModelKOSIK_O.class,
                this);


        // Sorts newest first. The comparator returns 1 when l's LAST_CHANGE is earlier, so l goes
        // after r. Equal timestamps return 0 and keep their order.
        Collections.sort(kositItems, new Comparator<ModelKOSIK_O>() {
            @Override
            public int compare(ModelKOSIK_O l, ModelKOSIK_O r) {
                return UtilDate.parseDate(l.LAST_CHANGE) == UtilDate.parseDate(r.LAST_CHANGE) ? 0 : UtilDate.parseDate(l.LAST_CHANGE) <= UtilDate.parseDate(r.LAST_CHANGE) ? 1 : -1;
            }
        });

        if (kositItems.isEmpty()) {
            UtilsToast.showToast(this, R.string.err_kosik_empty);
        } else {
            ArrayList<BindingNZ_O> nzoItems = new ArrayList<>();
            // The user id comes from shared preferences; it is both written into each converted
            // item and passed to the dialog.
            String userID = SPref.getInstance(this).getUserHolder().shopinoId;
            for (int i = 0; i < kositItems.size(); i++) {
                nzoItems.add(kositItems.get(i).buildNZO(userID));
            }
            NzlNewDialog.show(userID, null, null, nzoItems, true, false, getSupportFragmentManager());

        }
    }


    /**
     * The header query should return one row for this basket PK; an empty list would throw on
     * get(0).
     */
    @Override
    public void onLoadFinish(int id, ArrayList<ShoppingHeaderHolder> items) {
        getArgs().header = items.get(0);
        binding.setBItemH(getArgs().header);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // CC_PICK: the club card returned by ClubCardOverview is stored on the
            // basket, then shopping moves on to resolving for the basket's MD.
            case RequestCode.CC_PICK:
                getArgs().kosikL.KK = ClubCardOverview.getData(data);
                ModelPREVADZKY md = ModelPREVADZKY.buildByPK(getArgs().kosikL.MD, this);
                ShoppingResolvActivity.start(md,
                        getArgs().kosikL,
                        this);
                break;
            // NZL_PICK follows actionAddNZ. On RESULT_OK the picked list condition arrives in the
            // "data" extra. Any other result only goes to super, and the basket stays unchanged.
            case RequestCode.NZL_PICK:
                if (RESULT_OK == resultCode) {
                    getArgs().kosikL.NZL_PODM = data.getStringExtra("data");
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
                }
                // Saves NZL_PODM on the stored basket row too, so the value survives beyond this
                // activity's state.
                ContentValues cv = new ContentValues();
                cv.put("NZL_PODM", getArgs().kosikL.NZL_PODM);
                getContentResolver()
                        .update(
                                Contract.KOSIK_L.buildUpdateUri(),
                                cv,
                                CursorUtil.buildSelectionQuery("PK = '?PK?'", "PK", Long.valueOf(getArgs().kosikL.PK)),
                                null
                        );

                // Passes the updated basket to the fragment and reloads the header.
                frame.setKosikL(getArgs().kosikL);

                cRunner.runAsync(R.raw.shopping_activity_header, true);

                // The products on offer depend on NZL_PODM, so the whole product check runs again.
                fetchProducts();

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onFabMenuItemClick(MenuItem item) {
        // Each button opens a different way of adding products to this same basket: scanner, last
        // orders, search or the product tree. Other ids are ignored.
        switch (item.getItemId()) {
            case R.id.scannerB:
                KosikReaderActivity.startAdd(getArgs().kosikL, null, this);
                break;
            case R.id.lastShoppedB:
                LastOrdersActivity.start(
                        false,
                        null,
                        SPref.getInstance(this).getUserHolder().shopinoId,
                        getArgs().kosikL, this);
                break;
            case R.id.searchB:
                DriveInSearchActivity.start(getArgs().kosikL, this);
                break;
            case R.id.treeB:
                DriveInProductTreeActivity.start(getArgs().kosikL, this);
                break;

        }
    }


    long lastBackClick = 0;

    /**
     * Back never closes the session directly; it always goes through the removal confirmation.
     */
    @Override
    public void onBackPressed() {
        cancelShopping();
    }


    /**
     * Puts the screen into state 1 and flushes the binding at once, so the checking UI shows
     * before the first request starts.
     */
    private void fetchProducts() {
        getArgs().productCheckState = 1;
        binding.setProductCheckState(getArgs().productCheckState);
        binding.executePendingBindings();

        downloaProductsNZL();
    }

    /**
     * First step of the check chain. It empties both product tables ("1=1" matches every row), so
     * the chain rebuilds them from nothing.
     */
    private void downloaProductsNZL() {
        getContentResolver().delete(Contract.PRODUCT_DRIVE_IN_REF.buildMainUri(), "1=1", null);
        getContentResolver().delete(Contract.PRODUCT.buildMainUri(), "1=1", null);

        // A basket with no attached shopping lists skips straight to the copied-order step.
        if (TextUtils.isEmpty(getArgs().kosikL.NZL_PODM)) {
            downloaProductsOBJL();
        } else {
            final Context ctx = getApplicationContext();

            // Asks for the products of store MD (SPI) that match the attached lists (NZLIST).
            O_GetData out = O_GetData.get("PRODUCTS-PL-NZO")
                    .addNParam("SPI", getArgs().kosikL.MD)
                    .addNParam("NZLIST", getArgs().kosikL.NZL_PODM);

            RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> request = RequesterTaskLinesToArray.get("https://service.shop-backend.example/Client.ashx", BindingPRODUCT_DRIVE_IN.class, ctx);
            // The request carries the stored auth holder, the get_data action and the JSON
            // parameters built above.
            request.setAuth(SPref.getInstance(ctx).getAuthHolder());
            request.setActionType("get_data");
            request.setShowLog(true);
            request.setJsonOutput(out.toString());

            Requester.get().fetch(request, new RequesterTaskLinesToArray.Callback<BindingPRODUCT_DRIVE_IN>() {
                @Override
                public void onErr(RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> task, String err) {
                    LogLine.write(err);
                    initFinished(true);
                }

                @Override
                public void onOK(RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> task) {
                    try {
                        // An empty reply writes nothing and moves on to the next step.
                        if (task.getItems().isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downloaProductsOBJL();
                                }
                            });
                        } else {
                            // Stores the returned products, then one PRODUCT_DRIVE_IN_REF row
                            // built from each product. initFinished later checks shopping-list
                            // lines against those REF values.
                            UtilDb.BathBuilder
                                    .get(Contract.PRODUCT.NAME, "sk.norririx.shopino.provider", task.getContext())
                                    .execute(task.getItems());


                            ArrayList<ModelPRODUCT_DRIVE_IN_REF> refs = new ArrayList<>();
                            for (BindingPRODUCT_DRIVE_IN item : task.getItems()) {
                                refs.add(new ModelPRODUCT_DRIVE_IN_REF(item));
                            }
                            UtilDb.BathBuilder
                                    .get(Contract.PRODUCT_DRIVE_IN_REF.NAME, "sk.norririx.shopino.provider", task.getContext())
                                    .execute(refs);


                            // Each next step is posted with runOnUiThread. If an exception is
                            // caught below, it is only printed and no next step is posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downloaProductsOBJL();
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Second step: it fetches products for a copied order (OBJL_PK) in the same way. Its results
     * go into the same tables, after the rows from the list step, which are not cleared here.
     */
    private void downloaProductsOBJL() {
        if (TextUtils.isEmpty(getArgs().kosikL.OBJL_PK)) {
            fetchUsableSK();
        } else {
            final Context ctx = getApplicationContext();

            // Asks for products of store MD (SPI) belonging to the copied order (OBJ).
            O_GetData out = O_GetData.get("PRODUCTS-PL-COPY")
                    .addNParam("SPI", getArgs().kosikL.MD)
                    .addNParam("OBJ", getArgs().kosikL.OBJL_PK);

            RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> request = RequesterTaskLinesToArray.get("https://service.shop-backend.example/Client.ashx", BindingPRODUCT_DRIVE_IN.class, ctx);
            request.setAuth(SPref.getInstance(ctx).getAuthHolder());
            request.setActionType("get_data");
            request.setShowLog(true);
            request.setJsonOutput(out.toString());

            Requester.get().fetch(request, new RequesterTaskLinesToArray.Callback<BindingPRODUCT_DRIVE_IN>() {
                @Override
                public void onErr(RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> task, String err) {
                    LogLine.write(err);
                    initFinished(true);
                }

                @Override
                public void onOK(RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> task) {
                    try {
                        // An empty reply skips to the last step without writing anything.
                        if (task.getItems().isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fetchUsableSK();
                                }
                            });
                        } else {
                            UtilDb.BathBuilder
                                    .get(Contract.PRODUCT.NAME, "sk.norririx.shopino.provider", task.getContext())
                                    .execute(task.getItems());


                            ArrayList<ModelPRODUCT_DRIVE_IN_REF> refs = new ArrayList<>();
                            for (BindingPRODUCT_DRIVE_IN item : task.getItems()) {
                                refs.add(new ModelPRODUCT_DRIVE_IN_REF(item));
                            }
                            UtilDb.BathBuilder
                                    .get(Contract.PRODUCT_DRIVE_IN_REF.NAME, "sk.norririx.shopino.provider", task.getContext())
                                    .execute(refs);


                            // Moves to the last step only after both tables are written.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fetchUsableSK();
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Last step: it asks the server which products already in the basket can still be bought, and
     * trims the basket to them.
     */
    private void fetchUsableSK() {
        String data = null;
        // GROUP_CONCAT folds the matching basket lines into one string of KOD_ID:PROD_ID pairs
        // joined by ';'. For example, lines (12, 5) and (30, 7) give "12:5;30:7".
        Cursor c = getContentResolver().query(
                Contract.KOSIK_O.buildMainUri(),
                new String[]{" GROUP_CONCAT(KOD_ID || ':' || PROD_ID, ';') "},
                CursorUtil.buildSelectionQuery(
                        "PARENT = ?PARENT? AND (ifNull(NZO, '-1') <> -1 OR ifNull(OBJO, '-1'))",
                        "PARENT",
                        Long.valueOf(getArgs().kosikL.PK)),
                null,
                null
        );
        // With no matching lines GROUP_CONCAT gives NULL, so data stays empty and the check ends
        // at once as a success.
        if (c.moveToFirst()) {
            data = c.getString(0);
        }
        c.close();


        if (TextUtils.isEmpty(data)) {
            initFinished(false);
        } else {

            final Context ctx = getApplicationContext();

            // The pair string is sent as ITEMS for store MD.
            O_GetData out = O_GetData.get("PRODUCTS-PL-ITEMS")
                    .addNParam("SPI", getArgs().kosikL.MD)
                    .addNParam("ITEMS", data);

            RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> request = RequesterTaskLinesToArray.get("https://service.shop-backend.example/Client.ashx", BindingPRODUCT_DRIVE_IN.class, ctx);
            request.setAuth(SPref.getInstance(ctx).getAuthHolder());
            request.setActionType("get_data");
            request.setShowLog(true);
            request.setJsonOutput(out.toString());

            Requester.get().fetch(request, new RequesterTaskLinesToArray.Callback<BindingPRODUCT_DRIVE_IN>() {
                @Override
                public void onErr(RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> task, String err) {
                    LogLine.write(err);
                    initFinished(true);
                }

                @Override
                public void onOK(RequesterTaskLinesToArray<BindingPRODUCT_DRIVE_IN> task) {

                    try {

                        // Clears PRODUCT again before writing the reply, so the table ends up
                        // holding only this step's products.
                        task.getContext().getContentResolver().delete(
                                Contract.PRODUCT.buildUpdateUri(),
                                "1=1",
                                null
                        );
                        // When the server returns nothing, every line of this basket is deleted
                        // before the check finishes.
                        if (task.getItems().isEmpty()) {
                            task.getContext().getContentResolver().delete(
                                    Contract.KOSIK_O.buildMainUri(),
                                    CursorUtil.buildSelectionQuery(
                                            "PARENT = ?PARENT?",
                                            "PARENT",
                                            Long.valueOf(getArgs().kosikL.PK)
                                    ),
                                    null
                            );
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initFinished(false);
                                }
                            });

                        } else {
                            UtilDb.BathBuilder.get(
                                    Contract.PRODUCT.NAME,
                                    "sk.norririx.shopino.provider",
                                    task.getContext()
                            ).execute(task.getItems());

                            // values go into SQL literals, so single quotes are doubled
                            StringBuilder builder = new StringBuilder();
                            for (BindingPRODUCT_DRIVE_IN item : task.getItems()) {
                                if (builder.length() != 0) {
                                    builder.append(" ,");
                                }
                                builder

                                        .append("'")
                                        .append(String.valueOf(item.KOD_ID).replace("'", "''"))
                                        .append(":")
                                        .append(TextUtils.isEmpty(item.PROD_ID) ? "-1" : item.PROD_ID.replace("'", "''"))
                                        .append("'")
                                ;
                            }
                            String podm = "(" + builder.toString() + ")";
                            // Deletes lines added directly to the basket (no NZO and no OBJO)
                            // whose KOD_ID:PROD_ID key is missing from the reply. ifNull(PROD_ID,
                            // '-1') makes the key match the -1 form built above.
                            task.getContext().getContentResolver().delete(
                                    Contract.KOSIK_O.buildUpdateUri(),
                                    CursorUtil.buildSelectionQuery(
                                            "NZO IS NULL        AND OBJO IS NULL        AND PARENT = ?PARENT?        AND (KOD_ID || ':' || ifNull(PROD_ID, '-1')) NOT IN ?PODM?",
                                            "PARENT",
                                            Long.valueOf(getArgs().kosikL.PK),
                                            "PODM", podm
                                    ),
                                    null
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached after either branch and after any caught exception, so this step
                    // always closes the check as a success.
                    initFinished(false);
                }
            });
        }
    }

    /**
     * Called from request callbacks, so all work is posted to the UI thread before touching the
     * binding or the provider.
     */
    private void initFinished(final boolean isErr) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogLine.write(isErr);
                    // State 3 marks the check as failed; the repeatInitB click calls fetchProducts
                    // to try again.
                    if (isErr) {
                        getArgs().productCheckState = 3;
                        binding.setProductCheckState(getArgs().productCheckState);
                        binding.executePendingBindings();
                    } else {
                        // Removes this basket's lines whose NZO and OBJO are both set but neither
                        // is among the REF values stored by the earlier steps.
                        getContentResolver()
                                .delete(
                                        Contract.KOSIK_O.buildMainUri(),
                                        CursorUtil.buildSelectionQuery(
                                                "PARENT = ?PARENT? AND (NZO IS NOT NULL AND NZO NOT IN (SELECT r.REF FROM PRODUCT_DRIVE_IN_REF r) )                              AND (OBJO IS NOT NULL AND OBJO NOT IN (SELECT r.REF FROM PRODUCT_DRIVE_IN_REF r))  ",
                                                "PARENT",
                                                Long.valueOf(getArgs().kosikL.PK)
                                        ),
                                        null
                                );


                        // After a successful check the basket no longer counts as new, and state 2
                        // is pushed to the binding at once.
                        getArgs().isNewObj = false;
                        getArgs().productCheckState = 2;
                        binding.setProductCheckState(getArgs().productCheckState);
                        binding.executePendingBindings();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
