/*
 * Requests locations through the Google Play services fused location API. setNewLocationRequest
 * stores the request and callback, then either restarts updates on an already connected client or
 * connects it, and onConnected issues the stored request. Each fix goes to the callback; with
 * removeUpdates true the first fix also tears down the client through destroy. A connection
 * failure, a suspension or a null fix sends a placeholder Location through the same
 * onLocationChanged path, with the error in its provider name and coordinates 0,0. destroy nulls
 * googleApiClient, so the instance cannot serve new requests afterwards.
 */
package tk.velsato.android_help_library.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * LocationListener impl
 */
public class LocationHolderGoogle implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Static handle shared by all instances; every call passes this instance's own client.
     */
    private static final FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;
    private LocationRequest request;
    private LocationCallback callback;
    private GoogleApiClient googleApiClient;
    /**
     * Overwritten by each setNewLocationRequest; read in onLocationChanged.
     */
    public boolean removeUpdates = false;

    public static LocationHolderGoogle newInstance(Context context) {
        return new LocationHolderGoogle(context);
    }

    /**
     * CONNECTION_SUSPENDED is a prefix; the cause code is appended, e.g. "suspended_err_1".
     */
    public interface LocationTypes {
        String LOCATION_ERR = "loc_err";
        String CONNECTION_ERR = "con_err";
        String CONNECTION_SUSPENDED = "suspended_err_";

    }

    public interface LocationCallback {
        //After callback destroy LocationHolderGoogle
        void onLocationChanged(Location location);
    }


    /**
     * The client is built but not connected; connecting happens on the first request.
     */
    public LocationHolderGoogle(Context context) {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * @return high accuracy request for a single update
     */
    public static LocationRequest buildTheBestLocationRequest() {
        LocationRequest request = LocationRequest.create();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The service stops after one fix, but the listener stays registered until
        // removeLocationUpdates.
        request.setNumUpdates(1);
        return request;
    }

    /**
     * Same as {@link tk.velsato.android_help_library.location.LocationHolderGoogle#setNewLocationRequest(com.google.android.gms.location.LocationRequest, tk.velsato.android_help_library.location.LocationHolderGoogle.LocationCallback, boolean)} with removeUpdates set to false.
     */
    public void setNewLocationRequest(LocationRequest request, LocationCallback callback) {
        this.setNewLocationRequest(request, callback, false);
    }

    /**
     * @param request        object created e.g. by {@link tk.velsato.android_help_library.location.LocationHolderGoogle#buildTheBestLocationRequest()}
     * @param callback       receives the new location
     * @param removeUpdates  if is true => after @callback or any instance failed by google api caller is destroyed (by method {@link tk.velsato.android_help_library.location.LocationHolderGoogle#destroy()}
     */
    public void setNewLocationRequest(LocationRequest request, LocationCallback callback, boolean removeUpdates) {
        // Stored before connecting because onConnected reads it later.
        LocationHolderGoogle.this.request = request;
        this.removeUpdates = removeUpdates;
        LocationHolderGoogle.this.callback = callback;
        try {
            // While a connection is in progress nothing is issued here; onConnected will use the
            // request and callback just stored.
            if (!googleApiClient.isConnecting()) {
                if (googleApiClient.isConnected()) {
                    // Removing first replaces any earlier request for this listener with the new
                    // one.
                    fusedLocationProviderApi.removeLocationUpdates(googleApiClient, this);
                    fusedLocationProviderApi.requestLocationUpdates(googleApiClient, request, this);
                } else {
                    googleApiClient.connect();
                }
            }
        } catch (Exception ignore) {
            // Any exception from these calls, including a null client after destroy, becomes this
            // RuntimeException without the original cause.
            throw new RuntimeException("MUST IMPLEMENT GOOGLE APIS");
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Teardown happens first; getResolution may be null, and that exception is only printed.
        // send launches the pending resolution.
        destroy();
        try {
            result.getResolution().send();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // The placeholder reaches the callback through onLocationChanged.
        sendfakeLoc(LocationTypes.CONNECTION_ERR);
    }

    @Override
    public void onConnected(Bundle bundle) {
        fusedLocationProviderApi.requestLocationUpdates(googleApiClient, request, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // The placeholder is delivered before teardown, so with removeUpdates true destroy runs
        // twice.
        sendfakeLoc(LocationTypes.CONNECTION_SUSPENDED + i);
        destroy();
    }

    @Override
    public void onLocationChanged(Location argLocation) {
        // The placeholder is non-null, so this recursion ends after one level.
        if (argLocation == null) {
            sendfakeLoc(LocationTypes.LOCATION_ERR);
            return;
        }
        // Teardown happens before the callback so no further fixes arrive.
        if (removeUpdates) {
            destroy();
        }
        try {
            // Callback exceptions are printed, never propagated to the location service.
            callback.onLocationChanged(argLocation);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void sendfakeLoc(String error) {

        Location location = new Location(error);
        location.setLatitude(0);
        location.setLongitude(0);
        onLocationChanged(location);
    }

    /**
     * Removes updates, unregisters both listeners, disconnects and nulls the client; each group's
     * failures are printed, so a second call only logs exceptions.
     */
    public void destroy() {
        try {
            fusedLocationProviderApi.removeLocationUpdates(googleApiClient, this);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try {
            googleApiClient.unregisterConnectionCallbacks(this);
            googleApiClient.unregisterConnectionFailedListener(this);
            googleApiClient.disconnect();
            googleApiClient = null;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

}
