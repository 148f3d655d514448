/*
 * Second page of the pager: groups LETAKY_L rows into sticky-header sections of a three-column
 * grid. On resume, and whenever the LETAKY_L or SHOP URI changes while resumed, it runs the raw
 * query letaky_head_all with PODM taken from the activity's search text. Observers are removed on
 * pause. Each finished load stores the rows in SaveState and installs a new adapter. The adapter
 * splits the rows into sections by GENRE_NAZOV, sizes cells from the screen width and scrolls by
 * whole sections from the header arrows.
 */
package sk.norririx.shopino.menu.letaky;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakHeadItemBinding;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

import view.ViewClickCallback;

public class LetakLAllFrame extends StateFragment<LetakLAllFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingLETAKY_L>, ViewClickCallback<BindingLETAKY_L>, CursorRunner.OnObserverChangeCallback {
    public static final String TAG = LetakLAllFrame.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    CustomAdapter mAdapter;
    private StickyHeaderGridLayoutManager mLayoutManager;
    /**
     * Created in onCreate; its observers are registered only between onResume and onPause.
     */
    CursorRunner cRunner;

    public LetakLAllFrame() {
    }

    protected static class SaveState extends StateObject {
        ArrayList<BindingLETAKY_L> items = new ArrayList<>();

        public SaveState() {
        }
    }

