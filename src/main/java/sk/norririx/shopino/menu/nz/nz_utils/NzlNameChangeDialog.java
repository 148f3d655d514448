/*
 * Renames an NZ_L list, and only the user whose id matches the list's ZODPOVEDNY can open it;
 * anyone else gets a toast. On first creation the field starts with the current NAZOV. On confirm,
 * the trimmed name must have at least three characters. The list's values are then written to its
 * provider row by PK_INNER, a sync edit is queued and the activity is told through
 * OnChangeNZL_Callback.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.EditTextDialogLayoutBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsToast;

public class NzlNameChangeDialog extends StateDialogV3<NzlNameChangeDialog.SaveState> {

    public interface OnChangeNZL_Callback {
        void onChangeNZL(BindingNZ_L nzl);
    }

    public final static String TAG = NzlNameChangeDialog.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.edit_text_dialog_layout;
    private EditTextDialogLayoutBinding binding;

    public static void show(String shopinoID, BindingNZ_L nzl, FragmentManager fm, Context context) {
        // shopinoID must be non-null because equals is called on it. A null ZODPOVEDNY simply
        // fails the match and shows the toast.
        if (!shopinoID.equals(nzl.ZODPOVEDNY)) {
            UtilsToast.showToast(context, R.string.err_nzl_name_change);
        } else {
            NzlNameChangeDialog f = (NzlNameChangeDialog) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = newInstance(NzlNameChangeDialog.class, new SaveState(nzl));
                f.show(fm, TAG);
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState,
                                    LayoutInflater inflater,
                                    AlertDialog.Builder builder) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Only on first creation, so a recreated dialog does not overwrite the user's edits with
        // the old name.
        if (savedInstanceState == null) {
            binding.et.setText(getArgs().nzl.NAZOV);
        }
        builder.setTitle(R.string.change_name_nzl);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.d_done, this);
        return builder.create();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        String val = binding.et.getText().toString();
        // Whitespace-only text passes this check, but it trims to "" and then fails the length
        // rule. For example, " ab " trims to "ab" and is rejected, while " abc " is stored as
        // "abc".
        if (TextUtils.isEmpty(val)) {

            binding.et.setError(getResources().getString(R.string.err_set_name_1));
            return;
        }
        val = val.trim();
        if (val.length() < 3) {

            binding.et.setError(getResources().getString(R.string.err_set_name_short));
            return;
        }

        getArgs().nzl.NAZOV = val;
        getArgs().nzl.PK = null;
        getArgs().nzl.RID_V = null;

        // Writes everything buildContentValues produces, not only NAZOV, to the row whose PK_INNER
        // matches. The cleared PK and RID_V go into those values.
        getActivity().getContentResolver().update(Contract.NZ_L.buildMainUri(),
                getArgs().nzl.buildContentValues(),
                CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER",
                        getArgs().nzl.PK_INNER), null);


        SyncService.run(getActivity(), O_SetData.buildEditNZL(getArgs().nzl));
        // Only the activity is notified. If it does not implement the callback, the exception is
        // logged and the rename stays stored and queued.
        try {
            ((OnChangeNZL_Callback) getActivity()).onChangeNZL(getArgs().nzl);
        } catch (Exception e) {
            e.printStackTrace();
        }


        dismiss();
    }

    /**
     * Keeps the list being renamed across recreation, and its NAZOV is changed in place on
     * confirm.
     */
    protected static class SaveState extends StateObject {
        BindingNZ_L nzl;

        public SaveState() {
        }

        public SaveState(BindingNZ_L nzl) {
            this.nzl = nzl;
        }
    }


}
