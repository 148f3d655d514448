/*
 * Shows the vouchers of the basket's shop and lets the user mark the ones whose STAV is READY. A
 * CursorRunner loads them asynchronously into the items list kept in SaveState. The adapter holds
 * that same list object, so onLoadFinish and onClick only refill or change it and notify the
 * adapter. validate collects the marked vouchers into the activity args when the step is left.
 * getObjResult gives no request input of its own.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.databinding.BRecyclerWithActionBarBinding;
import sk.norririx.shopino.databinding.DriveInObjVoucherItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

/**
 * Vouchers step: the shop's vouchers; a tap on a valid one marks it for this order. The marked
 * ones are appended to the order by the overview.
 */
public class DriveInObjVouchers extends DriveInObjBaseFrame<DriveInObjVouchers.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingVOUCHER>, ViewClickCallback<BindingVOUCHER> {

    /**
     * Returned by getFrameTag as this step's identity within the order flow.
     */
    public static final String TAG = "DriveInObjVouchers";
    private int LAYOUT_ID = R.layout.b_recycler_with_action_bar;
    private BRecyclerWithActionBarBinding binding;
    /**
     * Built in onCreate with the basket's shop bound as PARTNER, and run only from onResume.
     */
    private CursorRunner<BindingVOUCHER> cRunner;
    private CustomAdapter mAdapter;

    @Override
    public int getBottomBarButtonType() {
        return 3;
    }

    @Override
    public RequestInputObj getObjResult() {
        // Null: the vouchers leave this step through validate and the activity args, not through a
        // request object.
        return null;
    }

    @Override
    public boolean validate() {
        // Rebuilt from scratch on each call, so vouchers unmarked since the last call drop out.
        // For example, items A (marked), B and C (marked) give [A, C].
        ArrayList<BindingVOUCHER> selected = new ArrayList<>();
        for (BindingVOUCHER item : getArgs().items) {
            if (item.useInBuy) {
                selected.add(item);
            }
        }
        // The activity list is replaced rather than merged, so it matches the current marks
        // exactly. validate always returns true, so this step never blocks moving on.
        getActivityArgs().selectdVouchers = selected;
        return true;
    }

    @Override
    public String getFrameTag() {
        return TAG;
    }

    @Override
    public String getNextTag() {
        return "DriveInObjOverview";
    }

    protected static class SaveState extends StateObject {
        /**
         * Filled by onLoadFinish and shared by reference with the adapter. Because it lives in
         * SaveState, the useInBuy marks on its vouchers stay with it.
         */
        public ArrayList<BindingVOUCHER> items = new ArrayList<>();
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL, Context context) {
            this();
            this.kosikL = kosikL;
        }
    }

    public static DriveInObjVouchers newInstance(ModelKOSIK_L kosikL, Context context) {
        return newInstance(DriveInObjVouchers.class, new SaveState(kosikL, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter captures getArgs().items here, once per fragment instance. That list must
        // therefore never be replaced, only cleared and refilled.
        mAdapter = new CustomAdapter(this);
        // The raw query vouchers_by_md is parameterised with PARTNER, the SHOP of the basket.
        cRunner = CursorRunner.get(R.raw.vouchers_by_md, "sk.norririx.shopino.provider", BindingVOUCHER.class, this)
                .put("PARTNER", getArgs().kosikL.SHOP);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.toolbar.setTitle(R.string.vouchers);
        // No spinner is shown; the list simply fills in when the load finishes.
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the hosting activity to rebuild its button bar each time this step is shown.
        getActivityCore().initButtonsBar();
        // Loaded once, so the marks survive going back and forth.
        if (getArgs().items.isEmpty()) {
            // The rows arrive in onLoadFinish.
            cRunner.runAsync(R.raw.vouchers_by_md, true);
        }
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingVOUCHER> items) {
        // Clear and addAll keep the list object the adapter holds, and drop the rows of any
        // earlier load.
        getArgs().items.clear();
        getArgs().items.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v, BindingVOUCHER item) {
        // A tap on a voucher that isn't READY does nothing and shows no message.
        if (CustomAdapter.isValid(item)) {
            // Only the flag changes here; validate reads it when the step is left.
            item.setUseInBuy(!item.useInBuy);
            mAdapter.notifyDataSetChanged();
        }
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final ArrayList<BindingVOUCHER> items;
        private final DriveInObjVouchers frame;
        private final LayoutInflater inflater;
        /**
         * Screen width in pixels. Each voucher image is requested at full width and half height,
         * e.g. 1080 gives 1080 x 540.
         */
        private final int imgWidth;

        public CustomAdapter(DriveInObjVouchers frame) {
            this.items = frame.getArgs().items;
            this.frame = frame;
            this.inflater = LayoutInflater.from(frame.getContext());
            this.imgWidth = frame.getResources().getDisplayMetrics().widthPixels;
        }

        /**
         * Only a valid voucher (STAV READY) can be used.
         */
        static boolean isValid(BindingVOUCHER item) {
            // The constant is on the left, so a null STAV gives false instead of throwing.
            return Contract.VOUCHER.Stav.READY.equals(item.STAV);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DriveInObjVoucherItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.drive_in_obj_voucher_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingVOUCHER item = items.get(position);
            holder.binding.setBItem(item);
            // The layout receives the validity separately from the item, so READY and other
            // vouchers can be shown differently.
            holder.binding.setIsValidType(isValid(item));
            holder.binding.setSubtitle(item.getNiceValidityDate(frame.getContext()));
            // The frame is the click callback, so its onClick gets the voucher bound to this row.
            holder.binding.setCallback(frame);
            // Applies the bindings at once, so a reused row never shows the previous voucher while
            // it is laid out.
            holder.binding.executePendingBindings();
            holder.binding.image.loadImage(imgWidth, imgWidth / 2, item.IMG, ImageLoader.get(frame.getContext()));
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Stops a pending image load, so it can't land in this row after the row is reused for
            // another voucher.
            holder.binding.image.stopLoading();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final DriveInObjVoucherItemBinding binding;

            public ViewHolder(DriveInObjVoucherItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
