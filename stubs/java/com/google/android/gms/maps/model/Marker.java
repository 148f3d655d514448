// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker of the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    private final String snippet;

    /**
     * Made by GoogleMap.addMarker.
     */
    public Marker(MarkerOptions options) {
        this.snippet = options.snippet;
    }

    public String getSnippet() {
        return snippet;
    }
}
