// Stand-in for com.google.android.gms.location.places.ui.PlacePicker (play-services-places).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * No picker screen comes with the stand-in: whoever answers the intent returns RESULT_OK with the
 * chosen Place as the extra EXTRA_PLACE, or PlaceAutocomplete.RESULT_ERROR with a Status as the
 * extra EXTRA_STATUS.
 */
public class PlacePicker {

    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_PLACE = "place";
    public static final String EXTRA_STATUS = "status";

    public static class IntentBuilder {

        public Intent build(Activity activity) {
            return new Intent(ACTION_PICK_PLACE);
        }
    }
}
