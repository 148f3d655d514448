/*
 * Shows a list of BindingPRODUCT items as cells inflated from a data-binding layout, one cell per
 * list entry. The constructor takes the product list and the newKosikSet set from the fragment and
 * keeps those same objects, so the fragment can change them and call notifyDataSetChanged to
 * refresh the cells. Each bind sets the product, the in-set flag, the click callback and the
 * counter flag. It then loads the icon image at the square size fixed when the adapter was built.
 * A recycled cell has its pending image load stopped.
 */
package sk.norririx.shopino.shopping.drive_in.searchV2.sub;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.DriveInSearchFragmentVariantsItemBinding;
import sk.norririx.shopino.utils.ImageLoader;

public class DriveInSearchSubAdapter extends RecyclerView.Adapter<DriveInSearchSubAdapter.ViewHolder> {


    /**
     * The caller keeps filling and clearing this same list, and getItemCount reads its current
     * size.
     */
    ArrayList<BindingPRODUCT> itemsProducts;
    /**
     * Holds keys of the form KOD_ID + "-" + PROD_ID. A product is marked inKosik when its own key
     * is in the set.
     */
    HashSet<String> newKosikSet;
    boolean showVariantsCounter;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private DriveInSearchSubFragment frame;

    public DriveInSearchSubAdapter(DriveInSearchSubFragment frame, ArrayList<BindingPRODUCT> itemsProducts, HashSet<String> newKosikSet, boolean showVariantsCounter, float imgSize) {
        this.itemsProducts = itemsProducts;
        this.newKosikSet = newKosikSet;

        inflater = LayoutInflater.from(frame.getActivity());
        this.frame = frame;
        imageLoader = ImageLoader.get(frame.getActivity());

        // Cast truncates toward zero, so a size of 336.9f gives 336 px for both width and height
        // of every icon.
        this.imgSize = (int) imgSize;
        this.showVariantsCounter = showVariantsCounter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BindingPRODUCT item = itemsProducts.get(position);
        holder.bindingItem.setBItem(item);
        // The key must be built exactly as the fragment builds it in onLoadFinish. For example,
        // KOD_ID 12 and PROD_ID 5 give "12-5". A different format would leave every cell unmarked.
        holder.bindingItem.setInKosik(newKosikSet.contains(item.KOD_ID + "-" + item.PROD_ID));
        holder.bindingItem.setViewCallback(frame);
        holder.bindingItem.setShowVariantsCounter(showVariantsCounter);

        // Applies the bindings at once, so the cell shows the new product before the image request
        // below starts.
        holder.bindingItem.executePendingBindings();
        holder.bindingItem.icon.loadImage(imgSize, imgSize, item.IMG, imageLoader);
    }

    /**
     * Assigned in the constructor and used in both onBindViewHolder and onCreateViewHolder.
     */
    private int imgSize;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent; RecyclerView adds the view itself. The holder
        // resizes the icon on creation.
        return new ViewHolder(imgSize, (DriveInSearchFragmentVariantsItemBinding) DataBindingUtil.inflate(inflater, R.layout.drive_in_search_fragment_variants_item, parent, false));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Stops any image load still running for the old item, so a late result does not land in a
        // cell now reused for another product. Any failure here is ignored, so recycling still
        // completes.
        try {
            if (holder.bindingItem != null)
                holder.bindingItem.icon.stopLoading();
        } catch (Exception ignore) {
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return itemsProducts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final DriveInSearchFragmentVariantsItemBinding bindingItem;

        /**
         * Forces the icon to a square of imgSize pixels once per holder, so each bind only loads
         * the image at that size.
         */
        public ViewHolder(int imgSize, DriveInSearchFragmentVariantsItemBinding binding) {
            super(binding.getRoot());
            this.bindingItem = binding;
            ViewGroup.LayoutParams lpI = bindingItem.icon.getLayoutParams();
            lpI.width = imgSize;
            lpI.height = imgSize;
            bindingItem.icon.setLayoutParams(lpI);
        }
    }
}
