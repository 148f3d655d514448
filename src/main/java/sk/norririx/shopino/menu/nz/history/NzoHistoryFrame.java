/*
 * Lists BindingNZ_O_HISTORY rows for one BindingNZ_L in a RecyclerView with sticky headers.
 * onCreate records the user id on first creation and prepares a CursorRunner for the
 * R.raw.nz_o_history query, bound to the record's PK_INNER. It also builds the adapter, which
 * takes the SaveState's items list and userID at that moment. onCreateView uses that adapter both
 * for the rows and for the header decoration. Each onResume reruns the query asynchronously, and
 * onLoadFinish swaps the returned list into the adapter.
 */
package sk.norririx.shopino.menu.nz.history;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O_HISTORY;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NzoFrameItemHistoryBinding;
import sk.norririx.shopino.databinding.NzoHistoryItemHeaderBinding;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class NzoHistoryFrame extends StateFragment<NzoHistoryFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingNZ_O_HISTORY> {

    public static final String TAG = NzoHistoryFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;

    private BRecyclerBinding binding;

    private CursorRunner<BindingNZ_O_HISTORY> cRunner;
    private CustomAdapter mAdapter;

    public static NzoHistoryFrame newInstance(BindingNZ_L nzl) {
        return StateFragment.newInstance(NzoHistoryFrame.class, new SaveState(nzl));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The user id is read only on first creation. When savedInstanceState is non-null, the
        // value already held in the args is kept.
        if (savedInstanceState == null)
            getArgs().userID = SPref.getInstance(getActivity()).getUserHolder().shopinoId;


        // The query parameter NZL_INNER is bound to the record's PK_INNER, so only its rows are
        // loaded.
        cRunner = CursorRunner.get(R.raw.nz_o_history, "sk.norririx.shopino.provider", BindingNZ_O_HISTORY.class, this)
                .put("NZL_INNER", getArgs().nzl.PK_INNER);

        // The constructor copies getArgs().userID, so it must run after the assignment above.
        mAdapter = new CustomAdapter(this);

    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent and not attached; the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        // The decoration asks the same adapter for header ids and header views, so rows and
        // headers always read the same list.
        binding.recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the history instead of keeping
        // a stale list.
        cRunner.runAsync(R.raw.nz_o_history,true);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingNZ_O_HISTORY> items) {
        // Only the adapter's reference changes. The SaveState list it started with stays as it
        // was.
        mAdapter.swap(items);
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<CustomAdapter.ViewHolderHeader> {


        private NzoHistoryFrame frame;

        private final LayoutInflater inflater;
        ArrayList<BindingNZ_O_HISTORY> items;
        String userID;
        ImageLoader imageLoader;


        public CustomAdapter(NzoHistoryFrame frame) {
            this.frame = frame;
            this.items = frame.getArgs().items;
            this.userID = frame.getArgs().userID;
            this.inflater = LayoutInflater.from(frame.getActivity());
            imageLoader = ImageLoader.get(frame.getActivity());
        }

        @Override
        public long getHeaderId(int position) {
            // Adjacent rows that return the same header id share one sticky header. For example,
            // if positions 0–2 return 5 and position 3 returns 6, two headers are drawn.
            return items.get(position).getHeaderID();
        }

        @Override
        public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent) {
            return new ViewHolderHeader(DataBindingUtil.inflate(inflater, R.layout.nzo_history_item_header, parent, false));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.nzo_frame_item_history, parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(ViewHolderHeader holder, int position) {
            holder.binding.setBItem(getHeaderName(position));
            holder.binding.executePendingBindings();

        }

        /**
         * Any exception from getTimeHeaderName is logged and turned into null, so that header
         * binds null instead of crashing the list.
         */
        private String getHeaderName(int position) {
            String result;
            try {
                result = items.get(position).getTimeHeaderName(frame.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            return result;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BindingNZ_O_HISTORY item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setUserID(userID);
            holder.binding.executePendingBindings();
            // The icon is loaded after executePendingBindings, so the row's bound data is already
            // applied when the image request starts.
            holder.binding.icon.loadImage(item, imageLoader);

        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            super.onViewRecycled(holder);

        }

        @Override
        public int getItemCount() {
            // With an empty list this returns 0, so neither rows nor headers are drawn.
            return items.size();
        }


        public class ViewHolderHeader extends RecyclerView.ViewHolder {
            final NzoHistoryItemHeaderBinding binding;

            public ViewHolderHeader(NzoHistoryItemHeaderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            final NzoFrameItemHistoryBinding binding;

            public ViewHolder(NzoFrameItemHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Replaces the list reference rather than copying its rows. notifyDataSetChanged then
         * rebinds every visible row and header.
         */
        public void swap(ArrayList<BindingNZ_O_HISTORY> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }
    }

    protected static class SaveState extends StateObject {
        BindingNZ_L nzl;
        /**
         * Starts empty, so the adapter shows zero rows until the first load finishes.
         */
        ArrayList<BindingNZ_O_HISTORY> items = new ArrayList<>();
        public String userID;

        public SaveState() {
        }

        public SaveState(BindingNZ_L nzl) {
            this();
            this.nzl = nzl;
        }

        // Extra query condition that matches every row
        public String getPodm() {
            // The leading AND lets the string be appended directly after an existing WHERE clause.
            return " AND 1=1";
        }
    }

}
