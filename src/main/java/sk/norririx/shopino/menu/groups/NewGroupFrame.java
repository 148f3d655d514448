/*
 * Collects the data for a new group: a name, a group type picked in an image spinner, and a
 * creator role picked in a second spinner that lists only the roles whose PARENT matches the
 * chosen type. SaveState holds the type list and the role list, sorted by PORADIE. Both spinners
 * index into these lists by position. save checks the name, and may warn about an existing group
 * whose name matches once diacritics are removed. It then inserts the group locally, queues a sync
 * request and opens GroupActivity. The warning dialog calls back into NewGroupActivity.save(true)
 * to skip the check on the second pass.
 */
package sk.norririx.shopino.menu.groups;

import android.content.DialogInterface;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingGROUP_O_TYPE;
import sk.norririx.shopino.databinding.NewOrEditGroupBinding;
import sk.norririx.shopino.menu.groups.detajl.GroupActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsToast;

public class NewGroupFrame extends StateFragment<NewGroupFrame.SaveState> {

    public static final String TAG = NewGroupFrame.class.getSimpleName();
    /**
     * The binding for this layout is inflated in onCreateView; save reads nameET and both spinners
     * from it.
     */
    private int LAYOUT_ID = R.layout.new_or_edit_group;
    private NewOrEditGroupBinding binding;


    public static NewGroupFrame newInstance() {
        return StateFragment.newInstance(NewGroupFrame.class, SaveState.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type list is built only on a fresh start. When a saved state exists, groupTypes is
        // left as it stands in the args.
        if (savedInstanceState == null) {
            getArgs().groupTypes = StaticResGROUP_L_TYPE.build(getActivity());
        }

        // userTypes starts as an empty list, so the GROUP_O_TYPE query runs on first creation. It
        // runs again on any later creation where the stored list is still empty.
        if (getArgs().userTypes.isEmpty()) {
            getArgs().userTypes = UtilDb.buildQueryArr(Contract.GROUP_O_TYPE.buildMainUri(), null, BindingGROUP_O_TYPE.class, getActivity());
            // Sorts ascending by PORADIE, so the role spinner lists roles in that order.
            Collections.sort(getArgs().userTypes, new Comparator<BindingGROUP_O_TYPE>() {
                @Override
                public int compare(BindingGROUP_O_TYPE lhs, BindingGROUP_O_TYPE rhs) {
                    return lhs.PORADIE < rhs.PORADIE ? -1 : 1;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setShowCatSpinner(true);
        // Each type selection rebuilds the role spinner with only the roles whose PARENT equals
        // that type's PK. The role spinner is hidden when there are none. Example: with types A
        // and B, two roles under A and none under B, choosing A shows a two-item role spinner and
        // choosing B hides it.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StaticResGROUP_L_TYPE typeL = getArgs().groupTypes.get(position);
                binding.spinnerUserRole.setAdapter(SniperAdapter.getTextInstance(getArgs().getTypesByParent(typeL.PK), getActivity()));
                binding.setShowUserRoleSpinner(!getArgs().getTypesByParent(typeL.PK).isEmpty());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The adapter wraps groupTypes itself, so a spinner position is also an index into that
        // list.
        binding.spinner.setAdapter(buildSpinnerAdapter());


        return binding.getRoot();
    }

    private ArrayAdapter buildSpinnerAdapter() {
        return SniperAdapter.getImgInstance(getArgs().groupTypes, getActivity());
    }

    /**
     * Returns true only after the group has been inserted and GroupActivity started. It returns
     * false on an empty or short name, and when the duplicate warning is shown.
     */
    public boolean save(boolean foreceNameOk) {
        BindingGROUPS_L group = new BindingGROUPS_L();

        group.NAZOV = binding.nameET.getText().toString();


        // This check runs on the raw text, before trimming.
        if (TextUtils.isEmpty(group.NAZOV)) {
            UtilsToast.showToast(getActivity(), R.string.err_set_group_name);
            return false;
        }
        // The name is stored trimmed and then has to be at least 3 characters. Example: "  ab "
        // becomes "ab", which has length 2 and is rejected; " abc" becomes "abc" and passes.
        group.NAZOV = group.NAZOV.trim();
        if (group.NAZOV.trim().length() < 3) {
            UtilsToast.showToast(getActivity(), R.string.err_group_name_length);
            return false;
        }
        // Warn when a group with the same name (ignoring diacritics) already exists
        if (!foreceNameOk) {
            boolean existNiceName = false;
            // Both the new name and every NAZOV value from GROUPS_L go through the same
            // removeDiacritic call. The loop stops at the first exact match of the converted
            // strings.
            String nameQuery = UtilsText.removeDiacritic(group.NAZOV, true);
            Cursor cursorGroups = getContext().getContentResolver().query(Contract.GROUPS_L.buildMainUri(), new String[]{"NAZOV"}, null, null, null);
            while (cursorGroups.moveToNext()) {
                if (nameQuery.equals(UtilsText.removeDiacritic(cursorGroups.getString(0), true))) {
                    existNiceName = true;
                    break;
                }
            }
            cursorGroups.close();
            // The dialog returns control right away, so save returns false and the activity stays
            // open. Yes calls NewGroupActivity.save(true), which runs this method again without
            // the check. This requires the host to be NewGroupActivity.
            if (existNiceName) {

                new AlertDialog.Builder(getContext())
                        .setTitle(getResources().getString(R.string.warn_group_create_title, group.NAZOV))
                        .setMessage(R.string.warn_group_create_msg)
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((NewGroupActivity) (getActivity())).save(true);
                            }
                        })
                        .show();


                return false;
            }
        }


        UserInfoHolder uHolder = SPref.getInstance(getContext().getApplicationContext()).getUserHolder();
        // The selected type is looked up by spinner position in groupTypes, the same list the
        // adapter shows.
        StaticResGROUP_L_TYPE itemL = getArgs().groupTypes.get(binding.spinner.getSelectedItemPosition());

        String creatorType = null;
        try {
            // When the role list for the type is empty, the role spinner has no selection and the
            // lookup throws. creatorType then stays null and is passed to the sync request as
            // null.
            creatorType = getArgs().getTypesByParent(itemL.PK).get(binding.spinnerUserRole.getSelectedItemPosition()).PK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        group.TYP = itemL.PK;
        group.setDATUM(System.currentTimeMillis());
        group.MODIF = -2L;
        group.ZODPOVEDNY = uHolder.shopinoId;
        // The local row is inserted first. The sync request then takes the same group object
        // together with creatorType, and GroupActivity opens on that object.
        getContext().getContentResolver().insert(Contract.GROUPS_L.buildUpdateUri(), group.buildContentValues());
        SyncService.run(getActivity(), O_SetData.buildGroupNew(creatorType, group));
        GroupActivity.start(group, getContext());
        return true;
    }

    protected static class SaveState extends StateObject {
        public ArrayList<StaticResGROUP_L_TYPE> groupTypes;
        public ArrayList<BindingGROUP_O_TYPE> userTypes = new ArrayList<>();

        public SaveState() {
        }

        /**
         * Builds a new list on every call and keeps the order of userTypes. Because userTypes is
         * sorted, the result is also ordered by PORADIE.
         */
        public ArrayList<BindingGROUP_O_TYPE> getTypesByParent(String parentPK) {
            ArrayList<BindingGROUP_O_TYPE> out = new ArrayList<>();
            for (BindingGROUP_O_TYPE i : userTypes) {
                if (i.PARENT.equals(parentPK)) {
                    out.add(i);
                }
            }
            return out;
        }
    }
}
