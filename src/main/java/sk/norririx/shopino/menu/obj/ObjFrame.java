/*
 * Shows the rows returned by the R.raw.obj_l query through CursorRunner in a plain list. Resume
 * reloads at once and registers an observer on the OBJ_L uri, and pause removes it, so writes made
 * while the fragment is visible, such as those of the swipe fetch, reload the list. Results are
 * stored in SaveState.items and swapped into the adapter. A tap looks up the row's payment type by
 * TYP_UHRADY and opens ObjDetailActivity with both.
 */
package sk.norririx.shopino.menu.obj;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.databinding.BRecyclerSwipeBinding;
import sk.norririx.shopino.databinding.ObjFrameItemBinding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailActivity;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

/**
 * Lists the orders stored in OBJ_L. A swipe fetches them again from the server; the list follows
 * the table through the observer.
 */
public class ObjFrame extends StateFragment<ObjFrame.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingOBJ_L>,
        CursorRunner.OnObserverChangeCallback,
        SwipeRefreshLayout.OnRefreshListener,
        ViewClickCallback<BindingOBJ_L> {

    /**
     * Tag under which ObjActivity places this fragment.
     */
    public static final String TAG = ObjFrame.class.getSimpleName();

    private final int LAYOUT_ID = R.layout.b_recycler_swipe;
    private BRecyclerSwipeBinding binding;
    private CursorRunner<BindingOBJ_L> cRunner;
    private CustomAdapter mAdapter;

    public static ObjFrame newInstance() {
        return newInstance(ObjFrame.class, SaveState.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.raw.obj_l is both the query run and the id checked in onLoadFinish.
        cRunner = CursorRunner.get(R.raw.obj_l, "sk.norririx.shopino.provider", BindingOBJ_L.class, this);
        // Created here rather than with the view, so the same adapter is attached again whenever
        // onCreateView runs.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeContainer.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads now, so changes made while the fragment was paused show up on return.
        onObserverChange(null);
        // Registered only while resumed, so no reload runs while the fragment is hidden.
        cRunner.registerObserver(Contract.OBJ_L.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // The uri is not used: any change reloads the whole list.
        cRunner.runAsync(R.raw.obj_l, true);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingOBJ_L> items) {
        // Results with other ids are ignored, so only this query replaces the list.
        if (id == R.raw.obj_l) {
            // Kept in the state too, so an adapter built later from getArgs starts with these
            // rows.
            getArgs().items = items;
            mAdapter.swap(items);
        }
    }

    /**
     * The fetch reports its end only by a toast, so the spinner stops at once; the rows it writes
     * reach the list through the observer.
     */
    @Override
    public void onRefresh() {
        // The fetch uses the user held in SPref and gets the application context, which outlives
        // this fragment.
        LoginRetain.fetchOBJ_L(SPref.getInstance(getContext()).getUserHolder(), true, getContext().getApplicationContext());
        binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onClick(View v, BindingOBJ_L item) {
        // The payment type is looked up on each tap and passed together with the order row.
        startActivity(ObjDetailActivity.buildIntent(BindingTYPY_UHRADY.getByPK(item.TYP_UHRADY, getContext()), item, getContext()));
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        private final ViewClickCallback<BindingOBJ_L> callback;
        ArrayList<BindingOBJ_L> items;

        public CustomAdapter(ObjFrame frame) {
            // Starts from the state's list, which is empty until the first load.
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
            callback = frame;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ObjFrameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.obj_frame_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The callback is set again on every bind, because holders are reused across rows.
            holder.binding.setCallback(callback);
            holder.binding.setBItem(items.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // There is no header row here, so an empty list shows nothing.
            return items.size();
        }

        public void swap(ArrayList<BindingOBJ_L> newItems) {
            // Replaces the reference and redraws every row, without comparing old and new.
            this.items = newItems;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ObjFrameItemBinding binding;

            public ViewHolder(ObjFrameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    protected static class SaveState extends StateObject {
        /**
         * Starts empty, so the adapter never reads null before the first load.
         */
        ArrayList<BindingOBJ_L> items = new ArrayList<>();

        public SaveState() {
        }
    }
}
