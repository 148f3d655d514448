/*
 * Shows one tab of stored push-message entries as a list and sends a tap on an entry to the screen
 * it points at. On resume, and again whenever the FCM content URI changes, the fragment has
 * CursorRunner run the fcm raw query with the tab's PODM value. onLoadFinish swaps the results
 * into CustomAdapter and keeps the same list in SaveState. Taps come back through onClick, which
 * branches first on TYPE and then on CAT. Many branches end in removeNotify, which drops the row
 * from the adapter and the provider, cancels its system notification and asks the host activity to
 * reload its tabs.
 */
package sk.norririx.shopino.menu.infocenter;

import android.app.PendingIntent;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.InfocenterFrameItemBinding;
import sk.norririx.shopino.databinding.InfocenterFrameItemFbBinding;
import sk.norririx.shopino.fcm.FCM_MessagingService;
import sk.norririx.shopino.fcm.FcmNotificationIntentBuilder;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.letaky.LetakLActivity;
import sk.norririx.shopino.menu.letaky.LetakOActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ItemTouchHelperAdapter;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

import view.ClickCallback;

public class InfocenterFrame
        extends StateFragment<InfocenterFrame.SaveState>
        implements
        CursorRunner.OnLoadFinishObjectCallback<BindingFCM>,
        CursorRunner.OnObserverChangeCallback,
        ClickCallback<BindingFCM> {
    public static final String TAG = InfocenterFrame.class.getSimpleName();


    private BRecyclerBinding binding;
    private int LAYOUT_ID = R.layout.b_recycler;
    private CustomAdapter mAdapter;

    /**
     * Runs the fcm query in the background and delivers its rows as BindingFCM objects to
     * onLoadFinish; its registered observer calls onObserverChange.
     */
    private CursorRunner<BindingFCM> cRunner;

    public InfocenterFrame() {
    }


    /**
     *
     * @param position tab position, also offsets the loader id
     * @param podm value put under the PODM key
     * @return Instance of InfocenterFrame with the given parameters
     */
    public static InfocenterFrame newInstance(int position, String podm) {
        // The SaveState carries position and podm in the fragment's arguments, and the rest of the
        // class reads them back through getArgs().
        return newInstance(InfocenterFrame.class, new SaveState(position, podm));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the list cancels every notification the app has posted, not only the ones for
        // this tab.
        NotificationManagerCompat.from(getContext()).cancelAll();
        // loader id is unique per tab position
        cRunner = CursorRunner.get(getArgs().position + 2131623947, "sk.norririx.shopino.provider", BindingFCM.class,this);
        // The adapter starts from SaveState.items, so it is built here, after the arguments exist
        // and before onCreateView attaches it.
        mAdapter = new CustomAdapter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment host.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, LinearLayoutManager.VERTICAL, UtilRes.getDrawable(R.drawable.divider_small_4_grey, getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries once right away, because the observer registered below only fires when the data
        // changes.
        onObserverChange(null);

        // The observer lives only between onResume and onPause, so changes made while the fragment
        // is paused are picked up by the reload on the next resume.
        cRunner.registerObserver(Contract.FCM.buildMainUri(), this);
    }

    @Override
    public void onObserverChange(Uri uri) {
        // PODM has to be set before each run so the query filters this tab's rows; the uri
        // argument is not used, which lets onResume pass null.
        cRunner.put("PODM", getArgs().podm);
        cRunner.runAsync(R.raw.fcm, true);
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onClick(BindingFCM item) {
        // TYPE is checked first, so these two types win over any category; every other entry is
        // dispatched by CAT, and an unknown CAT does nothing.
        switch (item.TYPE) {
            case "0001071":
                try {
                    // If the pending intent was cancelled, the exception is only logged; the entry
                    // is not removed in this branch either way.
                    FCM_MessagingService.buildPiByContext(item.CONTEXT, item.URL, item.RID_V, getActivity()).send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
                break;
            case "0001086":
                // The FB-layout entry opens its own detail screen and stays in the list.
                InfocenterOznamFbActivity.start(item,getActivity());
                break;
            default:
                switch (item.CAT) {
                    case "OBCH":
                        resolveOBCH(item);
                        break;
                    case "MNG":
                        resolveMNG(item);
                        break;
                    case "SUP":
                        resolveSUP(item);
                        break;
                }
                break;
        }
    }

    private void resolveSUP(BindingFCM item) {
        // default is written first but still runs only when TYPE matches neither case below; it
        // shows the message in a bottom sheet without removing the entry.
        switch (item.TYPE) {
            default:
                InfocenterBottomSheatMsg.show(item,getChildFragmentManager());
                break;
            case "0001072":
                try {
                    // Only the part of RID_V before the first '!' is used as the key; if the
                    // lookup or the start throws, the error is logged and removeNotify is skipped.
                    BindingLETAKY_L letakL=BindingLETAKY_L.getByPK(item.RID_V.split("!")[0],getActivity());
                    startActivity(LetakOActivity.buildIntent(1,letakL,getActivity()));
                    removeNotify(item.ID, item.NOTIFI_ID, getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "0001073":
                //g0073: Suport napísal
                try {
                    // removeNotify runs only after startActivity returns, so an exception leaves
                    // the entry in place.
                    startActivity(FaqMessageActivity.buildIntent(item.RID_V,item.URL,getActivity()));
                    removeNotify(item.ID, item.NOTIFI_ID, getContext());

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    private void resolveMNG(BindingFCM item) {
        switch (item.TYPE) {
            case "0001022":    //22: pozvánka na objekt
            case "0001014":    //14: pozvánka na objekt
                // Both invite types share the invite bottom sheet, and the entry is not removed
                // here.
                InfocenterBottomSheatInvite.show(item,getChildFragmentManager());
                break;
            case "0001055":
                //55: objekt bol schvaleny
                BindingOBJ_L obj = BindingOBJ_L.buildByPK(item.RID_V, getContext());
                // When no object matches RID_V, nothing happens and the entry stays; otherwise the
                // entry is removed and this activity finishes even if sending the intent failed.
                if (obj != null) {
                    try {
                        FcmNotificationIntentBuilder.
                                getObjL(obj, getContext())
                                .send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    removeNotify(item.ID, item.NOTIFI_ID, getContext());
                    getActivity().finish();
                }
                break;
            case "0001071":
                // Only the PRODUCT and NZL contexts are handled; any other context leaves the
                // entry untouched.
                if ("PRODUCT".equals(item.CONTEXT) || "NZL".equals(item.CONTEXT)) {
                    removeNotify(item.ID, item.NOTIFI_ID, getContext());
                    startActivity(ProductActivity.buildFcmIntent(item.URL,getContext()));
                }
                break;
        }
    }

    private void resolveOBCH(BindingFCM item) {
        switch (item.TYPE) {
            case "0001039":
                //39: letak pre vasu siet
                removeNotify(item.ID, item.NOTIFI_ID, getContext());
                UserInfoHolder uHolder = SPref.getInstance(getContext()).getUserHolder();
                BindingLETAKY_L letak = BindingLETAKY_L.getByPK(item.RID_V, getContext());
                // Builds a back stack of menu, leaflet list and leaflet detail, so Back from the
                // leaflet goes through the list to the menu; the current activity is then
                // finished.
                TaskStackBuilder.create(getContext())
                        .addNextIntent(MenuActivity.buildIntent(uHolder, getContext()))
                        .addNextIntent(LetakLActivity.buildIntent(getContext()))
                        .addNextIntent(LetakOActivity.buildIntent(0, letak, getContext()))
                        .startActivities();
                getActivity().finish();
                break;

            default:
                // Any other shop-category type is just dismissed without navigation.
                removeNotify(item.ID, item.NOTIFI_ID, getContext());
                break;
        }
    }

    /**
     * Steps run in this order: the in-memory list and SaveState change first so the row disappears
     * at once, then the row is deleted by ID through the provider, then the system notification is
     * cancelled, and last the host reloads its tabs. The cast requires the fragment to sit in
     * InfocenterActivity.
     */
    void removeNotify(long id, int notifi_id, Context context) {
        getArgs().items = mAdapter.remove(id);
        context
                .getContentResolver()
                .delete(
                        Contract.FCM.buildUpdateUri(),
                        CursorUtil.buildSelectionQuery("ID=?ID?", "ID", id),
                        null);
        NotificationManagerCompat.from(context).cancel(notifi_id);


        ((InfocenterActivity) getActivity()).reloadTabs();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingFCM> items) {
        // Only the id computed from this tab's position is accepted; results under any other id
        // are ignored.
        if (id == getArgs().position + 2131623947) {
            // swap keeps the list it is given, so afterwards SaveState.items and the adapter share
            // one reference.
            getArgs().items = mAdapter.swap(items);
        }
    }

    /**
     * Adapter over BindingFCM rows with two row layouts chosen by TYPE, plus swipe-to-dismiss with
     * an undo.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> implements ItemTouchHelperAdapter {
        ArrayList<BindingFCM> items;
        private final LayoutInflater inflater;
        int imgSize;
        private ImageLoader imgLoader;
        InfocenterFrame frame;
        private final ColorDrawable defaultImg;
        /**
         * Linear search by ID that removes only the first match; with no match the list comes back
         * unchanged and no change is announced.
         */
        public ArrayList<BindingFCM> remove(long id) {
            for (int i=0;i<items.size();i++){
                if (items.get(i).ID==id){
                    items.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
            return items;
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Dragging to reorder is always refused.
            return false;
        }

        @Override
        public void onItemDismiss(int position, int direction) {
            // Every direction falls to default, so a swipe either way dismisses the row.
            switch (direction) {
                default:
                    BindingFCM item = items.get(position);
                    items.remove(position);
                    notifyItemRemoved(position);
                    // The undo action writes the row back to the provider from its content values
                    // and reinserts it at the index it had when swiped.
                    Snackbar.make(frame.binding.getRoot(), R.string.item_removed, Snackbar.LENGTH_LONG)
                            .setAction(R.string.d_back, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    v.getContext()
                                            .getContentResolver().insert(Contract.FCM.buildUpdateUri(), item.buildContentValues());
                                    items.add(position, item);
                                    notifyItemInserted(position);
                                }
                            })
                            .show();
                    // The provider row is deleted straight away, not when the snackbar closes, so
                    // undo relies on the insert above to restore it.
                    frame.getContext()
                            .getContentResolver()
                            .delete(Contract.FCM.buildUpdateUri(),
                                    CursorUtil.buildSelectionQuery("ID=?ID?", "ID", item.ID),
                                    null);
                    break;
            }

        }

        public CustomAdapter(InfocenterFrame frame) {
            this.items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            // Converts 80dp to pixels for the square image in regular rows; at a density of 2.0
            // this gives 160px.
            this.imgSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80,
                    frame.getResources().getDisplayMetrics()
            );
            this.imgLoader = ImageLoader.get(frame.getContext());
            // A transparent placeholder shows while the round image loads.
            defaultImg=new ColorDrawable(Color.TRANSPARENT);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType){
                case 0:
                    // View type 0 is the regular row and 1 the FB row, matching getItemViewType;
                    // any other value throws.
                    return new ViewHolder((InfocenterFrameItemBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_frame_item, parent, false));
                case 1:
                    return new ViewHolder((InfocenterFrameItemFbBinding) DataBindingUtil.inflate(inflater,R.layout.infocenter_frame_item_fb,parent,false));
            }
            throw new RuntimeException("??");
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BindingFCM item = items.get(position);
            // Each holder sets exactly one of its two bindings, and that decides which branch
            // runs.
            if (holder.bindingRegular !=null) {
                holder.bindingRegular.setBItem(item);
                holder.bindingRegular.setCallback(frame);
                holder.bindingRegular.executePendingBindings();
                holder.bindingRegular
                        .image.setDefaultImage(defaultImg).setRound(true)
                        .loadImage(imgSize, imgSize, item.IMG, imgLoader);
            }else if(holder.bindingFB!=null){
                holder.bindingFB.setBItem(item);
                holder.bindingFB.setCallback(frame);
                holder.bindingFB.executePendingBindings();
                // The large image is requested at full screen width and up to 1000dp tall; the
                // small logo comes from the _LOGO entry of the item's data map at the d_40 size.
                holder.bindingFB.imageBig.loadImage(
                        frame.getResources().getDisplayMetrics().widthPixels,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1000, frame.getResources().getDisplayMetrics()),
                        item.IMG,ImageLoader.get(frame.getActivity()));
                holder.bindingFB.image.loadImage(
                        frame.getResources().getDimensionPixelSize(R.dimen.d_40),
                        frame.getResources().getDimensionPixelSize(R.dimen.d_40),
                        item.getDataMap().get("_LOGO"),
                        ImageLoader.get(frame.getActivity()));

            }
        }

        private  boolean makeImgRound(BindingFCM item){
            return "0001014".equals(item.TYPE);
        }
        @Override
        public void onViewRecycled(ViewHolder holder )  {
            try {
                // FB holders have a null bindingRegular; the empty catch lets those pass so
                // super.onViewRecycled still runs.
                holder.bindingRegular
                        .image
                        .stopLoading();
            } catch (Exception e){
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemViewType(int position) {
            // Only TYPE 0001086 gets the FB layout; onClick sends the same TYPE to
            // InfocenterOznamFbActivity.
            switch (items.get(position).TYPE){
                case "0001086":
                    return 1;
                default:
                    return 0;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public ArrayList<BindingFCM> swap(ArrayList<BindingFCM> result) {
            // Replaces the list reference instead of copying it, then redraws every row.
            items = result;
            notifyDataSetChanged();
            return items;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final InfocenterFrameItemBinding bindingRegular;
            final InfocenterFrameItemFbBinding bindingFB;


            public ViewHolder(InfocenterFrameItemBinding binding) {
                super(binding.getRoot());
                bindingRegular = binding;
                bindingFB=null;
            }

            public ViewHolder(InfocenterFrameItemFbBinding binding) {
                super(binding.getRoot());
                bindingRegular = null;
                bindingFB=binding;
            }
        }
    }


    /**
     * Fragment arguments; items mirrors the adapter list after each load or removal, and the
     * adapter starts from it.
     */
    protected static class SaveState extends StateObject {
        int position;
        String podm;
        int selectedFilterTyp = R.id.acton_all;
        ArrayList<BindingFCM> items = new ArrayList<>();

        public SaveState() {
        }

        public SaveState(int position, String podm) {
            this();
            this.podm = podm;
            this.position = position;
        }


    }

}