    public static LetakLAllFrame newInstance() {
        return newInstance(LetakLAllFrame.class, SaveState.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same raw resource id is checked in onLoadFinish to recognise this query's result.
        cRunner = CursorRunner.get(R.raw.letaky_head_all, "sk.norririx.shopino.provider", BindingLETAKY_L.class, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Three columns; the cell width and both scroll calculations assume three items per row.
        mLayoutManager = new StickyHeaderGridLayoutManager(3);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The empty message shows only when a restored state has no rows. On a fresh start it
        // stays hidden while the first load runs.
        setupErr(getArgs().items.isEmpty(), savedInstanceState == null);
        return binding.getRoot();
    }

    private void setupErr(boolean show, boolean firstStart) {
        if (show && !firstStart) {
            binding.setErr(getString(R.string.err_no_discount));
        } else {
            binding.setErr(null);
        }
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads immediately, because changes made while paused were not observed.
        onObserverChange(null);
        cRunner.registerObserver(Contract.LETAKY_L.buildMainUri(), this);
        cRunner.registerObserver(Contract.SHOP.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        cRunner.unregisterObserverAll();
    }


    @Override
    public void onObserverChange(Uri uri) {
        // Rebuilds PODM from the current search text each time, so the host activity must be a
        // LetakLActivity.
        cRunner
                .put("PODM", LetakLActivity.getSearchQuery(getActivity()))
                .runAsync(R.raw.letaky_head_all, true);
    }

    @Override
    public void onClick(View v, BindingLETAKY_L item) {
        LetakLActivity.openLetakItem(getActivity(), item);
    }


    /**
     * Results for other query ids are ignored. A new adapter replaces the old one, which regroups
     * everything and resets the grid.
     */
    @Override
    public void onLoadFinish(int r, ArrayList<BindingLETAKY_L> data) {
        if (R.raw.letaky_head_all == r) {
            getArgs().items = data;
            mAdapter = new CustomAdapter(this);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    private static class CustomAdapter extends StickyHeaderGridAdapter {


        private final int imgWidth;
        private final int imgHeight;
        ArrayList<String> headers = new ArrayList<>();
        ArrayList<ArrayList<BindingLETAKY_L>> items = new ArrayList<>();
        private LayoutInflater inflater;
        private ImageLoader imageLoader;
        private LetakLAllFrame frame;
        private final int itemBaseHeight;

        /**
         * Cell width is a third of the screen width minus twice the small dimension, and height is
         * 1.413 times that width. Example: 1080 px wide and small = 8 px gives 360 - 16 = 344 px
         * wide and (int)(1.413 * 344) = 486 px high. At density 3, itemBaseHeight adds 62 dp = 186
         * px, giving 672.
         */
        public CustomAdapter(LetakLAllFrame frame) {
            this.frame = frame;
            DisplayMetrics metrics = frame.getResources().getDisplayMetrics();
            float newWidth = (float) metrics.widthPixels / 3f;
            newWidth -= (frame.getResources().getDimensionPixelSize(R.dimen.small) * 2);
            imgWidth = (int) newWidth;
            imgHeight = (int) (1.413f * newWidth);

            inflater = LayoutInflater.from(frame.getContext());
            makeItems(frame.getArgs().items);
            imageLoader = ImageLoader.get(frame.getContext());
            itemBaseHeight = imgHeight + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, frame.getResources().getDisplayMetrics());

        }

        /**
         * Only consecutive rows with equal GENRE_NAZOV share a section, so the query's order
         * decides the grouping. A name that reappears later opens a second section. headers and
         * items stay the same length, one list per header. The "_____" sentinel makes the first
         * row open a section unless its name equals it.
         */
        private void makeItems(ArrayList<BindingLETAKY_L> originItems) {
            ArrayList<ArrayList<BindingLETAKY_L>> itemsN = new ArrayList<>();
            ArrayList<BindingLETAKY_L> tmpItems = new ArrayList<>();
            ArrayList<String> headersN = new ArrayList<>();
            headers = new ArrayList<>();
            items = new ArrayList<>();
            if (originItems.isEmpty()) {
                notifyDataSetChanged();
            } else {
                String lastName = "_____";

                for (int i = 0; i < originItems.size(); i++) {
                    BindingLETAKY_L item = originItems.get(i);
                    if (!lastName.equals(item.GENRE_NAZOV)) {
                        lastName = item.GENRE_NAZOV;
                        headersN.add(item.GENRE_NAZOV);
                        tmpItems = new ArrayList<>();
                        itemsN.add(tmpItems);
                    }
                    tmpItems.add(item);
                }
                headers.addAll(headersN);
                items.addAll(itemsN);
                notifyDataSetChanged();
            }
        }

        @Override
        public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            LetakOHeadHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_o_head_header, parent, false);
            // The category image is hidden in every header of this list.
            binding.catImg.setVisibility(View.GONE);
            return new ViewHolderHeader(binding);
        }

        @Override
        public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            // Forces every image and content block to the computed cell size, so all rows have the
            // same height that the arrow scrolling relies on.
            LetakHeadItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_head_item, parent, false);
            ViewGroup.LayoutParams rim = binding.image.getLayoutParams();
            rim.width = imgWidth;
            rim.height = imgHeight;
            binding.image.setLayoutParams(rim);
            rim = binding.content.getLayoutParams();
            rim.width = imgWidth;
            binding.content.setLayoutParams(rim);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder holder, final int section, final int offset) {
            ViewHolder itemHolder = (ViewHolder) holder;

            final BindingLETAKY_L I = getItem(section, offset);
            itemHolder.binding.setCallback(frame);
            itemHolder.binding.setBItem(I);
            itemHolder.binding.executePendingBindings();
            itemHolder.binding.setNameTextColor(I.getNameTextColor(frame.getContext()));
            itemHolder.binding.image.loadImage(imgWidth, imgHeight, I.IMG, imageLoader);

        }

        public class ViewHolder extends ItemViewHolder {

            LetakHeadItemBinding binding;

            public ViewHolder(LetakHeadItemBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }

        }

        /**
         * Stops any pending image load for a recycled cell. Header holders fail the cast, and that
         * exception is swallowed before the base call.
         */
        @Override
        public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder holder) {
            try {
                ((ViewHolder) holder).binding.image.stopLoading();
            } catch (Exception e) {
            }
            super.onViewRecycled(holder);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderViewHolder holder, final int section) {
            ViewHolderHeader headHolder = (ViewHolderHeader) holder;
            headHolder.binding.setBItem(headers.get(section));
            // The next arrow is hidden on the last section and the previous arrow on the first.
            // This keeps section - 1 in the back handler at 0 or above.
            headHolder.binding.setShowArrowNext(section < headers.size() - 1);
            headHolder.binding.setShowArrowPrevious(section != 0);
            headHolder.binding.executePendingBindings();


            headHolder.binding.arrowNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Distance is this section's row count times itemBaseHeight plus the
                        // header's height. Example: 7 items makes 3 rows, so 3 * 672 plus the
                        // header at the earlier numbers.
                        int scrollVall = calculateScrollValArrowNext(section);

                        scrollVall *= itemBaseHeight;
                        scrollVall += ((ViewGroup) v.getParent()).getHeight();

                        // Sections with more than 30 items jump at once instead of animating the
                        // scroll.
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
            headHolder.binding.arrowBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Scrolls back by the previous section's rows plus the header height, as a
                        // negative offset.
                        int scrollVall = calculateScrollValArrowBack(section);
                        scrollVall *= itemBaseHeight;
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


        public class ViewHolderHeader extends HeaderViewHolder {
            LetakOHeadHeaderBinding binding;

            public ViewHolderHeader(LetakOHeadHeaderBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }

        @Override
        public int getSectionCount() {
            return headers.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            return items.get(section).size();
        }

        BindingLETAKY_L getItem(int section, int position) {
            return items.get(section).get(position);
        }

        /**
         * Row count of the previous section, rounded up: size / 3 rounded down, plus one if there
         * is a remainder. Example: 7 gives 2 + 1 = 3, and 6 gives 2.
         */
        protected int calculateScrollValArrowBack(int section) {
            int scrollVall = UtilsBigDecimal.getNewBigDecimal(items.get(section - 1).size())
                    .divide(UtilsBigDecimal.getNewBigDecimal(3), 0, RoundingMode.DOWN)
                    .intValue();
            if (items.get(section - 1).size() % 3 > 0) {
                ++scrollVall;
            }
            return scrollVall;
        }


        /**
         * Same rounding-up row count, applied to the current section.
         */
        protected int calculateScrollValArrowNext(int section) {
            int tmpVall = UtilsBigDecimal.getNewBigDecimal(items.get(section).size())
                    .divide(UtilsBigDecimal.getNewBigDecimal(3), 0, RoundingMode.DOWN)
                    .intValue();
            if (items.get(section).size() % 3 > 0) {
                ++tmpVall;
            }
            return tmpVall;
        }
    }
}
