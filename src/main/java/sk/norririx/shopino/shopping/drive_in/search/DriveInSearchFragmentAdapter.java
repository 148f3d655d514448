/*
 * Shows products as grid tiles sized to a third of the screen width, marking those whose
 * "KOD_ID-PROD_ID" key is in the basket set. It reads the product list and key set held in the
 * fragment's state. changeKosikSet keeps that set in sync in place and refreshes only the affected
 * rows. Tile clicks reach the fragment through the binding's view callback.
 */
package sk.norririx.shopino.shopping.drive_in.search;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.TovarTreeProductBinding;
import sk.norririx.shopino.utils.ImageLoader;

public class DriveInSearchFragmentAdapter extends RecyclerView.Adapter<DriveInSearchFragmentAdapter.ViewHolder> implements  AdapterKosikSetCallback{


    private ArrayList<BindingPRODUCT> items;
    private final int imageSize;
    private final LayoutInflater inflater;
    private HashSet<String> kosikSet;

    private DriveInSearchFragment frame;
    private ImageLoader imageLoader;
    public DriveInSearchFragmentAdapter(HashSet<String> kosikSet, ArrayList<BindingPRODUCT> newItems, DriveInSearchFragment frame) {
        this.items = newItems;
        this.kosikSet = kosikSet;
        this.inflater = LayoutInflater.from(frame.getActivity());
        // A third of the screen width minus the small margin, truncated to int; for example, width
        // 1080 with an 8px margin gives 360 - 8 = 352.
        this.imageSize = (int) (((float)frame.getResources().getDisplayMetrics().widthPixels) / 3f -frame
                .getResources().getDimensionPixelSize(R.dimen.small));
        this.frame = frame;
        this.imageLoader = ImageLoader.get(frame.getActivity());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        TovarTreeProductBinding binding;


        binding = DataBindingUtil.inflate(inflater, R.layout.tovar_tree_product, parent, false);


        return new ViewHolder(imageSize, binding);
    }

    /**
     * Changes the adapter's own set in place to match newKosikSet: removed keys first, then added
     * ones. Each changed key notifies every position whose product builds the same key. The
     * returned set is this adapter's, not the argument.
     */
    @Override
    public HashSet<String> changeKosikSet(HashSet<String> newKosikSet) {

            // Removing through the iterator avoids a ConcurrentModificationException during the
            // loop.
            for(Iterator<String> it = kosikSet.iterator(); it.hasNext();){
                String key = it.next();
                if(!newKosikSet.contains(key)){
                    it.remove();

                    for(int i = 0 ; i < items.size() ; i++ ){
                        if(key.equals(items.get(i).KOD_ID+"-"+items.get(i).PROD_ID)){
                            notifyItemChanged(i);
                        }
                    }
                }
            }

            for(String key:newKosikSet){
                if(!kosikSet.contains(key)){
                    kosikSet.add(key);

                    for(int i = 0 ; i < items.size() ; i++ ){
                        if(key.equals(items.get(i).KOD_ID+"-"+items.get(i).PROD_ID)){
                            notifyItemChanged(i);
                        }
                    }
                }
            }

        return kosikSet;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Section 0 plus the position gives the flat list index.
        final BindingPRODUCT item = getItem(0,position);
        if(item == null){
            return;
        }
        holder.binding.setBItem(item);
        holder.binding.setIsInKosik(kosikSet.contains(item.KOD_ID+"-"+item.PROD_ID));
        holder.binding.setViewCallback(frame);
        holder.binding.executePendingBindings();

        holder.binding.icon.loadImage(imageSize, imageSize, item.IMG, imageLoader);
    }


    @Override
    public int getItemCount() {
            return items.size();

    }


    @Override
    public void onViewRecycled(ViewHolder holder) {
        try {
            // Stops any image load still running for this tile; errors while stopping are ignored.
            holder.binding.icon.stopLoading();
        }catch (Exception ignore){}
        super.onViewRecycled(holder);
    }

    protected BindingPRODUCT getItem(int section, int offset) {
        return  items.get(section+ offset);

    }


    /**
     * Sets the tile width and a square icon to imageSize, so three tiles fit across the grid.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        final TovarTreeProductBinding binding;
        public ViewHolder(int imageSize, TovarTreeProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ViewGroup.LayoutParams lpL = binding.content.getLayoutParams();
            lpL.width = imageSize;
            binding.content.setLayoutParams(lpL);

            ViewGroup.LayoutParams lpI = binding.icon.getLayoutParams();
            lpI.width = imageSize;
            lpI.height = imageSize;
            binding.icon.setLayoutParams(lpI);
        }
    }
}
