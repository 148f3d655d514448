/*
 * Asks for a name, then creates a new NZ_L list with type "NZ" for a LETAKY item. On confirm with
 * a non-empty name, it counts the existing lists to set the new list's order and inserts the list
 * through the provider. It then queues a sync of the new list and reports its PK_INNER to the
 * parent fragment, or to the activity if that fails. Last, it opens the discount editor for the
 * stored item and letak in that list. The uID, letak and item passed to show are kept in
 * SaveState, so they survive recreation.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.EditTextDialogLayoutBinding;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class NzlLetakNewDialog extends StateDialogV3<NzlLetakNewDialog.SaveState> {

    public final static String TAG = NzlLetakNewDialog.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.edit_text_dialog_layout;
    private EditTextDialogLayoutBinding binding;

    public static void show(String uID, BindingLETAKY_L letak, BindingLETAKY_O item, FragmentManager fm, Context context) {
        NzlLetakNewDialog f = (NzlLetakNewDialog) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = newInstance(NzlLetakNewDialog.class, new SaveState(uID, letak, item));
            f.show(fm, TAG);
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {

        builder.setTitle(R.string.set_nz_name);
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.setup, this);


        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // An empty name sets an error and returns before anything is stored.
        if (TextUtils.isEmpty(binding.et.getText().toString())) {
            binding.et.setError(getString(R.string.err_no_name));
            return;
        }

        uploadNewCat();
    }

    private void uploadNewCat() {
        // Stays 0 if the cursor has no first row. With 4 existing lists, COUNT(*) is 4 and the new
        // list gets poradie 4.
        int poradie = 0;
        Cursor cursor = getActivity().getContentResolver().query(Contract.NZ_L.buildMainUri(),
                new String[]{"COUNT(*)"},
                null, null, null);
        if (cursor.moveToFirst()) {
            poradie = cursor.getInt(0);
        }
        cursor.close();

        UserInfoHolder uHolder = SPref.getInstance(getActivity()).getUserHolder();
        // The new list is named from the field text, typed "NZ", given the computed order, owned
        // by the stored user's shopinoId and stamped with the current time.
        BindingNZ_L nzl = new BindingNZ_L(
                binding.et.getText().toString(),
                "NZ",
                poradie,
                uHolder.shopinoId,
                System.currentTimeMillis(),
                null);

        // Inserted locally before the sync job is queued with the same object.
        getContext().getContentResolver().insert(Contract.NZ_L.buildUpdateUri(),
                nzl.buildContentValues());


        SyncService.run(getActivity(), O_SetData.buildNewNZL(nzl));
        // Tries the parent fragment first. If there is no parent, or it does not implement
        // OnNzPickCallback, the exception sends the call to the activity, and a failure there is
        // not caught.
        try {
            ((NzlPickerLetakDialog.OnNzPickCallback) getParentFragment()).onNzPick(nzl.PK_INNER);

        } catch (Exception e) {
            ((NzlPickerLetakDialog.OnNzPickCallback) getActivity()).onNzPick(nzl.PK_INNER);
        }
        // Opens the discount editor for the new list's PK_INNER, using the parent fragment's child
        // fragment manager.
        NzoItemEditActivity.startDiscount(nzl.PK_INNER, getArgs().item, getArgs().letak,
                getParentFragment().getChildFragmentManager(), getActivity());
        dismiss();
    }


    /**
     * Holds the arguments given to show so they are restored with the dialog.
     */
    protected static class SaveState extends StateObject {
        String uID;
        BindingLETAKY_O item;
        public BindingLETAKY_L letak;

        public SaveState() {
        }

        public SaveState(String uID, BindingLETAKY_L letak, BindingLETAKY_O item) {
            this.uID = uID;
            this.item = item;
            this.letak = letak;
        }
    }

}
