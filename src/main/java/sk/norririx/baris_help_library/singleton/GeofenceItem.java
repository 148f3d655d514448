/*
 * Wraps the circle data for a location fence and turns it into Play Services Geofence objects that
 * fire on both enter and exit. Single items convert with their own ID or with a caller-supplied
 * number. The two static helpers map a whole list in order, either keeping each item's ID or
 * renumbering from 1.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.android.gms.location.Geofence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("ALL")
public class GeofenceItem implements Serializable {

    private static final long serialVersionUID = 5844321106409843077L;
    public String ID;
    public double LAT;
    public double LON;
    public long EXPIRATION;
    public long RADIUS;

    public GeofenceItem() {
    }

    /**
     * Stores all five values as given. EXPIRATION is passed to setExpirationDuration unchanged, so
     * it is a duration in milliseconds.
     */
    public GeofenceItem(String id,double lat, double lon, long radius, long expiration) {
        LAT = lat;
        LON = lon;
        EXPIRATION = expiration;
        RADIUS = radius;
        ID = id;
    }

    /**
     * Uses a default lifetime of 20 hours, which is 72,000,000 ms.
     */
    public GeofenceItem(String id,double lat, double lon, long radius) {
        LAT = lat;
        LON = lon;
        EXPIRATION = TimeUnit.HOURS.toMillis(20);
        RADIUS = radius;
        ID = id;
    }

    /**
     * Uses ID as the request id, so a null or duplicate ID carries straight into the built
     * Geofence. RADIUS is a long that widens to the float radius parameter.
     */
    public Geofence toGeofence() {
        return new Geofence.Builder()
                .setRequestId(ID)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setCircularRegion(
                        LAT,
                        LON,
                        RADIUS
                )
                .setExpirationDuration(EXPIRATION)
                .build();
    }

    /**
     * Same as toGeofence() but ignores ID and uses the decimal string of id, so 7 becomes "7".
     */
    public Geofence toGeofence(int id) {
        return new Geofence.Builder()
                .setRequestId(String.valueOf(id))
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setCircularRegion(
                        LAT,
                        LON,
                        RADIUS
                )
                .setExpirationDuration(EXPIRATION)
                .build();
    }



    /**
     * Keeps list order and each item's own ID. An empty list gives an empty result, and a null
     * list throws.
     */
    public static ArrayList<Geofence> buildArr(ArrayList<GeofenceItem> list) {
        ArrayList<Geofence> out = new ArrayList<>();
        for (GeofenceItem itm : list) {
            out.add(itm.toGeofence());
        }
        return out;
    }

    /**
     * Replaces the item IDs with a running counter that starts at 1. Three items become request
     * ids "1", "2" and "3", whatever their ID fields hold.
     */
    public static ArrayList<Geofence> buildArrIdContinues(ArrayList<GeofenceItem> list) {
        ArrayList<Geofence> out = new ArrayList<>();
        int c=1;
        for (GeofenceItem itm : list) {
            out.add(itm.toGeofence(c));
            c++;
        }
        return out;
    }
}
