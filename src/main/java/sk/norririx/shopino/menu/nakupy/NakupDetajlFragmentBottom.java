/*
 * Shows a purchase's image paths in a three-column grid of square cells, each a third of the
 * screen width wide. When there is exactly one image, it also loads that image at full screen
 * width into a separate image view. The layout is bound with the image count and with this
 * fragment as click callback. A tapped cell reports its position to onClick, which opens a zoom
 * preview of that path. The paths arrive through SaveState, and the adapter reads that same list.
 */
package sk.norririx.shopino.menu.nakupy;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.NakupDetajlFragmentBottomBinding;
import sk.norririx.shopino.databinding.NakupyNewItemFragmentBottomItemBinding;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImageZoomPreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class NakupDetajlFragmentBottom extends StateFragment<NakupDetajlFragmentBottom.SaveState> implements ViewClickCallback<Integer> {
    public static final String TAG = NakupDetajlFragmentBottom.class.getSimpleName();
    private int LAYOUT_ID = R.layout.nakup_detajl_fragment_bottom;
    private NakupDetajlFragmentBottomBinding binding;
    private CustomAdapter mAdapter;


    @Override
    public void onClick(View view, Integer integer) {
        // The callback value is the cell position set with setKey in onBindViewHolder, and it is
        // used directly as an index into images.
        ImageZoomPreviewActivity.start(getArgs().images.get(integer), view, getActivity());
    }

    public static NakupDetajlFragmentBottom newInstance(ArrayList<String> items) {
        return newInstance(NakupDetajlFragmentBottom.class, new SaveState(items));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating without a parent leaves attaching the view to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);


        binding.setImagesCount(getArgs().images.size());
        binding.setCallback(this);
        binding.executePendingBindings();


        mAdapter = new CustomAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        binding.recyclerView.setAdapter(mAdapter);


        // A single image is loaded as a square as wide as the screen, in the layout's separate
        // image view rather than the grid.
        if (getArgs().images.size() == 1) {
            int imgSize = getResources().getDisplayMetrics().widthPixels;
            binding.image.loadImage(
                    imgSize,
                    imgSize,
                    getArgs().images.get(0),
                    ImageLoader.get(getActivity())
            );
        }


        return binding.getRoot();
    }


    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        ArrayList<String> items;
        NakupDetajlFragmentBottom frame;
        private int imgSize;

        public CustomAdapter(NakupDetajlFragmentBottom frame) {
            this.items = frame.getArgs().images;
            this.frame = frame;
            this.inflater = LayoutInflater.from(frame.getContext());
            // Cell size is a third of the screen width to match the three-column
            // GridLayoutManager; for example, 1080 pixels gives 360-pixel squares.
            imgSize = frame.getResources().getDisplayMetrics().widthPixels / 3;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(
                    imgSize,
                    DataBindingUtil.inflate(inflater, R.layout.nakupy_new_item_fragment_bottom_item, parent, false)
            );
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Stops any image load still running for a recycled cell, so a late result cannot land
            // in a view now showing another path. Errors from stopping are ignored.
            try {
                holder.bindingItem.itemB.stopLoading();
            } catch (Exception e) {
            }
            super.onViewRecycled(holder);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position becomes the click key, and the fragment receives the tap.
            holder.bindingItem.setKey(position);
            holder.bindingItem.setCallback(frame);
            holder.bindingItem.executePendingBindings();
            holder.bindingItem.itemB.loadImage(
                    imgSize,
                    imgSize,
                    items.get(position),
                    ImageLoader.get(frame.getContext())
            );
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            final NakupyNewItemFragmentBottomItemBinding bindingItem;

            public ViewHolder(int imgSize, NakupyNewItemFragmentBottomItemBinding binding) {
                super(binding.getRoot());

                // Sizes the content view to a fixed square, so every cell has the same dimensions
                // whatever image loads into it.
                ViewGroup.LayoutParams lp = binding.content.getLayoutParams();
                lp.width = imgSize;
                lp.height = imgSize;
                binding.content.setLayoutParams(lp);

                bindingItem = binding;
                // The cell layout is shared with the new-item screen; its remove button is hidden
                // because this grid only views images.
                bindingItem.removeB.setVisibility(View.GONE);
            }
        }
    }

    protected static class SaveState extends StateObject {
        ArrayList<String> images = new ArrayList<>();

        public SaveState() {
            super();
        }

        /**
         * Keeps the passed list itself, not a copy, as the fragment's image list.
         */
        public SaveState(ArrayList<String> items) {
            this();
            this.images = items;
        }
    }

}
