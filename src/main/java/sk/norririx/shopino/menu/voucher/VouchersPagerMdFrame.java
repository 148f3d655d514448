/*
 * Shows one pager page of vouchers in a three-column grid split into sticky sections, one section
 * per run of equal GENRE_NAZOV values. On resume the fragment runs the R.raw.vouchers_md query
 * through a CursorRunner, passing a PODM filter built from the parent fragment's search text. It
 * re-runs the query whenever the voucher content URI reports a change, until onPause. onLoadFinish
 * stores the rows in the SaveState and installs a new adapter, whose constructor groups those rows
 * into headers and per-section lists. Header arrows scroll the grid by one section's computed
 * pixel height, and tapping a voucher opens VouchersByMdActivity for its partner.
 */
package sk.norririx.shopino.menu.voucher;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.math.RoundingMode;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBinding;
import sk.norririx.shopino.databinding.VouchersPagerMdItemBinding;
import sk.norririx.shopino.menu.voucher.md.VouchersByMdActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

import view.ViewClickCallback;

public class VouchersPagerMdFrame extends StateFragment<VouchersPagerMdFrame.SaveState>
        implements
        CursorRunner.OnLoadFinishObjectCallback<BindingVOUCHER>,
        ViewClickCallback<BindingVOUCHER>,
        CursorRunner.OnObserverChangeCallback,
        View.OnClickListener {

    public final static String TAG = VouchersPagerMdFrame.class.getSimpleName();

    private int LAYOUT_ID = R.layout.b_recycler;

    private BRecyclerBinding binding;

    /**
     * The loader id is offset by pagerPosition, so several pages of this fragment can load side by
     * side and onLoadFinish can tell its own result apart.
     */
    private CursorRunner<BindingVOUCHER> cRunner;

    /**
     * The instance made in onCreate shows whatever rows the SaveState already holds, which is an
     * empty list for a new page; each finished load replaces it.
     */
    private CustomAdapter mAdapter;

    /**
     * Each page position gets its own SaveState, read back later through getArgs().
     */
    public static VouchersPagerMdFrame newInstance(int pagerPosition) {
        return newInstance(VouchersPagerMdFrame.class, new SaveState(pagerPosition));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init CursorRunner
        cRunner = CursorRunner.get(R.id.cr_id_vouchers_md + getArgs().pagerPosition, "sk.norririx.shopino.provider", BindingVOUCHER.class, this);
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Three columns; the adapter's imgSize is a third of the screen width to match.
        binding.recyclerView.setLayoutManager(new StickyHeaderGridLayoutManager(3));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads immediately instead of waiting for a change notification from the observer
        // registered next.
        onObserverChange(null);
        cRunner.registerObserver(Contract.VOUCHER.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Drops the observers added in onResume, so content changes stop re-running the query
        // until the next resume.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // The search text lives in the parent pager fragment, so every reload reads it fresh.
        String searchVal = VouchersPagerFrame.getSearchVal(getParentFragment());
        // escape quotes so the search text stays inside the SQL literal
        String safeVal = TextUtils.isEmpty(searchVal) ? searchVal : searchVal.replace("'", "''");
        // An empty search gives the always-true " AND 1=1"; otherwise lower(SHOP_NAZOV) or NAZOV
        // must contain the text, e.g. O'Neil becomes LIKE '%O''Neil%'.
        cRunner.put("PODM", TextUtils.isEmpty(searchVal)
                ? " AND 1=1"
                : " AND ( lower(SHOP_NAZOV) LIKE '%" + safeVal + "%' OR NAZOV LIKE '%" + safeVal + "%')");
        cRunner.runAsync(R.raw.vouchers_md, true);
    }

    @Override
    public void onClick(View v, BindingVOUCHER item) {
        // Opens the partner's voucher list, passing the tapped row's ID_PARTNER and SHOP_NAZOV.
        VouchersByMdActivity.start(getActivity(), item.ID_PARTNER, item.SHOP_NAZOV);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingVOUCHER> items) {
        // Results for other loader ids are ignored; only the id built from this page's
        // pagerPosition matches.
        if (id == R.id.cr_id_vouchers_md + getArgs().pagerPosition) {
            // The rows must be stored before the adapter is built, because its constructor reads
            // them from getArgs().items.
            getArgs().items = items;
            mAdapter = new CustomAdapter(this);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Turns a flat, genre-ordered list into sections for the sticky-header grid and sizes its
     * cells from the screen width.
     */
    private static class CustomAdapter extends StickyHeaderGridAdapter {

        /**
         * headers.get(i) labels items.get(i); makeItems fills both lists to the same length.
         */
        ArrayList<String> headers = new ArrayList<>();
        ArrayList<ArrayList<BindingVOUCHER>> items = new ArrayList<>();
        private VouchersPagerMdFrame frame;
        private final int imgSize;
        private LayoutInflater inflater;
        private ImageLoader imageLoader;
        private final int itemBaseHeight;

        public CustomAdapter(VouchersPagerMdFrame frame) {
            this.frame = frame;
            DisplayMetrics dm = frame.getResources().getDisplayMetrics();

            // The square image side is a third of the screen width minus two small margins, e.g.
            // 1080 px with small = 8 px gives 360 - 16 = 344 px.
            this.imgSize = (int) ((dm.widthPixels / 3f) - (frame.getResources().getDimensionPixelSize(R.dimen.small) * 2));

            inflater = LayoutInflater.from(frame.getContext());

            makeItems(frame.getArgs().items);

            this.imageLoader = ImageLoader.get(frame.getContext());

            // The part of an item's height that is not the image, 74 dp in pixels, e.g. 222 px at
            // density 3. Together with imgSize it gives one grid row's height for arrow scrolling.
            itemBaseHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 74, frame.getResources().getDisplayMetrics());
        }

        /**
         * Sections follow runs of equal GENRE_NAZOV, so the input must already be ordered by
         * genre; genres A, A, B, A give headers [A, B, A]. The sentinel start value makes the
         * first row open a section unless its genre equals that string. Empty input leaves both
         * lists empty and still notifies.
         */
        private void makeItems(ArrayList<BindingVOUCHER> itemsOrigin) {
            ArrayList<ArrayList<BindingVOUCHER>> itemsNew = new ArrayList<>();
            ArrayList<BindingVOUCHER> itemsNewSub = new ArrayList<>();
            ArrayList<String> headersNew = new ArrayList<>();
            headers = new ArrayList<>();
            items = new ArrayList<>();
            if (itemsOrigin.isEmpty()) {
                notifyDataSetChanged();
            } else {
                String lastHeader = "_____";
                for (int i = 0; i < itemsOrigin.size(); i++) {
                    BindingVOUCHER item = itemsOrigin.get(i);
                    if (!lastHeader.equals(item.GENRE_NAZOV)) {
                        lastHeader = item.GENRE_NAZOV;
                        headersNew.add(item.GENRE_NAZOV);
                        itemsNewSub = new ArrayList<>();
                        itemsNew.add(itemsNewSub);
                    }
                    itemsNewSub.add(item);
                }
                headers.addAll(headersNew);
                items.addAll(itemsNew);
                notifyDataSetChanged();
            }

        }

        @Override
        public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            LetakOHeadHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_o_head_header, parent, false);
            // Voucher headers show only text and arrows; the category image is hidden.
            binding.catImg.setVisibility(View.GONE);
            return new ViewHolderHeader(binding);
        }

        @Override
        public ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            VouchersPagerMdItemBinding binding = VouchersPagerMdItemBinding.inflate(inflater, parent, false);
            // Forces the image into an imgSize square so that three cells fit across the width.
            ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
            lp.width = imgSize;
            lp.height = imgSize;
            binding.image.setLayoutParams(lp);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            final BindingVOUCHER item = getItem(section, offset);

            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            // Applies the new item at once rather than on the next frame, so a recycled cell does
            // not show the previous voucher while its image loads.
            holder.binding.executePendingBindings();

            // LOGO is requested at exactly the cell size.
            holder.binding.image.loadImage(imgSize, imgSize, item.LOGO, imageLoader);
        }

        @Override
        public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder viewHolder) {
            // Header holders are not this ViewHolder, so the cast throws for them and the
            // exception is ignored; only item holders stop a pending image load.
            try {
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.binding.image.stopLoading();
            } catch (Exception ignore) {
            }
            super.onViewRecycled(viewHolder);
        }

        @Override
        public void onBindHeaderViewHolder(final HeaderViewHolder viewHolder, final int section) {
            final ViewHolderHeader holder = (ViewHolderHeader) viewHolder;

            holder.binding.setBItem(headers.get(section));
            // The next arrow is requested only for sections before the last, and the previous
            // arrow only for sections after the first, which keeps section - 1 in range in the
            // back handler.
            holder.binding.setShowArrowNext(section < (headers.size() - 1));
            holder.binding.setShowArrowPrevious(section != 0);
            holder.binding.executePendingBindings();

            holder.binding.arrowNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // One grid row is the base item height plus the square image.
                        int height = itemBaseHeight + imgSize;
                        int scrollVall;
                        scrollVall = calculateScrollValArrowNext(section);
                        // Scrolls past this section: its rows times the row height, plus this
                        // header's height. For example, 7 items make 3 rows, and 3 × (222 + 344) =
                        // 1698 px before the header is added.
                        scrollVall *= height;
                        scrollVall += ((ViewGroup) v.getParent()).getHeight();
                        // Sections with more than 30 items jump with scrollBy instead of scrolling
                        // smoothly.
                        if (items.get(section).size() > 30) {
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
                        int height = itemBaseHeight + imgSize;
                        int scrollVall;
                        scrollVall = calculateScrollValArrowBack(section);
                        scrollVall *= height;
                        scrollVall += ((ViewGroup) v.getParent()).getHeight();
                        // Moving back covers the previous section, so its size picks the scroll
                        // mode and the scroll distance is negative.
                        if (items.get(section - 1).size() > 30) {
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

        /**
         * Returns the previous section's row count for the back arrow. Section 0 would index -1,
         * but its back arrow is not requested.
         */
        protected int calculateScrollValArrowBack(int section) {
            section = section - 1;
            // Division rounded down plus one row for any remainder gives the ceiling of size / 3:
            // 7 gives 2 + 1 = 3, and 6 gives 2.
            int scrollVall = UtilsBigDecimal.getNewBigDecimal(items.get(section).size()).divide(UtilsBigDecimal.getNewBigDecimal(3.0), 0, RoundingMode.DOWN).intValue();
            if ((items.get(section).size() % 3) > 0) {
                scrollVall++;
            }
            return scrollVall;
        }

        /**
         * Returns this section's row count in the three-column grid, rounded up in the same way.
         */
        protected int calculateScrollValArrowNext(int section) {
            int scrollVall = UtilsBigDecimal.getNewBigDecimal(items.get(section).size()).divide(UtilsBigDecimal.getNewBigDecimal(3.0), 0, RoundingMode.DOWN).intValue();
            if ((items.get(section).size() % 3) > 0) {
                scrollVall++;
            }
            return scrollVall;
        }

        @Override
        public int getSectionCount() {
            return headers.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            return items.get(section).size();
        }

        BindingVOUCHER getItem(int section, int position) {
            return items.get(section).get(position);
        }

        public class ViewHolder extends ItemViewHolder {

            VouchersPagerMdItemBinding binding;

            public ViewHolder(VouchersPagerMdItemBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }
        }

        public class ViewHolderHeader extends HeaderViewHolder {

            LetakOHeadHeaderBinding binding;

            public ViewHolderHeader(LetakOHeadHeaderBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }
        }
    }

    /**
     * Holds the page position, which picks the loader id, and the last loaded rows, from which
     * each new adapter is built.
     */
    protected static class SaveState extends StateObject {
        String podm;
        ArrayList<BindingVOUCHER> items = new ArrayList<>();

        int pagerPosition;

        public SaveState() {
        }

        public SaveState(int pagerPosition) {
            this();
            this.pagerPosition = pagerPosition;
        }

        String uID;
        String ridvInner;

    }
}
