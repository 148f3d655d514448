// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps), a support-library Fragment.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a plain grey area where the map would be and holds one GoogleMap.
 */
public class SupportMapFragment extends Fragment {

    private static final String ARG_OPTIONS = "MapOptions";

    private GoogleMap map;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_OPTIONS, options);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library fragment shows a live map, but this stub gives only an empty light-grey
        // frame and draws nothing.
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(getArguments() == null ? null : (GoogleMapOptions) getArguments().getSerializable(ARG_OPTIONS));
        }
        map.deliver(callback);
    }
}
