/*
 * Shows every StaticResNut from StaticResNut.build as an editable row in a RecyclerView. The list
 * lives in SaveState.items, so it travels with the fragment's state rather than in a field. The
 * adapter reads that list through the fragment on each count and bind. getNutVals filters it to
 * entries whose PERCENTAGE parses above zero.
 */
package sk.norririx.shopino.product.nut_val;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NutEditFragmentItemBinding;
import sk.norririx.shopino.static_res.StaticResNut;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class ProductNutValEditorFragment extends StateFragment<ProductNutValEditorFragment.SaveState> {

    public static final String TAG = ProductNutValEditorFragment.class.getSimpleName();
    private BRecyclerBinding binding;
    private int LAYOUT_ID = R.layout.b_recycler;
    private CustomAdapter mAdapter;

    public static ProductNutValEditorFragment newInstance() {
        return newInstance(ProductNutValEditorFragment.class, SaveState.class);
    }

    /**
     * Items are built only on first creation; on recreation the restored state supplies them. The
     * adapter is made here so onCreateView can attach it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            getArgs().items = StaticResNut.build(getActivity());
        }

        mAdapter = new CustomAdapter(this);
    }

    /**
     * Returns a new list holding the same StaticResNut objects, keeping those whose parsed
     * PERCENTAGE is above zero. For example, "2.5" is kept and "0" is dropped, so an unchanged row
     * never reaches the activity.
     */
    public ArrayList<StaticResNut> getNutVals() {
        final ArrayList<StaticResNut> response = new ArrayList<>();
        for (StaticResNut item : getArgs().items) {
            if (UtilsBigDecimal.parseDouble(item.PERCENTAGE) > 0) {
                response.add(item);
            }
        }
        return response;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root is returned unattached for the fragment to place.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    /**
     * Holds the fragment rather than the list, so counts and binds always use the current
     * getArgs().items.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private final ProductNutValEditorFragment frame;

        public CustomAdapter(ProductNutValEditorFragment frame) {
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final NutEditFragmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.nut_edit_fragment_item, parent, false);
            // Clears textRight once when the holder is created; binding then sets the row's
            // content.
            binding.textRight.setText("");
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setBItem(frame.getArgs().items.get(position));
            // Applies the new item immediately, so a recycled row does not briefly show the
            // previous item.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return frame.getArgs().items.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            final NutEditFragmentItemBinding binding;

            /**
             * Colours both labels with the accent while the edit field has focus and black
             * otherwise; the accent is resolved once per holder.
             */
            public ViewHolder(final NutEditFragmentItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                final int accentC = UtilRes.getColor(R.color.colorAccent, binding.getRoot().getContext());
                binding.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        binding.textLeft.setTextColor(hasFocus ? accentC : Color.BLACK);
                        binding.textRight.setTextColor(hasFocus ? accentC : Color.BLACK);
                    }
                });
            }
        }
    }

    /**
     * items stays null until onCreate fills it or state restores it.
     */
    protected static class SaveState extends StateObject {

        public ArrayList<StaticResNut> items;

        public SaveState() {
        }
    }
}
