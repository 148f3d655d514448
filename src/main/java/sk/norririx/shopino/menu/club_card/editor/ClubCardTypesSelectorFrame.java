/*
 * Lists the club card types for one selector page, loaded from the local provider. CursorRunner
 * runs the raw club_card_types query with PODM and ORDER_BY set from this page's condition, its
 * order and the activity's search text, and onLoadFinish hands the rows to the adapter. A query
 * runs on each resume and, while resumed, whenever the TYPY_KK uri is notified. Tapping a type
 * opens the card editor with a new card built from that type and closes the selector.
 */
package sk.norririx.shopino.menu.club_card.editor;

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
import android.widget.TextView;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingTypyKK;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.ClubCardTypesSelectorItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class ClubCardTypesSelectorFrame extends StateFragment<ClubCardTypesSelectorFrame.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingTypyKK>
        , ClickCallback<BindingTypyKK>
        , CursorRunner.OnObserverChangeCallback {


    public static final String TAG = ClubCardTypesSelectorFrame.class.getSimpleName();

    /**
     * position, podm and orderBy are fixed for the page when it is created; items is the empty
     * list the adapter shows first.
     */
    protected static class SaveState extends StateObject {
        ArrayList<BindingTypyKK> items = new ArrayList<>();
        int position;
        String podm;
        String orderBy;

        public SaveState() {
        }

        public SaveState(int position, String podm, String orderBy) {
            this();
            this.position = position;
            this.podm = podm;
            this.orderBy = orderBy;
        }
    }

    public static ClubCardTypesSelectorFrame newInstance(int position, String podm, String orderBy) {
        return newInstance(ClubCardTypesSelectorFrame.class, new SaveState(position, podm, orderBy));
    }

    private CursorRunner<BindingTypyKK> cRunner;
    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loader id is offset by the page position so each page gets its own results
        cRunner = CursorRunner.get((getArgs().position + 2131623938), "sk.norririx.shopino.provider", BindingTypyKK.class, this);
        mAdapter = new CustomAdapter(this);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the page root gets no layout params from the container at
        // this point.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying before registering the observer picks up changes made while the page was
        // paused.
        requery();
        cRunner.registerObserver(Contract.TYPY_KK.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Observers are removed on pause, so a hidden page does not query on every search
        // keystroke.
        cRunner.unregisterObserverAll();
        super.onPause();
    }


    @Override
    public void onObserverChange(Uri uri) {
        requery();
    }

    @Override
    public void onClick(BindingTypyKK item) {
        // The new card is built from the chosen type and passed to the editor along with that
        // type.
        BindingKlubKarta kk = new BindingKlubKarta(item);

        ClubCardEditorActivity.start(true,kk,item, getActivity());
        // Finishing the selector means going back from the editor skips it.
        getActivity().finish();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingTypyKK> items) {
        // Results carrying another page's id are ignored.
        if (id == (getArgs().position + 2131623938)) {
            mAdapter.swap(items);
        }
    }

    /**
     * If reading the search text throws, subPodm stays empty and only the page condition is used.
     * For example, the condition " AND PORADIE <> 99" with the search "o'k" becomes " AND PORADIE
     * <> 99 AND FILTER LIKE '%o''k%'".
     */
    private void requery() {
        String subPodm = "";
        try {
            subPodm = ((ClubCardTypesSelectorActivity) getActivity()).getSubPodm();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(subPodm)) {
            // escape quotes so the search text stays inside the SQL literal
            cRunner.put("PODM", getArgs().podm + " AND FILTER LIKE '%" + subPodm.replace("'", "''") + "%'");
        } else {
            cRunner.put("PODM", getArgs().podm);
        }
        cRunner.put("ORDER_BY", getArgs().orderBy);
        cRunner.runAsync(R.raw.club_card_types, true);
    }


    /**
     * Starts out showing the items list from the page's state, and swap replaces it when results
     * arrive.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {


        ArrayList<BindingTypyKK> items;
        private final LayoutInflater inflater;

        ClubCardTypesSelectorFrame frame;

        private final int imgW;
        private final int imgH;

        private final ImageLoader imgLoader;

        public CustomAdapter(ClubCardTypesSelectorFrame frame) {
            this.items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            // The image size is converted from dp to pixels, so at density 2 it is 160 by 100 px.
            imgW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, frame.getResources().getDisplayMetrics());
            imgH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, frame.getResources().getDisplayMetrics());
            imgLoader = ImageLoader.get(frame.getContext());

        }


        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ClubCardTypesSelectorItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.club_card_types_selector_item, parent, false);
            // No header is passed, so the item's binding root is the row view.
            return new ViewHolder(binding, null);
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder holder, int position) {
            BindingTypyKK typ = items.get(position);
            holder.binding.setBItem(typ);
            holder.binding.setCallback(frame);
            holder.binding.executePendingBindings();
            // The image is loaded after the pending bindings have run, at the fixed 80 by 50 dp
            // size.
            holder.binding.img.loadImage(imgW, imgH, typ.IMG, imgLoader);

        }

        @Override
        public void onViewRecycled(CustomAdapter.ViewHolder holder) {
            // Stops the load for the old item before the row is reused for another one.
            holder.binding.img.stopLoading();
            super.onViewRecycled(holder);
        }

        /**
         * Counts the items whose PORADIE is not 99; for PORADIE values 99, 3 and 5 it returns "2".
         */
        private String getTopCatCount() {
            int counter = 0;
            for (BindingTypyKK item : items) {
                if (item.PORADIE != 99) {
                    counter++;
                }
            }
            return String.valueOf(counter);
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Keeps the given list as it is and redraws every row.
         */
        public void swap(ArrayList<BindingTypyKK> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ClubCardTypesSelectorItemBinding binding;
            private final TextView header;

            public ViewHolder(ClubCardTypesSelectorItemBinding binding, TextView header) {
                // The row view is the header when one is given, otherwise the binding root.
                super(header == null ? binding.getRoot() : header);
                this.binding = binding;
                this.header = header;
            }
        }

    }
}
