/*
 * Lets the user pick shops to add. The activity starts only when the device is online and fetches
 * the SHOPS list whenever its saved list is empty. A non-empty result is written in batch to the
 * Contract.SHOP table and kept in SaveState. initFrame then fills a two-page pager, where each
 * page is an AddShopFrame built from a filtered list. The saved items decide the flow on every
 * resume: an empty list triggers a fetch, and a filled list goes straight to the pager.
 */
package sk.norririx.shopino.menu.my_shops.add_shop;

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

public class AddShopActivity extends BaseStateActivity<AddShopActivity.SaveState> {

    private BPagerWithActionBarBinding binding;
    private final int LAYOUT_ID = R.layout.b_pager_with_action_bar;

    private static Intent buildIntent(Context context) {
        return newInstance(context, AddShopActivity.class, new SaveState());
    }

    /**
     * Checks connectivity first. When offline it shows the err_no_internet toast and starts
     * nothing. When online it launches for a result, so the calling activity later gets request
     * code 3550 in onActivityResult.
     */
    public static void start(FragmentActivity context) {

        if (!UtilThread.isDeviceOnline(context)) {
            UtilsToast.showToast(context, R.string.err_no_internet);
        } else {
            context.startActivityForResult(buildIntent(context), 3550);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.company_overview);
        // Hidden here and shown only by initFrame, so the toolbar appears once the shop list is
        // ready.
        binding.toolbar.setVisibility(View.INVISIBLE);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled= true;

        // Both the app's R.id.home and the platform android.R.id.home close the screen; any other
        // item goes to the superclass, and its answer is returned.
        switch (item.getItemId()) {
            case R.id.home:
            case android.R.id.home:
                finish();
                break;
            default:
                handled= super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Items survive in SaveState, so a restored screen skips the network. If a fetch returned
        // no shops, the list stays empty and the next resume fetches again.
        if (getArgs().items.isEmpty()) {
            fetchShops();
        } else {
            initFrame();
        }
    }


    private void initFrame() {
        binding.toolbar.setVisibility(View.VISIBLE);
        // A new adapter is set on each call, so both pages are rebuilt from the current list.
        binding.pager.setAdapter(new CustomAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);

    }

    private void fetchShops() {
        final Context ctx = getApplication();
        FetcherBase request = new FetcherBase<BindingSHOP>("SHOPS", BindingSHOP.class, ctx, new FetcherBase.OnFetchFinishCallback<BindingSHOP>() {
            @Override
            public void onFetchFinishOK(String dataKey, ArrayList<BindingSHOP> items) {
                // An empty result skips the database write but still reaches initFrame, which
                // gives two empty pages.
                if (!items.isEmpty()) {
                    UtilDb.BathBuilder.get(Contract.SHOP.NAME,"sk.norririx.shopino.provider",ctx).execute(items);
                }
                final ArrayList<BindingSHOP> fItems=items;
                // Storing the list and building the pager happen inside the Runnable given to
                // UtilThread.fg; any exception there is printed and dropped.
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getArgs().items = fItems;
                            initFrame();

                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFetchFinishERR(String dataKey, final String err) {
                try {
                    LogLine.write(err);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(AddShopActivity.this, err);
                        }
                    });
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // The request is authorised with the user holder kept in SPref.
        request.fetch(new AuthHolder(SPref.getInstance(ctx).getUserHolder()));
    }

    private static class CustomAdapter extends FragmentStatePagerAdapter {
        AddShopActivity activity;

        public CustomAdapter(AddShopActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 gets the getOnlyFood list and every other position gets getWithoutFood; each
            // call filters the saved list anew.
            if (position == 0) {
                return AddShopFrame.newInstance(activity.getArgs().getOnlyFood());
            } else {
                return AddShopFrame.newInstance(activity.getArgs().getWithoutFood());
            }
        }

        @Override
        public int getCount() {
            // Fixed at two to match the two filters, so the add_letak_to_regular array needs at
            // least two entries for getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return activity.getResources().getStringArray(R.array.add_letak_to_regular)[position];
        }
    }

    /**
     * Starts with an empty list, which onResume treats as not yet fetched.
     */
    protected static class SaveState extends StateObject {
        ArrayList<BindingSHOP> items = new ArrayList<>();

        public SaveState() {}

        /**
         * Keeps shops with STAV 0 whose GENRE begins with '1'. Example: GENRE "12" with STAV 0
         * lands here, and GENRE "3" with STAV 0 lands in getWithoutFood. A shop with STAV 1 lands
         * in neither list. GENRE must be non-empty, since charAt(0) throws on an empty string.
         */
        ArrayList<BindingSHOP> getOnlyFood() {
            ArrayList<BindingSHOP> response = new ArrayList<>();
            for (BindingSHOP it : items) {
                if (it.GENRE.charAt(0) == '1' && it.STAV == 0) {
                    response.add(it);
                }
            }
            return response;
        }

        /**
         * Mirror of getOnlyFood: it keeps STAV 0 shops whose first GENRE character is anything
         * other than '1'.
         */
        ArrayList<BindingSHOP> getWithoutFood() {
            ArrayList<BindingSHOP> response = new ArrayList<>();
            for (BindingSHOP it : items) {
                if (it.GENRE.charAt(0) != '1' && it.STAV == 0) {
                    response.add(it);
                }
            }
            return response;
        }

    }
}
