/*
 * Opens a Street View panorama at a latitude and longitude passed in the launching intent.
 * buildIntent or start wraps the two numbers in a SaveState, and onCreate reads them back through
 * getArgs. The panorama fragment is created once and found again by its tag after recreation. The
 * home action closes the screen.
 */
package sk.norririx.shopino.utils_gui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

import sk.norririx.shopino.R;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;

public class StreetViewActivity extends StateActivity<StreetViewActivity.SaveState> {

    /**
     * The layout must hold a container with id content, which receives the panorama fragment.
     */
    private final int LAYOUT_ID = R.layout.b_frame;
    private ViewDataBinding binding;


    public static Intent buildIntent(double lat, double lon, Context context) {
        return newInstance(context, StreetViewActivity.class, new SaveState(lat, lon));
    }

    public static void start(double lat, double lon, Context context) {
        context.startActivity(buildIntent(lat, lon, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragment under tag sw, so it is
        // reattached rather than created a second time.
        SupportStreetViewPanoramaFragment frame = (SupportStreetViewPanoramaFragment) fm.findFragmentByTag("sw");

        if (frame == null) {

            // Only a newly created fragment reads the coordinates; for example, args with lat 10.0
            // and lon 20.0 give a panorama at LatLng(10.0, 20.0).
            StreetViewPanoramaOptions opt = new StreetViewPanoramaOptions()
                    .position(new LatLng(getArgs().lat, getArgs().lon));

            frame = SupportStreetViewPanoramaFragment.newInstance(opt);
            fm.beginTransaction().replace(R.id.content, frame, "sw").commit();
        } else {
            fm.beginTransaction().attach(frame).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the framework's and the app's home ids close the activity.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    protected static class SaveState extends StateObject {
        double lat, lon;

        public SaveState() {
        }

        public SaveState(double lat, double lon) {
            this();
            this.lat = lat;
            this.lon = lon;
        }

    }

}
