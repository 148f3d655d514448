/*
 * Shows a toolbar screen with two tabs, each a list of club card types, and a search box that
 * filters both lists. The search text goes into SaveState.subQuery with diacritics removed. The
 * pages read it through getSubPodm and query again whenever a change is notified on the TYPY_KK
 * uri. On first creation the types are also fetched from the server through LoginRetain, and that
 * uri is notified when the fetch succeeds.
 */
package sk.norririx.shopino.menu.club_card.editor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BPagerWithActionBarBinding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilThread;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsText;

public class ClubCardTypesSelectorActivity extends BaseStateActivity<ClubCardTypesSelectorActivity.SaveState>
        implements CustomSearchView.OnActionViewActionListener,SearchView.OnQueryTextListener{

    /**
     * Read by each page when it queries; it is null after the search view collapses.
     */
    public String getSubPodm() {
        return getArgs().subQuery;
    }

    /**
     * subQuery lives in the activity's state object rather than a plain field.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {
        }
        public String subQuery;
    }

    private BPagerWithActionBarBinding binding;
    private final int LAYOUT_ID = R.layout.b_pager_with_action_bar;

    public static Intent buildIntent(Context context){
        return newInstance(context,ClubCardTypesSelectorActivity.class,SaveState.class);
    }
    
    public static void start(Context context){
        context.startActivity(buildIntent(context));
    }
    

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,LAYOUT_ID);
        binding.toolbar.setTitle(R.string.card_type_choice);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.pager.setAdapter(new CustomAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);

        // The server fetch runs only on first creation, not after a recreation.
        if (savedInstanceState==null){
            fetchKKT();
        }
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The action view must be a CustomSearchView; its expand and collapse events come back to
        // this activity.
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        CustomSearchView searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        UtilsComponents.setupSearchTheme(searchView);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Clears the filter and notifies the uri, so every page queries again without a search
     * condition.
     */
    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {
        searchView.setOnQueryTextListener(null);
        getArgs().subQuery=null;
        getContentResolver().notifyChange(Contract.TYPY_KK.buildMainUri(),null);
    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {
        // The text listener is attached only while the view is expanded, so collapsing ends the
        // filtering.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit is handled like typing.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change in the text stores the new filter and notifies the uri, which makes every
        // resumed page query again.
        getArgs().subQuery=UtilsText.removeDiacritic(newText,true);
        getContentResolver().notifyChange(Contract.TYPY_KK.buildMainUri(),null);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
            // Both home ids close the screen.
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Supplies the two pages; the condition strings begin with " AND" because each page appends
     * them to its query condition.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {
        ClubCardTypesSelectorActivity activity;

        public CustomAdapter(ClubCardTypesSelectorActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }
        @Override
        public Fragment getItem(int position) {
            if (position==0){
                // Page 0 leaves out types with PORADIE 99 and sorts by PORADIE; the row with PK
                // '0000' comes first.
                return ClubCardTypesSelectorFrame.newInstance(position, " AND PORADIE <> 99",
                        " (CASE WHEN PK='0000' THEN 1 ELSE 0 END ) DESC, PORADIE ASC");
            }else{
                // Page 1 keeps every type and sorts by FILTER, again with PK '0000' first.
                return ClubCardTypesSelectorFrame.newInstance(position, " AND 1=1",
                        "(CASE WHEN PK='0000' THEN 1 ELSE 0 END ) DESC , FILTER ASC");
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are taken by position, so R.array.add_cc needs at least two entries.
            return activity.getResources().getStringArray(R.array.add_cc)[position];
        }
    }

    /**
     * After a successful fetch the notification runs through UtilThread.fg, so the pages query the
     * refreshed table; onERR does nothing, so the lists show what is already stored.
     */
    private void fetchKKT(){

        LoginRetain.fetchTypKK(
                SPref.getInstance(this).getUserHolder(),
                this,
                new LoginRetain.Callback() {
                    @Override
                    public void onOk() {
                        UtilThread.fg(new Runnable() {
                            @Override
                            public void run() {
                                getContentResolver().notifyChange(Contract.TYPY_KK.buildMainUri(), null);
                            }
                        });
                    }

                    @Override
                    public void onERR(String err) {
                        
                    }
                });
        
    }
    
}
