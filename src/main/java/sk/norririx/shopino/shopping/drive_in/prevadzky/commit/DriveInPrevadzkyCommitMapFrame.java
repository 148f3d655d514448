/*
 * Builds the map fragment for the confirmation screen: a normal map centered on the store's
 * LAT/LON at zoom 15 with compass, rotation and tilt turned off, so it shows the location without
 * being turned.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky.commit;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import sk.norririx.shopino.binding.BindingPREVADZKY;

public class DriveInPrevadzkyCommitMapFrame extends SupportMapFragment{

    /**
     * Tag under which the activity adds and later looks up this fragment.
     */
    public static final String TAG = DriveInPrevadzkyCommitMapFrame.class.getSimpleName();

    public static SupportMapFragment newInstance(BindingPREVADZKY item) {
        GoogleMapOptions options = new GoogleMapOptions();
        options.mapType(GoogleMap.MAP_TYPE_NORMAL)
                .compassEnabled(false)
                .camera(CameraPosition.fromLatLngZoom(new LatLng(item.LAT, item.LON), 15))
                .rotateGesturesEnabled(false)
                .tiltGesturesEnabled(false);
        return SupportMapFragment.newInstance(options);
    }
}
