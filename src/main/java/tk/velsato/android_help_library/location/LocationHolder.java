/*
 * Fetches one location for a callback from the platform LocationManager. setNewLocationRequest
 * first tries the last known GPS fix, then the network fix, accepting one under 15 minutes old and
 * under 50 m accuracy; otherwise it listens on every enabled provider and starts a 5-minute
 * timeout. The first update with accuracy of at most 50 m cancels the timer, stops updates,
 * releases the context and reaches the callback; a timeout or no enabled provider sends a
 * placeholder Location instead. destroy nulls contextRef, so an instance cannot start a second
 * request.
 */
package tk.velsato.android_help_library.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * LocationListener impl
 */
public class LocationHolder implements LocationListener {

    public static LocationHolder newInstance(Context context) {
        return new LocationHolder(context);
    }

    /**
     * Weak so the holder does not keep the context alive; cleared and nulled in destroy.
     */
    WeakReference<Context> contextRef;
    private LocationCallback callback;
    private LocationManager service;
    /**
     * Set only when live updates are requested and nulled again by destroyTask.
     */
    TimerTask task;
    Timer timer;

    /**
     * Used as the provider name of placeholder locations, so callers tell errors from real fixes
     * by getProvider().
     */
    public interface LocationTypes {
        public static final String LOCATION_ERR  ="loc_err";
        public static final String TIME_OUT_ERR  ="time_out";
        public static final String CONNECTION_ERR = "con_err";
        public static final String PROVIDER_ERR = "no_provider";
    }

    public interface LocationCallback {
        //After callback destroy LocationHolder
        void onLocationChanged(Location location);
    }


    public LocationHolder(Context context) {
        contextRef = new WeakReference<>(context);
    }



    @SuppressWarnings("ResourceType")
    public void setNewLocationRequest(final LocationCallback callback) {
        this.callback = callback;
        // Needs the context still referenced; after destroy contextRef is null and this throws.
        service = (LocationManager) contextRef.get().getSystemService(Context.LOCATION_SERVICE);
        Location locationGPS = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location locationNetwork = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        final Location location = buildUsableLocation(locationGPS, locationNetwork);
        if (location != null) {
            // Immediate delivery: no listener or timer is registered and the callback reference is
            // kept.
            callback.onLocationChanged(location);
            return;
        } else {
            // getProviders(true) lists only enabled providers.
            if(service.getProviders(true).size()>0) {
                initializeTimerTask();
                for (String provider : service.getProviders(true)) {
                    // Minimum interval of 1 second and distance 0, with this holder as listener.
                    service.requestLocationUpdates(provider, TimeUnit.SECONDS.toMillis(1), 0.0F, this);
                }
            }else{
                sendfakeLoc(LocationTypes.LOCATION_ERR);
            }

        }
    }

    /* ******************************************************************************************************************************* *
     *  construct timeout task that sends a fake location when no usable location arrives in time
     *
     * ******************************************************************************************************************************* */
    private void initializeTimerTask() {
        // java.util.Timer runs on its own thread, so a timeout placeholder reaches the callback
        // off the caller's thread.
        timer = new Timer();
        task = new TimerTask() {
            public void run() { //5 min timeout
                try {
                    sendfakeLoc(LocationTypes.TIME_OUT_ERR);
                } catch (Exception ignore) {
                }
            }
        };
        // 5 minutes = 300000 ms.
        timer.schedule(task, TimeUnit.MINUTES.toMillis(5));
    }

    /**
     * GPS wins ties. Example: GPS fix 20 minutes old fails, network fix 2 minutes old with
     * accuracy 30 passes and is returned; accuracy must be strictly below 50.
     */
    private Location buildUsableLocation(Location location, Location location2) {
        Location ret;
        if (location != null && location.getTime() > (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15)) && location.getAccuracy() < 50) {
            ret = location;
        } else if (location2 != null && location2.getTime() > (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15)) && location2.getAccuracy() < 50) {
            ret = location2;
        } else {
            ret = null;
        }
        return ret;
    }

    @Override
    public void onLocationChanged(Location argLocation) {
        // Null or coarser than 50 m updates are ignored and listening continues; exactly 50 passes
        // here.
        if (argLocation == null || argLocation.getAccuracy() > 50) {
            return;
        }
        // Cancelling the timer first keeps the timeout from delivering a second result.
        destroyTask();
        try {
            // Updates stop before the callback runs, even if the callback throws.
            destroy();
            callback.onLocationChanged(argLocation);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        callback = null;

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }
    /**
     * Exceptions, such as when the fields are already null, are swallowed.
     */
    private void destroyTask() {
        try {
            task.cancel();
            timer.cancel();
            task = null;
            timer = null;
        } catch (Exception ignore) {
        }
    }

    /**
     * Coordinates are 0,0 and the provider string carries the error code.
     */
    private void sendfakeLoc(String error) {
        Location location = new Location(error);
        location.setLatitude(0);
        location.setLongitude(0);
        try {
            destroy();
        }  catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try {
            // A null callback or one that throws is silently ignored.
            callback.onLocationChanged(location);
        }catch (Exception ignore){
        }
        callback = null;
    }


    /**
     * Stops location updates and releases the context.
     * Called automatically after a location update or an error is delivered.
     */
    public void destroy() {
        // service is null if no request was made; the resulting exception is ignored.
        try {
            service.removeUpdates(this);
        } catch (Exception ignore) {
        }
        try {
            // After this a repeated destroy throws at clear, which is caught.
            contextRef.clear();
            contextRef = null;
        } catch (Exception ignore) {
        }

    }

}
