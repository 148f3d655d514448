/*
 * Lets the user choose substances to watch from a list that CursorRunner loads asynchronously from
 * the latky_zlozenia query, with a search box in the options menu filtering it. The full list is
 * kept in keywordTerms and the rows on screen in items, both in the state object, while the
 * adapter holds its own copy that swap replaces. On load, rows whose PK is among the
 * comma-separated ids in the user's substanceWatcher start active, and buildHateVal joins the
 * active PKs back into that form. Each keystroke passes through onQueryTextSubmit, which refilters
 * only when the normalized text changes.
 */
package sk.norririx.shopino.menu.profile_info.editor;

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
import java.util.HashSet;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.BRecyclerInCoordinatorBinding;
import sk.norririx.shopino.databinding.HateValFragmentItemBinding;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.singleton.SearchTerm;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsText;

public class ProfileEditorHateValFragment extends StateFragment<ProfileEditorHateValFragment.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingLATKY_ZLOZENIA>, CustomSearchView.OnActionViewActionListener, SearchView.OnQueryTextListener {


    public static final String TAG = ProfileEditorHateValFragment.class.getSimpleName();

    public BindingREGAL getRegal() {
        return null;
    }

    protected static class SaveState extends StateObject {

        /**
         * The last applied query, already passed through removeDiacritic. Null or empty means no
         * filter.
         */
        public String oldQuery;
        /**
         * Ids split from substanceWatcher, rebuilt on each load.
         */
        public HashSet<String> hateVallSet;
        public String podm;
        public UserInfoHolder userInfo;
        /**
         * Every loaded row. onLoadFinish appends to this list and never clears it.
         */
        public ArrayList<SearchTerm> keywordTerms;
        /**
         * The rows currently listed: either a copy of keywordTerms or the search result.
         */
        ArrayList<SearchTerm> items;

        BindingNZ_O nzo;

        public SaveState() {
            keywordTerms = new ArrayList<>();
            items = new ArrayList<>();
        }

        public SaveState(BindingNZ_O nzo) {
            this.nzo = nzo;
            keywordTerms = new ArrayList<>();
            items = new ArrayList<>();
        }

    }

    /**
     * Joins the PKs of active rows with commas and no trailing comma. For example, active PKs 3
     * and 7 give "3,7", and no active row gives "". The full list is read, so rows hidden by a
     * search query are counted too.
     */
    public String buildHateVal() {

        StringBuilder result = new StringBuilder();
        getArgs().items = mAdapter.items;
        boolean isFirst = true;
        for (SearchTerm item : getArgs().keywordTerms) {

            if (item.latkyZlozenia.active) {

                if (!isFirst) {
                    result.append(",");
                }
                result.append(item.latkyZlozenia.PK);
                isFirst = false;

            }

        }
        return result.toString();
    }

    public static ProfileEditorHateValFragment newInstance() {

        return newInstance(ProfileEditorHateValFragment.class, new SaveState());
    }


    private BRecyclerInCoordinatorBinding binding;
    private CursorRunner<BindingLATKY_ZLOZENIA> cRunner;
    private CustomAdapter mAdapter;

    private int LAYOUT_ID = R.layout.b_recycler_in_coordinator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // userInfo is read from SPref only when there is no saved instance state.
        if (savedInstanceState == null) {

            getArgs().userInfo = SPref.getInstance(getActivity()).getUserHolder();

        }

        this.cRunner = CursorRunner.get(R.raw.latky_zlozenia, "sk.norririx.shopino.provider", BindingLATKY_ZLOZENIA.class, this);
        // The adapter starts from getArgs().items, which is empty on first creation until
        // onLoadFinish swaps in the loaded rows.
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

        binding.infoText.setText(R.string.hate_val_info_popup);

