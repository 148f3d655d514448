/*
 * Shows a product's nutritional values and lets the user report them with a photo. On every resume
 * it reloads the values from a content-provider query keyed by the product's KOD_ID and marks each
 * row that exceeds a per-user limit. The user's limits come from preferences. From here the user
 * can open the values editor or take a picture of the label. A capture that produced a real file
 * sends a "set_data" report and then passes the photo to SyncService under the key the server
 * returns. SaveState holds the product, the loaded rows, the user limits and the pending image
 * path. The adapter reads the same list and map objects by reference.
 */
package sk.norririx.shopino.product;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNUT_VAL;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.NutValBinding;
import sk.norririx.shopino.databinding.ProductFrameNutValsBinding;
import sk.norririx.shopino.product.nut_val.ProductNutValEditorActivity;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.service.I_SetDataMap;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * The fragment is its own load callback for the cursor runner and its own click handler for the
 * buttons wired through the layout's callback variable.
 */
public class ProductFrameNutVals extends StateFragment<ProductFrameNutVals.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingNUT_VAL>, View.OnClickListener {
    public static final String TAG = ProductFrameNutVals.class.getSimpleName();
    private int LAYOUT_ID = R.layout.product_frame_nut_vals;
    private CursorRunner<BindingNUT_VAL> cRunner;
    private ProductFrameNutValsBinding binding;
    private CustomAdapter mAdapter;


    /**
     * Wraps the product in a SaveState that the base factory attaches to the fragment; getArgs()
     * later returns that object.
     */
    public static ProductFrameNutVals newInstance(BindingPRODUCT bp) {
        return newInstance(ProductFrameNutVals.class, new SaveState(bp));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Limits are parsed only on a fresh create. On recreation the map already held in the
        // state object is used as is.
        if (savedInstanceState == null) {
            initUserNutVall();
        }
        // The adapter is built after the state object exists because it grabs references to its
        // items list and limits map.
        cRunner = CursorRunner.get(R.raw.nut_val_by_sk_pk, "sk.norririx.shopino.provider", BindingNUT_VAL.class, this);
        mAdapter = new CustomAdapter(this);
    }

