/*
 * A service that runs one location attempt at a time through the fused location API, with the type
 * taken from its start intent. On connection it clears the activity-recognition lock. It then
 * either broadcasts a known WiFi location and stops, or collects fixes. The best fix is judged
 * when its accuracy drops below 30 m, or else after one minute. A fix under 60 m is broadcast, and
 * stored when WiFi is OK. Otherwise the service retries once with the network type, or falls back
 * to activity recognition to be woken later. Connection failures retry after five minutes.
 */
package sk.norririx.lochandler.handler_services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.TimeUnit;

import sk.norririx.lochandler.GpsBroadcast;
import sk.norririx.lochandler.LH_RequestCode;
import sk.norririx.lochandler.provider.LH_Database;
import sk.norririx.lochandler.provider.LH_ModelLOCATIONS;
import sk.norririx.lochandler.util.UtilConnectivity;

import tk.velsato.android_help_library.utils.LogLine;

public class GpsHandlerService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * This holds the most accurate fix of the current run and is cleared on every
     * registerLocHandler.
     */
    private Location lastLocation;

    /**
     * The client is built lazily, so always reach it through getApiClient.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * This handler runs the one-minute deadline. Its callbacks are cleared before each new
     * deadline and whenever a run is judged.
     */
    private final Handler deadlineHandler = new Handler();

    /**
     * GPS is also the default when the start intent has no type.
     */
    public interface LocationType {
        int GPS = 0;
        int NETWORK = 1;
    }

    /**
     * Every call shares request code 100, so the app holds one such pending intent, carrying the
     * latest type.
     */
    public static PendingIntent getPI(int locationType, Context context) {
        Intent gpsH = new Intent(context, GpsHandlerService.class);
        gpsH.putExtra("LocationType", locationType);

        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                LH_RequestCode.Gps.GPS_HANDLER,
                gpsH,
                PendingIntent.FLAG_UPDATE_CURRENT);

        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getService(
                    context,
                    LH_RequestCode.Gps.GPS_HANDLER,
                    gpsH,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return pendingIntent;
    }

    private void schedule(int delayMin) {
        // The current locationType field is used, so a run that switched to NETWORK restarts as
        // NETWORK. For example, schedule(5) sets a waking alarm at now plus 300000 ms.
        PendingIntent pendingIntent = getPI(locationType, this);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.set(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(delayMin),
                pendingIntent);
    }


    /**
     * This is set from each start intent, and handlerInterals may switch it to NETWORK.
     */
    private int locationType;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A null intent carries no type, so nothing is started.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        locationType = intent.getIntExtra("LocationType", LocationType.GPS);

        // While the client is still connecting, onConnected will follow and start updates, so only
        // the type is refreshed here.
        if (getApiClient().isConnecting()) {
            return super.onStartCommand(intent, flags, startId);
        } else if (getApiClient().isConnected()) {
            registerLocHandler();
        } else {
            getApiClient().connect();
        }

        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // This removes the activity updates that handlerInterals may have requested. Errors are
        // ignored, for example when none were registered.
        try {
            ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(
                    getApiClient(),
                    ActivityRecognitionService.getPI(locationType, GpsHandlerService.this));
        } catch (Exception ignore) {
        }
        // Releasing the lock lets the next vehicle or running result start a new run.
        synchronized (ActivityRecognitionService.syncObj) {
            ActivityRecognitionService.isRecognitionLocked = false;
        }
        LH_ModelLOCATIONS locationWiFi = LH_ModelLOCATIONS.getByWiFI(GpsHandlerService.this);
        if (locationWiFi != null) {
            GpsBroadcast.sendNewLocationBroadcast(locationWiFi, GpsHandlerService.this);
            unRegisterLocHandler();
            getApiClient().disconnect();
            stopSelf();
        } else {
            // Removing before registering keeps repeated connections from adding the listener
            // twice.
            unRegisterLocHandler();
            registerLocHandler();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        unRegisterLocHandler();
        getApiClient().disconnect();
        // Suspension drops the run and retries in five minutes.
        schedule(5);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        getApiClient().disconnect();
        schedule(5);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {

            if (lastLocation == null) {
                lastLocation = location;
            } else {
                // A smaller accuracy value means a tighter fix, so only better fixes replace the
                // kept one.
                if (lastLocation.getAccuracy() > location.getAccuracy()) {
                    lastLocation = location;
                }
                // This check only happens from the second fix on. For example, a first fix of 25 m
                // is kept; a second fix of 40 m leaves 25 m, which is under 30, so the run is
                // judged.
                if (lastLocation.getAccuracy() < 30) {
                    handlerInterals();
                }
            }
        }

    }

    private void registerLocHandler() {
        lastLocation = null;
        LocationServices.FusedLocationApi.requestLocationUpdates(getApiClient(), buildLocationRequest(), GpsHandlerService.this);
        // Deadline: after one minute the best fix so far is judged, unless the run already
        // finished.
        deadlineHandler.removeCallbacksAndMessages(null);
        deadlineHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    handlerInterals();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, TimeUnit.MINUTES.toMillis(1));
    }

    private void handlerInterals() {
        deadlineHandler.removeCallbacksAndMessages(null);
        unRegisterLocHandler();
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // A fix between 30 and 60 m does not end the run early, but it is accepted at the
        // deadline.
        if ((lastLocation != null && lastLocation.getAccuracy() < 60)) {
            LogLine.write("GPS OK");
            LH_ModelLOCATIONS model = LH_ModelLOCATIONS.build(
                    lastLocation,
                    locationType,
                    GpsHandlerService.this);
            // The model is always broadcast, but it is stored through the content provider only
            // when WiFi is OK.
            if (model.isWiFiOK()) {
                getContentResolver().insert(LH_Database.LOCATIONS.buildMainUri(), model.buildContentValues());
            }
            GpsBroadcast.sendNewLocationBroadcast(model, this);
            getApiClient().disconnect();
            stopSelf();
        } else if (UtilConnectivity.isConnectedWifi(this) && locationType == LocationType.GPS && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LogLine.write("GPS FAIL NETWORK START");
            locationType = LocationType.NETWORK;
            schedule(1);
            getApiClient().disconnect();
            stopSelf();
        } else {
            // With neither a usable fix nor a network retry, the service waits for movement. If
            // the client is disconnected, reconnecting runs onConnected, which starts updates
            // again. If it is connected, activity updates are re-requested every 10 seconds.
            PendingIntent pendingIntent = ActivityRecognitionService.getPI(locationType, GpsHandlerService.this);
            if (!getApiClient().isConnected()) {
                getApiClient().connect();
            } else {
                try {
                    ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(getApiClient(), pendingIntent);
                } catch (Exception ignored) {
                }
                ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(getApiClient(), 10 * 1000L, pendingIntent);
            }
        }
    }

    private void unRegisterLocHandler() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(getApiClient(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private GoogleApiClient getApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addApi(ActivityRecognition.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        return mGoogleApiClient;
    }


    private LocationRequest buildLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        // GPS runs ask for high accuracy; NETWORK runs ask for low power.
        if (locationType == LocationType.GPS) {
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        }
        // This allows at most 20 updates, spaced 200 ms apart.
        mLocationRequest.setNumUpdates(20);
        mLocationRequest.setInterval(200);
        mLocationRequest.setExpirationDuration(SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMicros(1));
        return mLocationRequest;
    }


}
