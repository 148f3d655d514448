// Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps).
package com.google.android.gms.maps.model;

import java.io.Serializable;

public final class LatLng implements Serializable {

    public final double latitude;
    public final double longitude;

    /**
     * Stores both values as given, while the real LatLng clamps latitude to -90..90 and wraps
     * longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
