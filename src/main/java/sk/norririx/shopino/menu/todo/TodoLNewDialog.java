package sk.norririx.shopino.menu.todo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.databinding.TodoLNewDialogBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class TodoLNewDialog extends StateDialogV3<TodoLNewDialog.SaveState> {

    public static final String TAG = TodoLNewDialog.class.getSimpleName();

    public static void show(String uID, String ridv, FragmentManager fm) {
        // Looks up the tag first, so repeated calls do not stack a second dialog while one is
        // attached.
        TodoLNewDialog f = (TodoLNewDialog) fm.findFragmentByTag(TAG);
        if (f == null) {

            f = TodoLNewDialog.newInstance(TodoLNewDialog.class, new SaveState(uID, ridv));
            f.show(fm, TAG);
        }
    }


    protected static class SaveState extends StateObject {

        public String err;
        public int state;
        public BindingTODO_L todoL;
        public String ridvInner;
        public String uID;




        public SaveState() {
        }

        public SaveState(String uID, String ridvInner) {
            this.ridvInner = ridvInner;
            this.uID = uID;
        }
    }

    private final int LAYOUT_ID = R.layout.todo_l_new_dialog;

    private TodoLNewDialogBinding binding;


    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {

        builder.setTitle(R.string.set_todol_name);
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        builder.setView(binding.getRoot());
        // The positive button reports to this dialog's onClick(DialogInterface, int).
        builder.setPositiveButton(R.string.setup, this);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // An empty name sets an error on the field and returns without saving anything.
        if (TextUtils.isEmpty(binding.et.getText().toString())) {
            binding.et.setError(getString(R.string.err_no_name));
            return;
        }
        uploadNewCat();
    }


    private void uploadNewCat() {
        Cursor cursor;

        // Order value: the count of non-deleted lists, so with 3 existing lists the new one gets
        // 3. It stays 0 if the cursor has no row.
        int poradie = 0;

        cursor = getActivity().getContentResolver().query(Contract.TODO_L.buildMainUri(), new String[]{"COUNT(*)"}, "DELETED=0", null, null);
        if (cursor.moveToFirst())
            poradie = cursor.getInt(0);
        // Closed before the item is built; only the count was needed.
        cursor.close();


        UserInfoHolder uHolder = SPref.getInstance(getActivity()).getUserHolder();

        getArgs().todoL = new BindingTODO_L(
                binding.et.getText().toString(),
                poradie,
                uHolder.shopinoId,
                TextUtils.isEmpty(getArgs().ridvInner) ? null : getArgs().ridvInner,
                binding.resolveS.isChecked()? 1 : 0
        );

        ArrayList<O_SetData> requests = new ArrayList<>();
        requests.add(O_SetData.buildNewTODO_L(getArgs().todoL));

        // Writes locally first through the update URI, then sends the same item to SyncService as
        // a single O_SetData request.
        getContext().getContentResolver().insert(Contract.TODO_L.buildUpdateUri(), getArgs().todoL.buildContentValues());
        SyncService.run(getActivity(), requests);
        // Opens the new list right away, then dismisses this dialog.
        TodoOActivity.start(getArgs().uID, getArgs().todoL, getActivity());
        dismiss();
    }

}