        // The app bar is shown only while the user has no watched substances; TextUtils.isEmpty is
        // true for both null and "".
        binding.appBar.setVisibility(TextUtils.isEmpty(getArgs().userInfo.substanceWatcher) ? View.VISIBLE : View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search, menu);

        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_product_item_name));
        UtilsComponents.setupSearchTheme(searchView);
        // Expanded at once, so the search box is open as soon as the menu appears.
        MenuItemCompat.expandActionView(searchMenuItem);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private CustomSearchView searchView;

    @Override
    public void onResume() {

        super.onResume();

        // Loading only while keywordTerms is empty stops a resume from appending the same rows a
        // second time, since onLoadFinish never clears the list. A load that returns no rows is
        // run again on every resume.
        if (getArgs().keywordTerms.isEmpty()) {
            cRunner.runAsync(R.raw.latky_zlozenia, true);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The adapter holds its own copy, so the shown rows are copied into the state object
        // before the superclass handles it.
        getArgs().items = mAdapter.items;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingLATKY_ZLOZENIA> items) {



        getArgs().hateVallSet = new HashSet<>();
        try {

            // For example, "3,7" gives {"3", "7"}. A null substanceWatcher makes split throw; the
            // exception is caught, the set stays empty and no row starts active.
            String[] splitted = getArgs().userInfo.substanceWatcher.split(",");
            for (String s : splitted) {
                getArgs().hateVallSet.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < items.size(); i++) {
            SearchTerm item = new SearchTerm(items.get(i));
            if (getArgs().hateVallSet.contains(item.latkyZlozenia.PK)) {
                item.latkyZlozenia.active = true;
            }
            getArgs().keywordTerms.add(item);
        }
        // items and the adapter each get their own shallow copy, so all three lists hold the same
        // SearchTerm objects. An active flag changed on any of them is therefore seen in
        // keywordTerms too.
        getArgs().items = new ArrayList<>(getArgs().keywordTerms);
        mAdapter.swap(new ArrayList<>(getArgs().items));
    }

    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {

        // With the listener detached, text changes are ignored until the view is expanded again.
        // Clearing oldQuery makes requery show the full list.
        searchView.setOnQueryTextListener(null);
        getArgs().oldQuery = null;
        requery();
    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {

        // The listener is attached before setQuery, so the restored text reaches
        // onQueryTextSubmit.
        searchView.setOnQueryTextListener(this);
        searchView.setQuery(getArgs().oldQuery, true);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // oldQuery is only ever set to this normalized text or to null.
        query = UtilsText.removeDiacritic(query, true);

        // requery only when the query actually changed; two empty queries count as equal
        if ((!TextUtils.isEmpty(getArgs().oldQuery) || !TextUtils.isEmpty(query)) &&
                (TextUtils.isEmpty(getArgs().oldQuery) || !getArgs().oldQuery.equals(query))) {

            // For example, old "ml" with new "mli" refilters, old "ml" with new "ml" does not, and
            // old null with new "" does not.
            getArgs().oldQuery = query;
            requery();
        }
        // Returning true marks the query as handled in every case, even when nothing was
        // refiltered.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke goes through the same change check, so the list filters as the user
        // types.
        return onQueryTextSubmit(newText);
    }


    /**
     * Builds items from keywordTerms: all of them for an empty query, or the
     * AutocompleteUtil.findKeywords result otherwise. It then hands them to the adapter.
     */
    private void requery() {

        if (TextUtils.isEmpty(getArgs().oldQuery)) {
            getArgs().items = new ArrayList<>(getArgs().keywordTerms);
        } else {
            getArgs().items = AutocompleteUtil.findKeywords(getArgs().oldQuery, getArgs().keywordTerms);
        }
        mAdapter.swap(getArgs().items);

    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        ArrayList<SearchTerm> items;
        private final LayoutInflater inflater;
        private ProfileEditorHateValFragment frame;

        public CustomAdapter(ProfileEditorHateValFragment frame) {

            this.items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            HateValFragmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.hate_val_fragment_item, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            BindingLATKY_ZLOZENIA bItem = items.get(position).latkyZlozenia;
            holder.binding.setBItem(bItem);
            holder.binding.executePendingBindings();

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final HateValFragmentItemBinding binding;

            public ViewHolder(HateValFragmentItemBinding binding) {

                super(binding.getRoot());
                this.binding = binding;
            }

        }

        @Override
        public int getItemCount() {

            return items.size();
        }

        public void swap(ArrayList<SearchTerm> items) {

            // Copied so that later changes to the caller's list, such as the state object's items,
            // do not alter what the adapter counts and binds until the next swap.
            this.items = new ArrayList<>(items);

            notifyDataSetChanged();
        }
    }

}
