/*
 * Feeds a sticky-header grid with product search results split into up to three sections, and
 * keeps each row's isInKosik flag in step with a set of string keys. swap fills three lists in one
 * pass and redraws everything; getSectionCount, getSectionItemCount, getItem and getHeader then
 * read those lists by section index 0, 1 or 2. A row's key is KOD_ID + "-" + PROD_ID: binding
 * looks it up in kosikSet, and changeKosikSet updates the set and redraws only rows whose key
 * entered or left it. The constructor fixes the fragment, inflater, image size and image loader.
 */
package sk.norririx.shopino.shopping.drive_in.search;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

import java.util.ArrayList;
import java.util.HashSet;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.SearchDriveInHeaderBinding;
import sk.norririx.shopino.databinding.TovarTreeProductBinding;
import sk.norririx.shopino.utils.ImageLoader;

public class DriveInSearchFragmentAdapterWithHeaders extends StickyHeaderGridAdapter implements AdapterKosikSetCallback {

    /**
     * Used only in the formatted header text of section 1.
     */
    private final String regal;

    public class ViewHolderHeader extends StickyHeaderGridAdapter.HeaderViewHolder {
        SearchDriveInHeaderBinding binding;
        ViewHolderHeader(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast holds only for bindings inflated from search_drive_in_header, which
            // onCreateHeaderViewHolder always passes.
            binding = (SearchDriveInHeaderBinding) itemView;
        }
    }

    private DriveInSearchFragment frame;
    /**
     * The constructor stores the caller's set object itself, so adds and removes in changeKosikSet
     * change that same object.
     */
    private HashSet<String> kosikSet;
    private final LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Width of each row's content, and both sides of its icon, in pixels; computed once in the
     * constructor.
     */
    private final int imageSize;

    private ArrayList<BindingPRODUCT> itemsPrimary;
    private ArrayList<BindingPRODUCT> itemsSecondary;
    private ArrayList<BindingPRODUCT> itemsOther;

    /**
     * The parameter shadows the field, so bare kosikSet is the incoming set and this.kosikSet the
     * stored one. Rows are matched by building each item's key, e.g. KOD_ID "12" and PROD_ID "5"
     * give "12-5". Section numbers passed to notifySectionItemChanged equal list positions because
     * swap never leaves an earlier list empty while a later one has items. The incoming set object
     * is returned.
     */
    @Override
    public HashSet<String> changeKosikSet(HashSet<String> kosikSet) {
        // bez zmeny listu
        // newly added keys are stored, dropped keys removed, and their rows refreshed
        for (String prod_supp : kosikSet) {
            // Keys missing from the stored set are added here; dropped keys are handled below.
            if (!this.kosikSet.contains(prod_supp)) {
                this.kosikSet.add(prod_supp);
                int it;
                for (it = 0; it < itemsPrimary.size(); it++)
                    if (prod_supp.equals(itemsPrimary.get(it).KOD_ID + "-" + itemsPrimary.get(it).PROD_ID)) {
                        notifySectionItemChanged(0, it);
                    }
                for (it = 0; it < itemsSecondary.size(); it++)
                    if (prod_supp.equals(itemsSecondary.get(it).KOD_ID + "-" + itemsSecondary.get(it).PROD_ID)) {
                        notifySectionItemChanged(1, it);
                    }
                for (it = 0; it < itemsOther.size(); it++)
                    if (prod_supp.equals(itemsOther.get(it).KOD_ID + "-" + itemsOther.get(it).PROD_ID)) {
                        notifySectionItemChanged(2, it);
                    }
            }
        }
        // Iterates over a copy because entries are removed from this.kosikSet inside the loop;
        // removing from the set being iterated would throw ConcurrentModificationException.
        for (String prod_supp : new ArrayList<>(this.kosikSet)) {
            if (!kosikSet.contains(prod_supp)) {
                this.kosikSet.remove(prod_supp);
                notifyProductChanged(prod_supp);
            }
        }
        return kosikSet;
    }

    /**
     * Redraws every row in any section whose key matches, so a product listed twice gets both rows
     * refreshed.
     */
    private void notifyProductChanged(String prod_supp) {
        for (int it = 0; it < itemsPrimary.size(); it++)
            if (prod_supp.equals(itemsPrimary.get(it).KOD_ID + "-" + itemsPrimary.get(it).PROD_ID))
                notifySectionItemChanged(0, it);
        for (int it = 0; it < itemsSecondary.size(); it++)
            if (prod_supp.equals(itemsSecondary.get(it).KOD_ID + "-" + itemsSecondary.get(it).PROD_ID))
                notifySectionItemChanged(1, it);
        for (int it = 0; it < itemsOther.size(); it++)
            if (prod_supp.equals(itemsOther.get(it).KOD_ID + "-" + itemsOther.get(it).PROD_ID))
                notifySectionItemChanged(2, it);
    }

