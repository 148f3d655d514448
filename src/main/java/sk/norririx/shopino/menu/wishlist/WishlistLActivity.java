/*
 * Shows a user's wishlists in two fixed tabs under a toolbar with an up button. The user id passed
 * to start is kept in SaveState and given to each page. Page 0 gets a filter on ZODPOVEDNY equal
 * to that id, and page 1 gets the opposite filter.
 */
package sk.norririx.shopino.menu.wishlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BPagerWithActionBarBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

public class WishlistLActivity extends BaseStateActivity<WishlistLActivity.SaveState> {


    private final int LAYOUT_ID = R.layout.b_pager_with_action_bar;
    private BPagerWithActionBarBinding binding;

    /**
     * Wraps the user id in SaveState. The pager adapter later reads it back through getArgs.
     */
    public static void start(String shopinoID, Context ctx)  {
        ctx.startActivity(newInstance(ctx, WishlistLActivity.class,new SaveState(shopinoID)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BPagerWithActionBarBinding) DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.wishlist_l_title);

        binding.pager.setAdapter(new CustomAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);
        // MODE_FIXED gives the two tabs equal width instead of a scrolling tab strip.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
            // Both home ids close this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private static class CustomAdapter extends FragmentStatePagerAdapter{

        private final String[] titles;
        private final SaveState args;

        public CustomAdapter(WishlistLActivity activity) {
            super(activity.getSupportFragmentManager());
            this.args = activity.getArgs();
            this.titles = activity.getResources().getStringArray(R.array.wishlist_l_pages);
        }

        @Override
        public Fragment getItem(int position) {
                // Position 0 filters on ZODPOVEDNY equal to the id, and any other position on not
                // equal. Each filter begins with " AND ", and its ?ME? placeholder is filled with
                // the user id.
                return position == 0
                        ? WishlistLFrame.newInstance(position,args.shopinoID, CursorUtil.buildSelectionQuery(" AND ZODPOVEDNY='?ME?'", "ME", args.shopinoID))
                        : WishlistLFrame.newInstance(position,args.shopinoID, CursorUtil.buildSelectionQuery(" AND ZODPOVEDNY<>'?ME?'", "ME", args.shopinoID));
        }


        @Override
        public int getCount() {
            // Must agree with the two cases in getItem and with the length of wishlist_l_pages,
            // which getPageTitle indexes directly.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    protected static class SaveState extends StateObject {
        public SaveState() {}
        public SaveState(String shopinoID) {
            this();
            this.shopinoID = shopinoID;
        }
        String shopinoID;
    }


}
