/*
 * Records one position for a basket in the background. On start it stamps DATE_START and asks the
 * LocationManager for a single fix, with results delivered on the main looper. Each fix goes to
 * onLocationChanged. A fix is kept only if its accuracy is within 100 m and it is no older than 30
 * seconds; otherwise a new single request is made. A kept fix fills LAT, LON and DATE_END, is
 * inserted as one GPS row, and the service stops. If a provider is disabled, the service stops
 * without inserting anything.
 */
package sk.norririx.shopino.shopping.startup;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGPS;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android.v2.StateService;
import tk.velsato.android_help_library.utils.LogLine;

public class ShoppingGpsHandlerService extends StateService<ShoppingGpsHandlerService.SaveState> implements LocationListener {

    protected static class SaveState extends StateObject {
        /**
         * Built from the basket PK and filled step by step (DATE_START, LAT, LON, DATE_END) before
         * being inserted once.
         */
        ModelGPS modelGPS;

        public SaveState() {
        }

        public SaveState(String ref) {
            modelGPS = new ModelGPS(ref);
        }
    }

    public static Intent buildIntent(ModelKOSIK_L kosik, Context context) {
        return newInstance(
                context,
                ShoppingGpsHandlerService.class,
                new SaveState(String.valueOf(kosik.PK))
        );
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Only startSticky does work; these other start hooks return false or do nothing.
     */
    @Override
    protected boolean startNonSticky(Intent intent) {
        return false;
    }

    @Override
    protected boolean startRedeliverIntent(Intent intent) {
        return false;
    }

    @Override
    protected void startStickyCompatibility(Intent intent) {

    }

    @Override
    protected boolean startSticky(Intent intent) {
        try {
            // The start time is taken before the first request, so DATE_START to DATE_END spans
            // the whole wait for a usable fix.
            getArgs().modelGPS.DATE_START = UtilDate.toDateString(
                    System.currentTimeMillis()
            );
            LogLine.write();
            // The first request asks for fine accuracy. Any exception is only printed, and true is
            // still returned.
            runNewLocRequest(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public void onLocationChanged(Location location) {
        try {
            // Both conditions must hold. For example, a 40 m fix taken 10 s ago is kept. A 150 m
            // fix, or one timed 45 s ago, triggers another request.
            if (
                    !(location.getAccuracy() > 100)
                            &&
                            (System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(30) <= location.getTime())
                    ) {
                LogLine.write(location);
                LocationManager lm = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
                // Updates are removed before storing, so no later callback can overwrite the
                // coordinates or insert a second row.
                lm.removeUpdates(this);
                getArgs().modelGPS.LAT =
                        location.getLatitude();
                getArgs().modelGPS.LON =
                        location.getLongitude();
                getArgs().modelGPS.DATE_END = UtilDate.toDateString(System.currentTimeMillis());

                getContentResolver().insert(
                        Contract.GPS.buildMainUri(),
                        getArgs().modelGPS.buildContentValues()
                );
                stopSelf();
            } else {
                LogLine.write(location);
                // When the rejected fix came from the "gps" provider, the next request asks for
                // fine accuracy again; a fix from any other provider leads to a coarse request.
                runNewLocRequest("gps".equals(location.getProvider()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void runNewLocRequest(boolean wasLastCoarse) {
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(wasLastCoarse ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);

        try {
           // Each call yields at most one callback. If it throws, the exception is printed, no
           // request is registered, and onLocationChanged is not called again.
           lm.requestSingleUpdate(criteria,this,getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        // A disabled provider ends the service with no GPS row written for this basket.
        try {
            LocationManager lm = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
            lm.removeUpdates(this);
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
