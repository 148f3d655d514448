package sk.norririx.shopino.menu.infocenter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.InfocenterActivityBinding;
import sk.norririx.shopino.databinding.InfocenterTabItemBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

/**
 * Infocenter: one InfocenterFrame tab per FCM category (shops, info, app). Each tab head shows
 * the count of new messages of its category.
 */
public class InfocenterActivity extends BaseStateActivity<InfocenterActivity.SaveState> {

    // Tab position -> FCM CAT, in the order of the tabs in infocenter_activity
    private static final String[] CATS = {Contract.FCM.Cat.OBCH, Contract.FCM.Cat.MNG, Contract.FCM.Cat.SUP};

    private final int LAYOUT_ID = R.layout.infocenter_activity;
    private InfocenterActivityBinding binding;
    private InfocenterTabItemBinding[] tabBindings;

    public static void start(Activity activity) {
        activity.startActivity(newInstance(activity, InfocenterActivity.class, SaveState.class));
    }

    /**
     * Opens the infocenter from a notification, with the menu under it, so Back leads to the menu.
     */
    public static PendingIntent getPI(Context context) {
        return TaskStackBuilder.create(context)
                .addNextIntent(MenuActivity.buildIntent(context))
                .addNextIntent(newInstance(context, InfocenterActivity.class, SaveState.class))
                .getPendingIntent(3580, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.mi_infocenter);

        binding.pager.setAdapter(new CustomAdapter(this));
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));

        // The tab heads come from the layout; each gets a view with its name and a counter.
        tabBindings = new InfocenterTabItemBinding[CATS.length];
        for (int i = 0; i < CATS.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tabBindings[i] = InfocenterTabItemBinding.inflate(getLayoutInflater());
            tabBindings[i].setName(String.valueOf(tab.getText()));
            tab.setCustomView(tabBindings[i].getRoot());
        }

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadTabs();
    }

    /**
     * Counts the new messages of every category again and shows them on the tab heads.
     */
    public void reloadTabs() {
        for (int i = 0; i < CATS.length; i++) {
            int count = 0;
            Cursor cursor = getContentResolver().query(
                    Contract.FCM.buildMainUri(),
                    new String[]{"COUNT(*)"},
                    Contract.FCM.Columns.IS_NEW + "=1 AND " + Contract.FCM.Columns.CAT + "=?",
                    new String[]{CATS[i]},
                    null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
            }
            tabBindings[i].setCounter(count);
            tabBindings[i].executePendingBindings();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private static class CustomAdapter extends FragmentStatePagerAdapter {

        public CustomAdapter(InfocenterActivity activity) {
            super(activity.getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // The frame's query appends PODM to its WHERE, so it starts with " AND ".
            return InfocenterFrame.newInstance(position, CursorUtil.buildSelectionQuery(" AND CAT='?CAT?'", "CAT", CATS[position]));
        }

        @Override
        public int getCount() {
            return CATS.length;
        }
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }
    }
}
