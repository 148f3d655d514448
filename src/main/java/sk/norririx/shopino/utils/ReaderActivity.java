/*
 * Base for screens that scan codes with a ZBar camera view and hand each read to a subclass.
 * onResume asks for camera permission when it is missing, then attaches the activity as result
 * handler and starts or stops the camera as isReaderEnabledByState() says; onPause always stops
 * it. Each non-empty result is trimmed, upper-cased and passed to handleDocData(), and scanning
 * resumes unless the subclass accepts it. A refused permission shows one warning that offers a new
 * request or closes the screen.
 */
package sk.norririx.shopino.utils;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.databinding.BReaderActivityBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

@Deprecated
public abstract class ReaderActivity<T extends StateObject> extends BaseStateActivity<T> implements ZBarScannerView.ResultHandler {


    /**
     * Inflated in onCreate; every scanner call goes through binding.scannerV.
     */
    protected BReaderActivityBinding binding;

    /**
     * Time of the last accepted code, used for the 500 ms duplicate window.
     */
    private long lastQRTime = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.b_reader_activity);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request returns early without starting the camera, and
            // onRequestPermissionsResult handles the answer. Once showDialog is false the request
            // is skipped and the scanner is started anyway.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && showDialog) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, RequestCode.PERMISSION);
                return;
            }
        }
        binding.scannerV.setResultHandler(this);
        envokeScanner(isReaderEnabledByState());
    }

    @Override
    protected void onPause() {
        // The camera is released and the handler cleared before super.onPause, so no result
        // arrives while paused.
        envokeScanner(false);
        binding.scannerV.setResultHandler(null);
        super.onPause();
    }

    @Override
    public void handleResult(Result rawResult) {
        String qrCode = rawResult.getContents();
        LogLine.write(qrCode);
        if (TextUtils.isEmpty(qrCode)) {
            envokeScanner(true);
        } else {
            // Example: a code accepted at t=1000 ms blocks reads until t=1500; a read at 1400 only
            // restarts scanning.
            if (lastQRTime + 500 > System.currentTimeMillis()) {//fix eliminate dublicate read in last 500ms from last read
                envokeScanner(true);
            } else {
                qrCode = qrCode.trim().toUpperCase();
                // false means the code was rejected and scanning resumes; true records the time
                // and leaves any restart to the subclass.
                if (!handleDocData(qrCode)) {
                    envokeScanner(true);
                } else {
                    lastQRTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Camera errors are swallowed, so start or stop can be called in any state.
     */
    protected void envokeScanner(boolean start) {
        try {
            if (start) {
                binding.scannerV.startCamera();
                binding.scannerV.resumeCameraPreview(this);
            } else {
                binding.scannerV.stopCameraPreview();
                binding.scannerV.stopCamera();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * --------------------------------------------------------------------------------------------
     * ...........................QR CODE PERMISSION CONTROL
     */
    boolean showDialog = true;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // PERMISSION matches the request in onResume. A refusal or an empty result (index error
            // caught) shows the warning once, offering a new request or finish().
            case RequestCode.PERMISSION: {
                try {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        throw new RuntimeException();
                    }
                    try {
                        // On a grant, only the result handler is attached here.
                        binding.scannerV.setResultHandler(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    AlertDialog.Builder b = new AlertDialog.Builder(ReaderActivity.this);
                    b.setTitle(R.string.warning)
                            .setMessage(R.string.err_permission_cam_reader)
                            .setPositiveButton(R.string.grant_access, new DialogInterface.OnClickListener() {
                                @Override
                                @RequiresApi(api = Build.VERSION_CODES.M)
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, RequestCode.PERMISSION);

                                }
                            })
                            .setNegativeButton(R.string.revoke_access, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });

                    // The flag shows the warning at most once per activity instance and also stops
                    // onResume from asking again.
                    if (showDialog) {
                        showDialog = false;
                        b.show();
                    }
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Read in onResume to decide whether the camera runs.
     */
    protected abstract boolean isReaderEnabledByState();

    /**
     * Returns true when the code was handled; the scanner then stays as the subclass left it.
     */
    protected abstract boolean handleDocData(String data);
}
