/*
 * Collects a name and an optional sharing group, creates a new NZ_L record, stores it locally and
 * hands it to SyncService together with any pending items. onCreate fills the SaveState group list
 * before onCreateDialog builds the spinner from it, and the spinner positions are mapped back to
 * groups in uploadNewCat. The static buildAndSaveNZO overloads write NZ_O rows in one provider
 * batch and return the matching O_SetData requests, so other dialogs can reuse them. All values
 * that must survive the dialog's lifetime are kept in the SaveState returned by getArgs().
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.NzlNewDialogBinding;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

public class NzlNewDialog extends StateDialogV3<NzlNewDialog.SaveState> {

    public static final String TAG = NzlNewDialog.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.nzl_new_dialog;
    private NzlNewDialogBinding binding;

    public NzlNewDialog() {
    }

    /**
     * Looks up an existing fragment by TAG first, so repeated calls while the dialog is showing do
     * not stack a second copy.
     */
    public static void show(String uID, String ridv,
                            @Nullable ArrayList<BindingTextInputItem> arr,
                            @Nullable ArrayList<BindingNZ_O> itemsNZO,
                            boolean startActivityNZO, boolean isFromRemoteApp,
                            FragmentManager fm) {
        NzlNewDialog f = (NzlNewDialog) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = newInstance(NzlNewDialog.class, new SaveState(startActivityNZO, uID, ridv, arr, itemsNZO, isFromRemoteApp));
            f.show(fm, TAG);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An already filled group list is kept, and only an empty one is re-queried. Only rows
        // with DELETED = 0 are loaded.
        if (getArgs().grouplArr.isEmpty()){
            getArgs().grouplArr=UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED = 0", ModelGROUPS_L.class, getContext());
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        builder.setTitle(R.string.set_nz_name);
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // The group picker is shown only when at least one group exists.
        binding.setShowGroupPicker(!getArgs().grouplArr.isEmpty());
        binding.executePendingBindings();
        // The array has one extra slot: index 0 is the "not shared" entry and group i sits at
        // index i + 1. With two groups the array has three entries, and spinner position 2 maps
        // back to grouplArr.get(1) in uploadNewCat.
        String items[] = new String[1 + getArgs().grouplArr.size()];
///// values must be respect spinner item position
        items[0] = getString(R.string.non_share);
        for (int i = 0; i < getArgs().grouplArr.size(); i++) {
            items[i + 1] = getArgs().grouplArr.get(i).NAZOV;
        }
        binding.spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, items));
        // When the caller passed ridvInner, the group is already fixed (see uploadNewCat), so the
        // spinner and its title are hidden.
        binding.spinner.setVisibility(TextUtils.isEmpty(getArgs().ridvInner) ? View.VISIBLE : View.GONE);
        binding.spinnerTitle.setVisibility(TextUtils.isEmpty(getArgs().ridvInner) ? View.VISIBLE : View.GONE);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.setup, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // An empty name sets an error on the field and skips saving.
        if (TextUtils.isEmpty(binding.et.getText().toString())) {
            binding.et.setError(getString(R.string.err_no_name));
            return;
        }

        uploadNewCat();
    }

    private void uploadNewCat() {
        // Counts every NZ_L row, with no selection, and uses the count as the new list's PORADIE.
        // With three rows it gets 3, and it stays 0 if the cursor has no row.
        Cursor c = getActivity().getContentResolver().query(Contract.NZ_L.buildMainUri(),
                new String[]{"COUNT(*)"},
                null, null, null);
        int poradie = 0;
        if (c.moveToFirst()) {
            poradie = c.getInt(0);
        }
        c.close();
        UserInfoHolder uHolder = SPref.getInstance(getActivity()).getUserHolder();
        // The new list is built from the typed name, the fixed type "NZ", the computed position,
        // the current user's shopinoId, the current time and the caller's ridvInner.
        getArgs().nzl = new BindingNZ_L(binding.et.getText().toString(), "NZ", poradie,
                uHolder.shopinoId, System.currentTimeMillis(), getArgs().ridvInner);

        if (TextUtils.isEmpty(getArgs().ridvInner)) {
            // Position 0 is the "not shared" entry, so RID_V keeps the value the constructor set.
            // Any higher position is shifted down by one to index grouplArr.
            int groupSharePosition = binding.spinner.getSelectedItemPosition();
            if (groupSharePosition > 0) {
                getArgs().nzl.RID_V = getArgs().grouplArr.get(groupSharePosition - 1).PK;
                getArgs().nzl.RID_V_INNER = getArgs().grouplArr.get(groupSharePosition - 1).PK_INNER;
            }
        } else {
            // A caller-fixed group is written to both RID_V and RID_V_INNER.
            getArgs().nzl.RID_V_INNER = getArgs().ridvInner;
            getArgs().nzl.RID_V = getArgs().ridvInner;
        }
///send response
        ArrayList<O_SetData> requests = new ArrayList<>();
        // The list's own request is added first, so it comes before any item requests in the batch
        // passed to SyncService.
        requests.add(O_SetData.buildNewNZL(getArgs().nzl));
///save
        getContext().getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), getArgs().nzl.buildContentValues());
        // Both item sources may be filled. Each starts numbering from 0 because the list is brand
        // new.
        if (getArgs().arr != null && !getArgs().arr.isEmpty()) {
            requests.addAll(buildAndSaveNZO(0, getArgs().uID, getArgs().nzl, getArgs().arr, getActivity()));
        }
        if (getArgs().itemsNZO != null && !getArgs().itemsNZO.isEmpty()) {
            requests.addAll(buildAndSaveNZO(0, getArgs().nzl, getArgs().itemsNZO, getActivity()));
        }
        SyncService.run(getActivity(), requests);
        if (getArgs().startActivityNZO) {
            NzoActivity.start(getArgs().uID, getArgs().nzl, getActivity());
        }
        // When launched from another app the whole activity is finished. Otherwise only this
        // dialog is closed.
        if (getArgs().isFromRemoteApp) {
            getActivity().finish();
        } else {
            dismiss();
        }

    }

    /**
     * Walks the items from last to first and numbers them from maxPosition + 1. With maxPosition 5
     * and items a, b, c, c gets 6, b 7 and a 8. The passed items are modified in place. Items
     * whose PARENT_INNER already equals the list's PK_INNER are updated by their PK_INNER. All
     * others are re-parented to this list and inserted.
     */
    @NonNull
    public static ArrayList<O_SetData> buildAndSaveNZO(int maxPosition, BindingNZ_L nzl, ArrayList<BindingNZ_O> arr, Context context) {
        ArrayList<O_SetData> requests = new ArrayList<>();
        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        for (int i = arr.size() - 1, x = 1; i >= 0; i--, x++) {
            BindingNZ_O item = arr.get(i);
            item.PORADIE = maxPosition + x;
            item.NAKUPIT = 1;
            ContentProviderOperation.Builder builder;
            // nzl.PK_INNER must not be null, because equals is called on it.
            if (nzl.PK_INNER.equals(item.PARENT_INNER)) {
                builder = ContentProviderOperation.newUpdate(Contract.NZ_O.buildUpdateUri());
                builder.withSelection(
                        CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", item.PK_INNER),
                        null);
                requests.add(O_SetData.buildUpdateNZO(false, item));
            } else {
                builder = ContentProviderOperation.newInsert(Contract.NZ_O.buildUpdateUri());
                item.PARENT_INNER = nzl.PK_INNER;
                item.PARENT = nzl.PK;
                requests.add(O_SetData.buildNewNZO(false, item));
            }
            builder.withValues(item.buildContentValues());
            bath.add(builder.build());
        }
        // A failed batch is only printed. The requests are still returned, so the caller syncs
        // them even if the local write failed.
        try {
            context.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requests;
    }

    /**
     * Creates a new BindingNZ_O for each text input item, numbered the same way as the other
     * overload, and always inserts it. Every created item gets NAKUPIT = 1.
     */
    @NonNull
    public static ArrayList<O_SetData> buildAndSaveNZO(int maxPosition, String uID, BindingNZ_L nzl, ArrayList<BindingTextInputItem> arr, Context context) {
        ArrayList<O_SetData> requests = new ArrayList<>();
        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        for (int i = arr.size() - 1, x = 1; i >= 0; i--, x++) {
            BindingNZ_O item = new BindingNZ_O(maxPosition + x, uID, nzl, arr.get(i));
            item.NAKUPIT = 1;
            requests.add(O_SetData.buildNewNZO(false, item));
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(Contract.NZ_O.buildUpdateUri());
            builder.withValues(item.buildContentValues());
            bath.add(builder.build());
        }
        try {
            context.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requests;
    }

    protected static class SaveState extends StateObject {
        public String ridvInner;
        public String uID;
        public BindingNZ_L nzl;
        @Nullable
        ArrayList<BindingTextInputItem> arr;
        @Nullable
        ArrayList<BindingNZ_O> itemsNZO;
        /**
         * Starts as an empty list so that the isEmpty check in onCreate works on a freshly created
         * state.
         */
        ArrayList<ModelGROUPS_L> grouplArr = new ArrayList<>();
        boolean startActivityNZO, isFromRemoteApp;
        public int state;
        public String err;

        public SaveState() {
        }

        public SaveState(boolean startActivityNZO, String uID, String ridvInner, @Nullable ArrayList<BindingTextInputItem> arr, @Nullable ArrayList<BindingNZ_O> itemsNZO, boolean isFromRemoteApp) {
            this();
            this.ridvInner = ridvInner;
            this.uID = uID;
            this.arr = arr;
            this.itemsNZO = itemsNZO;
            this.startActivityNZO = startActivityNZO;
            this.isFromRemoteApp = isFromRemoteApp;
        }

    }


}
