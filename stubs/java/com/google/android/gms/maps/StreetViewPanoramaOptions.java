// Stand-in for com.google.android.gms.maps.StreetViewPanoramaOptions (play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * Serializable, so SupportStreetViewPanoramaFragment keeps it in its arguments.
 */
public final class StreetViewPanoramaOptions implements Serializable {

    LatLng position;

    public StreetViewPanoramaOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
