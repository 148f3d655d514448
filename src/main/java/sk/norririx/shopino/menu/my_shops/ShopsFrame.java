/*
 * Loads the followed shops with the R.raw.shops query through CursorRunner and shows them in a
 * RecyclerView whose first row is a fixed card. Each resume reloads the list and registers an
 * observer on the SHOP uri, so table changes reload it while the fragment is visible; pause
 * removes the observer. Each loaded list is stored in SaveState.items and swapped into the
 * adapter, which is built from that same state list. Clicks on rows and on the card come back
 * through ClickCallback, with null meaning the card.
 */
package sk.norririx.shopino.menu.my_shops;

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
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BRecyclerAddActionBinding;
import sk.norririx.shopino.databinding.ShopItemBinding;
import sk.norririx.shopino.databinding.ShopItemDefaultBinding;
import sk.norririx.shopino.menu.my_shops.add_shop.AddShopActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.closest.ClosestPrevadzkaActivity;
import sk.norririx.shopino.menu.my_shops.shop_detail.ShopDetailActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

/**
 * The shops the user follows, under a card that opens the closest prevadzky. Tapping a shop opens
 * its detail; the add button opens AddShopActivity.
 */
public class ShopsFrame extends StateFragment<ShopsFrame.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingSHOP>,
        CursorRunner.OnObserverChangeCallback,
        ClickCallback<BindingSHOP>,
        View.OnClickListener {

    /**
     * Tag under which the hosting activity places this fragment.
     */
    public static final String TAG = ShopsFrame.class.getSimpleName();

    private final int LAYOUT_ID = R.layout.b_recycler_add_action;
    private BRecyclerAddActionBinding binding;
    private CursorRunner<BindingSHOP> cRunner;
    private CustomAdapter mAdapter;

    public static ShopsFrame newInstance() {
        return newInstance(ShopsFrame.class, SaveState.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runner reports back to this fragment through onLoadFinish, and R.raw.shops is both
        // the query it runs and the id checked there.
        cRunner = CursorRunner.get(R.raw.shops, "sk.norririx.shopino.provider", BindingSHOP.class, this);
        // Created here rather than with the view, so the same adapter is attached again whenever
        // onCreateView runs.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.setCallback(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads now instead of waiting for a change, so edits made while the fragment was paused
        // show up on return.
        onObserverChange(null);
        // Registered only while resumed, so no reload runs while another screen is on top.
        cRunner.registerObserver(Contract.SHOP.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // The uri is not used: any change reloads the whole list.
        cRunner.runAsync(R.raw.shops, true);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingSHOP> items) {
        // Results with other ids are ignored, so only this query replaces the list.
        if (id == R.raw.shops) {
            // Kept in the state too, so an adapter built later from getArgs starts with these
            // rows.
            getArgs().items = items;
            mAdapter.swap(items);
        }
    }

    /**
     * The add button.
     */
    @Override
    public void onClick(View v) {
        AddShopActivity.start(getActivity());
    }

    /**
     * A shop row, or the closest-prevadzky card, which passes null.
     */
    @Override
    public void onClick(BindingSHOP item) {
        if (item == null) {
            ClosestPrevadzkaActivity.start(getActivity());
        } else {
            ShopDetailActivity.start(item, getActivity());
        }
    }

    /**
     * Position 0 is the closest-prevadzky card, the shops follow.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final LayoutInflater inflater;
        private final ClickCallback<BindingSHOP> callback;
        private final int imgSize;
        private ArrayList<BindingSHOP> items;

        public CustomAdapter(ShopsFrame frame) {
            // Starts from the state's list, which is empty until the first load, so rows already
            // held in the state are shown before a reload returns.
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getContext());
            callback = frame;
            // 48dp, the size of the image in shop_item.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, frame.getResources().getDisplayMetrics());
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the card and type 1 every shop row; onCreateViewHolder picks the layout
            // from it.
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new ViewHolderDefault((ShopItemDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.shop_item_default, parent, false));
            }
            return new ViewHolder((ShopItemBinding) DataBindingUtil.inflate(inflater, R.layout.shop_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Checking the holder class matches the type chosen in getItemViewType.
            if (viewHolder instanceof ViewHolderDefault) {
                ViewHolderDefault holder = (ViewHolderDefault) viewHolder;
                holder.binding.setCallback(callback);
                holder.binding.executePendingBindings();
            } else {
                ViewHolder holder = (ViewHolder) viewHolder;
                // Shifted by one for the card: position 1 shows items[0] and position 3 shows
                // items[2].
                BindingSHOP item = items.get(position - 1);
                holder.binding.setCallback(callback);
                holder.binding.setBItem(item);
                holder.binding.executePendingBindings();
                // The image is requested at the 48dp square worked out in the constructor.
                holder.binding.image.loadImage(imgSize, imgSize, item.IMG, ImageLoader.get(inflater.getContext()));
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            // Only shop rows load images; the card holder has nothing to stop.
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).binding.image.stopLoading();
            }
            super.onViewRecycled(viewHolder);
        }

        @Override
        public int getItemCount() {
            // One row more than there are shops, for the card, so 0 shops give 1 row and 5 give 6.
            return items.size() + 1;
        }

        public void swap(ArrayList<BindingSHOP> items) {
            // Replaces the reference and redraws every row, without comparing old and new.
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ShopItemBinding binding;

            public ViewHolder(ShopItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public class ViewHolderDefault extends RecyclerView.ViewHolder {
            final ShopItemDefaultBinding binding;

            public ViewHolderDefault(ShopItemDefaultBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    protected static class SaveState extends StateObject {
        /**
         * Starts empty, so the adapter never reads null before the first load.
         */
        ArrayList<BindingSHOP> items = new ArrayList<>();

        public SaveState() {
        }
    }
}
