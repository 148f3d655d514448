/*
 * Scans a cash-desk barcode and submits the current cart for that desk. newCodeFound ignores short
 * codes and passes the rest to sendObj. sendObj writes the code into the O_ObjL and posts it as a
 * send_cart request; on success it opens ShoppingSendActivity and closes this screen. The scanner
 * pauses after each barcode, so every path ends in resumeReader or finish. The isLoading flag in
 * SaveState stops onResume from restarting the camera while a request is pending.
 */
package sk.norririx.shopino.shopping.selph;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.databinding.BReaderActivityV2Binding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.service.requester.RequestInput;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.shopping.finish.ShoppingSendActivity;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class ShoppingResolvReaderActivity extends BarcodeBaseActivity<ShoppingResolvReaderActivity.SaveState> {

    public static void start(ModelKOSIK_L kosikL, O_ObjL obj, Context context) {
        context.startActivity(buildIntent(kosikL, obj, context));
    }

    public static Intent buildIntent(ModelKOSIK_L kosikL, O_ObjL obj, Context context) {
        return newInstance(context, ShoppingResolvReaderActivity.class, new SaveState(kosikL, obj));
    }


    private BReaderActivityV2Binding binding;

    /**
     * Arguments and run state of the screen, read back through getArgs(). isLoading is true from
     * the moment a code is sent until the request callback reports completion.
     */
    protected static class SaveState extends StateObject {
        public boolean isLoading = false;
        ModelKOSIK_L kosikL;
        O_ObjL obj;
        /**
         * Raw text of the most recently scanned code, stored before any length check.
         */
        public String lastEan;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL, O_ObjL obj) {
            this();
            this.kosikL = kosikL;
            this.obj = obj;
        }
    }

    @Override
    protected boolean validate(Result barcode) {
        return checkBasicValidation(barcode);
    }

    @Override
    protected void init(Bundle saveState) {
        // The layout is bound here because buildHlper reads binding.preview. The commit button is
        // hidden since a scan alone triggers submission.
        binding = DataBindingUtil.setContentView(this, R.layout.b_reader_activity_v2);
        binding.tv.setText(R.string.read_cashbox_code);
        binding.commitB.setVisibility(View.GONE);


        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the flash can throw when the camera is unavailable, so failures are
                // only printed and the screen keeps running.
                try {
                    binding.preview.toggleFlash();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected BarcodeHelper buildHlper() {
        // pauseOnHandleBarcode(true) stops scanning after each hit, which is why newCodeFound and
        // the request callback call resumeReader. Refusing the camera permission closes the
        // activity.
        return new BarcodeHelper.Builder(binding.preview, this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }


    @Override
    protected void newCodeFound(BarcodeFormat format, String data) {
        getArgs().lastEan = data;
        // Codes under five characters after trimming, for example " 123 " (3), are ignored and
        // scanning resumes without contacting the server.
        if (data.trim().length()< 5){
            resumeReader();
        }else {
            // Set before sending so that an onResume during the request does not restart the
            // scanner. onFinish clears it again.
            getArgs().isLoading = true;
            sendObj(data, getArgs().obj, getArgs().kosikL, new ResponseCallback() {
                @Override
                public void onFinish() {
                    getArgs().isLoading = false;
                    resumeReader();
                }
            }, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a request is in flight the reader stays paused and the callback resumes it
        // instead.
        if (!getArgs().isLoading) {
            resumeReader();
        }
    }

    /**
     * Static so it can be called with any FragmentActivity. It mutates obj by setting CashDeskId
     * and sends obj.toString() as the JSON body, with credentials from the stored user holder. UI
     * work in both callbacks is posted through runOnUiThread on context. callback may be null.
     */
    public static void sendObj(String data, final O_ObjL obj, final ModelKOSIK_L kosikL, final ResponseCallback callback, final FragmentActivity context) {
        obj.CashDeskId = data;
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();

        RequesterTaskGson<RequestInput> request = RequesterTaskGson.get("https://service.example/Client.ashx", RequestInput.class, context);
        request.setActionType("send_cart");
        request.setAuth(new AuthHolder(uHolder));
        request.setJsonOutput(obj.toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<RequestInput>() {
            @Override
            public void onErr(RequesterTaskGson<RequestInput> task, String err) {
                LogLine.write(err);
                LogLine.write(task.getItem());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(context)
                                .setTitle("Pocas spracovania sa naskytol problem")
                                .setMessage(err)
                                .setPositiveButton("Znovu nacitat kod pokladne", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The button and the dismiss listener both report
                                        // completion, so scanning resumes however the dialog
                                        // closes.
                                        if (callback != null) {
                                            callback.onFinish();
                                        }
                                    }
                                })
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        if (callback != null) {
                                            callback.onFinish();
                                        }
                                    }
                                })
                                .show();
                    }
                });
            }

            @Override
            public void onOK(RequesterTaskGson<RequestInput> task) {
                LogLine.write(task.getItem());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hands the server's parsed reply and the cart data to the next screen,
                        // then finishes this one, so isLoading is not cleared on success.
                        ShoppingSendActivity.start(obj, task.getItem(), kosikL, context);
                        context.finish();
                    }
                });
            }
        });
    }

    public interface ResponseCallback {
        void onFinish();
    }



}
