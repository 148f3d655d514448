/*
 * Lists shops grouped by genre in a sticky-header list. When a shop is picked, the code verifies
 * its point of sale with the server, creates a new cart and hands off to the GPS screen. A
 * CursorRunner runs the shopping_shops query with a PODM condition built from the search text held
 * in SaveState. Each result set arrives in onLoadFinish, is stored in SaveState and causes the
 * adapter to be rebuilt. The query re-runs on resume, on SHOP uri changes while the frame is
 * resumed, and whenever the search text changes. A shop tap looks up its PREVADZKY row flagged
 * NEZADANA_PREVADZKA = 1, sends that row's PK to VERIFY_SHOPPOINT_2, stores the returned row and
 * starts a cart with it.
 */
package sk.norririx.shopino.shopping.selph.prevadzky;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBinding;
import sk.norririx.shopino.databinding.ShopItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.I_VerifiShoppoint;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.shopping.startup.ShoppingGpsHandlerActivity;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.SubsetWorker;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;

/**
 * Acts as the listener for its own loader, shop clicks, search view expansion, query text and the
 * content observer; all of them read or update the shared SaveState.
 */
public class ShoppingMdFrame extends StateFragment<ShoppingMdFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingSHOP>, ClickCallback<BindingSHOP>, CustomSearchView.OnActionViewActionListener, SearchView.OnQueryTextListener, CursorRunner.OnObserverChangeCallback {
    public static final String TAG = ShoppingMdFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;

    private CustomAdapter mAdapter;
    private CursorRunner<BindingSHOP> cRunner;
    private BRecyclerBinding binding;


    public static ShoppingMdFrame newInstance(String nzPK) {
        return newInstance(ShoppingMdFrame.class, new SaveState(nzPK));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance; R.raw.shopping_shops is both the query given here
        // and the id passed to runAsync later.
        cRunner = CursorRunner.get(R.raw.shopping_shops, "sk.norririx.shopino.provider", BindingSHOP.class, this);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater
                , LAYOUT_ID
                , null, false);
        binding.getRoot().setBackgroundResource(R.color.grey_200);

