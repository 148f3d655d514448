/*
 * Shows one tab's shops in a RecyclerView and follows a shop when its row is tapped. The shop list
 * arrives through SaveState in newInstance, and the adapter built in onCreate reads it from
 * getArgs before onCreateView attaches it. A tap marks the shop followed in the SHOP table and
 * marks its leaflets followed in LETAKY_L. It then queues a sync of the shop setup, shows a toast
 * and closes the activity with RESULT_OK.
 */
package sk.norririx.shopino.menu.letaky.add_letak_by_shop;

import android.app.Activity;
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
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;

public class AddLetakByShopFrame extends StateFragment<AddLetakByShopFrame.SaveState> implements ClickCallback<BindingSHOP> {
    public static final String TAG = AddLetakByShopFrame.class.getSimpleName();
    final private int LAYOUT_ID = R.layout.b_recycler;

    private BRecyclerBinding binding;
    CustomAdapter mAdapter;

    protected static class SaveState extends StateObject {

        ArrayList<BindingSHOP> items = new ArrayList<>();

        public SaveState() {

        }

        public SaveState(ArrayList<BindingSHOP> items) {
            this();
            this.items = items;
        }
    }

    public static AddLetakByShopFrame newInstance(ArrayList<BindingSHOP> items) {
        return newInstance(AddLetakByShopFrame.class, new SaveState(items));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    /**
     * Shows the "all shops added" error only when showERR is set and this is not the first
     * startup; every other combination clears it.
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
        // Setting FCM_LETAKY to 1 makes the shop fail both tab filters in the activity, and the
        // whole row, STAV included, is written back to the SHOP table keyed by its PK.
        item.FCM_LETAKY = 1;
        item.STAV = 1;
        getActivity().getContentResolver().update(
                Contract.SHOP.buildMainUri(),
                item.buildContentValues(),
                CursorUtil.buildSelectionQuery("PK='?SHOP?'", "SHOP",item.PK),
                null);
        // Only the SLEDUJE column is changed, on every LETAKY_L row whose SHOP matches this shop's
        // PK.
        ContentValues cv = new ContentValues();
        cv.put("SLEDUJE", 1);
        getActivity().getContentResolver().update(Contract.LETAKY_L.buildMainUri(), cv,
                CursorUtil.buildSelectionQuery("SHOP='?SHOP?'", "SHOP",item.PK),
                null);
        // Local tables are updated first, then the change is queued for the server through
        // SyncService.
        SyncService.run(getActivity(), O_SetData.buildShopSetup(item, true));
        UtilsToast.showToast(getContext(),getString(R.string.added_to_favorite,item.NAZOV));
        // The result is set before finish so the caller's onActivityResult for ADD_LETAK_BY_SHOP
        // sees RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Binds each shop to a shop_item row whose callback is the frame itself, so row clicks reach
     * onClick.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private ArrayList<BindingSHOP> items;
        private LayoutInflater inflater;
        private ClickCallback<BindingSHOP> callback;
        private int imgSize;

        public CustomAdapter(AddLetakByShopFrame frame, ArrayList<BindingSHOP> items) {
            this(frame);
            this.items = items;
        }

        /**
         * Shares the list object from the frame's saved state rather than copying it.
         */
        public CustomAdapter(AddLetakByShopFrame frame) {
            items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getContext());
            callback = frame;
            // Converts 60 dp to pixels for the image request; at a display density of 2.0 this
            // gives 120 px.
            imgSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60 , frame.getContext().getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.shop_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BindingSHOP item = items.get(position);
            holder.binding.setCallback(callback);
            holder.binding.setBItem(item);
            // Bindings are applied right away so the row shows its item before the image load
            // starts.
            holder.binding.executePendingBindings();
            // Loads the shop's IMG at the square imgSize, with ic_image set as the default image.
            holder.binding.image.loadImage(
                    imgSize,
                    imgSize,
                    item.IMG,
                    ImageLoader.get(holder.binding.image.getContext().getApplicationContext()))
                    .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_image, holder.binding.image.getContext()));
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Stops any pending load for the row being reused; an exception here is printed
                // and ignored so recycling still completes.
                holder.binding.image.stopLoading();
            } catch (Exception ign) {
                ign.printStackTrace();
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


        /**
         * Casts the inflated binding to ShopItemBinding, so it must come from the shop_item layout
         * as in onCreateViewHolder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShopItemBinding binding;

            public ViewHolder(ViewDataBinding itemView) {
                super(itemView.getRoot());
                binding = (ShopItemBinding) itemView;
            }


        }


    }
}
