/*
 * One-column list version: each row binds the item into the list layout with a fixed 70 dp image.
 * Because a row holds one item, the header arrows scroll by the section's item count.
 */
package sk.norririx.shopino.menu.letaky.adapters_o;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.databinding.LetakDetailItemsItemListBinding;
import sk.norririx.shopino.menu.letaky.LetakOFrame;

public class LetakOFrameAdapterList extends LetakOFrameAdapter {

    public LetakOFrameAdapterList(Cursor cursor, LetakOFrame letakOFrame) {
        super(cursor, "0", letakOFrame);
    }

    @Override
    protected void initImageSize() {
        // 70 dp converted to pixels for this screen; for example, 210 px at density 3.
        imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,70,frame.getResources().getDisplayMetrics());
    }

    @Override
    protected int calculateScrollValArrowBack(int section) {
        // In a list, rows equal items, so the back arrow scrolls over the previous section's full
        // count.
        return sectors.get(section - 1).items.size();
    }

    @Override
    protected int calculateScrollValArrowNext(int section) {
        return sectors.get(section).items.size();
    }

    @Override
    protected void bindItem(ViewHolder holder, BindingLETAKY_O item, int section, int offset) {
        LetakDetailItemsItemListBinding binding = (LetakDetailItemsItemListBinding) holder.binding;

        binding.setViewCallback(frame);
        binding.setBItem(item);
        binding.executePendingBindings();
        // Tags topLayout with the bound item and sends its long clicks to the frame.
        binding.topLayout.setTag(item);
        binding.topLayout.setOnLongClickListener(frame);
        binding.executePendingBindings();

        binding.icon.loadImage(imageSize,imageSize,item.IMG,imageLoader  );
    }

    @Override
    public StickyHeaderGridAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Unlike the grids, no sizes are changed here; the list layout keeps its own dimensions.
        LetakDetailItemsItemListBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_detail_items_item_list, parent, false);
        return new ViewHolder(binding);
    }
}
