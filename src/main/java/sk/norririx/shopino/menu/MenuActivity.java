/*
 * Hosts the home screen: a navigation drawer whose header shows the user held in the SaveState
 * args, a toolbar with a drawer toggle, and a home fragment placed into the content container. On
 * a fresh start it may first open a privacy-policy screen and stop there. Otherwise it shows a
 * one-time hint, turns any remote shopping-list text from the intent into input items, and offers
 * a pending app-rating dialog. Drawer items open other screens. Logout either clears stored
 * preferences and provider data or clears the app's user data. resolveRemoteItems writes back into
 * the SaveState, setting the remote text to null once it has been handed on.
 */
package sk.norririx.shopino.menu;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingHomeMenu;
import sk.norririx.shopino.binding.BindingPrivacyPoliciesHolder;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.MenuActivityBinding;
import sk.norririx.shopino.debugg.DebuggActivity;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.login.AnonymUtils;
import sk.norririx.shopino.menu.club_card.ClubCardActivity;
import sk.norririx.shopino.menu.groups.GroupsActivity;
import sk.norririx.shopino.menu.letaky.LetakLActivity;
import sk.norririx.shopino.menu.my_shops.ShopsActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.menu.nz.NzlActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzoTextInputActivity;
import sk.norririx.shopino.menu.obj.ObjActivity;
import sk.norririx.shopino.menu.profile_info.ProfileInfoActivity;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.menu.todo.TodoLActivity;
import sk.norririx.shopino.menu.voucher.VouchersActivity;
import sk.norririx.shopino.menu.watchdog.WatchdogActivity;
import sk.norririx.shopino.menu.wishlist.WishlistLActivity;
import sk.norririx.shopino.menu.zoom.ZoomActivity;
import sk.norririx.shopino.pph.PrivacyPoliciesActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelFCM;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.startup.StartupActivity;
import sk.norririx.shopino.utils.UtilsShoppingList;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsBackup_SD_Card;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.NameDayView;
import view.UsetImageView;

