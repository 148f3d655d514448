/*
 * Groups the cursor's rows into sections for a sticky-header grid: consecutive rows that share a
 * REGAL_NAME value form one section, and each section item keeps the cursor row it reads from when
 * it is bound. getAdapter picks a subclass by view-type code. Each subclass sets the cell size,
 * creates and binds item views, and reports how many grid rows a section spans. The header arrows
 * multiply that row count by a measured sample row height to scroll one section forward or back.
 * Binding, hideItem and section building all move the one shared cursor, so none of them can
 * assume where an earlier call left it.
 */
package sk.norririx.shopino.menu.letaky.adapters_o;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBinding;
import sk.norririx.shopino.menu.letaky.LetakOFrame;
import sk.norririx.shopino.utils.ImageLoader;

import view.RemoteImageView;

public abstract class LetakOFrameAdapter extends StickyHeaderGridAdapter {


    protected final LetakOFrame frame;
    /**
     * Cell or icon edge in pixels. The subclass's initImageSize sets it during construction, and
     * it is used both to size new item views and to request images.
     */
    protected int imageSize;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    /**
     * One entry per header, in cursor order; each entry's items map a section offset back to a
     * cursor row. destroy replaces it with an empty list.
     */
    protected ArrayList<LetakSectorHolder> sectors;
    Cursor cursor;
    Drawable drawableNoImgID;
    Drawable drawableImgErr;
    private String letakItemViewType;
    /**
     * "0" gives the one-column list and "2" and "3" give the grids. Any other code throws
     * RuntimeException, and a null code throws NullPointerException from the string switch.
     */
    public static LetakOFrameAdapter getAdapter(Cursor cursor, String letakViewType, LetakOFrame letakOFrame) {
        switch (letakViewType) {
            case "0":
                return new LetakOFrameAdapterList(cursor, letakOFrame);
            case "2":
                return new LetakOFrameAdapterGrid2(cursor, letakOFrame);
            case "3":
                return new LetakOFrameAdapterGrid3(cursor, letakOFrame);
            default:
                throw new RuntimeException();
        }
    }

    /**
     * Column counts for the same codes that getAdapter accepts; unknown codes throw.
     */
    public static int getColumnsCount(String letakViewType) {
        switch (letakViewType) {
            case "0":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            default:
                throw new RuntimeException();
        }
    }

    protected LetakOFrameAdapter(Cursor cursor, String letakViewType, LetakOFrame letakOFrame) {
        inflater = LayoutInflater.from(letakOFrame.getContext());
        this.frame = letakOFrame;
        this.drawableNoImgID = UtilRes.getDrawable(R.drawable.ic_image, letakOFrame.getContext());
        this.drawableImgErr = UtilRes.getDrawable(R.drawable.ic_img_default, letakOFrame.getContext());
        this.letakItemViewType = letakViewType;
        // The base constructor calls initImageSize, so subclass overrides run before their own
        // constructors finish; they only read frame, which is already set above.
        initImageSize();
        init(cursor);
        imageLoader = ImageLoader.get(letakOFrame.getContext());

    }

    /**
     * Moves the shared cursor to the row and copies it into a new binding object. Any failure,
     * including a closed or null cursor, yields null.
     */
    @Nullable
    private BindingLETAKY_O getItem(int position) {
        BindingLETAKY_O output = null;
        try {
            cursor.moveToPosition(position);
            output = new BindingLETAKY_O();
            output.initObj(cursor);
        } catch (Exception e) {
            output = null;
        }
        return output;
    }

    private void init(Cursor cursor) {
        // Sections are built before the cursor is stored, and building leaves the cursor past its
        // last row.
        sectors = buildItemsSections(cursor);
        this.cursor = cursor;
    }

    /**
     * Closes the cursor and ignores any failure. Sectors are emptied so getSectionCount returns 0
     * before the view refreshes.
     */
    public void destroy() {
        try {
            cursor.close();
        } catch (Exception ignored) {
        }
        cursor = null;
        sectors = new ArrayList<>();
        notifyDataSetChanged();
    }

