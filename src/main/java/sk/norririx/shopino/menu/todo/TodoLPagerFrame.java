package sk.norririx.shopino.menu.todo;

import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DatabaseUtils;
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
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;

public class TodoLPagerFrame extends StateFragment<TodoLPagerFrame.SaveState> implements LoaderManager.LoaderCallbacks<Cursor> {


    public static final String TAG = TodoLPagerFrame.class.getSimpleName();

    public static TodoLPagerFrame newInstance(String uID, boolean openReminder) {
        return newInstance(TodoLPagerFrame.class, new SaveState(uID, openReminder));
    }

    /**
     * openReminder is cleared after its first use, so later reloads do not jump away from the tab
     * the user is on.
     */
    protected static class SaveState extends StateObject {
        String uID;
        boolean openReminder;

        public SaveState() {
        }

        public SaveState(String uID, boolean openReminder) {
            this();
            this.uID = uID;
            this.openReminder = openReminder;
        }
    }

    private CustomAdapter mAdapter;


    /**
     * Usual  base values view initialization
     */

    private int LAYOUT_ID = R.layout.b_pager;
    private BPagerBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs the load immediately. The observer only fires on later changes, so without this
        // call the pager would stay empty until data changed.
        observer.onChange(true, null);
        // notifyForDescendants is true, so changes to any URI under either root also trigger a
        // reload.
        getContext().getContentResolver().registerContentObserver(Contract.TODO_L.buildMainUri(), true, observer);
        getContext().getContentResolver().registerContentObserver(Contract.TODO_O.buildMainUri(), true, observer);
    }

    @Override
    public void onPause() {
        // A single unregister call removes the observer from both URIs.
        getContext().getContentResolver().unregisterContentObserver(observer);
        super.onPause();
    }

    /**
     * The Handler is bound to the thread that creates the fragment, so onChange is delivered
     * there. onResume also calls it directly with a null uri, which the body ignores.
     */
    ContentObserver observer = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            try {
                // Exceptions are printed and swallowed, so a failed restart leaves the current
                // tabs as they are.
                UtilFragment.initLoaderDestroyOld(1200, TodoLPagerFrame.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 1200) {
            // Queries the DUAL URI with five scalar subqueries as its projection, giving one row
            // whose columns 0 to 4 are the tab counts. Each ?UID? is filled with the quoted uID.
            return new CursorLoader(getActivity(),
                    Contract.DUAL.buildMainUri(),
                    CursorUtil.buildProjectionQuery(new String[]{
                                    "(SELECT COUNT(*) FROM TODO_L l WHERE l.DELETED = 0 AND ((l.RID_V_INNER = ?UID? OR l.RID_V = ?UID?) OR EXISTS (SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP IN (" +
                                            "'SHOPINO-GRP-FAMILY'))))",

                                    "(SELECT COUNT(*) FROM TODO_L l WHERE l.DELETED = 0 AND EXISTS (" +
                                            "SELECT * FROM GROUPS_L g WHERE g.DELETED=0 AND g.PK_INNER = l.RID_V_INNER AND TYP IN (" +
                                            "'SHOPINO-GRP-FIRMA', 'SHOPINO-GRP-RES')))",

                                    "(SELECT COUNT(*) FROM TODO_L l WHERE l.DELETED = 0 AND EXISTS (SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP IN (" +
                                            "'SHOPINO-GRP-FRIENDS')))",

                                    "(SELECT COUNT(*) FROM TODO_L l WHERE l.DELETED = 0 AND l.JEDNORAZOVY = 1)",
                                    "(SELECT COUNT(*) FROM TODO_O o WHERE o.DELETED = 0 AND ((" +
                                            "NOT EXISTS (" +
                                            "SELECT * FROM TODO_L l WHERE l.PK_INNER =o.PARENT_INNER)) OR o.PRIPOMIENKA IS NOT NULL))",
                            },
                            "UID", DatabaseUtils.sqlEscapeString(getArgs().uID)),
                    null,
                    null,
                    null);
        }
        // Any other loader id gets no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == 1200) {
            // Moves to the single result row. Counts are then read by column index, so their order
            // must match the projection above.
            data.moveToFirst();
            ArrayList<TabValuesHolder> items = new ArrayList<>();
            String[] titles = getResources().getStringArray(R.array.nzl_titles);

            // The first tab is always present, with a condition that matches every row.
            items.add(new TabValuesHolder(titles[0], " AND 1=1"));
            // Example: counts 2, 0, 1, 0, 3 give tabs with titles 0, 1, 3 and 5, since columns 1
            // and 3 are zero.
            if (data.getInt(0) > 0)
                items.add(new TabValuesHolder(titles[1],
                        CursorUtil.buildSelectionQuery("" +
                                        " AND ((l.RID_V_INNER = ?UID? OR l.RID_V = ?UID?) OR EXISTS (" +
                                        "SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP = 'SHOPINO-GRP-FAMILY'))"
                                , "UID", DatabaseUtils.sqlEscapeString(getArgs().uID))));

            if (data.getInt(1) > 0)
                items.add(new TabValuesHolder(titles[2], " AND EXISTS (" +
                        "SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP IN ('SHOPINO-GRP-FIRMA', 'SHOPINO-GRP-RES'))"));

            if (data.getInt(2) > 0)
                items.add(new TabValuesHolder(titles[3], " AND EXISTS (" +
                        "SELECT * FROM GROUPS_L g WHERE g.PK_INNER = l.RID_V_INNER AND TYP = 'SHOPINO-GRP-FRIENDS')"));

            if (data.getInt(3) > 0)
                items.add(new TabValuesHolder(titles[4], " AND l.JEDNORAZOVY = 1"));

            if (data.getInt(4) > 0)
                items.add(new TabValuesHolder(1, titles[5], " AND (o.PARENT_INNER IS NULL OR o.PRIPOMIENKA IS NOT NULL)"));


            // A new adapter is set on every load, so a changed set of tabs replaces the old one.
            mAdapter = new CustomAdapter(items, this);
            binding.pager.setAdapter(mAdapter);
            binding.tabLayout.setupWithViewPager(binding.pager);
            // Jumps to whichever tab is last. That is the reminder tab only when its count was
            // positive.
            if (getArgs().openReminder) {
                getArgs().openReminder = false;
                try {
                    // Passing false makes the pager jump without a scroll animation.
                    binding.pager.setCurrentItem(items.size() - 1, false);
                } catch (Exception ignor) {
                    ignor.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Pager adapter on the child fragment manager that builds each page from its TabValuesHolder.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {

        ArrayList<TabValuesHolder> items;
        private final TodoLPagerFrame.SaveState args;

        public CustomAdapter(ArrayList<TabValuesHolder> items, TodoLPagerFrame frame) {
            super(frame.getChildFragmentManager());
            this.args = frame.getArgs();
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {

            TabValuesHolder item = items.get(position);
            Fragment fragment;
            switch (item.type) {
                case 0:
                    // The (String) null cast selects the overload that takes ridvInner, so each of
                    // these frames gets pagerPosition 0 and therefore the same loader id.
                    fragment = TodoLItemFrame.newInstance(args.uID, items.get(position).podm, (String) null);
                    break;
                case 1:
                    fragment = TodoOFrame.newInstance(args.uID, items.get(position).podm);
                    break;
                default:
                    throw new RuntimeException();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab label is the holder's name, taken from the nzl_titles array.
            return items.get(position).name;
        }

    }
}
