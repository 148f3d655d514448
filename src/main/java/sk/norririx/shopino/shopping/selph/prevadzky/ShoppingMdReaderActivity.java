/*
 * Reads a store's code with the camera and starts a real self-service shopping there. Each code
 * found sets isLoading and sends VERIFY_SHOPPOINT_2 with the trimmed code as SPI. On success the
 * first store returned is saved into PREVADZKY. A new basket row is then written into KOSIK_L with
 * the store's fields and the nzPK given at start, ShoppingGpsHandlerActivity takes over and this
 * screen finishes. On an error, or a reply that cannot be used, a toast is shown and the reader
 * resumes. isLoading keeps onResume from restarting the reader while a request is running.
 */
package sk.norririx.shopino.shopping.selph.prevadzky;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.BReaderActivityV2Binding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.I_VerifiShoppoint;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.shopping.startup.ShoppingGpsHandlerActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Reads the code of the store the user stands in, verifies it with the server and starts a real
 * self-service shopping there (the till reads the basket at the end).
 */
public class ShoppingMdReaderActivity extends BarcodeBaseActivity<ShoppingMdReaderActivity.SaveState> {

    public static void start(String nzPK, Activity activity) {
        activity.startActivity(newInstance(activity, ShoppingMdReaderActivity.class, new SaveState(nzPK)));
    }

    private BReaderActivityV2Binding binding;

    /**
     * isLoading is set while the code is verified, so onResume does not restart the reader.
     */
    protected static class SaveState extends StateObject {
        public boolean isLoading = false;
        /**
         * Given at start and stored as the new basket's NZL_PODM.
         */
        String nzPK;

        public SaveState() {
        }

        public SaveState(String nzPK) {
            this();
            this.nzPK = nzPK;
        }
    }

    @Override
    protected boolean validate(Result barcode) {
        // Only the base class's basic check is applied; the store itself is verified by the
        // server.
        return checkBasicValidation(barcode);
    }

    @Override
    protected void init(Bundle saveState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b_reader_activity_v2);
        binding.tv.setText(R.string.read_qr);
        // The commit button is hidden because each code found is handled at once.
        binding.commitB.setVisibility(View.GONE);
        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flash failure is only printed, so the reader keeps running.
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
        // With pauseOnHandleBarcode the reader stops after each code, until resumeReader is called
        // on failure.
        return new BarcodeHelper.Builder(binding.preview, this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a check is running, a resume (for example after a permission dialog) must not
        // start reading a second code.
        if (!getArgs().isLoading) {
            resumeReader();
        }
    }

    @Override
    protected void newCodeFound(BarcodeFormat format, String data) {
        // Set before the request, so any resume until the reply leaves the reader paused.
        getArgs().isLoading = true;
        fetchMd(data.trim());
    }

    /**
     * The same check as a store picked in ShoppingMdFrame, with the read code as SPI.
     */
    private void fetchMd(final String code) {
        final Context ctx = getApplicationContext();
        O_GetData out = O_GetData.get("VERIFY_SHOPPOINT_2")
                .setUseIphoneObjectFormat()
                .addNParam("SPI", code);

        RequesterTaskGson<I_VerifiShoppoint> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_VerifiShoppoint.class, ctx);
        request.setActionType("get_data");
        // The request carries the user's stored auth.
        request.setAuth(SPref.getInstance(ctx).getAuthHolder());
        request.setJsonOutput(out.toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_VerifiShoppoint>() {
            @Override
            public void onErr(RequesterTaskGson<I_VerifiShoppoint> task, final String err) {
                // Requester callbacks are moved to the UI thread, because the toast and
                // resumeReader touch views; isLoading is cleared before the reader starts again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UtilsToast.showToast(ShoppingMdReaderActivity.this, err);
                        getArgs().isLoading = false;
                        resumeReader();
                    }
                });
            }

            @Override
            public void onOK(final RequesterTaskGson<I_VerifiShoppoint> task) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Uses the first store in Data. An empty or missing Data throws here
                            // and ends in the catch below.
                            BindingPREVADZKY prevadzka = Copy.hardCopy(task.getItem().Data.get(0), BindingPREVADZKY.class);
                            // The store is saved locally before the basket that refers to it is
                            // written.
                            getContentResolver().insert(Contract.PREVADZKY.buildMainUri(), task.getItem().Data.get(0).buildContentValues());
                            startShopping(prevadzka, code);
                        } catch (Exception e) {
                            UtilsToast.showToast(ShoppingMdReaderActivity.this, getString(R.string.err_server_md));
                            getArgs().isLoading = false;
                            resumeReader();
                        }
                    }
                });
            }
        });
    }

    /**
     * As ShoppingMdFrame, but the basket is a real one (IS_FAKE_NAKUP 0) bound to the read code
     * (MD_EAN, IS_QR_SHOPPING 1).
     */
    private void startShopping(BindingPREVADZKY prevadzka, String code) {
        ModelKOSIK_L kosikL = new ModelKOSIK_L("0001047");

        // MD takes the store's PREVADZKA and POI its PK.
        kosikL.MD = prevadzka.PREVADZKA;
        kosikL.POI = prevadzka.PK;
        kosikL.REG_ORDER = prevadzka.REG_ORDER;
        kosikL.SHOP = prevadzka.SHOP;
        kosikL.TITLE_NAME = prevadzka.NAZOV;
        // The real basket is not ordered by shelf, is not fake and is marked as a QR shopping,
        // with the read code kept in MD_EAN.
        kosikL.IS_ORDER_BY_REGAL = 0;
        kosikL.IS_FAKE_NAKUP = 0;
        kosikL.IS_QR_SHOPPING = 1;
        kosikL.MD_EAN = code;
        kosikL.NZL_PODM = getArgs().nzPK;
        // Stamped with the current time as the basket's last change.
        kosikL.setDATE_LAST_MODIF(System.currentTimeMillis());
        // The basket row is written before the next screen starts, so that screen can rely on it.
        getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), kosikL.buildContentValues());

        ShoppingGpsHandlerActivity.start(kosikL, this);
        // Finishing keeps the reader out of the back stack of the new shopping.
        finish();
    }
}
