/*
 * Lists BindingNZ_O rows loaded for one BindingNZ_L record and returns the tapped row's ZNACKA to
 * the calling activity as a filter choice. onCreate sets up a CursorRunner keyed by a base id plus
 * the tab position, with the record's PK_INNER as NZL. onResume and every change on the observed
 * NZ_O URI call reloadCursor, and the resulting Cursor arrives in onLoadFinish. The adapter owns
 * that cursor: each swap closes the previous one, rows are built from it on demand, and onPause
 * swaps in null so no cursor stays open while paused.
 */
package sk.norririx.shopino.menu.nz.filter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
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

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NzOFrameByVyrobcaItemBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class NzoFilterFrameByVyrobca extends StateFragment<NzoFilterFrameByVyrobca.SaveState> implements  CursorRunner.OnLoadFinishCursorCallback, CursorRunner.OnObserverChangeCallback, ClickCallback<BindingNZ_O> {

    private final int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    CustomAdapter mAdapter;
    CursorRunner cRunner;


    public NzoFilterFrameByVyrobca() {
    }

    public static NzoFilterFrameByVyrobca newInstance(int position, BindingNZ_L nzl) {
        return newInstance(NzoFilterFrameByVyrobca.class,
                new SaveState(position, nzl));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // As with the check in onLoadFinish, base id plus position gives each tab its own runner
        // id; for example, position 1 yields base id plus 1.
        cRunner = CursorRunner.get(R.id.cursor_nz_filter_vyrobca + getArgs().position,
                "sk.norririx.shopino.provider", BindingNZ_O.class,this)
                .put("NZL", getArgs().nzl.PK_INNER);



        mAdapter = new CustomAdapter(this);

        if (TextUtils.isEmpty(getArgs().uID)) {
            getArgs().uID = SPref.getInstance(getActivity()).getUserHolder().shopinoId;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.small, R.dimen.small, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    /**
     * Shows the no-discount message only when an error is flagged and this is not the first start;
     * otherwise it clears the message. executePendingBindings applies the change at once.
     */
    private void setupErr(boolean showERR, boolean isFirstStartup) {
        if (showERR && !isFirstStartup) {
            binding.setErr(getString(R.string.err_no_discount));
        } else {
            binding.setErr(null);
        }
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadCursor();
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(),this);
    }

    @Override
    public void onPause() {
        // Swapping in null closes the current cursor, and getItemCount then returns 0, so the list
        // stays empty until the next load.
        mAdapter.swap(null);
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        reloadCursor();
    }
    /**
     * Sets PODM on every run before the raw query is started. onResume and onObserverChange share
     * this path.
     */
    private void reloadCursor(){
        cRunner.put("PODM","")
                .runAsync(R.raw.nzo_filter_items_vyrobca, true);
    }

    @Override
    public void onClick(BindingNZ_O item) {
        Intent intent = new Intent();
        // ZNACKA serves as both name and val, unlike the regal filter, which sends its PK as the
        // value.
        intent.putExtra("name", item.ZNACKA);
        intent.putExtra("val", item.ZNACKA);
        intent.putExtra("type", NzoFilterActivity.TabFilterType.ZNACKA);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onLoadFinish(int id, Cursor cursor) {
        // Only results for this tab's id reach the adapter.
        if (getArgs().position + R.id.cursor_nz_filter_vyrobca == id
                ) {
            mAdapter.swap(cursor);
        }
    }

    // ========== Adapter ========== //
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {


        Cursor cursor;
        private final int imgSize;


        private LayoutInflater inflater;
        private final NzoFilterFrameByVyrobca frame;

        public CustomAdapter(NzoFilterFrameByVyrobca frame) {
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, frame.getResources().getDisplayMetrics());

            inflater = LayoutInflater.from(frame.getContext());
            this.frame = frame;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.nz_o_frame_by_vyrobca_item, parent, false));
        }

        private BindingNZ_O getItem(int position) {
            // Moves the shared cursor to the requested row and copies that row into a new
            // BindingNZ_O. Each bind therefore allocates an object and needs the cursor to be
            // open.
            cursor.moveToPosition(position);
            BindingNZ_O item = new BindingNZ_O();
            item.initObj(cursor);
            return item;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingNZ_O item = getItem(position);
            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // A null or closed cursor counts as zero rows. This covers the state before the first
            // load, after onPause and after an empty result.
            return cursor != null && !cursor.isClosed()?
                    cursor.getCount():0;
        }

        public void swap(Cursor cursor) {
            // On the first swap this.cursor is null, so close() throws a NullPointerException,
            // which the empty catch swallows. A later failing close is ignored the same way.
            try {
                this.cursor.close();
            } catch (Exception e) {
            }

            // An empty result is closed right away and still stored. getItemCount then sees it
            // closed and reports 0, so a cursor with getCount() 0 yields an empty list.
            if (cursor!=null && cursor.getCount()==0){
                cursor.close();
            }
            // Stored even when null or closed; notifyDataSetChanged rebinds every row from the new
            // cursor.
            this.cursor = cursor;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            NzOFrameByVyrobcaItemBinding binding;

            public ViewHolder(ViewDataBinding itemView) {
                super(itemView.getRoot());
                binding = (NzOFrameByVyrobcaItemBinding) itemView;
            }
        }
    }


    //============ SAVE STATE ==============//
    protected static class SaveState extends StateObject {

        BindingNZ_L nzl;
        public String uID;
        int position;

        public SaveState() {
        }

        /**
         * Unlike the regal filter's state, no item list is kept here; the data lives only in the
         * adapter's cursor.
         */
        public SaveState(int position,BindingNZ_L nzl) {
            this.nzl = nzl;
            this.position = position;
        }
    }


}
