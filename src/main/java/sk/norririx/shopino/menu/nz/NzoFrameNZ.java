/*
 * Shows one list's items in a RecyclerView in one of three modes (ALL, FAV, FILTER) returned by
 * getFrmeTypeNzo, which this class fixes at ALL. Items are loaded from NzoActivity when the view
 * is created, on every resume and on every refresher broadcast. In ALL and FAV mode, drag
 * reordering and state saving write the adapter's order back through NzoActivity.setNzo. Row
 * buttons and FAB menu items either open other activities or update one NZ_O row in the content
 * provider and queue a matching O_SetData request on SyncService. Results from the text input and
 * control screens become batches of inserts or updates, applied the same way.
 */
package sk.norririx.shopino.menu.nz;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.BNzfiBinding;
import sk.norririx.shopino.databinding.NzoFrameItemBaseBinding;
import sk.norririx.shopino.databinding.NzoFrameItemBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.nz.filter.NzoFilterActivity;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzoControllActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzoTextInputActivity;
import sk.norririx.shopino.menu.nz.nz_utils.scanner.NzoScannerActivityV2;
import sk.norririx.shopino.menu.product_search.LastOrdersActivity;
import sk.norririx.shopino.menu.product_search.ProductSearchActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.product.repair.ProductRepairActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.startup.DailyJob;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;
import sk.norririx.shopino.utils_gui.ItemTouchHelperAdapter;
import sk.norririx.shopino.utils_gui.SimpleItemTouchHelperCallback;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsText;

import view.FabMenu;
import view.ViewClickCallback;

public class NzoFrameNZ extends StateFragment<NzoFrameNZ.SaveState> implements ViewClickCallback<BindingNZ_O>, FabMenu.OnFabMenuChangeCallback, View.OnClickListener {
    public static final String TAG = NzoFrameNZ.class.getSimpleName();

    /**
     * Same as the four-argument factory with openAddForm false.
     */
    public static NzoFrameNZ newInstance(int position, String userID, BindingNZ_L nzl) {
        return newInstance(position, userID, nzl, false);
    }

    /**
     * The arguments travel in a SaveState and are read back through getArgs(); openAddForm true
     * makes the first onResume open the text input screen once.
     */
    public static NzoFrameNZ newInstance(int position, String uID, BindingNZ_L nzl, boolean openAddForm) {
        return StateFragment.newInstance(NzoFrameNZ.class, new SaveState(position, uID, nzl, openAddForm));
    }

