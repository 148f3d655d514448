// Stand-in for com.google.android.gms.maps.StreetViewPanoramaOptions (play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * The stand-in panorama shows nothing, so the position is not kept.
 */
public final class StreetViewPanoramaOptions {

    public StreetViewPanoramaOptions position(LatLng position) {
        return this;
    }
}
