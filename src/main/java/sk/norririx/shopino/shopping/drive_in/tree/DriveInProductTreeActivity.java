package sk.norririx.shopino.shopping.drive_in.tree;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.io.Serializable;
import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.BPagerWithActionBarBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.searchV2.DriveInSearchFragmentV2;
import sk.norririx.shopino.shopping.drive_in.searchV2.sub.DriveInSearchSubFragment;

import tk.velsato.android.v2.StateObject;

/**
 * Drive-in products by category, one pager page per level: the shelves, the products of a shelf,
 * then the products of a picked brand or product group. The pages share the options menu (search
 * and ordering); only the page on screen reacts to it (isActivePage).
 */
public class DriveInProductTreeActivity extends BaseStateActivity<DriveInProductTreeActivity.SaveState> implements ViewPager.OnPageChangeListener {

    private final int LAYOUT_ID = R.layout.b_pager_with_action_bar;
    private BPagerWithActionBarBinding binding;
    private CustomAdapter mAdapter;

    public static void start(ModelKOSIK_L kosikL, Activity activity) {
        activity.startActivity(newInstance(activity, DriveInProductTreeActivity.class, new SaveState(kosikL)));
    }

    /**
     * True when the page at position is the one on screen. activity must be this screen.
     */
    public static boolean isActivePage(int position, Activity activity) {
        return ((DriveInProductTreeActivity) activity).binding.pager.getCurrentItem() == position;
    }

    /**
     * A page of the tree. Page 0 has neither regal nor item; a shelf page has the regal, a deeper
     * page the item. id keeps the fragments of replaced pages apart.
     */
    static class Page implements Serializable {
        final long id = System.nanoTime();
        BindingREGAL regal;
        BindingPRODUCT item;

        Page(BindingREGAL regal, BindingPRODUCT item) {
            this.regal = regal;
            this.item = item;
        }
    }

    protected static class SaveState extends StateObject {
        ModelKOSIK_L kosikL;
        ArrayList<Page> pages = new ArrayList<>();

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL) {
            this();
            this.kosikL = kosikL;
            pages.add(new Page(null, null));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.mi_tree);
        binding.toolbar.setSubtitle(getArgs().kosikL.TITLE_NAME);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdapter = new CustomAdapter(this);
        binding.pager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(this);
    }

    /**
     * Opens the page after position: the products of regal when item is null, otherwise the
     * products of item. Pages behind position are dropped first.
     */
    public void onCatClick(int position, BindingPRODUCT item, BindingREGAL regal) {
        while (getArgs().pages.size() > position + 1) {
            getArgs().pages.remove(getArgs().pages.size() - 1);
        }
        getArgs().pages.add(item == null ? new Page(regal, null) : new Page(null, item));
        mAdapter.notifyDataSetChanged();
        binding.pager.setCurrentItem(position + 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SubMenu order = menu.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, R.string.mi_order);
        order.add(Menu.NONE, R.id.order_by_name, Menu.NONE, R.string.mi_order_text);
        order.add(Menu.NONE, R.id.order_by_price, Menu.NONE, R.string.mi_order_price);
        order.add(Menu.NONE, R.id.order_by_discount, Menu.NONE, R.string.mi_order_discount);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.pager.getCurrentItem() > 0) {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The menu is built again so that the new page wires the search view to itself.
     */
    @Override
    public void onPageSelected(int position) {
        invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private static class CustomAdapter extends FragmentPagerAdapter {

        private final DriveInProductTreeActivity activity;

        CustomAdapter(DriveInProductTreeActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            Page page = activity.getArgs().pages.get(position);
            if (page.item != null) {
                return DriveInSearchSubFragment.newInstance(position, false, page.item, activity.getArgs().kosikL);
            } else if (page.regal != null) {
                return DriveInSearchFragmentV2.newInstance(position, page.regal, activity.getArgs().kosikL, false, null);
            } else {
                return DriveInProductTreeFrame.newInstance();
            }
        }

        @Override
        public long getItemId(int position) {
            return activity.getArgs().pages.get(position).id;
        }

        /**
         * Pages may be replaced, so every page is looked up again after a change.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return activity.getArgs().pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Page page = activity.getArgs().pages.get(position);
            if (page.item != null) {
                return page.item.NAZOV;
            } else if (page.regal != null) {
                return page.regal.NAZOV;
            } else {
                return activity.getString(R.string.mi_tree);
            }
        }
    }
}