    /**
     * Registered in onResume and unregistered in onPause; on each broadcast it reapplies the FAB
     * visibility rule and reloads the list, so it relies on binding and mAdapter set in
     * onCreateView.
     */
    NzoActivity.NzoRefresh refresher = new NzoActivity.NzoRefresh() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The FAB is hidden only when ordering is enabled and the mode is not FILTER;
            // onCreateView, onResume and the adapter's getItemViewType use the same condition.
            binding.fabMenu.setVisibility((NzoActivity.isOrderingEnabled(getActivity()) && getFrmeTypeNzo()!=FrameTypeNzo.FILTER) ? View.GONE : View.VISIBLE);
            mAdapter.swap(getItemsFromActivity());
        }
    };

    private BNzfiBinding binding;
    private int LAYOUT_ID = R.layout.b_nzfi;
    protected CustomAdapter mAdapter;

    /**
     * The mode decides the data source, FAB and filter-button visibility, row layout, whether
     * order is saved back, and which order field new items get.
     */
    public interface FrameTypeNzo {
        int ALL = 0;
        int FAV = 1;
        int FILTER = 2;
    }

    /**
     * Protected so a subclass can return FAV or FILTER; this class always shows the ALL list.
     */
    protected int getFrmeTypeNzo() {
        return FrameTypeNzo.ALL;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is handed back to the fragment system
        // below.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fabMenu.setVisibility((NzoActivity.isOrderingEnabled(getActivity()) && getFrmeTypeNzo() != FrameTypeNzo.FILTER) ? View.GONE : View.VISIBLE);
        binding.setCallback(this);
        // The filter action is visible only in FILTER mode.
        binding.actionFilter.setVisibility((getFrmeTypeNzo() == FrameTypeNzo.FILTER) ? View.VISIBLE : View.GONE);
        // The adapter keeps this frame to read the mode and the activity on every bind and move.
        mAdapter = new CustomAdapter(getItemsFromActivity(), this);

        // Drag events from the helper reach the adapter's onItemMove; the adapter also keeps the
        // helper so a row's drag handle can start a drag by itself.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        mAdapter.setItemTouchHelper(mItemTouchHelper);

        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The activity, not this fragment, is passed as the result target, so the NZO_FILTER
        // result does not reach this fragment's onActivityResult.
        NzoFilterActivity.start(getArgs().nzl, RequestCode.NZO_FILTER, getActivity());
    }

    private ArrayList<BindingNZ_O> getItemsFromActivity() {
        ArrayList<BindingNZ_O> data;
        // Any other type shows an empty list.
        switch (getFrmeTypeNzo()) {
            case FrameTypeNzo.ALL:
                data = NzoActivity.getNzo(false, getActivity());
                break;
            case FrameTypeNzo.FAV:
                data = NzoActivity.getNzo(true, getActivity());
                break;
            case FrameTypeNzo.FILTER:
                data = NzoActivity.getNzoFiltred(getActivity());
                break;
            default:
                data = new ArrayList<>();
                break;
        }
        return data;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the current on-screen order back so drag changes are kept; the FILTER list is
        // never written back.
        if (getFrmeTypeNzo() != FrameTypeNzo.FILTER) {
            NzoActivity.setNzo(getFrmeTypeNzo() == FrameTypeNzo.FAV, mAdapter.items, getActivity());
        }
        super.onSaveInstanceState(outState);

    }

    /**
     * Item whose bottom layout was last opened through topLayout, or null when the last toggle
     * closed one; used to collapse the previous row when another opens.
     */
    BindingNZ_O lastClickedItem;

    @Override
    public void onClick(View v, BindingNZ_O item) {
        switch (v.getId()) {
            case R.id.infoB:
                // The third argument is 2 when LETAK is empty and 0 otherwise.
                ProductActivity.start(
                        null,
                        item.LETAK_SHOP_IMG,
                        TextUtils.isEmpty(item.LETAK) ? 2 : 0,
                        item.POCET,
                        item.CENA_DPH,
                        item.KOD_ID,
                        getContext());
                break;
            case R.id.editB:
                ((ViewGroup) v.getParent()).setVisibility(View.GONE);
                NzoItemEditActivity.startEdit(getFrmeTypeNzo() == FrameTypeNzo.FAV, item, getContext());
                break;

            case R.id.activiateB:
                activateItem(item);
                break;

            case R.id.addNzB:
                toNzEditItem(true, item);
                break;

            case R.id.removeB:
                deleteItem(item);
                break;

            case R.id.addFavB:
                toFavEditItem(true, item);
                break;

            // Toggles bottomLayout inside the same parent; when opening a row with a different
            // PK_INNER than the last opened one, the adapter rebinds that older row, and binding
            // resets its bottomLayout to GONE. Any exception here, such as a null from
            // findViewById, is printed and the click does nothing more.
            case R.id.topLayout:
                try {
                    View bl = ((ViewGroup) v.getParent()).findViewById(R.id.bottomLayout);
                    if (bl.getVisibility() == View.VISIBLE) {
                        bl.setVisibility(View.GONE);
                        lastClickedItem = null;
                    } else {
                        bl.setVisibility(View.VISIBLE);
                        if (lastClickedItem != null) {
                            if (item != null) {
                                if (!item.PK_INNER.equals(lastClickedItem.PK_INNER)) {
                                    mAdapter.hideItem(lastClickedItem);
                                }
                            }
                        }
                        lastClickedItem = item;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.icon:
                // A preview opens only when the item has a non-empty IMG.
                if (!TextUtils.isEmpty(item.IMG)) {
                    ImagePreviewActivity.start(item.IMG, v, getActivity());
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:

                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume because other screens change the provider while this one is
        // paused.
        mAdapter.swap(getItemsFromActivity());
        NzoActivity.NzoRefresh.register(refresher, getActivity());
        // The menu is rebuilt on every resume; invB starts disabled and is re-enabled below only
        // for certain groups.
        binding.fabMenu.setMenu(R.menu.fab_nz);
        binding.fabMenu.setCallback(this);
        binding.fabMenu.disableIds(R.id.invB);
        String userLevel = SPref.getInstance(getActivity()).getUserHolder().userLevel;
        // The repair entry stays enabled only for user level "A" or "T"; a null level also
        // disables it.
        if (!"A".equals(userLevel) && !"T".equals(userLevel)) {
            binding.fabMenu.disableIds(R.id.repairProductsB);
        }
        binding.fabMenu.setVisibility((NzoActivity.isOrderingEnabled(getActivity()) && getFrmeTypeNzo() != FrameTypeNzo.FILTER) ? View.GONE : View.VISIBLE);

        try {
            if (!TextUtils.isEmpty(getArgs().nzl.RID_V_INNER)) {

                // Reads the GROUPS_L row whose PK_INNER is the list's RID_V_INNER; an empty result
                // makes get(0) throw, which is caught below and leaves invB disabled.
                ModelGROUPS_L grpl = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?' ", "PK_INNER", getArgs().nzl.RID_V_INNER), ModelGROUPS_L.class, getActivity()).get(0);

                // invB is enabled only when the group TYP is one of these two strings.
                if ("SHOPINO-GRP-FIRMA".equals(grpl.TYP) || "SHOPINO-GRP-RES".equals(grpl.TYP)) {
                    binding.fabMenu.enableIds(R.id.invB);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // this code is important. It is processing back button
        getView().setFocusableInTouchMode(true);
        // The view must hold focus to receive key events; the listener consumes any key while the
        // FAB menu is open and closes it, otherwise it returns false so the key is handled as
        // usual.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (binding.fabMenu.isShow()) {
                    binding.fabMenu.hide();
                    return true;
                } else {
                    return false;
                }
            }
        });

        if (getArgs().openAddForm) {
            // Cleared before starting so returning from the text input screen, which resumes this
            // fragment again, does not reopen it.
            getArgs().openAddForm = false;
            NzoTextInputActivity.start(getArgs().nzl.NAZOV, NzoFrameNZ.this, RequestCode.NZO_TEXT_INPUT);
        }
    }

    @Override
    public void onPause() {
        // Mirrors the registration in onResume so no broadcast reaches a paused fragment.
        NzoActivity.NzoRefresh.unregister(refresher, getActivity());
        super.onPause();
    }

    @Override
    public void onFabMenuItemClick(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                HintActivity.start("ZOZNAMY_OBSAH_ADD", getActivity());
                break;

            case R.id.textB:
                NzoTextInputActivity.start(getArgs().nzl.NAZOV, NzoFrameNZ.this, RequestCode.NZO_TEXT_INPUT);
                break;

            case R.id.controllB:
                NzoControllActivity.start(RequestCode.NZO_CONTROLL, getArgs().uID, getArgs().nzl, this);
                break;

            case R.id.searchB:
                ProductSearchActivity.start(getFrmeTypeNzo() == FrameTypeNzo.FAV, RequestCode.SEARCH_NZO, getArgs().uID, getArgs().nzl.PK_INNER, this);
                break;

            case R.id.scannerB:
                NzoScannerActivityV2.start(RequestCode.SCANNER_INPUT, getArgs().nzl.PK_INNER, getFrmeTypeNzo(), getArgs().uID, this);
                break;

            case R.id.lastShoppedB:
                LastOrdersActivity.start(getFrmeTypeNzo() == FrameTypeNzo.FAV, getArgs().nzl.PK_INNER, getArgs().uID, null, getActivity());
                break;

            case R.id.camB:
                NzoItemEditActivity.startCam(getFrmeTypeNzo() == FrameTypeNzo.FAV, getArgs().nzl.PK_INNER, getActivity());
                break;

            case R.id.repairProductsB:
                ProductRepairActivity.start(getArgs().nzl, getActivity());
                break;

            case R.id.invB:
                NzoInvActivity.start(RequestCode.NZO_INV, getArgs().nzl, this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            // Only the text input and control results are handled here. Every other
            // request code and every non-OK result goes to super.
            switch (requestCode) {
                case RequestCode.NZO_TEXT_INPUT:
                    resolvInputText(NzoTextInputActivity.getItems(data));
                    break;

                case RequestCode.NZO_CONTROLL:
                    resolvInputControll(data);
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Turns the control screen's items into updates that put them at the end of the ALL list.
     * Items are sorted by PORADIE_PP descending and walked from the end, so the lowest PORADIE_PP
     * gets the first free slot: with PORADIE_PP 5, 2, 9 and 4 items already listed, 2 gets PORADIE
     * 4, 5 gets 5 and 9 gets 6. Equal values compare as 0 and keep their relative order.
     */
    private void resolvInputControll(Intent data) {

        ArrayList<BindingNZ_O> items = NzoControllActivity.getNewItems(data);

        Collections.sort(items, new Comparator<BindingNZ_O>() {
            @Override
            public int compare(BindingNZ_O o1, BindingNZ_O o2) {
                return o1.PORADIE_PP == o2.PORADIE_PP ? 0 : o1.PORADIE_PP < o2.PORADIE_PP ? 1 : -1;
            }
        });
        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        ArrayList<O_SetData> requests = new ArrayList<>();

        // The size of the ALL list is the first free PORADIE slot.
        final int currentMax = NzoActivity.getNzo(false, getActivity()).size();
        int itemCount = 0;
        ContentProviderOperation.Builder isc;
        BindingNZ_O item;
        for (int i = items.size() - 1; i >= 0; i--) {

            item = items.get(i);
            item.PORADIE = currentMax + itemCount;
            item.NAKUPIT = 1;
            // PK and PARENT are cleared on the object before its values are written and sent to
            // sync.
            item.PK = null;
            item.PARENT = null;

            isc = ContentProviderOperation.newUpdate(Contract.NZ_O.buildUpdateUri());
            isc.withValues(item.buildContentValues());
            // Each update matches the row by _id rather than PK_INNER.
            isc.withSelection(CursorUtil.buildSelectionQuery("_id='?_id?'", "_id", item._id), null);
            bath.add(isc.build());

            requests.add(O_SetData.buildUpdateNZO(false, item));
            itemCount++;
        }
        try {
            // If applyBatch throws, sync and the change notification are both skipped and the
            // error is only printed.
            getContext().getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);

            SyncService.run(getActivity(), requests);

            getContext().getContentResolver().notifyChange(Contract.NZ_O.buildMainUri(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one new row per text item into this list, in FAV mode with FAV 1 and NAKUPIT 0,
     * otherwise the reverse. The loop runs from the last item, so with 4 ALL items and inputs a,
     * b, c, c gets PORADIE 4, b 5 and a 6; in FAV mode PORADIE_PP is counted from the FAV list
     * size instead.
     */
    private void resolvInputText(ArrayList<BindingTextInputItem> items) {
        BindingNZ_O nzo;
        int itemCount = 0;

        ArrayList<BindingNZ_O> nzoReg = NzoActivity.getNzo(false, getActivity());
        ArrayList<BindingNZ_O> nzoFav = NzoActivity.getNzo(true, getActivity());

        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        ContentProviderOperation.Builder isc;
        ArrayList<O_SetData> requests = new ArrayList<>();

        for (int i = items.size() - 1; i >= 0; i--) {
            BindingTextInputItem item = items.get(i);
            nzo = new BindingNZ_O(1, getArgs().uID);
            nzo.PARENT_INNER = getArgs().nzl.PK_INNER;
            nzo.PARENT = getArgs().nzl.PK;
            nzo.VLOZIL = getArgs().uID;
            nzo.NAKUPIT = getFrmeTypeNzo() == FrameTypeNzo.FAV ? 0 : 1;
            nzo.FAV = getFrmeTypeNzo() == FrameTypeNzo.FAV ? 1 : 0;
            // FILTER holds the name passed through removeDiacritic, while NAZOV keeps the name as
            // typed.
            nzo.FILTER = UtilsText.removeDiacritic(item.getName(), true);
            nzo.NAZOV = item.getName();

            nzo.POCET = item.getCounter();

            if (getFrmeTypeNzo() == FrameTypeNzo.FAV) {
                nzo.PORADIE_PP = nzoFav.size() + itemCount;
            } else {
                nzo.PORADIE = nzoReg.size() + itemCount;
            }
            // Category fields come from regal and, if reading them throws (for example when regal
            // is null), from keyword; IMG is read from keyword on its own. Any field that fails to
            // read is left unset.
            if (item.selection != null) {
                try {
                    nzo.REGAL = item.selection.regal.PK;
                    nzo.KAT_S = item.selection.regal.KAT_S;
                    nzo.CAT_IMG = item.selection.regal.IMG;
                } catch (Exception ignored) {
                    try {
                        nzo.REGAL = item.selection.keyword.REGAL;
                        nzo.KAT_S = item.selection.keyword.KAT_S;
                        nzo.CAT_IMG = item.selection.keyword.IMG;
                    } catch (Exception ignored2) {
                    }
                }

                try {
                    nzo.IMG = item.selection.keyword.IMG_SK;
                } catch (Exception ignored) {
                }
            }
            // The insert goes to the same NZ_O update URI used for updates in resolvInputControll.
            isc = ContentProviderOperation.newInsert(Contract.NZ_O.buildUpdateUri());
            isc.withValues(nzo.buildContentValues());
            bath.add(isc.build());

            requests.add(O_SetData.buildNewNZO(false, nzo));
            itemCount++;
        }

        try {
            // Observers are notified before sync runs; a failing batch skips both.
            getContext().getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
            getContext().getContentResolver().notifyChange(Contract.NZ_O.buildMainUri(), null);

            SyncService.run(getActivity(), requests);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears FAV in FAV mode and NAKUPIT otherwise; only when both end at 0 is the row marked
     * DELETED and a remove request sent, otherwise an update request. For example, an item with
     * FAV 1 and NAKUPIT 1 removed from the ALL list keeps FAV 1 and stays undeleted.
     */
    private void deleteItem(BindingNZ_O nzo) {
        ContentValues cv = new ContentValues();
        if (getFrmeTypeNzo() == FrameTypeNzo.FAV) {
            nzo.FAV = 0;
        } else {
            nzo.NAKUPIT = 0;
        }

        if (nzo.FAV == 0 && nzo.NAKUPIT == 0) {
            nzo.DELETED = 1;
            cv.put("DELETED", nzo.DELETED);
        }

        // Called before ZMENENE and ZMENIL are read, so the stored values are the ones it leaves
        // on the object.
        nzo.makeItemChange(getArgs().uID);
        cv.put("ZMENENE", nzo.ZMENENE);
        cv.put("ZMENIL", nzo.ZMENIL);

        cv.put("FAV", nzo.FAV);
        cv.put("NAKUPIT", nzo.NAKUPIT);
        // DELETED is always written, holding the object's existing value when this call does not
        // delete it.
        cv.put("DELETED", nzo.DELETED);

        // Matches the row by PK_INNER; the object passed in was changed in place as well.
        getContext().getContentResolver().update(Contract.NZ_O.buildMainUri(), cv, CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", nzo.PK_INNER), null);
        if (nzo.DELETED == 1) {
            SyncService.run(getActivity(), O_SetData.buildRemove(nzo.PK_INNER));
        } else {


            SyncService.run(getActivity(), O_SetData.buildUpdateNZO(false, nzo));
        }
    }

    /**
     * Clears VYBAVENE and VYBAVIL on both the object and the provider row, then queues the
     * shopping-mark request for the same PK_INNER.
     */
    private void activateItem(BindingNZ_O nzo) {

        ContentValues cv = new ContentValues();

        nzo.VYBAVENE = null;
        nzo.VYBAVIL = null;
        nzo.makeItemChange(getArgs().uID);
        cv.put("VYBAVENE", nzo.VYBAVENE);
        cv.put("VYBAVIL", nzo.VYBAVIL);
        cv.put("ZMENENE", nzo.ZMENENE);
        cv.put("ZMENIL", nzo.ZMENIL);

        getContext().getContentResolver().update(Contract.NZ_O.buildMainUri(), cv, CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", nzo.PK_INNER), null);
        SyncService.run(getActivity(), O_SetData.buildNzoDisableShoppingMark(nzo.PK_INNER));


    }

    /**
     * Sets FAV and puts the item at the end of the FAV order using the current FAV list size; when
     * adding, MINIMUM is copied from POCET.
     */
    private void toFavEditItem(boolean addToFav, BindingNZ_O nzo) {
        ContentValues cv = new ContentValues();
        nzo.FAV = addToFav ? 1 : 0;
        if (addToFav) {
            nzo.MINIMUM = nzo.POCET;
        }
        nzo.PORADIE_PP = NzoActivity.getNzo(true, getActivity()).size();
        nzo.makeItemChange(getArgs().uID);
        cv.put("ZMENENE", nzo.ZMENENE);
        cv.put("ZMENIL", nzo.ZMENIL);
        cv.put("FAV", nzo.FAV);
        cv.put("PORADIE_PP", nzo.PORADIE_PP);
        cv.put("MINIMUM", nzo.MINIMUM);

        getContext().getContentResolver().update(Contract.NZ_O.buildMainUri(), cv, CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", nzo.PK_INNER), null);

        SyncService.run(getActivity(), O_SetData.buildUpdateNZO(false, nzo));

    }

    /**
     * Sets NAKUPIT and puts the item at the end of the ALL order using the current ALL list size.
     * The price and LETAK fields are cleared only on the object sent to sync; the provider values
     * are whatever DailyJob.removeLetakLink returns for cv.
     */
    private void toNzEditItem(boolean addToNz, BindingNZ_O nzo) {

        ContentValues cv = new ContentValues();

        nzo.NAKUPIT = addToNz ? 1 : 0;
        nzo.PORADIE = NzoActivity.getNzo(false, getActivity()).size();
        nzo.makeItemChange(getArgs().uID);
        cv.put("ZMENENE", nzo.ZMENENE);
        cv.put("ZMENIL", nzo.ZMENIL);
        nzo.CENA_DPH = null;
        nzo.LETAK_SHOP_IMG = null;
        nzo.LETAK_SHOP = null;
        nzo.LETAK_NAZOV = null;
        nzo.LETAK_DAT_OD = null;
        nzo.LETAK_DAT_DO = null;
        nzo.LETAK = null;

        cv.put("NAKUPIT", nzo.NAKUPIT);
        cv.put("PORADIE", nzo.PORADIE);

        cv = DailyJob.removeLetakLink(cv);

        getContext().getContentResolver().update(Contract.NZ_O.buildMainUri(), cv, CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", nzo.PK_INNER), null);

        SyncService.run(getActivity(), O_SetData.buildUpdateNZO(false, nzo));

    }

    /**
     * Holds the arguments read through getArgs(); openAddForm is switched off in onResume after
     * its first use.
     */
    protected static class SaveState extends StateObject {
        BindingNZ_L nzl;
        String uID;
        int position;
        boolean openAddForm;

        public SaveState() {
        }

        public SaveState(int position, String uID, BindingNZ_L nzl) {
            this(position, uID, nzl, false);
        }

        public SaveState(int position, String uID, BindingNZ_L nzl, boolean openAddForm) {
            this();
            this.openAddForm = openAddForm;
            this.nzl = nzl;
            this.uID = uID;
            this.position = position;
        }
    }

    /**
     * Binds the list rows and applies drag moves to its own copy of the list.
     */
    protected static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> implements ItemTouchHelperAdapter {
        private final LayoutInflater inflater;
        private NzoFrameNZ frame;
        ArrayList<BindingNZ_O> items;
        ImageLoader imageLoader;

        /**
         * Swaps the two positions the helper reports for each step of a drag and, outside FILTER
         * mode, saves the new order right away; returning false on an exception tells the helper
         * the move did not happen.
         */
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            try {
                Collections.swap(items, fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);

                if (frame.getFrmeTypeNzo() != FrameTypeNzo.FILTER) {
                    NzoActivity.setNzo(frame.getFrmeTypeNzo() == FrameTypeNzo.FAV, items, frame.getActivity());
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }
        }

        @Override
        public void onItemDismiss(int position, int direction) {

        }

        /**
         * Set by the frame after construction; used when a drag handle is touched.
         */
        private ItemTouchHelper mItemTouchHelper;

        public void setItemTouchHelper(ItemTouchHelper mItemTouchHelper) {
            this.mItemTouchHelper = mItemTouchHelper;
        }

        public CustomAdapter(ArrayList<BindingNZ_O> dataSet, NzoFrameNZ frame) {
            // Kept as given; swap later replaces it with a copy.
            items = dataSet;

            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            imageLoader = ImageLoader.get(frame.getActivity());
        }

        /**
         * Holds exactly one of the two bindings; the other is null.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            final NzoFrameItemBaseBinding bindingBase;
            final NzoFrameItemBinding bindingDarg;

            public ViewHolder(NzoFrameItemBaseBinding binding) {
                super(binding.getRoot());
                bindingBase = binding;
                bindingDarg = null;
            }

            public ViewHolder(NzoFrameItemBinding binding) {
                super(binding.getRoot());
                bindingBase = null;
                bindingDarg = binding;
            }
        }

        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            // Type 0 inflates nzo_frame_item into bindingDarg, with click callbacks and a bottom
            // layout; type 1 inflates nzo_frame_item_base into bindingBase, with a drag handle.
            return viewType == 0 ?
                    new ViewHolder(DataBindingUtil.<NzoFrameItemBinding>inflate(inflater, R.layout.nzo_frame_item, parent, false)) :
                    new ViewHolder(DataBindingUtil.<NzoFrameItemBaseBinding>inflate(inflater, R.layout.nzo_frame_item_base, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets the same type: 1 when ordering is enabled outside FILTER mode, 0
            // otherwise.
            return NzoActivity.isOrderingEnabled(frame.getActivity()) && frame.getFrmeTypeNzo() != FrameTypeNzo.FILTER ? 1 : 0;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int listPosition) {

            final BindingNZ_O item = items.get(listPosition);


            if (getItemViewType(listPosition) == 0) {
                holder.bindingDarg.getRoot().setLongClickable(false);
                holder.bindingDarg.setBItem(item);
                holder.bindingDarg.setIsFav(frame.getFrmeTypeNzo() == FrameTypeNzo.FAV);
                holder.bindingDarg.setIsOrderingEnabled(false);
                holder.bindingDarg.setViewCallback(frame);
                holder.bindingDarg.executePendingBindings();

                holder.bindingDarg.topLayout.icon.loadImage(item, imageLoader);
                // Every bind starts collapsed, which is what hideItem relies on to close the
                // previously opened row.
                holder.bindingDarg.bottomLayout.setVisibility(View.GONE);
            } else {

                holder.bindingBase.getRoot().setLongClickable(false);
                holder.bindingBase.setBItem(item);
                holder.bindingBase.setIsFav(frame.getFrmeTypeNzo() == FrameTypeNzo.FAV);
                holder.bindingBase.setIsOrderingEnabled(true);
                holder.bindingBase.executePendingBindings();

                holder.bindingBase.icon.loadImage(item, imageLoader);

                holder.bindingBase.positionB.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Any touch on the drag handle starts a drag; returning false lets the
                        // touch go on to other handlers.
                        mItemTouchHelper.startDrag(holder);
                        return false;
                    }
                });
            }


        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // One of the two bindings is null, so one of these calls throws and is ignored while
            // the other stops the image load.
            try {
                holder.bindingBase.icon.stopLoading();
            } catch (Exception exx) {
            }

            try {
                holder.bindingDarg.topLayout.icon.stopLoading();

            } catch (Exception exx) {
            }

            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingNZ_O> items) {
            // Copies the list, so later drag swaps do not change the caller's list; the whole view
            // is rebound.
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        /**
         * Rebinds the first row whose PK_INNER matches; null or a missing item changes nothing.
         */
        public void hideItem(BindingNZ_O item) {
            if (item != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).PK_INNER.equals(item.PK_INNER)) {
                        notifyItemChanged(i, null);
                        return;
                    }
                }
            }

        }

    }

}
