/*
 * Shows a grid from which the user picks a voucher or a club card for the kosikL model before
 * moving on to ShoppingResolvActivity. On first creation initItems queries vouchers and club cards
 * for kosikL.SHOP into the item list held in SaveState. CustomAdapter splits that flat list into a
 * voucher section and a club card section with sticky headers. A tap opens a voucher detail or a
 * club card overview for a result. onActivityResult then either stores the picked card and
 * finishes, or drops a used voucher and picks the last remaining card automatically.
 */
package sk.norririx.shopino.shopping.selph.card_picker;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.CardPickerFrameItemBinding;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBinding;
import sk.norririx.shopino.menu.club_card.ClubCardOverview;
import sk.norririx.shopino.menu.voucher.detail.VoucherDetailActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.shopping.finish.ShoppingResolvActivity;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

import view.ViewClickCallback;

public class CardPickerFrame extends StateFragment<CardPickerFrame.SaveState> implements ViewClickCallback<CardPickerHolder> {

    /**
     * Wraps both models in a SaveState that serves as the fragment's args; its item list starts
     * empty and is filled by initItems.
     */
    public static StateFragment newInstance(ModelKOSIK_L kosikL, ModelPREVADZKY prevadzka) {
        return newInstance(CardPickerFrame.class, new SaveState(kosikL, prevadzka));
    }

