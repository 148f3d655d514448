/*
 * Lets the user pick a shop to follow for leaflets, from shops split over two tabs. Each onResume
 * either fetches the shop list from the server, when the saved state holds none, or builds the
 * pager straight from the saved list. A fetched list is also batch-written to the SHOP table
 * before it is stored and shown. The pager's two pages each get a filtered copy of that one shared
 * list, and the toolbar stays invisible until the pager is built. A failed fetch logs the error,
 * toasts it and closes the activity.
 */
package sk.norririx.shopino.menu.letaky.add_letak_by_shop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BPagerWithActionBarBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class AddLetakByShopActivity extends BaseStateActivity<AddLetakByShopActivity.SaveState> {

    final private int LAYOUT_ID = R.layout.b_pager_with_action_bar;
    private BPagerWithActionBarBinding binding;


    /**
     * Holds the full fetched shop list; both tab filters read it and neither changes it.
     */
    protected static class SaveState extends StateObject {

        ArrayList<BindingSHOP> items = new ArrayList<>();

        public SaveState() {

        }

        /**
         * Keeps shops whose GENRE starts with '1' and that have LETAKY 1 and FCM_LETAKY 0; e.g. a
         * shop with GENRE "1...", LETAKY 1 and FCM_LETAKY 0 lands here, while the same shop with
         * FCM_LETAKY 1 lands in neither tab. GENRE must be non-empty or charAt(0) throws.
         */
        ArrayList<BindingSHOP> getOnlyFood(){

            ArrayList<BindingSHOP> response = new ArrayList<>();
            for (int i = 0; i<items.size();i++){
                if (items.get(i).GENRE.charAt(0) == '1' && items.get(i).FCM_LETAKY==0 && items.get(i).LETAKY==1){
                    response.add(items.get(i));
                }
            }
            return response;
        }
        /**
         * Uses the same LETAKY and FCM_LETAKY test as getOnlyFood with the GENRE test inverted, so
         * each listed shop falls in exactly one of the two tabs.
         */
        ArrayList<BindingSHOP> getWithoutFood(){

            ArrayList<BindingSHOP> response = new ArrayList<>();
            for (int i = 0; i<items.size();i++){
                if (items.get(i).GENRE.charAt(0) != '1' && items.get(i).FCM_LETAKY==0 && items.get(i).LETAKY==1){
                    response.add(items.get(i));
                }
            }
            return response;
        }
    }

    private static Intent buildIntent(Context context) {
        return newInstance(context, AddLetakByShopActivity.class, new SaveState());
    }

    /**
     * Shows a no-internet toast instead of launching when the device is offline, since an empty
     * list makes onResume fetch from the server.
     */
    public static void start(FragmentActivity context) {
        if (!UtilThread.isDeviceOnline(context)) {
            UtilsToast.showToast(context, R.string.err_no_internet);
        } else {
            // The caller matches request code ADD_LETAK_BY_SHOP in onActivityResult. The frame sets RESULT_OK
            // after a shop is followed.
            context.startActivityForResult(buildIntent(context), RequestCode.ADD_LETAK_BY_SHOP);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.company_overview);
        // The toolbar is hidden here and shown by initFrame, so the title and tabs appear only
        // once shop data is in place.
        binding.toolbar.setVisibility(View.INVISIBLE);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean response;
        switch (item.getItemId()) {
            // Both the app's own home id and the platform's up button close the screen.
            case R.id.home:
            case android.R.id.home:
                finish();
                response = true;
                break;
            default:
                response = super.onOptionsItemSelected(item);
                break;

        }
        return response;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty list means nothing has been fetched yet or the last fetch returned no shops,
        // and both cases fetch again on every resume.
        if (getArgs().items.isEmpty()) {
            fetchShops();
        } else {
            initFrame();
        }
    }

    /**
     * This runs on each resume that has data, so a fresh adapter and tab binding replace any
     * previous ones.
     */
    private void initFrame() {
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.pager.setAdapter(new CustomAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);

    }

    private static class CustomAdapter extends FragmentStatePagerAdapter {

        AddLetakByShopActivity activity;

        public CustomAdapter(AddLetakByShopActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        /**
         * Each call creates a new frame with a freshly filtered list; position 0 is the GENRE '1'
         * tab and any other position is the rest.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return (AddLetakByShopFrame.newInstance(activity.getArgs().getOnlyFood()));
            } else {
                return (AddLetakByShopFrame.newInstance(activity.getArgs().getWithoutFood()));
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from the add_letak_to_regular array by index, so it needs at least
            // as many entries as getCount returns.
            return activity.getResources().getStringArray(R.array.add_letak_to_regular)[position];
        }
    }

    private void fetchShops() {
        Context ctx = getApplication();

        FetcherBase<BindingSHOP> request = new FetcherBase<BindingSHOP>("SHOPS", BindingSHOP.class, ctx, new FetcherBase.OnFetchFinishCallback<BindingSHOP>() {
            @Override
            public void onFetchFinishOK(String type, final ArrayList<BindingSHOP> items) {
                // The batch write to the SHOP table is skipped for an empty result.
                if (!items.isEmpty()) {
                    UtilDb.BathBuilder.get(Contract.SHOP.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                }
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Stores the fetched list so later resumes reuse it instead of
                            // fetching again; any exception from storing it or building the pager
                            // is printed and swallowed.
                            getArgs().items = items;
                            initFrame();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFetchFinishERR(String type, final String err) {
                try {
                    LogLine.write(err);
                    // The toast is posted through runOnUiThread, then the activity closes without
                    // setting a result, so the caller gets RESULT_CANCELED.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(AddLetakByShopActivity.this, err);
                        }
                    });
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // Authenticates the request with the user holder stored in SPref.
        request.fetch(new AuthHolder(SPref.getInstance(ctx).getUserHolder()));


    }
}
