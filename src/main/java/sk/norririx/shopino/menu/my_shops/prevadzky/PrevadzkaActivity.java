/*
 * Shows one shop location passed in through the Intent: toolbar title and address, a header image,
 * actions for street view, navigation and a phone call, and a tabbed pager. The location travels
 * inside a SaveState built by buildIntent and is read back through getArgs() in every callback and
 * by the pager adapter, so the screen and all its tabs use the same object. onStart picks the
 * header image and falls back to the parent shop's image from the content provider when the
 * location has none. The pager shows opening hours first, then shop info and purchases for
 * ordinary locations, or only purchases for POI locations; getItem, getCount and getPageTitle
 * apply the same POI test.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.PrevadzkaActivityBinding;
import sk.norririx.shopino.menu.my_shops.shop_detail.ShopInfoFrame;
import sk.norririx.shopino.menu.nakupy.NakupyFrame;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImageZoomPreviewActivity;
import sk.norririx.shopino.utils_gui.StreetViewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

public class PrevadzkaActivity
        extends BaseStateActivity<PrevadzkaActivity.SaveState>
        implements View.OnClickListener {

    /**
     * Layout inflated through data binding in onCreate; the generated binding supplies the
     * toolbar, image, viewPager and tabs used below.
     */
    private
    @LayoutRes
    final int LAYOUT_ID = R.layout.prevadzka_activity;
    private PrevadzkaActivityBinding binding;
    private CustomAdapter mAdapter;


    @NonNull
    public static Intent buildIntent(@NonNull BindingPREVADZKY prevadzka, @NonNull Context context) {
        Intent i = newInstance(context, PrevadzkaActivity.class, new SaveState(prevadzka));
        // NEW_TASK lets start be called with a Context that is not an Activity, such as the
        // application context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;

    }

    public static void start(@NonNull BindingPREVADZKY prevadzka, @NonNull Context context) {
        context.startActivity(buildIntent(prevadzka, context));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter needs the support fragment manager, which is available once super.onCreate
        // has run.
        mAdapter = new CustomAdapter(this);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(getArgs().prevadzka.NAZOV);
        binding.toolbar.setSubtitle(getArgs().prevadzka.getAddr());
        binding.viewPager.setAdapter(mAdapter);
        // Tab labels come from the adapter's getPageTitle, so the number of tabs always follows
        // getCount.
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Registers this activity as the layout's callback; onClick reacts only to the header
        // image id.
        binding.setCallback(this);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String iconKey;
        // A location without its own image uses the IMG of the SHOP row whose PK equals the
        // location's SHOP. Any failure, including an empty result where get(0) throws, leaves
        // iconKey null.
        if (TextUtils.isEmpty(getArgs().prevadzka.IMG)) {
            iconKey = null;
            try {
                iconKey = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), CursorUtil.buildSelectionQuery("PK = '?SHOP?'", "SHOP", getArgs().prevadzka.SHOP), ModelSHOP.class, this).get(0).IMG;
            } catch (Exception ignored) {
            }

        } else {
            iconKey = getArgs().prevadzka.IMG;
        }

        // The image is requested at full screen width and 150 dp of height converted to pixels,
        // e.g. 300 px at a display density of 2.0.
        binding.image.loadImage(getResources().getDisplayMetrics().widthPixels,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics()),
                iconKey,
                ImageLoader.get(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                // Zoom uses only the location's own IMG, so a header showing the shop's fallback
                // image opens no preview.
                if (!TextUtils.isEmpty(getArgs().prevadzka.IMG)) {
                    ImageZoomPreviewActivity.start(getArgs().prevadzka.IMG, v, this);

                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_prevadzka_activity, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem miCall = menu.findItem(R.id.action_call);
        // Runs before the menu is shown, so the call action is hidden and disabled whenever the
        // location has no phone number.
        miCall.setVisible(!TextUtils.isEmpty(getArgs().prevadzka.TEL));
        miCall.setEnabled(!TextUtils.isEmpty(getArgs().prevadzka.TEL));


        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            // Both the platform home id and the app's own home id close the screen.
            case R.id.home:
                finish();
                return true;
            case R.id.action_street_view:
                StreetViewActivity.start(getArgs().prevadzka.LAT, getArgs().prevadzka.LON, this);
                return true;
            case R.id.action_nav:
                try {
                    // Spaces in the address become '+' for the navigation query, and avoid=tf asks
                    // Google Maps to avoid tolls and ferries. Errors, such as no app handling the
                    // URI, are swallowed.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + getArgs().prevadzka.getAddr().replace(" ", "+") + "&avoid=tf");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);

                } catch (Exception e) {

                }
                return true;
            case R.id.action_call:
                // Without CALL_PHONE the call is deferred: permission is requested and the dial
                // happens in onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code CALL must match the check in onRequestPermissionsResult, or the
                    // call is not placed after the grant.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, RequestCode.CALL);
                    return true;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getArgs().prevadzka.TEL));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so checking the first result is enough; every other
        // request code or a denial goes to super.
        if (requestCode == RequestCode.CALL && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getArgs().prevadzka.TEL)));
            } catch (Exception ignored) {
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private static class CustomAdapter
            extends FragmentStatePagerAdapter
            {
        private final PrevadzkaActivity activity;
        /**
         * Titles by logical page: 0 opening hours, 1 settings, 2 bills. Page 1 maps to settings or
         * bills depending on POI.
         */
        private static int[] titles = {
                R.string.open_hours,
                R.string.settings,
                R.string.bills,
        };
        private final Resources res;

        public CustomAdapter(PrevadzkaActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
            this.res = activity.getResources();
        }

        @Override
        public Fragment getItem(int position) {
            StateFragment fragment;
            switch (position) {
                case 0:
                    fragment = PPagerFrame_OpenHours.newInstance(activity.getArgs().prevadzka);
                    break;

                case 1:
                    // A POI location has only two pages, so its second slot shows purchases
                    // instead of shop info.
                    if (activity.getArgs().prevadzka.POI != 1) {
                        fragment = ShopInfoFrame.newInstance(activity.getArgs().prevadzka.SHOP, activity.getArgs().prevadzka);
                    } else {

                        // Matches purchases (alias l) for this location's PK, or purchases with no
                        // location that belong to the same shop; buildSelectionQuery fills the MD
                        // and SHOP placeholders. It begins with AND, so it extends a condition
                        // rather than standing alone.
                        final String podm = CursorUtil.buildSelectionQuery(" AND (l.PREVADZKA_ID = '?MD?' OR (l.PREVADZKA_ID IS NULL AND l.SHOP_ID = '?SHOP?'))", "MD", activity.getArgs().prevadzka.PK, "SHOP", activity.getArgs().prevadzka.SHOP);
                        fragment = NakupyFrame.newInstance(podm);
                    }
                    break;
                case 2:
                    final String podm = CursorUtil.buildSelectionQuery(" AND (l.PREVADZKA_ID = '?MD?' OR (l.PREVADZKA_ID IS NULL AND l.SHOP_ID = '?SHOP?'))", "MD", activity.getArgs().prevadzka.PK, "SHOP", activity.getArgs().prevadzka.SHOP);
                    fragment = NakupyFrame.newInstance(podm);
                    break;

                default:
                    // Reached only for positions outside getCount.
                    throw new RuntimeException("WTF");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // POI equal to 1 gives two pages, any other value three.
            return activity.getArgs().prevadzka.POI == 1 ? 2 : 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String string;
            switch (position) {
                case 1:
                    // Mirrors getItem: for POI 1 the second tab is titled bills (index 2),
                    // otherwise settings (index 1); positions 0 and 2 index titles directly.
                    string = res.getString(titles[activity.getArgs().prevadzka.POI == 1 ? 2 : 1]);
                    break;
                default:
                    string = res.getString(titles[position]);
                    break;
            }
            return string;
        }


    }


    /**
     * Holds the location given to buildIntent; the adapter reads its package-private field through
     * getArgs().
     */
    protected static class SaveState extends StateObject {

        public SaveState() {
        }

        public SaveState(BindingPREVADZKY prevadzka) {
            this.prevadzka = prevadzka;
        }

        BindingPREVADZKY prevadzka;
    }

}
