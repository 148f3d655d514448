// Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps).
package com.google.android.gms.maps.model;

import java.io.Serializable;

public final class CameraPosition implements Serializable {

    public final LatLng target;

    private CameraPosition(LatLng target) {
        this.target = target;
    }

    /**
     * The stand-in map has no zoom level.
     */
    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target);
    }
}
