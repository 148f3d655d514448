/*
 * A fragment that shows purchases in four tabs and puts a total price and an item count for the
 * selected tab in a header. On resume it runs the R.raw.nakupy_pager query asynchronously, passing
 * as PODM a condition built from the filters. It keeps the first result row in sumHolder and
 * redraws the header. The search text, the label and the date range are stored in the SaveState
 * object returned by getArgs(). Each filter change notifies the NAKUPY_L URI, and the observer
 * registered in onResume turns that into a fresh load.
 */
package sk.norririx.shopino.menu.nakupy;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNAKUPY_LABEL;
import sk.norririx.shopino.databinding.NakupyPagerBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.ValueHolder;
import sk.norririx.shopino.utils.DatePickerDialogWithTitle;
import sk.norririx.shopino.utils.UtilDate;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;

/**
 * Acts as its own callback for the cursor runner (load results and URI changes), the search action
 * view and the query text listener.
 */
public class NakupyPager extends StateFragment<NakupyPager.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<ValueHolder>, CursorRunner.OnObserverChangeCallback, CustomSearchView.OnActionViewActionListener, SearchView.OnQueryTextListener {

    public static final String TAG = NakupyPager.class.getSimpleName();

    private int LAYOUT_ID = R.layout.nakupy_pager;


    private CustomPagerAdapter mAdapter;


    private NakupyPagerBinding binding;

    /**
     * podm is the base SQL condition that SaveState.getPodm extends with the search, date and
     * label clauses, so it must not be null.
     */
    public static NakupyPager newInstance(String podm) {
        return newInstance(NakupyPager.class, new SaveState(podm));
    }

    /**
     * Created in onCreate for the R.raw.nakupy_pager query against the app's provider authority;
     * its rows arrive as ValueHolder objects in onLoadFinish.
     */
    private CursorRunner<ValueHolder> cRunner;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than onCreateView, so one adapter, tied to the child fragment
        // manager, serves every view this fragment recreates.
        mAdapter = new CustomPagerAdapter(this);
        cRunner = CursorRunner.get(R.raw.nakupy_pager,
                "sk.norririx.shopino.provider",
                ValueHolder.class,
                this);
        // Without this flag onCreateOptionsMenu is not called and the search, date and label
        // actions never appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        // Switching tabs only recomputes the header from the cached sumHolder or local values; it
        // runs no new query.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setupPagerHeader();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.pager.setAdapter(mAdapter);
        // The tabs are created from the pager's adapter, taking their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads once straight away with a null URI, then registers the observer, so later
        // notifications on NAKUPY_L reload the data. Filter changes made while paused are picked
        // up by this direct load.
        onObserverChange(null);
        cRunner.registerObserver(Contract.NAKUPY_L.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // With every observer removed, notifications sent while paused cause no load.
        cRunner.unregisterObserverAll();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // The condition is rebuilt from the current filters before each run, so every reload
        // reflects the latest search text, range and label.
        cRunner.put("PODM", getPodm());
        cRunner.runAsync(R.raw.nakupy_pager, true);
    }


    public String getPodm() {
        return getArgs().getPodm();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<ValueHolder> items) {
        // An empty result gets a new ValueHolder, which replaces the totals from the previous
        // load.
        if (items.isEmpty()) {
            getArgs().sumHolder = new ValueHolder();
        } else {
            getArgs().sumHolder = items.get(0);
        }
        setupPagerHeader();
    }

    private void setupPagerHeader() {

        float valSum;
        int valCount;

        // Tabs 0 to 2 read the query totals: VAL_0 and VAL_2 for receipts, VAL_1 and VAL_3 for app
        // purchases, and their sums for all. For example, VAL_0=12.5, VAL_1=7.25, VAL_2=3 and
        // VAL_3=4 make tab 0 show 19.75 and 7.
        switch (binding.tabLayout.getSelectedTabPosition()) {
            case 0: {  //ALL
                valSum = (getArgs().sumHolder.VAL_0 + getArgs().sumHolder.VAL_1);
                valCount = (getArgs().sumHolder.VAL_2 + getArgs().sumHolder.VAL_3);
                break;
            }
            case 1: { //paragony
                valSum = getArgs().sumHolder.VAL_0;
                valCount = getArgs().sumHolder.VAL_2;
                break;
            }
            case 2: { //aplikacia
                valSum = getArgs().sumHolder.VAL_1;
                valCount = getArgs().sumHolder.VAL_3;
                break;
            }
            // Covers tab 3 and also position -1, which TabLayout returns when no tab is selected;
            // these values come from setLocSumVal and setLocCounterVal, not from the query.
            default: { //predpokladane
                valSum = getArgs().locSumVal;
                valCount = getArgs().locCounterVal;
                break;
            }

        }

        // toPlainString keeps the price out of exponent notation.
        binding.setPriceSum(UtilsBigDecimal.getNewBigDecimal(valSum, 2).toPlainString());
        binding.setItemsCount(String.valueOf(valCount));
        binding.executePendingBindings();
    }

