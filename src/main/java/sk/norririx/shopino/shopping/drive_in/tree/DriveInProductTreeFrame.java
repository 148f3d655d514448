/*
 * Lists the shelves (REGAL rows) that have a row in TREE_DRIVE_IN_REGALS, each with the counter
 * kept there, ordered by PORADIE and then NAZOV. The adapter is made once in onCreate and reused
 * by every view the fragment builds. onResume queries the provider again on every return and swaps
 * the new list into the adapter. It shows an error text when no shelf is found. A tap on a row
 * reaches onClick through the callback each row is bound to, and onClick hands the shelf to the
 * hosting DriveInProductTreeActivity.
 */
package sk.norririx.shopino.shopping.drive_in.tree;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.TovarTreeItemBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.DbObjectV2;

import view.ClickCallback;

/**
 * First page of the product tree: the shelves the branch sells from (TREE_DRIVE_IN_REGALS, saved
 * by the drive-in product check) with their product counts. A shelf opens its products.
 */
public class DriveInProductTreeFrame extends StateFragment<DriveInProductTreeFrame.SaveState> implements ClickCallback<BindingREGAL> {

    public static final String TAG = DriveInProductTreeFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;

    public static DriveInProductTreeFrame newInstance() {
        return newInstance(DriveInProductTreeFrame.class, new SaveState());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, before onCreateView attaches it. Its inflater comes from
        // frame.getContext(), so it needs the fragment to be attached, which it is by onCreate.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        // Loading runs synchronously in onResume, so the progress bar is never needed here.
        binding.progressBar.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the main thread at every resume, so shelves changed while the page was hidden
        // show on return. The filter keeps only shelves listed in TREE_DRIVE_IN_REGALS. The
        // aliased columns carry the shelf name and that shelf's COUNTER taken through a correlated
        // subquery.
        Cursor cursor = getContext().getContentResolver().query(
                Contract.REGAL.buildMainUri(),
                new String[]{"PK", "NAZOV",
                        "NAZOV AS treeMainName",
                        "(SELECT t.COUNTER FROM TREE_DRIVE_IN_REGALS t WHERE t.REGAL = REGAL.PK) AS treeMainCounter"},
                "PK IN (SELECT t.REGAL FROM TREE_DRIVE_IN_REGALS t)",
                null,
                "PORADIE, NAZOV");
        ArrayList<BindingREGAL> items = new ArrayList<>();
        // A null cursor leaves the list empty, which then shows the no-product error.
        if (cursor != null) {
            items = DbObjectV2.initObjArray(BindingREGAL.class, cursor);
            cursor.close();
        }
        mAdapter.swap(items);
        // Null clears an error left from an earlier resume once shelves exist again.
        binding.setErr(items.isEmpty() ? getString(R.string.err_no_product_found) : null);
        // Applies the error text now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(BindingREGAL item) {
        ((DriveInProductTreeActivity) getActivity()).onCatClick(0, null, item);
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }
    }

    /**
     * Static, so it holds the fragment only through the explicit frame field, which serves as the
     * click callback of every row.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private ArrayList<BindingREGAL> items = new ArrayList<>();
        private final DriveInProductTreeFrame frame;
        private final LayoutInflater inflater;

        CustomAdapter(DriveInProductTreeFrame frame) {
            this.frame = frame;
            this.inflater = LayoutInflater.from(frame.getContext());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TovarTreeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tovar_tree_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setBItem(items.get(position));
            // Every row gets the fragment as its callback, so a tap ends in onClick(BindingREGAL).
            holder.binding.setCallback(frame);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingREGAL> items) {
            // The list is kept as given, not copied, and every row is redrawn.
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TovarTreeItemBinding binding;

            public ViewHolder(TovarTreeItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
