/*
 * Shows the user's nearest stores on a Google map and in three filtered tabs. onResume checks both
 * location permissions and, once they are granted, asks for the map. onMapReady and each later
 * async result call initMap, which moves to the next step based on what SaveState already holds.
 * With no location it requests one fix, with a location but no stores it fetches them from the
 * service, and with both it draws markers and builds the tab pager. Stores arrive sorted by
 * distance and are also written to the local PREVADZKY table, and tapping a marker opens
 * ClosestPrevadzkaDialog for that store.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky.closest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.PermissionChecker;
import android.view.MenuItem;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.ClosestPrevadzkaActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.service.I_Prevadzky;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ClosestPrevadzkaActivity
        extends StateActivity<ClosestPrevadzkaActivity.SaveState>
        implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Binding of the layout; its isInProgress flag shows progress until initAdapter clears it.
     */
    private ClosestPrevadzkaActivityBinding binding;
    private final int LAYOUT_ID = R.layout.closest_prevadzka_activity;
    /**
     * Set in onMapReady and null before that; initMap does nothing while it is null.
     */
    private GoogleMap googleMap;
    /**
     * Created only when initMap needs a location fix, so it stays null if the location was already
     * known; onPause checks for that.
     */
    private FusedLocationProviderClient locationClient;

    /**
     * Animates the camera to the store at zoom 17, closer than the zoom 14 start view. Needs
     * googleMap, so it works only after onMapReady has run.
     */
    public void navigateTo(BindingPREVADZKY item) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(item.LAT, item.LON), 17));
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        try {
            // The snippet holds the store's toString output set in drawPrevadzky, parsed back with
            // Gson; a parse or show failure is printed and otherwise ignored.
            ClosestPrevadzkaDialog.show(new Gson().fromJson(marker.getSnippet(), BindingPREVADZKY.class), getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the tap, so the map skips its default centering and info window.
        return true;
    }

    public static Intent buildIntent(Context context) {
        return newInstance(context, ClosestPrevadzkaActivity.class, ClosestPrevadzkaActivity.SaveState.class);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // Starts with progress shown, because isInProgress defaults to true.
        binding.setIsInProgress(getArgs().isInProgress);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of using the default back handling.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both location permissions are required. When they are missing, each later resume
        // escalates one step: system request, then explanatory dialog, then finish. Each flag is
        // cleared before acting, so the resume that follows the permission UI moves on instead of
        // repeating it.
        if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED)
                && (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED)) {
            // With both permissions granted, loading the map drives the rest of the flow through
            // onMapReady.
            mapStart();
        } else {
            if (getArgs().requestForPermission) {
                getArgs().requestForPermission = false;
                // GPS_CHECK must match the case in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        },
                        RequestCode.GPS_CHECK
                );
            } else {
                if (getArgs().showPermissionDialog) {
                    getArgs().showPermissionDialog = false;
                    // The dialog cannot be cancelled, so the user must either leave or ask again;
                    // the positive button sends the same GPS_CHECK request.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.err_gps_md_loc_title)
                            .setMessage(R.string.err_gps_md_loc_desc)
                            .setCancelable(false)
                            .setNeutralButton(R.string.d_back, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setPositiveButton(R.string.turn_on, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(
                                            ClosestPrevadzkaActivity.this,
                                            new String[]{
                                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                                    Manifest.permission.ACCESS_FINE_LOCATION
                                            },
                                            RequestCode.GPS_CHECK
                                    );
                                }
                            })
                            .show();
                } else {
                    // Both one-shot steps are used up and permissions are still missing, so the
                    // screen closes.
                    finish();
                }
            }
        }
    }

    /**
     * Takes a single location fix: it stores the fix, re-enters initMap (which now goes on to
     * fetch stores) and removes itself so later fixes don't trigger another fetch.
     */
    private LocationCallback locCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A result without a last location is skipped, and updates stay active until a usable
            // fix arrives or onPause removes them.
            if (locationResult.getLastLocation() != null) {
                getArgs().myLoc = new MyLoc(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                initMap();
                locationClient.removeLocationUpdates(this);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops pending updates while paused. A fix not yet received is requested again on the
        // next resume, because myLoc is still null when initMap runs from onMapReady.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locCallback);
        }
    }

    /**
     * Looks up the map fragment in the layout and requests the map asynchronously for onMapReady.
     * This runs on every resume that has permissions, so the flow picks up from whatever SaveState
     * holds.
     */
    private void mapStart() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFrame)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        initMap();
    }

    /**
     * Lint is suppressed because this is reached only after mapStart, which runs only when both
     * location permissions are checked or granted.
     */
    @SuppressLint("MissingPermission")
    private void initMap() {
        if (googleMap != null) {
            // Location is checked first, then stores; each async result calls initMap again to
            // take the next step.
            if (getArgs().myLoc == null) {
                locationClient = new FusedLocationProviderClient(this);
                // Updates are delivered on the main looper, so locCallback runs on the UI thread.
                locationClient.requestLocationUpdates(
                        new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY),
                        locCallback, getMainLooper()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // If the update request cannot be registered, there is no location to
                        // search from, so an error is shown and the screen closes.
                        if (!task.isSuccessful()) {
                            UtilsToast.showToast(ClosestPrevadzkaActivity.this, R.string.err_location);
                            finish();
                        }
                    }
                });
            } else {
                // An empty list means no fetch has succeeded yet. A successful fetch never leaves
                // it empty, because an empty result finishes the activity instead, so this
                // re-entry cannot loop.
                if (getArgs().prevadzky.isEmpty()) {
                    fetchPrevadzky();
                } else {
                    drawPrevadzky();
                    initAdapter();
                }
            }
        }
    }

    /**
     * Builds a new pager adapter over the current list and links the tabs to it. It then hides
     * progress and applies the binding immediately.
     */
    private void initAdapter() {
        binding.pager.setAdapter(new CustomAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.setIsInProgress(false);
        binding.executePendingBindings();
    }

    /**
     * Same lint reason as initMap: this is reached only after the permissions are in place.
     */
    @SuppressLint("MissingPermission")
    private void drawPrevadzky() {

        // The my-location layer also marks that one-time setup has run. The UI settings, the zoom
        // 14 camera on myLoc and the click listener are applied only on the first draw for this
        // map.
        if (!googleMap.isMyLocationEnabled()) {
            googleMap.setMyLocationEnabled(true);
            googleMap
                    .setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setIndoorEnabled(true);
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setIndoorLevelPickerEnabled(true);
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(getArgs().myLoc.lat, getArgs().myLoc.lon), 14f)));
            googleMap.setOnMarkerClickListener(this);
        }
        // Removes earlier markers so a redraw does not stack duplicates.
        googleMap.clear();

        for (ModelPREVADZKY item : getArgs().prevadzky) {

            // The snippet carries the store as a string so onMarkerClick can rebuild the store
            // from the marker alone.
            googleMap.addMarker(new MarkerOptions()
                    .snippet(item.toString())
                    .position(new LatLng(item.LAT, item.LON))
                    .icon(buildPinBitmap(item)));
        }
    }

    /**
     * Drive-in takes priority over CENY. A store with DRIVEIN 1 and CENY 1 gets the drive pin, one
     * with DRIVEIN 0 and CENY 1 gets the shop pin, and any other store gets the plain pin.
     */
    private BitmapDescriptor buildPinBitmap(ModelPREVADZKY item) {
        int resID = R.drawable.ic_pin;
        if (item.DRIVEIN == 1) {
            resID = R.drawable.ic_pin_drive;
        } else {
            if (item.CENY == 1) {
                resID = R.drawable.ic_pin_shop;
            }
        }

        return BitmapDescriptorFactory.fromBitmap(UtilsImage.getBitmapFromDrawable(this, resID));
    }

    private void fetchPrevadzky() {
        // Captured now so onOK measures distances from the location this search used.
        MyLoc myLoc = getArgs().myLoc;
        RequesterTaskGson<I_Prevadzky> request = RequesterTaskGson.get(
                "https://service.example/Client.ashx",
                I_Prevadzky.class,
                getApplicationContext()
        );
        request.setActionType("get_data");
        request.setAuth(SPref.getInstance(this).getAuthHolder());
        // The request body asks for POI data around the stored coordinates, with the RADIUS value
        // passed as the fixed string shown.
        request.setJsonOutput(O_GetData.get("POI")
                .addNParam("LAT", getArgs().myLoc.lat)
                .addNParam("LON", getArgs().myLoc.lon)
                .addNParam("RADIUS", "0.0005")
                .setUseIphoneObjectFormat()
                .toString());
        request.setShowLog(true);

        // Both callbacks switch to the UI thread with runOnUiThread before touching SaveState or
        // views.
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_Prevadzky>() {
            @Override
            public void onErr(RequesterTaskGson<I_Prevadzky> task, final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the stored flag; the screen closes right after.
                        getArgs().isInProgress = false;
                        LogLine.write(err);
                        UtilsToast.showToast(ClosestPrevadzkaActivity.this, R.string.err_md_search);
                        finish();
                    }
                });

            }

            @Override
            public void onOK(final RequesterTaskGson<I_Prevadzky> task) {
                // Distances and sorting are computed before posting to the UI thread.
                // buildDistance sorts the received list in place and returns that same list.
                final ArrayList<BindingPREVADZKY> prevadzky = myLoc.buildDistance(task.getItem().Data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getArgs().isInProgress = false;
                            // An empty result means nothing was found nearby. The error is shown
                            // and the screen closes rather than calling initMap, which would fetch
                            // again.
                            if (task.getItem().Data.isEmpty()) {
                                UtilsToast.showToast(ClosestPrevadzkaActivity.this, R.string.err_md_search);
                                finish();
                            } else {
                                // Writes the received rows to the PREVADZKY table through the
                                // batch helper before the in-memory list is replaced.
                                UtilDb.BathBuilder.get(Contract.PREVADZKY.NAME, "sk.norririx.shopino.provider", task.getContext())
                                        .execute(task.getItem().Data);
                                // Replaces rather than appends, so the list holds exactly this
                                // result, nearest first.
                                getArgs().prevadzky.clear();
                                getArgs().prevadzky.addAll(prevadzky);
                                // The list is now non-empty, so initMap draws the markers and
                                // builds the tabs.
                                initMap();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.GPS_CHECK: {
                // The flag is cleared here too, because the dialog's button also sends GPS_CHECK.
                getArgs().requestForPermission = false;
                // Results follow the order of the request array, coarse then fine, and both must
                // be granted. On denial nothing happens here, and the next onResume takes the next
                // escalation step.
                if (grantResults.length >= 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mapStart();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Both the platform home id and the app's own home id close the screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Provides three fixed tabs over the activity's store list; each page gets its own filtered
     * copy, kept in distance order.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {
        private final ClosestPrevadzkaActivity activity;

        public CustomAdapter(ClosestPrevadzkaActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                // Tab 0 lists every store with POI 0.
                case 0: {
                    ArrayList<BindingPREVADZKY> items = new ArrayList<>();
                    for (BindingPREVADZKY modelPREVADZKY : activity.getArgs().prevadzky) {
                        if (modelPREVADZKY.POI==0) {
                            items.add(modelPREVADZKY);
                        }
                    }

                    fragment = ClosestPrevadzkaFrame.newInstance(items);
                    break;
                }
                // Tab 1 lists stores with CENY 1 and POI 0; for example, CENY 1 with POI 0 is
                // listed, but CENY 1 with POI 1 is not.
                case 1: {
                    ArrayList<BindingPREVADZKY> items = new ArrayList<>();
                    for (BindingPREVADZKY modelPREVADZKY : activity.getArgs().prevadzky) {
                        if (modelPREVADZKY.CENY == 1 && modelPREVADZKY.POI==0) {
                            items.add(modelPREVADZKY);
                        }
                    }

                    fragment = ClosestPrevadzkaFrame.newInstance(items);
                    break;
                }
                // Tab 2 lists every drive-in store, whatever its POI value.
                case 2: {
                    ArrayList<BindingPREVADZKY> items = new ArrayList<>();
                    for (BindingPREVADZKY modelPREVADZKY : activity.getArgs().prevadzky) {
                        if (modelPREVADZKY.DRIVEIN == 1) {
                            items.add(modelPREVADZKY);
                        }
                    }

                    fragment = ClosestPrevadzkaFrame.newInstance(items);
                    break;
                }
            }
            // Positions outside 0 to 2 return null; getCount keeps the pager within that range.
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read from the md_types array by position, so the array needs at least
            // three entries.
            return activity.getResources().getStringArray(R.array.md_types)[position];
        }
    }

    /**
     * Latitude and longitude of the user's fix, held in SaveState.
     */
    static class MyLoc implements Serializable {
        public double lat, lon;

        public MyLoc() {
        }

        public MyLoc(double lat, double lon) {
            this();
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Sets each item's distance in meters from this location using Location.distanceTo, then
         * sorts the same list in ascending order and returns it. For example, items at 1200.5 m
         * and 350 m end up as 350 then 1200.5; an empty list comes back unchanged.
         */
        ArrayList<BindingPREVADZKY> buildDistance(ArrayList<BindingPREVADZKY> array) {
            Location lastLoc = new Location("GPS");
            lastLoc.setLatitude(lat);
            lastLoc.setLongitude(lon);
            // One Location object is reused for every item; only its coordinates change.
            Location newLoc = new Location("GPS");
            for (int i = 0; i < array.size(); i++) {
                BindingPREVADZKY item = array.get(i);
                newLoc.setLatitude(item.LAT);
                newLoc.setLongitude(item.LON);
                item.distance = lastLoc.distanceTo(newLoc);
            }

            Collections.sort(array, new Comparator<BindingPREVADZKY>() {
                @Override
                public int compare(BindingPREVADZKY o1, BindingPREVADZKY o2) {
                    // Explicit three-way comparison of the distances. Equal distances compare as
                    // 0, and because Collections.sort is stable, they keep their received order.
                    return o1.distance == o2.distance ? 0 : o1.distance < o2.distance ? -1 : 1;
                }
            });
            return array;
        }
    }

    /**
     * State read through getArgs. Its defaults start the flow with progress on, both permission
     * steps available, and no location or stores.
     */
    protected static class SaveState extends StateObject {

        MyLoc myLoc;
        boolean isInProgress = true;
        /**
         * One-shot flags for the permission escalation in onResume; each is cleared when its step
         * runs.
         */
        boolean requestForPermission = true;
        boolean showPermissionDialog = true;
        ArrayList<BindingPREVADZKY> prevadzky = new ArrayList<>();

        public SaveState() {
        }

    }


}