public class MenuActivity extends BaseStateActivity<MenuActivity.SaveState> implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Static, so it is shared by every instance; within this class it is only ever set to true,
     * when back is pressed with the drawer closed.
     */
    public static boolean isStartup = true;

    /**
     * NEW_TASK lets callers start this from a non-activity context, and CLEAR_TOP drops any
     * activities above an existing instance in the task. newInstance receives the SaveState that
     * carries the remote item text and the user holder.
     */
    public static Intent buildIntent(String remoteNzItems, UserInfoHolder userHolder, Context context) {
        Intent intent = newInstance(context, MenuActivity.class, new SaveState(remoteNzItems, userHolder));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return intent;
    }

    public static Intent buildIntent(UserInfoHolder userHolder, Context context) {
        return buildIntent(null, userHolder, context);
    }

    /**
     * Reads the user holder from SPref on each call, so the header shows whatever is stored at
     * that moment.
     */
    public static Intent buildIntent(Context context) {
        return buildIntent(null, SPref.getInstance(context).getUserHolder(), context);
    }

    public static void start(String remoteNzItems, UserInfoHolder userHolder, Context context) {
        context.startActivity(buildIntent(remoteNzItems, userHolder, context));
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(null, SPref.getInstance(context).getUserHolder(), context));
    }

    private MenuActivityBinding binding;
    private final int LAYOUT_ID = R.layout.menu_activity;
    /**
     * Created in initNavigation, which onCreate calls before any early return, so onPostCreate can
     * call syncState on it without a null check.
     */
    ActionBarDrawerToggle actionBarDrawerToggle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        LogLine.write(SPref.getInstance(this).getUserHolder());
        // Runs before the privacy-policy check, so the header, toggle and home fragment exist even
        // when creation stops early.
        initNavigation();
        // Skipped when the activity is recreated with saved state, such as after rotation, so the
        // policy screen and hint are not shown again.
        if (savedInstanceState == null) {
            BindingPrivacyPoliciesHolder pph = BindingPrivacyPoliciesHolder.get(this);
            if (pph.showPreview()) {
                // Request code PP must match the case in onActivityResult, where a cancelled
                // privacy-policy screen closes this activity. The return skips the hint, remote
                // items and rating dialog for this creation.
                PrivacyPoliciesActivity.start(this, pph, RequestCode.PP);
                return;
            }

            // The flag is cleared before the hint starts, so the check passes only on the first
            // creation that sees it set.
            if (SPref.getInstance(this).isShowNews10000enabled()) {
                SPref.getInstance(this).setShowNews10000(false);
                HintActivity.startOnlyOneTime("MAIN_10000", this);
            }

        }

        // These run on every creation, including recreation. The remote text is nulled once handed
        // on, which keeps the item screen from reopening.
        resolveRemoteItems();
        showAppRating();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the privacy-policy result is handled here. Any other request code goes to the base
        // class.
        switch (requestCode) {
            case RequestCode.PP:
                if (resultCode == Activity.RESULT_CANCELED) {
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void initNavigation() {
        binding.navigationView.setNavigationItemSelectedListener(this);

        // Header view 0 is the drawer header. The QR and edit buttons route to this activity's
        // onClick.
        binding.navigationView.getHeaderView(0).findViewById(R.id.userQR).setOnClickListener(this);
        binding.navigationView.getHeaderView(0).findViewById(R.id.accountEditB).setOnClickListener(this);

        ((TextView) binding.navigationView.getHeaderView(0).findViewById(R.id.userName)).setText(getArgs().userHolder.displayName);
        ((TextView) binding.navigationView.getHeaderView(0).findViewById(R.id.userID)).setText(getArgs().userHolder.shopinoId);
        ((UsetImageView) binding.navigationView.getHeaderView(0).findViewById(R.id.profileImage)).setUrl(getArgs().userHolder.photoUrl);

        setSupportActionBar(binding.toolbar);
        // Swaps the toolbar title: the app name while the drawer is open, and the title of the
        // checked menu item once it closes. In landscape neither title change happens, and on
        // close the base handler is not called either.
        actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerClosed(View drawerView) {

                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    // Takes the first checked item. If nothing is checked, the title stays as it
                    // was.
                    for (int i = 0; i < binding.navigationView.getMenu().size(); i++) {
                        if (binding.navigationView.getMenu().getItem(i).isChecked()) {
                            binding.toolbar.setTitle(binding.navigationView.getMenu().getItem(i).getTitle());
                            break;
                        }
                    }

                    super.onDrawerClosed(drawerView);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    binding.toolbar.setTitle(R.string.app_name);
                }
                super.onDrawerOpened(drawerView);
            }
        };

        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Places MenuHomeFrame into R.id.content under its tag on each creation, recreation
        // included.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {

            @Override
            public StateFragment newFrame() {
                return MenuHomeFrame.newInstance();
            }

            @Override
            public String getTag() {
                return MenuHomeFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle icon with the drawer's restored open or closed state once creation has
        // finished.
        actionBarDrawerToggle.syncState();
    }

    /**
     * A non-null rating object stored in SPref means a prompt is pending. Each button reports its
     * choice through SyncService as Y, L or N and then clears the stored object, so the dialog
     * does not appear again on later creations.
     */
    private void showAppRating() {
        final ModelFCM fcm = SPref.getInstance(MenuActivity.this).getAppRatingOBJ();
        if (fcm != null) {
            new AlertDialog.Builder(MenuActivity.this)
                    .setTitle(fcm.TITLE)
                    .setMessage(fcm.SUBTITLE)
                    .setPositiveButton(R.string.app_rate, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SyncService.run(getApplicationContext(), O_SetData.buildAppRating("Y"));
                            SPref.getInstance(getApplicationContext()).setAppRatingOBJ(null);


                            // Tries the store app's market URI first. If starting it throws, for
                            // example because no app handles that scheme, it falls back to the web
                            // store page, and if that fails too it shows a toast.
                            try {
                                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                                rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                                startActivity(rateIntent);

                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                    Intent goToWeb = new Intent(Intent.ACTION_VIEW);
                                    goToWeb.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    startActivity(goToWeb);
                                } catch (Exception e1) {
                                    e.printStackTrace();
                                    UtilsToast.showToast(MenuActivity.this, "TOTO NEPUDE");
                                }
                            }

                        }
                    })
                    .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SyncService.run(getApplicationContext(), O_SetData.buildAppRating("L"));
                            SPref.getInstance(getApplicationContext()).setAppRatingOBJ(null);
                        }
                    })
                    .setNeutralButton(R.string.never, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SyncService.run(getApplicationContext(), O_SetData.buildAppRating("N"));
                            SPref.getInstance(getApplicationContext()).setAppRatingOBJ(null);
                        }
                    })
                    .show();

        }
    }

    /**
     * onClick
     */

    @Override
    public void onClick(View v) {
        // The edit button opens the profile screen and then flips the drawer with toggleMenu. The
        // QR button shows a dialog for the user holder from the args.
        switch (v.getId()) {
            case R.id.accountEditB:
                ProfileInfoActivity.start(this);
                toggleMenu();
                break;
            case R.id.userQR:
                UserQrCodeDialog.show(getArgs().userHolder, getSupportFragmentManager());
                break;
        }
    }

    /**
     * Each counter is passed as a string. Every listed menu item must have a TextView as its
     * action view, or the cast in setupMenuItemCounterItem fails.
     */
    public void setMenuItemsCounter(BindingHomeMenu bItem) {
        Menu m = binding.navigationView.getMenu();
        setupMenuItemCounterItem(R.id.action_obj, bItem.getCountObj(), m);
        setupMenuItemCounterItem(R.id.action_taskl, bItem.getCountTask(), m);
        setupMenuItemCounterItem(R.id.action_discount, bItem.getCountDiscount(), m);
        setupMenuItemCounterItem(R.id.action_nzl, bItem.getCountNz(), m);
    }

    private void setupMenuItemCounterItem(@IdRes int menuItemID, String counterVal, Menu menu) {
        ((TextView) MenuItemCompat.getActionView(menu.findItem(menuItemID)))
                .setText(counterVal);
    }

    /**
     * Commas become line breaks, so each comma- or newline-separated entry is its own row:
     * "milk,bread\neggs" gives the rows milk, bread and eggs. split drops trailing empty strings,
     * so "a,b," gives two rows, while "a,,b" keeps an empty middle row.
     */
    private void resolveRemoteItems() {
        if (!TextUtils.isEmpty(getArgs().remoteNzItems)) {
            getArgs().remoteNzItems = getArgs().remoteNzItems.replace(",", "\n");
            ArrayList<String> rowItems = null;
            try {
                rowItems = new ArrayList<>(Arrays.asList(getArgs().remoteNzItems.split("\n")));
            } catch (Exception e) {
            }
            if ((rowItems != null) && (!rowItems.isEmpty())) {
                ArrayList<BindingTextInputItem> items = UtilsShoppingList.textToInputItems(rowItems, this);
                // The input screen opens, and the text is cleared, only when at least one item
                // came out. If none did, the text stays in the args and is tried again on the next
                // creation.
                if (!items.isEmpty()) {
                    NzoTextInputActivity.start(this, items, true);
                    getArgs().remoteNzItems = null;
                }
            }
        }
    }

    /**
     * Returns false, so the tapped item is not marked as selected. The title shown when the drawer
     * closes comes from whatever item is already checked.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_obj:
                // Anonymous users get the AnonymUtils prompt instead of the screen.
                if (AnonymUtils.isAnonym(this)) {
                    AnonymUtils.show(this);
                } else ObjActivity.start(this);
                break;
            case R.id.action_zoom:
                ZoomActivity.start(this);
                break;
            case R.id.action_send_message:
                SupportMessageActivity.start(this);
                break;
            case R.id.action_infocenter:
                UtilsToast.showToast(this, ":D");
                break;
            case R.id.action_debugg:
                DebuggActivity.start(this);
                break;
            case R.id.voucher:
                VouchersActivity.start(this);
                break;
            case R.id.watchDog:
                WatchdogActivity.start(this);
                break;
            case R.id.action_discount:
                LetakLActivity.start(this);
                break;
            case R.id.action_md:
                ShopsActivity.start(this);
                break;
            case R.id.action_club_card:
                ClubCardActivity.start(this);
                break;
            case R.id.settings:
                SettingsActivity.start(this);
                break;
            case R.id.action_nzl:
                // The list screens below take the user id from the args, except the task list,
                // which reads it fresh from SPref.
                NzlActivity.start(getArgs().userHolder.shopinoId, this);
                break;
            case R.id.action_nakupy:
                NakupyActivity.start(this);
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.action_taskl:
                TodoLActivity.start(SPref.getInstance(this).getUserHolder().shopinoId, this);
                break;
            case R.id.action_wishlist:

                WishlistLActivity.start(getArgs().userHolder.shopinoId, this);
                break;
            case R.id.action_groups:
                GroupsActivity.start(this);
                break;
            case R.id.action_about_us:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shopino.net/")));
                break;
        }
        return false;
    }

    /**
     * OK wipes the preferences, starts the startup screen, asks the content provider to run
     * CLEANUP and then finishes. setLastAppVersionSources runs after fullClean so that its value
     * is not wiped with the rest. The neutral button clears all app user data instead.
     */
    private void logout() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.logout_ask)
                .setPositiveButton(R.string.d_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SPref spref = SPref.getInstance(MenuActivity.this);
                        spref.fullClean();
                        StartupActivity.start(MenuActivity.this);
                        getContentResolver().call(Contract.CLEANUP_URI, "CLEANUP", null, null);
                        SPref.getInstance(MenuActivity.this).setLastAppVersionSources();
                        finish();
                    }
                })
                .setNeutralButton(R.string.clean_data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clearApplicationUserData exists from KitKat on, and it returns false if
                        // the clear could not be started. In either fallback case the user is sent
                        // to the app's system settings page to clear data by hand.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (!((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData()) {
                                jumpToSettings();
                            }
                        } else jumpToSettings();

                        MenuActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page from staying in the back stack or
     * in recents after the user leaves it. NEW_TASK is added as well.
     */
    private void jumpToSettings() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(i);
    }


    /**
     * MENU
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the options menu is prepared, so the name-day view starts a new async
        // load on every invalidation.
        NameDayView.get(menu.findItem(R.id.action_name_day)).loadAsync();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            // Both the platform home id and the app's own home id close this screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                break;

            case R.id.action_help:
                HintActivity.start("MAIN_SCR", this);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpenned()) {
            toggleMenu();
        } else {
            super.onBackPressed();
            finish();
            isStartup = true;
        }
    }

    public boolean isDrawerOpenned() {
        // Checks only the left drawer. A missing drawer layout counts as closed, and toggleMenu
        // then does nothing.
        return binding.drawerLayout != null && binding.drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    public void toggleMenu() {
        if (binding.drawerLayout != null) {
            if (isDrawerOpenned()) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                binding.drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 99 is the storage-permission request that starts a database backup.
            case 99:
                // an interrupted permission request delivers an empty result array
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Any existing db.sqlite in external storage is deleted first, and then
                    // main.sqlite from this package is backed up into that file.
                    File dbBackup = new File(Environment.getExternalStorageDirectory(), "db.sqlite");
                    if (dbBackup.exists()) dbBackup.delete();
                    UtilsBackup_SD_Card.backupDarabase("main.sqlite", getPackageName(), dbBackup);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * SAVE STATE
     */

    protected static class SaveState extends StateObject {
        /**
         * Raw remote item text, which may be null. resolveRemoteItems rewrites it and sets it to
         * null once the items have been handed on.
         */
        String remoteNzItems;
        private UserInfoHolder userHolder;

        public SaveState() {
        }

        /**
         * Used by buildIntent. remoteNzItems is null for every entry point except the
         * three-argument one.
         */
        SaveState(String remoteNzItems, UserInfoHolder userHolder) {
            this();
            this.userHolder = userHolder;
            this.remoteNzItems = remoteNzItems;
        }
    }
}
