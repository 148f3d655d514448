/*
 * Shows BindingPRODUCT items as fixed-size cards with a square image. Each card is marked when it
 * is in the kosik set and shows an nzo icon when its KOD_ID has an entry in the nzo map. Products
 * match kosik entries by the key of KOD_ID, a dash and PROD_ID. The fragment pushes updates
 * through changeKosikSet, which refreshes only rows whose key changed, and changeNzoMap, which
 * rebinds every row.
 */
package sk.norririx.shopino.menu.product_search;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.TovarTreeProductBinding;
import sk.norririx.shopino.shopping.drive_in.search.AdapterKosikSetCallback;
import sk.norririx.shopino.utils.ImageLoader;

public class LastOrdersAdapter extends RecyclerView.Adapter<LastOrdersAdapter.ViewHolder> implements AdapterKosikSetCallback {

    private final LayoutInflater inflater;
    private ArrayList<BindingPRODUCT> items;
    private final int imageSize;
    private LastOrdersFragment frame;
    private ImageLoader imageLoader;
    private HashMap<Integer, BindingNZ_O> nzoMap;
    private HashSet<String> kosikSet;

    /**
     * Replaces the map wholesale, so every row is rebound to recheck its nzo icon.
     */
    public void changeNzoMap(HashMap<Integer, BindingNZ_O> nzoMap) {
        this.nzoMap = nzoMap;
        notifyDataSetChanged();
    }

    public LastOrdersAdapter(HashSet<String> kosikSetArg,HashMap<Integer, BindingNZ_O> nzoMap,  ArrayList<BindingPRODUCT> newItems, LastOrdersFragment frame) {
        items = newItems;
        this.nzoMap = nzoMap;
        this.kosikSet = kosikSetArg;
        inflater = LayoutInflater.from(frame.getActivity());
        // A third of the screen width less the small dimension: on a 1080 px screen with a 16 px
        // small dimension that is 360 minus 16, or 344 px. Used for the card width and both image
        // sides.
        imageSize = (int) ((frame.getResources().getDisplayMetrics().widthPixels / 3f) - frame.getResources().getDimensionPixelSize(R.dimen.small));
        this.frame = frame;
        imageLoader = ImageLoader.get(frame.getActivity());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TovarTreeProductBinding binding;

        public ViewHolder(int size, TovarTreeProductBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            ViewGroup.LayoutParams lpL = binding.content.getLayoutParams();
            lpL.width = size;
            binding.content.setLayoutParams(lpL);

            ViewGroup.LayoutParams lpI = binding.icon.getLayoutParams();
            lpI.width = size;
            lpI.height = size;
            binding.icon.setLayoutParams(lpI);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        TovarTreeProductBinding binding = DataBindingUtil.inflate(inflater, R.layout.tovar_tree_product, parent, false);
        return new ViewHolder(imageSize, binding);
    }

    @Override
    public HashSet<String> changeKosikSet(HashSet<String> newKosikSet) {
        // Makes the held set match newKosikSet in two passes, changing it in place rather than
        // replacing it, and notifies each row whose key joined or left. With old {1-5, 2-7} and
        // new {2-7, 3-9}, the first pass adds 3-9 and the second removes 1-5, refreshing only rows
        // for those two keys.
        for(String productUID: newKosikSet){
            if(!this.kosikSet.contains(productUID)){
                this.kosikSet.add(productUID);
                for(int i =0; i<items.size();i++){
                    if(productUID.equals(items.get(i).KOD_ID+"-"+items.get(i).PROD_ID)){
                        notifyItemChanged(i);
                    }
                }
            }
        }
        // Iterates over a copy because entries are removed from kosikSet inside the loop.
        for(String productUID: new ArrayList<>(this.kosikSet)){
            if(!newKosikSet.contains(productUID)){
                this.kosikSet.remove(productUID);
                for(int i =0; i<items.size();i++){
                    if(productUID.equals(items.get(i).KOD_ID+"-"+items.get(i).PROD_ID)){
                        notifyItemChanged(i);
                    }
                }
            }
        }
        return this.kosikSet;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Section 0 makes this a plain lookup at position.
        BindingPRODUCT item = getItem(0, position);
        if (item != null) {
            holder.binding.setBItem(item);
            holder.binding.setIsInKosik(kosikSet.contains(item.KOD_ID+"-"+item.PROD_ID));
            holder.binding.setViewCallback(frame);
            holder.binding.executePendingBindings();
            holder.binding.icon.loadImage(imageSize, imageSize, item.IMG, imageLoader);
            // The nzo icon shows only for a positive KOD_ID present in nzoMap. Every other case
            // hides it, which also clears it on recycled views.
            if (item.KOD_ID > 0) {
                if(nzoMap.containsKey(item.KOD_ID)) {
                    holder.binding.nzoIcon.setVisibility(View.VISIBLE);
                }else{
                    holder.binding.nzoIcon.setVisibility(View.GONE);
                }

            } else {
                holder.binding.nzoIcon.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Stops any image still loading into a view that is being reused; failures here are
        // ignored.
        try {
            holder.binding.icon.stopLoading();
        } catch (Exception ignored) {
        }
        super.onViewRecycled(holder);
    }

    protected BindingPRODUCT getItem(int section, int offset) {
        return items.get(section + offset);
    }

}
