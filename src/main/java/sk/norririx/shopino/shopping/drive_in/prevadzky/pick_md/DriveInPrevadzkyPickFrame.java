/*
 * Displays, as a list, the drive-in branches handed in by DriveInPrevadzkyPickActivity and passes
 * a tapped branch to that activity's onPick. It never loads or changes the list it was given; the
 * activity owns it.
 */
package sk.norririx.shopino.shopping.drive_in.prevadzky.pick_md;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.SDriveinPrevadzkyFrameFavItemBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

/**
 * List of the drive-in branches of DriveInPrevadzkyPickActivity; a tap picks the branch.
 */
public class DriveInPrevadzkyPickFrame extends StateFragment<DriveInPrevadzkyPickFrame.SaveState> implements ClickCallback<BindingPREVADZKY> {

    /**
     * Used by the host activity as the tag under which it places this fragment.
     */
    public static final String TAG = DriveInPrevadzkyPickFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;

    protected static class SaveState extends StateObject {
        /**
         * The activity's own list, passed by reference through newInstance.
         */
        ArrayList<BindingPREVADZKY> items = new ArrayList<>();

        public SaveState() {
        }

        public SaveState(ArrayList<BindingPREVADZKY> items) {
            this();
            this.items = items;
        }
    }

    public static DriveInPrevadzkyPickFrame newInstance(ArrayList<BindingPREVADZKY> items) {
        return newInstance(DriveInPrevadzkyPickFrame.class, new SaveState(items));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new CustomAdapter(this));
        // The data is already present when the view is created, so there is nothing to wait for.
        binding.progressBar.setVisibility(View.GONE);
        // An empty list sets err_no_items as the error text; otherwise null is set.
        binding.setErr(getArgs().items.isEmpty() ? getString(R.string.err_no_items) : null);
        // Applies the bindings at once, so the error text is correct on the first layout.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Casts the host without a check, so this fragment only works inside
     * DriveInPrevadzkyPickActivity.
     */
    @Override
    public void onClick(BindingPREVADZKY item) {
        ((DriveInPrevadzkyPickActivity) getActivity()).onPick(item);
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final ArrayList<BindingPREVADZKY> items;
        private final DriveInPrevadzkyPickFrame frame;
        private final LayoutInflater inflater;

        CustomAdapter(DriveInPrevadzkyPickFrame frame) {
            // The same list object the activity filled and the map pins index into.
            this.items = frame.getArgs().items;
            this.frame = frame;
            // Rows are inflated with the activity's context.
            this.inflater = LayoutInflater.from(frame.getActivity());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SDriveinPrevadzkyFrameFavItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.s_drivein_prevadzky_frame_fav_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setBItem(items.get(position));
            // Each row reports its tap to the fragment's onClick with the bound branch.
            holder.binding.setCallback(frame);
            // Applies the bindings at once, so a reused row never briefly shows the previous
            // branch.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final SDriveinPrevadzkyFrameFavItemBinding binding;

            public ViewHolder(SDriveinPrevadzkyFrameFavItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
