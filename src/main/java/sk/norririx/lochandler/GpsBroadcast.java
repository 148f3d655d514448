/*
 * A package-scoped broadcast with one action, the class name, that carries either a request for a
 * location or a finished location model. A request first tries a WiFi-derived location. If both
 * the network and GPS providers are off, it starts GpsActivity. Otherwise it fires
 * GpsHandlerService with the GPS type. Concrete subclasses receive each finished model through
 * newLocationHandled.
 */
package sk.norririx.lochandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import sk.norririx.lochandler.handler_services.GpsActivity;
import sk.norririx.lochandler.handler_services.GpsHandlerService;
import sk.norririx.lochandler.provider.LH_ModelLOCATIONS;

public abstract class GpsBroadcast extends BroadcastReceiver {

    public static void requestLocation(Context context) {
        Intent intent = new Intent(GpsBroadcast.class.getName());
        // Setting the package keeps this broadcast inside the sending app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("requestNewLocation", true);
        context.sendBroadcast(intent);
    }

    public static void sendNewLocationBroadcast(LH_ModelLOCATIONS model, Context context) {
        Intent intent = new Intent(GpsBroadcast.class.getName());
        intent.setPackage(context.getPackageName());
        intent.putExtra("LH_ModelLOCATIONS", model);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LH_ModelLOCATIONS newLoc = (LH_ModelLOCATIONS) intent.getSerializableExtra("LH_ModelLOCATIONS");
        boolean requestNewLocation = intent.getBooleanExtra("requestNewLocation", false);
        // When an intent carries both extras, the request flag wins. An intent with neither extra
        // is ignored.
        if (requestNewLocation) {
            requestLocationInterall(context);
        } else if (newLoc != null) {
            newLocationHandled(newLoc, context);
        }
    }

    private void requestLocationInterall(Context context) {
        LH_ModelLOCATIONS model = LH_ModelLOCATIONS.getByWiFI(context);
        if (model != null && model.isWiFiOK()) {
            // Rebroadcasting the WiFi model means the answer reaches newLocationHandled through
            // the model branch of onReceive.
            sendNewLocationBroadcast(model, context);
        } else {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // With both providers disabled, no fix can be made, so GpsActivity is started
                // instead of the service.
                GpsActivity.start(context);
            } else {
                try {
                    GpsHandlerService.getPI(GpsHandlerService.LocationType.GPS, context).send();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Called for every received location broadcast that carries no request flag.
     */
    protected abstract void newLocationHandled(LH_ModelLOCATIONS modelLocation, Context context);
}
