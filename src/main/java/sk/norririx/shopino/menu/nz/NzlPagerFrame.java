/*
 * Builds a tabbed pager of shopping lists whose tabs depend on counts of the existing lists.
 * Loader 1000 queries three counts through the DUAL URI. onLoadFinished always creates the
 * all-lists tab and the family-or-no-group tab, and adds the company, friends and one-time tabs
 * only when their count is above zero. Each tab is an NzlItemFrame given that tab's SQL condition.
 * The count query reruns on resume and on every NZ_L change while resumed, and the selected tab
 * index is kept in SaveState across pauses.
 */
package sk.norririx.shopino.menu.nz;

import android.database.ContentObserver;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BPagerBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.TabValuesHolder;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NzlPagerFrame extends StateFragment<NzlPagerFrame.SaveState> implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final String TAG = NzlPagerFrame.class.getSimpleName();
    private CustomAdapter mAdapter;
    private int LAYOUT_ID = R.layout.b_pager;
    private BPagerBinding binding;


    public static NzlPagerFrame newInstance(String userID) {
        return newInstance(NzlPagerFrame.class, new SaveState(userID));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling the observer directly starts the first count load. It is then registered for
        // later changes, including descendants of the NZ_L URI.
        observer.onChange(true, null);
        getContext().getContentResolver().registerContentObserver(Contract.NZ_L.buildMainUri(), true, observer);
    }

    @Override
    public void onPause() {
        // The current tab is saved before the observer is removed, so the rebuild on the next
        // resume can select it again.
        getArgs().lastTabPosition = binding.pager.getCurrentItem();
        getContext().getContentResolver().unregisterContentObserver(observer);
        super.onPause();
    }

    /**
     * Created along with the fragment, so its Handler delivers changes on the looper of the thread
     * that constructs the fragment. Any exception from the loader call is printed and ignored.
     */
    ContentObserver observer = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            try {
                UtilFragment.initLoaderDestroyOld(1000, NzlPagerFrame.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case 1000: {
                // Each projection entry is a scalar subquery, so the single result row holds three
                // counts of undeleted lists. Column 0 counts company or RES groups, column 1
                // friends groups, and column 2 one-time lists.
                return new CursorLoader(getActivity(), Contract.DUAL.buildMainUri(), new String[]{
                        "(SELECT COUNT(*) FROM NZ_L l WHERE l.DELETED = 0 AND EXISTS (SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP IN ('SHOPINO-GRP-FIRMA', 'SHOPINO-GRP-RES')))",
                        "(SELECT COUNT(*) FROM NZ_L l WHERE l.DELETED = 0 AND EXISTS (SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP = 'SHOPINO-GRP-FRIENDS'))",
                        "(SELECT COUNT(*) FROM NZ_L l WHERE l.DELETED = 0 AND l.JEDNORAZOVY = 1)",
                }, null, null, null);
            }
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case 1000: {
                data.moveToFirst();
                ArrayList<TabValuesHolder> items = new ArrayList<>();
                // Titles are indexed by tab kind, not by position: titles[3] names the friends tab
                // even when the company tab at titles[2] is absent.
                String[] titles = getResources().getStringArray(R.array.nzl_titles);

                items.add(new TabValuesHolder(titles[0], " AND 1=1"));
                items.add(
                        new TabValuesHolder(titles[1], " AND ( l.RID_V_INNER IS NULL OR " +
                                "EXISTS (SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP = 'SHOPINO-GRP-FAMILY'))"));

                // Example: counts 0, 3 and 0 give the tabs titles[0], titles[1] and titles[3],
                // three pages in all.
                if (data.getInt(0) > 0) {
                    items.add(new TabValuesHolder(titles[2], " AND EXISTS (SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP IN ('SHOPINO-GRP-FIRMA', 'SHOPINO-GRP-RES'))"));
                }
                if (data.getInt(1) > 0) {
                    items.add(new TabValuesHolder(titles[3], " AND EXISTS (SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP = 'SHOPINO-GRP-FRIENDS')"));
                }
                if (data.getInt(2) > 0) {
                    items.add(new TabValuesHolder(titles[4], " AND l.JEDNORAZOVY = 1"));
                }
                // A new adapter is made on every reload, so the pages match the current set of
                // tabs.
                mAdapter = new CustomAdapter(items, this);
                binding.pager.setAdapter(mAdapter);

                // -1 marks the first load: with more than one tab the second tab is opened,
                // otherwise the first.
                if (getArgs().lastTabPosition == -1) {
                    binding.tabLayout.setupWithViewPager(binding.pager);
                    if (binding.tabLayout.getTabCount() > 1) {
                        getArgs().lastTabPosition = 1;
                        binding.pager.setCurrentItem(1, false);
                    } else {
                        getArgs().lastTabPosition = 0;
                    }
                } else {
                    binding.tabLayout.setupWithViewPager(binding.pager);
                    // A saved index past the end falls back to the first tab. For instance, index
                    // 4 saved before the one-time tab disappeared leaves four tabs, and 4 <= 4
                    // resets it to 0.
                    if (binding.tabLayout.getTabCount() <= getArgs().lastTabPosition) {
                        getArgs().lastTabPosition = 0;
                    }

                    // false switches pages without the scroll animation.
                    binding.pager.setCurrentItem(getArgs().lastTabPosition, false);

                }

                break;
            }
        }
    }

    /**
     * No cursor is kept after onLoadFinished, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }


    private static class CustomAdapter extends FragmentStatePagerAdapter {

        ArrayList<TabValuesHolder> items;
        private final SaveState args;

        public CustomAdapter(ArrayList<TabValuesHolder> items, NzlPagerFrame nzlPagerFrame) {
            super(nzlPagerFrame.getChildFragmentManager());
            this.args = nzlPagerFrame.getArgs();
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {

            // Each page is a fresh NzlItemFrame for the pager's user, with the tab's condition and
            // no group key.
            return NzlItemFrame.newInstance(args.userID, items.get(position).podm, null);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).name;
        }
    }


    protected static class SaveState extends StateObject {
        public int lastTabPosition = -1;
        public String userID;

        public SaveState() {
        }


        public SaveState(String userID) {
            this.userID = userID;
        }

    }

}
