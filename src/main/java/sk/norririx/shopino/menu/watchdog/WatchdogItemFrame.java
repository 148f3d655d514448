/*
 * Shows the leaflet offers that match one watchdog entry in a three-column grid with sticky
 * leaflet headers, and lets the user delete the entry. Loading runs in two steps from onResume:
 * first the leaflets (L) for the entry's PK are fetched and batch-written to the provider, then
 * the offer items (O) for the same PK are fetched, written, sorted and grouped per leaflet by
 * CustomAdapter. Fetched lists and the error text are kept in SaveState, so a recreated fragment
 * skips any step already done. Fetch callbacks switch to the foreground via UtilThread.fg before
 * touching views. An empty result or a fetch error replaces the grid with a "not in discount"
 * message.
 */
package sk.norririx.shopino.menu.watchdog;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingWDG;
import sk.norririx.shopino.databinding.LetakDetailItemsItemGridBinding;
import sk.norririx.shopino.databinding.WatchdogFrameBinding;
import sk.norririx.shopino.databinding.WatchdogOHeadHeaderBinding;
import sk.norririx.shopino.menu.letaky.LetakOFrameItemDialog;
import sk.norririx.shopino.menu.letaky.LetakOVariantsActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

import view.ViewClickCallback;

/**
 * Serves both as the grid-item callback, passed to each cell binding by the adapter, and as the
 * delete button's click listener through the layout's callback variable.
 */
public class WatchdogItemFrame extends StateFragment<WatchdogItemFrame.SaveState> implements ViewClickCallback<BindingLETAKY_O>, View.OnClickListener {

    public static final String TAG = WatchdogItemFrame.class.getSimpleName();

    private WatchdogFrameBinding binding;

    /**
     * Built in onCreate from whatever SaveState already holds, and replaced, not notified, in
     * showNewItem, because sections are grouped only in the adapter constructor.
     */
    CustomAdapter mAdapter;

