/*
 * Lists the user's groups from the local content provider and keeps that list current. A
 * CursorRunner runs the raw query groups_heads and hands BindingGROUPS_L rows to onLoadFinish,
 * which stores them in the saved state, swaps them into the adapter and shows an error text when
 * the result is empty. Observers on the GROUPS_L and FCM URIs are registered in onResume and
 * removed in onPause, and a reload runs on each resume. Pull-to-refresh fetches groups from the
 * server, writes them into GROUPS_L and notifies its URI, which leads back to a reload through the
 * observer. Buttons bound through the layout callback accept or reject invitations and open the
 * new-group screen.
 */
package sk.norririx.shopino.menu.groups;

import android.content.ContentValues;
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
import android.widget.LinearLayout;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.databinding.BRecyclerSwipeAddActionBinding;
import sk.norririx.shopino.databinding.GroupsFrameItemBinding;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.menu.groups.detajl.GroupActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.Provider;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.LogLine;

import view.ClickCallback;

public class GroupsFrame extends StateFragment<GroupsFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingGROUPS_L>, ClickCallback<BindingGROUPS_L>, SwipeRefreshLayout.OnRefreshListener, CursorRunner.OnObserverChangeCallback, View.OnClickListener {
    /**
     * Survives recreation of the fragment; items holds the last loaded rows and headerTypes the
     * group types used to pick each row's icon.
     */
    protected static class SaveState extends StateObject{
        ArrayList<BindingGROUPS_L> items=new ArrayList<>();
        public ArrayList<BindingFCM> headers=new ArrayList<>();
        public ArrayList<StaticResGROUP_L_TYPE> headerTypes;

        public SaveState() {
        }
    }

    public static final String TAG=GroupsFrame.class.getSimpleName();
    private final int LAYOUT_ID=R.layout.b_recycler_swipe_add_action;

    CustomAdapter mAdapter;
    private BRecyclerSwipeAddActionBinding binding;
    /**
     * True while a server fetch is running; it is set in onRefresh and cleared in both fetch
     * callbacks, so a second swipe during a fetch does not start another.
     */
    private boolean isRefresing=false;
    CursorRunner cRunner;

    @Override
    public void onRefresh() {
        if(!isRefreshingStateON()) {
            isRefresing = true;
            refreshGroups();
        }
    }

    private boolean isRefreshingStateON() {
        return isRefresing;
    }

