/*
 * Lists the items of one BindingOBJ_L record in a swipe-to-refresh RecyclerView, reading them from
 * the local content provider and refreshing them from the server. The local query (raw resource
 * obj_o, with PODM and PARENT set to the record's PK) runs on every resume and again whenever the
 * OBJ_O main URI is notified. Each result goes through onLoadFinish into the adapter. A server
 * fetch, run on first creation or on swipe, replaces the stored rows and then notifies that URI,
 * so fresh data also arrives by the observer path. The isStartup flag keeps the spinner showing
 * until the first fetch has finished.
 */
package sk.norririx.shopino.menu.obj.detajl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingOBJ_O;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BRecyclerSwipeBinding;
import sk.norririx.shopino.databinding.ObjDetailFrameItemsItemBinding;
import sk.norririx.shopino.databinding.ObjDetailFrameItemsItemCanceledBinding;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class ObjDetailFrameItems extends StateFragment<ObjDetailFrameItems.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingOBJ_O>, SwipeRefreshLayout.OnRefreshListener, CursorRunner.OnObserverChangeCallback, ViewClickCallback<BindingOBJ_O> {

    public static final String TAG = ObjDetailFrameItems.class.getSimpleName();

    private BRecyclerSwipeBinding binding;
    private CustomAdapter mAdapter;
    private CursorRunner<BindingOBJ_O> cRunner;
    private int LAYOUT_ID = R.layout.b_recycler_swipe;
    /**
     * True only on a fresh creation. It keeps the spinner on through the first local load, because
     * the server fetch started in onCreateView is still running then.
     */
    private boolean isStartup;


    public static ObjDetailFrameItems newInstance(BindingOBJ_L b_itm) {
        return newInstance(ObjDetailFrameItems.class, new SaveState(b_itm));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cRunner = CursorRunner.get(R.raw.obj_o, "sk.norririx.shopino.provider", BindingOBJ_O.class, this);
        mAdapter = new CustomAdapter(this);
        isStartup = savedInstanceState==null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeContainer.setOnRefreshListener(this);

        // Only a fresh fragment fetches on open. setRefreshing is called directly because no swipe
        // gesture started the spinner.
        if (savedInstanceState == null) {
            binding.swipeContainer.setRefreshing(true);
            onRefresh();
        }

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The parameters must be set before the query below runs, because onObserverChange uses
        // whatever values cRunner holds.
        cRunner
                .put("PODM", getArgs().getPodm())
                .put("PARENT",getArgs().objL.PK);
        // Loads at once instead of waiting for a change, since notifications sent while paused
        // were not observed.
        onObserverChange(null);
        cRunner.registerObserver(Contract.OBJ_O.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so no reload runs while the fragment is paused.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onClick(View v, BindingOBJ_O item) {
        switch (v.getId()){
            case R.id.content:{

                String shopIMG = null;
                // Any failure to look up the shop, including a null result, leaves shopIMG null,
                // and the product screen still opens.
                try{
                    shopIMG = BindingSHOP.buildByMdPK(getArgs().objL.PREVADZKA,getContext()).IMG;
                }catch (Exception e){

                }

                ProductActivity.start(getArgs().objL.PREVADZKA, shopIMG,0,null,item.CENA,item.KOD_ID,getContext());

            }break;

            case R.id.icon:{
                ImagePreviewActivity.start(item.IMG, v, getActivity());

            }break;
        }
    }

    protected static class SaveState extends StateObject {
        BindingOBJ_L objL;
        ArrayList<BindingOBJ_O> items = new ArrayList<>();

        public SaveState() {
        }

        public SaveState(BindingOBJ_L b_itm) {
            this();
            this.objL = b_itm;
        }
        /**
         * The condition is always true, so it adds no restriction to the query.
         */
        public String getPodm(){
            return " AND 1=1";
        }
    }

    @Override
    public void onRefresh() {
        fetchOBJ_O();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingOBJ_O> items) {
        // The list is kept in the state object as well as the adapter, so the adapter constructor
        // can start from the last loaded list.
        getArgs().items = items;
        mAdapter.swap(items);
        // The first local load after a fresh start only clears the flag. The spinner keeps running
        // until server data arrives and a later load stops it.
        if(isStartup){
            isStartup=false;
            return;
        }
        binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.obj_o, true);
    }

    private void fetchOBJ_O() {

        FetcherBase<BindingOBJ_O> request;
        // The application context is captured so the callbacks do not depend on getContext(),
        // which returns null once the fragment is detached.
        final Context ctx = getContext().getApplicationContext();
        // On success, all local rows of this order are deleted before the fetched rows
        // are bulk inserted. Notifying the main URI then reloads the list through the observer.
        request = new FetcherBase<BindingOBJ_O>("DRIVEIN-ITEMS",
                BindingOBJ_O.class,
                ctx,
                new FetcherBase.OnFetchFinishCallback<BindingOBJ_O>() {
                    @Override
                    public void onFetchFinishOK(String type, ArrayList<BindingOBJ_O> items) {

                        try {
                            ctx.getContentResolver().delete(Contract.OBJ_O.buildUpdateUri(), CursorUtil.buildSelectionQuery("PARENT='?PARENT?'", "PARENT", String.valueOf(getArgs().objL.PK)), null);
                            // An empty response skips the insert, but the delete above has already
                            // run, so the local list for this record ends up empty.
                            if (!items.isEmpty())
                                UtilDb.BathBuilder.get(Contract.OBJ_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                        try {
                            // If the fragment is no longer attached, getActivity() returns null
                            // and the exception is caught, so no notify is sent.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Clearing the flag here makes whichever load finishes
                                        // next stop the spinner, even if the first local load is
                                        // still pending.
                                        isStartup=false;
                                        ctx.getContentResolver().notifyChange(Contract.OBJ_O.buildMainUri(), null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFetchFinishERR(String type, String err) {
                        try {
                            LogLine.write(err);
                            // Exceptions from logging or the toast are ignored so the notify below
                            // still runs.
                            UtilsToast.showToast(getContext(), err);
                        }catch (Exception e){

                        }
                        // The notify reloads the unchanged local rows so onLoadFinish runs again.
                        // If isStartup is already false, that load stops the spinner after a
                        // failed fetch.
                        ctx.getContentResolver().notifyChange(Contract.OBJ_O.buildMainUri(), null);

                    }
                }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };

        // The request names the record by its PK under OBJ and is authenticated with the stored
        // user holder.
        request.addParam("OBJ", getArgs().objL.PK).fetch(new AuthHolder(SPref.getInstance(getContext()).getUserHolder()));
    }


    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        private final ImageLoader imageLoader;
        private ObjDetailFrameItems frame;
        private int imageSize;
        ArrayList<BindingOBJ_O> items;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            // Type 0 (not canceled) and type 1 (canceled) each use their own layout, and
            // getItemViewType below decides which.
            if(viewType==0) {
                ObjDetailFrameItemsItemBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.obj_detail_frame_items_item, parent, false);
                holder = new ViewHolder(binding);
            }else{
                ObjDetailFrameItemsItemCanceledBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.obj_detail_frame_items_item_canceled, parent, false);
                holder = new ViewHolder(binding);
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            return !items.get(position).isCanceled()? 0 : 1;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final BindingOBJ_O item = items.get(position);

            // Exactly one of the two bindings is non-null, set by whichever ViewHolder constructor
            // matches the view type.
            if(holder.binding!=null) {
                holder.binding.setViewCallback(frame);
                holder.binding.setBItem(item);
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show its previous item.
                holder.binding.executePendingBindings();
                holder.binding.icon.loadImage(imageSize, imageSize, item.IMG, imageLoader);

            }else if(holder.bindingCanceled!=null){
                holder.bindingCanceled.setViewCallback(frame);
                holder.bindingCanceled.setBItem(item);
                holder.bindingCanceled.executePendingBindings();
                holder.bindingCanceled.icon.loadImage(imageSize, imageSize, item.IMG, imageLoader);

            }

        }

        public CustomAdapter(ObjDetailFrameItems frame) {
            // Shares the list object held in the state object until the first swap replaces the
            // reference.
            items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            // The image side is 70 dp converted to pixels, e.g. 210 px at density 3.0. It is used
            // as both width and height when loading.
            this.imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, frame.getResources().getDisplayMetrics());
            this.imageLoader =  ImageLoader.get(frame.getContext());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference rather than copying it, and redraws every row because no
         * change detail is known.
         */
        public void swap(ArrayList<BindingOBJ_O> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ObjDetailFrameItemsItemBinding binding;
            final ObjDetailFrameItemsItemCanceledBinding bindingCanceled;
            public ViewHolder(ObjDetailFrameItemsItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.bindingCanceled = null;
            }
            public ViewHolder(ObjDetailFrameItemsItemCanceledBinding binding) {
                super(binding.getRoot());
                this.binding = null;
                this.bindingCanceled= binding;
            }
        }
    }

}
