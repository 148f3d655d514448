/*
 * Lists one partner's vouchers in a one-column sticky-header grid, with a section for each state.
 * A CursorRunner runs the vouchers_by_md query with the PARTNER parameter asynchronously.
 * onLoadFinish stores the rows in SaveState.items and builds a fresh CustomAdapter, whose
 * constructor groups them into parallel header and item lists. While resumed, the fragment reloads
 * once and then again when the VOUCHER uri reports a change. Tapping a row opens
 * VoucherDetailActivity, and the header arrows scroll to the next or previous section.
 */
package sk.norririx.shopino.menu.voucher.md;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class VouchersByMdFrame extends StateFragment<VouchersByMdFrame.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingVOUCHER>,
        ViewClickCallback<BindingVOUCHER>, CursorRunner.OnObserverChangeCallback, View.OnClickListener {
    public static final String TAG = VouchersByMdFrame.class.getSimpleName();
    private BRecyclerBinding binding;
    private int LAYOUT_ID = R.layout.b_recycler;
    private CustomAdapter mAdapter;
    private CursorRunner<BindingVOUCHER> cRunner;

    public static VouchersByMdFrame newInstance(int partnerID) {
        return newInstance(VouchersByMdFrame.class, new SaveState(partnerID));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One runner per fragment instance, with this fragment as the load and observer callback.
        cRunner = CursorRunner.get(R.raw.vouchers_by_md, "sk.norririx.shopino.provider", BindingVOUCHER.class, this);
        // The first adapter is built from SaveState.items, an empty list for a new instance, so
        // the grid stays empty until the first load finishes.
        mAdapter = new CustomAdapter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new StickyHeaderGridLayoutManager(1));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads right away on each resume, because changes made while paused are not observed.
        onObserverChange(null);
        cRunner.registerObserver(Contract.VOUCHER.buildMainUri(), this);

    }

    @Override
    public void onPause() {
        // Unregisters every observer so no reload comes in while paused; onResume registers again.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // The partner id is set before each run, so every reload filters on the same partner.
        cRunner.put("PARTNER", getArgs().partnerID);
        cRunner.runAsync(R.raw.vouchers_by_md, true);
    }

    @Override
    public void onClick(View v, BindingVOUCHER item) {
        VoucherDetailActivity.start(getActivity(), item);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingVOUCHER> items) {
        // Only results of this fragment's own query are handled.
        if (id == R.raw.vouchers_by_md) {
            getArgs().items = items;
            // A new adapter is made rather than updating the old one, because CustomAdapter reads
            // SaveState.items only in its constructor.
            mAdapter = new CustomAdapter(VouchersByMdFrame.this);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Keeps headers and items as parallel lists indexed by section. Each header entry is a string
     * resource id taken from getStateName and turned into text when the header is bound.
     */
    private static class CustomAdapter extends StickyHeaderGridAdapter {

        ArrayList<Integer> headers = new ArrayList<>();
        ArrayList<ArrayList<BindingVOUCHER>> items = new ArrayList<>();
        private VouchersByMdFrame frame;
        private final float imgWidth;
        private final float imgHeight;
        private LayoutInflater inflater;
        private ImageLoader imageLoader;

        public CustomAdapter(VouchersByMdFrame frame) {
            this.frame = frame;
            DisplayMetrics dm = frame.getResources().getDisplayMetrics();

            // Rows use two thirds of the screen width. On a 1080 px screen that gives 720 px wide
            // and about 421.9 px high, cast to 421 where an int is needed.
            imgWidth = (dm.widthPixels / 3f) * 2f;
            imgHeight = imgWidth / 1.7066667f;
            inflater = LayoutInflater.from(frame.getContext());

            makeItems(frame.getArgs().items);
            imageLoader = ImageLoader.get(frame.getContext());
        }

        /**
         * Starts a new section whenever getStateName differs from the previous item's, so only
         * neighbouring items with the same state share a section. For states A, A, B, A the
         * headers are [A, B, A] and the section sizes are [2, 1, 1].
         */
        private void makeItems(ArrayList<BindingVOUCHER> itemsOrigin) {
            ArrayList<ArrayList<BindingVOUCHER>> itemsNew = new ArrayList<>();
            ArrayList<BindingVOUCHER> itemsNewSub = new ArrayList<>();
            ArrayList<Integer> headersNew = new ArrayList<>();

            // The fields are replaced with fresh lists, so empty input leaves zero sections and an
            // empty grid.
            headers = new ArrayList<>();
            items = new ArrayList<>();
            if (itemsOrigin.isEmpty()) {
                notifyDataSetChanged();

            } else {
                // Starts at -1 so the first item opens a section, unless its state id is -1
                // itself.
                int lastHeader = -1;

                for (int i = 0; i < itemsOrigin.size(); i++) {
                    BindingVOUCHER item = itemsOrigin.get(i);
                    if (lastHeader != item.getStateName()) {
                        lastHeader = item.getStateName();
                        headersNew.add(item.getStateName());
                        itemsNewSub = new ArrayList<BindingVOUCHER>();
                        itemsNew.add(itemsNewSub);
                    }
                    itemsNewSub.add(item);
                }
                // Headers and sections are appended together, so both lists always have the same
                // length that getSectionCount reports.
                headers.addAll(headersNew);
                items.addAll(itemsNew);
                notifyDataSetChanged();
            }
        }

        public class ViewHolderHeader extends HeaderViewHolder {
            LetakOHeadHeaderBinding binding;

            public ViewHolderHeader(LetakOHeadHeaderBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }

        @Override
        public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            LetakOHeadHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_o_head_header, parent, false);
            // This list's headers hide the category image.
            binding.catImg.setVisibility(View.GONE);
            return new ViewHolderHeader(binding);
        }


        public class ViewHolder extends ItemViewHolder {
            VouchersPagerValidAllItemBinding binding;

            public ViewHolder(VouchersPagerValidAllItemBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }

        @Override
        public CustomAdapter.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            VouchersPagerValidAllItemBinding binding = VouchersPagerValidAllItemBinding.inflate(inflater, parent, false);

            // Each row's content is fixed at imgHeight when it is created; the arrow scroll
            // distances below assume that height.
            ViewGroup.LayoutParams lp = binding.content.getLayoutParams();
            lp.height = (int) imgHeight;
            binding.content.setLayoutParams(lp);

            return new CustomAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            ViewHolder holder = ((ViewHolder) viewHolder);

            final BindingVOUCHER item = getItem(section, offset);

            // The frame is the row callback, so taps reach onClick(View, BindingVOUCHER) and open
            // the detail screen.
            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            // Applies the bound values now, before the image load starts and before the row is
            // drawn.
            holder.binding.executePendingBindings();
            holder.binding.image.loadImage((int) imgWidth, (int) imgHeight, item.IMG, imageLoader);
        }

        @Override
        public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder viewHolder) {
            try {
                ViewHolder holder = ((ViewHolder) viewHolder);
                // Stops a pending image load on item rows. Header holders fail the cast, and that
                // exception is caught, so headers skip this step.
                holder.binding.image.stopLoading();
            }catch (Exception e){

            }
            super.onViewRecycled(viewHolder);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, final int section) {
            final ViewHolderHeader holder = ((ViewHolderHeader) viewHolder);

            holder.binding.setBItem(frame.getString(headers.get(section)));
            // The next arrow is hidden on the last section and the previous arrow on the first.
            holder.binding.setShowArrowNext(section < headers.size() - 1);
            holder.binding.setShowArrowPrevious(section != 0);
            holder.binding.executePendingBindings();
            // The listener is set again on each bind and captures this header's section index.
            holder.binding.arrowNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Scroll distance is the section's item count times imgHeight plus the
                        // header height, where the header is the arrow's parent. For 3 rows at
                        // 421.875 px that is 1265 px, plus a 150 px header, so 1415 px.
                        int scrollVall = items.get(section).size();
                        scrollVall = (int) (scrollVall * imgHeight);
                        scrollVall += ((ViewGroup) v.getParent()).getHeight();
                        if (items.get(section).size() > 10) {     //many items: jump instead of animating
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
                        // Uses the previous section's size, as does the threshold below.
                        int scrollVall = items.get(section - 1).size();
                        scrollVall = (int) (scrollVall * imgHeight);
                        scrollVall += ((ViewGroup) v.getParent()).getHeight();
                        if (items.get(section - 1).size() > 10) {     //many items in previous section: jump instead of animating
                            // Negated so the list moves up by about the height of the previous
                            // section and its header.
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
            // Sections come from headers; items always holds the same number of lists.
            return headers.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            return items.get(section).size();
        }

        BindingVOUCHER getItem(int section, int position) {
            return items.get(section).get(position);
        }
    }

    /**
     * Holds the partner id and the most recently loaded rows, which each new CustomAdapter groups.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(int partnerID) {
            this();
            this.partnerID = partnerID;
        }

        int partnerID;
        /**
         * Starts empty, so the first adapter can call isEmpty on it before any load has finished.
         */
        ArrayList<BindingVOUCHER> items = new ArrayList<>();

    }

}
