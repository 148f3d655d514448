/*
 * Hosts an editable list of item rows, each with a name, a count and an optional category
 * selection. Rows come from typing, voice input and the paste dialog. CursorRunner loads the
 * keyword table asynchronously, and its keywords become search terms that drive autocomplete and
 * automatic category matching. SaveState owns the item list and the search terms. CustomAdapter
 * works on those same list objects, so its edits are the state that gets saved. getItems cleans
 * the rows up before returning them.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.NzoTextInputFragmentBinding;
import sk.norririx.shopino.databinding.NzoTextInputFragmentItemBinding;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.menu.nz.autocomplete_utils.TermAdapter;
import sk.norririx.shopino.menu.nz.cat_change.NZItemCatChangeActivity;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.singleton.SearchTerm;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsShoppingList;
import sk.norririx.shopino.utils.VoiceRecognitionActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

import view.CustomRecyclerView;
import view.RemoteImageView;
import view.ViewClickCallback;

public class NzoTextInputFragment extends StateFragment<NzoTextInputFragment.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<ModelKEYWORD>, View.OnClickListener, ViewClickCallback<BindingTextInputItem> {
    public static final String TAG = NzoTextInputFragment.class.getSimpleName();
    private int LAYOUT_ID = R.layout.nzo_text_input_fragment;
    private NzoTextInputFragmentBinding binding;
    private CursorRunner<ModelKEYWORD> cRunner;
    private CustomAdapter mAdapter;

    /**
     * Drops rows with empty names, stepping i back so the shifted next row is not skipped. A
     * non-positive count becomes "1", and any other count becomes the plain-string form of its
     * BigDecimal. A missing selection is filled from the name via findKeyword. The shared list is
     * edited in place, so the adapter's list changes too.
     */
    public ArrayList<BindingTextInputItem> getItems() {
        getArgs().items = mAdapter.items;
        for (int i = 0; i < getArgs().items.size(); i++) {
            BindingTextInputItem item = getArgs().items.get(i);
            if (TextUtils.isEmpty(item.getName())) {
                getArgs().items.remove(i);
                i--;
            } else {
                BigDecimal bd = UtilsBigDecimal.getNewBigDecimal(item.getCounter(), 2);
                if (bd.doubleValue() <= 0) {
                    item.setCounter("1");
                } else {
                    item.setCounter(bd.toPlainString());
                }
                if (item.selection == null) {
                    item.selection = AutocompleteUtil.findKeyword(item.getName(), getArgs().searchTerms);
                }
            }
        }
        return getArgs().items;
    }

    /**
     * New rows go to the top in their given order: adding [X, Y] to [A] gives [X, Y, A].
     */
    public void addItems(ArrayList<BindingTextInputItem> items) {
        mAdapter.addNewItems(items);
        getArgs().items = mAdapter.items;
    }

    public static NzoTextInputFragment newInstance(ArrayList<BindingTextInputItem> items) {
        return NzoTextInputFragment.newInstance(NzoTextInputFragment.class, new SaveState(items));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the load callback for the keyword table; the load itself
        // starts in onResume.
        cRunner = CursorRunner.get(
                R.raw.keywords,
                "sk.norririx.shopino.provider",
                ModelKEYWORD.class,
                this,
                getActivity()
        );
        setHasOptionsMenu(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CustomAdapter(this);
        mAdapter.setRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(mAdapter);
        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads keywords only while no terms are held, so terms already kept in SaveState are not
        // reloaded on every resume.
        if (getArgs().searchTerms.isEmpty()) {
            cRunner.runAsync(R.raw.keywords, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The adapter list is written back before super saves the state object.
        getArgs().items = mAdapter.items;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voiceB:
                // Request code SPEECH_INPUT must match the speech case in onActivityResult. The same applies
                // to NZ_ITEM_CAT_CHANGE for the category picker.
                VoiceRecognitionActivity.start(RequestCode.SPEECH_INPUT, R.array.voice_recognition_nz, this);
                break;
            case R.id.addB:
                mAdapter.addNewItem();
                break;
        }
    }

    @Override
    public void onClick(View v, BindingTextInputItem item) {
        switch (v.getId()) {
            case R.id.catB:
                // Stored in SaveState so that onActivityResult knows which row the picked category
                // belongs to.
                getArgs().lastCatChangePosition = mAdapter.getItemPosition(item._id);
                startActivityForResult(NZItemCatChangeActivity.buildIntent(getActivity()), RequestCode.NZ_ITEM_CAT_CHANGE);
                break;
            case R.id.deleteB:
                mAdapter.removeItem(item);
                getArgs().items = mAdapter.items;
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_paste:
                // Shown through the child fragment manager so that the dialog's getParentFragment
                // is this fragment, whose addItems it calls.
                NzoTextInputDialog.show(getArgs().searchTerms, getChildFragmentManager());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing here.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case RequestCode.SPEECH_INPUT:
                resolvInputSpeach(data);
                break;
            case RequestCode.NZ_ITEM_CAT_CHANGE:
                final BindingREGAL result= NZItemCatChangeActivity.getResultRegal(data);

                // Replaces the row's selection with the chosen category and rebinds only that row;
                // getArgs().items is the adapter's list, so the change shows on screen.
                getArgs().items.get(getArgs().lastCatChangePosition).selection = new SearchTerm(result);
                mAdapter.notifyItemChanged(getArgs().lastCatChangePosition);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void resolvInputSpeach(Intent data) {
        // Voice text is turned into rows by UtilsShoppingList and added at the top, like pasted
        // rows.
        final ArrayList<BindingTextInputItem> items = UtilsShoppingList.textToInputItems(VoiceRecognitionActivity.getResult(data), getContext());
        if (!items.isEmpty()) {
            addItems(items);
        }
    }

    @Override
    public void onLoadFinish(int id, ArrayList<ModelKEYWORD> items) {
        // Rebuilds searchTerms in place with clear and add instead of assigning a new list,
        // because the adapter holds this same list object and hands it to each row's TermAdapter.
        if (R.raw.keywords == id) {
            getArgs().keywords = items;
            getArgs().searchTerms.clear();
            for (ModelKEYWORD keyword : getArgs().keywords) {
                getArgs().searchTerms.add(new SearchTerm(keyword));
            }
            // Rebinds all rows so that each gets a new TermAdapter built over the loaded terms.
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds each row's name and count fields, category image and autocomplete, and moves focus
     * from row to row as the user presses the keyboard action. It works directly on the SaveState
     * lists taken at construction.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final NzoTextInputFragment frame;
        private final LayoutInflater inflater;
        ArrayList<BindingTextInputItem> items;
        ArrayList<SearchTerm> searchTerms;
        /**
         * One-shot focus request: it is set together with requestNewFocusPosition and consumed by
         * the next bind of that row, which then resets both.
         */
        boolean requestNewFocus = true;
        int requestNewFocusPosition = -1;
        /**
         * Image edge in pixels for 60dp, computed once in the constructor from the display
         * metrics.
         */
        private final int imgSize;
        private CustomRecyclerView recyclerView;

        public void setRecyclerView(CustomRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /**
         * Looks the row up by _id before removing it, so the position comes from the current list.
         */
        public void removeItem(BindingTextInputItem item) {
            int position=getItemPosition(item);
            items.remove(position);
            notifyItemRemoved(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final NzoTextInputFragmentItemBinding binding;

            public ViewHolder(NzoTextInputFragmentItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }

        /**
         * Inserts at indices 0 to n-1 in order, then announces one range insert at the top.
         */
        public void addNewItems(ArrayList<BindingTextInputItem> items) {
            for (int i = 0; i < items.size(); i++) {
                this.items.add(i, items.get(i));
            }
            notifyItemRangeInserted(0, items.size());
        }

        public CustomAdapter(NzoTextInputFragment frame) {
            this.items = frame.getArgs().items;
            this.frame = frame;
            this.searchTerms = frame.getArgs().searchTerms;
            this.inflater = LayoutInflater.from(frame.getActivity());
            // Starts with the last existing row marked for focus, since requestNewFocus begins
            // true.
            requestNewFocusPosition = items.size() - 1;
            imgSize= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,60, frame.getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final NzoTextInputFragmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.nzo_text_input_fragment_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Stops any image load still running for the row being reused; failures here are
            // ignored.
            try {
                holder.binding.catB.stopLoading();
            } catch (Exception e) {

            }
            super.onViewRecycled(holder);
        }

        /**
         * Shows the category drawable as the placeholder, then loads the item's image URL as an
         * imgSize square.
         */
        void setupImage(RemoteImageView catB, BindingTextInputItem item) {
            catB.setDefaultImage(item.getCatImg(frame.getActivity()));
            catB.loadImage(imgSize,imgSize,item.getImgUrl(), ImageLoader.get(frame.getContext()));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final BindingTextInputItem item = items.get(position);
            holder.binding.setBItem(items.get(position));
            holder.binding.setViewCallback(frame);
            holder.binding.executePendingBindings();
            // Tags carry the row's item, so the editor listeners read the item currently bound to
            // the view rather than one captured in an earlier bind.
            holder.binding.nameET.setTag(item);
            holder.binding.countET.setTag(item);

            setupImage(holder.binding.catB, item);

            // On the name field's keyboard action, a row with no selection gets one matched from
            // the typed text and its image is refreshed; returning false leaves the default action
            // handling in place.
            holder.binding.nameET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    BindingTextInputItem item = (BindingTextInputItem) v.getTag();
                    final int itemPosition = getItemPosition(item);
                    final String val = v.getText().toString();
                    if (items.get(itemPosition).selection == null && !TextUtils.isEmpty(val)) {
                        items.get(itemPosition).selection = AutocompleteUtil.findKeyword(val, frame.getArgs().searchTerms);
                    }
                    setupImage(holder.binding.catB, item);
                    return false;
                }
            });
            // The count field's keyboard action matches a category from the name the same way,
            // then moves on. From the last row it appends an empty row; otherwise it marks the
            // next row for focus. E.g. from row 2 of 5, row 3 takes focus when it is next bound.
            holder.binding.countET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    BindingTextInputItem item = (BindingTextInputItem) v.getTag();
                    final int itemPosition = getItemPosition(item);
                    final String val = holder.binding.getBItem().getName();
                    if (items.get(itemPosition).selection == null && !TextUtils.isEmpty(val)) {
                        items.get(itemPosition).selection = AutocompleteUtil.findKeyword(val, frame.getArgs().searchTerms);
                    }
                    setupImage(holder.binding.catB, item);
                    if (itemPosition == items.size() - 1) {
                        addNewItem();
                    } else {
                        recyclerView.scrollToPosition(itemPosition);
                        requestNewFocusPosition = itemPosition + 1;
                        requestNewFocus = true;
                        notifyItemChanged(itemPosition);
                    }
                    return false;
                }
            });
            // Each row gets its own TermAdapter keyed by the item _id, which the item-click
            // listener uses to find the row.
            holder.binding.nameET.setAdapter(new TermAdapter(item._id, searchTerms, frame.getActivity()));
            holder.binding.nameET.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TermAdapter itemAdapter = (TermAdapter) parent.getAdapter();
                    final int itemPosition = getItemPosition(itemAdapter.itemID);
                    items.get(itemPosition).selection = itemAdapter.getItem(position);
                    setupImage(holder.binding.catB, items.get(itemPosition));
                    // Posted so that it runs after the current click handling; the row is scrolled
                    // into view before the count field takes focus.
                    holder.binding.countET.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(itemPosition);
                            holder.binding.countET.requestFocus();

                        }
                    });
                }
            });


            // The flags are cleared before posting, so a later bind of the same position does not
            // take focus again. An empty name puts focus on the name field, a filled one on the
            // count field.
            if (requestNewFocus && position == requestNewFocusPosition) {
                requestNewFocus = false;
                requestNewFocusPosition = -1;
                if (TextUtils.isEmpty(item.getName())) {
                    LogLine.write();
                    holder.binding.nameET.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.binding.nameET.requestFocus();
                        }
                    });
                } else {
                    LogLine.write();
                    holder.binding.countET.post(new Runnable() {
                        @Override
                        public void run() {

                            holder.binding.countET.requestFocus();
                        }
                    });
                }
            }


        }

        /**
         * Appends an empty row, marks it for focus and scrolls to it; since its name is empty, its
         * bind focuses the name field.
         */
        private void addNewItem() {
            items.add(new BindingTextInputItem());
            requestNewFocus = true;
            requestNewFocusPosition = items.size() - 1;
            recyclerView.scrollToPosition(items.size() - 1);
            notifyItemInserted(items.size() - 1);
        }

        /**
         * Linear search by _id; when nothing matches it returns 0, so the caller then works on the
         * first row.
         */
        private int getItemPosition(BindingTextInputItem item) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i)._id.equals(item._id)) {
                    return i;
                }
            }
            return 0;
        }

        private int getItemPosition(String _id) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i)._id.equals(_id)) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * State that survives view recreation; the adapter reads and writes its lists directly, and
     * the paste dialog receives searchTerms from here.
     */
    protected static class SaveState extends StateObject {
        public ArrayList<BindingTextInputItem> items;
        public ArrayList<SearchTerm> searchTerms;
        ArrayList<ModelKEYWORD> keywords;
        /**
         * Row index saved before the category picker opens and read back when its result arrives.
         */
        public int lastCatChangePosition;
        public SaveState() {
            super();
        }

        /**
         * Copies the given list into a new ArrayList, so later adds and removes leave the caller's
         * list alone; with null items the editor starts with one empty row. searchTerms and
         * keywords start empty, which makes onResume load the keywords.
         */
        public SaveState(ArrayList<BindingTextInputItem> items) {
            this();
            searchTerms=new ArrayList<>();
            keywords=new ArrayList<>();
            if (items == null) {
                this.items = new ArrayList<>();
                this.items.add(new BindingTextInputItem());
            } else {
                this.items = new ArrayList<>(items);
            }
        }
    }
}
