/*
 * Lists the notes of one group and lets the user mark a note as deleted. A CursorRunner built in
 * onCreate runs the R.raw.oznamy query. onResume binds RID_V_INNER to the group's PK_INNER, starts
 * the query and registers an observer on the notes URI, so every change there reruns the query;
 * onPause removes the observer. onLoadFinish stores the result in SaveState and swaps it into
 * CustomAdapter. Each row has the fragment as its click callback, so a tap leads to onClick, which
 * asks for confirmation before setting DELETED.
 */
package sk.norririx.shopino.menu.groups.notes;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingOZNAMY;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.OznamMsgBinding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

import view.ClickCallback;

public class OznamFragment extends StateFragment<OznamFragment.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingOZNAMY>, CursorRunner.OnObserverChangeCallback, ClickCallback<BindingOZNAMY> {

    public static final String TAG = OznamFragment.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;

    public static OznamFragment newInstance(String uID, BindingGROUPS_L group) {
        return newInstance(OznamFragment.class, new SaveState(uID, group));
    }

    private BRecyclerBinding binding;
    private CursorRunner<BindingOZNAMY> cRunner;
    private CustomAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PODM is filled with a condition that is always true, so it adds no filtering.
        cRunner = CursorRunner.get(R.raw.oznamy, "sk.norririx.shopino.provider", BindingOZNAMY.class, this)
                .put("PODM", " AND 1=1");

        // The adapter is created here, not in onCreateView, so it outlives view recreation. It
        // starts with the items already held in the saved state.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, and the root is returned for the fragment manager to
        // attach.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public void onClick(final BindingOZNAMY item) {

        // Back and No have null listeners and only close the dialog. Only Yes changes data.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.remove_msg)
                .setNeutralButton(R.string.d_back, null)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // messages are only flagged as deleted, not removed
                        ContentValues cv = new ContentValues();
                        cv.put("DELETED", 1);
                        // The selection fills the note's PK_INNER into the template, so every row
                        // with that PK_INNER gets DELETED = 1. The update notifies the observer
                        // registered in onResume, which reloads the list.
                        getContext().getContentResolver().update(
                                Contract.OZNAMY.buildMainUri(),
                                cv,
                                CursorUtil.buildSelectionQuery(
                                        "PK_INNER = '?PK_INNER?'",
                                        "PK_INNER", item.PK_INNER),
                                null);
                    }
                }).show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The group key must be set before runAsync, so the query returns only this group's notes.
        cRunner.put("RID_V_INNER", getArgs().group.PK_INNER);
        cRunner.runAsync(R.raw.oznamy, true);
        // Registered after the first run. Later inserts from MessageDialog and deletions here
        // arrive through onObserverChange and trigger a rerun.
        cRunner.registerObserver(Contract.OZNAMY.buildMainUri(), this);
    }


    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.oznamy, true);
    }

    @Override
    public void onPause() {
        // Removing all observers stops reloads while the fragment is not visible. onResume
        // registers again and reloads.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingOZNAMY> items) {
        // Keeping the list in the saved state lets a recreated adapter start from the last result
        // instead of an empty list.
        getArgs().items = items;
        mAdapter.swap(getArgs().items);
    }

    /**
     * Binds each note to an oznam_msg row. It holds the current list and the user id, and passes
     * the fragment to each row as its click callback.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        ArrayList<BindingOZNAMY> items;
        private final OznamFragment frame;
        private String uID;
        private final LayoutInflater inflater;

        public CustomAdapter(OznamFragment frame) {
            this.items = frame.getArgs().items;
            this.frame = frame;
            this.uID = frame.getArgs().uID;
            inflater = LayoutInflater.from(frame.getActivity());
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            OznamMsgBinding binding = DataBindingUtil.inflate(inflater, R.layout.oznam_msg, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row gets the note, the current user id and the fragment as callback.
            // executePendingBindings applies them at once, so a recycled row never briefly shows
            // the previous note.
            BindingOZNAMY bItem = items.get(position);
            holder.binding.setBItem(bItem);
            holder.binding.setUID(uID);
            holder.binding.setCallback(frame);
            holder.binding.executePendingBindings();
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference and redraws all rows. Nothing is diffed.
         */
        public void swap(ArrayList<BindingOZNAMY> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final OznamMsgBinding binding;


            public ViewHolder(OznamMsgBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Both constructors start items as an empty list, so getItemCount never reads null before the
     * first load finishes.
     */
    protected static class SaveState extends StateObject {


        ArrayList<BindingOZNAMY> items;
        String uID;
        BindingGROUPS_L group;

        public SaveState() {
            items = new ArrayList<>();
        }

        public SaveState(String uID, BindingGROUPS_L group) {
            this.uID = uID;
            this.group = group;
            items = new ArrayList<>();
        }

    }
}
