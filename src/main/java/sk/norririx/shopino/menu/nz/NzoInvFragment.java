/*
 * Lists the BindingNZ_O rows under one BindingNZ_L and lets the user move them one by one into a
 * selection. onCreate gets a CursorRunner keyed by the page's query id, onViewCreated starts the
 * async query on first creation, and onLoadFinish hands the result to CustomAdapter. Tapping a
 * row's top layout opens NzoInvDialog in the child FragmentManager, and confirming there calls
 * OnItemCommit, which moves the row from the shown list to selectedItems. Both lists live in
 * SaveState, so they survive recreation without a new query, and getItems() exposes the selection.
 */
package sk.norririx.shopino.menu.nz;

import android.content.Context;
import android.databinding.DataBindingUtil;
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
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NzoFrameItemBaseBinding;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class NzoInvFragment extends StateFragment<NzoInvFragment.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingNZ_O>,
        NzoInvDialog.OnItemCommitCallback, ViewClickCallback<BindingNZ_O> {

    public static final String TAG = NzoInvFragment.class.getSimpleName();

    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;

    private CustomAdapter mAdapter;
    private CursorRunner<BindingNZ_O> cRunner;

    /**
     * Returns the adapter's live selection list, so it needs mAdapter, which onCreateView builds.
     */
    public ArrayList<BindingNZ_O> getItems() {
        return mAdapter.selectedItems;
    }


    public static NzoInvFragment newInstance(int position, String userID, BindingNZ_L nzl) {
        return newInstance(NzoInvFragment.class, new SaveState(position, userID, nzl));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The query id from SaveState lets onLoadFinish ignore results delivered for other ids.
        cRunner = CursorRunner.get(getArgs().getQueryID(), "sk.norririx.shopino.provider", BindingNZ_O.class, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CustomAdapter(this);
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the lists come back from SaveState through the adapter constructor, so the
        // query runs only on first creation.
        if(savedInstanceState==null) {
            cRunner.put("PARENT_INNER", getArgs().nzl.PK_INNER);
            // PODM adds a condition fragment to the raw query, limiting rows to those whose FAV is
            // nonzero.
            cRunner.put("PODM", " AND FAV <> 0");
            cRunner.runAsync(R.raw.nz_o_by_nz_l, true);
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the adapter's current lists into the state object before the superclass saves it.
        getArgs().items = mAdapter.items;
        getArgs().selectedItems = mAdapter.selectedItems;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingNZ_O> items) {
        // Only the result for this page's query id is accepted, and that list becomes both the
        // saved list and the adapter's data.
        if (getArgs().getQueryID() == id) {
            getArgs().items = items;
            mAdapter.swap(items);
        }
    }

    @Override
    public void onClick(View v, BindingNZ_O item) {
        // Dispatches by the clicked view: the icon opens a preview only when IMG is non-empty, and
        // the top layout opens the commit dialog.
        switch (v.getId()){
            case R.id.icon:
                if(!TextUtils.isEmpty(item.IMG)) {
                    ImagePreviewActivity.start(item.IMG, v, getActivity());
                }
                break;
            case R.id.topLayout:
                // The child manager makes this fragment the dialog's parent, and the dialog sends
                // OnItemCommit to its parent.
                NzoInvDialog.show(item, getChildFragmentManager());
                break;
        }
    }

    @Override
    public void OnItemCommit(BindingNZ_O nzo) {
        mAdapter.commit(nzo);
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        ArrayList<BindingNZ_O> items, selectedItems;

        private final LayoutInflater inflater;
        private final Context ctx;
        private NzoInvFragment frame;
        private ImageLoader imageLoader;


        /**
         * Adds the item to the selection, then removes shown entries whose PK_INNER matches and
         * tells the RecyclerView each removed position.
         */
        public void commit(BindingNZ_O nzo) {
            selectedItems.add(nzo);

            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).PK_INNER.equals(nzo.PK_INNER)) {
                    items.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }

        public CustomAdapter(NzoInvFragment frame) {
            // Starts from the lists held in SaveState, so after recreation the restored rows and
            // selection show at once.
            items = frame.getArgs().items;
            selectedItems = frame.getArgs().selectedItems;
            inflater = LayoutInflater.from(frame.getActivity());
            ctx = frame.getContext();
            this.frame = frame;
            imageLoader = ImageLoader.get(ctx);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.nzo_frame_item_base, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            final BindingNZ_O item = items.get(position);
            holder.binding.setBItem(item);
            // Every row is bound with favourite and ordering display off, and with the fragment as
            // click callback, so taps reach onClick(View, BindingNZ_O).
            holder.binding.setIsFav(false);
            holder.binding.setIsOrderingEnabled(false);
            holder.binding.setViewCallback(frame);
            // Applies the bindings immediately rather than on the next frame, before the icon
            // loads its image.
            holder.binding.executePendingBindings();
            holder.binding.icon.loadImage(item, imageLoader);

        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingNZ_O> newItems) {
            // Replaces the list reference without copying, so later commits edit the same list
            // that onLoadFinish stored in SaveState.
            items = newItems;
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            final NzoFrameItemBaseBinding binding;

            public ViewHolder(NzoFrameItemBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


    protected static class SaveState extends StateObject {
        /**
         * Starts empty so the adapter has a list to show before the first load finishes.
         */
        ArrayList<BindingNZ_O> items = new ArrayList<>();
        public ArrayList<BindingNZ_O> selectedItems;
        BindingNZ_L nzl;
        String uID;
        int position;

        public SaveState() {
        }

        public int getQueryID() {
            // Adds the page position to a fixed base, so each page gets its own query id; position
            // 2 gives the base plus 2.
            return 2131623977 + position;
        }

        public SaveState(int position, String uID, BindingNZ_L nzl) {
            // The selection starts empty here, while the no-argument constructor leaves every
            // field but items at its default.
            this.selectedItems = new ArrayList<>();
            this.nzl = nzl;
            this.uID = uID;
            this.position = position;
        }


    }
}
