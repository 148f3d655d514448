/*
 * Starts a shopping flow for a basket whose TYP is already set. It gets location permission and
 * checks the device location settings through Google Play services. If the settings pass, it
 * starts ShoppingGpsHandlerService to record a position, then opens the next screen for the
 * basket's TYP. Control runs onCreate → requestGPS, which goes either to runLocHandler or to a
 * permission request answered in onRequestPermissionsResult. The settings check either starts the
 * service and continues, or shows a system dialog answered in onActivityResult. Each path ends in
 * openShopping, and each reads the basket from the saved state through getArgs().
 */
package sk.norririx.shopino.shopping.startup;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.prevadzky.DriveInPrevadzkyLastActivity;
import sk.norririx.shopino.shopping.drive_in.prevadzky.pick_shop.DriveInShopsActivity;
import sk.norririx.shopino.shopping.nzl_pick.ShoppingNzlPickActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ShoppingGpsHandlerActivity
        extends
        BaseStateActivity<ShoppingGpsHandlerActivity.SaveState>
        implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    /**
     * Holds the basket given to start; every later step reads it back through getArgs(), so it
     * survives recreation of the activity.
     */
    protected static class SaveState extends StateObject {
        ModelKOSIK_L kosik;

        public SaveState() {
        }

        public SaveState(@NonNull ModelKOSIK_L kosik) {
            this();
            this.kosik = kosik;
        }
    }

    /**
     * Built lazily in runLocHandler; the null check there makes sure the settings check is started
     * at most once per activity instance.
     */
    private GoogleApiClient googleApiClient;


    //***** util methods *****

    private static Intent buildIntent(ModelKOSIK_L kosik, Context context) {
        // The basket is wrapped in a SaveState and handed to the base-class newInstance, which
        // builds the launch intent.
        return newInstance(
                context,
                ShoppingGpsHandlerActivity.class,
                new SaveState(kosik)
        );
    }

    // request code for the location settings resolution dialog
    private static final int REQUEST_CHECK_SETTINGS = 330;

    /**
     * The basket must carry a TYP, because openShopping switches on it to pick the next screen.
     */
    public static void start(ModelKOSIK_L kosik, Context context) {
        context.startActivity(buildIntent(kosik, context));
    }


    //***** logic *****

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.shopping_gps_handler_activity);


        // A non-null bundle means the activity is being recreated, for example after rotation. The
        // permission request or settings dialog started the first time is then still pending, so
        // it is not started again.
        if (savedInstanceState == null) {
            requestGPS();
        }
    }

    private void requestGPS() {
        // Both coarse and fine must already be granted to skip the prompt; otherwise both are
        // requested together under RequestCode.LOCATION.
        if (PermissionChecker.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
            runLocHandler();
        } else {

            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            }, RequestCode.LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // LOCATION must match the code passed to requestPermissions in requestGPS.
        switch (requestCode) {
            case RequestCode.LOCATION:
                // empty results mean the request was cancelled
                if (grantResults.length > 1
                        && (grantResults[0] == PermissionChecker.PERMISSION_GRANTED || grantResults[1] == PermissionChecker.PERMISSION_GRANTED)) {
                    runLocHandler();
                } else {
                    openShopping();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    private void runLocHandler() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();

            // This request only tells checkLocationSettings what accuracy and update rate (500 ms,
            // fastest 100 ms) are needed. No location updates are received in this activity.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(500);
            locationRequest.setFastestInterval(100);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            // Makes the resolution dialog appear without the "never" choice.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    final LocationSettingsStates state = result.getLocationSettingsStates();

                    try {
                        // SUCCESS starts the recording service and moves on. RESOLUTION_REQUIRED
                        // shows the system dialog, whose answer arrives in onActivityResult under
                        // REQUEST_CHECK_SETTINGS. Every other status moves on without the service.
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                startService(ShoppingGpsHandlerService.buildIntent(getArgs().kosik, getApplicationContext()));
                                openShopping();
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                status.startResolutionForResult(ShoppingGpsHandlerActivity.this, REQUEST_CHECK_SETTINGS);
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                openShopping();
                                break;
                            default:
                                openShopping();
                                break;
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * The connection callbacks are required by the implemented interfaces. Nothing here depends on
     * them, because the settings check is queued right after connect().
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // RESULT_OK means the user accepted the settings change, so recording starts. In
                // both cases openShopping runs afterwards, so the flow goes on.
                if (resultCode == RESULT_OK) {
                    final String result = data.getStringExtra("result");
                    LogLine.write(result);
                    startService(ShoppingGpsHandlerService.buildIntent(getArgs().kosik, getApplicationContext()));

                }
                openShopping();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Routes by basket TYP. For 0001044 it opens the shop picker when there are no favourite
     * drive-in shops, otherwise the last-used shop screen. For 0001047 it opens the NZL pick
     * screen. For 0001048 it only shows a toast. The posted Runnable keeps the 0001047 start on
     * the UI thread, because openShopping can also be reached from the settings result callback.
     */
    private void openShopping() {
        switch (getArgs().kosik.TYP) {
            case "0001044": {
                // Runs the query stored in raw resource prevadzky_drive_in_fav against the app's
                // provider authority and maps each row to a BindingPREVADZKY.
                ArrayList<BindingPREVADZKY> items = CursorRunner
                        .get(
                                R.raw.prevadzky_drive_in_fav,
                                "sk.norririx.shopino.provider",
                                BindingPREVADZKY.class,
                                this
                        ).runObject(R.raw.prevadzky_drive_in_fav);
                if (items.isEmpty()) {
                    DriveInShopsActivity.start(getArgs().kosik, this);
                } else {
                    DriveInPrevadzkyLastActivity.start(getArgs().kosik, this);
                }
                // Finishing removes this screen from the back stack, so Back from the drive-in
                // screen does not return here.
                finish();
            }
            break;
            case "0001047": {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShoppingNzlPickActivity.start(getArgs().kosik, ShoppingGpsHandlerActivity.this);
                    }
                });

            }
            break;
            case "0001048": {
                UtilsToast.showToast(this, "TODO");
                finish();
            }
            break;
        }

    }


}
