/*
 * Lists purchases returned by a location-based query once the device reports a usable position. A
 * button click checks location permissions, then startGpsWorkflow sets the saved state to 1 and
 * requests fused location updates. The first fix more accurate than 300 m is stored in SaveState,
 * updates stop, and NakupyLBgLocJob copies purchase coordinates into the DISTANCE table off the
 * main thread. Its onPostExecute sets state 2 and enables fetchItems, which binds trigonometric
 * values of the stored coordinates and runs the raw query. onLoadFinish appends the rows to the
 * list that SaveState and the adapter share, and reports their total and count to the parent
 * pager.
 */
package sk.norririx.shopino.menu.nakupy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.math.BigDecimal;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.databinding.NakupyFrameItemByGpsBinding;
import sk.norririx.shopino.databinding.NakupyLocFrameBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelDISTANCE;
import sk.norririx.shopino.utils.ExtendedCallback;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class NakupyLocFrame
        extends StateFragment<NakupyLocFrame.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingNAKUPY_L>,
        ExtendedCallback<BindingNAKUPY_L>,
        View.OnClickListener {

    public static final String TAG = NakupyLocFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.nakupy_loc_frame;
    private NakupyLocFrameBinding binding;
    private CustomAdapter mAdapter;
    /**
     * Runs the R.raw.nakupy_l_by_gps query and hands its rows back to onLoadFinish, since this
     * fragment is registered as its callback in onCreate.
     */
    private CursorRunner<BindingNAKUPY_L> cRunner;


    /**
     * Does nothing until NakupyLBgLocJob has set fetchItems, so calls from onResume before the
     * first fix leave the list empty. The sine and cosine of each coordinate, after
     * ModelDISTANCE.deg2rad, are bound as named parameters for the raw query.
     */
    private void fetchItems() {
        if (getArgs().fetchItems)
        cRunner
                .put("sin_lat", Math.sin(ModelDISTANCE.deg2rad(getArgs().lastLat)))
                .put("cos_lat", Math.cos(ModelDISTANCE.deg2rad(getArgs().lastLat)))
                .put("sin_lon", Math.sin(ModelDISTANCE.deg2rad(getArgs().lastLon)))
                .put("cos_lon", Math.cos(ModelDISTANCE.deg2rad(getArgs().lastLon)))
                .runAsync(R.raw.nakupy_l_by_gps, true);


    }

    public static NakupyLocFrame newInstance(int position) {
        return newInstance(NakupyLocFrame.class, new SaveState(position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runner, the adapter and the location client are built here because onCreateView,
        // onResume and onPause all use them; the adapter reads getArgs().items, so saved state
        // must already be available.
        cRunner = CursorRunner.get(R.raw.nakupy_l_by_gps, "sk.norririx.shopino.provider", BindingNAKUPY_L.class, this);
        mAdapter = new CustomAdapter(this);
        setHasOptionsMenu(true);
        fClient = LocationServices.getFusedLocationProviderClient(getContext());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.medium_24,R.dimen.medium_24,1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recyclerView.setAdapter(mAdapter);
        // Pushes the workflow state (0, 1 or 2) into the layout so the view matches the step
        // restored from SaveState.
        binding.setBState(getArgs().state);
        binding.setCallback(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.locStartB:
                // Both fine and coarse location must already be granted. Otherwise they are
                // requested with code LOCATION, which onRequestPermissionsResult checks.
                if ((PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) &&
                        (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED)) {
                    LogLine.write();
                    startGpsWorkflow();
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, RequestCode.LOCATION);
                    LogLine.write();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.LOCATION:
                // Location work starts only when both requested permissions come back granted; a
                // denial or a cancelled request with empty results does nothing.
                if (grantResults.length > 1
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                        ) {
                    startGpsWorkflow();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        try{
            // Updates are dropped while paused; any exception from the client is printed rather
            // than stopping onPause.
            fClient.removeLocationUpdates(locCallbacks);}catch (Exception e){e.printStackTrace();}
        super.onPause();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the updates removed in onPause, but only while the workflow is in state 1
        // and both stored coordinates equal 0.
        if(getArgs().state == 1&&
                getArgs().lastLat==0&&
                getArgs().lastLon==0){
            fClient.requestLocationUpdates(getLocRequest(), locCallbacks, Looper.getMainLooper());
        }
       // Re-running the query only when the list is empty stops rows from being appended twice
       // after a resume.
       if(getArgs().items.isEmpty())
        fetchItems();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingNAKUPY_L> items) {
        if (id == R.raw.nakupy_l_by_gps) {


            // Rows are appended to the list the adapter also holds, so notifyDataSetChanged shows
            // them without swapping lists.
            getArgs().items.addAll(items);
            mAdapter.notifyDataSetChanged();
            BigDecimal sum=BigDecimal.ZERO;
            for (BindingNAKUPY_L item:getArgs().items){
                // Each SUMA is converted with UtilsBigDecimal.getNewBigDecimal and added; for
                // example, rows of 2.50 and 1.20 give 3.70, passed on as a float.
                sum=UtilsBigDecimal.getNewBigDecimal(item.SUMA).add(sum);
            }
            // If the parent is not a NakupyPager or is missing, the cast fails and the exception
            // is only printed, so the list still shows.
            try{
                ((NakupyPager)getParentFragment()).setLocSumVal(sum.floatValue());
                ((NakupyPager)getParentFragment()).setLocCounterVal(getArgs().items.size());
            }catch (Exception e){e.printStackTrace();}
        }
    }

    @SuppressLint("MissingPermission")
    private void startGpsWorkflow() {
        LogLine.write();
        // State 1 marks the wait for a position; it is saved so onResume can re-register updates
        // after a pause.
        getArgs().state = 1;
        binding.setBState(getArgs().state);
        binding.executePendingBindings();
        fClient.requestLocationUpdates(getLocRequest(), locCallbacks, Looper.getMainLooper());

    }


    @Override
    public void onClick(View view, BindingNAKUPY_L item) {
        NakupDetajlActivity.start(item, getContext());
    }

    LocationCallback locCallbacks = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location ll = locationResult.getLastLocation();
            LogLine.write(ll);
            // getAccuracy is a radius in metres, so fixes with 300 m or more of uncertainty are
            // ignored and updates continue.
            if (ll != null && ll.getAccuracy() < 300) {
                getArgs().lastLat = ll.getLatitude();
                getArgs().lastLon = ll.getLongitude();
                // Only one good fix is needed, so updates stop here before the database job
                // starts.
                fClient.removeLocationUpdates(locCallbacks);

                // AsyncTask must be started from the main thread; runOnUiThread ensures this
                // before the job runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new NakupyLBgLocJob().execute(getActivity());
                    }
                });


            }
        }
    };
    FusedLocationProviderClient fClient;

    /**
     * Balanced power accuracy with a 1000 ms interval, accepting updates as often as every 200 ms.
     */
    LocationRequest getLocRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(200);
        return mLocationRequest;
    }

    /**
     * Displays the purchase rows and forwards item clicks to the fragment through
     * ExtendedCallback.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        ArrayList<BindingNAKUPY_L> items;
        private ExtendedCallback<BindingNAKUPY_L> callback;

        public CustomAdapter(NakupyLocFrame nakupyFrame) {
            // Holds the same list object as SaveState, so rows added in onLoadFinish appear here
            // directly.
            this.items = nakupyFrame.getArgs().items;
            inflater = LayoutInflater.from(nakupyFrame.getActivity());
            callback = nakupyFrame;
        }
        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            NakupyFrameItemByGpsBinding binding = DataBindingUtil.inflate(inflater, R.layout.nakupy_frame_item_by_gps, viewGroup, false);
            return new CustomAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder viewHolder, final int i) {

            viewHolder.binding.setBItem(items.get(i));
            viewHolder.binding.setCallback(callback);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Replaces the list reference, after which the adapter no longer shares the list held in
         * SaveState.
         */
        public void swap(ArrayList<BindingNAKUPY_L> newItems) {
            items = newItems;
            notifyDataSetChanged();
        }



        public class ViewHolder extends RecyclerView.ViewHolder {

            final NakupyFrameItemByGpsBinding binding;

            public ViewHolder(NakupyFrameItemByGpsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }

        }

    }

    /**
     * Per-fragment state: position from newInstance, workflow state (0 idle, 1 waiting for a fix,
     * 2 synced), the last coordinates, whether the query may run, and the loaded rows.
     */
    protected static class SaveState extends StateObject {
        int position;
        int state = 0;
        /**
         * -1 marks that no position has been stored yet; a stored fix overwrites both values.
         */
        double lastLat = -1d;
        double lastLon = -1d;
        boolean fetchItems=false;
        ArrayList<BindingNAKUPY_L> items = new ArrayList<>();

        public SaveState() {

        }

        public SaveState(int position) {
            this();
            this.position = position;
        }
    }

    private class NakupyLBgLocJob extends AsyncTask<FragmentActivity, Integer, Void> {
        @Override
        protected void onPostExecute(Void aVoid) {
            // State 2 marks that coordinates are synced; fetchItems is enabled so this call, and
            // later resumes with an empty list, run the query.
            getArgs().state=2;
            binding.setBState(getArgs().state);
            getArgs().fetchItems=true;
            fetchItems();
            binding.executePendingBindings();
        }

        @Override
        protected Void doInBackground(FragmentActivity... fragmentActivities) {
            Context ctx = fragmentActivities[0].getApplication();
            // Stays -1 when no earlier row is found or the lookup throws, so the copy loop starts
            // from the first purchase.
            long maxRowID = -1l;
            Cursor cursor;
            try {


                // Finds the PK_REF of the newest DISTANCE row with TYPE 0, then the _id of the
                // first DISTANCE row carrying that PK_REF, which becomes the starting point for
                // the copy.
                cursor = ctx.getContentResolver().query(Contract.DISTANCE.buildMainUri()
                        , new String[]{"PK_REF"}
                        , "_id  IN  (SELECT MAX(d._id) FROM DISTANCE d WHERE  TYPE = 0)"
                        , null, null);
                if (cursor.moveToFirst()) {
                    String PK_REF = cursor.getString(0);
                    cursor.close();
                    if (!TextUtils.isEmpty(PK_REF)) {
                        cursor = ctx.getContentResolver()
                                .query(Contract.DISTANCE.buildMainUri(), new String[]{"_id"}
                                        , "PK_REF = ?", new String[]{PK_REF}, null);

                        if (cursor.moveToFirst()) {
                            maxRowID = cursor.getLong(0);
                        }
                        cursor.close();
                    }
                } else {
                    cursor.close();
                }
            } catch (Exception ignor) {
                ignor.printStackTrace();
            }

            ArrayList<ModelDISTANCE> modelDistances = new ArrayList<>();

            // Copies coordinates of purchases newer than maxRowID into DISTANCE, batch by batch
            do {
                // Each batch is written at the start of the next pass, so the last batch is saved
                // before the empty query ends the loop.
                if (!modelDistances.isEmpty()) {
                    UtilDb.BathBuilder.get(Contract.DISTANCE.NAME, "sk.norririx.shopino.provider", ctx)
                            .execute(modelDistances);
                    modelDistances.clear();
                }
                // Only rows with a positive latitude and longitude are copied, which also skips
                // rows stored as 0 or -1.
                cursor = ctx.getContentResolver().query(
                        Contract.NAKUPY_L.buildMainUri()
                        , new String[]{"_id", "PK", "LAT", "LON"},
                        "_id>" + maxRowID + " AND LAT >0  AND LON >0 ", null,
                        "_id ASC");

                if (cursor.getCount() == 0) {
                    cursor.close();
                    break;
                }
                while (cursor.moveToNext()) {
                    modelDistances.add(new ModelDISTANCE(
                            cursor.getString(1),
                            0,
                            cursor.getDouble(2),
                            cursor.getDouble(3)
                    ));

                }
                // The last row of the ascending result gives the highest _id read; for example,
                // rows 5, 8 and 9 after -1 make three models, maxRowID 9, and the next pass writes
                // them and then queries _id greater than 9.
                cursor.moveToLast();
                maxRowID = cursor.getLong(0);
                cursor.close();

            } while (true);


            return null;
        }

    }

}
