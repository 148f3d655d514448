/*
 * Shows a swipeable series of hint pages for one window key, loading them asynchronously from a
 * raw query through CursorRunner and keeping the loaded list in the activity's state object. The
 * static launchers put the key, a one-time flag and an optional start page into a SaveState.
 * onCreate builds the pager at once if that state already holds items; otherwise onResume starts
 * the load, and onLoadFinish stores the result and builds the pager. The Next button advances page
 * by page and closes on the last one, the skip button closes at once, and onDestroy logs the key
 * with the page the user reached.
 */
package sk.norririx.shopino.hint;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingHINTS;
import sk.norririx.shopino.databinding.OverviewActivityBinding;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class HintActivity
        extends BaseStateActivity<HintActivity.SaveState>
        implements ViewClickCallback,CursorRunner.OnLoadFinishObjectCallback<BindingHINTS> {

    /**
     * Window keys used to select hints; the same key is passed to the query and to the hint log.
     */
    public static final String HINT_MAIN_SCREEN = "MAIN_SCR";
    public static final String HINT_MAIN_SCREEN_VOICE = "MAIN_SCR_HLAS";
    public static final String HINT_NZ_O_FAB = "ZOZNAMY_OBSAH_ADD";
    public static final String HINT_NZ_L = "ZOZNAMY_LIST";
    public static final String HINT_NZ_O = "ZOZNAMY_OBSAH";
    public static final String HINT_NZ_O_TXT = "ZOZNAMY_OBSAH_TXT";

    public static final String HINT_TODO_L = "ULOHY_LIST";
    public static final String HINT_TODO_O = "ULOHY_OBSAH";

    public static final String HINT_GROUP_L = "GROUP_LIST";
    public static final String HINT_MAIN_10000 = "MAIN_10000";

    public static final String HINT_OBJ_L = "OBJEDNAVKY_LIST";
    public static final String HINT_OBJ_O = "OBJEDNAVKY_OBSAH";

    public static final String HINT_CC_L = "KARTY_LIST";

    public static final String HINT_PROFIL = "PROFIL_LIST";

    public static final String HINT_LETAK_L = "LETAKY_LIST";
    public static final String HINT_LETAK_O = "LETAKY_OBSAH";

    public static final String HINT_WISHLIST_O = "WISHLIST_OBSAH";

    public static final String HINT_DRIVE_IN_SLSP = "DRIVE_IN_SLSP";
    public static final String HINT_DRIVE_IN_TATRA = "DRIVE_IN_TATRA";
    public static final String HINT_DRIVE_IN_VUB = "DRIVE_IN_VUB";
    public static final String HINT_DRIVE_IN_CSOB = "DRIVE_IN_CSOB";


    private final int LAYOUT_ID = R.layout.overview_activity;
    private OverviewActivityBinding binding;

    private CursorRunner<BindingHINTS> cRunner;

    /**
     * Page numbers here start at 1 while pager items start at 0, so index 3 selects item 2 with a
     * smooth scroll; any exception is only printed.
     */
    public void jumpToPage(int index) {
        try {
            binding.pager.setCurrentItem(index-1, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @StringDef({
            HINT_MAIN_SCREEN ,
             HINT_NZ_O_FAB ,
             HINT_MAIN_SCREEN_VOICE,
             HINT_NZ_L ,
             HINT_NZ_O ,
            HINT_NZ_O_TXT ,
             HINT_TODO_L ,
             HINT_TODO_O ,
             HINT_GROUP_L ,
             HINT_MAIN_10000 ,
             HINT_OBJ_L ,
            HINT_OBJ_O ,
             HINT_CC_L ,
             HINT_PROFIL ,
             HINT_LETAK_L ,
             HINT_LETAK_O ,
             HINT_WISHLIST_O ,
            HINT_DRIVE_IN_SLSP,
            HINT_DRIVE_IN_TATRA,
            HINT_DRIVE_IN_VUB,
            HINT_DRIVE_IN_CSOB
    })
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Hints{}
    /**
     * Launches only when ModelSERVER_SETTINGS.isHintShowEnabled allows this key; the true flag
     * makes an empty result close silently instead of showing an error toast.
     */
    public static void startOnlyOneTime(@Hints String key, Context context){
        if( ModelSERVER_SETTINGS.isHintShowEnabled(key,context 
        )) {
            Intent intent = newInstance(context, HintActivity.class, new HintActivity.SaveState(true, key));
            context.startActivity(intent);
        }
    }

    public static void start(@Hints String key, Context context){
        Intent intent = newInstance(context, HintActivity.class, new HintActivity.SaveState(false, key));
        context.startActivity(intent);
    }

    /**
     * Builds the launch intent without starting it, for callers that start it themselves.
     */
    public static Intent buildIntent(@Hints String key, int index, Context context) {
        return newInstance(context, HintActivity.class, new HintActivity.SaveState(false, key, index));
    }
    public static void start(@Hints String key, int index, Context context) {
        Intent intent = newInstance(context, HintActivity.class, new HintActivity.SaveState(false, key, index));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setCallback(this);
        initPager();
        // The window key is put under "KEY" for the hints query; results come back through
        // onLoadFinish on this activity.
        cRunner = CursorRunner.get(R.raw.hints, "sk.norririx.shopino.provider", BindingHINTS.class, this)
                .put("KEY", getArgs().window);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Loads only while no items are held, so a state that already has its items is not queried
        // again.
        if (getArgs().items.isEmpty()) {
            cRunner.runAsync(R.raw.hints, true);
        }
    }
    private void initPager(){
        // Does nothing until items exist, which is why onLoadFinish calls this again after the
        // load.
        if (!getArgs().items.isEmpty()) {
            mAdapter = new CustomAdapter(HintActivity.this);
            binding.pager.setAdapter(mAdapter);
            binding.indicator.setViewPager(binding.pager);
            // With one page there is nothing to page through: Next reads OK and both skip and the
            // indicator are hidden.
            if (mAdapter.items.size() == 1) {
                binding.nextB.setText(R.string.ok);
                binding.jumpB.setVisibility(View.INVISIBLE);
                binding.indicator.setVisibility(View.INVISIBLE);
            } else {
                binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // On the last page, for example position 4 of 5, Next turns into OK and
                        // skip is hidden; leaving it restores both.
                        if (position == mAdapter.getCount() - 1) {
                            binding.nextB.setText(R.string.ok);
                            binding.jumpB.setVisibility(View.INVISIBLE);
                        } else {
                            binding.nextB.setText(R.string.next);
                            binding.jumpB.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

            }
            // Applies the start page from the launch arguments once the adapter is attached.
            jumpToPage(getArgs().index);
        }
    }
    @Override
    protected void onDestroy() {
        // Records the key and the 0-based page shown when the activity is destroyed.
        ModelSERVER_SETTINGS.logHint(getArgs().window, binding.pager.getCurrentItem(), this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v, Object object) {
        switch (v.getId()) {

            case R.id.jumpB:
                finish();
                break;
            case R.id.nextB:
                // mAdapter stays null until items are loaded, so Next does nothing before the
                // first page exists.
                if (mAdapter == null) break;
                synchronized (binding.pager) {
                    // Finishes on the last page and otherwise moves one page forward.
                    if (binding.pager.getCurrentItem() == mAdapter.getCount() - 1) {
                        finish();
                    } else {
                        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true);
                    }
                }
                break;
        }
    }

    private HintActivity.CustomAdapter mAdapter;

    /**
     * Creates one HintFrame per loaded hint; the items field refers to the same list the state
     * object holds.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {

        ArrayList<BindingHINTS> items;

        public CustomAdapter(HintActivity activity) {
            super(activity.getSupportFragmentManager());
            items=activity.getArgs().items;

        }

        @Override
        public Fragment getItem(int i) {
            return HintFrame.newInstance(items.get(i));
        }

        @Override
        public int getCount() {
            return items.size();
        }


    }

    @Override
    protected SaveState createHolderStartupInstance() {
        return new SaveState();
    }

    @Override
    public void onLoadFinish(int i, ArrayList<BindingHINTS> items) {

        // The loaded list replaces the state's list, so it is kept with the rest of the activity
        // state.
        getArgs().items=items;
        if(getArgs().items.isEmpty()){
            // An empty result shows an error toast only for explicit launches; one-time launches
            // just close.
            if(!getArgs().startOnlyOneTime) {
                UtilsToast.showToast(HintActivity.this, R.string.err_no_hints);
            }
            finish();
        }
        initPager();
    }

    /**
     * Launch and saved state: window is the hint key, items the loaded hints, index the 1-based
     * start page, and startOnlyOneTime decides whether an empty result is reported.
     */
    protected static class SaveState extends StateObject{

        ArrayList<BindingHINTS> items=new ArrayList<>();
        private String window;
        boolean startOnlyOneTime;
        private int index;

        public SaveState() {
        }

        public SaveState(boolean startOnlyOneTime, String window) {
            this();
            this.window=window;
            this.startOnlyOneTime=startOnlyOneTime;
        }

        public SaveState(boolean startOnlyOneTime, String window, int index) {
            this(startOnlyOneTime, window);
            this.index = index;
        }
    }
}
