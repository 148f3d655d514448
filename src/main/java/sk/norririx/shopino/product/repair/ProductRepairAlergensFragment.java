/*
 * Lists allergen entries from an AlergenHolder kept in the fragment's saved state and turns their
 * on/off flags into a digit string. onCreate makes sure a holder exists before it builds the
 * adapter. onCreateView then attaches that adapter to the recycler. The adapter keeps no list of
 * its own and reads the holder's arr through the fragment on every call, so the rows and
 * getAlergens always work on the same entries.
 */
package sk.norririx.shopino.product.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.AlergenEditFragmentItemBinding;
import sk.norririx.shopino.databinding.BRecyclerInCoordinatorBinding;
import sk.norririx.shopino.singleton.AlergenHolder;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ProductRepairAlergensFragment extends StateFragment<ProductRepairAlergensFragment.SaveState> {
    public static final String TAG = ProductRepairAlergensFragment.class.getSimpleName();
    private BRecyclerInCoordinatorBinding binding;
    private int LAYOUT_ID = R.layout.b_recycler_in_coordinator;
    private CustomAdapter mAdapter;


    /**
     * Writes one character per entry of holder.arr, in list order: '1' when getIsOn() is true and
     * '0' otherwise. For example, entries on, off, on give "101". The holder is only set in
     * onCreate, so this must not be called before that.
     */
    public String getAlergens() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getArgs().holder.arr.size(); i++) {
            builder.append(getArgs().holder.arr.get(i).getIsOn() ? "1" : "0");
        }
        return builder.toString();
    }

    public static ProductRepairAlergensFragment newInstance() {

        return newInstance(ProductRepairAlergensFragment.class, SaveState.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is null on first creation, because newInstance passes only the SaveState
        // class. When the state is restored, the existing holder is kept rather than replaced with
        // an empty one.
        if (getArgs().holder == null) {
            getArgs().holder = AlergenHolder.getEmpty(getActivity());
        }

        // The adapter is built after the holder check, because getItemCount and onBindViewHolder
        // read the holder through this fragment.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.infoText.setText(R.string.alergens_info_popup);
        // The app bar that holds the info text is hidden when holder.hasAlergens() is true and
        // shown otherwise.
        binding.appBar.setVisibility(getArgs().holder.hasAlergens() ? View.GONE : View.VISIBLE);

        return binding.getRoot();
    }

    /**
     * Each call goes back to frame.getArgs().holder.arr, so the row count and row data follow
     * whatever holder the state currently has.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        private final ProductRepairAlergensFragment frame;


        public CustomAdapter(ProductRepairAlergensFragment frame) {

            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;


        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final AlergenEditFragmentItemBinding binding;

            public ViewHolder(AlergenEditFragmentItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AlergenEditFragmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.alergen_edit_fragment_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setBItem(frame.getArgs().holder.arr.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return frame.getArgs().holder.arr.size();
        }
    }

    /**
     * holder stays null until onCreate fills it.
     */
    protected static class SaveState extends StateObject {
        public AlergenHolder holder;

        public SaveState() {
        }
    }

}
