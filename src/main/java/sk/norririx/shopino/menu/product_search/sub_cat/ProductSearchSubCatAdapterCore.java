/*
 * Feeds a RecyclerView from one flat list of BindingProductSearch. Entries flagged isHeader are
 * drawn as category headers and all others as product cards. A card's favourite and shopping-list
 * marks come from nzoMap, looked up by the item's KOD_ID. Each header gets back and next arrows
 * that call the fragment's navigateTo with the nearest earlier or later header, found by a linear
 * scan. Subclasses pick the image size and the isProductVariantsFrameType flag, and image loads
 * are stopped when views are recycled.
 */
package sk.norririx.shopino.menu.product_search.sub_cat;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingProductSearch;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBinding;
import sk.norririx.shopino.databinding.ProductSearchFragmentVariantsItemBinding;
import sk.norririx.shopino.utils.ImageLoader;

public abstract class ProductSearchSubCatAdapterCore extends RecyclerView.Adapter<ProductSearchSubCatAdapterCore.ViewHolder> {

    private ImageLoader imageLoader;
    private int imgSize;

    ArrayList<BindingProductSearch> itemsProducts;
    HashMap<Integer, BindingNZ_O> nzoMap;

    private LayoutInflater inflater;
    private ProductSearchSubCatFragment frame;

    public ProductSearchSubCatAdapterCore(
            ProductSearchSubCatFragment frame,
            ArrayList<BindingProductSearch> itemsProducts,
            HashMap<Integer, BindingNZ_O> nzoMap,
            float imgSize) {

        this.itemsProducts = itemsProducts;
        this.nzoMap = nzoMap;
        this.inflater = LayoutInflater.from(frame.getActivity());
        this.frame = frame;
        imageLoader = ImageLoader.get(frame.getActivity());
        // The float size is truncated. For example, 1081/2f = 540.5 becomes 540 pixels.
        this.imgSize = (int) imgSize;
    }

    protected abstract boolean isProductVariantsFrameType();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BindingProductSearch item = itemsProducts.get(position);
        // Only holders built for ITEM rows have a non-null bindingItem, so this branch follows
        // getItemViewType.
        if (holder.bindingItem != null) {


            holder.bindingItem.setBItem(item);
            holder.bindingItem.setIsProductVariantsFrameType(isProductVariantsFrameType());
            holder.bindingItem.setViewCallback(frame);
            // True only when nzoMap has an entry for the item and its FAV is 1. A missing key
            // gives false.
            holder.bindingItem.setIsFav(nzoMap.containsKey(item.KOD_ID) && nzoMap.get(item.KOD_ID).FAV==1);
            // Works out to containsKey && NAKUPIT == 1, so a missing key again gives false.
            holder.bindingItem.setIsInNZ(!nzoMap.containsKey(item.KOD_ID) || nzoMap.get(item.KOD_ID).NAKUPIT!=1 ?  false : true);
            holder.bindingItem.executePendingBindings();
            // Loads the picture as an imgSize by imgSize square, the same size the ViewHolder gave
            // the icon view.
            holder.bindingItem.icon.loadImage(imgSize, imgSize, item.IMG, imageLoader);


        } else {

            // Both positions are worked out at bind time and captured by the click listeners
            // below. A value of -1 means there is no such header. For example, with headers at 0,
            // 4 and 9, binding the header at 4 gives previous 0 and next 9, while the header at 0
            // gets previous -1.
            final  int nextPosition = getNextHeaderPosition(position);
            final  int previousPosition = getPreviousHeaderPosition(position);
            holder.bindingHeader.setBItem(item.REGAL_NAZOV);
            holder.bindingHeader.executePendingBindings();
            holder.bindingHeader.catImg.setImageDrawable(BindingREGAL.getIcon(item.REGAL_IMG,frame.getContext()));

            // An arrow is shown only when a header exists in that direction, so navigateTo is
            // never called with -1 from a visible arrow.
            holder.bindingHeader.setShowArrowPrevious(previousPosition!=-1);
            holder.bindingHeader.setShowArrowNext(nextPosition!=-1);
            holder.bindingHeader.arrowBack.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            frame.navigateTo(previousPosition);
                        }
                    });
            holder.bindingHeader.arrowNext.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            frame.navigateTo(nextPosition);
                        }
                    });

        }
    }



    /**
     * Scans forward from the row after currentPosition and stops at the first header. It returns
     * -1 when none follows.
     */
    public int getNextHeaderPosition(int currentPosition) {
        int position = -1;
        for (int i = currentPosition + 1,loopUntil = itemsProducts.size(); i < loopUntil; i++) {
            if (itemsProducts.get(i).isHeader) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Scans backward from the row before currentPosition to index 0. It returns -1 when no earlier
     * header exists.
     */
    public int getPreviousHeaderPosition(int currentPosition) {
        int position = -1;
        for (int i = currentPosition - 1; i >= 0; i--) {
            if (itemsProducts.get(i).isHeader) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return itemsProducts.get(position).isHeader ? ItemViewType.HEADER : ItemViewType.ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ITEM gets the product card sized to imgSize. Any other type value gets the header
        // layout.
        return viewType == ItemViewType.ITEM ?
                new ViewHolder(
                        imgSize,
                        DataBindingUtil.<ProductSearchFragmentVariantsItemBinding>inflate(inflater, R.layout.product_search_fragment_variants_item, parent, false)
                ) :
                new ViewHolder(
                        DataBindingUtil.<LetakOHeadHeaderBinding>inflate(inflater, R.layout.letak_o_head_header, parent, false)
                );
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        try {
            // Header holders have no icon, so only card holders have a pending image load to stop.
            // Any exception from stopping is swallowed.
            if (holder.bindingItem != null)
                holder.bindingItem.icon.stopLoading();
        } catch (Exception ignored) {/*stopping the image load is best-effort*/}
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return itemsProducts.size();
    }

    /**
     * Exactly one of the two bindings is non-null, depending on which constructor built the
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductSearchFragmentVariantsItemBinding bindingItem;
        final LetakOHeadHeaderBinding bindingHeader;

        public ViewHolder(int imgSize, ProductSearchFragmentVariantsItemBinding binding) {
            super(binding.getRoot());
            bindingItem = binding;
            // Makes the icon view an imgSize square before any image is loaded into it.
            ViewGroup.LayoutParams lpI = bindingItem.icon.getLayoutParams();
            lpI.width = imgSize;
            lpI.height = imgSize;
            bindingItem.icon.setLayoutParams(lpI);
            bindingHeader =  null;
        }

        public ViewHolder(LetakOHeadHeaderBinding binding) {
            super(binding.getRoot());
            bindingItem = null;
            bindingHeader = binding;
            // Arrows start hidden until onBindViewHolder decides whether earlier and later headers
            // exist.
            bindingHeader.setShowArrowNext(false);
            bindingHeader.setShowArrowPrevious(false);

        }


    }

    /**
     * The view type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public interface ItemViewType {
        int ITEM = 0;
        int HEADER = 1;
    }
}
