/*
 * Shows one page of purchase rows from NAKUPY_L, loaded asynchronously by a CursorRunner that runs
 * the R.raw.nakupy query with a PODM parameter. PODM is the parent NakupyPager's condition
 * followed by this page's extraPodm. The query runs on every resume and again on each change to
 * the NAKUPY_L URI while resumed; onLoadFinish stores the rows in SaveState and swaps them into
 * CustomAdapter. Tapping a row opens NakupDetajlActivity for it.
 */
package sk.norririx.shopino.menu.nakupy;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NakupyFrameItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ExtendedCallback;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class NakupyFrame
        extends StateFragment<NakupyFrame.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingNAKUPY_L>
        ,ExtendedCallback<BindingNAKUPY_L>
        , CursorRunner.OnObserverChangeCallback {


    private int LAYOUT_ID = R.layout.b_recycler;
    public static final String TAG=NakupyFrame.class.getSimpleName();

    private CursorRunner<BindingNAKUPY_L> cRunner;
    private CustomAdapter mAdapter;
    private BRecyclerBinding binding;

    public static NakupyFrame newInstance(String extraPodm){
        return newInstance(0,extraPodm);
    }

    public static NakupyFrame newInstance(int position,String extraPodm){
        return newInstance(NakupyFrame.class,new SaveState(position,extraPodm));
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loader id is offset by the page position
        cRunner=CursorRunner.get(getArgs().position + 2131623967, "sk.norririx.shopino.provider", BindingNAKUPY_L.class,this);
        // Created after cRunner and before onCreateView, which attaches it to the RecyclerView; it
        // starts with the rows already kept in SaveState.
        mAdapter=new CustomAdapter(this);
        setHasOptionsMenu(true);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);
        binding.recyclerView.setDivider(R.dimen.medium_24,R.dimen.medium_24, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Loads once right away because changes made while paused were not observed, then listens
        // for further changes.
        onObserverChange(null);
        cRunner.registerObserver(Contract.NAKUPY_L.buildMainUri(),this);
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops reloads while the page is not visible.
        cRunner.unregisterObserverAll();
        super.onPause();
    }


    @Override
    public void onLoadFinish(int id, ArrayList<BindingNAKUPY_L> items) {
        // Only results for this page's own loader id are accepted; any other id is ignored.
        if (id== getArgs().position + 2131623967) {
            // Keeping the rows in SaveState lets a recreated fragment build its adapter with the
            // last loaded list instead of an empty one.
            getArgs().items=items;
            mAdapter.swap(items);
        }
    }

    @Override
    public void onObserverChange(Uri uri) {
        // If there is no parent fragment or it is not a NakupyPager, the exception is caught and
        // only extraPodm is used as the condition.
        try {
            cRunner.put("PODM", ((NakupyPager) getParentFragment()).getPodm() + getArgs().extraPodm);
        }catch (Exception e){
            cRunner.put("PODM", getArgs().extraPodm);

        }
        cRunner.runAsync(R.raw.nakupy,true);
    }

    @Override
    public void onClick(View v, BindingNAKUPY_L item ) {
        NakupDetajlActivity.start(item,getContext());
    }

    /**
     * Starts out sharing the SaveState list; swap replaces the reference and redraws every row
     * rather than computing a diff.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        ArrayList<BindingNAKUPY_L> items;
        private ExtendedCallback<BindingNAKUPY_L> callback;


        public class ViewHolder extends RecyclerView.ViewHolder{

            final NakupyFrameItemBinding binding;

            public ViewHolder(NakupyFrameItemBinding binding){
                super(binding.getRoot());
                this.binding=binding;

            }
        }

        public CustomAdapter(NakupyFrame frame){

            this.items = frame.getArgs().items;
            this.inflater= LayoutInflater.from(frame.getActivity());
            this.callback=frame;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NakupyFrameItemBinding binding=DataBindingUtil.inflate(inflater,R.layout.nakupy_frame_item,parent,false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setBItem(items.get(position));
            // Each row gets this fragment as its callback, so a tap in the item layout reaches
            // onClick with that row's item.
            holder.binding.setCallback(callback);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingNAKUPY_L> newItems){
            this.items=newItems;
            notifyDataSetChanged();
        }

    }

    protected static class SaveState extends StateObject{

        /**
         * Starts empty so getItemCount returns 0 before the first load finishes.
         */
        ArrayList<BindingNAKUPY_L> items = new ArrayList<>();
        int position;
        String extraPodm;
        public SaveState(){

        }

        public SaveState(int position, String extraPodm) {
            // Calls the empty constructor first, so items is initialised before position and
            // extraPodm are set.
            this();
            this.position = position;
            this.extraPodm = extraPodm;
        }

    }

}
