package sk.norririx.shopino.menu.todo;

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

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.databinding.BRecyclerAddActionBinding;
import sk.norririx.shopino.databinding.TodoLItemBinding;
import sk.norririx.shopino.menu.nz.NzlItemFrame;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class TodoLItemFrame extends StateFragment<TodoLItemFrame.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingTODO_L>,
        ViewClickCallback<BindingTODO_L>,
        CursorRunner.OnObserverChangeCallback,
        View.OnClickListener {

    public static final String TAG = TodoLItemFrame.class.getSimpleName();

    /**
     * Used for the single-group screen. pagerPosition is 0, so the loader id is the base value.
     */
    public static TodoLItemFrame newInstance(String uID, String podm, String ridvInner) {

        return newInstance(TodoLItemFrame.class, new SaveState(uID, podm, ridvInner, 0));
    }

    /**
     * ridvInner stays null here, and pagerPosition is added to the loader id.
     */
    public static TodoLItemFrame newInstance(String uID, String podm, int pagerPosition) {


        return newInstance(TodoLItemFrame.class, new SaveState(uID, podm, null, pagerPosition));
    }

    /**
     * Arguments and retained data. items is the list the adapter starts on, and groupTypes is
     * built only on first creation.
     */
    protected static class SaveState extends StateObject {


        String uID;
        String podm;
        String ridvInner;
        int pagerPosition;
        ArrayList<BindingTODO_L> items = new ArrayList<>();
        public ArrayList<StaticResGROUP_L_TYPE> groupTypes;

        public SaveState() {

        }

        public SaveState(String uID, String podm,String ridvInner, int pagerPosition) {
            this();
            this.uID = uID;
            this.podm = podm;
            this.ridvInner = ridvInner;
            this.pagerPosition = pagerPosition;
        }

        /**
         * A null condition becomes " AND 1=1", which matches every row, so the query always
         * receives a well-formed AND clause.
         */
        public String getPodm() {
            return podm == null ? " AND 1=1" : podm;
        }
    }


    /**
     * Critical data holder
     */
    private CursorRunner<BindingTODO_L> cRunner;
    private CustomAdapter mAdapter;

    /**
     * Usual base values view initialization
     */
    private int LAYOUT_ID = R.layout.b_recycler_add_action;
    private BRecyclerAddActionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built only when there is no saved state. On recreation it is not rebuilt, and the
        // adapter reads whatever groupTypes holds at that point.
        if (savedInstanceState == null)
            getArgs().groupTypes = StaticResGROUP_L_TYPE.build(getActivity());
        // loader id is offset by the pager position
        cRunner = CursorRunner.get(2131624011 + getArgs().pagerPosition, "sk.norririx.shopino.provider", BindingTODO_L.class, this);
        // Created after groupTypes is set, because the adapter copies both items and groupTypes
        // from the args in its constructor.
        mAdapter = new CustomAdapter(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and no attach; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.small, R.dimen.small, LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        // The binding's callback is this fragment as a View.OnClickListener, whose onClick(View)
        // opens the new-list dialog.
        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActionBar().setTitle(R.string.todo_l_title);
        // PODM must be put before runAsync so the query uses this frame's condition.
        cRunner.put("PODM", getArgs().getPodm());
        cRunner.runAsync(R.raw.todo_l, true);
        // Registered after the first load is started. Each change then reruns the same query with
        // the PODM already set.
        cRunner.registerObserver(Contract.TODO_L.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Removing every observer on pause means changes made while hidden are picked up by the
        // fresh load in the next onResume.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.todo_l, true);
    }


    @Override
    public void onClick(View v, BindingTODO_L item) {
        TodoOActivity.start(getArgs().uID, item, getContext());
    }

    @Override
    public void onClick(View v) {
        TodoLNewDialog.show(getArgs().uID, getArgs().ridvInner, getChildFragmentManager());
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingTODO_L> items) {
        // Results are accepted only for this frame's offset id, e.g. 2131624011 for position 0 and
        // 2131624012 for position 1; any other id is ignored.
        if (id == 2131624011 + getArgs().pagerPosition)
            mAdapter.swap(items);
    }

    /**
     * Row adapter over BindingTODO_L items. It starts on the SaveState's items list and is
     * switched to each loaded list by swap.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        ArrayList<BindingTODO_L> items;
        private final LayoutInflater inflater;
        private final TodoLItemFrame frame;
        private final ArrayList<StaticResGROUP_L_TYPE> groupTypes;

        public CustomAdapter(TodoLItemFrame frame) {
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            this.groupTypes = frame.getArgs().groupTypes;
        }


        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final TodoLItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.todo_l_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            BindingTODO_L item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setCallback(frame);
            // Applies the new item in this pass, so recycled rows do not briefly show the previous
            // item's data.
            holder.binding.executePendingBindings();
            if (TextUtils.isEmpty(item.RID_V_INNER)) {
                holder.binding.icon.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_todo, frame.getContext()));
            } else {
                NzlItemFrame.setupGroupIMG(item.GROUP_TYPE, groupTypes, holder.binding.icon);
                holder.binding.icon.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference and redraws every row; no diff between the old and new lists
         * is computed.
         */
        public void swap(ArrayList<BindingTODO_L> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final TodoLItemBinding binding;

            public ViewHolder(TodoLItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }
    }
}
