/*
 * Lets a regular user enter a new product for a scanned EAN, with a product photo and a photo of
 * the nutrition values, and send it to the server. SaveState carries the EAN-seeded holder and a
 * photoProduct flag. The tapped photo button sets that flag before capture, and the crop result
 * reads it to choose which path field to fill. The done item posts the holder as a set_data
 * request. On success each taken photo is queued for upload under the returned key, and the screen
 * closes. buildIntent is its only launcher and sets no intent flags.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.File;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingProductRepairNewHolder;
import sk.norririx.shopino.databinding.ProductRepairNewUserBinding;
import sk.norririx.shopino.service.I_SetDataMap;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ProdcutRepairNewUser extends StateActivity<ProdcutRepairNewUser.SaveState> implements View.OnClickListener {
    private final int LAYOUT_ID = R.layout.product_repair_new_user;
    private ProductRepairNewUserBinding binding;


    /**
     * Wraps the EAN in a new SaveState, so the screen always starts with an empty holder and
     * photoProduct set to false.
     */
    public static Intent buildIntent(String ean, Context context) {
        return newInstance(context, ProdcutRepairNewUser.class, new SaveState(ean));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // Binding the holder from SaveState shows restored values after a configuration change.
        binding.setBItem(getArgs().item);
        binding.setCallback(this);
        setSupportActionBar(binding.toolbar);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The bound holder is put back before the superclass saves the state, so the restored
        // screen keeps entered values and photo paths.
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
        // Defaults to true; only unhandled items return the superclass answer.
        boolean handled = true;

        switch (item.getItemId()) {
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
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        RequesterTaskGson<I_SetDataMap> request = RequesterTaskGson.get(
                "https://service.example/Client.ashx", I_SetDataMap.class, context);
        request.setActionType("set_data");
        request.setAuth(new AuthHolder(uHolder));
        // The body is the holder's buildOutput wrapped by O_SetData.buildTar with the fixed
        // arguments shown.
        request.setJsonOutput(O_SetData.buildTar(
                "0001004", "", getArgs().item.buildOutput()).toString());
        request.setShowLog(true);
        // Both callbacks post their work with runOnUiThread, so toasts and finish run on the UI
        // thread.
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_SetDataMap>() {
            @Override
            public void onOK(final RequesterTaskGson<I_SetDataMap> task) {
                try {
                    ProdcutRepairNewUser.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The returned key links both photo uploads to the saved record.
                            String pk = task.getItem().getPK();
                            if (getArgs().item.imgProduct!=null)
                                SyncService.run(task.getContext(),
                                        new RequesterTaskFileUpload.FileUploadConfig(pk, "SHOPINO-PROD-PHOTO-CLIENT", new File(getArgs().item.imgProduct))
                                );
                            // The nutrition photo is queued the same way as the product photo,
                            // with the same key and upload type, so with both photos taken two
                            // uploads are queued.
                            if (getArgs().item.imgNut!=null)
                                SyncService.run(task.getContext(),
                                        new RequesterTaskFileUpload.FileUploadConfig(pk, "SHOPINO-PROD-PHOTO-CLIENT", new File(getArgs().item.imgNut))
                                );

                            // Closing happens only on success; the uploads continue in
                            // SyncService.
                            UtilsToast.showToast(ProdcutRepairNewUser.this, R.string.product_inventarized);
                            ProdcutRepairNewUser.this.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErr(RequesterTaskGson<I_SetDataMap> task, final String err) {
                try {
                    ProdcutRepairNewUser.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The error text is shown and the form stays open, so the user can
                            // retry.
                            UtilsToast.showToast(ProdcutRepairNewUser.this, err);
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
            case CropActivity.REQUEST_CODE:
                // Crop result. Success is RESULT_CROP_OK, not RESULT_OK. photoProduct, set before
                // the capture, decides which field gets the file.
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    // The flag was set by onClick just before the capture, and it is kept in
                    // SaveState so it survives while the camera screen is in front.
                    if (getArgs().photoProduct)
                        getArgs().item.imgProduct = CropActivity.getOriginFile(data).getAbsolutePath();
                    else
                        getArgs().item.imgNut = CropActivity.getOriginFile(data).getAbsolutePath();
                    binding.setBItem(getArgs().item);
                    // notifyChange refreshes every bound field, so the photo that was just set is
                    // shown.
                    binding.notifyChange();
                    LogLine.write(getArgs().item);
                } else {
                    // A cancelled or failed crop leaves both paths unchanged and only writes a log
                    // line.
                    LogLine.write();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.productPhoto:
                // The flag has to be set before takePic, because the crop result arrives later and
                // reads it to pick the field.
                getArgs().photoProduct = true;
                takePic();
                break;
            case R.id.nutValPhoto:
                getArgs().photoProduct = false;
                takePic();
                break;
        }

    }

    private void takePic() {
        // The capture starts only when all three permissions are already granted; otherwise they
        // are requested under PERMISSION_STORAGE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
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
            // All three grants must be present in request order; a shorter array counts as a
            // refusal.
            if (grantResults.length >= 3 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // Retries the capture, keeping the photoProduct value set by the original tap.
                takePic();
            } else {
                UtilsToast.showToast(ProdcutRepairNewUser.this, getString(R.string.err_permission_storage));
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * State that StateActivity carries across launch and restore.
     */
    protected static class SaveState extends StateObject {
        // true when the next captured photo is the product photo, false for the nutrition values photo
        boolean photoProduct = false;
        public BindingProductRepairNewHolder item;

        /**
         * Sets EAN on the holder the no-arg constructor created, so item is never null here.
         */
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
