/*
 * Lets an admin enter a new product for a scanned EAN, with a product photo, nutrition values and
 * allergens, and send it to the server. SaveState carries a BindingProductRepairNewHolder seeded
 * with the EAN. That holder is bound to the layout and taken back from the binding before each
 * save and upload. The nutrition, allergen and photo buttons open other screens, and their results
 * are written into the same holder in onActivityResult. The done item posts the holder as a
 * set_data request. On success the product photo, if one was taken, is queued for upload under the
 * returned key, and the screen closes.
 */
package sk.norririx.shopino.product.repair;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.File;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingProductRepairNewHolder;
import sk.norririx.shopino.databinding.ProductRepairNewAdminBinding;
import sk.norririx.shopino.product.nut_val.ProductNutValEditorActivity;
import sk.norririx.shopino.service.I_SetDataMap;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ProdcutRepairNewAdmin extends StateActivity<ProdcutRepairNewAdmin.SaveState> implements View.OnClickListener {
    
    private final int LAYOUT_ID = R.layout.product_repair_new_admin;
    private ProductRepairNewAdminBinding binding;

    /**
     * Wraps the EAN in a new SaveState, so the screen always starts with an empty holder that
     * carries only that EAN. FLAG_ACTIVITY_NEW_TASK is needed when the intent is started from a
     * context that is not an activity.
     */
    public static Intent buildIntent(String ean, Context context) {
        Intent out = newInstance(context, ProdcutRepairNewAdmin.class, new SaveState(ean));
        out.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return out;
    }

    /**
     * Convenience launcher for callers that have any Context and need no result back.
     */
    public static void start(String ean, Context context) {

        context.startActivity(buildIntent(ean, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // The holder comes from SaveState, so after a restore the views show the saved values
        // instead of an empty form.
        binding.setBItem(getArgs().item);
        binding.setCallback(this);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only in onCreate, so the preview follows imgProduct after
        // returning from the camera or crop screens.
        imgPreview();
    }

    private void imgPreview() {
        // 300 dp is converted to pixels for the current screen density, for example 600 px at
        // density 2.0, and is used as both width and height of a square preview.
        int imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                getResources().getDisplayMetrics());
        // The camera icon is set as the default image before loading imgProduct at the computed
        // size through the shared ImageLoader.
        binding.image.setDefaultImage(UtilRes.getDrawable(R.drawable.ic_camera_grey, this)).loadImage(imgSize, imgSize, getArgs().item.imgProduct,
                ImageLoader.get(this));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The bound holder is put back into the state before the superclass runs, so the state
        // saved there holds the current values.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to true; only the default branch defers to the superclass and returns its
        // answer.
        boolean handled = true;

        switch (item.getItemId()) {
            // Both the platform home id and the app's own home id close the screen without
            // uploading.
            case android.R.id.home:
            case R.id.home:
                finish();
                break;
            case R.id.action_done:
                upload();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void upload() {
        // The request must carry what is bound now, so the holder is taken from the binding first.
        getArgs().item = binding.getBItem();
        // The application context is used because the request may outlive this activity.
        Context context = getApplicationContext();
        // The stored user info is wrapped in an AuthHolder to authenticate the request.
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        RequesterTaskGson<I_SetDataMap> request = RequesterTaskGson.get(
                "https://service.example/Client.ashx", I_SetDataMap.class, context);
        request.setActionType("set_data");
        request.setAuth(new AuthHolder(uHolder));
        // The body is the holder's buildOutput wrapped by O_SetData.buildTar with the fixed
        // arguments shown, serialised to a string.
        request.setJsonOutput(O_SetData.buildTar(
                "0001004", "", getArgs().item.buildOutput()).toString());
        request.setShowLog(true);
        // Both callbacks post their work with runOnUiThread, so toasts and finish run on the UI
        // thread whichever thread reports the result.
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_SetDataMap>() {
            @Override
            public void onOK(final RequesterTaskGson<I_SetDataMap> task) {
                try {
                    ProdcutRepairNewAdmin.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The key returned by the server ties the photo upload to the record
                            // just saved.
                            String pk = task.getItem().getPK();
                            // A photo is queued only when one was taken. It goes through
                            // SyncService as a separate file upload that can finish after this
                            // screen has closed.
                            if (getArgs().item.imgProduct!=null)
                                SyncService.run(task.getContext(),
                                        new RequesterTaskFileUpload.FileUploadConfig(pk, "SHOPINO-PROD-PHOTO-CLIENT", new File(getArgs().item.imgProduct))
                                );

                            // Success shows a toast and closes the screen; the photo upload
                            // continues in SyncService.
                            UtilsToast.showToast(ProdcutRepairNewAdmin.this, R.string.product_inventarized);
                            ProdcutRepairNewAdmin.this.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErr(RequesterTaskGson<I_SetDataMap> task, final String err) {
                try {
                    ProdcutRepairNewAdmin.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The server's error text is shown and the screen stays open, so the
                            // user can correct the form and press done again.
                            UtilsToast.showToast(ProdcutRepairNewAdmin.this, err);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Crop result. Success is RESULT_CROP_OK, not RESULT_OK, and only then is imgProduct
            // replaced.
            case CropActivity.REQUEST_CODE:
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    // Only the absolute path is stored. imgPreview is called at once so the new
                    // photo shows without waiting for the next resume.
                    getArgs().item.imgProduct = CropActivity.getOriginFile(data).getAbsolutePath();
                    imgPreview();
                }
                break;
            case RequestCode.NUT_VAL:
                if (resultCode == RESULT_OK) {
                    try {
                        // If data is null, the call throws before NUT changes and the catch below
                        // swallows it. If the extra is missing, NUT becomes null, the next line
                        // throws and the binding is not refreshed.
                        getArgs().item.NUT = data.getStringExtra("data");
                        // The wrapping tags are stripped, so "<DATA>abc</DATA>" is stored as
                        // "abc".
                        getArgs().item.NUT = getArgs().item.NUT.replace("<DATA>", "").replace("</DATA>", "");
                        binding.setBItem(getArgs().item);
                        // Rebinding the same holder and executing pending bindings updates the
                        // views at once.
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case RequestCode.ALERGENS:
                if (resultCode == RESULT_OK) {
                    try {
                        // The allergen string is stored as returned, with no tag stripping, unlike
                        // NUT.
                        getArgs().item.ALERGENY = data.getStringExtra("data");
                        binding.setBItem(getArgs().item);
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Other request codes go to the superclass unchanged.
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onClick(View v) {
        // These views reach here because the binding got this activity as its callback in
        // onCreate.
        switch (v.getId()) {
            case R.id.alergensB:
                // false keeps the allergen screen from syncing by itself. Its result comes back
                // here under ALERGENS and is sent with the rest of the item.
                ProductRepairAlergensActivity.start(0, this, false, RequestCode.ALERGENS);
                break;
            case R.id.nutValValB:
                // Opens the nutrition editor with sync off, so its result returns under NUT_VAL
                // and travels with the item.
                ProductNutValEditorActivity.start(0, this, false, RequestCode.NUT_VAL);
                break;
            case R.id.image:
                takePic();
                break;

        }

    }

    private void takePic() {
        // The capture starts only when all three permissions are already granted. Otherwise they
        // are requested under code PERMISSION_STORAGE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            // CropActivity captures the photo, and its result comes back to onActivityResult under
            // CropActivity.REQUEST_CODE.
            CropActivity.startCapturePhoto(this);
        } else {


            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    RequestCode.PERMISSION_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == RequestCode.PERMISSION_STORAGE) {
            // All three results must be granted, in the order they were requested. A shorter
            // array, such as the empty one returned when the request is interrupted, counts as a
            // refusal.
            if (grantResults.length >= 3 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // takePic checks again and now starts the capture.
                takePic();
            } else {
                // Any refusal only shows a toast; the user has to tap the image again to retry.
                UtilsToast.showToast(ProdcutRepairNewAdmin.this, getString(R.string.err_permission_storage));
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * State that StateActivity carries from the launch intent and across restores. The no-arg
     * constructor gives an empty holder, and the EAN constructor also fills EAN.
     */
    protected static class SaveState extends StateObject {
        public BindingProductRepairNewHolder item;

        public SaveState(String ean) {
            this();
            this.item.EAN = ean;
        }

        public SaveState() {
            super();
            item = new BindingProductRepairNewHolder();
        }
    }
}
