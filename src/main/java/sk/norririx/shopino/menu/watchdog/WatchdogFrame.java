/*
 * Shows the stored watchdog entries in a RecyclerView and keeps them current. onCreate creates a
 * CursorRunner bound to the app's content provider and a CustomAdapter backed by the items list
 * from the SaveState arguments. Each onResume runs the R.raw.wdg query asynchronously and
 * registers an observer on the WDG main URI that reruns it on change. onPause removes all
 * observers, so changes are applied only while the fragment is resumed. Results arrive in
 * onLoadFinish and replace the adapter contents; taps open an image preview or the item detail
 * screen, whose delete result removes the row locally.
 */
package sk.norririx.shopino.menu.watchdog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWDG;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.WdgFrameItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class WatchdogFrame extends StateFragment<WatchdogFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingWDG>, ViewClickCallback<BindingWDG> {

    public static final String TAG = WatchdogFrame.class.getSimpleName();
    // request code of the item detail screen, which returns the PK of a deleted item
    private static final int RESULT_DELETE = 3560;
    private BRecyclerBinding binding;

    private CustomAdapter mAdapter;
    private CursorRunner<BindingWDG> cRunner;

    /**
     * These are the fragment arguments. CustomAdapter takes items as its backing list, and
     * position shifts the loader id.
     */
    protected static class SaveState extends StateObject {
        ArrayList<BindingWDG> items = new ArrayList<>();

        int position;

        public SaveState() {
        }

        public SaveState(int position) {
            this();
            this.position = position;
        }
    }

    public static WatchdogFrame newInstance() {
        return newInstance(WatchdogFrame.class, new SaveState(0));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader id is position plus a fixed offset. newInstance passes position 0, so the id
        // equals the offset itself. onLoadFinish recomputes the same sum to recognise its own
        // results.
        int id = getArgs().position + 2131624022;

        cRunner = CursorRunner.get(id, "sk.norririx.shopino.provider", BindingWDG.class, this);
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.b_recycler, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while paused, because the observer
        // registered next is removed again in onPause.
        reload();
        cRunner.registerObserver(Contract.WDG.buildMainUri(), new CursorRunner.OnObserverChangeCallback() {
            @Override
            public void onObserverChange(Uri uri) {
                reload();
            }
        });
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();

    }

    private void reload() {
        // Runs the query kept in the raw resource wdg; the rows come back through onLoadFinish.
        cRunner.runAsync(R.raw.wdg, true);
    }

    @Override
    public void onClick(View v, BindingWDG item) {
        switch (v.getId()) {
            case R.id.img:
                // Only a tap on the image with a non-empty IMG opens the preview, and a tap on an
                // image without IMG does nothing. A tap on any other view opens the detail screen
                // for a result.
                if (!TextUtils.isEmpty(item.IMG)) {
                    ImagePreviewActivity.start(item.IMG, v, getActivity());
                }
                break;
            default:
                WatchdogItemActivity.start(item, this, RESULT_DELETE);
        }

    }


    @Override
    public void onLoadFinish(int id, ArrayList<BindingWDG> items) {
        int localID = getArgs().position + 2131624022;
        // Results for any other loader id that reach this callback are ignored.
        if (id == localID) {
            mAdapter.swap(items);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_DELETE:
                if (resultCode == Activity.RESULT_OK) {
                    // If data is null or has no "data" extra, the exception this causes is caught
                    // and only printed, and the list stays unchanged.
                    try {
                        mAdapter.remove(data.getStringExtra("data"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        ArrayList<BindingWDG> items;
        WatchdogFrame frame;

        /**
         * Removes only the first row whose PK equals pk and animates that single removal. An
         * unknown pk leaves the list unchanged.
         */
        public void remove(String pk) {
            for (int i = 0; i < items.size(); i++) {
                if (pk.equals(items.get(i).PK)) {
                    items.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }

        public CustomAdapter(WatchdogFrame frame) {
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            WdgFrameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.wdg_frame_item, parent, false);

            return new ViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            BindingWDG item = items.get(position);
            holder.binding.setBItem(item);
            // The fragment is the click callback of every row, so all taps reach
            // WatchdogFrame.onClick. executePendingBindings applies the binding immediately rather
            // than on the next frame.
            holder.binding.setCallback(frame);
            holder.binding.executePendingBindings();
            Resources r = frame.getResources();

            // Converts 60 dp to pixels for the current screen density, for example 120 px at
            // density 2.0. The image is then requested at that square size.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, r.getDisplayMetrics());

            holder.binding.img.loadImage(px, px, item.IMG, ImageLoader.get(frame.getContext()));

        }


        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Stops the holder's image load before the view is reused for another item.
            holder.binding.img.stopLoading();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clears and refills the existing list object rather than assigning a new one, so the
         * adapter keeps the list reference it took from the arguments. notifyDataSetChanged then
         * redraws every row.
         */
        public void swap(ArrayList<BindingWDG> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final WdgFrameItemBinding binding;

            public ViewHolder(WdgFrameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
