/*
 * Lists the user's drive-in places in a RecyclerView and, when one is tapped, writes it into the
 * basket and opens the commit screen. A CursorRunner runs the query stored in the
 * prevadzky_drive_in_fav raw resource against the app's content provider on every resume. Its rows
 * come back through onLoadFinish, which hands them to the adapter. Each row binding gets this
 * fragment as its click callback, so taps return to onClick. That method sets MD and POI on the
 * basket shared through the arguments, then starts DriveInPrevadzkyCommitAnctivity.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.BRecyclerSwipeBinding;
import sk.norririx.shopino.databinding.SDriveinPrevadzkyFrameFavItemBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class DriveInPrevadzkyLastFrame extends StateFragment<DriveInPrevadzkyLastFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingPREVADZKY>, ClickCallback<BindingPREVADZKY> {

    public static final String TAG = DriveInPrevadzkyLastFrame.class.getSimpleName();


    /**
     * State restored through getArgs(): items begins as an empty list, and kosik is the basket
     * passed to newInstance.
     */
    protected static class SaveState extends StateObject{
        ArrayList<BindingPREVADZKY> items = new ArrayList<>();
        ModelKOSIK_L kosik;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosik) {
            this();
            this.kosik = kosik;
        }
    }

    private int LAYOUT_ID = R.layout.b_recycler_swipe;

    public static DriveInPrevadzkyLastFrame newInstance(ModelKOSIK_L kosik){
        return newInstance(DriveInPrevadzkyLastFrame.class, new SaveState(kosik));
    }



    private BRecyclerSwipeBinding binding;

    private CursorRunner<BindingPREVADZKY> cRunner;

    private boolean isStartup;

    private CustomAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStartup = savedInstanceState == null;
        
        // The runner is bound to the query resource, the provider authority and the row class
        // BindingPREVADZKY, and it reports results to this fragment as the callback.
        cRunner = CursorRunner.get(R.raw.prevadzky_drive_in_fav, "sk.norririx.shopino.provider", BindingPREVADZKY.class, this);

        mAdapter = new CustomAdapter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached, because the fragment manager attaches the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query reruns on every resume, so the list reloads when the user comes back from the
        // commit screen.
        cRunner.runAsync(R.raw.prevadzky_drive_in_fav, true);
    }

    @Override
    public void onClick(BindingPREVADZKY item) {
        // These assignments change the basket object held in this fragment's arguments before it
        // is passed on, so the commit screen receives the chosen place's PREVADZKA as MD and its
        // PK as POI.
        getArgs().kosik.MD = item.PREVADZKA;
        getArgs().kosik.POI = item.PK;
        DriveInPrevadzkyCommitAnctivity.start(item, getArgs().kosik, getActivity());
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingPREVADZKY> items) {
        mAdapter.swap(items);
    }


    /**
     * Static, so the adapter reaches the fragment only through the frame reference it is given.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder {
            final SDriveinPrevadzkyFrameFavItemBinding binding;

            public ViewHolder(SDriveinPrevadzkyFrameFavItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        ArrayList<BindingPREVADZKY> items;

        private final LayoutInflater inflater;

        private DriveInPrevadzkyLastFrame frame;

        public CustomAdapter(DriveInPrevadzkyLastFrame frame) {
            // At first the adapter shares the saved-state list, which is empty until a load
            // finishes.
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SDriveinPrevadzkyFrameFavItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.s_drivein_prevadzky_frame_fav_item, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setBItem(items.get(position));
            // The fragment is set as each row's callback, so a row tap reaches onClick with that
            // row's item.
            holder.binding.setCallback(frame);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Swaps in the new list by reference and redraws every row, since notifyDataSetChanged
         * gives no per-item change detail.
         */
        public void swap(ArrayList<BindingPREVADZKY> newItems){
            items = newItems;
            notifyDataSetChanged();
        }

    }

}