    private ArrayList<LetakSectorHolder> buildItemsSections(Cursor cursor) {
        ArrayList<LetakSectorHolder> output = new ArrayList<>();
        LetakSectorHolder lastSector = null;

        // Rewinds to before the first row so moveToNext visits every row, whatever position
        // earlier calls left.
        cursor.moveToPosition(-1);

        String tmpRegalName;
        String tmpRegalImg;
        int regalIndex = cursor.getColumnIndex("REGAL_NAME");
        int regalImgIndex = cursor.getColumnIndex("REGAL_IMG");

        while (cursor.moveToNext()) {
            tmpRegalName = cursor.getString(regalIndex);
            tmpRegalImg = cursor.getString(regalImgIndex);

            // Rows with a null REGAL_NAME are grouped under the regal_other string.
            if (tmpRegalName == null) {
                tmpRegalName = frame.getResources().getString(R.string.regal_other);
            }
            // A section starts only when the name differs from the previous row's, so the grouping
            // relies on the cursor's row order. For example, names A, A, B, A give three sections:
            // A (rows 0, 1), B (row 2) and A (row 3). Each section's image comes from its first
            // row.
            if (lastSector == null) {
                lastSector = new LetakSectorHolder(tmpRegalName,tmpRegalImg);
                output.add(lastSector);
            } else if (!lastSector.name.equals(tmpRegalName)) {
                lastSector =  new LetakSectorHolder(tmpRegalName,tmpRegalImg);
                output.add(lastSector);
            }
            // The first value is output.size(), the number of sections so far; the second is the
            // cursor row that is read at bind time.
            lastSector.items.add(new LetakSectorItemHolder(output.size(), cursor.getPosition()));
        }


        return output;
    }

