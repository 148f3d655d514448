/*
 * Shows one page of wishlists, loaded off the main thread by a CursorRunner that runs the
 * wishlist_l raw query with the UID and PODM values from SaveState. The runner reruns the query
 * whenever WISHLIST_L content changes. Results come back through onLoadFinish, which swaps them
 * into the adapter. Tapping a row opens WishlistOActivity for that row, and on page 0 the add
 * action opens WishlistLNewDialog.
 */
package sk.norririx.shopino.menu.wishlist;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.BRecyclerAddActionBinding;
import sk.norririx.shopino.databinding.WishlistLFrameItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class WishlistLFrame extends StateFragment<WishlistLFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingWISHLIST_L>, View.OnClickListener, ViewClickCallback<BindingWISHLIST_L>
{
    private int LAYOUT_ID = R.layout.b_recycler_add_action;
    private BRecyclerAddActionBinding binding;
    private CursorRunner<BindingWISHLIST_L> cRunner;
    private CustomAdapter mAdapter;
    public static final String TAG = WishlistLFrame.class.getSimpleName();

    public static WishlistLFrame newInstance(int position,String shopinoID, String podm) {
        return newInstance(WishlistLFrame.class, new SaveState(position,shopinoID,podm));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader id is offset by the page position, so the two pages in the pager get distinct
        // ids. UID is set once here, while PODM is set on each resume.
        cRunner = CursorRunner.get(R.id.wishlist_l_cr + getArgs().position, "sk.norririx.shopino.provider", BindingWISHLIST_L.class, this);
        cRunner.put("UID",getArgs().shopinoID);
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (BRecyclerAddActionBinding) DataBindingUtil.inflate(inflater, LAYOUT_ID,null,false);
        binding.recyclerView.setDivider(R.dimen.d0,R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recyclerView.setAdapter(mAdapter);
        // Only page 0 gets the add-action callback. Page 1 is left without one.
        if(getArgs().position==0)
            binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // PODM and the observer are set on every resume, and the query runs once right away. The
        // observer reruns the same query on later content changes.
        cRunner.put("PODM", getArgs().getPodm());
        cRunner.registerObserver(Contract.WISHLIST_L.buildMainUri(), new CursorRunner.OnObserverChangeCallback() {
            @Override
            public void onObserverChange(Uri changedUri) {
                cRunner.runAsync(R.raw.wishlist_l, true);
            }
        });
        cRunner.runAsync(R.raw.wishlist_l, true);
    }


    @Override
    public void onClick(View v) {
        // Passes no items and asks the dialog to open WishlistOActivity once the new list is
        // created.
        WishlistLNewDialog.show(getArgs().shopinoID,null,true,getChildFragmentManager());
    }

    @Override
    public void onClick(View v, BindingWISHLIST_L item) {
        // Row taps arrive here, because onBindViewHolder sets this fragment as each item binding's
        // callback.
        WishlistOActivity.start(getArgs().shopinoID,item,getActivity());
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingWISHLIST_L> items) {
        // Drops results meant for the other page. For example, page 1 has id wishlist_l_cr + 1 and
        // ignores wishlist_l_cr + 0.
        if(id == R.id.wishlist_l_cr + getArgs().position) {
            mAdapter.swap(items);
        }
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder>{

        ArrayList<BindingWISHLIST_L> items;
        private final LayoutInflater inflater;
        private final WishlistLFrame frame;
        private int imgSize;
        private final ImageLoader imgLoader;

        public class ViewHolder extends RecyclerView.ViewHolder{

            final WishlistLFrameItemBinding binding;

            public ViewHolder(WishlistLFrameItemBinding binding){
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public CustomAdapter(WishlistLFrame frame) {
            // Starts from the list held in SaveState, which is empty when first created, so
            // getItemCount is 0 until the first load arrives.
            this.items = frame.getArgs().items;
            this.frame = frame;
            this.inflater = LayoutInflater.from(frame.getActivity());
            // 60 dp in pixels, computed once and reused for every row image.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , 60
                    , frame.getResources().getDisplayMetrics()
            );
            imgLoader = ImageLoader.get(frame.getContext());
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater,R.layout.wishlist_l_frame_item,parent,false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingWISHLIST_L item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setCallback(frame);
            // Bindings are applied before the image load starts, so the row shows the new item's
            // values at once.
            holder.binding.executePendingBindings();
            holder.binding.image.loadImage(imgSize,imgSize,item.zodpovednyImg,imgLoader);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingWISHLIST_L> newItems){
            this.items = newItems;
            // notifyDataSetChanged redraws every row, since no per-item difference is computed.
            notifyDataSetChanged();
        }
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(int position,String shopinoID, String podm) {
            this();
            this.podm = podm;
            this.shopinoID = shopinoID;
            this.position = position;
        }
        ArrayList<BindingWISHLIST_L> items = new ArrayList<>();
        private String podm;
        public String shopinoID;
        private int position;
        public String getPodm(){return podm;}
    }
}