    DriveInSearchFragmentAdapterWithHeaders(String regal, HashSet<String> kosikSet,
                                            ArrayList<BindingPRODUCT> items, DriveInSearchFragment frame) {
        this.regal = regal;
        this.kosikSet = kosikSet;

        this.itemsPrimary = new ArrayList<>();
        this.itemsSecondary = new ArrayList<>();
        this.itemsOther = new ArrayList<>();

        inflater = LayoutInflater.from(frame.getActivity());
        // One third of the screen width minus the small dimension, truncated to int; e.g. 1080 px
        // wide with an 8 px dimension gives 360 - 8 = 352.
        imageSize = (int) ((frame.getResources().getDisplayMetrics().widthPixels / 3.0f) - frame.getResources().getDimensionPixelSize(R.dimen.small));
        this.frame = frame;
        imageLoader = ImageLoader.get(frame.getActivity());

        // Splits the initial items into sections and calls notifyDataSetChanged.
        swap(items);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        SearchDriveInHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_drive_in_header, parent, false);
        return new ViewHolderHeader(binding);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        TovarTreeProductBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.tovar_tree_product, parent, false);
        return new ViewHolder(imageSize, rowBinding);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int headerPosition) {
        ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;

        // Section 0 gets a null header text, since getHeader only handles sections 1 and 2.
        viewHolderHeader.binding.setBItem(getHeader(headerPosition));

        viewHolderHeader.binding.executePendingBindings();
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int headerPosition, int itemPosition) {
        BindingPRODUCT item = getItem(headerPosition, itemPosition);

        if (item != null) {
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.binding.setBItem(item);
            // The flag is read from the stored set at bind time, so changeKosikSet must update
            // that set before notifying the row.
            viewHolder.binding.setIsInKosik(kosikSet.contains(item.KOD_ID + "-" + item.PROD_ID));
            viewHolder.binding.setViewCallback(frame);

            viewHolder.binding.executePendingBindings();
            // Loading starts after executePendingBindings so the icon view already shows the newly
            // bound item.
            viewHolder.binding.icon.loadImage(imageSize, imageSize, item.IMG, imageLoader);
        }
    }

    @Override
    public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder holder) {
        // Header holders are not ViewHolder, so the cast throws for them and the catch lets them
        // pass to super; only item rows stop their image load.
        try {
            ViewHolder VH = (ViewHolder) holder;
            VH.binding.icon.stopLoading();
        } catch (Exception e) {}

        super.onViewRecycled(holder);
    }

    private BindingPRODUCT getItem(int section, int offset) {
        BindingPRODUCT item;
        switch (section) {
            case 0:
                item = itemsPrimary.get(offset);
                break;
            case 1:
                item = itemsSecondary.get(offset);
                break;
            case 2:
                item = itemsOther.get(offset);
                break;
            default:
                // An unknown section yields null, which onBindItemViewHolder skips.
                item = null;
                break;
        }
        return item;
    }

    @Override
    public int getSectionCount() {
        // Because the lists fill strictly in order, a count of k means exactly sections 0 to k-1
        // are non-empty, so section indices map straight to the three lists.
        return (itemsPrimary.isEmpty() ? 0 : 1 ) +
                (itemsSecondary.isEmpty() ? 0 : 1 ) + (itemsOther.isEmpty() ? 0 : 1);
    }

    @Override
    public int getSectionItemCount(int section) {
        int s;
        switch (section) {
            case 0:
                s = itemsPrimary.size();
                break;
            case 1:
                s = itemsSecondary.size();
                break;
            case 2:
                s = itemsOther.size();
                break;
            default:
                // Sections above 2 fall back to the base class count.
                s = super.getSectionItemCount(section);
        }
        return s;
    }

    private String getHeader(int section) {
        String items = null;
        switch (section) {
            case 1:
                items = frame.getResources().getString(R.string.other_from_reg, regal);
                break;
            case 2:
                items = frame.getResources().getString(R.string.other);
                break;
        }
        return items;
    }

    protected void swap(ArrayList<BindingPRODUCT> items) {
        itemsPrimary.clear();
        itemsSecondary.clear();
        itemsOther.clear();
        if (items.isEmpty()) {
            notifyDataSetChanged();
        } else {
            // section 0: same category as the first item, section 1: same shelf as the first item outside it, section 2: the rest
            int sectionCounter = 0;
            // Item 0 always matches this category (null matches null), so a non-empty input always
            // yields a non-empty primary list.
            String kat = items.get(0).KAT_S;
            for (int i = 0; i < items.size(); i++)
                switch (sectionCounter) {
                    case 0:
                        if ((kat == null && items.get(i).KAT_S == null) || (items.get(i).KAT_S != null && items.get(i).KAT_S.equals(kat)))
                            itemsPrimary.add(items.get(i));
                        else {
                            // From here the comparison key switches from category to shelf, taken
                            // from the first item that left section 0.
                            kat = items.get(i).REGAL;
                            itemsSecondary.add(items.get(i));
                            // Sections are contiguous runs: once the counter moves on it never
                            // goes back, so a later item matching the first category still lands
                            // in section 1 or 2.
                            sectionCounter = 1;
                        }
                        break;
                    case 1:
                        if ((kat == null && items.get(i).REGAL == null) || (items.get(i).REGAL != null && items.get(i).REGAL.equals(kat)))
                            itemsSecondary.add(items.get(i));
                        else {
                            itemsOther.add(items.get(i));
                            // Every item after the first shelf mismatch goes to section 2 without
                            // further checks.
                            sectionCounter = 2;
                        }
                        break;
                    default:
                        itemsOther.add(items.get(i));
                }

            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends StickyHeaderGridAdapter.ItemViewHolder {
        final TovarTreeProductBinding binding;
        public ViewHolder(int imageSize, TovarTreeProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Forces the content width and a square icon to imageSize so rows match the
            // one-third-of-screen grid cell.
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