    /**
     * Stores the local count and writes both local values to the header; binding must already
     * exist, so this may only be called after onCreateView.
     */
    public void setLocCounterVal(int newVal) {
        getArgs().locCounterVal = newVal;
        binding.setPriceSum(UtilsBigDecimal.getNewBigDecimal(getArgs().locSumVal, 2).toPlainString());
        binding.setItemsCount(String.valueOf(getArgs().locCounterVal));
        binding.executePendingBindings();
    }

    /**
     * Same as setLocCounterVal but for the local sum; both header fields are rewritten each time.
     */
    public void setLocSumVal(float newVal) {
        getArgs().locSumVal = newVal;
        binding.setPriceSum(UtilsBigDecimal.getNewBigDecimal(getArgs().locSumVal, 2).toPlainString());
        binding.setItemsCount(String.valueOf(getArgs().locCounterVal));
        binding.executePendingBindings();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_nakupy, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The menu's search item must use CustomSearchView as its action view, or this cast fails.
        CustomSearchView searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnActionViewActionListener(this);
        // No submit button; filtering runs from onQueryTextChange on every keystroke.
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_paragon_name));
        UtilsComponents.setupSearchTheme(searchView);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_cal_range: {
                pickDateRange();
                break;
            }

            case R.id.action_labels: {
                pickLabels();
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }
        return result;
    }

    private void pickLabels() {

        // Reads every label synchronously, then orders them by PORADIE compared as text, so "10"
        // sorts before "9".
        final ArrayList<BindingNAKUPY_LABEL> labelsArr = UtilDb.buildQueryArr(Contract.NAKUPY_LABEL.buildMainUri(), null, BindingNAKUPY_LABEL.class, getActivity());
        Collections.sort(labelsArr, new Comparator<BindingNAKUPY_LABEL>() {
            @Override
            public int compare(BindingNAKUPY_LABEL o1, BindingNAKUPY_LABEL o2) {
                return String.valueOf(o1.PORADIE).compareTo(String.valueOf(o2.PORADIE));
            }
        });

        // One slot longer than the label list: index 0 is "select all" and label i sits at index
        // i+1.
        String[] labels = new String[labelsArr.size() + 1];
        labels[0] = getString(R.string.select_all);

        // Stays 0 ("select all") when no label is selected or the stored PK matches no label.
        int selectedPosition = 0;

        for (int i = 0; i < labelsArr.size(); i++) {
            labels[i + 1] = labelsArr.get(i).NAZOV;
            if (getArgs().selectedLabel != null && getArgs().selectedLabel.equals(labelsArr.get(i).PK)) {
                selectedPosition = i + 1;
            }
        }


        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.filter_by)
                .setNeutralButton(R.string.d_back, null)
                .setSingleChoiceItems(labels, selectedPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Undoes the offset of one: which=2 selects labelsArr.get(1); which=0
                        // clears the label filter.
                        if (which == 0) {
                            getArgs().selectedLabel = null;
                        } else {
                            getArgs().selectedLabel = labelsArr.get(which - 1).PK;
                        }
                        requery();
                        dialog.dismiss();

                    }
                })
                .show();

    }


    /**
     * The notification reaches the observer registered in onResume, which calls onObserverChange
     * and reloads with the new condition.
     */
    private void requery() {
        getContext().getContentResolver().notifyChange(Contract.NAKUPY_L.buildMainUri(), null);
    }

    private void pickDateRange() {
        Calendar calFrom = Calendar.getInstance();
        Calendar calTo = Calendar.getInstance();
        // The dialog opens on the saved range, which by default runs from 180 days before the
        // state was created up to that moment.
        calFrom.setTimeInMillis(getArgs().dateFrom);
        calTo.setTimeInMillis(getArgs().dateTo);
        new DatePickerDialogWithTitle(getContext(), getString(R.string.pick_shopping_range),
                new DatePickerDialogWithTitle.OnDualDateSetListener() {
                    @Override
                    public void onDateSet(Calendar calendarStart, Calendar calendarEnd) {
                        getArgs().dateFrom = calendarStart.getTimeInMillis();
                        getArgs().dateTo = calendarEnd.getTimeInMillis();
                        requery();
                    }

                    @Override
                    public void onDateNegativeAction() {
                        //unused
                    }
                }, calFrom, calTo, null).show();
    }

    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {
        // The listener is removed before the query is cleared, so text changes during collapse do
        // not reach onQueryTextChange.
        searchView.setOnQueryTextListener(null);
        getArgs().oldQuery = null;
        requery();
    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {
        searchView.setOnQueryTextListener(this);
        // Restores the previous search text; the requery below runs whether or not that text
        // changed.
        searchView.setQuery(getArgs().oldQuery, true);
        requery();
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // The text is normalised before the comparison and before storing, so oldQuery always
        // holds the normalised form.
        query = UtilsText.removeDiacritic(query, true);
        // Requeries only when the two values are not both empty and they differ. Null then "" is
        // skipped, "mlieko" then "mlieko" is skipped, and "a" then "ab" stores "ab" and requeries.
        if ((!TextUtils.isEmpty(getArgs().oldQuery) || !TextUtils.isEmpty(query)) &&
                (TextUtils.isEmpty(getArgs().oldQuery) || !getArgs().oldQuery.equals(query))) {
            getArgs().oldQuery = query;
            requery();
        }
        return true;
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // Each text change is handled exactly like a submit.
        return onQueryTextSubmit(newText);
    }


    /**
     * Keeps a reference to the parent fragment only to read the tab titles from its resources.
     */
    private static class CustomPagerAdapter extends FragmentStatePagerAdapter {

        NakupyPager frame;

        public CustomPagerAdapter(NakupyPager frame) {
            super(frame.getChildFragmentManager());
            this.frame = frame;
        }

        @Override
        public Fragment getItem(int position) {
            StateFragment fragment;
            switch (position) {
                case 0: {
                    // Positions must line up with the header switch and the title array. " AND
                    // 1=1" adds no restriction, TYP 'M' and 'A' pick the two purchase types, and
                    // tab 3 uses a different frame class.
                    fragment = NakupyFrame.newInstance(0, " AND 1=1");// ALL,
                    break;
                }
                case 1: {
                    fragment = NakupyFrame.newInstance(1, " AND TYP = 'M'");// PARAGONY,
                    break;
                }
                case 2: {
                    fragment = NakupyFrame.newInstance(2, " AND TYP = 'A'");//APPLIKACIA,
                    break;
                }
                case 3: {
                    fragment = NakupyLocFrame.newInstance(3);//PREDPOKLADANE,
                    break;
                }
                default: {
                    fragment = null;
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The nakupy_pager_titles array needs at least four entries, or getPageTitle goes out
            // of bounds.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return frame.getResources().getStringArray(R.array.nakupy_pager_titles)[position];

        }
    }

/**
 * Filter and header state: search text, label PK, date range, local totals and the last query row.
 */
protected static class SaveState extends StateObject {
        public String oldQuery;
        public String selectedLabel;
        /**
         * Both defaults are computed when the state object is created, giving a 180-day window
         * ending at that moment.
         */
        long dateFrom = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(180);
        long dateTo = System.currentTimeMillis();
        float locSumVal = 0f;
        public int locCounterVal = 0;
        public ValueHolder sumHolder = new ValueHolder();


        String podm;

        public SaveState() {
        }

        public SaveState(String podm) {
            this();
            this.podm = podm;
        }


        public String getPodm() {
            // StringBuilder(String) throws on null, so podm has to be set through the one-argument
            // constructor.
            StringBuilder builder = new StringBuilder(podm);
            if (!TextUtils.isEmpty(oldQuery)) {
                builder.append(" AND ( ");
                // The ?podm? placeholders are filled with oldQuery, matching purchase name,
                // s.NAZOV, note, or the name of any label whose PK appears in the comma-separated
                // LABELS column.
                builder.append("LOWER(l.NAZOV) LIKE '%?podm?%' ");
                builder.append(" OR LOWER(s.NAZOV) LIKE '%?podm?%' ");
                builder.append(" OR LOWER(l.NOTE) LIKE '%?podm?%' ");

                builder.append(" OR EXISTS (SELECT * FROM NAKUPY_LABEL nl where ");
                // Wrapping LABELS in commas makes the match whole-ID: "3,12" becomes ",3,12," and
                // matches "%,12,%" but not "%,1,%".
                builder.append("(',' || l.LABELS || ',') LIKE ('%,' || nl.PK || ',%') AND lower(nl.NAZOV) LIKE '%?podm?%' ");
                builder.append(") ");

                builder.append(" ) ");

            }
            // The date range is always applied and includes both ends; date() compares only the
            // calendar day.
            builder.append(" AND date('?DATE_START?') <= date(l.DATUM_NAKUPU) ");
            builder.append(" AND date(l.DATUM_NAKUPU) <= date('?DATE_END?')");

            if (!TextUtils.isEmpty(selectedLabel)) {
                // Uses the same comma wrapping as the search clause so label 1 does not match
                // label 12.
                builder.append(" AND (',' || LABELS || ',') LIKE '%,?label?,%'");
            }

            // Takes placeholder names and values in pairs; each ?name? in the text receives its
            // paired value.
            return CursorUtil.buildSelectionQuery(
                    builder.toString(),
                    "podm",
                    oldQuery,
                    "DATE_START",
                    UtilDate.toDateString(dateFrom),
                    "DATE_END",
                    UtilDate.toDateString(dateTo),
                    "label",
                    selectedLabel
            );
        }
    }
}
