/*
 * Shows the repair state of the products in the list given by nz and lets the user open an editor
 * for each product or remove it. onResume starts loadItems while no items are loaded and isStartup
 * is still set. The server's rows are appended on the UI thread to the list in SaveState, which
 * the adapter shares by reference. Each row binding gets this fragment as its click callback, so
 * onClick routes the taps. Editor results come back through onActivityResult, where notifiChange
 * clears the matching flag on the row.
 */
package sk.norririx.shopino.product.repair;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingProductStateInfo;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.ProductRepairFrameItemBinding;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.product.ProductRegisterEanActivity;
import sk.norririx.shopino.product.nut_val.ProductNutValEditorActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskLinesToArray;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.VerticalSpaceItemDecoration;
import view.ViewClickCallback;

public class ProductRepairFrame extends StateFragment<ProductRepairFrame.SaveState> implements ViewClickCallback<BindingProductStateInfo> {
    public static final String TAG = ProductRepairFrame.class.getSimpleName();
    private BRecyclerBinding binding;
    private int LAYOUT_ID = R.layout.b_recycler;
    private CustomAdapter mAdapter;

    /**
     * nz is stored in the saved state and later sent as the NZLIST parameter of the load request.
     */
    public static StateFragment newInstance(String nz) {
        return newInstance(ProductRepairFrame.class, new SaveState(nz));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter keeps a reference to getArgs().items, so that list must be changed in place
        // and never reassigned. loadItems and the trash case do exactly that.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);


        // Adds vertical spacing of R.dimen.small between rows.
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(R.dimen.small, getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isStartup is cleared only after a non-empty load, so an error or an empty answer leaves
        // it true. For example, if the server returns no rows, a toast is shown, items stays
        // empty, and the next onResume asks again.
        if (getArgs().items.isEmpty() && getArgs().isStartup) {
            loadItems();
        }
    }

    @Override
    public void onClick(View v, BindingProductStateInfo item) {
        switch (v.getId()) {
            case R.id.nut:
                // The request codes NUT_VAL, EAN_READER and ALERGENS must match the cases in
                // onActivityResult, or the row flag is never updated.
                ProductNutValEditorActivity.start(item.KOD_ID, this, RequestCode.NUT_VAL);
                break;
            case R.id.ean:
                ProductRegisterEanActivity.start(item.KOD_ID, this, RequestCode.EAN_READER);
                break;
            case R.id.alergens:
                ProductRepairAlergensActivity.start(item.KOD_ID, this, RequestCode.ALERGENS);
                break;
            case R.id.image:
                // A preview opens only when the row has an image. Otherwise the tap does nothing.
                if (item.IMG != null) {
                    ImagePreviewActivity.start(item.IMG, v, getActivity());
                }

                break;
            case R.id.content:
                // The product activity's intent takes the KOD_ID as a string.
                startActivity(ProductActivity.buildFcmIntent(String.valueOf(item.KOD_ID), getActivity()));
                break;
            case R.id.trashB:
                // Finds the first row with the tapped KOD_ID and removes it from the list with a
                // removal animation. It then queues a remote remove for the row's NZO through
                // SyncService and marks the local record as deleted. The break limits this to a
                // single row, even if the KOD_ID appears more than once.
                for (int i = 0; i < getArgs().items.size(); i++) {
                    if (getArgs().items.get(i).KOD_ID == item.KOD_ID) {
                        getArgs().items.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        ContentValues cv = new ContentValues();
                        cv.put("DELETED", 1);
                        SyncService.run(getActivity(), O_SetData.buildRemove(item.NZO));
                        // Sets DELETED to 1 on the NZ_O rows picked by the selection that
                        // CursorUtil builds from the template, the key name "PK" and item.NZO. No
                        // selection arguments are passed.
                        getContext().getContentResolver().update(
                                Contract.NZ_O.buildMainUri(),
                                cv,
                                CursorUtil.buildSelectionQuery(
                                        "PK = '?PK?'",
                                        "PK",
                                        item.NZO),
                                null);
                        break;
                    }
                }

                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // All three editor request codes share one path, and any other code goes to the
        // superclass.
        switch (requestCode) {
            case RequestCode.NUT_VAL:
            case RequestCode.EAN_READER:
            case RequestCode.ALERGENS:
                if (resultCode == Activity.RESULT_OK) {
                    // INT_KOD falls back to -1 when the extra is missing. notifiChange then
                    // changes a row only if some row has KOD_ID -1.
                    int INT_KOD = data.getIntExtra("INT_KOD", -1);
                    // The flag order is nut, allergens, EAN, and it maps to the codes NUT_VAL,
                    // ALERGENS, EAN_READER.
                    notifiChange(INT_KOD, requestCode == RequestCode.NUT_VAL, requestCode == RequestCode.ALERGENS, requestCode == RequestCode.EAN_READER);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }


    /**
     * For the first row with the given KOD_ID, each flagged field is set to 0 and the other fields
     * keep their values, and then only that row is rebound. For example, an ALERGENS result for a
     * row with NUT 1, ALERGENY 1 and EAN 1 leaves it at NUT 1, ALERGENY 0, EAN 1. If no row
     * matches, nothing changes.
     */
    private void notifiChange(int kodID, boolean nut, boolean alerg, boolean ean) {
        for (int i = 0; i < getArgs().items.size(); i++) {
            if (getArgs().items.get(i).KOD_ID == kodID) {
                getArgs().items.get(i).NUT = nut ? 0 : getArgs().items.get(i).NUT;
                getArgs().items.get(i).ALERGENY = alerg ? 0 : getArgs().items.get(i).ALERGENY;
                getArgs().items.get(i).EAN = ean ? 0 : getArgs().items.get(i).EAN;
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void loadItems() {
        // The payload asks for PRODUCTS-INFO-STATE with NZLIST set to nz. Its toString form is
        // sent as the JSON body further down.
        O_GetData out = O_GetData.get("PRODUCTS-INFO-STATE").addNParam("NZLIST", getArgs().nz);
        // Each line the server returns is parsed into a BindingProductStateInfo, collected by the
        // task and read in onOK through getItems().
        RequesterTaskLinesToArray<BindingProductStateInfo> request = RequesterTaskLinesToArray.get("https://service.example/Client.ashx", BindingProductStateInfo.class, getActivity());
        // The request is authenticated with the auth holder from SPref.
        request.setAuth(SPref.getInstance(getActivity()).getAuthHolder());
        request.setActionType("get_data");
        request.setShowLog(true);
        request.setJsonOutput(out.toString());

        // Both callbacks post their UI work with runOnUiThread. The outer try blocks catch the
        // exception thrown when getActivity() returns null because the fragment is no longer
        // attached, and print its stack trace.
        Requester.get().fetch(request, new RequesterTaskLinesToArray.Callback<BindingProductStateInfo>() {
            @Override
            public void onErr(RequesterTaskLinesToArray<BindingProductStateInfo> task, final String err) {
                LogLine.write(err);
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                UtilsToast.showToast(getActivity(), err);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOK(final RequesterTaskLinesToArray<BindingProductStateInfo> task) {

                try {
                    if (task.getItems().isEmpty()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    UtilsToast.showToast(getActivity(), R.string.err_no_product_found_2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // New rows are appended to the shared list before
                                    // notifyDataSetChanged, so the adapter sees them. Clearing
                                    // isStartup afterwards stops later onResume calls from loading
                                    // again.
                                    getArgs().items.addAll(task.getItems());
                                    mAdapter.notifyDataSetChanged();
                                    getArgs().isStartup = false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * items is the same list object as the fragment's SaveState.items. It is not a copy, so
     * removals and additions made by the fragment show up here directly.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        ArrayList<BindingProductStateInfo> items;
        ProductRepairFrame frame;
        private final ImageLoader imageLoader;
        private final LayoutInflater inflater;
        private final int imgSize;

        public CustomAdapter(ProductRepairFrame frame) {
            this.frame = frame;
            this.items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.imageLoader = ImageLoader.get(frame.getContext());
            // 50dp converted to pixels for the current screen, used as both the width and the
            // height of each thumbnail. For example, a density of 2.0 gives 100.
            this.imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, frame.getResources().getDisplayMetrics());

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ProductRepairFrameItemBinding binding;

            public ViewHolder(ProductRepairFrameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ProductRepairFrameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.product_repair_frame_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BindingProductStateInfo item = items.get(position);
            holder.binding.setBItem(item);
            // The fragment is set as the callback, so taps inside the row reach
            // ProductRepairFrame.onClick with this row's item.
            holder.binding.setCallback(frame);
            holder.binding.executePendingBindings();
            // The image load is started after executePendingBindings, using the IMG of the item at
            // this position.
            holder.binding.image.loadImage(imgSize, imgSize, item.IMG, imageLoader);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Loading is stopped on the outgoing view before the holder is handed back for reuse
            // at another position.
            holder.binding.image.stopLoading();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * This state is what getArgs() returns. It holds the list key, the loaded rows and the
     * one-time load flag.
     */
    protected static class SaveState extends StateObject {
        private String nz;
        ArrayList<BindingProductStateInfo> items = new ArrayList<>();
        /**
         * Starts as true and stays true until a load returns at least one row.
         */
        boolean isStartup = true;

        public SaveState() {
        }

        public SaveState(String nz) {
            this();
            this.nz = nz;
        }

    }
}
