/*
 * Scans barcodes and turns each one into a product lookup for a shopping list item. A code from
 * the reader goes to newCodeFound, which skips codes shorter than four characters and otherwise
 * calls fetchSK. A successful lookup stores the product in the PRODUCT provider and opens
 * NzoItemEditActivity. A failed lookup shows the error and may open
 * NzoScannerUnknownCodeRegDialog. The isLoading flag, together with the failure counter and code
 * history in SaveState, is shared by these callbacks and decides when resumeReader runs. The
 * scanner finishes itself when the editor or the manual registration returns RESULT_OK.
 */
package sk.norririx.shopino.menu.nz.nz_utils.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.BReaderActivitySearchBinding;
import sk.norririx.shopino.menu.nz.NzoFrameNZ;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.product_search.ProductSearchActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_Product;
import sk.norririx.shopino.service.O_Product;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class NzoScannerActivityV2 extends BarcodeBaseActivity<NzoScannerActivityV2.SaveState> {


    private BReaderActivitySearchBinding binding;
    /**
     * Set when a lookup starts and cleared by its callbacks or the editor hand-off; while it is
     * true, onResume does not restart the reader.
     */
    boolean isLoading = false;

    /**
     * Arguments and scan history that the base activity holds and returns through getArgs.
     */
    protected static class SaveState extends StateObject {
        /**
         * Counts failed lookups in a row. It is reset to 0 by a success, by a second failure on a
         * different code, by unknownCodeForceClosed and by request code 200.
         */
        int errCodeCounter = 0;
        /**
         * Every scanned code in order, including codes too short to look up. It is cleared only
         * after a successful lookup, and onErr compares its last two entries.
         */
        ArrayList<String> codes = new ArrayList<>();
        String pkInnerNZL;
        public int fragmentType;
        String uID;

        /**
         * The most recent scanned code, passed to the unknown-code dialog as the EAN.
         */
        public String lastData;

        public SaveState() {
        }

        public SaveState(String pkInnerNZL, int fragmentType, String uID) {
            this();
            this.pkInnerNZL = pkInnerNZL;
            this.fragmentType = fragmentType;
            this.uID = uID;

        }
    }


    /**
     * The Fragment variant sends the result back to the fragment under requestCode. The Activity
     * variant below starts the scanner without expecting a result.
     */
    public static void start(int requestCode, String pkInnerNZL, int fragmentType, String uID, Fragment fragment) {
        fragment.startActivityForResult(buildIntent(pkInnerNZL, fragmentType, uID, fragment.getActivity()), requestCode);
    }

    public static void start(String pkInnerNZL, int fragmentType, String uID, Activity activity) {
        activity.startActivity(buildIntent(pkInnerNZL, fragmentType, uID, activity));

    }

    /**
     * Called by NzoScannerUnknownCodeRegDialog when it is backed out of or destroyed without
     * dismissal. It clears the failure count and the loading flag and restarts the reader, so the
     * next failure counts from 1 again.
     */
    public void unknownCodeForceClosed() {
        getArgs().errCodeCounter = 0;
        isLoading = false;
        resumeReader();
    }

    @Override
    protected boolean validate(Result r) {
        return checkBasicValidation(r);
    }

    public static Intent buildIntent(String pkInnerNzl, int fragmentType, String uID, Context context) {
        return newInstance(context, NzoScannerActivityV2.class, new SaveState(pkInnerNzl, fragmentType, uID));
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b_reader_activity_search);
        binding.tv.setText(R.string.reed_bar_code);
        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A failure while toggling the flash is only printed, so it does not propagate
                    // out of the click.
                    binding.preview.toggleFlash();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.editB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to manual product search for the same list, passing fragmentType FAV as
                // a flag. The scanner then closes itself.
                ProductSearchActivity.start(getArgs().fragmentType == NzoFrameNZ.FrameTypeNzo.FAV, getArgs().pkInnerNZL, SPref.getInstance(NzoScannerActivityV2.this).getUserHolder().shopinoId, NzoScannerActivityV2.this);
                finish();
            }
        });
    }

    @Override
    protected BarcodeHelper buildHlper() {
        return new BarcodeHelper.Builder(binding.preview, this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }

    @Override
    protected void newCodeFound(BarcodeFormat format, String code) {
        // The code is recorded before the length check, so short codes also enter the history. A
        // trimmed code such as "123" resumes the reader with no request, while "1234" or longer
        // sets isLoading and starts fetchSK.
        getArgs().codes.add(code);
        getArgs().lastData = code;
        if (code.trim().length() < 4) {
            resumeReader();
            return;
        }
        isLoading = true;

        fetchSK(code);
    }


    protected boolean isReaderEnabledByState() {
        return !isLoading;
    }

    /**
     * Coming back from the editor, a dialog or the background restarts the reader only when no
     * lookup is pending.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isReaderEnabledByState()) {
            resumeReader();
        }
    }

    private void showMsg(String msg) {
        try {
            Toast toast = Toast.makeText(NzoScannerActivityV2.this, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();
        } catch (Exception e) {

        }
    }

    /**
     * Sends the EAN as a "product" action with the stored auth; the JSON body carries only the
     * EAN.
     */
    private void fetchSK(final String ean) {

        RequesterTaskGson<I_Product> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_Product.class, getApplicationContext());
        request.setActionType("product");
        request.setAuth(SPref.getInstance(this).getAuthHolder());
        request.setJsonOutput(O_Product.build((String) null, null, null, ean));
        request.setShowLog(true);

        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_Product>() {
            @Override
            public void onErr(RequesterTaskGson<I_Product> task, String error) {
                showMsg(error);
                // Each failure raises the counter. At 1 nothing else happens. At 2 the last two
                // codes are compared; the list holds at least two entries here, because each
                // failed lookup added its code first. Example: code A fails (1), then A fails
                // again (2), so the dialog opens. Code A fails, then B fails (2), so the count
                // resets to 0. Any value above 2 also resets to 0.
                getArgs().errCodeCounter++;
                switch (getArgs().errCodeCounter) {
                    case 2: {
                        // the same code failed twice in a row: offer manual registration
                        if (
                                getArgs().codes.get(getArgs().codes.size() - 1).equals(
                                        getArgs().codes.get(getArgs().codes.size() - 2))) {
                            NzoScannerUnknownCodeRegDialog.show(
                                    getArgs().fragmentType,
                                    getArgs().pkInnerNZL,
                                    getArgs().lastData,
                                    getArgs().uID,
                                    getSupportFragmentManager()
                            );
                            // Returning here leaves isLoading true and skips resumeReader, so the
                            // reader stays paused until the dialog ends.
                            return;
                        } else {
                            getArgs().errCodeCounter = 0;
                        }
                        break;
                    }
                    case 1:
                    case 0:
                        break;
                    default:
                        getArgs().errCodeCounter = 0;

                }
                isLoading = false;
                try {
                    // Errors from resumeReader are printed, not thrown, inside the network
                    // callback.
                    resumeReader();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOK(RequesterTaskGson<I_Product> task) {
                try {
                    // On success the history and count are cleared, the product row is cached in
                    // the PRODUCT provider, and the editor opens. If any step throws, the loading
                    // flag is cleared and scanning resumes instead.
                    getArgs().codes.clear();
                    getArgs().errCodeCounter = 0;
                    task.getContext().getContentResolver().insert(Contract.PRODUCT.buildMainUri(), task.getItem().ProductInfo.buildContentValues());
                    showProductDialog(ean, task.getItem());
                } catch (Exception e) {
                    e.printStackTrace();
                    isLoading = false;
                    resumeReader();
                }
            }
        });

    }

    /**
     * Clears isLoading before the editor opens, so if the editor returns without RESULT_OK,
     * onResume restarts the reader. The editor's result comes back under NZO_SCANNER.
     */
    private void showProductDialog(String ean, I_Product product) {
        isLoading = false;
        NzoItemEditActivity.startScanner(getArgs().fragmentType == NzoFrameNZ.FrameTypeNzo.FAV, getArgs().pkInnerNZL, ean, product, RequestCode.NZO_SCANNER, NzoScannerActivityV2.this);
    }

    /**
     * Reads the item that NzoScannerDialog puts into its RESULT_OK intent under "data".
     */
    public static BindingNZ_O getNZO(Intent data) {
        return (BindingNZ_O) data.getSerializableExtra("data");
    }

    /**
     * A missing extra counts as a new item.
     */
    public static boolean isNewNZO(Intent data) {
        return data.getBooleanExtra("isNewNzo", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        switch (requestCode) {

            // Request code 200 only clears the failure count and the loading flag; the onResume
            // that follows onActivityResult then restarts the reader.
            case 200:
                LogLine.write();

                getArgs().errCodeCounter = 0;
                isLoading = false;
                break;
            // CAM_NZO is manual registration and NZO_SCANNER is the editor after a successful
            // lookup. Only RESULT_OK closes the scanner; otherwise it stays open.
            case RequestCode.CAM_NZO:
            case RequestCode.NZO_SCANNER:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

        }
    }
}
