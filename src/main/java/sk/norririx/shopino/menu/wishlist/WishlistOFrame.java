/*
 * Shows one page of wishlist items in a RecyclerView, loaded through CursorRunner from the
 * wishlist_o raw query with the PODM, PARENT_INNER and ORDER parameters. While resumed, the page
 * reruns that query whenever WISHLIST_O content changes or a new sort order is broadcast. Item
 * clicks go to the editor for the owner, or to an overview or a toast for a shared member,
 * depending on the item's NAKUPIT state. SaveState keeps the filter, the user's chosen order, the
 * page's primary order and the show-state flag.
 */
package sk.norririx.shopino.menu.wishlist;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.binding.BindingWISHLIST_O;
import sk.norririx.shopino.databinding.BRecyclerAddActionBinding;
import sk.norririx.shopino.databinding.WishlistOFrameItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.VerticalSpaceItemDecoration;
import view.ViewClickCallback;

public class WishlistOFrame extends StateFragment<WishlistOFrame.SaveState>
implements CursorRunner.OnLoadFinishObjectCallback<BindingWISHLIST_O>,
        ViewClickCallback<BindingWISHLIST_O>,
        View.OnClickListener {
    public static final String TAG = WishlistOFrame.class.getSimpleName();

    public static WishlistOFrame newInstance(int position, String shopinoID, String podm, String order, String orderBC, BindingWISHLIST_L wll) {
        return newInstance(WishlistOFrame.class,new SaveState(position,shopinoID,podm, order, orderBC, wll));
    }

    private CursorRunner<BindingWISHLIST_O> cRunner;
    private CustomAdapter mAdapter;
    private BRecyclerAddActionBinding b;
    private int LAYOUT_ID = R.layout.b_recycler_add_action;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader id is the page position plus a fixed constant, so both pages of one activity
        // get distinct ids; onLoadFinish checks the same sum.
        cRunner  = CursorRunner.<BindingWISHLIST_O>get(getArgs().position + 2131624025,"sk.norririx.shopino.provider",BindingWISHLIST_O.class,this);

        mAdapter = new CustomAdapter(this);

        // Only the first page takes part in the options menu, so action_current_state reaches only
        // that page.
        if(getArgs().position == 0) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()){
            case R.id.action_current_state:
                // The flag is kept in SaveState, and swapShowState flips the adapter's own copy,
                // so the two stay in step.
                getArgs().showItemsState = !getArgs().showItemsState;
                mAdapter.swapShowState(b.getRoot());
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);
        b.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(R.dimen.small_4,getActivity()));
        b.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        b.recyclerView.setAdapter(mAdapter);
        // Only on the owner's list does the layout get this fragment as its callback, so
        // onClick(View) can open a new item only there.
        if (getArgs().isMine()) {
            b.setCallback(this);
        }

        return b.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the host is not a WishlistOActivity, the cast fails, the error is printed, and the
        // order already stored in SaveState is kept.
        try{
            getArgs().ordering = ((WishlistOActivity)getActivity()).getOrdering();
        }catch (Exception e){
            e.printStackTrace();
        }
        // All three query parameters are set before any run; ORDER goes through getOrdering, so
        // the default order becomes this page's primary order.
        cRunner.put("PODM",getArgs().getPodm());
        cRunner.put("PARENT_INNER",getArgs().wll.PK_INNER);
        cRunner.put("ORDER",getArgs().getOrdering());
        cRunner.runAsync(R.raw.wishlist_o,true);

        // The listeners are added here and removed in onPause, so a paused page never requeries.
        WishlistOBroadcasrOrdering.register(broadcast,getContext());
        cRunner.registerObserver(Contract.WISHLIST_O.buildMainUri(), new CursorRunner.OnObserverChangeCallback() {
            @Override
            public void onObserverChange(Uri uri) {
                cRunner.runAsync(R.raw.wishlist_o,true);
            }
        });

        cRunner.runAsync(R.raw.wishlist_o,true);
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        WishlistOBroadcasrOrdering.unregister(broadcast, getContext());
        super.onPause();
    }

    @Override
    public void onClick(View v) {
       WishlistO_NewItemActivity.start(getArgs().wll.PK_INNER,getActivity());
    }

    /**
     * The icon opens a preview only when the item has an image. Otherwise the owner edits the
     * item, and a shared member gets an overview: state 0 allows blocking; state 1 allows
     * unblocking or marking as shopped when the current user set it, or shows a toast when someone
     * else did. State 2 always shows a toast, and other values do nothing.
     */
    @Override
    public void onClick(View v, BindingWISHLIST_O item) {
        switch (v.getId()){
            case R.id.icon:
                if(!TextUtils.isEmpty(item.IMG)) {
                    ImagePreviewActivity.start(item.IMG,v,getActivity());
                }break;
            default:

                if(getArgs().isMine()){
                    WishlistO_NewItemActivity.start(item,getActivity());
                }else{
                    switch (item.NAKUPIT){
                        case 0:{
                            WishlistOItemOverviewActivity.EnabledStatesWISHLIST_O state = new WishlistOItemOverviewActivity.EnabledStatesWISHLIST_O();
                            state.block = true;
                            WishlistOItemOverviewActivity.start(getArgs().shopinoID,state,item,getArgs().wll,getActivity());

                        }break;
                        case 1:{
                            if(getArgs().shopinoID.equals(item.ZMENIL)){
                                WishlistOItemOverviewActivity.EnabledStatesWISHLIST_O state = new WishlistOItemOverviewActivity.EnabledStatesWISHLIST_O();
                                state.blockDisable = true;
                                state.shopped = true;
                                WishlistOItemOverviewActivity.start(getArgs().shopinoID,state,item,getArgs().wll,getActivity());
                            }else{
                               UtilsToast.showToast(getActivity(), R.string.err_item_blocked_by_unknown);
                            }
                        }break;
                        case 2:
                           UtilsToast.showToast(getActivity(), R.string.err_item_shopped_edit_disabled);
                            break;
                    }
                }

                break;
        }

    }




    /********************************** ADAPTER *****************************************/
    @Override
    public void onLoadFinish(int id, ArrayList<BindingWISHLIST_O> items) {
        // Results for other loader ids are ignored, so each page keeps only its own rows.
        if(id==( getArgs().position + 2131624025)) {
            mAdapter.swap(items);
        }
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder>{

        ArrayList<BindingWISHLIST_O> items;
        private final WishlistOFrame frame;
        private final boolean isSharedWLL;
        private boolean showItemsState;
        public CustomAdapter(WishlistOFrame f) {
            items = f.getArgs().items;
            this.frame = f;
            // Computed once from the user id and the list owner, then passed to every bound row.
            isSharedWLL = !f.getArgs().shopinoID.equals(f.getArgs().wll.ZODPOVEDNY);
            showItemsState = f.getArgs().showItemsState;
            inflater = LayoutInflater.from(f.getActivity());

            // Converts 60 dp to pixels for square image requests; at a display density of 2.0 this
            // gives 120 px.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,60, f.getResources().getDisplayMetrics());
            imgLoader = ImageLoader.get(f.getContext());
            defaultIMG =UtilRes.getDrawable(R.drawable.ic_image,f.getContext());

        }
        private final LayoutInflater inflater;

        ImageLoader imgLoader;
        private int imgSize;
        private final Drawable defaultIMG;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            WishlistOFrameItemBinding b = DataBindingUtil.inflate(inflater, R.layout.wishlist_o_frame_item,parent,false);
            return new ViewHolder(b);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingWISHLIST_O item = items.get(position);
            holder.b.setBItem(items.get(position));
            holder.b.setCallback(frame);
            holder.b.setShowState(showItemsState);
            holder.b.setIsSharedWLL(isSharedWLL);
            holder.b.executePendingBindings();

            holder.b.icon.loadImage(imgSize,imgSize,item.IMG,imgLoader).setDefaultImage(defaultIMG);
        }


        /**
         * Only rows with a NAKUPIT other than 0 are redrawn. If every row is 0, the snackbar
         * explains that nothing changed; an empty list also shows it, since 0 equals 0.
         */
        public void swapShowState(View root){
            showItemsState = !showItemsState;
            int untouchedCounter = 0;
            for(int i=0;i<items.size();i++){
                if(items.get(i).NAKUPIT != 0){
                    notifyItemChanged(i);
                }else{
                    untouchedCounter++;
                }
            }

            if(untouchedCounter == items.size()){
                Snackbar.make(root,R.string.err_wishlist_no_changes,Snackbar.LENGTH_LONG).show();
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Any failure while stopping the image load is swallowed so that recycling still
                // completes.
                holder.b.icon.stopLoading();
            }catch (Exception e){}
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            final WishlistOFrameItemBinding b;
            public ViewHolder(WishlistOFrameItemBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }

        /**
         * Only the adapter's field is reassigned, so SaveState.items still holds the list given at
         * construction, and the whole list is redrawn.
         */
        public void swap(ArrayList<BindingWISHLIST_O> n){
            items = n;

            LogLine.write(items);

            notifyDataSetChanged();
        }
    }
    /****************************** ADAPTER END *****************************************/

    WishlistOBroadcasrOrdering broadcast = new WishlistOBroadcasrOrdering() {
        @Override
        public void onOrderChange(String newOrder) {
            // The raw order is stored first, and getOrdering then maps the default order and the
            // price column before the query reruns.
            getArgs().ordering = newOrder;
            cRunner.put("ORDER",getArgs().getOrdering());
            cRunner.runAsync(R.raw.wishlist_o,true);
        }
    };

    /************************************ state **********************************************/
    protected static class SaveState extends StateObject{

        /**
         * Off by default; while true, rows are bound with setShowState(true).
         */
        public boolean showItemsState = false;
        ArrayList<BindingWISHLIST_O> items = new ArrayList<>();

        private BindingWISHLIST_L wll;
        private String podm;
        public String shopinoID;
        private int position;
        /**
         * Holds the user's choice from the activity, while orderingPrimary holds the page's own
         * order that replaces the default.
         */
        private String ordering;
        private String orderingPrimary;

        public SaveState() {
        }
        public boolean isMine(){
            return wll.ZODPOVEDNY.equals(shopinoID);
        }
        public SaveState(int position, String shopinoID,String podm,String ordering,String orderingPrimary,BindingWISHLIST_L wll) {
            this();
            this.wll=wll;
            this.podm=podm;
            this.shopinoID = shopinoID;
            this.position = position;
            this.ordering = ordering;
            this.orderingPrimary = orderingPrimary;
        }


        public String getPodm() {

            // Returns a condition fragment that starts with " AND", given as the PODM parameter of
            // the query.
            return podm;
        }

        /**
         * The default order is replaced by the page's primary order. Example: shared first page
         * with " PORADIE DESC" sorts by blocked-first then PORADIE DESC; with " NAZOV ASC" it
         * sorts by name. The price order sorts by the price typed in the editor, kept in NOTE after
         * '¤', as a number.
         */
        public String getOrdering() {
            // The literal is on the left of equals, so a null ordering gets past the check and
            // then throws in replace; both " CENA_DPH ASC" and " CENA_DPH DESC" keep their
            // direction after the column is replaced.
            return " PORADIE DESC".equals(ordering)?orderingPrimary:ordering.replace("CENA_DPH", "CAST(SUBSTR(NOTE, INSTR(NOTE, '¤') + 1) AS REAL)");
        }
    }
}
