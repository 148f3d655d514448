/*
 * Shows a scrolling list of shopping lists loaded by a CursorRunner from the nz_l raw query, with
 * the caller's extra SQL condition bound to its PODM parameter. The same fragment serves as a page
 * of NzlPagerFrame, where ridv is null, and as the group view of NzlActivity, where ridv is the
 * group key. Results are stored in the SaveState and pushed into CustomAdapter. The query reruns
 * on every resume, and whenever NZ_L or NZ_O content changes while the fragment is resumed.
 * Tapping a row opens NzoActivity; the add action opens NzlNewDialog.
 */
package sk.norririx.shopino.menu.nz;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.BRecyclerAddActionBinding;
import sk.norririx.shopino.databinding.MenuNakupnyZoznamFrameItemV2Binding;
import sk.norririx.shopino.menu.nz.nz_utils.NzlNewDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

/**
 * Fragment - customer shopping lists
 */

public class NzlItemFrame extends StateFragment<NzlItemFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingNZ_L>, View.OnClickListener, ClickCallback<BindingNZ_L>, CursorRunner.OnObserverChangeCallback {

    public static final String TAG = NzlItemFrame.class.getSimpleName();
    private CursorRunner<BindingNZ_L> cRunner;
    private int LAYOUT_ID = R.layout.b_recycler_add_action;
    private BRecyclerAddActionBinding binding;

    private CustomAdapter mAdapter;


    public static NzlItemFrame newInstance(String userID, String extraPodm, String ridv) {
        return newInstance(NzlItemFrame.class, new SaveState(userID, extraPodm, ridv));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Group types are built only on a fresh creation. They must be built before the adapter
        // below, because CustomAdapter copies the groupTypes reference once, in its constructor.
        if (savedInstanceState == null) {
            getArgs().groupTypes = StaticResGROUP_L_TYPE.build(getActivity());
        }
        cRunner = CursorRunner.get(R.raw.nz_l, "sk.norririx.shopino.provider", BindingNZ_L.class, this);
        // PODM must be set before the first runAsync in onResume, so the query is filtered from
        // its very first run.
        cRunner.put("PODM", getArgs().extraPodm);
        mAdapter = new CustomAdapter(this);
        setHasOptionsMenu(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // With no group key the fragment is a pager page and sets the generic list title. In the
        // group view, the activity's title and group subtitle are kept.
        if (TextUtils.isEmpty(getArgs().ridv)) {
            getActionBar().setTitle(R.string.nz);
        }
        // Reloading here picks up changes made while paused, because the observers registered next
        // exist only between onResume and onPause.
        cRunner.runAsync(R.raw.nz_l, true);
        cRunner.registerObserver(Contract.NZ_L.buildMainUri(), this);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);
    }


    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // The layout's callback is this fragment; its onClick(View) handles the add action.
        binding.setCallback(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setDivider(R.dimen.small, R.dimen.small, 1);
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }


    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.nz_l, true);
    }


    @Override
    public void onClick(BindingNZ_L item) {
        NzoActivity.start(getArgs().userID, item, getActivity());

    }

    @Override
    public void onClick(View v) {
        // A new list gets the current user and this fragment's group key, which is null on pager
        // pages.
        NzlNewDialog.show(getArgs().userID, getArgs().ridv, null, null, true, false, getChildFragmentManager());
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingNZ_L> items) {
        // Only results of the nz_l query are taken. The list is kept in the state and also becomes
        // the adapter's data.
        if (R.raw.nz_l == id) {
            getArgs().items = items;
            mAdapter.swap(items);

        }
    }

    /**
     * Falls back to ic_group when groupType is null or matches no entry's PK; otherwise the first
     * entry with an equal PK supplies the drawable. For example, a groupType absent from
     * groupTypes keeps the default icon.
     */
    public static void setupGroupIMG(String groupType, ArrayList<StaticResGROUP_L_TYPE> groupTypes, ImageView icon) {
        int drawableID = R.drawable.ic_group;

        if (groupType != null) {
            for (StaticResGROUP_L_TYPE gt : groupTypes) {
                if (gt.PK.equals(groupType)) {
                    drawableID = gt.getImgID(icon.getContext());
                    break;
                }
            }
        }
        icon.setImageDrawable(UtilRes.getDrawable(drawableID, icon.getContext()));

    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        ArrayList<BindingNZ_L> items;
        private final String userID;
        ArrayList<StaticResGROUP_L_TYPE> groupTypes;
        private NzlItemFrame frame;

        public CustomAdapter(NzlItemFrame frame) {
            // Starts with the state's list, which both SaveState constructors make empty, so the
            // count is zero until the first load calls swap.
            this.items = frame.getArgs().items;
            userID = frame.getArgs().userID;
            inflater = LayoutInflater.from(frame.getContext());
            groupTypes = frame.getArgs().groupTypes;
            this.frame = frame;
        }


        /**
         * Replaces the whole list and redraws every row; no per-item diff is made.
         */
        public void swap(ArrayList<BindingNZ_L> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MenuNakupnyZoznamFrameItemV2Binding _binding = DataBindingUtil.inflate(inflater, R.layout.menu_nakupny_zoznam_frame_item_v2, parent, false);
            return new ViewHolder(_binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            BindingNZ_L item = items.get(position);

            holder.binding.setBItem(item);
            holder.binding.setCallback(frame);
            // Runs the binding now, so the row shows its new item at once rather than on the next
            // frame.
            holder.binding.executePendingBindings();


            // Lists without a group get an INVISIBLE icon, which keeps its space in the row.
            // Grouped lists get the icon for their groupType.
            if (item.RID_V_INNER == null) {
                holder.binding.icon.setVisibility(View.INVISIBLE);
            } else {
                setupGroupIMG(item.groupType, groupTypes, holder.binding.icon);

                holder.binding.icon.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final MenuNakupnyZoznamFrameItemV2Binding binding;

            public ViewHolder(MenuNakupnyZoznamFrameItemV2Binding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


    protected static class SaveState extends StateObject {
        String nzl;
        ArrayList<BindingNZ_L> items;
        public String userID;
        String ridv;
        String extraPodm;

        public ArrayList<StaticResGROUP_L_TYPE> groupTypes;


        public SaveState() {
            items = new ArrayList<>();
        }


        public SaveState(String userID, String podm, String ridv) {
            this.userID = userID;
            // An empty or null condition becomes " AND 1=1", a condition that is always true, so
            // PODM always holds a valid AND clause.
            this.extraPodm = TextUtils.isEmpty(podm) ? " AND 1=1" : podm;
            items = new ArrayList<>();
            this.ridv = ridv;
        }

    }


}
