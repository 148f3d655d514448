/*
 * Lets the user choose which watchdog entries to keep for one product: the product itself, the
 * product with alternatives, its ZNACKA, or its KAT_S. SaveState holds two BindingWDG_HELPER
 * objects: wdgHelperOrigin keeps the flags as they were when the screen opened, and wdgHelperNew
 * is edited by the checkboxes through data binding. Toggling writes nothing to storage. On save,
 * removeDisabled soft-deletes rows for flags that went from on to off. enableActivated then
 * inserts at most one row for a newly chosen option and queues it for sync, and the activity
 * finishes.
 */
package sk.norririx.shopino.menu.watchdog;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWDG_HELPER;
import sk.norririx.shopino.databinding.WatchdogProductFrameBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelWDG;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.Copy;

public class WatchdogProductFrame extends StateFragment<WatchdogProductFrame.SaveState> implements View.OnClickListener{

    private WatchdogProductFrameBinding binding;

    /**
     * Origin and new start from the same helper, with the new one being the Copy.hardCopy result.
     * Later toggles are compared against the origin, which this class only reads.
     */
    public static WatchdogProductFrame start(BindingWDG_HELPER wdgHelper){
        return newInstance(WatchdogProductFrame.class,new SaveState(wdgHelper));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (WatchdogProductFrameBinding) DataBindingUtil.inflate(inflater, R.layout.watchdog_product_frame,null,false);
        binding.setBItem(getArgs().wdgHelperNew);
        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Reads the bound item back before super saves the arguments, so toggles made so far
        // survive recreation.
        getArgs().wdgHelperNew = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 60 dp is converted to pixels for the screen density, for example 120 px at density 2.0,
        // and both images are requested at that square size.
        int imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , 60
                , getResources().getDisplayMetrics()
        );
        // Images come from the origin product, since this screen edits only the flags and not the
        // product data.
        binding.productImg.loadImage(imgSize, imgSize, getArgs().wdgHelperOrigin.product.IMG, ImageLoader.get(getActivity()));
        binding.znackaImg.loadImage(imgSize, imgSize, getArgs().wdgHelperOrigin.product.ZNACKA_IMG, ImageLoader.get(getActivity()));
    }

    @Override
    public void onClick(View v) {
        // Brings args in line with what the binding currently holds before the click is applied.
        getArgs().wdgHelperNew = binding.getBItem();
        switch (v.getId()) {
            //checkboxes
            case R.id.product:
                getArgs().wdgHelperNew.isProductOn = !getArgs().wdgHelperNew.isProductOn;
                getArgs().wdgHelperNew.isDevOn = false;
                getArgs().wdgHelperNew.isCatOn = false;
                break;
            case R.id.productAlt:
                getArgs().wdgHelperNew.isProductAltOn = !getArgs().wdgHelperNew.isProductAltOn;
                // Enabling alternatives forces the plain product flag on. Disabling them leaves
                // that flag unchanged.
                if(getArgs().wdgHelperNew.isProductAltOn){
                    getArgs().wdgHelperNew.isProductOn = true;
                }
                getArgs().wdgHelperNew.isDevOn = false;
                getArgs().wdgHelperNew.isCatOn = false;
                break;
            case R.id.dev:
                getArgs().wdgHelperNew.isProductOn = false;
                getArgs().wdgHelperNew.isProductAltOn = false;
                getArgs().wdgHelperNew.isDevOn = !getArgs().wdgHelperNew.isDevOn;
                getArgs().wdgHelperNew.isCatOn = false;
                break;
            case R.id.cat:
                getArgs().wdgHelperNew.isProductOn = false;
                getArgs().wdgHelperNew.isProductAltOn = false;
                getArgs().wdgHelperNew.isDevOn = false;
                getArgs().wdgHelperNew.isCatOn = !getArgs().wdgHelperNew.isCatOn;
               break;

            //buttons
            case R.id.save:
                // Deletions run before the insert. So when alternatives are switched off but the
                // product stays on, the ALTERNATIVY = 1 row is marked deleted first, and
                // enableActivated then adds a plain product row.
                removeDisabled();
                enableActivated();
                getActivity().finish();
                // Returns so the finishing fragment does not rebind.
                return;
        }
        // executePendingBindings pushes the new flags to the checkboxes at once rather than on the
        // next frame.
        binding.setBItem(getArgs().wdgHelperNew);
        binding.executePendingBindings();

    }

    /**
     * Tests the options in a fixed priority and builds a row only for the first that matches, so
     * one save adds at most one row. Example: the origin has product and alternatives on, and the
     * new state has product on with alternatives off. The first test fails, the second clause of
     * the next test matches, and a row that does not set ALTERNATIVY is inserted. If nothing
     * matches, it returns without inserting or syncing.
     */
    private void enableActivated() {
        ModelWDG item = new ModelWDG();
        if(getArgs().wdgHelperNew.isProductAltOn && !getArgs().wdgHelperOrigin.isProductAltOn){
            item.PROD_ID = getArgs().wdgHelperOrigin.product.PROD_ID;
            item.KOD_ID = getArgs().wdgHelperOrigin.product.KOD_ID;
            item.NAZOV = getArgs().wdgHelperOrigin.product.NAZOV;
            item.IMG = getArgs().wdgHelperOrigin.product.IMG;
            item.ALTERNATIVY = 1;
        }else if ((getArgs().wdgHelperNew.isProductOn && !getArgs().wdgHelperOrigin.isProductOn)
                || (getArgs().wdgHelperNew.isProductOn && !getArgs().wdgHelperNew.isProductAltOn && getArgs().wdgHelperOrigin.isProductOn && getArgs().wdgHelperOrigin.isProductAltOn)
                ) {
             item.PROD_ID = getArgs().wdgHelperOrigin.product.PROD_ID;
            item.KOD_ID = getArgs().wdgHelperOrigin.product.KOD_ID;
            item.NAZOV = getArgs().wdgHelperOrigin.product.NAZOV;
            item.IMG = getArgs().wdgHelperOrigin.product.IMG;
        } else if (getArgs().wdgHelperNew.isDevOn && !getArgs().wdgHelperOrigin.isDevOn) {
            item.OBCH_ZNACKA = getArgs().wdgHelperOrigin.product.ZNACKA_ID;
            item.NAZOV =  getArgs().wdgHelperOrigin.product.ZNACKA;
            item.IMG = getArgs().wdgHelperOrigin.product.ZNACKA_IMG;
        } else  if (getArgs().wdgHelperNew.isCatOn && !getArgs().wdgHelperOrigin.isCatOn) {
            item.KAT_S = getArgs().wdgHelperOrigin.product.KAT_S;
            item.NAZOV=  getArgs().wdgHelperOrigin.product.KAT_S_NAZOV;
        }else
            return;
        // The row is inserted locally first, and then the same model is queued with SyncService as
        // a new-WDG request.
        getContext().getContentResolver().insert(Contract.WDG.buildMainUri(), item.buildContentValues());
        SyncService.run(getActivity(),O_SetData.buildNewWDG(item));
    }

    /**
     * Soft delete: matching rows get DELETED = 1 instead of being removed. Each flag is checked on
     * its own, so several kinds can be cleared in one save, but only those that were on in the
     * origin and are off now.
     */
    private void removeDisabled() {
        ContentResolver cr = getContext().getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put("DELETED", 1);
        // Matches rows with ALTERNATIVY 0 by KOD_ID and PROD_ID. When the product has no PROD_ID,
        // it is passed as an empty string, so the length() test selects rows whose PROD_ID is
        // NULL. Example: PROD_ID null and KOD_ID K1 match rows with PROD_ID NULL and KOD_ID K1.
        if (getArgs().wdgHelperOrigin.isProductOn && !getArgs().wdgHelperNew.isProductOn) {
            cr.update(Contract.WDG.buildMainUri(),cv
                    ,CursorUtil.buildSelectionQuery("ALTERNATIVY = 0 AND ((PROD_ID IS NOT NULL AND PROD_ID = '?PROD_ID?' AND KOD_ID ='?KOD_ID?') OR (PROD_ID IS NULL AND length('?PROD_ID?')=0 AND KOD_ID ='?KOD_ID?') )"
                            ,"KOD_ID", getArgs().wdgHelperOrigin.product.KOD_ID
                            ,"PROD_ID",TextUtils.isEmpty(getArgs().wdgHelperOrigin.product.PROD_ID)?"": getArgs().wdgHelperOrigin.product.PROD_ID)
                    ,null);
        }
        // The same match but for ALTERNATIVY = 1, so the two product options are removed
        // independently of each other.
        if (getArgs().wdgHelperOrigin.isProductAltOn && !getArgs().wdgHelperNew.isProductAltOn) {
            cr.update(Contract.WDG.buildMainUri(),cv
                    , CursorUtil.buildSelectionQuery("ALTERNATIVY = 1 AND ((PROD_ID IS NOT NULL AND PROD_ID = '?PROD_ID?' AND KOD_ID ='?KOD_ID?') OR (PROD_ID IS NULL AND length('?PROD_ID?')=0 AND KOD_ID ='?KOD_ID?') )"
                            ,"KOD_ID", getArgs().wdgHelperOrigin.product.KOD_ID
                            ,"PROD_ID",TextUtils.isEmpty(getArgs().wdgHelperOrigin.product.PROD_ID)?"": getArgs().wdgHelperOrigin.product.PROD_ID)
                    ,null);
        }
        if (getArgs().wdgHelperOrigin.isDevOn && !getArgs().wdgHelperNew.isDevOn) {
            cr.update(Contract.WDG.buildMainUri(),cv
                    , CursorUtil.buildSelectionQuery("'?ZNACKA?' = OBCH_ZNACKA","ZNACKA",getArgs().wdgHelperOrigin.product.ZNACKA_ID)
                    ,null);
        }
        if (getArgs().wdgHelperOrigin.isCatOn && !getArgs().wdgHelperNew.isCatOn) {
            cr.update(Contract.WDG.buildMainUri(),cv
                    , CursorUtil.buildSelectionQuery("'?KAT_S?' = KAT_S","KAT_S",getArgs().wdgHelperOrigin.product.KAT_S)
                    ,null);
        }
    }

    /**
     * The no-argument constructor leaves both helpers null. The other constructor fills both from
     * one helper.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {}
        public SaveState(BindingWDG_HELPER wdgHelper) {
            this();
            this.wdgHelperOrigin = wdgHelper;
            this.wdgHelperNew = Copy.hardCopy(wdgHelper);
        }
        BindingWDG_HELPER wdgHelperOrigin;
        BindingWDG_HELPER wdgHelperNew;
    }
}
