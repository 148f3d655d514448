/*
 * Handles activity recognition results. When the most probable activity is in a vehicle or
 * running, it starts one GpsHandlerService run. The static flag, guarded by syncObj, blocks
 * further starts until GpsHandlerService connects and clears it. The same getPI intent is used to
 * request and to remove activity updates.
 */
package sk.norririx.lochandler.handler_services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import sk.norririx.lochandler.LH_RequestCode;

public class ActivityRecognitionService extends IntentService {

    /**
     * This lock is shared with GpsHandlerService.onConnected, which resets the flag while holding
     * it.
     */
    public static final Object syncObj = new Object();
    public static boolean isRecognitionLocked = false;

    public static PendingIntent getPI(int locationType, Context context) {
        Intent gpsH = new Intent(context, ActivityRecognitionService.class);
        gpsH.putExtra("LocationType", locationType);

        // The fixed request code makes every call match the same pending intent, and
        // FLAG_UPDATE_CURRENT swaps in the newest extras.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                LH_RequestCode.Gps.ACTIVIY_RECOGNITION,
                gpsH,
                PendingIntent.FLAG_UPDATE_CURRENT);

        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getService(
                    context,
                    LH_RequestCode.Gps.ACTIVIY_RECOGNITION,
                    gpsH,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return pendingIntent;
    }


    public ActivityRecognitionService() {
        super(ActivityRecognitionService.class.getSimpleName());
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        int type = result.getMostProbableActivity().getType();
        // Every other activity type is ignored.
        switch (type) {
            case DetectedActivity.IN_VEHICLE:
            case DetectedActivity.RUNNING: {
                // only one location request until GpsHandlerService reconnects and unlocks
                synchronized (syncObj) {
                    if (!isRecognitionLocked) {
                        isRecognitionLocked = true;

                        try {
                            // Type 0 is GpsHandlerService.LocationType.GPS.
                            GpsHandlerService.getPI(0, this).send();
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
    }


}
