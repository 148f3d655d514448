/*
 * Loads leaflet rows through a CursorRunner query, sorts them into new, current, upcoming and
 * finished sections, and shows them in a three-column grid with sticky section headers. onResume
 * runs the query and then registers content observers on the leaflet and shop URIs. Each observer
 * change reruns the query with the saved condition plus the activity's search query. onLoadFinish
 * stores the rows in the saved state and builds a fresh adapter, which groups, sorts and sizes the
 * items. The saved state carries the add-button flag, the last loaded rows and the SQL condition
 * fragment between recreations.
 */
package sk.norririx.shopino.menu.letaky;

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
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.databinding.BRecyclerAddActionBinding;
import sk.norririx.shopino.databinding.LetakHeadHeaderBinding;
import sk.norririx.shopino.databinding.LetakHeadItemBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.letaky.add_letak_by_shop.AddLetakByShopActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsTime;

import view.ViewClickCallback;

public class LetakLRegularFrame extends StateFragment<LetakLRegularFrame.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingLETAKY_L>,
        ViewClickCallback<BindingLETAKY_L>,
        CursorRunner.OnObserverChangeCallback, View.OnClickListener {
    public static final String TAG = LetakLRegularFrame.class.getSimpleName();

    /**
     * Passes the SaveState class rather than an instance, so the state starts from its field
     * defaults: no add button, no rows and the plain SLEDUJE condition.
     */
    public static LetakLRegularFrame newInstance() {
        return newInstance(LetakLRegularFrame.class, SaveState.class);
    }

    /**
     * The condition is passed to the SaveState constructor, which always appends the SLEDUJE
     * filter to it.
     */
    public static LetakLRegularFrame newInstance(boolean showAddButton, String podm) {
        return newInstance(LetakLRegularFrame.class, new SaveState(showAddButton, podm));
    }

    private final int LAYOUT_ID = R.layout.b_recycler_add_action;
    private BRecyclerAddActionBinding binding;
    CursorRunner cRunner;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runner is tied to the letaky_head query resource, and this fragment is the callback
        // that receives the results in onLoadFinish.
        cRunner = CursorRunner.get(R.raw.letaky_head, "sk.norririx.shopino.provider", BindingLETAKY_L.class, this);

        // The savedInstanceState check keeps the add-leaflet screen and its hint from opening
        // again when the fragment is recreated. They open only when the add button is enabled and
        // the LETAKY_LIST hint is still enabled.
        if (getArgs().showAddButton && savedInstanceState == null) {
            if (ModelSERVER_SETTINGS.isHintShowEnabled("LETAKY_LIST", getActivity())) {
                AddLetakByShopActivity.start(getActivity());
                HintActivity.startOnlyOneTime("LETAKY_LIST", getActivity());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        mLayoutManager = new StickyHeaderGridLayoutManager(3);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The error text depends on rows kept in the saved state. On a first start the list is
        // always empty, so the message is suppressed until there has been a recreation.
        setupErr(getArgs().items.isEmpty(), savedInstanceState == null);

        // Without this callback the add action in the layout has no handler, so onClick(View) can
        // only fire when showAddButton is set.
        if (getArgs().showAddButton) {
            binding.setCallback(this);
        }

        return binding.getRoot();
    }

    /**
     * Shows the no-discount message only when the list is empty and this is not a first start. For
     * example, empty rows after a rotation give the message, while empty rows on first creation
     * give none.
     */
    private void setupErr(boolean showERR, boolean isFirstStartup) {
        if (showERR && !isFirstStartup) {
            binding.setErr(getString(R.string.err_no_discount));
        } else {
            binding.setErr(null);
        }

        // Applies the new error value immediately instead of on the next frame, so the view is
        // correct before it is returned.
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads data on every resume before the observers are registered, so changes made while
        // paused still appear.
        onObserverChange(null);
        cRunner.registerObserver(Contract.LETAKY_L.buildMainUri(), this);
        cRunner.registerObserver(Contract.SHOP.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops both observers registered in onResume, so no reload is triggered while the
        // fragment is paused.
        cRunner.unregisterObserverAll();

    }

    @Override
    public void onObserverChange(Uri uri) {
        // PODM is the saved condition followed by the current search query. For example,
        // newInstance(true, " AND X=1") sends " AND X=1 AND SLEDUJE=1" plus the search text.
        cRunner.put("PODM", getArgs().podm + LetakLActivity.getSearchQuery(getActivity())).runAsync(R.raw.letaky_head, true);
    }

    @Override
    public void onClick(View v) {
        AddLetakByShopActivity.start(getActivity());
    }

    @Override
    public void onClick(View v, BindingLETAKY_L idItem) {
        LetakLActivity.openLetakItem(getActivity(), idItem);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingLETAKY_L> items) {
        // Results from other query ids are ignored. Each load replaces the adapter, so the
        // sections are regrouped and resorted from scratch.
        if (R.raw.letaky_head == id) {
            getArgs().items = items;
            mAdapter = new CustomAdapter(this);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * ADAPTER AND STICKY GRID
     */
    CustomAdapter mAdapter;
    private StickyHeaderGridLayoutManager mLayoutManager;


    /**
     * Kept static and given the frame explicitly. It reads the frame's resources, saved rows and
     * strings, and the frame is also the click callback for its items.
     */
    private static class CustomAdapter extends StickyHeaderGridAdapter {
        private final int imgWidth;
        private final int imgHeight;
        private LayoutInflater inflater;
        private ImageLoader imageLoader;
        private LetakLRegularFrame frame;


        ArrayList<String> headers;
        ArrayList<ArrayList<BindingLETAKY_L>> items;


        public CustomAdapter(LetakLRegularFrame frame) {
            this.frame = frame;
            DisplayMetrics dm = frame.getResources().getDisplayMetrics();
            // Each cell is a third of the screen width minus twice the small margin. With a 1080
            // px screen and an 8 px margin, that is 360 - 16 = 344 px wide and 344 × 1.413 ≈ 486
            // px high.
            float size = (dm.widthPixels / 3f) - (frame.getResources().getDimensionPixelSize(R.dimen.small) * 2);
            imgWidth = (int) size;
            imgHeight = (int) (size * 1.413f);

            inflater = LayoutInflater.from(frame.getContext());
            makeItems(frame.getArgs().items);
            imageLoader = ImageLoader.get(frame.getContext());
        }

        /**
         * Rebuilds headers and items as parallel lists, where section i's title is headers[i] and
         * its rows are items[i]. It also writes STATE_TYPE into each row as it classifies it.
         */
        private void makeItems(ArrayList<BindingLETAKY_L> itemsOrigin) {
            ArrayList<BindingLETAKY_L> future = new ArrayList<>();
            ArrayList<BindingLETAKY_L> now = new ArrayList<>();
            ArrayList<BindingLETAKY_L> newItems = new ArrayList<>();
            ArrayList<BindingLETAKY_L> old = new ArrayList<>();

            headers = new ArrayList<>();
            items = new ArrayList<>();

            if (itemsOrigin.isEmpty()) {
                // With no rows both lists stay empty, so the grid is notified of zero sections.
                notifyAllSectionsDataSetChanged();
            } else {
                Calendar cal = Calendar.getInstance();
                UtilsTime.clearUpToDay(cal);

                long nowTme = cal.getTimeInMillis();

                // state types: 0 new, 1 current, 2 upcoming, 3 finished
                for (BindingLETAKY_L item : itemsOrigin) {
                    // The checks run in a fixed order. IS_NEW wins over any dates, then a
                    // start-to-end range that includes today (both ends inclusive), then an end
                    // before today. Anything left must start after today, so every row lands in
                    // exactly one list.
                    if (item.IS_NEW == 1) {
                        item.STATE_TYPE = 0;
                        newItems.add(item);
                        continue;
                    }

                    if (item.getStartDate() <= nowTme && nowTme <= item.getEndDate()) {
                        item.STATE_TYPE = 1;
                        now.add(item);
                        continue;
                    }
                    if (item.getEndDate() < nowTme) {
                        item.STATE_TYPE = 3;
                        old.add(item);
                        continue;
                    }

                    if (item.getStartDate() > nowTme) {
                        item.STATE_TYPE = 2;
                        future.add(item);
                    }
                }


                //sort new ones by start date, latest first
                Collections.sort(newItems, new Comparator<BindingLETAKY_L>() {
                    @Override
                    public int compare(BindingLETAKY_L o1, BindingLETAKY_L o2) {
                        long firstValue = o1.getStartDate();
                        long secondValue = o2.getStartDate();
                        int result;

                        if (firstValue == secondValue) {
                            result = 0;
                            try {
                                result = o1.NAZOV.compareToIgnoreCase(o2.NAZOV);
                            } catch (Exception e) {}
                        } else {
                            result = firstValue < secondValue ? 1 : -1;
                        }

                        return result;
                    }
                });
                //sort current ones: genre '1' first, then by end date, earliest first
                Collections.sort(now, new Comparator<BindingLETAKY_L>() {
                    @Override
                    public int compare(BindingLETAKY_L o1, BindingLETAKY_L o2) {
                        int result = 1;
                        long firstValue = o1.getEndDate();
                        long secondValue = o2.getEndDate();

                        boolean o1G = o1.GENRE.charAt(0) == '1';
                        boolean o2G = o2.GENRE.charAt(0) == '1';

                        if (o1G == o2G) {
                            if (firstValue == secondValue) {
                                result = 0;
                                try {
                                    result = o1.NAZOV.compareToIgnoreCase(o2.NAZOV);
                                } catch (Exception e) {}
                            } else {
                                result = firstValue < secondValue ? -1 : result;
                            }
                        } else {
                            if (o1G) {
                                result = -1;
                            }
                        }
                        return result;
                    }
                });

                // Upcoming rows are ordered by nearest start date first, with ties broken by name
                // just like the other sorts.
                Collections.sort(future, new Comparator<BindingLETAKY_L>() {
                    @Override
                    public int compare(BindingLETAKY_L o1, BindingLETAKY_L o2) {
                        long firstValue = o1.getStartDate();
                        long secondValue = o2.getStartDate();
                        int result;

                        if (firstValue == secondValue) {
                            result = 0;
                            try {
                                result = o1.NAZOV.compareToIgnoreCase(o2.NAZOV);
                            } catch (Exception e) {}
                        } else {
                            result = firstValue < secondValue ? -1 : 1;
                        }

                        return result;
                    }
                });

                // Sections are added in the order new, current, upcoming, finished. Empty ones are
                // skipped, so section indices match only the lists that exist.
                if (newItems.isEmpty() == false) {
                    items.add(newItems);
                    headers.add(frame.getString(R.string.dicsount_new));
                }
                if (now.isEmpty() == false) {
                    items.add(now);
                    headers.add(frame.getString(R.string.dicsount_current));
                }
                if (future.isEmpty() == false) {
                    items.add(future);
                    headers.add(frame.getString(R.string.discount_will_be));
                }

                if (old.isEmpty() == false) {
                    items.add(old);
                    headers.add(frame.getString(R.string.discount_finished));
                }


            }
        }

        public class ViewHolderHeader extends HeaderViewHolder {
            LetakHeadHeaderBinding binding;

            public ViewHolderHeader(LetakHeadHeaderBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }
        }

        public class ViewHolder extends ItemViewHolder {
            LetakHeadItemBinding binding;

            public ViewHolder(LetakHeadItemBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }
        }

        /**
         * All headers share one layout, and headerType is not used.
         */
        @Override
        public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            LetakHeadHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_head_header, parent, false);
            return new ViewHolderHeader(binding);
        }

        @Override
        public ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            LetakHeadItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_head_item, parent, false);
            // Every item view gets the fixed pixel size computed in the constructor, so all cells
            // match the requested image load size.
            ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
            lp.width = imgWidth;
            lp.height = imgHeight;

            binding.image.setLayoutParams(lp);

            lp = binding.content.getLayoutParams();
            lp.width = imgWidth;
            binding.content.setLayoutParams(lp);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // section indexes headers and items, and offset is the position inside that section's
            // list.
            BindingLETAKY_L item = getItem(section, offset);
            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            holder.binding.executePendingBindings();
            holder.binding.setNameTextColor(item.getNameTextColor(frame.getContext()));
            // The image is requested at the same size as its view, using the shared loader created
            // with the adapter.
            holder.binding.image.loadImage(imgWidth, imgHeight, item.IMG, imageLoader);
        }

        @Override
        public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder viewHolder) {
            // Header holders fail the cast and the exception is swallowed, so only item holders
            // have a pending image load stopped before reuse.
            try {
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.binding.image.stopLoading();
            } catch (Exception e) {}
            super.onViewRecycled(viewHolder);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
            ViewHolderHeader holder = (ViewHolderHeader) viewHolder;
            holder.binding.setBItem(headers.get(section));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getSectionCount() {
            // The header list and the item list grow together in makeItems, so either one gives
            // the section count.
            return headers.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            return items.get(section).size();
        }

        BindingLETAKY_L getItem(int section, int position) {
            return items.get(section).get(position);
        }


    }


    /**
     * Holds the fragment's arguments and its last loaded rows. getArgs() returns this object in
     * every lifecycle method above.
     */
    protected static class SaveState extends StateObject {

        public boolean showAddButton = false;
        ArrayList<BindingLETAKY_L> items = new ArrayList<>();
        /**
         * The default condition used when the no-argument factory builds the state.
         */
        String podm = " AND SLEDUJE=1";

        public SaveState() {
        }

        public SaveState(boolean showAddButton, String podm) {
            this();
            this.podm = podm;
            this.showAddButton = showAddButton;
            // A null or empty condition becomes " AND SLEDUJE=1", and " AND SHOP=5" becomes " AND
            // SHOP=5 AND SLEDUJE=1".
            if (TextUtils.isEmpty(this.podm)) {
                this.podm = " AND SLEDUJE=1";
            } else {
                this.podm += " AND SLEDUJE=1";
            }
        }
    }


}
