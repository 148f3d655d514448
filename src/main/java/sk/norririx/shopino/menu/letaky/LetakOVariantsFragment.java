/*
 * Shows a three-column grid of variants for one leaflet item. If the launch carried widget items,
 * they are shown as given and no query runs. Otherwise onResume scopes the letak_o_variants query
 * to the item's PK and runs it through CursorRunner. The query runs again on each NZ_O change
 * notification until onPause unregisters the observer. Results reach onLoadFinish, are stored in
 * SaveState.items and swapped into the adapter. A tap opens LetakOFrameItemDialog for the item,
 * and a long press calls its addIntoNzo.
 */
package sk.norririx.shopino.menu.letaky;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.LetakyDetailVariantsFragmentItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class LetakOVariantsFragment extends StateFragment<LetakOVariantsFragment.SaveState>
    implements
    CursorRunner.OnLoadFinishObjectCallback<BindingLETAKY_O>,
    ViewClickCallback<BindingLETAKY_O>,
    CursorRunner.OnObserverChangeCallback {


    /**
     * Tag under which the activity places this fragment.
     */
    public static  final String TAG = LetakOVariantsFragment.class.getSimpleName();


    private int LAYOUT_ID = R.layout.b_recycler;

    private BRecyclerBinding binding;


    public static LetakOVariantsFragment newInstance(String uID,BindingLETAKY_L letak,BindingLETAKY_O lo,ArrayList<BindingLETAKY_O> wdgItems) {

        return newInstance(LetakOVariantsFragment.class, new SaveState(uID,letak,lo,wdgItems));
    }


    private CursorRunner<BindingLETAKY_O> cRunner;


    private CustomAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Query results for this runner are delivered to this fragment's onLoadFinish.
        cRunner         = CursorRunner.get(R.raw.letak_o_variants, "sk.norririx.shopino.provider", BindingLETAKY_O.class,this);

        // The adapter starts on getArgs().items, which holds a copy of the widget items or is
        // empty, so it has a list to count before any load finishes.
        mAdapter        = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Three columns, matching the adapter's image size of a third of the screen width.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The PKV parameter is set before the first run, so the query is limited to this item's
        // PK.
        cRunner.put("PKV",getArgs().lo.PK);
        // Passing null triggers the first load right away, down the same path that later change
        // notifications take.
        onObserverChange(null);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(),this);

    }

    @Override
    public void onPause() {
        // Stops change notifications while paused; onResume registers again.
        cRunner.unregisterObserverAll();
        super.onPause();

    }

    @Override
    public void onObserverChange(Uri changedUri) {
        // items passed in from the widget are shown as they are, without querying
        if(getArgs().wdgItems==null || getArgs().wdgItems.isEmpty()) {
            cRunner.runAsync(R.raw.letak_o_variants, true);
        }
    }

    @Override
    public void onClick(View view, BindingLETAKY_O bItem) {
        LetakOFrameItemDialog.show(getArgs().uID,bItem,getArgs().letak,getChildFragmentManager());
    }

    @Override
    public void onLoadFinish(int s, ArrayList<BindingLETAKY_O> items) {
        // The loaded list is kept in the args, and the adapter is pointed at that same list.
        getArgs().items = items;
        mAdapter.swap(getArgs().items);
    }



    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        ArrayList<BindingLETAKY_O> items;

        private final LayoutInflater inflater;

        private LetakOVariantsFragment frame;
        private int imgSize;
        private ImageLoader imgLoader;

        public CustomAdapter(LetakOVariantsFragment frame) {
            this.items              = frame.getArgs().items;
            this.inflater           = LayoutInflater.from(frame.getActivity());
            this.frame              = frame;

            float pading = frame.getResources().getDimensionPixelSize(R.dimen.medium);
            // Each cell is a square of a third of the screen width minus the medium dimension. For
            // example, 1080 px wide with medium = 16 px gives 1080 / 3 - 16 = 344 px.
            this.imgSize            = (int) (frame.getResources().getDisplayMetrics().widthPixels / 3f - pading);
            this.imgLoader          = ImageLoader.get(frame.getContext());

        }

        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LetakyDetailVariantsFragmentItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.letaky_detail_variants_fragment_item,parent,false);


            // The icon and nzIV are both forced to the same imgSize square.
            ViewGroup.LayoutParams lp = binding.icon.getLayoutParams();
            lp.width = lp.height = imgSize;
            binding.icon.setLayoutParams(lp);

            lp = binding.nzIV.getLayoutParams();
            lp.width = lp.height = imgSize;
            binding.nzIV.setLayoutParams(lp);


            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder holder, int position) {
            // Final so the long-click listener below captures the item bound at this position.
            final BindingLETAKY_O item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setViewCallback(frame);
            holder.binding.executePendingBindings();
            // The listener is set again on every bind, so a reused holder acts on its current
            // item. Returning true consumes the long press.
            holder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LetakOFrameItemDialog.addIntoNzo(frame.getArgs().uID,frame.getArgs().letak,item,frame.getChildFragmentManager(), frame.getActivity());
                    return true;
                }
            });

            // The image is requested at the cell's square size. onViewRecycled stops the load when
            // the holder is reused.
            holder.binding.icon.loadImage(imgSize, imgSize, item.IMG,imgLoader);

        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            holder.binding.icon.stopLoading();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Takes the list by reference rather than copying it, then redraws every row.
         */
        public void swap(ArrayList<BindingLETAKY_O> source) {
            this.items=source;
            notifyDataSetChanged();

        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            final LetakyDetailVariantsFragmentItemBinding binding;

            public ViewHolder(LetakyDetailVariantsFragmentItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

    /**
     * Fragment arguments plus the currently shown list.
     */
    protected static class SaveState extends StateObject {
        BindingLETAKY_O lo;
        public String uID;
        public BindingLETAKY_L letak;
        ArrayList<BindingLETAKY_O> wdgItems;
        ArrayList<BindingLETAKY_O> items;

        public SaveState() {
        }

        public SaveState(String uID, BindingLETAKY_L letak, BindingLETAKY_O lo, ArrayList<BindingLETAKY_O> wdgItems) {
            this.lo=lo;
            this.uID=uID;
            this.letak=letak;
            this.wdgItems=wdgItems;
            // items is a separate list, so later swaps leave wdgItems unchanged. It starts as a
            // copy of the widget items, or empty when there are none.
            this.items = new ArrayList<>();
            if (wdgItems!=null && !wdgItems.isEmpty()){
                this.items.addAll(wdgItems);
            }


        }
    }
}
