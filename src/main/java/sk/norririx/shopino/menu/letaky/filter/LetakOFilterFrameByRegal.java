/*
 * Lists BindingREGAL items for one flyer and, when one is tapped, returns a filter for it to the
 * hosting activity. onCreate binds a CursorRunner to the flyer's PK under a loader id derived from
 * the tab position. onResume runs the query and watches two provider URIs, and any change reruns
 * it. Each load result is stored in the fragment's args and swapped into the adapter, whose rows
 * send taps back to onClick through the binding callback.
 */
package sk.norririx.shopino.menu.letaky.filter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakOFrameByRegalItemBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class LetakOFilterFrameByRegal extends StateFragment<LetakOFilterFrameByRegal.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingREGAL>,
        CursorRunner.OnObserverChangeCallback, ClickCallback<BindingREGAL> {

    CustomAdapter mAdapter;
    CursorRunner cRunner;
    private BRecyclerBinding binding;
    private final int LAYOUT_ID;

    /**
     * True when the view was created without saved state and false after a recreation; set in
     * onCreateView.
     */
    boolean isFirstStarup;

    public LetakOFilterFrameByRegal() {
        LAYOUT_ID = R.layout.b_recycler;
    }


    public static LetakOFilterFrameByRegal newInstance(int position, BindingLETAKY_L letak) {
        return newInstance(LetakOFilterFrameByRegal.class, new SaveState(position, letak));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // loader id is derived from the tab position
        cRunner = CursorRunner.get(getArgs().position + 2131623958, "sk.norririx.shopino.provider", BindingREGAL.class, this)
                .put("LETAK", getArgs().letak.PK);

        // Built after cRunner. The adapter starts on getArgs().items, which a new SaveState sets
        // to an empty list.
        mAdapter = new CustomAdapter(this);


        // Fills uID from the stored user only when it is empty, so a value already in the args is
        // kept.
        if (TextUtils.isEmpty(getArgs().uID))
            getArgs().uID = SPref.getInstance(getActivity()).getUserHolder().shopinoId;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setDivider(R.dimen.small, R.dimen.d_76, LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.recyclerView.setAdapter(mAdapter);

        isFirstStarup = (savedInstanceState == null);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The query runs on every resume, so the list is refreshed on return to the tab; the two
        // observers then rerun it on provider changes until onPause.
        cRunner.runAsync(R.raw.letak_filter_items_regal, true);
        cRunner.registerObserver(Contract.LETAKY_O.buildMainUri(), this);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);

    }

    @Override
    public void onPause() {
        // Removes both observers registered in onResume, so registration stays paired with the
        // resume/pause cycle.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.letak_filter_items_regal, true);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingREGAL> items) {
        // Results whose id differs from this fragment's position-based loader id are ignored.
        if (getArgs().position + 2131623958 == id) {
            // Also stored in the args object, so the list stays with the fragment's state and not
            // only in the adapter.
            getArgs().items = items;

            mAdapter.swap(getArgs().items);
        }
    }


    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        /**
         * 60dp converted to pixels: at a density of 2.0 this gives 120, and the cast drops any
         * fraction.
         */
        private final int imgSize;
        private ArrayList<BindingREGAL> items;
        private LayoutInflater inflater;
        private final LetakOFilterFrameByRegal frame;

        public class ViewHolder extends RecyclerView.ViewHolder {

            LetakOFrameByRegalItemBinding binding;

            public ViewHolder(ViewDataBinding itemView) {
                super(itemView.getRoot());
                binding = (LetakOFrameByRegalItemBinding) itemView;

            }
        }

        public CustomAdapter(LetakOFilterFrameByRegal frame) {
            this.imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, frame.getResources().getDisplayMetrics());
            // Shares the args list at construction; after a swap the adapter holds whatever list
            // the load delivered.
            this.items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getContext());
            this.frame = frame;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.letak_o_frame_by_regal_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingREGAL item = items.get(position);
            // The frame is the click callback, so tapping a row ends in the frame's onClick.
            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            holder.binding.executePendingBindings();

            // Set after executePendingBindings, so the icon from item.IMG is applied after the
            // item has been bound.
            holder.binding.image.setImageDrawable(BindingREGAL.getIcon(item.IMG, frame.getActivity()));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the whole list and redraws every row; no per-item change notifications are
         * sent.
         */
        public void swap(ArrayList<BindingREGAL> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(BindingREGAL item) {
        Intent intent = new Intent();
        intent.putExtra("name", item.NAZOV);
        // the value is used as an SQL condition, so quotes are escaped
        intent.putExtra("val", " AND r.PK='" + String.valueOf(item.PK).replace("'", "''") + "'");
        getActivity().setResult(Activity.RESULT_OK, intent);

        getActivity().finish();
    }


    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(int position, BindingLETAKY_L letak) {
            this.letak = letak;
            this.position = position;

            // Starts empty rather than null, so the adapter built in onCreate can report a size
            // before the first load.
            this.items = new ArrayList<>();
        }

        public String uID;

        BindingLETAKY_L letak;

        int position;

        ArrayList<BindingREGAL> items;

    }
}
