/*
 * Shows a camera preview that feeds frames to a barcode scanning processor once the camera
 * permission is held. onResume either builds and starts the camera source or asks for the missing
 * permission. The permission callback only builds the source and leaves starting it to onResume.
 * onPause stops the preview and onDestroy releases the source, so the source lasts across pauses
 * and is reused on resume.
 */
package sk.norririx.shopino;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sk.norririx.shopino.barcode.vision.BarcodeScanningProcessor;
import sk.norririx.shopino.barcode.vision.CameraSource;
import sk.norririx.shopino.databinding.TestBinding;

public class TestActivity extends AppCompatActivity {
    private final int LAYOUT_ID = R.layout.test;

    private static final String TAG = "TestActivity";
    private TestBinding binding;

    /**
     * Every permission the preview needs; both the check and the request loop over this list.
     */
    private final String[] permissions =
            new String[]{Manifest.permission.CAMERA};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,LAYOUT_ID);

    }



    /**
     * Requests only the permissions not yet granted, in one batch under PERMISSION_REQUESTS; when
     * all are already granted, nothing is asked.
     */
    private void getRuntimePermissions() {
        List<String> allNeededPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(this, permission)) {
                allNeededPermissions.add(permission);
            }
        }

        if (!allNeededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this, allNeededPermissions.toArray(new String[0]), PERMISSION_REQUESTS);
        }
    }


    /**
     * Keeps an existing source across resumes but attaches a fresh BarcodeScanningProcessor on
     * every call.
     */
    private void createCameraSource() {
        if (cameraSource == null) {
            cameraSource = new CameraSource(this, binding.overlayVision);
        }

        cameraSource.setMachineLearningFrameProcessor(new BarcodeScanningProcessor());
    }





    @Override
    protected void onResume() {
        super.onResume();

        if (allPermissionsGranted()) {
            createCameraSource();
            startCameraSource();
        } else {
            getRuntimePermissions();
        }
    }

    @Override
    protected void onPause() {
        // Only the preview stops here; the source itself is kept until onDestroy.
        super.onPause();
        binding.previewVision.stop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
        }
    }


    /**
     * On IOException the source is released and set to null, so the next createCameraSource builds
     * a new one instead of reusing the released one.
     */
    private void startCameraSource() {
        if (cameraSource != null) {
            try {
                binding.previewVision.start(cameraSource,binding.overlayVision);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }


    private static final int PERMISSION_REQUESTS = 1;

    private CameraSource cameraSource = null;

    private boolean allPermissionsGranted() {
        for (String permission : permissions) {
            if (!isPermissionGranted(this, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Permission granted: " + permission);
            return true;
        }
        Log.i(TAG, "Permission NOT granted: " + permission);
        return false;
    }

    /**
     * Ignores requestCode and the grant array and rechecks the permission list directly; it builds
     * the source but does not start it.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "Permission granted!");
        if (allPermissionsGranted()) {
            createCameraSource();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
