/*
 * Shows the filter pages for one BindingNZ_L as tabs in a pager. Callers open it with start, which
 * passes the nzl in SaveState and waits for a result under the given request code. Each tab page
 * receives its position and that nzl. The page the user picks from sets the "name", "val" and
 * "type" extras, which the static getters read back.
 */
package sk.norririx.shopino.menu.nz.filter;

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
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.BPagerBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class NzoFilterActivity
        extends BaseStateActivity<NzoFilterActivity.SaveState> {

    /**
     * The value comes from the "val" extra set by the picking page. NzoFilterFrameByDiscount puts
     * DISCOUNT_PK here.
     */
    public static String getTabFilterVal(Intent data) {
        return data.getStringExtra("val");
    }

    public static String getTabFilterName(Intent data) {
        return data.getStringExtra("name");
    }


    /**
     * The default of 0 equals TabFilterType.REGAL, so a result without the "type" extra reads as
     * REGAL.
     */
    public static int getTabFilterType(Intent data) {
        return data.getIntExtra("type", 0);
    }

    /**
     * These are result type codes. REGAL and ZNACKA also match pager positions 0 and 1. The
     * discount page sits at position 2 but reports DISCOUNT (3).
     */
    public interface TabFilterType {
        int REGAL = 0;
        int ZNACKA = 1;
        int RETAZEC = 2;
        int DISCOUNT = 3;
    }

    /**
     * Every tab reads the nzl back from this activity's SaveState.
     */
    public static void start(BindingNZ_L nzl, int requestCode, FragmentActivity context) {
        context.startActivityForResult(newInstance(context, NzoFilterActivity.class, new SaveState(nzl)), requestCode);
    }

    private final int LAYOUT_ID = R.layout.b_pager;

    private BPagerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        CustomAdapter mAdapter = new CustomAdapter(this);

        binding.pager.setAdapter(mAdapter);

        // Tab labels come from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home closes the screen without setting a result.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private static class CustomAdapter extends FragmentStatePagerAdapter {

        private final NzoFilterActivity activity;

        public CustomAdapter(NzoFilterActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            StateFragment fragment;
            // Position 0 builds the regal page, 1 the vyrobca page and 2 the discount page. Any
            // other position throws. getCount keeps positions within 0 to 2.
            switch (position) {
                case TabFilterType.REGAL:
                    fragment = NzoFilterFrameByRegal.newInstance(position, activity.getArgs().nzl);
                    break;
                case TabFilterType.ZNACKA:
                    fragment = NzoFilterFrameByVyrobca.newInstance(position, activity.getArgs().nzl);
                    break;
                case 2:
                    fragment = NzoFilterFrameByDiscount.newInstance(position, activity.getArgs().nzl);
                    break;
                default:
                    throw new RuntimeException("WTF");
            }

            return fragment;

        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title array needs at least getCount() entries, or indexing it throws.
            return activity.getResources().getStringArray(R.array.items_detail_filter_activity_titles_nzo)[position];
        }
    }


    protected static class SaveState extends StateObject {
        public BindingNZ_L nzl;

        public SaveState() {

        }


        public SaveState(BindingNZ_L nzl) {
            this.nzl = nzl;

        }

    }

}
