package sk.norririx.shopino.menu.zoom;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import java.io.IOException;
import java.util.List;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.ZoomActivityBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Magnifier: the preview of the back camera with a zoom slider and a torch button.
 */
public class ZoomActivity extends BaseStateActivity<ZoomActivity.SaveState> implements SurfaceHolder.Callback,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private static final int CAMERA_ID = 0;
    private final int LAYOUT_ID = R.layout.zoom_activity;
    private ZoomActivityBinding binding;
    private Camera camera;
    private boolean surfaceReady = false;

    public static void start(Activity context) {
        context.startActivity(newInstance(context, ZoomActivity.class, new SaveState()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.mi_zoom);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.setCallback(this);
        binding.slider.setOnSeekBarChangeListener(this);
        binding.surface.getHolder().addCallback(this);

        // The answer arrives in onRequestPermissionsResult, which opens the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 60);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 60) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                UtilsToast.showToast(this, getString(R.string.err_permission_cam_zoom));
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the camera once, restores zoom and torch from the state and starts the preview if the
     * surface is already there.
     */
    private void openCamera() {
        if (camera != null) return;
        try {
            camera = Camera.getNumberOfCameras() > 0 ? Camera.open(CAMERA_ID) : null;
        } catch (Exception e) {
            // the camera is missing or taken by another app
            e.printStackTrace();
        }
        if (camera == null) {
            UtilsToast.showToast(this, getString(R.string.err_no_camera));
            finish();
            return;
        }
        // The preview turns with the screen, as the camera sensor is mounted at its own angle.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(CAMERA_ID, info);
        int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);

        Camera.Parameters params = camera.getParameters();
        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        if (params.isZoomSupported()) {
            binding.slider.setMax(params.getMaxZoom());
            getArgs().zoom = Math.min(getArgs().zoom, params.getMaxZoom());
            params.setZoom(getArgs().zoom);
            binding.slider.setProgress(getArgs().zoom);
            binding.slider.setEnabled(true);
        } else {
            binding.slider.setEnabled(false);
        }
        binding.flash.setVisibility(isTorchSupported(params) ? View.VISIBLE : View.GONE);
        if (isTorchSupported(params)) {
            params.setFlashMode(getArgs().flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
        camera.setParameters(params);

        if (surfaceReady) startPreview(binding.surface.getHolder());
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private static boolean isTorchSupported(Camera.Parameters params) {
        List<String> flashModes = params.getSupportedFlashModes();
        return flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //region surface
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
    //endregion

    //region zoom slider
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && camera != null) {
            getArgs().zoom = progress;
            Camera.Parameters params = camera.getParameters();
            params.setZoom(progress);
            camera.setParameters(params);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    //endregion

    /**
     * The flash button switches the torch.
     */
    @Override
    public void onClick(View v) {
        if (camera != null) {
            getArgs().flash = !getArgs().flash;
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(getArgs().flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        }
    }

    protected static class SaveState extends StateObject {
        int zoom;
        boolean flash;

        public SaveState() {
        }
    }
}