    private CustomAdapter mAdapter;
    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Items are queried only when there is no saved state; otherwise the list already in
        // getArgs() is reused, because initItems appends and a second run would duplicate every
        // entry.
        if (savedInstanceState == null) {
            initItems();
        }
        // Built after initItems because the constructor groups getArgs().items at once.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        // Six spans let vouchers (view type 0) take 3 spans, two per row, and club cards take 2
        // spans, three per row. This matches the half and third screen widths the adapter gives
        // their images.
        final StickyHeaderGridLayoutManager lm = new StickyHeaderGridLayoutManager(6);
        lm.setSpanSizeLookup(new StickyHeaderGridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int section, int position) {
                return mAdapter.getSectionItemViewType(section, position) == 0 ? 3 : 2;
            }
        });
        binding.recyclerView.setLayoutManager(lm);
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    /**
     * Vouchers are appended before club cards, so the list order is vouchers then cards. Each
     * holder gets exactly one non-null field.
     */
    private void initItems() {
        ArrayList<BindingVOUCHER> vArray = UtilDb.buildQueryArr(Contract.VOUCHER.buildMainUri(), "ID_PARTNER= "+getArgs().kosikL.SHOP, BindingVOUCHER.class, getActivity());
        int i;
        for (i = 0; i < vArray.size(); i++) {
            getArgs().items.add(new CardPickerHolder(vArray.get(i), null));
        }

        // Keeps cards whose TYPY_KK row has ID_PARTNER equal to kosikL.SHOP; the ?SHOP? marker is
        // paired with the SHOP key and value passed after it.
        ArrayList<BindingKlubKarta> cArray = UtilDb.buildQueryArr(Contract.KK.buildMainUri(), CursorUtil.buildSelectionQuery(" EXISTS (SELECT 1 FROM TYPY_KK t WHERE (t.PK = KK.TYP_KK ) AND (t.ID_PARTNER = ?SHOP?) )","SHOP",getArgs().kosikL.SHOP), BindingKlubKarta.class, getActivity());
        if (!cArray.isEmpty()){
            for (i = 0; i < cArray.size(); i++) {
                getArgs().items.add(new CardPickerHolder(null, cArray.get(i)));
            }
        } else {
            // Runs only when no shop-specific card exists, and falls back to cards whose type has
            // MULTI = 1.
            cArray = UtilDb.buildQueryArr(Contract.KK.buildMainUri(), CursorUtil.buildSelectionQuery(" EXISTS (SELECT 1 FROM TYPY_KK t WHERE (t.PK = KK.TYP_KK ) AND (t.MULTI = 1))","SHOP",getArgs().kosikL.SHOP), BindingKlubKarta.class, getActivity());
            if (!cArray.isEmpty()) {
                for (i = 0; i < cArray.size(); i++) {
                    getArgs().items.add(new CardPickerHolder(null, cArray.get(i)));
                }
            }

        }

    }

    /**
     * Results come back to onActivityResult under RequestCode.VOUCHER or RequestCode.CC_PICK. A
     * holder carrying both objects would launch both screens.
     */
    @Override
    public void onClick(View v, CardPickerHolder item) {
        if (item.itemsV != null) {
            VoucherDetailActivity.start(this, item.itemsV, RequestCode.VOUCHER);
        }
        if (item.itemsC != null) {
            ClubCardOverview.startUsPick(RequestCode.CC_PICK, item.itemsC, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.CC_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    // The card returned by the overview becomes kosikL.KK, and the host activity
                    // is finished so the picker is not returned to.
                    getArgs().kosikL.KK = ClubCardOverview.getData(data);
                    ShoppingResolvActivity.start(getArgs().prevadzka, getArgs().kosikL, getActivity());
                    getActivity().finish();
                }
                break;
            case RequestCode.VOUCHER:
                if (resultCode == Activity.RESULT_OK) {
                    BindingVOUCHER voucher = VoucherDetailActivity.getData(data);

                    // Only non-repeatable vouchers leave the list. The first holder whose voucher
                    // PK matches is removed, and the adapter regroups the sections.
                    if (voucher.OPAKOVATELNY == 0) {
                        for (int i = 0; i < getArgs().items.size(); i++) {
                            if (getArgs().items.get(i).itemsV != null && getArgs().items.get(i).itemsV.PK.equals(voucher.PK)) {
                                getArgs().items.remove(i);
                                mAdapter.makeItems(getArgs().items);
                                break;
                            }
                        }
                    }

                    // When the removal leaves a single club card, it is chosen without another
                    // tap. For example, with [voucher A, card B] and A non-repeatable, the list
                    // becomes [B] and B.PK goes into KK. A repeatable voucher leaves the list
                    // unchanged, so no automatic pick follows.
                    if (getArgs().items.size() == 1 && getArgs().items.get(0).itemsC != null) {
                        getArgs().kosikL.KK = getArgs().items.get(0).itemsC.PK;
                        ShoppingResolvActivity.start(getArgs().prevadzka, getArgs().kosikL, getActivity());
                        getActivity().finish();
                    }
                }
                break;
            default:
                // Any other request code is passed to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Keeps headers and items as parallel lists indexed by section, with at most two sections:
     * vouchers first, club cards second.
     */
    private static class CustomAdapter extends StickyHeaderGridAdapter {
        ArrayList<String> headers = new ArrayList<>();
        ArrayList<ArrayList<CardPickerHolder>> items = new ArrayList<>();
        private CardPickerFrame frame;
        /**
         * Image sizes are computed once from the screen width. For a voucher at 1080 px that is
         * 540 wide and 540 / 1.7066667 ≈ 316.4 high. For a club card it is 360 wide and 360 / 1.5
         * = 240 high. Both are truncated to int when used.
         */
        private final float imgWidthV;
        private final float imgHeightV;
        private final float imgWidthC;
        private final float imgHeightC;
        private LayoutInflater inflater;
        private ImageLoader imageLoader;

        public CustomAdapter(CardPickerFrame frame) {
            this.frame = frame;
            DisplayMetrics dm = frame.getResources().getDisplayMetrics();
            imgWidthV = (dm.widthPixels / 2f);
            imgHeightV = (imgWidthV / 1.7066667f);
            imgWidthC = (dm.widthPixels / 3f);
            imgHeightC = (imgWidthC / 1.5f);
            inflater = LayoutInflater.from(frame.getContext());
            makeItems(frame.getArgs().items);
            imageLoader = ImageLoader.get(frame.getContext());
        }


        /**
         * Replaces both lists rather than clearing them. An empty input yields zero sections. A
         * holder with both fields set would appear in both sections.
         */
        private void makeItems(ArrayList<CardPickerHolder> newItems){
            headers = new ArrayList<>();
            items = new ArrayList<>();

            ArrayList<CardPickerHolder> itemsC = new ArrayList<>();
            ArrayList<CardPickerHolder> itemsV = new ArrayList<>();

            if (newItems.isEmpty()) {
                notifyDataSetChanged();
            } else {

                for (CardPickerHolder newItem : newItems) {
                    if (newItem.itemsV != null) {
                        itemsV.add(newItem);
                    }
                    if (newItem.itemsC != null) {
                        itemsC.add(newItem);
                    }
                }
                if (!itemsV.isEmpty()) {
                    headers.add(frame.getString(R.string.voucher));
                    items.add(itemsV);
                }
                if(!itemsC.isEmpty()){
                    headers.add(frame.getString(R.string.club_card));
                    items.add(itemsC);
                }
                notifyDataSetChanged();
            }
        }

        @Override
        public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            // The shared header layout is reused with its category image and arrows hidden.
            LetakOHeadHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_o_head_header, parent, false);
            binding.catImg.setVisibility(View.GONE);
            binding.setShowArrowPrevious(false);
            binding.setShowArrowNext(false);
            return new ViewHolderHeader(binding);
        }

        @Override
        public CustomAdapter.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            CardPickerFrameItemBinding binding = CardPickerFrameItemBinding.inflate(inflater, parent, false);


            ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
            // Each view type has a fixed size, so the image is sized once here rather than on
            // every bind.
            lp.height = (int)(itemType == 0 ? imgHeightV : imgHeightC);
            lp.width = (int)(itemType == 0 ? imgWidthV : imgWidthC);
            binding.image.setLayoutParams(lp);


            // The slot that is filled (itemV for type 0, itemC otherwise) is what
            // onBindItemViewHolder and onViewRecycled test to tell vouchers from cards.
            return itemType == 0 ? new CustomAdapter.ViewHolder(binding, null) :
                    new CustomAdapter.ViewHolder(null, binding);
        }

        @Override
        public int getSectionItemViewType(int section, int offset) {
            // Used both by the span lookup in onCreateView and to pick the binding slot when a
            // holder is created.
            return items.get(section).get(offset).itemsV != null ? 0 : 1;
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            CustomAdapter.ViewHolder holder = (CustomAdapter.ViewHolder) viewHolder;
            CardPickerHolder item = getItem(section, offset);
            // The frame is set as click callback so taps reach onClick. Bindings are executed
            // before the image load starts, and only vouchers get a validity subtitle.
            if (holder.itemV != null) {
                holder.itemV.setBItem(item);
                holder.itemV.setCallback(frame);
                holder.itemV.setSubtitle(item.itemsV.getNiceValidityDate(frame.getActivity()));
                holder.itemV.executePendingBindings();

                holder.itemV.image.loadImage((int) imgWidthV, (int) imgHeightV, item.itemsV.IMG, imageLoader);
            }
            if (holder.itemC != null) {
                holder.itemC.setBItem(item);
                holder.itemC.setCallback(frame);
                holder.itemC.executePendingBindings();
                holder.itemC.image.loadImage((int) imgWidthC, (int) imgHeightC, item.itemsC.IMG_FRONT, imageLoader);
            }
        }

        @Override
        public void onViewRecycled(StickyHeaderGridAdapter.ViewHolder viewHolder) {
            try {
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.itemV.image.stopLoading();
            } catch (Exception ignore) {
            }
            try {
                CustomAdapter.ViewHolder holder = (CustomAdapter.ViewHolder) viewHolder;
                holder.itemC.image.stopLoading();
            } catch (Exception ignore) {
            }
            super.onViewRecycled(viewHolder);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
            ViewHolderHeader holder = (ViewHolderHeader) viewHolder;
            holder.binding.setBItem(headers.get(section));
            // Arrows are reset on every bind as well as at creation.
            holder.binding.setShowArrowNext(false);
            holder.binding.setShowArrowPrevious(false);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getSectionCount() {
            return headers.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            return items.get(section).size();
        }

        CardPickerHolder getItem(int section, int position) {
            return items.get(section).get(position);
        }

        public class ViewHolderHeader extends StickyHeaderGridAdapter.HeaderViewHolder {
            LetakOHeadHeaderBinding binding;

            public ViewHolderHeader(LetakOHeadHeaderBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }

        /**
         * Exactly one binding is expected to be non-null, and the root view comes from whichever
         * is set. If both are null, itemC.getRoot() throws a NullPointerException.
         */
        public class ViewHolder extends StickyHeaderGridAdapter.ItemViewHolder {

            CardPickerFrameItemBinding itemV;
            CardPickerFrameItemBinding itemC;

            public ViewHolder(CardPickerFrameItemBinding itemV, CardPickerFrameItemBinding itemC) {
                super(itemV != null ? itemV.getRoot() : itemC.getRoot());
                this.itemC = itemC;
                this.itemV = itemV;
            }
        }


    }


    /**
     * Holds the fragment's args together with the picked list, so the list is kept across
     * recreation and shrinks as one-time vouchers are used.
     */
    protected static class SaveState extends StateObject {

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL, ModelPREVADZKY prevadzka) {
            this();
            this.kosikL = kosikL;
            this.prevadzka = prevadzka;
        }

        ModelKOSIK_L kosikL;
        ModelPREVADZKY prevadzka;
        ArrayList<CardPickerHolder> items = new ArrayList<>();
    }
}
