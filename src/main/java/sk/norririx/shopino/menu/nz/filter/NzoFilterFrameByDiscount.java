/*
 * Lists the discount rows (BindingNZ_O) for one BindingNZ_L, read through CursorRunner. The list
 * is reloaded whenever the NZ_O content URI changes while the page is resumed. The adapter owns
 * the current Cursor: every swap closes the one it replaces, and onPause swaps in null. Tapping a
 * row returns its discount name and key with type DISCOUNT to NzoFilterActivity.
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
import sk.norririx.shopino.databinding.NzOFrameByDiscountItemBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class NzoFilterFrameByDiscount
        extends StateFragment<NzoFilterFrameByDiscount.SaveState>
        implements CursorRunner.OnLoadFinishCursorCallback,
        CursorRunner.OnObserverChangeCallback,
        ClickCallback<BindingNZ_O> {

    private final int LAYOUT_ID = R.layout.b_recycler;

    private BRecyclerBinding binding;

    CursorRunner cRunner;

    CustomAdapter mAdapter;



    protected static class SaveState extends StateObject {

        BindingNZ_L nzl;

        int position;

        public String uID;

        public SaveState() {
        }


        public SaveState(int position, BindingNZ_L nzl) {

            this.nzl = nzl;

            this.position = position;
        }

    }


    public static NzoFilterFrameByDiscount newInstance(int position, BindingNZ_L nzl){

        return newInstance(NzoFilterFrameByDiscount.class, new SaveState(position,nzl));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The loader id is the page position plus a fixed offset, and onLoadFinish checks the same
        // sum, so both must change together. The nzl must be non-null here because its PK_INNER
        // becomes the "NZL" parameter.
        cRunner = CursorRunner.get(getArgs().position + 2131623979, "sk.norririx.shopino.provider"
                , BindingNZ_O.class,
                this)
                .put("NZL", getArgs().nzl.PK_INNER);

        mAdapter = new CustomAdapter(this);


        // The user id is fetched only when empty, so a value restored with the state is kept.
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
        // Reloading on resume and unregistering in onPause means observer-driven reloads happen
        // only while the page is visible.
        reloadCursor();
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);
    }

    @Override
    public void onPause() {

        // Swapping in null closes the current cursor and empties the list, so no cursor is left
        // open while paused.
        mAdapter.swap(null);

        cRunner.unregisterObserverAll();

        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        reloadCursor();
    }

    private void reloadCursor() {
        // An empty "PODM" parameter is set on every reload before the discount query runs. The
        // result arrives in onLoadFinish.
        cRunner.put("PODM","")
            .runAsync(R.raw.nzo_filter_items_discount, true);
    }



    @Override
    public void onClick(BindingNZ_O item) {
        Intent intent = new Intent();
        // These extras are read back by NzoFilterActivity's static getters.
        intent.putExtra("name", item.DISCOUNT_NAME);
        intent.putExtra("val", item.DISCOUNT_PK);
        intent.putExtra("type", NzoFilterActivity.TabFilterType.DISCOUNT);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onLoadFinish(int id, Cursor cursor) {
        // Loads with any other id are ignored.
        if (getArgs().position + 2131623979 == id) {
            mAdapter.swap(cursor);
        }
    }



    private static class CustomAdapter
            extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {


        private LayoutInflater inflater;
        private final NzoFilterFrameByDiscount frame;

        Cursor cursor;
        private final int imgSize;

        public CustomAdapter(NzoFilterFrameByDiscount frame) {
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, frame.getResources().getDisplayMetrics());
            inflater = LayoutInflater.from(frame.getContext());
            this.frame = frame;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NzOFrameByDiscountItemBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.nz_o_frame_by_discount_item, parent, false);

            return new ViewHolder(binding);
        }

        private BindingNZ_O getItem(int position) {

            // A fresh BindingNZ_O is built from the cursor row on every bind. The result of
            // moveToPosition is not checked.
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
            // A null or closed cursor counts as zero rows.
            return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
        }

        public void swap(Cursor cursor) {

            // The previous cursor is closed. The exception thrown on the first swap, when none is
            // set, is swallowed.
            try {
                this.cursor.close();
            } catch (Exception e) {

            }

            // An empty result is closed right away but still stored, so getItemCount reports 0 for
            // it.
            if (cursor != null && cursor.getCount() == 0) {
                cursor.close();
            }
            // The adapter now owns this cursor until the next swap closes it.
            this.cursor = cursor;

            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            NzOFrameByDiscountItemBinding binding;

            public ViewHolder(ViewDataBinding itemView) {
                super(itemView.getRoot());
                // The cast holds because onCreateViewHolder always inflates
                // nz_o_frame_by_discount_item.
                this.binding = ((NzOFrameByDiscountItemBinding) itemView);
            }


        }
    }
}
