/*
 * Shows the drive-in branches of one shop both as map pins and as a list fragment. Both are fed
 * from the same items list in SaveState, which is queried from the local content provider on first
 * creation. A pin tap or a list tap both end in onPick, which writes the branch into the basket
 * and opens the commit screen. The MapView needs its lifecycle calls forwarded by hand, so
 * onCreate, onResume, onPause and onDestroy each pass theirs on.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky.pick_md;

import android.app.Activity;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.DriveInPrevadzkyPickActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilFragment;

/**
 * Drive-in branches of one shop on a map and in a list; the picked branch goes on to the commit
 * screen with the basket, as from the list of recent branches.
 */
public class DriveInPrevadzkyPickActivity extends BaseStateActivity<DriveInPrevadzkyPickActivity.SaveState> implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private final int LAYOUT_ID = R.layout.drive_in_prevadzky_pick_activity;
    private DriveInPrevadzkyPickActivityBinding binding;

    public static void start(BindingSHOP shop, ModelKOSIK_L kosikL, Activity activity) {
        activity.startActivity(newInstance(activity, DriveInPrevadzkyPickActivity.class, new SaveState(shop, kosikL)));
    }

    protected static class SaveState extends StateObject {
        BindingSHOP shop;
        ModelKOSIK_L kosikL;
        /**
         * Pin snippets hold indexes into this list, so its order must not change once the pins are
         * added.
         */
        ArrayList<BindingPREVADZKY> items = new ArrayList<>();

        public SaveState() {
        }

        public SaveState(BindingSHOP shop, ModelKOSIK_L kosikL) {
            this();
            this.shop = shop;
            this.kosikL = kosikL;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.drive_in);
        binding.toolbar.setSubtitle(getArgs().shop.NAZOV);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The branches come from the local PREVADZKY rows of the shop that offer drive-in.
        if (savedInstanceState == null) {
            // Only rows of this shop with DRIVEIN = 1, sorted by NAZOV. The shop's PK is bound as
            // a parameter rather than joined into the text.
            Cursor cursor = getContentResolver().query(
                    Contract.PREVADZKY.buildMainUri(),
                    null,
                    "SHOP = ? AND DRIVEIN = 1",
                    new String[]{getArgs().shop.PK},
                    "NAZOV");
            // A null cursor leaves the list empty: the map gets no pins and the list shows its
            // empty message.
            if (cursor != null) {
                getArgs().items = DbObjectV2.initObjArray(BindingPREVADZKY.class, cursor);
                // The cursor is closed once its rows are copied into objects.
                cursor.close();
            }
        }

        // MapView must receive onCreate with the same bundle the activity got.
        binding.mapView.onCreate(savedInstanceState);
        // onMapReady may run later. The items are already loaded by then, because the query above
        // runs first.
        binding.mapView.getMapAsync(this);

        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                // The fragment gets this same list object, so the map and the list show the same
                // branches in the same order.
                return DriveInPrevadzkyPickFrame.newInstance(getArgs().items);
            }

            @Override
            public String getTag() {
                return DriveInPrevadzkyPickFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before super, the reverse of the order in which it is
        // created and resumed.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * One pin per branch, the snippet holds its position in the list; the map is centred on the
     * first branch.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnMarkerClickListener(this);
        for (int i = 0; i < getArgs().items.size(); i++) {
            BindingPREVADZKY item = getArgs().items.get(i);
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(item.LAT, item.LON))
                    .snippet(String.valueOf(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(UtilsImage.getBitmapFromDrawable(this, R.drawable.ic_pin_drive))));
        }
        if (!getArgs().items.isEmpty()) {
            // Zoom 12 on the first branch. With no branches the camera is left where it was.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getArgs().items.get(0).LAT, getArgs().items.get(0).LON), 12));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        onPick(getArgs().items.get(Integer.parseInt(marker.getSnippet())));
        // Returning true consumes the click, so the map's default centring and info window don't
        // run.
        return true;
    }

    /**
     * The basket gets the branch (MD, POI) before it goes on.
     */
    public void onPick(BindingPREVADZKY item) {
        // The shared basket object is changed in place before being passed on: MD takes the
        // branch's PREVADZKA and POI its PK.
        getArgs().kosikL.MD = item.PREVADZKA;
        getArgs().kosikL.POI = item.PK;
        // This activity is not finished, so going back from the commit screen returns to the
        // branch choice.
        DriveInPrevadzkyCommitAnctivity.start(item, getArgs().kosikL, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
