/*
 * Two-column grid version of the sectioned adapter: each cell is half the screen width with a
 * square image, and for arrow scrolling a section spans half its item count, rounded up, in rows.
 */
package sk.norririx.shopino.menu.letaky.adapters_o;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

import java.math.RoundingMode;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.databinding.LetakDetailItemsItemGridBinding;
import sk.norririx.shopino.menu.letaky.LetakOFrame;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class LetakOFrameAdapterGrid2 extends LetakOFrameAdapter {

    public LetakOFrameAdapterGrid2(Cursor cursor, LetakOFrame letakOFrame) {
        super(cursor, "3", letakOFrame);
    }

    @Override
    protected void initImageSize() {
        // Half the screen width in pixels, truncated; for example, 1080 px gives 540.
        imageSize = (int) ((float) frame.getResources().getDisplayMetrics().widthPixels / 2f);
    }

    @Override
    protected int calculateScrollValArrowBack(int section) {
        // Ceiling of items / 2: the division rounds down and an odd count adds one row, so 5 items
        // give 2 + 1 = 3 rows. This one counts the previous section.
        int scrollVall = UtilsBigDecimal.getNewBigDecimal(sectors.get(section - 1).items.size()).divide(UtilsBigDecimal.getNewBigDecimal(2.0), 0, RoundingMode.DOWN).intValue();
        if (sectors.get(section - 1).items.size() % 2 > 0) {
            scrollVall++;
        }
        return scrollVall;
    }

    @Override
    protected int calculateScrollValArrowNext(int section) {
        // The same ceiling, for the section whose next arrow was pressed.
        int scrollVall = UtilsBigDecimal.getNewBigDecimal(sectors.get(section).items.size()).divide(UtilsBigDecimal.getNewBigDecimal(2.0), 0, RoundingMode.DOWN).intValue();
        if (sectors.get(section).items.size() % 2 > 0) {
            scrollVall++;
        }
        return scrollVall;
    }

    @Override
    protected void bindItem(ViewHolder holder, BindingLETAKY_O item, int section, int offset) {
        LetakDetailItemsItemGridBinding binding = (LetakDetailItemsItemGridBinding) holder.binding;
        binding.setViewCallback(frame);
        binding.setBItem(item);
        binding.executePendingBindings();

        binding.content.setTag(item);
        binding.content.setOnLongClickListener(frame);

        // Even offsets sit in the left column and odd ones in the right, so offset 3 gets right
        // padding. Offsets 0 and 1 form the top row.
        binding.setPadingRight((offset + 1) % 2 == 0);
        binding.setPadingTop(offset < 2);
        binding.setPadingBottom(offset > getSectionItemCount(section)-2);
        binding.setPadingLeft((offset + 1) % 2 != 0);
        binding.executePendingBindings();

        // The image is requested at the square cell size.
        binding.icon.loadImage(imageSize,imageSize,item.IMG,imageLoader);
    }


    @Override
    public StickyHeaderGridAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Cell width, image and nzL are all set to imageSize, so two cells fill a row and the
        // image stays square.
        LetakDetailItemsItemGridBinding bindingGrid = DataBindingUtil.inflate(inflater, R.layout.letak_detail_items_item_grid, parent, false);

        ViewGroup.LayoutParams lpL = bindingGrid.content.getLayoutParams();
        lpL.width = imageSize;
        bindingGrid.content.setLayoutParams(lpL);


        ViewGroup.LayoutParams lpI = bindingGrid.icon.getLayoutParams();
        lpI.width = lpI.height = imageSize;
        bindingGrid.icon.setLayoutParams(lpI);


        ViewGroup.LayoutParams lpNZ = bindingGrid.nzL.getLayoutParams();
        lpNZ.height = lpNZ.width = imageSize;
        bindingGrid.nzL.setLayoutParams(lpNZ);


        return new ViewHolder(bindingGrid);
    }
}
