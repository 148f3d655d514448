/*
 * Shows one pager page of vouchers as a single-column list split into sticky sections, one section
 * per run of equal GENRE_NAZOV values. The fragment runs the R.raw.vouchers_valid_all query
 * through a CursorRunner on resume and again whenever the voucher content URI changes, until
 * onPause. The query is filtered by the parent fragment's search text through the PODM parameter.
 * Each finished load is stored in the SaveState, and a new adapter regroups it into headers and
 * sections. Header arrows scroll by a section's item count times the card height, and tapping a
 * voucher opens VoucherDetailActivity with that item.
 */
package sk.norririx.shopino.menu.voucher;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBinding;
import sk.norririx.shopino.databinding.VouchersPagerValidAllItemBinding;
import sk.norririx.shopino.menu.voucher.detail.VoucherDetailActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class VouchersPagerValidAllFrame extends StateFragment<VouchersPagerValidAllFrame.SaveState>
        implements
        CursorRunner.OnLoadFinishObjectCallback<BindingVOUCHER>,
        ViewClickCallback<BindingVOUCHER>,
        CursorRunner.OnObserverChangeCallback,
        View.OnClickListener {

    public final static String TAG = VouchersPagerValidAllFrame.class.getSimpleName();

    private int LAYOUT_ID = R.layout.b_recycler;

    private BRecyclerBinding binding;

    /**
     * The loader id includes pagerPosition, so each page's results can be told apart in
     * onLoadFinish.
     */
    private CursorRunner<BindingVOUCHER> cRunner;

    /**
     * Built once in onCreate from the rows the SaveState holds, then replaced after every load.
     */
    private CustomAdapter mAdapter;

    /**
     * Each page position gets its own SaveState, read back through getArgs().
     */
    public static VouchersPagerValidAllFrame newInstance(int pagerPosition) {
        return newInstance(VouchersPagerValidAllFrame.class, new SaveState(pagerPosition));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init CursorRunner
        cRunner = CursorRunner.get(R.id.cr_id_vouchers_valid_all + getArgs().pagerPosition, "sk.norririx.shopino.provider", BindingVOUCHER.class, this);
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // One column, so each section's scroll height is its item count times the card height.
        binding.recyclerView.setLayoutManager(new StickyHeaderGridLayoutManager(1));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads immediately rather than waiting for the observer registered next to report a
        // change.
        onObserverChange(null);
        cRunner.registerObserver(Contract.VOUCHER.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Removes the observers added in onResume, so content changes stop triggering reloads
        // while paused.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        String searchVal = VouchersPagerFrame.getSearchVal(getParentFragment());
        // escape quotes so the search text stays inside the SQL literal
        String safeVal = TextUtils.isEmpty(searchVal) ? searchVal : searchVal.replace("'", "''");
        // An empty search adds the always-true " AND 1=1"; otherwise lower(SHOP_NAZOV) or NAZOV
        // must contain the quote-doubled text.
        cRunner.put("PODM", TextUtils.isEmpty(searchVal)
                ? " AND 1=1"
                : " AND ( lower(SHOP_NAZOV) LIKE '%" + safeVal + "%' OR NAZOV LIKE '%" + safeVal + "%')");
        cRunner.runAsync(R.raw.vouchers_valid_all, true);
    }

    @Override
    public void onClick(View v, BindingVOUCHER item) {
        // Opens the detail screen with the whole tapped row.
        VoucherDetailActivity.start(getActivity(), item);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingVOUCHER> items) {
        // Only the id built from this page's pagerPosition is accepted.
        if (id == R.id.cr_id_vouchers_valid_all + getArgs().pagerPosition) {
            // Stored first, because the new adapter's constructor reads the rows from
            // getArgs().items.
            getArgs().items = items;
            mAdapter = new CustomAdapter(this);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Groups the loaded rows by genre runs and sizes each card from the screen width.
     */
    private static class CustomAdapter extends StickyHeaderGridAdapter {

        /**
         * Parallel lists: headers.get(i) labels items.get(i).
         */
        ArrayList<String> headers = new ArrayList<>();
        ArrayList<ArrayList<BindingVOUCHER>> items = new ArrayList<>();
        private VouchersPagerValidAllFrame frame;
        private final float imgWidth;
        private final float imgHeight;
        private LayoutInflater inflater;
        private ImageLoader imageLoader;

        public CustomAdapter(VouchersPagerValidAllFrame frame) {
            this.frame = frame;
            DisplayMetrics dm = frame.getResources().getDisplayMetrics();

            // Card width is two thirds of the screen, e.g. 1080 px gives 720 px.
            this.imgWidth = (dm.widthPixels / 3f) * 2;
            // Height follows from the width, e.g. 720 / 1.7066667 ≈ 421.9 px.
            this.imgHeight = (imgWidth / 1.7066667f);

            inflater = LayoutInflater.from(frame.getContext());

            makeItems(frame.getArgs().items);

            this.imageLoader = ImageLoader.get(frame.getContext());

        }

        /**
         * Consecutive rows with the same GENRE_NAZOV share a section, so genres A, B, A give three
         * sections. Rows must come ordered by genre to get one section per genre. Empty input
         * leaves no sections but still notifies.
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
            // The category image is hidden in these headers.
            binding.catImg.setVisibility(View.GONE);
            return new ViewHolderHeader(binding);
        }

        @Override
        public ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            VouchersPagerValidAllItemBinding binding = VouchersPagerValidAllItemBinding.inflate(inflater, parent, false);
            // Only the content height is fixed, truncated to int (e.g. 421 px); the width comes
            // from the layout.
            ViewGroup.LayoutParams lp = binding.content.getLayoutParams();
            lp.height = (int) imgHeight;
            binding.content.setLayoutParams(lp);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            final BindingVOUCHER item = getItem(section, offset);

            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            // Applies the new item at once, so a recycled card does not show the old voucher's
            // data.
            holder.binding.executePendingBindings();

            // IMG is requested at the card's computed size, truncated to int.
            holder.binding.image.loadImage((int) imgWidth, (int) imgHeight, item.IMG, imageLoader);
        }

        @Override
        public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder viewHolder) {
            // The cast throws for header holders and the exception is ignored; only item holders
            // cancel their image load.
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
            // The arrows are shown only where a next or previous section exists, which keeps
            // section - 1 valid in the back handler.
            holder.binding.setShowArrowNext(section < (headers.size() - 1));
            holder.binding.setShowArrowPrevious(section != 0);
            holder.binding.executePendingBindings();

            holder.binding.arrowNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int scrollVall = items.get(section).size();
                        // An int multiplied by a float computes in float and truncates, e.g. 5 ×
                        // 421.875 = 2109.375 becomes 2109, and then the header's height is added.
                        scrollVall *= imgHeight;
                        scrollVall += ((ViewGroup) v.getParent()).getHeight();
                        // Long sections (over 30 items) jump instantly instead of scrolling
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
                        // The back arrow moves over the previous section, so that section's size
                        // sets the distance, which is applied negatively.
                        int scrollVall = items.get(section - 1).size();
                        scrollVall *= imgHeight;
                        scrollVall += ((ViewGroup) v.getParent()).getHeight();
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

            VouchersPagerValidAllItemBinding binding;

            public ViewHolder(VouchersPagerValidAllItemBinding itemView) {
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
     * Holds the page position, which picks the loader id, and the last loaded rows from which each
     * adapter is built.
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
