/*
 * Shows one BindingNZ_O item in a confirmation dialog and hands it back to the hosting fragment
 * when the user confirms. show() packs the item into a SaveState, and the dialog reads it back
 * through getArgs(). The view is a data-bound layout bound to that item and titled with its NAZOV.
 * The positive button routes to onClick, which casts the parent fragment to OnItemCommitCallback,
 * so the dialog must be shown from the child FragmentManager of a fragment that implements it.
 */
package sk.norririx.shopino.menu.nz;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.InvNzDialogBinding;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class NzoInvDialog extends StateDialogV3<NzoInvDialog.SaveState> {

    public static final String TAG = NzoInvDialog.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.inv_nz_dialog;



    public static void show(BindingNZ_O nzo, FragmentManager fm) {
        final NzoInvDialog f = (NzoInvDialog) fm.findFragmentByTag(TAG);
        // A dialog already present under TAG is left as it is, so repeated taps open only one.
        if (f == null) {
            NzoInvDialog f1 = newInstance(NzoInvDialog.class, new SaveState(nzo));
            f1.show(fm, TAG);
        }
    }


    private InvNzDialogBinding binding;

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState,
                                    LayoutInflater inflater,
                                    AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater, R.layout.inv_nz_dialog, null, false);

        binding.setBItem(getArgs().nzo);

        builder.setTitle(getArgs().nzo.NAZOV);
        builder.setPositiveButton(R.string.d_done, this);
        // The neutral button has no listener, so it closes the dialog without reaching onClick.
        builder.setNeutralButton(R.string.d_back, null);
        builder.setView(binding.getRoot());

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                ((OnItemCommitCallback) getParentFragment()).OnItemCommit(getArgs().nzo);
            } catch (Exception e) {
            }
        }
        dismiss();
    }

    protected static class SaveState extends StateObject {
        BindingNZ_O nzo;

        public SaveState() {
        }

        public SaveState(BindingNZ_O nzo) {
            this.nzo = nzo;
        }
    }

    interface OnItemCommitCallback {
        void OnItemCommit(BindingNZ_O nzo);
    }
}
