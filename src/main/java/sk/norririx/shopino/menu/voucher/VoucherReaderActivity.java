/*
 * Scans a barcode with the camera and looks the code up on the server as a voucher. When the base
 * reader reports a code, newCodeFound skips values whose trimmed length is under four; otherwise
 * it starts a fetch with the code as the SKRATKA parameter. The fetch callbacks clear isLoading.
 * They then either store and open the first returned voucher, or show a toast and resume scanning.
 * isLoading and the saved dialog flag together decide whether onResume restarts the reader and how
 * the back key is handled.
 */
package sk.norririx.shopino.menu.voucher;

import android.app.PendingIntent;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.databinding.BReaderActivityV2Binding;
import sk.norririx.shopino.menu.voucher.detail.VoucherDetailActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelVOUCHER;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.OnDialogDismissCallback;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class VoucherReaderActivity extends BarcodeBaseActivity<VoucherReaderActivity.SaveState> implements OnDialogDismissCallback {

    private BReaderActivityV2Binding binding;


    /**
     * Set while a voucher lookup is running; it is a plain field on the activity, not part of
     * SaveState.
     */
    boolean isLoading = false;


    public static void start(Context context){
        context.startActivity(newInstance(context,VoucherReaderActivity.class, SaveState.class));
    }

    @Override
    protected boolean validate(Result barcode) {
        return checkBasicValidation(barcode);
    }

    @Override
    public void onDialogDismiss() {
        // Clears the flag before resuming, so onResume and onBackPressed no longer treat a dialog
        // as open.
        getArgs().isDialogOppened=false;
        resumeReader();
    }

    @Override
    protected void init(Bundle saveState) {
        this.binding= DataBindingUtil.setContentView(this, R.layout.b_reader_activity_v2);
        binding.tv.setText(R.string.reed_bar_code_of_voucher);
        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return new BarcodeHelper.Builder(binding.preview,this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();

    }

    @Override
    protected void newCodeFound(BarcodeFormat type, String data) {
        getArgs().lastData=data;
        // Short codes are dropped without a lookup; for example " 12 " trims to "12", length 2, so
        // scanning just resumes.
        if (data.trim().length()<4){
            resumeReader();
            return;
        }
        // Set before the fetch starts, so onResume does not restart the reader while the request
        // is pending.
        isLoading=true;
        checkVoucher(getArgs().lastData);
    }



    private void checkVoucher(String ean)  {
        final Context ctx=getApplicationContext();
        final FetcherBase<ModelVOUCHER> task = new FetcherBase<ModelVOUCHER>(
                "VOUCHER-REG",
                ModelVOUCHER.class,
                ctx, new FetcherBase.OnFetchFinishCallback<ModelVOUCHER>() {
            @Override
            public void onFetchFinishOK(String type, final ArrayList<ModelVOUCHER> items) {
                // The result is handled inside a Runnable passed to UtilThread.fg, which touches
                // isLoading, toasts and the reader.
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        isLoading=false;
                        try {
                            if (!items.isEmpty()){
                                // Only the first returned voucher is shown; any further items are
                                // ignored.
                                showVoucher(ctx,items.get(0));
                            }else{
                                UtilsToast.showToast(VoucherReaderActivity.this,"Kupon sa nenaziel");
                                resumeReader();
                            }

                        } catch (Exception e) {
                            // Any exception from showVoucher, including a cancelled PendingIntent,
                            // ends here with a generic toast and resumes scanning.
                            UtilsToast.showToast(VoucherReaderActivity.this,"VOUCHER REG ERR");
                            e.printStackTrace();
                            resumeReader();
                        }
                    }
                });
            }

            @Override
            public void onFetchFinishERR(String type, final String err) {
                LogLine.write(err);
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        isLoading=false;
                        UtilsToast.showToast(VoucherReaderActivity.this,err);
                        resumeReader();
                    }
                });
            }
        }) {
            // fetched vouchers are stored in showVoucher, not by the fetcher
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // The stored lastData is sent as is, untrimmed, even though the length check used the
        // trimmed value.
        task.addParam("SKRATKA",ean);
        // Authenticates with the user holder kept in SPref.
        task.fetch(new AuthHolder(SPref.getInstance(ctx).getUserHolder()));

    }

    private void showVoucher(Context ctx,ModelVOUCHER modelVOUCHER) throws PendingIntent.CanceledException {
        // The voucher row is written into the local VOUCHER table before its detail screen is
        // opened. FLAG_UPDATE_CURRENT reuses a pending intent with the same request code and
        // replaces its extras. The reader then finishes itself.
        getContentResolver().insert(Contract.VOUCHER.buildMainUri(),modelVOUCHER.buildContentValues());
        PendingIntent.getActivity(
                ctx,RequestCode.VOUCHER,
                VoucherDetailActivity.buildIntent(ctx,modelVOUCHER),PendingIntent.FLAG_UPDATE_CURRENT).send();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the camera only when no lookup is pending and no dialog is marked open.
        if (!isLoading&&!getArgs().isDialogOppened)
        resumeReader();
    }

    @Override
    public void onBackPressed() {
        // During a lookup or with a dialog open, back uses the default handling; otherwise the
        // reader is paused before the activity finishes.
        if (isLoading||getArgs().isDialogOppened)
            super.onBackPressed();
        else {
            pauseReader();
            finish();
        }
    }

    /**
     * State reached through getArgs(): the last scanned code and whether a dialog is open.
     */
    protected static class SaveState extends StateObject{
        public String lastData;
        public boolean isDialogOppened;
    }
}
