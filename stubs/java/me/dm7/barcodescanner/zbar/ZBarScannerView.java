// Stand-in for me.dm7.barcodescanner.zbar.ZBarScannerView (barcodescanner zbar), whose native decoder does not load here.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A dark area where the camera picture would be. A code reaches it through scan(); while the
 * camera and its preview run, the registered ResultHandler gets it and the preview stops until
 * resumeCameraPreview.
 */
public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean cameraStarted;
    private boolean previewRunning;

    public ZBarScannerView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        cameraStarted = true;
        previewRunning = true;
    }

    public void stopCamera() {
        cameraStarted = false;
        previewRunning = false;
    }

    public void stopCameraPreview() {
        previewRunning = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        previewRunning = cameraStarted;
    }

    /**
     * There is no camera, so there is no flash to switch.
     */
    public void toggleFlash() {
    }

    /**
     * The camera sees a code. Returns false when nobody got it: camera or preview stopped, or no
     * handler registered.
     */
    public boolean scan(String contents, BarcodeFormat format) {
        if (!previewRunning || resultHandler == null) {
            return false;
        }
        previewRunning = false;
        resultHandler.handleResult(new Result(contents, format));
        return true;
    }
}
