/*
 * Shows cursor rows for one flyer and, when a row is tapped, returns a filter on its ZNACKA value
 * to the hosting activity. onCreate binds a CursorRunner to the flyer's PK under a loader id
 * derived from the tab position. onResume loads a cursor and watches two provider URIs, reloading
 * on any change. Loaded cursors go straight into the adapter, which reads rows on bind and owns
 * the cursor: each swap closes the previous one, and onPause swaps in null.
 */
package sk.norririx.shopino.menu.letaky.filter;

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
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakOFrameByZnackaItemBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class LetakOFilterFrameByZnacka extends StateFragment<LetakOFilterFrameByZnacka.SaveState> implements
        CursorRunner.OnLoadFinishCursorCallback,
        CursorRunner.OnObserverChangeCallback, ClickCallback<BindingLETAKY_O> {

    CustomAdapter mAdapter;
    CursorRunner cRunner;
    private BRecyclerBinding binding;
    private final int LAYOUT_ID;

    public LetakOFilterFrameByZnacka() {
        LAYOUT_ID = R.layout.b_recycler;
    }


    public static LetakOFilterFrameByZnacka newInstance(int position, BindingLETAKY_L letak) {
        return newInstance(LetakOFilterFrameByZnacka.class, new SaveState(position, letak));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // loader id is derived from the tab position
        cRunner = CursorRunner.get(getArgs().position + 2131623959, "sk.norririx.shopino.provider", BindingLETAKY_O.class, this)
                .put("LETAK", getArgs().letak.PK);

        mAdapter = new CustomAdapter(this);

        // Fills uID from the stored user only when it is empty, keeping any value already in the
        // args.
        if (TextUtils.isEmpty(getArgs().uID))
            getArgs().uID = SPref.getInstance(getActivity()).getUserHolder().shopinoId;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setDivider(R.dimen.small, R.dimen.small, LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.recyclerView.setAdapter(mAdapter);


        return binding.getRoot();
    }


    /**
     * Shows the no-discount message only when showERR is set and this is not the first startup;
     * every other combination clears it. executePendingBindings applies the change at once rather
     * than on the next frame.
     */
    private void setupErr(boolean showERR, boolean isFirstStartup) {

        if (showERR && !isFirstStartup) {
            binding.setErr(getString(R.string.err_no_discount));
        } else binding.setErr(null);
        binding.executePendingBindings();
    }


    @Override
    public void onResume() {
        super.onResume();

        reloadCursor();
        cRunner.registerObserver(Contract.LETAKY_O.buildMainUri(), this);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);

    }

    @Override
    public void onPause() {
        // Closes the current cursor and empties the list before the observers are removed;
        // onResume then loads a fresh cursor.
        mAdapter.swap(null);
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        reloadCursor();
    }

    private void reloadCursor() {
        // Sets PODM before every run, so reloads from onResume and from observers use the same
        // parameters.
        cRunner.put("PODM", "").runAsync(R.raw.letak_filter_items_znacka, true);
    }

    @Override
    public void onLoadFinish(int id, Cursor cursor) {
        // A cursor with any other id is not swapped in.
        if (getArgs().position + 2131623959 == id) {
            mAdapter.swap(cursor);
        }
    }


    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        /**
         * 60dp in pixels, for example 180 at a density of 3.0, truncated by the cast.
         */
        private final int imgSize;
        /**
         * Owned by the adapter once it is passed to swap, which closes it when it is replaced.
         */
        Cursor cursor;
        private LayoutInflater inflater;
        private final LetakOFilterFrameByZnacka frame;

        public class ViewHolder extends RecyclerView.ViewHolder {

            LetakOFrameByZnackaItemBinding binding;

            public ViewHolder(ViewDataBinding itemView) {
                super(itemView.getRoot());
                binding = (LetakOFrameByZnackaItemBinding) itemView;

            }
        }

        public CustomAdapter(LetakOFilterFrameByZnacka frame) {
            this.imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, frame.getResources().getDisplayMetrics());
            this.inflater = LayoutInflater.from(frame.getContext());
            this.frame = frame;
        }


        /**
         * Called only for positions below getItemCount, which is 0 unless the cursor is open, so
         * the cursor is non-null here. Moves the shared cursor to the row and copies it into a new
         * item on each bind.
         */
        private BindingLETAKY_O getItem(int position) {
            cursor.moveToPosition(position);

            BindingLETAKY_O item = new BindingLETAKY_O();
            item.initObj(cursor);
            return item;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.letak_o_frame_by_znacka_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingLETAKY_O item = getItem(position);
            // The frame is the click callback, so a tap on the row reaches onClick.
            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // A closed cursor counts as empty; this covers the empty cursors that swap closes and
            // any cursor closed elsewhere.
            return cursor != null && !cursor.isClosed()
                    ? cursor.getCount()
                    : 0;
        }

        public void swap(Cursor cursor) {
            // On the first swap this.cursor is null; the resulting exception is swallowed, as is
            // any error from closing.
            try {
                this.cursor.close();
            } catch (Exception ignored) {
            }

            // An empty cursor is closed at once but still stored. For example, a load whose
            // getCount() is 0 leaves a closed cursor, so getItemCount reports 0 and the list is
            // empty.
            if (cursor != null)
                if (cursor.getCount() == 0) {
                    cursor.close();
                }

            this.cursor = cursor;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(BindingLETAKY_O item) {
        Intent intent = new Intent();
        intent.putExtra("name", item.NAZOV);
        // the value is used as an SQL condition, so quotes are escaped
        intent.putExtra("val", " AND o.ZNACKA='" + String.valueOf(item.ZNACKA).replace("'", "''") + "'");
        getActivity().setResult(Activity.RESULT_OK, intent);

        getActivity().finish();
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(int position, BindingLETAKY_L letak) {
            this.letak = letak;
            this.position = position;

        }

        public String uID;

        BindingLETAKY_L letak;

        int position;


    }
}
