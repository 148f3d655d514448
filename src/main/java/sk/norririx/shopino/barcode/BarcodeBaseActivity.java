/*
 * Base activity for barcode screens, built on BarcodeHelper. onCreate calls the subclass's init
 * and then buildHlper, so the helper can use views that init created. Scans from the helper arrive
 * in onNewBarcode, are filtered by validate and passed to newCodeFound. The activity forwards
 * lifecycle and permission results to the helper, and pauseReader and resumeReader delegate to it.
 */
package sk.norririx.shopino.barcode;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.BaseStateActivity;

import tk.velsato.android.v2.StateObject;

public abstract class BarcodeBaseActivity<A extends StateObject> extends BaseStateActivity<A> implements BarcodeHelper.OnNewBarcodeCallback {

    private BarcodeHelper bHelper;


    @Override
    public void onCreate(Bundle saveState) {
        super.onCreate(saveState);
        // init must come first, because subclasses build the helper from views that init sets up.
        init(saveState);
        bHelper = buildHlper();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void pauseReader() {
        bHelper.pause();
    }

    public void resumeReader() {
        // Registers this activity as the callback again, then restarts the camera and the preview.
        bHelper.resume(BarcodeBaseActivity.this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            // The helper's boolean result is ignored. Any exception is logged to Crashlytics
            // instead of crashing the activity.
            bHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reattaches the result handler and starts the camera each time the activity returns to
        // the foreground.
        bHelper.onResume();
    }

    @Override
    public boolean onNewBarcode(Result result) {
        // Returns true only when the subclass accepted the result and newCodeFound has run.
        if (validate(result)) {
            newCodeFound(result.getBarcodeFormat(), result.getContents());
            return true;
        }
        return false;
    }

    public boolean checkBasicValidation(Result result) {
        return result != null
                && result.getBarcodeFormat() != null
                && !result.getContents().startsWith("http");

    }


    protected abstract BarcodeHelper buildHlper();

    protected abstract void init(Bundle saveState);

    protected abstract void newCodeFound(BarcodeFormat barcodeFormat, String code);

    protected abstract boolean validate(Result result);
}
