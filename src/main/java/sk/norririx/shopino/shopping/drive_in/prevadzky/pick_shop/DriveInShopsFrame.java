/*
 * Shows the drive-in shops as a swipe-to-refresh list and passes the chosen shop on. The shop list
 * lives in SaveState.items, which starts empty. Both onResume and a swipe call fetchDriveInShops,
 * whose callbacks replace that list and swap it into CustomAdapter. A tap on a row reaches onClick
 * through the callback set on each row binding. onClick starts DriveInPrevadzkyPickActivity with
 * the shop and the ModelKOSIK_L value, then closes the host activity.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky.pick_shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BRecyclerSwipeBinding;
import sk.norririx.shopino.databinding.ShopItemBinding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.prevadzky.pick_md.DriveInPrevadzkyPickActivity;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;
import view.VerticalSpaceItemDecoration;

public class DriveInShopsFrame extends StateFragment<DriveInShopsFrame.SaveState>
        implements ClickCallback<BindingSHOP>, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = DriveInShopsFrame.class.getSimpleName();
    BRecyclerSwipeBinding binding;
    /**
     * Created in onCreate, before onCreateView attaches it to the recycler view.
     */
    CustomAdapter mAdapter;

    public static DriveInShopsFrame newInstance(ModelKOSIK_L kosikL) {
        return newInstance(DriveInShopsFrame.class, new SaveState(kosikL));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BRecyclerSwipeBinding.inflate(inflater);
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(R.dimen.small_4, getActivity()));
        binding.getRoot().setBackgroundResource(R.color.grey_100);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeContainer.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // A swipe fetches again whatever the stored list holds.
        fetchDriveInShops();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the stored list is empty. After a non-empty result, resuming reuses
        // that list, but an empty server answer leads to a new fetch on every resume.
        if (getArgs().items.isEmpty()) {
            fetchDriveInShops();
        }
    }

    private void fetchDriveInShops() {
        // The spinner is shown here for loads started by onResume too, and both callbacks below
        // clear it.
        binding.swipeContainer.setRefreshing(true);
        LoginRetain.fetchShopsDriveIn(SPref.getInstance(getActivity()).getUserHolder(), getActivity(), BindingSHOP.class, new LoginRetain.CallbackGeneric<BindingSHOP>() {
            @Override
            public void onOk(final ArrayList<BindingSHOP> items) {
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        // The stored list and the adapter's list are set to the same new list, so
                        // the empty check in onResume sees exactly what is shown.
                        getArgs().items = items;
                        mAdapter.swap(getArgs().items);
                        // An empty answer still goes through the success path but shows
                        // err_no_items_server.
                        if (getArgs().items.isEmpty()) {
                            UtilsToast.showToast(getActivity(), R.string.err_no_items_server);
                        }
                        binding.swipeContainer.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onERR(final String err) {
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeContainer.setRefreshing(false);
                        UtilsToast.showToast(getActivity(), err);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(BindingSHOP item) {

        DriveInPrevadzkyPickActivity.start(item, getArgs().kosikL, getActivity());
        // Because the host activity is finished, going back from the next screen skips this shop
        // list.
        getActivity().finish();
    }

    @SuppressWarnings("unused, WeakerAccess")
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private ArrayList<BindingSHOP> items;
        DriveInShopsFrame frame;
        private LayoutInflater inflater;
        private int imgSize;

        public CustomAdapter(ArrayList<BindingSHOP> items) {
            this.items = items;
        }

        /**
         * Shares the frame's current stored list, so rows appear at once if that list already
         * holds items.
         */
        public CustomAdapter(DriveInShopsFrame frame) {
            this.items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getContext());
            this.frame = frame;
            // Converts 60 dp to whole pixels for the image requests. For example, a density of 2.0
            // gives 120, and the int cast drops any fraction.
            this.imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, frame.getContext().getResources().getDisplayMetrics());
        }


        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new CustomAdapter.ViewHolder((ShopItemBinding) DataBindingUtil.inflate(inflater, R.layout.shop_item, parent, false));
        }


        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder holder, final int position) {

            BindingSHOP item = items.get(position);
            // Setting the frame as callback routes row taps to onClick.
            holder.bindingRegular.setCallback(frame);
            holder.bindingRegular.setBItem(item);
            // Applies the bindings now, before the image load starts for this row.
            holder.bindingRegular.executePendingBindings();
            holder.bindingRegular.image.loadImage(imgSize, imgSize,
                    item.IMG,
                    ImageLoader.get(holder.bindingRegular.image.getContext()))
                    .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_image, holder.bindingRegular.image.getContext()));

        }

        @Override
        public void onViewRecycled(CustomAdapter.ViewHolder holder) {
            // Stops a load started for the previous item so it does not go on for a row that is
            // being reused.
            holder.bindingRegular.image.stopLoading();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ShopItemBinding bindingRegular;

            public ViewHolder(ShopItemBinding itemView) {
                super(itemView.getRoot());
                bindingRegular = itemView;
            }
        }

        /**
         * Replaces the list reference rather than copying it, and redraws every row.
         */
        public void swap(ArrayList<BindingSHOP> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    protected static class SaveState extends StateObject {
        /**
         * Starts empty, which is what makes onResume trigger the first fetch.
         */
        ArrayList<BindingSHOP> items = new ArrayList<>();
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosik) {
            this();
            this.kosikL = kosik;
        }
    }


}
