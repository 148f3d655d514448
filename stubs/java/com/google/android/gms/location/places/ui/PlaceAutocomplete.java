// Stand-in for com.google.android.gms.location.places.ui.PlaceAutocomplete (play-services-places).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

/**
 * Reads the result of the place picker (see PlacePicker).
 */
public class PlaceAutocomplete {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    public static Place getPlace(Context context, Intent intent) {
        return intent == null ? null : (Place) intent.getSerializableExtra(PlacePicker.EXTRA_PLACE);
    }

    /**
     * An error status when the result carries none.
     */
    public static Status getStatus(Context context, Intent intent) {
        Status status = intent == null ? null : (Status) intent.getParcelableExtra(PlacePicker.EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.ERROR, "No place was picked.");
    }
}
