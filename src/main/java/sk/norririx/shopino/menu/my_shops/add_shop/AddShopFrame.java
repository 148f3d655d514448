/*
 * Shows one page of candidate shops in a RecyclerView and turns a tap into adding that shop. The
 * list arrives through newInstance into SaveState, and the adapter built in onCreate reads it from
 * there. Each row's binding calls back into onClick. onClick marks the shop and its LETAKY_L rows
 * in the content provider, then hands a setup request to SyncService. Finally it opens
 * ShopDetailActivity and finishes the hosting activity.
 */
package sk.norririx.shopino.menu.my_shops.add_shop;

import android.content.ContentValues;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.ShopItemBinding;
import sk.norririx.shopino.menu.my_shops.shop_detail.ShopDetailActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;

public class AddShopFrame extends StateFragment<AddShopFrame.SaveState> implements ClickCallback<BindingSHOP> {
    public static final String TAG = AddShopFrame.class.getSimpleName();

    private BRecyclerBinding binding;
    private final int LAYOUT_ID = R.layout.b_recycler;
    CustomAdapter mAdapter;

    public static AddShopFrame newInstance(ArrayList<BindingSHOP> items) {
        return newInstance(AddShopFrame.class, new SaveState(items));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate, not onCreateView, so the same adapter and its list from getArgs() are
        // reused if the view is recreated. getContext() is available here because the fragment is
        // already attached.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment system attaches the returned root.
        binding = (BRecyclerBinding) DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    /**
     * The all-shops-added message shows only when showERR is true and this is not the first
     * startup. Every other combination clears the error text in the binding.
     */
    private void setupErr(boolean showERR, boolean isFirstStartup) {
        if (showERR && !isFirstStartup) {
            binding.setErr(getString(R.string.err_all_shops_added));
        } else {
            binding.setErr(null);
        }

    }

    @Override
    public void onClick(BindingSHOP item) {
        //UPDATE SHOP STATE
        item.FCM_LETAKY = 1;
        // STAV is set to 1 together with FCM_LETAKY before the row is written. The stored shop
        // then no longer passes the STAV 0 test used by AddShopActivity's page filters.
        item.STAV = 1;
        // Rewrites the whole shop row from buildContentValues, selected by its PK through
        // CursorUtil.buildSelectionQuery.
        getActivity().getContentResolver().update(
                Contract.SHOP.buildMainUri(),
                item.buildContentValues(),
                CursorUtil.buildSelectionQuery("PK='?SHOP?'", "SHOP", item.PK), null);

        //UPDATE LETAK SLEDUJE
        ContentValues cv = new ContentValues();
        cv.put("SLEDUJE", 1);
        // Sets SLEDUJE to 1 on the LETAKY_L rows whose SHOP column is selected by this shop's PK.
        getActivity().getContentResolver().update(
                Contract.LETAKY_L.buildMainUri(),
                cv,
                CursorUtil.buildSelectionQuery("SHOP='?SHOP?'", "SHOP", item.PK), null);

        //POSIELAM

        SyncService.run(getActivity(), O_SetData.buildShopSetup(item, true));


        UtilsToast.showToast(getContext(), getString(R.string.added_to_favorite, item.NAZOV));
        ShopDetailActivity.start(item, getActivity());
        // The detail screen starts before the host activity finishes, so the user lands on the new
        // shop's details instead of back on the caller.
        getActivity().finish();

    }


    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private ArrayList<BindingSHOP> items;
        private LayoutInflater inflater;
        private ClickCallback<BindingSHOP> callback;
        private int imgSize;

        /**
         * The other constructor first takes the list from the frame's state; that list is then
         * replaced with the given one.
         */
        public CustomAdapter(AddShopFrame frame, ArrayList<BindingSHOP> items) {
            this(frame);
            this.items = items;
        }

        public CustomAdapter(AddShopFrame frame) {
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getContext());
            callback = frame;
            // Converts 60dp to pixels for a square image. At density 2.0 that gives 120, and the
            // int cast drops any fraction.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, frame.getContext().getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.shop_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingSHOP item = items.get(position);
            holder.binding.setCallback(callback);
            holder.binding.setBItem(item);
            // Flushes the bindings at once, so the row shows this item before its image load
            // begins.
            holder.binding.executePendingBindings();

            // Loads item.IMG at imgSize by imgSize through the application-wide ImageLoader, with
            // ic_image as the default drawable.
            holder.binding.image.loadImage(imgSize, imgSize, item.IMG, ImageLoader.get(holder.binding.image.getContext().getApplicationContext()))
                    .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_image,holder.binding.image.getContext()));
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Stops the image load tied to the recycled row; an exception here is printed and
                // ignored, so recycling still completes.
                holder.binding.image.stopLoading();
            } catch (Exception err) {
                err.printStackTrace();
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference and redraws every row.
         */
        public void swap(ArrayList<BindingSHOP> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ShopItemBinding binding;

            public ViewHolder(ViewDataBinding itemView) {
                super(itemView.getRoot());
                // The cast holds because onCreateViewHolder always inflates R.layout.shop_item.
                binding = (ShopItemBinding) itemView;
            }
        }
    }

    protected static class SaveState extends StateObject {
        ArrayList<BindingSHOP> items = new ArrayList<>();

        public SaveState() {}

        public SaveState(ArrayList<BindingSHOP> items) {
            this();
            this.items = items;
        }
    }
}
