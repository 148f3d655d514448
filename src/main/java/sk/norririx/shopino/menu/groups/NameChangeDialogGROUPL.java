/*
 * Renames a group the user is responsible for. show() refuses with a toast unless the given ID
 * equals the group's ZODPOVEDNY, and otherwise opens the dialog once per TAG. The dialog reuses
 * the new-or-edit-group layout with its category spinner hidden, prefills the name and selects the
 * group's type in the spinner. On confirm the trimmed name is checked, written to the local
 * GROUPS_L row matched by PK_INNER, queued to SyncService and reported to the host activity
 * through OnChangeGROUPL_Callback.
 */
package sk.norririx.shopino.menu.groups;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.databinding.NewOrEditGroupBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsToast;

public class NameChangeDialogGROUPL extends StateDialogV3<NameChangeDialogGROUPL.SaveState> {

    protected static class SaveState extends StateObject{
        ArrayList<StaticResGROUP_L_TYPE> groupTypes;

        BindingGROUPS_L groupsL;

        public SaveState() {
        }

        public SaveState(BindingGROUPS_L bindingGROUPS_l) {
            groupsL=bindingGROUPS_l;
        }
    }

    public static final String TAG = NameChangeDialogGROUPL.class.getSimpleName();
    public static void show(String shopinoID,BindingGROUPS_L groupsL,FragmentManager fm, Context context){
        if(!shopinoID.equals(groupsL.ZODPOVEDNY)){
            UtilsToast.showToast(context,R.string.err_groupll_name_change);
        }else {
            NameChangeDialogGROUPL f = (NameChangeDialogGROUPL) fm.findFragmentByTag(TAG);
            if (f == null) {
                NameChangeDialogGROUPL dialog = StateDialogV3.newInstance(NameChangeDialogGROUPL.class, new NameChangeDialogGROUPL.SaveState(groupsL));
                dialog.show(fm, NameChangeDialogGROUPL.TAG);
            }
        }
    }

    private final int LAYOUT_ID =R.layout.new_or_edit_group;
    private NewOrEditGroupBinding binding;

    public interface OnChangeGROUPL_Callback{
        void onChangeGROUPL(BindingGROUPS_L groupsL);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState==null){
            // Only a fresh create builds the types; after recreation the list kept in the state
            // object is used by the spinner and by onSaveInstanceState.
            getArgs().groupTypes= StaticResGROUP_L_TYPE.build(getActivity());
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding= DataBindingUtil.inflate(inflater, LAYOUT_ID,null,false);
        binding.setShowCatSpinner(false);

        // On recreation the EditText restores its own text, so the stored NAZOV is filled in only
        // the first time.
        if(savedInstanceState==null)
            binding.nameET.setText(getArgs().groupsL.NAZOV);

        binding.spinner.setAdapter(buildSpinnerAdapter());
        // Selects the spinner entry whose PK equals the group's TYP, without animation; with no
        // match the spinner keeps its default position.
        for (int i = 0; i <getArgs().groupTypes.size() ; i++) {
            if(getArgs().groupTypes.get(i).PK.equals(getArgs().groupsL.TYP)){

                binding.spinner.setSelection(i,false);
                break;
            }

        }

        builder.setTitle(R.string.change_name_groupl);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.d_done,this);

        return builder.create();
    }


    private ArrayAdapter buildSpinnerAdapter() {

        return SniperAdapter.getImgInstance(getArgs().groupTypes,getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the selected type back into TYP before saving, so after recreation the loop in
        // onCreateDialog selects it again.
        getArgs().groupsL.TYP=getArgs().groupTypes.get(binding.spinner.getSelectedItemPosition()).PK;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the selection and focus happen after the view is laid out.
        binding.nameET.post(new Runnable() {
            @Override
            public void run() {
                binding.nameET.selectAll();
                binding.nameET.requestFocus();
            }
        });
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String val=binding.nameET.getText().toString();
        // The emptiness check runs on the raw text: whitespace-only input passes it but trims to
        // length 0 and fails the length check, and "  ab " trims to "ab" of length 2 and is
        // rejected as well.
        if(TextUtils.isEmpty(val)){
            binding.nameET.setError(getResources().getString(R.string.err_set_name_1));
        }else{
            val=val.trim();
            if(val.length()<3){
                binding.nameET.setError(getResources().getString(R.string.err_set_name_short));
            }else{
                getArgs().groupsL.NAZOV=val;
                // PK is cleared before buildContentValues, and the row is matched by PK_INNER
                // instead.
                getArgs().groupsL.PK=null;
                getActivity()
                        .getContentResolver()
                        .update(
                                Contract.GROUPS_L.buildMainUri(),
                                getArgs().groupsL.buildContentValues(),
                                CursorUtil.buildSelectionQuery(
                                        "PK_INNER='?PK_INNER?'",
                                        "PK_INNER",getArgs().groupsL.PK_INNER),
                                null);
                // The same updated group object is then handed to SyncService as a group update.
                SyncService.run(getActivity(), O_SetData.buildGroupUpdate(getArgs().groupsL));
                // If the host activity does not implement OnChangeGROUPL_Callback, the cast fails
                // and the exception is only printed, so the rename still finishes with dismiss().
                try {
                    ((OnChangeGROUPL_Callback) getActivity()).onChangeGROUPL(getArgs().groupsL);
                }catch (Exception e){
                    e.printStackTrace();
                }
                dismiss();
            }
        }
    }
}