    public static GroupsFrame newInstance() {
        return newInstance(GroupsFrame.class, SaveState.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Types are built only on a fresh create; on recreation the value already in the state
        // object is used. The adapter reads it in its constructor, so this must run before the
        // adapter is made.
        if (savedInstanceState==null)
            getArgs().headerTypes= StaticResGROUP_L_TYPE.build(getActivity());

        // onLoadFinish handles only the id R.raw.groups_heads, which is the id passed to every
        // runAsync call in this class.
        cRunner = CursorRunner.get(R.raw.groups_heads, "sk.norririx.shopino.provider",BindingGROUPS_L.class, this);
        mAdapter=new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);

        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        // Restores the spinner when the view is recreated while a fetch is still marked as
        // running.
        binding.swipeContainer.setRefreshing(isRefreshingStateON());
        binding.swipeContainer.setOnRefreshListener(this);
        binding.setCallback(this);

        return binding.getRoot();
    }
    private void setupErr(boolean showERR){
        if(showERR){
            binding.setErr(getString(R.string.err_no_groups));
        }else {
            binding.setErr(null);
        }
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers live only between onResume and onPause, so changes made while paused are
        // picked up by the unconditional reload below.
        cRunner.registerObserver(Contract.GROUPS_L.buildMainUri(),this);
        cRunner.registerObserver(Contract.FCM.buildMainUri(),this);
        cRunner.runAsync(R.raw.groups_heads, true);
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // Only a URI whose first path segment equals the GROUPS_L table name triggers a reload;
        // other registered URIs reaching here do nothing.
        if (uri.getPathSegments().get(0).equals(Contract.GROUPS_L.NAME)){
            cRunner.runAsync(R.raw.groups_heads, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.acceptB:
                BindingFCM fcm=(BindingFCM)v.getTag();
                // The FCM row is deleted by its _id before the intent is sent, so the stored
                // notification is removed even if sending fails.
                getContext().getContentResolver().delete(Contract.FCM.buildMainUri(), CursorUtil.buildSelectionQuery("_id=?_id?","_id",fcm._id),null);
                try {
                    // The PendingIntent carries the accept request code, the notification id and
                    // the notification's data map; any failure is only printed.
                    NotifiResolvService.getPI(RequestCode.Notifi.INVITE_ACCEPT, fcm.NOTIFI_ID, fcm.getDataMap(), getActivity()).send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.addB:
                NewGroupActivity.start(getActivity());
                break;
            // Same as accept, but sends request code INVITE_REVOKE instead of INVITE_ACCEPT.
            case R.id.rejectB:
                BindingFCM fcm1=(BindingFCM)v.getTag();
                getContext().getContentResolver().delete(Contract.FCM.buildMainUri(), CursorUtil.buildSelectionQuery("_id=?_id?","_id",fcm1._id),null);
                try {
                    NotifiResolvService.getPI(RequestCode.Notifi.INVITE_REVOKE, fcm1.NOTIFI_ID, fcm1.getDataMap(), getActivity()).send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(BindingGROUPS_L item) {
        GroupActivity.start(item,getActivity());
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingGROUPS_L> items) {
        switch (id){
            case R.raw.groups_heads:
                // The loaded list replaces the state copy, and the same reference goes to the
                // adapter so both point at one list.
                getArgs().items=items;
                mAdapter.swap(getArgs().items);
                // An empty result shows the no-groups message; a non-empty one clears it.
                setupErr(getArgs().items.isEmpty());
                break;
        }
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private ArrayList<BindingGROUPS_L> items;
        public ArrayList<StaticResGROUP_L_TYPE> headerTypes;
        private LayoutInflater inflater;
        private final int imgWidth;
        private final int imgHeight;
        private GroupsFrame frame;
        public CustomAdapter(GroupsFrame frame) {
            // 30 dp is converted to pixels with the screen density and truncated: at density 1.5
            // that gives 45 px, at 2.0 it gives 60 px.
            imgWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, frame.getResources().getDisplayMetrics());;
            imgHeight =(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, frame.getResources().getDisplayMetrics());;

            // These are references taken once from the state; swap() later replaces items, while
            // headerTypes stays the list present at construction.
            items=frame.getArgs().items;
            headerTypes=frame.getArgs().headerTypes;
            inflater=LayoutInflater.from(frame.getContext());
            this.frame=frame;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GroupsFrameItemBinding binding= DataBindingUtil.inflate(inflater, R.layout.groups_frame_item,parent,false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BindingGROUPS_L item=items.get(position);
            holder.binding.setCallback(frame);
            holder.binding.setBItem(item);
            boolean find=false;
            // Linear search for the type whose PK equals the item's TYP; the labelled break stops
            // at the first match.
            search:for (StaticResGROUP_L_TYPE headerType : headerTypes) {
                if(item.TYP.equals(headerType.PK)){
                    try {
                        holder.binding.image.setImageDrawable(headerType.getImg(frame.getActivity()));
                    }catch (Exception e){
                        LogLine.write(headerType.IMG);
                    }
                    find=true;
                    break search;
                }
            }
            // Rows with no matching type get no image, which also clears an icon left over from a
            // recycled row.
            if(!find)
                holder.binding.image.setImageDrawable(null);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
        public void swap(ArrayList<BindingGROUPS_L> items){
            // Replaces the list and redraws all rows; no diffing is done.
            this.items=items;
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            GroupsFrameItemBinding binding;
            public ViewHolder(GroupsFrameItemBinding binding){
                super(binding.getRoot());
                this.binding=binding;
            }
            public ViewHolder(LinearLayout itemView) {
                super(itemView);
                binding=null;
            }
        }
    }
    private void refreshGroups() {
        // The application context is captured so the callbacks below write through a context that
        // does not depend on the fragment.
        final Context ctx=getContext().getApplicationContext();
        // The fetcher is given the type string "GRP-ACCOUNT;GRP-ACCOUNT-MODIF", the model class
        // and a callback; getTableUriForModif points it at the GROUPS_L main URI.
        FetcherBase<ModelGROUPS_L> request =new FetcherBase<ModelGROUPS_L>(
                "GRP-ACCOUNT;GRP-ACCOUNT-MODIF",
                ModelGROUPS_L.class,
                getContext(), new FetcherBase.OnFetchFinishCallback<ModelGROUPS_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelGROUPS_L> items) {
                try{
                    if(!items.isEmpty()) {
                        for (ModelGROUPS_L item : items) {
                            // Each server row is matched by PK; the update drops PK_INNER, so the
                            // local inner key of an existing row is kept.
                            String podm= CursorUtil.buildSelectionQuery("PK='?PK?'","PK",item.PK);
                            ContentValues cv=item.buildContentValues();
                            cv.remove("PK_INNER");
                            int count=ctx.getContentResolver().update(Contract.GROUPS_L.buildUpdateUri(),cv,podm,null);
                            // Zero updated rows means the group is not stored yet, so it is
                            // inserted with all values the model builds, PK_INNER included.
                            if(count==0) {
                                ctx.getContentResolver().insert(Contract.GROUPS_L.buildUpdateUri(), item.buildContentValues());
                            }
                        }

                        if(!items.isEmpty()) {
                            // After all rows are written, inner keys are generated, and one change
                            // notification on the main URI lets the observer reload the list while
                            // the fragment is resumed.
                            Provider.genAllInnerPK(ctx);
                            ctx.getContentResolver().notifyChange(Contract.GROUPS_L.buildMainUri(), null);
                        }
                    }


                    // Clearing the flag and stopping the spinner runs whether or not rows came
                    // back; exceptions here are printed so they do not escape the callback.
                    isRefresing=false;
                    if(!isRefreshingStateON()){
                        binding.swipeContainer.setRefreshing(false);
                    }
                }catch (Exception ignore){ignore.printStackTrace();}
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try{
                    // On a failed fetch only the refresh state is reset, so the user can swipe
                    // again.
                    isRefresing=false;
                    if(!isRefreshingStateON()){
                        binding.swipeContainer.setRefreshing(false);
                    }
                }catch (Exception ignore){}
            }

        }){
            @Override
            protected Uri getTableUriForModif() {
                return Contract.GROUPS_L.buildMainUri();
            }
        };
        // The fetch runs with the auth holder taken from SPref.
        request.fetch(SPref.getInstance(getContext()).getAuthHolder());
    }
}
