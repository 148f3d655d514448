/*
 * Scans barcodes with the camera and looks each code up on the server. A successful lookup stores
 * the product locally, sums its quantity on non-deleted NZ_O rows and opens ProductActivity. A
 * failed lookup shows a snackbar whose action runs onClick, which opens a dialog and starts the
 * admin or user repair screen depending on the user level. Scanning pauses after each code and is
 * resumed by every path that does not open ProductActivity. isLoading stops onResume from
 * restarting the reader while a request is running. pickPhoto, onActivityResult and uploadTask
 * form a chain: take a photo, check it, send a set_data request and hand the file to SyncService.
 */
package sk.norririx.shopino.menu.product_search;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.io.File;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.BReaderActivitySearchBinding;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.product.repair.ProdcutRepairNewAdmin;
import sk.norririx.shopino.product.repair.ProdcutRepairNewUser;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_Product;
import sk.norririx.shopino.service.I_SetDataMap;
import sk.norririx.shopino.service.O_Product;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.UtilThread;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ProductSearchReaderActivity extends BarcodeBaseActivity<ProductSearchReaderActivity.SaveState> implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }


    @Override
    protected boolean validate(Result barcode) {
        return checkBasicValidation(barcode);
    }

    public static Intent buildIntent(Context context) {
        return newInstance(context, ProductSearchReaderActivity.class, new SaveState());
    }

    private BReaderActivitySearchBinding binding;
    boolean isLoading = false;

    @Override
    protected void init(Bundle saveState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b_reader_activity_search);
        binding.tv.setText(R.string.reed_bar_code);
        // Switches to text search for the user's shopinoId and closes the scanner.
        binding.editB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSearchActivity.start(false, SPref.getInstance(ProductSearchReaderActivity.this).getUserHolder().shopinoId, ProductSearchReaderActivity.this);
                finish();
            }
        });

        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from toggling the flash is printed and ignored, so the button
                // cannot crash the screen.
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
        // With pauseOnHandleBarcode on, the preview stops after each code; the callbacks below
        // decide when resumeReader is called.
        return new BarcodeHelper.Builder(binding.preview, this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }

    @Override
    protected void newCodeFound(BarcodeFormat format, String data) {

        // The last code is kept in the arguments because the snackbar dialog shows it and both
        // repair screens receive it.
        getArgs().lastData = data;
        if (data.trim().length() < 4) {
            resumeReader();
        }
        // Marks a request as running so onResume leaves the reader paused until a callback clears
        // the flag.
        isLoading = true;

        fetchSK(data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from ProductActivity the flag is already false, so scanning restarts.
        if (!isLoading) {
            resumeReader();
        }
    }

    @Override
    public void onClick(View v) {
        // The reader stays paused while the dialog is open; cancel, dismiss and the back button
        // each resume it.
        pauseReader();

        String userLevel = SPref.getInstance(getApplicationContext()).getUserHolder().userLevel;

        // Level "A" starts the admin repair screen directly; every other level takes the
        // PendingIntent route below.
        if ("A".equals(userLevel) || "A".equals(userLevel)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.inventarize)
                    .setMessage(getArgs().lastData)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            resumeReader();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            resumeReader();
                        }
                    })
                    .setNeutralButton(R.string.d_back, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            resumeReader();
                        }
                    })
                    .setPositiveButton(R.string.inventarize, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The admin screen is started from the application context with the
                            // last scanned code.
                            ProdcutRepairNewAdmin.start(getArgs().lastData, getApplicationContext());
                        }
                    }).show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.inventarize)
                    .setMessage(getArgs().lastData)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            resumeReader();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            resumeReader();
                        }
                    })
                    .setNeutralButton(R.string.d_back, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            resumeReader();
                        }
                    })
                    .setPositiveButton(R.string.inventarize, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            UtilThread.fg(new Runnable() {
                                @Override
                                public void run() {

                                    Intent intent = ProdcutRepairNewUser.buildIntent(getArgs().lastData, getApplicationContext());

                                    try {
                                        // The user repair screen is launched in three tries. The
                                        // first sends a PendingIntent. If that is cancelled, it
                                        // retries after setFlags(FLAG_ACTIVITY_NEW_TASK), which
                                        // replaces any flags already on the intent. If that also
                                        // throws, it calls startActivity from this activity.
                                        PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT).send();
                                    } catch (PendingIntent.CanceledException e) {
                                        try {
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT).send();
                                        } catch (Exception eI) {
                                            try {
                                                startActivity(intent);
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                        }
                                    }


                                }
                            });
                        }
                    }).show();


        }

    }

    /**
     * The message and the photo path are saved in the arguments before the camera opens, because
     * onActivityResult and uploadTask read them later. If opening the camera fails, the user gets
     * a toast.
     */
    private void pickPhoto(String taksMsg) {

        try {
            getArgs().taskMsg = taksMsg;
            getArgs().imgPath = UtilsImage.takePic(this, 0b101000).getAbsolutePath();
        } catch (Exception e) {
            UtilsToast.showToast(this, R.string.err_cam_open);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same request code as in pickPhoto; any other code goes to the base class.
        if (requestCode == 0b101000) {

            File imgFile = new File(getArgs().imgPath);
            // A missing file or one of 100 bytes or less counts as no photo and is deleted; a
            // 101-byte file is uploaded.
            if (!imgFile.exists() || imgFile.length() <= 100) {
                try {
                    imgFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                uploadTask(imgFile);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void uploadTask(final File imgFile) {

        final Context context = getApplicationContext();
        final UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        // Sends a set_data request authenticated with the stored user. The body is built from the
        // saved task message.
        final RequesterTaskGson<I_SetDataMap> request = RequesterTaskGson.get("https://api.service.example/Client.ashx", I_SetDataMap.class, context);
        request.setActionType("set_data");
        request.setAuth(new AuthHolder(uHolder));
        request.setJsonOutput(O_SetData.buildTar("0001004", "", getArgs().taskMsg).toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_SetDataMap>() {
            @Override
            public void onOK(RequesterTaskGson<I_SetDataMap> task) {
                try {
                    // The PK in the response identifies the new server record. The photo is handed
                    // to SyncService under that PK with the SHOPINO-PROD-PHOTO-CLIENT label.
                    String pk = task.getItem().getPK();
                    SyncService.run(
                            task.getContext(),
                            new RequesterTaskFileUpload.FileUploadConfig(pk, "SHOPINO-PROD-PHOTO-CLIENT", imgFile)
                    );

                    // The toast and the reader restart are posted to the UI thread from the
                    // callback. Any exception in this block is only printed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(ProductSearchReaderActivity.this, R.string.product_inventarized);
                            resumeReader();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErr(RequesterTaskGson<I_SetDataMap> task, String err) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(ProductSearchReaderActivity.this, "SORRY NEPUDE");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Looks the scanned code up with a product request; the code is the fourth argument of
     * O_Product.build, and the other three are null.
     */
    private void fetchSK(String data) {
        final Context ctx = getApplicationContext();

        final RequesterTaskGson<I_Product> request = RequesterTaskGson.get("https://api.service.example/Client.ashx", I_Product.class, getApplicationContext());
        request.setActionType("product");
        request.setAuth(SPref.getInstance(this).getAuthHolder());
        request.setJsonOutput(O_Product.build((String) null, null, null, data));
        request.setShowLog(true);

        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_Product>() {
            @Override
            public void onErr(RequesterTaskGson<I_Product> task, final String err) {

                // The flag is cleared before posting. The snackbar shows the server's message and
                // its action calls this activity's onClick. The reader is resumed at the same
                // time.
                isLoading = false;

                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Snackbar.make(binding.getRoot(), err, Snackbar.LENGTH_LONG).setAction(R.string.inventarize, ProductSearchReaderActivity.this).show();
                            resumeReader();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOK(final RequesterTaskGson<I_Product> task) {

                try {

                    final BindingPRODUCT product = task.getItem().ProductInfo;
                    // Stores the returned product in the local PRODUCT table before the count is
                    // read.
                    ctx.getContentResolver().insert(Contract.PRODUCT.buildMainUri(), product.buildContentValues());

                    String counter = null;

                    // Adds up POCET on non-deleted NZ_O rows whose KOD_ID or EAN matches; rows
                    // with 2 and 3 give "5". With no matching rows SQL SUM returns NULL, so
                    // counter stays null.
                    Cursor cursor = getContentResolver().query(
                            Contract.NZ_O.buildMainUri(),
                            new String[]{"SUM(POCET)"},
                            "DELETED = 0 AND (KOD_ID=? OR EAN=?)",
                            new String[]{
                                    String.valueOf(product.KOD_ID),
                                    String.valueOf(product.EAN)
                            },
                            null);

                    if (cursor.moveToFirst()) {
                        counter = cursor.getString(0);
                    }
                    cursor.close();
                    // Cleared before ProductActivity opens, so onResume on return restarts
                    // scanning.
                    isLoading = false;

                    final String s = counter;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reader stays paused here; it restarts only when this activity
                            // resumes.
                            ProductActivity.start(
                                    null,
                                    null,
                                    0,
                                    s,
                                    null,
                                    String.valueOf(product.KOD_ID),
                                    task.getContext()

                            );
                        }
                    });
                } catch (Exception e) {
                    // Any failure while parsing, storing or counting clears the flag and resumes
                    // scanning without a message to the user.
                    e.printStackTrace();
                    isLoading = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resumeReader();
                        }
                    });
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Stops scanning before the activity finishes.
        pauseReader();
        finish();
    }


    /**
     * State kept through the StateObject base: the last scanned code plus the photo path and
     * message used by the photo upload chain.
     */
    protected static class SaveState extends StateObject {
        public String lastData;
        public String imgPath;
        public String taskMsg;

        public SaveState() {
        }

    }
}