        // The adapter is built from the items SaveState already holds, so a restored fragment
        // shows its last list before the query returns.
        initRecycler();
        return binding.getRoot();

    }

    private void initRecycler() {
        // One column, so each shop takes a full row under its genre header.
        StickyHeaderGridLayoutManager mLayoutManager = new StickyHeaderGridLayoutManager(1);
        // Each call creates a new adapter; this is how new query results reach the screen, rather
        // than by notifying the old adapter.
        mAdapter = new CustomAdapter(this, binding.recyclerView);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs the query at once, because changes made while paused were not observed. It then
        // listens for SHOP changes, such as the notification the hosting activity sends after
        // fetching shops.
        onObserverChange(null);
        cRunner.registerObserver(Contract.SHOP.buildMainUri(), this);


    }

    @Override
    public void onObserverChange(Uri uri) {

        // PODM is rebuilt from the current search text before every run.
        cRunner.put("PODM",getArgs().getPodm());
        cRunner.runAsync(R.raw.shopping_shops, true);


    }

    @Override
    public void onPause() {
        // Observers are removed while paused, which pairs with the registration in onResume.
        cRunner.unregisterObserverAll();
        super.onPause();
    }






    @Override
    public void onClick(BindingSHOP item) {

        // Finds this shop's PREVADZKY row with NEZADANA_PREVADZKA = 1; only the first match is
        // used.
        ArrayList<BindingPREVADZKY> prevadzkay = UtilDb.buildQueryArr(Contract.PREVADZKY.buildMainUri()
                ,CursorUtil.buildSelectionQuery("SHOP='?SHOP?' AND NEZADANA_PREVADZKA=?NEZADANA_PREVADZKA?","SHOP",item.PK,"NEZADANA_PREVADZKA",1), BindingPREVADZKY.class,getContext());

        if(prevadzkay.isEmpty()){
            // Without such a row the shop cannot be started, so only an error toast is shown.
            UtilsToast.showToast(getContext(),R.string.err_server_md);
        }else{
            BindingPREVADZKY prevadzka = prevadzkay.get(0);
            fetchMd(prevadzka);
        }
    }


    private void fetchMd(final BindingPREVADZKY data) {

        final Context ctx = getActivity().getApplicationContext();
        // Asks the service to verify the point of sale, passing its PK as SPI; the reply comes
        // asynchronously through the callback below.
        O_GetData out = O_GetData.get("VERIFY_SHOPPOINT_2")
                .setUseIphoneObjectFormat()
                .addNParam("SPI", data.PK);

        RequesterTaskGson<I_VerifiShoppoint> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_VerifiShoppoint.class, ctx);
        request.setActionType("get_data");
        request.setAuth(SPref.getInstance(ctx).getAuthHolder());
        request.setJsonOutput(out.toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_VerifiShoppoint>() {
            @Override
            public void onErr(final RequesterTaskGson<I_VerifiShoppoint> task, final String err) {
                // The toast is guarded because the fragment may already be detached when the
                // request fails.
                try{
                UtilsToast.showToast(getActivity(), err);
                } catch (Exception e) { try{e.printStackTrace();} catch (Exception ee){ee.printStackTrace();} }
            }

            @Override
            public void onOK(final RequesterTaskGson<I_VerifiShoppoint> task) {


                // The fragment can be detached before the reply arrives, and again before the
                // runnable runs, so the activity is checked in both places.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        try{
                            // The first returned item is copied into a BindingPREVADZKY for the
                            // cart and also inserted into PREVADZKY. An empty Data list, or any
                            // other failure here, ends in the server error toast.
                            BindingPREVADZKY prevadzka = Copy.hardCopy(task.getItem().Data.get(0), BindingPREVADZKY.class);
                            getActivity().getContentResolver().insert(Contract.PREVADZKY.buildMainUri(), task.getItem().Data.get(0).buildContentValues());

                            startShopping(prevadzka);

                        }catch (Exception e){
                            UtilsToast.showToast(getActivity(), getString(R.string.err_server_md));
                        }
                    }
                });

            }
        });
    }

    private void startShopping(BindingPREVADZKY prevadzka) {

        // Kept in SaveState; the cart fields below are read from it.
        getArgs().prevadzka = prevadzka;


        // New cart of type "0001047", the same type that ShoppingMdActivity.start looks for when
        // it offers to resume.
        ModelKOSIK_L kosikL = new ModelKOSIK_L("0001047");

        kosikL.MD = getArgs().prevadzka.PREVADZKA;
        kosikL.POI = getArgs().prevadzka.PK;
        kosikL.REG_ORDER = getArgs().prevadzka.REG_ORDER;
        kosikL.SHOP = getArgs().prevadzka.SHOP;
        kosikL.TITLE_NAME = getArgs().prevadzka.NAZOV;
        kosikL.IS_ORDER_BY_REGAL =0;
        // Marked as a fake purchase, so resuming it from ShoppingMdActivity leads to
        // SelphFakeActivity; shelf ordering is off.
        kosikL.IS_FAKE_NAKUP = 1;
        kosikL.NZL_PODM = getArgs().nzPK;
        // Stamped with the current time so the cart counts as recent in the four-hour check in
        // ShoppingMdActivity.start.
        kosikL.setDATE_LAST_MODIF(System.currentTimeMillis());
        getActivity().getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), kosikL.buildContentValues());

        // The cart row is inserted before the GPS screen opens, and the hosting activity is
        // finished so Back skips the shop list.
        ShoppingGpsHandlerActivity.start(kosikL,getActivity());
        getActivity().finish();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingSHOP> items) {
        // Results go into SaveState and the recycler is rebuilt, because the adapter reads the
        // list only in its constructor.
        getArgs().items = items;


        initRecycler();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    // ##### SearchView ###################################################
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The action view in menu_search must be a CustomSearchView for this cast to succeed.
        CustomSearchView searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_md_name));
        UtilsComponents.setupSearchTheme(searchView);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {
        // Collapsing stops the query callbacks, clears the saved query and reloads the unfiltered
        // list.
        searchView.setOnQueryTextListener(null);
        getArgs().oldQuery = null;
        onObserverChange(null);
    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {
        searchView.setOnQueryTextListener(this);
        // Re-applies the saved query on expansion; it goes through onQueryTextSubmit, which
        // ignores it when it is unchanged.
        searchView.setQuery(getArgs().oldQuery, true);
    }

    @Override
    public boolean onQueryTextSubmit(String newQuery) {
        // Diacritics are removed before the text is compared and stored; getPodm matches it
        // against the lower-cased NAZOV.
        newQuery = UtilsText.removeDiacritic(newQuery, true);

        // Unchanged text does not reload the list: either both values are empty or the new text
        // equals the saved query. For example, "ab" after "ab" returns at once, while going from
        // "ab" to "" stores "" and reloads all shops.
        if ((TextUtils.isEmpty(getArgs().oldQuery) && TextUtils.isEmpty(newQuery)) ||
                (!TextUtils.isEmpty(getArgs().oldQuery) && getArgs().oldQuery.equals(newQuery))) {

            return true;
        }
        getArgs().oldQuery = newQuery;

        onObserverChange(null);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Every keystroke is handled as a submit, so the list filters while the user types.
        return onQueryTextSubmit(newText);
    }

    /**
     * Shared state: the loaded shops, the last search text, the incoming nzPK and the point of
     * sale chosen for the cart.
     */
    protected static class SaveState extends StateObject {
        ArrayList<BindingSHOP> items = new ArrayList<>();
        String oldQuery;
        String nzPK;

        public BindingPREVADZKY prevadzka;


        public SaveState() {

        }

        public SaveState(String nzPK) {
            this();
            this.nzPK = nzPK;
        }


        // quotes in the search text are doubled so it stays inside the SQL literal
        public String getPodm() {
            // Empty text gives the always-true " 1=1 "; the text "ab" gives " lower(NAZOV) LIKE
            // '%ab%'".
            return TextUtils.isEmpty(oldQuery)?" 1=1 " : " lower(NAZOV) LIKE '%" + oldQuery.replace("'", "''") + "%'";
        }



    }


    /**
     * Turns the flat shop list into one section per GENRE, ordered by GENRE_PORADIE. Each section
     * has a header showing the genre name, with arrows that scroll by one section's estimated
     * height.
     */
    private static class CustomAdapter extends StickyHeaderGridAdapter {
        private final RecyclerView recyclerView;
        private ArrayList<ArrayList<BindingSHOP>> items = new ArrayList<>();
        private ArrayList<BindingSHOP> headers = new ArrayList<>();
        ShoppingMdFrame frame;
        private int imgSize;
        private LayoutInflater inflater;
        private final int headerSize;
        private final int itemSize;

        public CustomAdapter(ShoppingMdFrame frame, RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            inflater = LayoutInflater.from(frame.getContext());

            this.frame = frame;
            // Converts dp sizes to pixels: 50 for images, plus 40 and 67 as the estimated header
            // and item heights used by the arrow scrolling.
            this.imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, frame.getContext().getResources().getDisplayMetrics());
            this.headerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, frame.getContext().getResources().getDisplayMetrics());
            this.itemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 67, frame.getContext().getResources().getDisplayMetrics());

            buildItems(frame.getArgs().items);

        }


        private void buildItems(ArrayList<BindingSHOP> items) {
            // The map keeps one shop per GENRE, the last one seen, to act as that section's
            // header.
            HashMap<String, BindingSHOP> map = new HashMap<>();
            for (BindingSHOP item : items) {
                map.put(item.GENRE, item);
            }
            headers = new ArrayList<>(map.values());
            // Sorts sections by GENRE_PORADIE ascending; for example, the order 2, 1, 3 becomes 1,
            // 2, 3.
            Collections.sort(headers, new Comparator<BindingSHOP>() {
                @Override
                public int compare(BindingSHOP bindingGENRE, BindingSHOP t1) {
                    return Long.compare(bindingGENRE.GENRE_PORADIE, t1.GENRE_PORADIE);
                }
            });
            ArrayList<ArrayList<BindingSHOP>> newItems = new ArrayList<>();
            for (final BindingSHOP header : headers) {
                // Each section collects the shops whose GENRE equals its header's; if GENRE is
                // null, equals throws and the shop matches nothing.
                newItems.add(SubsetWorker.makeItemsSubset(items, new SubsetWorker.Callback<BindingSHOP>() {

                    @Override
                    public boolean isValid(BindingSHOP item) {

                        try {
                            return item.GENRE.equals(header.GENRE);
                        } catch (Exception e) {
                            return false;
                        }

                    }
                }));
            }

            this.items = newItems;
        }


        @Override
        public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {

            return new CustomAdapter.ItemVH((ShopItemBinding) DataBindingUtil.inflate(inflater, R.layout.shop_item, parent, false));
        }

        @Override
        public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            LetakOHeadHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.letak_o_head_header, parent, false);
            // The category image in the header layout is hidden for this list.
            binding.catImg.setVisibility(View.GONE);


            return new HeaderVH(binding);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, final int section) {
            final HeaderVH header = (HeaderVH) viewHolder;

            header.binding.setBItem(headers.get(section).GENRE_NAZOV);
            // The next arrow shows on every section except the last, and the previous arrow on
            // every section except the first.
            header.binding.setShowArrowNext(section < headers.size() - 1);
            header.binding.setShowArrowPrevious(section != 0);


            header.binding.executePendingBindings();
            header.binding.arrowNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Scrolls down by this section's estimated height; with 3 shops that is 3
                        // × 67dp + 40dp = 241dp, in pixels.
                        recyclerView.smoothScrollBy(0, (items.get(section).size() * itemSize) + headerSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            header.binding.arrowBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                            // Scrolls up by the previous section's estimated height; the flag is
                            // false for section 0, so index -1 is never read.
                            if (header.binding.getShowArrowPrevious()) {
                            recyclerView.smoothScrollBy(0, -1 * ((items.get(section - 1).size() * itemSize) + headerSize));
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }



        private int getPreviousHeaderPosition(int section) {
            int counter = 0;
            for (int i = 0; i < section; i++) {
                try {
                    counter += items.get(i).size();
                } catch (Exception e) {
                    counter = 0;
                    break;
                }

            }
            return counter;
        }

        private int getNextHeaderPosition(int section) {
            int counter = 0;
            for (int i = 0; i == section + 1; i++) {
                try {
                    counter += items.get(i).size();
                } catch (Exception e) {
                    counter = 0;
                    break;
                }

            }
            return counter;
        }

        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            CustomAdapter.ItemVH vh = (CustomAdapter.ItemVH) viewHolder;
            // offset indexes into the section's list built by buildItems.
            BindingSHOP item = items.get(section).get(offset);

            // Item clicks go to the frame's onClick with the bound shop.
            vh.binding.setCallback(frame);
            vh.binding.setBItem(item);

            vh.binding.executePendingBindings();

            // Loads the shop image at 50dp square and shows ic_image as the default.
            vh.binding.image.loadImage(imgSize, imgSize, item.IMG, ImageLoader.get(frame.getContext()))
                    .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_image, vh.binding.image.getContext()));

        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Only item holders have an image to stop; header holders fail the cast and are
            // skipped.
            try {
                CustomAdapter.ItemVH vh = (CustomAdapter.ItemVH) holder;
                vh.binding.image.stopLoading();
            } catch (Exception e) {
            }
            super.onViewRecycled(holder);
        }


        @Override
        public int getSectionCount() {
            // One section for each distinct genre header.
            return headers.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            return items.get(section).size();
        }


        public class ItemVH extends ItemViewHolder {
            ShopItemBinding binding;

            public ItemVH(ShopItemBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }
        }


        public class HeaderVH extends HeaderViewHolder {
            LetakOHeadHeaderBinding binding;

            public HeaderVH(LetakOHeadHeaderBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }
        }

    }

}
