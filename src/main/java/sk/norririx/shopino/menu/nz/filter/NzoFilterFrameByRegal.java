/*
 * Lists the BindingREGAL rows loaded for one BindingNZ_L record and hands the tapped row back to
 * the calling activity as a filter choice. onCreate builds a CursorRunner whose id is a base
 * resource id plus the tab position, with the record's PK_INNER as NZL. onResume runs the raw
 * query asynchronously and registers observers on two content URIs, whose changes rerun the same
 * query. Results reach onLoadFinish, are kept in the SaveState and passed to the adapter, whose
 * rows lead to onClick, which sets RESULT_OK and finishes the activity.
 */
package sk.norririx.shopino.menu.nz.filter;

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
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakOFrameByRegalItemBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class NzoFilterFrameByRegal extends StateFragment<NzoFilterFrameByRegal.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingREGAL>, CursorRunner.OnObserverChangeCallback, ClickCallback<BindingREGAL> {

    private final int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    CustomAdapter mAdapter;
    CursorRunner cRunner;
    boolean isFirstStarup;


    public NzoFilterFrameByRegal() {
    }

    public static NzoFilterFrameByRegal newInstance(int position, BindingNZ_L nzl) {
        return newInstance(NzoFilterFrameByRegal.class,
                new SaveState(position, nzl));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id is offset by position so each tab's runner has its own id; for example, position
        // 2 yields base id plus 2. onLoadFinish checks the same sum. NZL is put once here and
        // reused by every later run.
        cRunner = CursorRunner.get(R.id.cursor_nz_filter_regal + getArgs().position,
                "sk.norririx.shopino.provider", BindingREGAL.class, this)
                .put("NZL", getArgs().nzl.PK_INNER);



        mAdapter = new CustomAdapter(this);

        // TextUtils.isEmpty covers both null and "", so a user id already held in the state is
        // kept, and only a missing one is read from SPref.
        if (TextUtils.isEmpty(getArgs().uID)) {
            getArgs().uID = SPref.getInstance(getActivity()).getUserHolder().shopinoId;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.small, R.dimen.d_76, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        isFirstStarup = savedInstanceState == null;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        cRunner.runAsync(R.raw.nzo_filter_items_regal, true);

        // Observers are registered after the run and removed in onPause, so data changes trigger
        // reloads only while the fragment is resumed.
        cRunner.registerObserver(Contract.LETAKY_O.buildMainUri(), this);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);

    }



    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.nzo_filter_items_regal,true);
    }

    @Override
    public void onClick(BindingREGAL item) {
        // The result intent carries NAZOV as name and PK as val. Setting RESULT_OK before finish()
        // makes it the activity's returned result.
        Intent intent = new Intent();
        intent.putExtra("name", item.NAZOV);
        intent.putExtra("val", item.PK);
        // Type REGAL marks a regal pick with PK as its value. The manufacturer filter sends type
        // ZNACKA.
        intent.putExtra("type", NzoFilterActivity.TabFilterType.REGAL);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingREGAL> items) {
        // Only a load whose id equals base id plus this tab's position is applied; any other id
        // leaves the list untouched.
        if (getArgs().position + R.id.cursor_nz_filter_regal == id
                ) {
            // The list is stored in the state object before the swap, so the adapter and the state
            // hold the same list.
            getArgs().items = items;
            mAdapter.swap(getArgs().items);
        }
    }

    // ========== Adapter ========== //
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {


        private ArrayList<BindingREGAL> items;
        private final int imgSize;


        private LayoutInflater inflater;
        private final NzoFilterFrameByRegal frame;

        public CustomAdapter(NzoFilterFrameByRegal frame) {
            // Converts 60 dp to pixels with the screen density; for example, 120 px at density
            // 2.0.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, frame.getResources().getDisplayMetrics());

            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getContext());
            this.frame = frame;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.letak_o_frame_by_regal_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingREGAL item = items.get(position);
            // Passing the fragment as the binding's callback lets the row layout reach onClick
            // with this item.
            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            // Flushes the bindings now instead of on the next frame, so the row is complete before
            // the icon is set and before RecyclerView measures it.
            holder.binding.executePendingBindings();
            holder.binding.image.setImageDrawable(BindingREGAL.getIcon(item.IMG, frame.getActivity()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingREGAL> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LetakOFrameByRegalItemBinding binding;

            public ViewHolder(ViewDataBinding itemView) {
                super(itemView.getRoot());
                // The cast holds because onCreateViewHolder always inflates
                // letak_o_frame_by_regal_item, whose generated binding is this type.
                binding = (LetakOFrameByRegalItemBinding) itemView;
            }
        }
    }


    //============ SAVE STATE ==============//
    protected static class SaveState extends StateObject {

        BindingNZ_L nzl;
        public String uID;
        int position;
        ArrayList<BindingREGAL> items;

        public SaveState() {
        }

        /**
         * Starts with an empty list, so the adapter has something to count before the first load
         * finishes.
         */
        public SaveState(int position,BindingNZ_L nzl) {
            this.nzl = nzl;
            this.position = position;
            this.items = new ArrayList<>();
        }
    }


}
