// Stand-in for com.google.android.gms.maps.GoogleMapOptions (play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.io.Serializable;

/**
 * Only the start camera is used; the stand-in map has no map types, compass or gestures.
 * Serializable, so SupportMapFragment keeps it in its arguments.
 */
public final class GoogleMapOptions implements Serializable {

    CameraPosition camera;

    public GoogleMapOptions mapType(int mapType) {
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
        return this;
    }
}
