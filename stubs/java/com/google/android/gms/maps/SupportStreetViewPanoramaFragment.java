// Stand-in for com.google.android.gms.maps.SupportStreetViewPanoramaFragment (play-services-maps), a support-library Fragment.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a plain grey area where the panorama would be.
 */
public class SupportStreetViewPanoramaFragment extends Fragment {

    /**
     * The options are dropped; the real fragment opens its panorama at their position.
     */
    public static SupportStreetViewPanoramaFragment newInstance(StreetViewPanoramaOptions options) {
        return new SupportStreetViewPanoramaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
