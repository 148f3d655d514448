/*
 * Lists the members of one group or NZ list, leaving out the current user, and lets the owner
 * remove members or, for groups, invite new ones. onCreate loads and orders the member-type table
 * once into the saved state and prepares a CursorRunner over the groups_o query. onResume feeds it
 * the PODM selection from SaveState.getPodm, runs it, and watches the GROUPS_O URI so that any
 * change reruns the query while the fragment is resumed. Results reach onLoadFinish and replace
 * the adapter's list. A row click removes that member after a confirmation, and the add action
 * opens the invite dialog.
 */
package sk.norririx.shopino.menu.users_by_nz_grp;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.add_user.AddUserDialog;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingGROUPS_O;
import sk.norririx.shopino.binding.BindingGROUP_O_TYPE;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.BRecyclerAddActionBinding;
import sk.norririx.shopino.databinding.GroupFrameItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;

public class UsersFrame extends StateFragment<UsersFrame.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingGROUPS_O>,
        CursorRunner.OnObserverChangeCallback,
        ClickCallback<BindingGROUPS_O>,
        View.OnClickListener {
    public static final String TAG = UsersFrame.class.getSimpleName();
    private CursorRunner<BindingGROUPS_O> cRunner;
    private CustomAdapter mAdapter;

    public static UsersFrame newInstance(String uID, BindingGROUPS_L group, BindingNZ_L nzl) {
        //noinspection unchecked
        return newInstance(UsersFrame.class, new SaveState(uID, group, nzl));
    }

    private int LAYOUT_ID = R.layout.b_recycler_add_action;
    private BRecyclerAddActionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Types are queried only when the saved list is empty, so a restored state reuses the
        // cached table instead of asking the provider again.
        if (getArgs().userTypes.isEmpty()) {
            getArgs().userTypes = UtilDb.buildQueryArr(
                    Contract.GROUP_O_TYPE.buildMainUri(), null,
                    BindingGROUP_O_TYPE.class, getActivity());

            // Orders types by ascending PORADIE, e.g. a type with PORADIE 2 comes before one with
            // 5.
            Collections.sort(getArgs().userTypes, new Comparator<BindingGROUP_O_TYPE>() {
                @Override
                public int compare(BindingGROUP_O_TYPE o1, BindingGROUP_O_TYPE o2) {
                    return o1.PORADIE < o2.PORADIE ? -1 : 1;
                }
            });
        }
        // The runner loads BindingGROUPS_O rows and reports back to this fragment through
        // onLoadFinish and onObserverChange.
        cRunner = CursorRunner.get(R.raw.groups_o, "sk.norririx.shopino.provider", BindingGROUPS_O.class, this);
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        // The add action gets a click callback only in group mode; with an NZ list the callback is
        // null, so onClick(View), which reads group, is not reached from it.
        binding.setCallback(getArgs().nzl == null ? this : null);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        LogLine.write(getArgs().getPodm());
        // The selection is recomputed and set on every resume before the query runs, and the
        // observer is registered after it; onPause removes all observers, so no reload is
        // triggered while paused.
        cRunner.put("PODM", getArgs().getPodm());
        cRunner.runAsync(R.raw.groups_o, true);
        cRunner.registerObserver(Contract.GROUPS_O.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // Reruns the same query without putting a new PODM, so it relies on the value set in
        // onResume.
        cRunner.runAsync(R.raw.groups_o, true);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingGROUPS_O> items) {

        // Only results of the groups_o query replace the list; other IDs are ignored.
        if (id == R.raw.groups_o) {
            mAdapter.swap(items);
        }

    }


    @Override
    public void onClick(final BindingGROUPS_O item) {

        // Only the owner, ZODPOVEDNY, may remove members: in group mode it is compared with the
        // passed uID, in NZ mode with the shopinoId of the stored user holder.
        if (getArgs().group != null) {
            if (!getArgs().uID.equals(getArgs().group.ZODPOVEDNY)) {
                UtilsToast.showToast(getActivity(), R.string.err_group_user_odd_only_creator);
                return;
            }
        } else {
            if (!SPref.getInstance(getActivity()).getUserHolder().shopinoId.equals(getArgs().nzl.ZODPOVEDNY)) {
                UtilsToast.showToast(getActivity(), R.string.err_nz_user_odd_only_creator);
                return;
            }
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.remove_user_ask)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The sync request, a declined invite answer for the member's PK_INNER, is
                        // built first; then the local row with that PK_INNER is flagged DELETED=1,
                        // and the request is handed to SyncService.
                        O_SetData out = O_SetData.buildInviteAnsver(item.PK_INNER, false, null);
                        ContentValues cv = new ContentValues();
                        cv.put("DELETED", 1);
                        getActivity().getContentResolver().update(
                                Contract.GROUPS_O.buildMainUri(),
                                cv,
                                "PK_INNER=?",
                                new String[]{String.valueOf(item.PK_INNER)});


                        SyncService.run(getContext(), out);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();


    }

    @Override
    public void onClick(View v) {
        // Reached only in group mode (see onCreateView); the same owner check as for removal
        // guards the invite dialog.
        if (!getArgs().uID.equals(getArgs().group.ZODPOVEDNY)) {
            UtilsToast.showToast(getActivity(), R.string.err_group_user_add_only_creator);
            return;
        }
        AddUserDialog.showGroupMemberInvite(getArgs().uID, getArgs().group, getChildFragmentManager(), getContext());
    }


    /**
     * Adapter whose list starts as the state's items and is replaced whole by swap; userTypes is
     * the cached type table, also passed to getTypeName when binding.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        ArrayList<BindingGROUPS_O> items;
        private final ArrayList<BindingGROUP_O_TYPE> userTypes;
        private UsersFrame frame;

        public class ViewHolder extends RecyclerView.ViewHolder {

            final GroupFrameItemBinding binding;

            public ViewHolder(GroupFrameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public CustomAdapter(UsersFrame frame) {

            this.items = frame.getArgs().items;
            this.userTypes = frame.getArgs().userTypes;

            buildUserType();
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
        }


        /**
         * Fills the display name userType on items that lack one by matching TYP against a type's
         * ID and taking that type's NAZOV; items already named are skipped, and items with no
         * matching type stay empty.
         */
        private void buildUserType() {
            for (BindingGROUPS_O item : items) {
                if (TextUtils.isEmpty(item.userType)) {
                    for (BindingGROUP_O_TYPE userType : frame.getArgs().userTypes) {

                        if (item.TYP.equals(userType.ID)) {
                            item.userType = userType.NAZOV;
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GroupFrameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.group_frame_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingGROUPS_O item = items.get(position);

            holder.binding.setBItem(item);


            holder.binding.setTypeName(item.getTypeName(userTypes));

            // The image URL is set on each bind and cleared in onViewRecycled, so a reused holder
            // does not keep a previous member's image.
            holder.binding.img.setUrl(item.IMG);
            holder.binding.setCallback(frame);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            holder.binding.img.setUrl(null);
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Takes the new list as is rather than copying it, resolves type names on the new items,
         * then redraws every row.
         */
        public void swap(ArrayList<BindingGROUPS_O> newItems) {
            this.items = newItems;
            buildUserType();
            notifyDataSetChanged();
        }
    }

    protected static class SaveState extends StateObject {

        /**
         * items and userTypes live in the saved state so they survive recreation; userTypes is
         * filled once in onCreate.
         */
        ArrayList<BindingGROUPS_O> items = new ArrayList<>();
        public ArrayList<BindingGROUP_O_TYPE> userTypes = new ArrayList<>();
        private BindingGROUPS_L group;
        private BindingNZ_L nzl;
        private String uID;


        /**
         * Builds the WHERE extension passed as PODM. Each side starts with the literal '--', so
         * its IN list is never empty. Group and NZ keys are then appended when non-empty: PK and
         * RID_V go to the server list, PK_INNER and RID_V_INNER to the inner list. Example: a
         * group with PK 17 and an empty PK_INNER gives the server list '--','17' and the inner
         * list '--'.
         */
        public String getPodm() {

            StringBuilder builderServer = new StringBuilder("'--'");
            StringBuilder builderInner = new StringBuilder("'--'");

            if (group != null) {
                if (!TextUtils.isEmpty(group.PK)) {
                    builderServer.append(",'" + escapeLiteral(group.PK) + "'");
                }
                if (!TextUtils.isEmpty(group.PK_INNER)) {
                    builderInner.append(",'" + escapeLiteral(group.PK_INNER) + "'");
                }
            }
            if (nzl != null) {
                if (!TextUtils.isEmpty(nzl.PK)) {
                    builderServer.append(",'" + escapeLiteral(nzl.PK) + "'");
                }
                if (!TextUtils.isEmpty(nzl.PK_INNER)) {
                    builderInner.append(",'" + escapeLiteral(nzl.PK_INNER) + "'");
                }
                if (!TextUtils.isEmpty(nzl.RID_V)) {
                    builderServer.append(",'" + escapeLiteral(nzl.RID_V) + "'");
                }
                if (!TextUtils.isEmpty(nzl.RID_V_INNER)) {
                    builderInner.append(",'" + escapeLiteral(nzl.RID_V_INNER) + "'");
                }
            }

            // A row matches when either parent key is in its list, and rows whose RID_V equals uID
            // are excluded, which keeps the current user out of the list; the name and value pairs
            // that follow supply the ?NAME? markers.
            return CursorUtil.buildSelectionQuery(
                    " AND (" +
                            "PARENT_INNER" + " IN (?PODM_INNER?) " +
                            " OR " +
                            "PARENT" + " IN (?PODM_SERVER?) " +
                            ")" +
                            "AND " + "RID_V" + " <> '?RID_V?'",
                    "PODM_SERVER", builderServer.toString(),
                    "PODM_INNER", builderInner.toString(),
                    "RID_V", escapeLiteral(uID));
        }

        /**
         * Doubles single quotes so values stay inside the quoted SQL literals, e.g. O'Neil becomes
         * O''Neil; null passes through as null.
         */
        private static String escapeLiteral(String value) {
            return value == null ? null : value.replace("'", "''");
        }

        public SaveState() {
        }

        public SaveState(String uID, BindingGROUPS_L group, BindingNZ_L nzl) {
            this();
            this.group = group;
            this.uID = uID;
            this.nzl = nzl;
        }
    }
}
