/*
 * Wraps a ZBarScannerView and acts as its result handler, forwarding each decoded result to an
 * OnNewBarcodeCallback. It is created through Builder, which requires the activity itself to
 * implement that callback and stores the options. The constructor asks for camera permission if it
 * is missing, and the activity must forward the permission result to onRequestPermissionsResult.
 * pause() clears the callback and stops the camera, and resume() restores the callback and
 * restarts the camera and preview. Both methods synchronize on the helper.
 */
package sk.norririx.shopino.barcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class BarcodeHelper implements ZBarScannerView.ResultHandler {

    private static final String TAG = "BarcodeHelper";

    private static final int RC_HANDLE_GMS = 9001;
    private static final int RC_HANDLE_CAMERA_PERM = 10010;


    Builder builder;


    private BarcodeHelper(Builder builder) {
        this.builder = builder;
        // Checked at construction. The request is asynchronous, and its answer arrives in the
        // activity's onRequestPermissionsResult.
        int rc = ActivityCompat.checkSelfPermission(this.builder.activity, Manifest.permission.CAMERA);
        if (rc != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        }
    }


    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // RC_HANDLE_CAMERA_PERM lets onRequestPermissionsResult pick out this request's answer.
        ActivityCompat.requestPermissions(builder.activity, permissions, RC_HANDLE_CAMERA_PERM);

    }

    /**
     * Handles the result of the camera permission request.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     * @param requestCode  The request code of the permission request.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @return true if start reading
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Answers to other requests are left alone and report false.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            return false;
        }

        // Only the first result is checked, since only CAMERA is requested. An empty array, from
        // an interrupted request, counts as a refusal.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            return true;
        }
        if (builder.closeOnRefuseCameraPermisson) {
            // A refusal finishes the activity when the builder asked for that, which is the
            // default.
            builder.activity.finish();
        }
        return false;
    }

    @Override
    public void handleResult(Result rawResult) {
        // The callback is null after pause(), so a result arriving while paused is dropped and the
        // preview stays stopped. The callback's boolean return is ignored.
        if (builder.callback != null) {
            builder.callback.onNewBarcode(rawResult);
            // With stopOnHandleBarcode false, the preview restarts at once and scanning goes on
            // without resume().
            if (!builder.stopOnHandleBarcode) {
                builder.scanner.resumeCameraPreview(this);
            }
        }
    }

    public void onPause() {
        if (builder.scanner != null) {
            builder.scanner.stopCamera();
        }
    }

    public void onResume() {
        if (builder.scanner != null) {
            builder.scanner.setResultHandler(this);
            // Start camera on resume
            builder.scanner.startCamera();
        }
    }

    public void pause() {
        synchronized (this) {
            // The callback is cleared before the camera stops, so a late result is dropped rather
            // than delivered.
            builder.callback = null;
            builder.scanner.stopCamera();
        }
    }

    public void resume(OnNewBarcodeCallback callback) {
        synchronized (this) {
            // The callback is set before the preview resumes, so the first new result is
            // delivered.
            builder.callback = callback;
            builder.scanner.startCamera();
            builder.scanner.resumeCameraPreview(BarcodeHelper.this);
        }
    }


    public interface OnNewBarcodeCallback {
        boolean onNewBarcode(Result result);
    }

    public static class Builder {


        ZBarScannerView scanner;
        private AppCompatActivity activity;
        private boolean autoFocus = false;
        private boolean useFlash = false;
        /**
         * Defaults to true, so after a handled result the preview stays stopped until resume() is
         * called.
         */
        private boolean stopOnHandleBarcode = true;
        /**
         * Defaults to true, so a denied camera permission finishes the activity unless this is
         * turned off.
         */
        private boolean closeOnRefuseCameraPermisson = true;
        OnNewBarcodeCallback callback;

        public Builder(ZBarScannerView scanner, AppCompatActivity activity) {
            this.scanner = scanner;
            this.activity = activity;
            // Fails at construction when the activity is not an OnNewBarcodeCallback, since
            // results are always sent to the activity.
            if (!(activity instanceof OnNewBarcodeCallback)) {
                throw new RuntimeException("Activity must implement BarcodeHelper.OnNewBarcodeCallback");
            } else {
                callback = (OnNewBarcodeCallback) activity;
            }
        }

        public Builder autoFocus(boolean enable) {
            this.autoFocus = enable;
            return this;
        }

        public Builder useFlash(boolean enable) {
            this.useFlash = enable;
            return this;
        }

        public Builder closeOnRefuseCameraPermisson(boolean closeOnRefuseCameraPermisson) {
            this.closeOnRefuseCameraPermisson = closeOnRefuseCameraPermisson;
            return this;
        }

        public Builder pauseOnHandleBarcode(boolean pause) {
            this.stopOnHandleBarcode = pause;
            return this;
        }

        public BarcodeHelper build() {
            return new BarcodeHelper(this);
        }
    }
}
