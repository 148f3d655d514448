/*
 * Edits the user's profile on four pager pages with icon tabs: basic info, allergens, nutritional
 * values and watched substances. The screen opens on the page index given to start. Saving reads
 * each page's fragment from the adapter's frameHolder and sends the data to SyncService as
 * O_SetData requests, then writes the merged holder back to SPref. "USER_INFO" is sent only when
 * its diff changed, while the other three parts are sent on every save. Each page is handled in
 * its own try block, so a failure on one page does not stop the others.
 */
package sk.norririx.shopino.menu.profile_info.editor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BPagerWithActionBarBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AlergenHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class ProfileEditorActivity extends BaseStateActivity<ProfileEditorActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_pager_with_action_bar;
    private BPagerWithActionBarBinding binding;
    CustomPagerAdapter mAdapter;


    /**
     * openPossition is a page index from 0 to 3. FLAG_ACTIVITY_NEW_TASK lets start be called with
     * a Context that is not an Activity.
     */
    public static Intent buildIntent(int openPossition, Context ctx) {

        Intent ret = newInstance(ctx, ProfileEditorActivity.class, new SaveState(openPossition));
        ret.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return ret;
    }

    public static void start(int openPossition, Context ctx) {
        ctx.startActivity(buildIntent(openPossition,ctx));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);


        mAdapter = new CustomPagerAdapter(this);
        binding.pager.setBackground(UtilRes.getDrawable(R.drawable.bg, this));
        binding.pager.setAdapter(mAdapter);

        binding.toolbar.setTitle(R.string.profil_edit);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tabs are built only while the layout has none. setupWithViewPager links the tabs to the
        // pager. Its generated tabs are then replaced by four icon tabs in the same order as the
        // adapter pages.
        if (binding.tabLayout.getTabCount() == 0) {
            binding.tabLayout.setupWithViewPager(binding.pager);
            binding.tabLayout.removeAllTabs();
            binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(UtilRes.getDrawable(R.drawable.ic_user, this)));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(UtilRes.getDrawable(R.drawable.ic_alergens, this)));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(UtilRes.getDrawable(R.drawable.ic_nut_val, this)));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(UtilRes.getDrawable(R.drawable.ic_hate_val, this)));
        }


        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The opening page is set only on first creation; after recreation the pager keeps its
        // restored position.
        if (savedInstanceState == null) {
            binding.pager.setCurrentItem(getArgs().openPossition,false);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_commit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                break;
            case R.id.action_save:
                saveData();
                // saveData completes, including its SyncService calls and the SPref write, before
                // finish.
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    private void saveData() {

        // The stored holder is the baseline, and later pages write their fields onto it.
        UserInfoHolder userInfo = SPref.getInstance(this).getUserHolder();

        try{
            UserInfoHolder newUserInfo = ((ProfileEditorBasicInfoFragment) mAdapter.frameHolder[0]).getUserInfo();
            final String xml = newUserInfo.buildUserInfoDiffXML(userInfo);
            // The diff of the stored holder against itself serves as the "no change" value, and a
            // request is sent only when the edited diff differs. userInfo then becomes the edited
            // holder, so the later pages write onto it.
            if (!xml.equals(userInfo.buildUserInfoDiffXML(userInfo))) {
                LogLine.write(xml);
                SyncService.run(ProfileEditorActivity.this, O_SetData.build("USER_INFO", xml));
                userInfo = newUserInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }try{
            // A page that was never created leaves its slot null. The resulting exception is
            // caught here, and that part is neither sent nor changed.
            AlergenHolder holder = ((ProfileEditorAlergensFragment) mAdapter.frameHolder[1]).getAlergens();
            userInfo.allergens= holder.build();
            SyncService.run(this, O_SetData.build("ALERGENY",userInfo.allergens));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            userInfo.nutrValues = ((ProfileEditorNutValFragment) mAdapter.frameHolder[2]).getNutItems();
            SyncService.run(this, O_SetData.build("NUTRICNE_HODNOTY",userInfo.nutrValues));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            userInfo.substanceWatcher = ((ProfileEditorHateValFragment) mAdapter.frameHolder[3]).buildHateVal();
            SyncService.run(this, O_SetData.build("SLED_LATKY",userInfo.substanceWatcher));

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogLine.write(userInfo);
        // The holder is written once after all four steps, so a failed step leaves its field as it
        // was in the stored or edited holder.
        SPref.getInstance(this).setUserHolder(userInfo);
    }

    /**
     * Keeps live page fragments in frameHolder, so saveData can reach each page by index.
     */
    private static class CustomPagerAdapter extends FragmentStatePagerAdapter {

        private final ProfileEditorActivity activity;
        Fragment[] frameHolder = new Fragment[4];

        public CustomPagerAdapter(ProfileEditorActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {

            // A page is created only when its slot is empty; the array then caches it.
            if (frameHolder[position] == null)
                switch (position) {
                    case 0:
                        frameHolder[position] = ProfileEditorBasicInfoFragment.newInstance(activity);
                        break;
                    case 1:
                        frameHolder[position] = ProfileEditorAlergensFragment.newInstance();
                        break;
                    case 2:
                        frameHolder[position] = ProfileEditorNutValFragment.newInstance();
                        break;
                    case 3:
                        frameHolder[position] = ProfileEditorHateValFragment.newInstance();
                        break;
                }

            return frameHolder[position];
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            frameHolder[position] = fragment;
            return fragment;
        }
    }


    /**
     * Carries the index of the page to open first.
     */
    protected static class SaveState extends StateObject {
        int openPossition;

        public SaveState() {
        }

        public SaveState(int openPossition) {
            this();
            this.openPossition = openPossition;
        }
    }

}
