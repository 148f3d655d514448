/*
 * Scans a barcode and registers it as a new EAN for one product. The product's KOD_ID travels in
 * SaveState. Scanning and validation are driven by BarcodeBaseActivity through the init,
 * buildHlper, validate and newCodeFound hooks. Each accepted code is sent as a "set_data" request.
 * Success returns RESULT_OK with the product id in "INT_KOD" and closes the screen. Failure shows
 * a dialog that either resumes scanning or leaves.
 */
package sk.norririx.shopino.product;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.databinding.BReaderActivityV2Binding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequestInput;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public final class ProductRegisterEanActivity extends BarcodeBaseActivity<ProductRegisterEanActivity.SaveState> {
    private static final String TAG = "Barcode-reader";
    private BReaderActivityV2Binding binding;
    BarcodeHelper bHelper;
    /**
     * Starts the scanner without expecting a result.
     */
    public static void start(int kodID, FragmentActivity context) {
        Intent intent = newInstance(context, ProductRegisterEanActivity.class, new SaveState(kodID));
        context.startActivity(intent);
    }

    /**
     * Starts the scanner for a result; on success the caller's onActivityResult receives RESULT_OK
     * with "INT_KOD".
     */
    public static void start(int kodID, Fragment fragment, int requestCode) {
        Intent intent = newInstance(fragment.getActivity(), ProductRegisterEanActivity.class, new SaveState(kodID));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init(Bundle saveState) {
        // Sets the content view and the scan prompt. Any exception from toggling the flash is only
        // printed, so the scanner stays open.
        binding = DataBindingUtil.setContentView(this, R.layout.b_reader_activity_v2);
        binding.tv.setText(R.string.reed_cc_code);
        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    binding.preview.toggleFlash();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected BarcodeHelper buildHlper() {
        // Uses binding.preview, so it depends on init having already set the content view. Because
        // the reader pauses after handling a code, a failed request must call resumeReader before
        // another code can be read.
        return new BarcodeHelper.Builder(binding.preview, ProductRegisterEanActivity.this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }


    @Override
    protected boolean validate(Result barcode) {
        // Only the base class's basic checks decide whether a scanned code is accepted.
        return ProductRegisterEanActivity.this.checkBasicValidation(barcode);
    }

    @Override
    protected void newCodeFound(BarcodeFormat format, String rawValue) {
        final Context ctx = getApplicationContext();
        UserInfoHolder uHolder = SPref.getInstance(ctx).getUserHolder();
        RequesterTaskGson<RequestInput> request = RequesterTaskGson.get("https://service.example/Client.ashx", RequestInput.class, ctx);
        request.setActionType("set_data");
        request.setAuth(new AuthHolder(uHolder));
        // The body combines the product id with the raw scanned text; the barcode format is not
        // sent.
        request.setJsonOutput(O_SetData.buildProdunctNewEan(getArgs().kodID, rawValue).toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<RequestInput>() {
            @Override
            public void onOK(final RequesterTaskGson<RequestInput> task) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UtilsToast.showToast(ctx, R.string.rean_register_ok);
                        // The returned intent carries the product id back so the caller knows
                        // which product received the EAN.
                        Intent result = new Intent();
                        result.putExtra("INT_KOD", getArgs().kodID);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }
                });
            }

            @Override
            public void onErr(RequesterTaskGson<RequestInput> task, final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled, so the user must choose. Repeat resumes
                        // the paused reader. Back finishes without calling setResult, so a caller
                        // started for a result gets the default cancelled result.
                        new AlertDialog.Builder(ProductRegisterEanActivity.this)
                                .setMessage(err)
                                .setCancelable(false)
                                .setPositiveButton(R.string.repeat, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        resumeReader();
                                    }
                                })
                                .setNeutralButton(R.string.d_back, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                });

                // These log calls run on the callback's thread right away, without waiting for the
                // posted dialog.
                LogLine.write(err);
                LogLine.write(task.getItem());
            }
        });
    }

    protected static class SaveState extends StateObject {
        /**
         * Id of the product the scanned EAN is registered to.
         */
        private int kodID;

        public SaveState() {
        }

        public SaveState(int KOD_ID) {
            this();
            this.kodID = KOD_ID;
        }

    }
}