    /**
     * Refreshes only the first row whose PK matches, at that row's place in its section. A null
     * item or no match does nothing.
     */
    public void hideItem(BindingLETAKY_O lastClickedItem) {
        if (lastClickedItem == null) {
            return;
        }
        int columnIndex = cursor.getColumnIndex("PK");
        String pk;
        // Scans from the first row; the cursor is left on the match or past the end.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            pk = cursor.getString(columnIndex);
            if (pk.equals(lastClickedItem.PK)) {
                // Header rows take adapter positions too, so the cursor row is turned into its
                // section and the offset in that section.
                int offset = cursor.getPosition();
                int section = 0;
                while (offset >= sectors.get(section).items.size()) {
                    offset -= sectors.get(section++).items.size();
                }
                notifySectionItemChanged(section, offset);
                break;
            }
        }
    }

    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public StickyHeaderGridAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return new ViewHolderHeader(DataBindingUtil.inflate(inflater, R.layout.letak_o_head_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(StickyHeaderGridAdapter.HeaderViewHolder viewHolder, int section) {
        LetakSectorHolder item = sectors.get(section);
        ViewHolderHeader holder = (ViewHolderHeader) viewHolder;
        // With three sections, section 0 gets only the next flag, section 2 only the previous
        // flag, and section 1 both.
        holder.binding.setBItem(item.name);
        holder.binding.setShowArrowNext(section < sectors.size() - 1);
        holder.binding.setShowArrowPrevious(section != 0);
        holder.binding.executePendingBindings();
        holder.binding.catImg.setImageDrawable(BindingREGAL.getIcon(item.regalImg,frame.getContext()));
        // The listeners read the section from this tag, so a recycled header scrolls from the
        // section it currently shows.
        holder.binding.getRoot().setTag(section);

        holder.binding.arrowNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The arrow's grandparent is expected to be the tagged header root; any other
                    // layout ends in the catch below.
                    int sect = (int) ((ViewGroup) v.getParent().getParent()).getTag();

                    int height = calculateScrollItemHeight();
                    // Distance is this section's row count times the sample row height, plus the
                    // arrow bar's height. For example, a three-column section of 7 items is 3
                    // rows; at 200 px a row and a 50 px bar, that scrolls 650 px down.
                    int scrollVall = calculateScrollValArrowNext(sect);

                    scrollVall *= height;
                    scrollVall += ((ViewGroup) v.getParent()).getHeight();
                    // Sections with more than 30 items jump instantly instead of animating.
                    if (sectors.get(sect).items.size() > 30) {
                        frame.binding.recyclerView.scrollBy(0, scrollVall);
                    } else {
                        frame.binding.recyclerView.smoothScrollBy(0, scrollVall);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        holder.binding.arrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int sect = (int) ((ViewGroup) v.getParent().getParent()).getTag();

                    int height = calculateScrollItemHeight();
                    // Going back uses the previous section's row count and scrolls by the negative
                    // distance.
                    int scrollVall = calculateScrollValArrowBack(sect);
                    scrollVall *= height;
                    scrollVall += ((ViewGroup) v.getParent()).getHeight();
                    if (sectors.get(sect - 1).items.size() > 30) {
                        frame.binding.recyclerView.scrollBy(0, -scrollVall);
                    } else {
                        frame.binding.recyclerView.smoothScrollBy(0, -scrollVall);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Measures a detached sample item filled with two-line texts to estimate the row height.
    private int calculateScrollItemHeight() {
        ViewHolder tempV = (ViewHolder) onCreateItemViewHolder(null, 0);
        ((TextView) tempV.itemView.findViewById(R.id.nameTV)).setText("dfgbr\naerg");
        ((TextView) tempV.itemView.findViewById(R.id.companyTV)).setText("dfgbr\naerg");
        // The sample view is never attached. measure(0, 0) leaves both sizes unspecified, and
        // layout is needed before getHeight returns the measured height.
        tempV.itemView.measure(0, 0);
        tempV.itemView.layout(0, 0, tempV.itemView.getMeasuredWidth(), tempV.itemView.getMeasuredHeight());
        return tempV.itemView.getHeight();
    }

    @Override
    public void onBindItemViewHolder(StickyHeaderGridAdapter.ItemViewHolder viewHolder, int section, int offset) {
        // Section and offset map back to the cursor row recorded by buildItemsSections.
        int cursorPosition = sectors.get(section).items.get(offset).positionCursor;
        ViewHolder holder = (ViewHolder) viewHolder;
        BindingLETAKY_O item = getItem(cursorPosition);
        // If a row fails to load, the holder is left unbound.
        if (item == null) {
            return;
        }
        bindItem(holder, item, section, offset);
    }

    protected abstract void bindItem(ViewHolder holder, BindingLETAKY_O item, int section, int offset);

    @Override
    public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder holder) {

        // Stops any pending image load. A header holder fails the ViewHolder cast and a view
        // without an icon fails the lookup; both are ignored.
        try {
            ((RemoteImageView) ((ViewHolder) holder).binding.getRoot().findViewById(R.id.icon)).stopLoading();
        } catch (Exception ignore) {
        }

        super.onViewRecycled(holder);
    }

    @Override
    public int getSectionCount() {
        return sectors.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        return sectors.get(section).items.size();
    }

    /**
     * These return the number of grid rows in the previous section and in the given section.
     */
    protected abstract int calculateScrollValArrowBack(int section);

    protected abstract int calculateScrollValArrowNext(int section);

    /**
     * Pairs one section item with its cursor row.
     */
    public static class LetakSectorItemHolder {
        private final int positionSector;
        private final int positionCursor;

        public LetakSectorItemHolder(int positionSector, int positionCursor) {
            this.positionSector = positionSector;
            this.positionCursor = positionCursor;
        }
    }

    /**
     * One header: its display name, the image value passed to BindingREGAL.getIcon, and its items
     * in cursor order.
     */
    public static class LetakSectorHolder {
        public ArrayList<LetakSectorItemHolder> items = new ArrayList<>();
        public String name;
        public final String regalImg;

        public LetakSectorHolder(String regalName, String regalImg) {
            this.name = regalName;
            this.regalImg = regalImg;
        }
    }

    /**
     * Must set imageSize; the base constructor calls it once.
     */
    protected abstract void initImageSize();

    public class ViewHolderHeader extends StickyHeaderGridAdapter.HeaderViewHolder {

        LetakOHeadHeaderBinding binding;

        public ViewHolderHeader(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = (LetakOHeadHeaderBinding) itemView;
        }
    }

    /**
     * Keeps the untyped binding; each subclass casts it to its own layout binding in bindItem.
     */
    public class ViewHolder extends StickyHeaderGridAdapter.ItemViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
