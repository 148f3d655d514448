/*
 * Shows a searchable list of BindingREGAL rows loaded asynchronously through CursorRunner. Tapping
 * a row returns it to the host activity. SaveState holds the whole loaded set (keywordTerms), the
 * subset on screen (items) and the last applied query (oldQuery). onResume starts the load, and
 * onLoadFinish wraps each row as a SearchTerm. Each search keystroke runs through
 * onQueryTextSubmit into requery, which filters keywordTerms with AutocompleteUtil and swaps the
 * result into the adapter.
 */
package sk.norririx.shopino.menu.nz.cat_change;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NzItemCatChangeFragmentItemBinding;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.singleton.SearchTerm;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsText;

import view.ClickCallback;

public class NZItemCatChangeFragment
        extends StateFragment<NZItemCatChangeFragment.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingREGAL>,
        ClickCallback<BindingREGAL>,
        CustomSearchView.OnActionViewActionListener,
        SearchView.OnQueryTextListener {


    public static final String TAG = NZItemCatChangeFragment.class.getSimpleName();

    private int LAYOUT_ID = R.layout.b_recycler;

    private BRecyclerBinding binding;

    private CursorRunner<BindingREGAL> cRunner;

    private CustomAdapter mAdapter;

    private CustomSearchView searchView;

    protected static class SaveState extends StateObject {
        /**
         * This is the diacritic-stripped text of the last query that was applied. It is reset to
         * null when the search view collapses.
         */
        public String oldQuery;

        public String podm;

        /**
         * Every loaded row is kept here as a SearchTerm. onResume also treats a non-empty list as
         * "already loaded".
         */
        public ArrayList<SearchTerm> keywordTerms = new ArrayList();

        /**
         * Holds the rows currently shown: either a copy of keywordTerms or the filtered subset.
         */
        ArrayList<SearchTerm> items = new ArrayList();

        public SaveState() {
        }

    }

    public BindingREGAL getRegal(){
        return null;
    }

    public static NZItemCatChangeFragment newInstance(){
        return newInstance(NZItemCatChangeFragment.class, new SaveState());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Because this fragment is passed as the object callback, finished loads arrive in
        // onLoadFinish as BindingREGAL lists.
        cRunner = CursorRunner.get(R.raw.club_card_types, "sk.norririx.shopino.provider",
                BindingREGAL.class, this);
        // The adapter is built before the view exists and starts from the list referenced by
        // getArgs().items.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The action view in menu_search must be a CustomSearchView, or this cast throws.
        searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);
        // The query listener is attached only while the view is expanded (see
        // onActionViewExpanded).
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_regal_name));
        UtilsComponents.setupSearchTheme(searchView);

        MenuItemCompat.expandActionView(searchMenuItem);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A restored state with terms skips reloading. If a load returned no rows, the list stays
        // empty and every resume queries again.
        if (getArgs().keywordTerms.isEmpty()) {
            cRunner.runAsync(R.raw.regal, true);
        }
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingREGAL> items) {

        // Terms are appended without clearing, so each delivered load adds to what is already
        // there.
        for (int i = 0; i < items.size(); i++) {
            getArgs().keywordTerms.add(new SearchTerm(items.get(i)));
        }

        // After a load, the shown list is reset to all terms, whatever oldQuery holds, until the
        // query changes again.
        getArgs().items = new ArrayList(getArgs().keywordTerms);

        mAdapter.swap(new ArrayList(getArgs().items));

    }

    @Override
    public void onClick(BindingREGAL item) {
        // The "regal" key is the one NZItemCatChangeActivity.getResultRegal reads.
        Intent intent = new Intent();
        intent.putExtra("regal", item);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {
        // The listener is detached first so that clearing the text does not run the query logic.
        // The cleared oldQuery then makes requery show the full list.
        searchView.setOnQueryTextListener(null);
        getArgs().oldQuery = null;
        requery();

    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {
        searchView.setOnQueryTextListener(this);
        // Submitting the saved text feeds it back through the listener just attached, so the
        // earlier filter is reapplied.
        searchView.setQuery(getArgs().oldQuery, true);
    }
    @Override
    public boolean onQueryTextSubmit(String query) {

        String newQuery = UtilsText.removeDiacritic(query, true);

        // The list is requeried only when the query actually changes. Examples: old null and new
        // "" skips; old "ml" and new "ml" skips; old "ml" and new "" applies (showing everything);
        // old null and new "a" applies.
        if (
                (!TextUtils.isEmpty(getArgs().oldQuery) || !TextUtils.isEmpty(newQuery))
                        && (TextUtils.isEmpty(getArgs().oldQuery)
                        || !getArgs().oldQuery.equals(newQuery))) {

            getArgs().oldQuery = newQuery;
            requery();

        }

        // Returning true marks the event as handled in both the submit and change paths.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The submit button is disabled, so every keystroke filters live through the same path.
        return onQueryTextSubmit(newText);
    }

    private void requery() {
        // An empty query shows a copy of all terms. Any other query searches keywordTerms for
        // matches.
        if (TextUtils.isEmpty(getArgs().oldQuery)) {
            getArgs().items = new ArrayList(getArgs().keywordTerms);
        } else {
            getArgs().items = AutocompleteUtil.findKeywords(getArgs().oldQuery, getArgs().keywordTerms);
        }

        // swap copies the list, so the adapter never shares a list object with SaveState.
        mAdapter.swap(getArgs().items);

    }
    private static class CustomAdapter
            extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {


        private final LayoutInflater inflater;

        private NZItemCatChangeFragment frame;

        ArrayList<SearchTerm> items;

        public CustomAdapter(NZItemCatChangeFragment frame) {
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NzItemCatChangeFragmentItemBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.nz_item_cat_change_fragment_item, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Each row binds the SearchTerm's regal and its icon from regal.IMG. The fragment is
            // set as the row's callback, and its onClick ends the picker.
            BindingREGAL regal = items.get(position).regal;

            holder.binding.setBItem(regal);
            holder.binding.image.setImageDrawable(BindingREGAL.getIcon(regal.IMG, frame.getActivity()));
            holder.binding.setCallback(frame);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public void swap(ArrayList<SearchTerm> items) {
            // The incoming list is copied before the adapter refreshes.
            this.items = new ArrayList(items);
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final NzItemCatChangeFragmentItemBinding binding;

            public ViewHolder(NzItemCatChangeFragmentItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }
}
