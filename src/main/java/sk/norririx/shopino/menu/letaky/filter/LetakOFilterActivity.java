/*
 * Hosts a two-tab pager where the user picks one filter for a flyer, and hands the pick back to
 * the caller as an activity result. start launches it for a result with a SaveState carrying the
 * flyer. onCreate builds the pager, whose tabs are the by-regal and by-znacka fragments, each
 * given that flyer from getArgs. A tapped row in either tab sets the result extras and finishes
 * the activity. The caller reads them back with getTabFilterName and getTabFilterVal.
 */
package sk.norririx.shopino.menu.letaky.filter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.databinding.BPagerBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class LetakOFilterActivity extends BaseStateActivity<LetakOFilterActivity.SaveState> {


    private BPagerBinding binding;
    private final int LAYOUT_ID = R.layout.b_pager;


    /**
     * Reads the "val" extra that a tab fragment puts into the result intent; it holds a condition
     * fragment that starts with " AND ".
     */
    public static String getTabFilterVal(Intent data) {
        return data.getStringExtra("val");
    }


    public static String getTabFilterName(Intent data) {
        return data.getStringExtra("name");
    }

    /**
     * Wraps the flyer in a SaveState and starts this activity for a result, so the caller later
     * gets onActivityResult with this requestCode.
     */
    public static void start(BindingLETAKY_L letak, int requestCode, FragmentActivity context) {
        context.startActivityForResult(
                newInstance(context, LetakOFilterActivity.class, new SaveState(letak)),
                requestCode);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        CustomAdapter mAdapter = new CustomAdapter(this);
        binding.pager.setAdapter(mAdapter);
        // Runs after setAdapter, so the tabs are built from the adapter's page count and page
        // titles.
        binding.tabLayout.setupWithViewPager(binding.pager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both home ids finish without setting a result, so the caller receives
            // RESULT_CANCELED and no extras.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private static class CustomAdapter extends FragmentStatePagerAdapter {

        private final LetakOFilterActivity activity;

        public CustomAdapter(LetakOFilterActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            StateFragment fragment;
            // Positions must match getCount and the titles array; any other position throws.
            switch (position) {
                case 0:
                    fragment = LetakOFilterFrameByRegal.newInstance(position, activity.getArgs().letak);
                    break;
                case 1:
                    fragment = LetakOFilterFrameByZnacka.newInstance(position, activity.getArgs().letak);
                    break;
                default:
                    throw new RuntimeException("WTF");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by page position, so the string array needs at least as many
            // entries as getCount returns.
            return activity.getResources().getStringArray(R.array.items_detail_filter_activity_titles)[position];
        }

    }


    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(BindingLETAKY_L letak) {
            this.letak = letak;
        }

        public BindingLETAKY_L letak;
    }


}
