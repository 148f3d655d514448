/*
 * Shows the prevadzky of one shop in a three-page ViewPager of PrevadzkyFrame pages under a
 * MapView. redrawMap draws markers only for the selected page; a page change, the map becoming
 * ready and a new location fix each call PrevadzkyFrameBroadcast.redrawMapForce. Location
 * permission is requested on first creation. When permission is granted, resume asks for updates,
 * keeps the first fix in SaveState and hands it to PrevadzkyFrameBroadcast.setLocation. The search
 * view sends its text through PrevadzkyFrameBroadcast.requery, and null on collapse.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.PrevadzkyActivityBinding;
import sk.norririx.shopino.utils.UtilsComponents;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateObject;

/**
 * Prevadzky of one shop in three pages (all, self-service shopping, drive-in) under a map. The
 * map shows the prevadzky of the selected page; each page sends its list through redrawMap.
 */
public class PrevadzkyActivity extends BaseStateActivity<PrevadzkyActivity.SaveState> implements
        OnMapReadyCallback,
        ViewPager.OnPageChangeListener,
        CustomSearchView.OnActionViewActionListener,
        SearchView.OnQueryTextListener {

    private final int LAYOUT_ID = R.layout.prevadzky_activity;
    private PrevadzkyActivityBinding binding;
    private GoogleMap googleMap;
    /**
     * Created only when a fix is requested; locCallback uses it to remove its own updates.
     */
    private FusedLocationProviderClient fClient;

    /**
     * The page and shop go into a new SaveState whose lastLat and lastLon start at 0.
     */
    public static Intent buildIntent(int page, BindingSHOP shop, Context context) {
        return newInstance(context, PrevadzkyActivity.class, new SaveState(page, shop));
    }

    public static void start(int page, BindingSHOP shop, Activity activity) {
        activity.startActivity(buildIntent(page, shop, activity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // shop must be set, because NAZOV is read here without a null check.
        binding.toolbar.setTitle(getArgs().shop.NAZOV);
        binding.toolbar.setSubtitle(R.string.md);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // MapView needs the activity lifecycle forwarded by hand, starting with onCreate before
        // getMapAsync.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);

        binding.pager.setAdapter(new CustomAdapter(this));
        // The tabs take their labels from getPageTitle.
        binding.tabBar.setupWithViewPager(binding.pager);
        binding.pager.setCurrentItem(getArgs().page);
        // The listener is added after the start page is set, so onPageSelected fires only for
        // later changes.
        binding.pager.addOnPageChangeListener(this);

        // Asked once; without the permission the pages stay sorted by name.
        if (savedInstanceState == null && !hasLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, RequestCode.GPS_CHECK);
        }
    }

    private boolean hasLocationPermission() {
        // Both permissions must be granted; coarse location alone returns false.
        return PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // One fix is taken per screen; the resume after a granted permission starts it too.
        if (getArgs().lastLat == 0d && getArgs().lastLon == 0d && hasLocationPermission()) {
            // A new client is created on each resume that still needs a fix.
            fClient = LocationServices.getFusedLocationProviderClient(this);
            LocationRequest request = LocationRequest.create();
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Results arrive on the main looper, so locCallback can touch SaveState and the
            // activity directly.
            fClient.requestLocationUpdates(request, locCallback, Looper.getMainLooper());
        }
    }

    @Override
    protected void onPause() {
        // fClient stays null until a fix is requested.
        if (fClient != null) {
            // Updates stop while the screen is hidden; if no fix came, the next resume asks again.
            fClient.removeLocationUpdates(locCallback);
        }
        // MapView gets onPause after the location updates are removed and before super.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Forwards the last lifecycle call that MapView needs.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    private LocationCallback locCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // getLastLocation can be null; then the updates keep running until a usable fix comes.
            Location ll = locationResult.getLastLocation();
            if (ll != null) {
                // Removed after the first usable fix; lastLat and lastLon are then nonzero, so
                // later resumes skip the request.
                fClient.removeLocationUpdates(this);
                getArgs().lastLat = ll.getLatitude();
                getArgs().lastLon = ll.getLongitude();
                PrevadzkyFrameBroadcast.setLocation(getArgs().lastLat, getArgs().lastLon, PrevadzkyActivity.this);
                // The pages are sorted again, so the map is centred on the new nearest one.
                PrevadzkyFrameBroadcast.redrawMapForce(PrevadzkyActivity.this);
            }
        }
    };

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept for redrawMap and navigateTo, which do nothing while it is null.
        this.googleMap = googleMap;
        // Pages that loaded before the map was ready send their lists again.
        PrevadzkyFrameBroadcast.redrawMapForce(this);
    }

    /**
     * Only the list of the selected page is drawn; the map is centred on its first (nearest)
     * prevadzka.
     */
    public void redrawMap(int page, ArrayList<BindingPREVADZKY> items) {
        // Lists sent by pages other than the selected one are dropped; ViewPager keeps
        // neighbouring pages alive, and they also load.
        if (googleMap == null || page != binding.pager.getCurrentItem()) {
            return;
        }
        // Removes every marker, so pins of the previous page disappear.
        googleMap.clear();
        for (BindingPREVADZKY item : items) {
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(item.LAT, item.LON))
                    .icon(BitmapDescriptorFactory.fromBitmap(UtilsImage.getBitmapFromDrawable(this, getPinRes(item)))));
        }
        // With an empty list the camera stays where it was.
        if (!items.isEmpty()) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(items.get(0).LAT, items.get(0).LON), 14));
        }
    }

    /**
     * DRIVEIN == 1 takes precedence over CENY == 1, as on the closest prevadzky map.
     */
    private int getPinRes(BindingPREVADZKY item) {
        // For example, DRIVEIN 1 with CENY 1 gives the drive pin, DRIVEIN 0 with CENY 1 the shop
        // pin, and any other case the plain pin.
        if (item.DRIVEIN == 1) {
            return R.drawable.ic_pin_drive;
        }
        return item.CENY == 1 ? R.drawable.ic_pin_shop : R.drawable.ic_pin;
    }

    /**
     * Zoom 17 is closer than the page overview at 14.
     */
    public void navigateTo(BindingPREVADZKY item) {
        if (googleMap != null) {
            // Does nothing while the map is not ready yet.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(item.LAT, item.LON), 17));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that a recreated activity reopens this page through setCurrentItem.
        getArgs().page = position;
        // The map shows only the current page, so the newly selected page has to supply its list.
        PrevadzkyFrameBroadcast.redrawMapForce(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The cast relies on menu_search declaring a CustomSearchView as the action view of
        // action_search.
        CustomSearchView searchView = (CustomSearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // The text listener itself is attached only while the view is expanded.
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_md_name));
        UtilsComponents.setupSearchTheme(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The listener is detached first, so the text the view clears while collapsing is not sent;
     * the pages are then asked to reload without a filter.
     */
    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {
        searchView.setOnQueryTextListener(null);
        PrevadzkyFrameBroadcast.requery(null, this);
    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit behaves like a text change; the submit button is switched off anyway.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every change to the text, each keystroke included, sends a new filter to the pages.
        PrevadzkyFrameBroadcast.requery(newText, this);
        // Returning true marks the text as handled, so SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page 0 holds all prevadzky of the shop, page 1 those with self-service shopping (NAKUP), page
     * 2 the drive-in ones, in the order of the tiles of ShopDetailActivity.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {
        /**
         * SQL conditions appended to the page query, chosen by page index, with "" for all
         * prevadzky. They must stay as many as titles, because getCount counts titles while
         * getItem indexes podm.
         */
        private static final String[] podm = {
                "",
                " AND p.NAKUP = 1",
                " AND p.DRIVEIN = 1",
        };
        private static final int[] titles = {
                R.string.store_points,
                R.string.selph_shopping,
                R.string.drive_in,
        };
        private final PrevadzkyActivity activity;

        public CustomAdapter(PrevadzkyActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            // Built with the current fix, which is 0,0 before the first one, and with no search
            // filter.
            return PrevadzkyFrame.newInstance(position, podm[position],
                    activity.getArgs().lastLat, activity.getArgs().lastLon, activity.getArgs().shop, null);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return activity.getString(titles[position]);
        }
    }

    protected static class SaveState extends StateObject {
        /**
         * Selected page index, 0 to 2.
         */
        int page;
        BindingSHOP shop;
        /**
         * 0 on both until the first fix, which PrevadzkyFrame reads as no location.
         */
        double lastLat = 0d;
        double lastLon = 0d;

        public SaveState() {
        }

        public SaveState(int page, BindingSHOP shop) {
            // The no-argument constructor leaves both coordinates at 0.
            this();
            this.page = page;
            this.shop = shop;
        }
    }
}
