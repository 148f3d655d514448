/*
 * Shows a vertical list of establishment entries passed in through newInstance, with each row
 * drawn from the prevadzky_frame_item layout and a gap below it. The list lives in the SaveState
 * arguments. onCreate builds the adapter over that list and onCreateView attaches it, so onCreate
 * must run first. Row clicks come back through the ExtendedCallback given to every row binding.
 * They either open the establishment screen or ask the host activity to navigate to the entry.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky.closest;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.PrevadzkyFrameItemBinding;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkaActivity;
import sk.norririx.shopino.utils.ExtendedCallback;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ClosestPrevadzkaFrame extends StateFragment<ClosestPrevadzkaFrame.SaveState> implements ExtendedCallback<BindingPREVADZKY> {

    public static final String TAG= ClosestPrevadzkaFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;
    protected BRecyclerBinding binding;


    /**
     * Wraps the list in a SaveState so getArgs().items can return it later; the adapter reads
     * getArgs().items, so an empty list gives an empty RecyclerView.
     */
    public static ClosestPrevadzkaFrame newInstance(ArrayList<BindingPREVADZKY> prevadzky) {
        return  newInstance(ClosestPrevadzkaFrame.class,new SaveState(prevadzky));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter needs getActivity() for its inflater and getArgs() for its items, so it is
        // built here, after attachment, before onCreateView hands it to the RecyclerView.
        mAdapter = new CustomAdapter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // R.dimen.small is converted to whole pixels and used as the gap under each row.
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.small)));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v, BindingPREVADZKY item) {

        // Only the two ids below react; clicks from any other view in the row are ignored.
        switch (v.getId()){

            case R.id.content:
                PrevadzkaActivity.start(item,getActivity());
                break;
            case R.id.img:
                ((ClosestPrevadzkaActivity)getActivity()).navigateTo(item);
                break;

        }

    }


    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Only the bottom edge is offset, so every row, including the last, gets the gap under
            // it and the first row has none above.
            outRect.bottom = verticalSpaceHeight;
        }
    }



    /**
     * Static, so it keeps no implicit link to the fragment; the frame is held only as the callback
     * set on every row.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private ExtendedCallback<BindingPREVADZKY> callback;
        ArrayList<BindingPREVADZKY> items;

        public CustomAdapter(ClosestPrevadzkaFrame frame) {
            this.inflater = LayoutInflater.from(frame.getActivity());
            callback = frame;
            items = frame.getArgs().items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            final PrevadzkyFrameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.prevadzky_frame_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each bind sets the row's item and callback, then executePendingBindings applies them
            // at once so a recycled row does not briefly show the previous item.
            holder.binding.setBItem(items.get(position));
            holder.binding.setCallback(callback);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final PrevadzkyFrameItemBinding binding;

            public ViewHolder(PrevadzkyFrameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }


        }

    }

    private CustomAdapter mAdapter;

    /**
     * Holds the fragment arguments; items defaults to an empty list, so an instance built with the
     * no-argument constructor still reports zero items.
     */
    protected static class SaveState extends StateObject {

        public String searchQuery;
        ArrayList<BindingPREVADZKY> items = new ArrayList<>();

        public SaveState() {
        }

        public SaveState(ArrayList<BindingPREVADZKY> items) {
            this();
            this.items = items;
        }
    }


}