    public static WatchdogItemFrame newInstance(BindingWDG item) {
        return newInstance(WatchdogItemFrame.class, new SaveState(item));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the view exists, so a restored SaveState that already holds offers fills
        // the grid as soon as onCreateView attaches it.
        mAdapter = new CustomAdapter(getArgs().itemsL, getArgs().itemsO, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.watchdog_frame, null, false);

        // Three spans match the cell size of one third of the screen width and the per-column
        // padding rules in onBindItemViewHolder.
        StickyHeaderGridLayoutManager mLayoutManager = new StickyHeaderGridLayoutManager(3);

        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(mAdapter);
        binding.setCallback(this);
        // The spinner shows only while no offers are held and no error is recorded, that is, while
        // loading is still pending.
        binding.progressBar.setVisibility(getArgs().itemsO.isEmpty() && TextUtils.isEmpty(getArgs().err) ? View.VISIBLE : View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deleteB:
                String msg;
                // A non-zero KOD_ID selects the item-specific confirmation text; zero selects the
                // generic one.
                if (getArgs().item.KOD_ID != 0) {
                    msg = getResources().getString(R.string.watchdog_remove_item);
                } else {
                    msg = getResources().getString(R.string.watchdog_remove_generic);
                }

                TextView tv = new TextView(getActivity());
                // Parsed as HTML so the <br> puts the entry name on its own line under the
                // message.
                tv.setText(Html.fromHtml(msg + "<br>" + getArgs().item.NAZOV));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                int pading = getResources().getDimensionPixelSize(R.dimen.medium);
                tv.setPadding(pading, pading, pading, pading);

                new AlertDialog.Builder(getActivity())
                        .setView(tv)
                        .setNegativeButton(R.string.d_back, null)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The local row is only flagged DELETED = 1, selected by its PK,
                                // and the removal is then queued to the server through
                                // SyncService.
                                ContentValues cv = new ContentValues();
                                cv.put("DELETED", 1);
                                getActivity().getContentResolver().update(Contract.WDG.buildUpdateUri()
                                        , cv
                                        , new StringBuilder("PK").append("='").append(getArgs().item.PK).append("'").toString()
                                        , null);

                                SyncService.run(getActivity(), O_SetData.removeWDG(getArgs().item.PK));
                                // The deleted PK is returned under the "data" extra with
                                // RESULT_OK, and the host activity is closed, which also closes
                                // this fragment.
                                Intent intent=new Intent();
                                intent.putExtra("data", getArgs().item.PK);
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();

                            }
                        })
                        .show();


                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no error recorded: no leaflets yet starts the full two-step load; leaflets but no
        // offers fetches only the offers; both present loads nothing. A recorded error skips all
        // fetching and redisplays the message, so once an empty result is seen the entry is never
        // refetched while this state lives.
        if (TextUtils.isEmpty(getArgs().err)) {
            if (getArgs().itemsL.isEmpty()) {
                loadDataL();
            } else if (getArgs().itemsO.isEmpty()) {
                loadDataO();
            }
        } else {
            showNewItem(new ArrayList<BindingLETAKY_O>());
        }
    }

    /**
     * Fetches the leaflets for the entry's PK and, on success, chains into loadDataO; an empty
     * result or an error ends the load with the message.
     */
    private void loadDataL() {
        // Taken once, before the asynchronous fetch, since getActivity() can return null by the
        // time a callback runs after the fragment is detached.
        final Context ctx = getActivity().getApplicationContext();
        FetcherBase request = new FetcherBase<BindingLETAKY_L>("LETAK_2;LETAK-WATCHDOG", BindingLETAKY_L.class, ctx, new FetcherBase.OnFetchFinishCallback<BindingLETAKY_L>() {
            @Override
            public void onFetchFinishOK(final String type, final ArrayList<BindingLETAKY_L> items) {
                try {
                    // An empty list skips the batch write but still goes on to the foreground
                    // step, which shows the message.
                    if (!items.isEmpty()) {
                        UtilDb.BathBuilder.get(Contract.LETAKY_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    UtilThread.fg(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Stored before branching so that a later onResume, after a
                                // failure in the offers step, retries only loadDataO.
                                getArgs().itemsL = items;
                                // Without leaflets no offer can be matched to a header, so the
                                // offers fetch is skipped.
                                if (items.isEmpty()) {
                                    showNewItem(new ArrayList<BindingLETAKY_O>());
                                } else {
                                    loadDataO();
                                }

                            } catch (Exception e) {
                                //no views
                            }
                        }
                    });
                } catch (Exception ex) {
                    //no context
                }
            }

            @Override
            public void onFetchFinishERR(String type, final String err) {
                // showNewItem with an empty list also records err, so later resumes will not retry
                // this fetch.
                LogLine.write(err);
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showNewItem(new ArrayList<BindingLETAKY_O>());
                        } catch (Exception e) {
                            //no views
                        }
                    }
                });
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };

        // The watchdog entry's PK is the only parameter; the authorization comes from the shared
        // preferences singleton.
        request.addParam("PK", getArgs().item.PK).fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Fetches the offers for the entry's PK, sorts them and rebuilds the grid on the foreground
     * thread.
     */
    private void loadDataO() {
        final Context ctx = getActivity().getApplicationContext();
        FetcherBase request = new FetcherBase<BindingLETAKY_O>("LETAKY-OBSAH-WATCHDOG", BindingLETAKY_O.class, ctx, new FetcherBase.OnFetchFinishCallback<BindingLETAKY_O>() {
            @Override
            public void onFetchFinishOK(String type, final ArrayList<BindingLETAKY_O> items) {
                try {
                    if (!items.isEmpty()) {
                        UtilDb.BathBuilder.get(Contract.LETAKY_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    // Sorted on the callback thread, before handing over, by leaflet PK and then
                    // ascending PORADIE; for example (B,1), (A,2), (A,1) becomes (A,1), (A,2),
                    // (B,1). The adapter appends in list order, so each section keeps this PORADIE
                    // order.
                    Collections.sort(items, new Comparator<BindingLETAKY_O>() {
                        @Override
                        public int compare(BindingLETAKY_O o1, BindingLETAKY_O o2) {
                            int res = o1.LETAK.compareTo(o2.LETAK);
                            if (res == 0) {
                                // Explicit three-way compare of the PORADIE values: equal gives 0,
                                // smaller gives -1.
                                return o1.PORADIE == o2.PORADIE ? 0 : o1.PORADIE < o2.PORADIE ? -1 : 1;
                            }
                            return res;
                        }
                    });
                    UtilThread.fg(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The full list, variants included, is kept because getAllVariants
                                // searches it, while the adapter shows only main items.
                                getArgs().itemsO = items;
                                showNewItem(items);
                            } catch (Exception e) {

                                //no views
                            }
                        }
                    });
                } catch (Exception c) {

                    //no context
                }
            }

            @Override
            public void onFetchFinishERR(String type, final String err) {
                LogLine.write(err);
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showNewItem(new ArrayList<BindingLETAKY_O>());
                        } catch (Exception e) {

                            //no views
                        }
                    }
                });
            }
        }) {

            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("PK", getArgs().item.PK).fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * The items argument is only checked for emptiness; a non-empty result rebuilds the adapter
     * from the lists in SaveState. An empty one hides the spinner, stores the message in
     * SaveState.err and binds it at once.
     */
    private void showNewItem(ArrayList<BindingLETAKY_O> items) {
        binding.progressBar.setVisibility(View.GONE);
        if (items.isEmpty()) {
            getArgs().err = getString(R.string.err_item_not_in_discount);
            binding.setErr(getArgs().err);
            binding.executePendingBindings();
        } else {
            mAdapter = new CustomAdapter(getArgs().itemsL, getArgs().itemsO, this);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onClick(View v, final BindingLETAKY_O item) {
        for (BindingLETAKY_L bindingLETAKY_l : getArgs().itemsL) {
            if (bindingLETAKY_l.PK.equals(item.LETAK)) {

                if (item.VARIANTS > 0) {
                    LetakOVariantsActivity.start(SPref.getInstance(getActivity()).getUserHolder().shopinoId, item
                            , bindingLETAKY_l
                            , getActivity()
                            , null, 0
                            , getAllVariants(item));
                } else {
                    LetakOFrameItemDialog.show(SPref.getInstance(getActivity()).getUserHolder().shopinoId, item
                            , bindingLETAKY_l
                            , getChildFragmentManager());
                }

                break;
            }
        }

    }

    /**
     * Returns the offers in the same leaflet whose PKV equals the tapped item's PK, in the sorted
     * order of itemsO. A main item whose PKV equals its own PK is part of its own result; one with
     * a null PKV is not.
     */
    private ArrayList<BindingLETAKY_O> getAllVariants(BindingLETAKY_O item) {
        ArrayList<BindingLETAKY_O> result = new ArrayList<>();
        for (BindingLETAKY_O bindingLETAKY_o : getArgs().itemsO) {
            if (bindingLETAKY_o.LETAK.equals(item.LETAK)) {
                if (item.PK.equals(bindingLETAKY_o.PKV)) {
                    result.add(bindingLETAKY_o);
                }
            }
        }
        return result;

    }

    /**
     * Groups offers into one section per leaflet with that leaflet as the header. Only main items
     * appear: those whose PKV is null or equal to their own PK; variants stay hidden and are
     * reached through getAllVariants.
     */
    public static class CustomAdapter extends StickyHeaderGridAdapter {

        /**
         * Kept index-aligned with items: section i has header headers[i] and cells items[i].
         */
        ArrayList<BindingLETAKY_L> headers = new ArrayList<>();
        ArrayList<ArrayList<BindingLETAKY_O>> items = new ArrayList<>();
        private final LayoutInflater inflater;
        private final int imageSize;
        private final WatchdogItemFrame frame;
        private ImageLoader imageLoader;

        public CustomAdapter(ArrayList<BindingLETAKY_L> itemsL, ArrayList<BindingLETAKY_O> itemsO, WatchdogItemFrame frame) {
            this.frame = frame;
            inflater = LayoutInflater.from(frame.getContext());
            // Each cell is one third of the screen width in pixels, for example 1080 / 3 = 360.
            imageSize = (int) (frame.getResources().getDisplayMetrics().widthPixels / 3.0F);
            imageLoader = ImageLoader.get(frame.getContext());

            HashMap<String, ArrayList<BindingLETAKY_O>> mapOfSections = new HashMap<>();
            for (BindingLETAKY_O bindingLETAKY_o : itemsO) {
                // PK is compared first, so PK must be non-null; a null PKV fails equals and then
                // passes the null check.
                if (bindingLETAKY_o.PK.equals(bindingLETAKY_o.PKV) || bindingLETAKY_o.PKV == null) {
                    // Sets the flag on the same objects held in SaveState.itemsO, not on copies.
                    bindingLETAKY_o.SHOW_VARIANTS_COUNTER = 1;
                    ArrayList<BindingLETAKY_O> sub = mapOfSections.get(bindingLETAKY_o.LETAK);
                    if (sub == null) {
                        sub = new ArrayList<>();
                    }
                    sub.add(bindingLETAKY_o);
                    mapOfSections.put(bindingLETAKY_o.LETAK, sub);
                }

            }
            if (!mapOfSections.isEmpty()) {
                // HashMap iteration order is undefined, so sections do not follow the sort order
                // by leaflet PK, though items within a section do.
                ArrayList<ArrayList<BindingLETAKY_O>> sections = new ArrayList<>(mapOfSections.values());


                for (int i = 0; i < sections.size(); i++) {
                    ArrayList<BindingLETAKY_O> itemArr = sections.get(i);


                    // A section whose leaflet has no match in itemsL is dropped entirely, which
                    // keeps headers and items aligned.
                    for (BindingLETAKY_L bindingLETAKY_l : itemsL) {
                        if (bindingLETAKY_l.PK.equals(itemArr.get(0).LETAK)) {
                            headers.add(bindingLETAKY_l);
                            items.add(itemArr);
                            break;
                        }
                    }


                }
            }
            LogLine.write();
        }

        @Override
        public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            return new HeaderVH(DataBindingUtil.<WatchdogOHeadHeaderBinding>inflate(inflater, R.layout.watchdog_o_head_header, parent, false));
        }

        @Override
        public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            LetakDetailItemsItemGridBinding bindingGrid = DataBindingUtil.inflate(inflater, R.layout.letak_detail_items_item_grid, parent, false);

            ViewGroup.LayoutParams lpL = bindingGrid.content.getLayoutParams();
            lpL.width = imageSize;
            bindingGrid.content.setLayoutParams(lpL);

            ViewGroup.LayoutParams lpI = bindingGrid.icon.getLayoutParams();
            lpI.width = imageSize;
            lpI.height = imageSize;
            bindingGrid.icon.setLayoutParams(lpI);

            ViewGroup.LayoutParams lpNZ = bindingGrid.nzL.getLayoutParams();
            lpNZ.height = imageSize;
            bindingGrid.nzL.setLayoutParams(lpNZ);

            return new ItemVH(bindingGrid);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
            HeaderVH holder = (HeaderVH) viewHolder;
            holder.binding.setBItem(headers.get(section));
            holder.binding.executePendingBindings();
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            ItemVH vh = (ItemVH) viewHolder;
            // Routes taps on the cell to this frame's onClick(View, BindingLETAKY_O).
            vh.binding.setViewCallback(frame);
            BindingLETAKY_O item = items.get(section).get(offset);
            vh.binding.setBItem(item);
            vh.binding.executePendingBindings();

            vh.binding.content.setTag(item);

            // Padding flags by position in the three-column grid: left for offsets 0, 3, 6…, top
            // for offsets 0-2, right for offsets 2, 5, 8…. Bottom goes to the last two offsets of
            // the section; with 7 items that is offsets 5 and 6.
            vh.binding.setPadingLeft(offset == 0 || offset % 3 == 0);
            vh.binding.setPadingTop(offset < 3);
            vh.binding.setPadingBottom(offset > getSectionItemCount(section) - 3);
            vh.binding.setPadingRight((offset + 1) % 3 == 0);

            // Applies the padding flags set after the first executePendingBindings before the
            // image load starts.
            vh.binding.executePendingBindings();
            vh.binding.icon.loadImage(imageSize, imageSize, item.IMG, imageLoader);
        }

        @Override
        public int getSectionCount() {
            return headers.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            return items.get(section).size();
        }


        static class ItemVH extends ItemViewHolder {
            private final LetakDetailItemsItemGridBinding binding;

            public ItemVH(LetakDetailItemsItemGridBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }
        }

        static class HeaderVH extends HeaderViewHolder {
            WatchdogOHeadHeaderBinding binding;

            public HeaderVH(WatchdogOHeadHeaderBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }

    /**
     * Kept across recreation by StateFragment. Empty lists mean "not fetched yet" to onResume, and
     * a non-empty err means loading has ended with the message.
     */
    protected static class SaveState extends StateObject {

        BindingWDG item;
        ArrayList<BindingLETAKY_L> itemsL = new ArrayList<>();
        ArrayList<BindingLETAKY_O> itemsO = new ArrayList<>();
        public String err;

        public SaveState() {
        }

        public SaveState(BindingWDG item) {
            this();
            this.item = item;
        }
    }


}
