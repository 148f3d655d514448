/*
 * Lists existing NZ_L records and adds the pending items to the one the user taps. The positive
 * button hands the same arguments to NzlNewDialog so a new list is created instead. showFullMode
 * queries the lists first and skips this picker when there are none. Item rows are written through
 * NzlNewDialog.buildAndSaveNZO, and the returned requests go to SyncService.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

public class NzlPickerDialog extends StateDialogV3<NzlPickerDialog.SaveState> {



    public static final String TAG = NzlPickerDialog.class.getSimpleName();

    public static void show(String uID,@Nullable ArrayList<BindingTextInputItem> items,
                            @Nullable ArrayList<BindingNZ_O> nzoArr,
                            ArrayList<BindingNZ_L> nzlArr,
                            boolean startActivityNZO, boolean isFromRemoteApp,
                            FragmentManager fm
    ) {
        // Reuses an already shown instance found by TAG instead of adding another one.
        NzlPickerDialog f = (NzlPickerDialog) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = newInstance(NzlPickerDialog.class, new SaveState(startActivityNZO, uID, items, nzoArr, nzlArr,isFromRemoteApp));
            f.show(fm, TAG);
        }
    }
    public static void showFullMode(String uID,String rid,
                                    @Nullable ArrayList<BindingTextInputItem> items,
                                    @Nullable ArrayList<BindingNZ_O> itemsNZO,
                                    FragmentManager fm, boolean startActivityNZO,
                                    boolean isFromRemoteApp, Context context
    ) {
        // Runs the nz_l raw query with PODM set to a condition that adds no filtering, mapping the
        // rows to BindingNZ_L.
        ArrayList<BindingNZ_L> nzlArr = CursorRunner.get(R.raw.nz_l, "sk.norririx.shopino.provider", BindingNZ_L.class,context).put("PODM", " AND 1=1").runObject(R.raw.nz_l);
        if (nzlArr.isEmpty()){
            // With no lists to pick from, the user goes straight to creating one, and rid is
            // passed through as the fixed group.
            NzlNewDialog.show(uID, rid, items, itemsNZO, startActivityNZO, isFromRemoteApp, fm);
        }else
            show(uID, items, itemsNZO, nzlArr, startActivityNZO, isFromRemoteApp, fm);

    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        builder.setTitle(R.string.pick_nz);
        builder.setAdapter(new NzlAdapter(getArgs().nzlArr, getActivity()), this);
        builder.setPositiveButton(R.string.new_nz, this);
        builder.setNegativeButton(R.string.d_back, null);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 and -2 are the values of DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Any
        // other value is a row position from the adapter set with setAdapter, so it indexes
        // nzlArr.
        if (which == -1) {
            // A null ridv leaves the new-list dialog's group spinner visible.
            NzlNewDialog.show(getArgs().uID, null, getArgs().items, getArgs().nzoArr,
                    getArgs().startActivityNZO, getArgs().isFromRemoteApp, getActivity().getSupportFragmentManager());
        } else if (which == -2) {
            dismiss();
        } else {
            BindingNZ_L nzl = getArgs().nzlArr.get(which);
            // Reads the highest PORADIE among this list's rows with NAKUPIT = 1, so the added
            // items are numbered after it. With a maximum of 4 and two items, the last item gets 5
            // and the first gets 6.
            Cursor c = getContext().getContentResolver().query(Contract.NZ_O.buildMainUri(),
                    new String[]{"MAX(PORADIE)"},
                    CursorUtil.buildSelectionQuery("PARENT_INNER='?PARENT_INNER?' AND NAKUPIT = 1", "PARENT_INNER", nzl.PK_INNER),
                    null, null);
            int maxPosition = 0;
            if (c.moveToFirst()) {
                maxPosition = c.getInt(0);
            }
            c.close();
            ArrayList<O_SetData> requests = new ArrayList<>();
            // Both item sources start from the same maxPosition.
            if (getArgs().items != null && !getArgs().items.isEmpty()) {
                requests.addAll(NzlNewDialog.buildAndSaveNZO(maxPosition, getArgs().uID, nzl, getArgs().items, getActivity()));
            }
            if (getArgs().nzoArr != null && !getArgs().nzoArr.isEmpty()) {
                requests.addAll(NzlNewDialog.buildAndSaveNZO(maxPosition, nzl, getArgs().nzoArr, getActivity()));
            }
            SyncService.run(getActivity(), requests);
            if (getArgs().startActivityNZO) {
                NzoActivity.start(getArgs().uID, nzl, getActivity());
            }
            if (getArgs().isFromRemoteApp) {
                getActivity().finish();
            }
        }
        // Runs after every branch, including after the new-list dialog has been opened.
        dismiss();

    }

    protected static class SaveState extends StateObject {
        @Nullable
        ArrayList<BindingTextInputItem> items; // one from items pair make -> nzoArr
        String uID;
        ArrayList<BindingNZ_L> nzlArr;
        @Nullable
        ArrayList<BindingNZ_O> nzoArr;
        boolean startActivityNZO,isFromRemoteApp;

        public SaveState() {
            super();
        }

        public SaveState(boolean startActivityNZO, String uID, @Nullable ArrayList<BindingTextInputItem> items,
                         @Nullable ArrayList<BindingNZ_O> nzoArr,
                         ArrayList<BindingNZ_L> nzlArr, boolean isFromRemoteApp) {
            this();
            this.items = items;
            this.uID = uID;
            this.nzlArr=nzlArr;
            this.nzoArr = nzoArr;
            this.startActivityNZO=startActivityNZO;
            this.isFromRemoteApp = isFromRemoteApp;
        }

    }
}