    /**
     * Reads the user's limits as comma-separated "id:value" pairs. For example, "A:10,B:2.5" gives
     * A mapped to 10.0 and B mapped to 2.5. A pair without a colon throws on splitted[1], and a
     * value whose parsing throws also fails. Such a pair is skipped by the inner catch, and the
     * remaining pairs are still read. A repeated id keeps its last value. The outer catch covers a
     * failure to reach the string itself and logs the raw value.
     */
    private void initUserNutVall() {
        try {
            String[] vals = SPref.getInstance(getActivity()).getUserHolder().nutrValues.split(",");
            for (String s : vals) {
                try {
                    String[] splitted = s.split(":");
                    getArgs().userNutVal.put(splitted[0], UtilsBigDecimal.parseDouble(splitted[1]));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogLine.write(SPref.getInstance(getActivity()).getUserHolder().nutrValues);
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent and without attaching; the grey background is
        // applied in code rather than by the layout.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.getRoot().setBackgroundResource(R.color.grey_100);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        // Binding the callback is what routes the editB and camB clicks to onClick.
        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editB:
                ProductNutValEditorActivity.start(getArgs().product.KOD_ID, getActivity());
                break;
            case R.id.camB:
                //checking storage and camera permissions
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Request code PERMISSION_STORAGE must match the case in
                    // onRequestPermissionsResult. All three permissions are requested together even
                    // if only one is missing.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, RequestCode.PERMISSION_STORAGE);
                } else {
                    // All three permissions are already held, so the capture starts at once.
                    pickPhoto();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.PERMISSION_STORAGE:
                // The capture starts only when all three grants come back in the requested order.
                // Any denial ends silently with no message.
                if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    pickPhoto();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void pickPhoto() {
        try {
            // Request code IMAGE_CAPTURE is matched in onActivityResult. The path is kept in the
            // state object so it is still known when the camera returns, even after recreation.
            getArgs().imgPath = (UtilsImage.takePic(this, RequestCode.IMAGE_CAPTURE).getAbsolutePath());
        } catch (Exception e) {
            // Any failure to start the camera or create the target file shows a toast and leaves
            // imgPath as it was.
            UtilsToast.showToast(getActivity(), R.string.err_cam_open);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not consulted. The file itself decides: it must exist and be longer than
        // 100 bytes to be uploaded, otherwise it is deleted.
        if (requestCode == RequestCode.IMAGE_CAPTURE) {
            final File imgFile = new File(getArgs().imgPath);
            if (imgFile.exists() && imgFile.length() > 100) {
                uploadTask(imgFile);
            } else {
                try {
                    imgFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void uploadTask(final File imgFile) {
        final Context ctx = getActivity().getApplicationContext();
        UserInfoHolder uHolder = SPref.getInstance(ctx).getUserHolder();
        RequesterTaskGson<I_SetDataMap> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_SetDataMap.class, ctx);
        request.setActionType("set_data");
        request.setAuth(new AuthHolder(uHolder));
        // The report has the same shape as one sent from UserReportDialog: type NUT_VAL, this
        // product's KOD_ID and empty text. The key in the server's answer is what the photo is
        // attached to.
        request.setJsonOutput(O_SetData.buildTar(UserReportDialog.Type.NUT_VAL, String.valueOf(getArgs().product.KOD_ID), "").toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_SetDataMap>() {
            @Override
            public void onOK(final RequesterTaskGson<I_SetDataMap> task) {
                try {
                    final String pk = task.getItem().getPK();
                    // The photo is not sent in this request. A file-upload configuration pairing
                    // the returned key with the image is handed to SyncService.
                    SyncService.run(task.getContext(), new RequesterTaskFileUpload.FileUploadConfig(pk, "SHOPINO-PROD-PHOTO-CLIENT", imgFile));
                    // The toast is posted to the UI thread rather than shown from the callback
                    // directly. If the fragment is detached, getActivity() returns null and the
                    // resulting exception ends in the catch.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(getActivity(), R.string.nut_val_user_info);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErr(RequesterTaskGson<I_SetDataMap> task, String err) {
                try {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The server's error text is not shown; a fixed toast is displayed
                            // instead.
                            UtilsToast.showToast(getActivity(), "SORRY NEPUDE");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means values edited in the editor activity show up on return.
        // SK_PK binds the query to this product.
        cRunner.put("SK_PK", getArgs().product.KOD_ID);
        cRunner.runAsync(R.raw.nut_val_by_sk_pk, true);


    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingNUT_VAL> items) {
        // Only results of the nutritional values query are handled here.
        if (id == R.raw.nut_val_by_sk_pk) {
            // The list is refilled in place rather than replaced, because the adapter holds this
            // same ArrayList instance.
            getArgs().items.clear();
            getArgs().items.addAll(items);
            mAdapter.notifyDataSetChanged();
            LogLine.write(getArgs().items);
            // An empty result switches the layout to its error state and applies the binding
            // immediately. The non-empty branch leaves the change to the next scheduled binding
            // pass.
            if (items.isEmpty()) {
                binding.setErr(true);
                binding.executePendingBindings();
            } else {
                binding.setErr(false);

                // When NUTRICNE_HODNOTY_SRC differs from KOD_ID, the values come from another
                // record. The info line then names the keyword found for the product's KAT_S. If
                // no keyword is found, the line's visibility is left unchanged.
                if (getArgs().product.NUTRICNE_HODNOTY_SRC != getArgs().product.KOD_ID) {
                    ModelKEYWORD keywoard = ModelKEYWORD.byKatS(getArgs().product.KAT_S, getActivity());
                    if (keywoard != null) {
                        binding.nutValInfoTV.setText(getString(R.string.nut_val_from_parent, keywoard.NAZOV));
                        binding.nutValInfoTV.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.nutValInfoTV.setVisibility(View.GONE);
                }
            }

        }
    }

    protected static class SaveState extends StateObject {
        BindingPRODUCT product;
        ArrayList<BindingNUT_VAL> items = new ArrayList<>();
        HashMap<String, Double> userNutVal = new HashMap<>();
        /**
         * Absolute path of the file the camera writes to, kept until onActivityResult reads it.
         */
        public String imgPath;

        public SaveState() {

        }

        public SaveState(BindingPRODUCT bp) {
            this();
            product = bp;
        }
    }

    /**
     * Renders one row per loaded value straight from the fragment's state collections, so it never
     * copies the data.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        ArrayList<BindingNUT_VAL> items;
        HashMap<String, Double> userNutVal;

        public CustomAdapter(ProductFrameNutVals frame) {
            items = frame.getArgs().items;
            userNutVal = frame.getArgs().userNutVal;
            inflater = LayoutInflater.from(frame.getActivity());

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NutValBinding binding = DataBindingUtil.inflate(inflater, R.layout.nut_val, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingNUT_VAL item = items.get(position);
            // A row is marked only when the user has a limit for its ID and the parsed POCET is
            // strictly greater. With a limit of 10.0, "12.5" is marked, "10" is not, and an ID
            // with no limit is never marked.
            boolean overLimit = userNutVal.containsKey(item.ID) && UtilsBigDecimal.parseDouble(item.POCET) > userNutVal.get(item.ID);
            holder.binding.setBItem(item);
            holder.binding.setMark(overLimit);

            // Applies the bindings now so a recycled row never briefly shows the previous item's
            // values.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference. After this the adapter no longer sees changes that
         * onLoadFinish makes to the state object's items.
         */
        public void swap(ArrayList<BindingNUT_VAL> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final NutValBinding binding;

            public ViewHolder(NutValBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
