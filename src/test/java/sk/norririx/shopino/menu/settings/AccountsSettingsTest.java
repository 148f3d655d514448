/*
 * Robolectric tests for the account's screens: settings opened from the home drawer, language
 * change, help pages, support and about links, clearing data from the logout dialog, the login
 * screen's terms pages and a server-pushed rating prompt. Each test builds activities from the
 * intents the app starts, clicks views or preferences, then checks stored settings, started
 * intents and the text that Backend.synced returns. Values stored in ModelSERVER_SETTINGS before a
 * screen is built are what that screen starts from. Waiting on background work goes through the
 * Backend helpers await, awaitStarted and idle.
 */
package sk.norririx.shopino.menu.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.preference.ListPreference;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.login.GdprActivity;
import sk.norririx.shopino.login.LoginActivity;
import sk.norririx.shopino.login.VopActivity;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.SupportMessageActivity;
import sk.norririx.shopino.menu.profile_info.ProfileInfoActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelHINTS;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.norririx.shopino.Backend.await;
import static sk.norririx.shopino.Backend.awaitStarted;
import static sk.norririx.shopino.Backend.dialog;
import static sk.norririx.shopino.Backend.synced;

/**
 * Settings from the drawer, and the account's other pages: help, support, about, terms, clearing
 * the data, the rating prompts.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsSettingsTest {

    /**
     * Opens settings the way a user does, through the drawer item, and builds SettingsActivity
     * from the intent that drawer click returns. The fragment is looked up by SettingsFrame.TAG
     * after setup(), so it must already be added by then; if no fragment has that tag the cast
     * yields null and the caller fails on first use.
     */
    private static SettingsFrame settings(MenuActivity home) {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, ShopperSession.drawer(home, R.id.settings)).setup().get();
        return (SettingsFrame) screen.getSupportFragmentManager().findFragmentByTag(SettingsFrame.TAG);
    }

    @Test
    public void switchesAndTileOrderGoToTheServer() throws Exception {
        MenuActivity home = ShopperSession.home();
        // The account's settings as the server keeps them.
        ModelSERVER_SETTINGS.setSetting("NOTIF", "000", home);
        // These are stored before the frame is built, so each click below changes one known
        // position of a known string.
        ModelSERVER_SETTINGS.setSetting("BIRTHDAY_SHOW", "0", home);
        ModelSERVER_SETTINGS.setSetting("NAMEDAY_SETTINGS", "00", home);
        ModelSERVER_SETTINGS.setSetting("MAIN_SCREEN_BUTTONS_ORDER", "0123", home);
        // Only after this call does the screen exist; moving the setSetting calls below it would
        // let the frame start from other values.
        SettingsFrame frame = settings(home);
        Context ctx = frame.getActivity();
        // With NOTIF at "000", this one switch turns it into "010", so it owns the middle
        // character.
        frame.findPreference("notify_discount_start").performClick();
        frame.findPreference("birthday").performClick();
        // The click and the list value "1" together turn NAMEDAY_SETTINGS from "00" into "11": one
        // character each.
        frame.findPreference("name_day").performClick();
        ((ListPreference) frame.findPreference("name_day_type")).setValue("1");
        ((ListPreference) frame.findPreference("main_screen_button_0")).setValue("5");

        // The frame's activity is used as the context here, the same storage the home screen wrote
        // to.
        assertEquals("010", ModelSERVER_SETTINGS.getSettings("NOTIF", ctx));
        assertEquals("1", ModelSERVER_SETTINGS.getSettings("BIRTHDAY_SHOW", ctx));
        assertEquals("11", ModelSERVER_SETTINGS.getSettings("NAMEDAY_SETTINGS", ctx));
        // Choosing "5" for main_screen_button_0 replaces only the first character: "0123" becomes
        // "5123".
        assertEquals("5123", ModelSERVER_SETTINGS.getSettings("MAIN_SCREEN_BUTTONS_ORDER", ctx));
        // The list value is an index into main_screen_button_entries, so value "5" must show entry
        // 5 as its summary.
        assertEquals(ctx.getResources().getStringArray(R.array.main_screen_button_entries)[5],
                frame.findPreference("main_screen_button_0").getSummary().toString());
        // The matches below are literal JSON fragments with VALUE before KEY, so a change in field
        // order fails them even when the values are right.
        String sent = synced(ctx);
        assertTrue(sent, sent.contains("{\"VALUE\":\"010\",\"KEY\":\"NOTIF\"}"));
        assertTrue(sent, sent.contains("{\"VALUE\":\"11\",\"KEY\":\"NAMEDAY_SETTINGS\"}"));
        assertTrue(sent, sent.contains("{\"VALUE\":\"5123\",\"KEY\":\"MAIN_SCREEN_BUTTONS_ORDER\"}"));
        // The app keeps its settings in a static cache, which outlives this test: the plain order back.
        ModelSERVER_SETTINGS.setSetting("MAIN_SCREEN_BUTTONS_ORDER", "0123", ctx);
    }

    @Test
    public void languageChangeDownloadsAgainAndRestartsTheScreens() throws Exception {
        // The language test needs a settings screen on a fresh home session; no server settings
        // are preset.
        SettingsFrame frame = settings(ShopperSession.home());
        Context ctx = frame.getActivity();
        // The hints table must start empty so that the later wait can only pass because the
        // language change downloaded them.
        assertTrue(UtilDb.buildQueryArr(Contract.HINTS.buildMainUri(), "1=1", ModelHINTS.class, ctx).isEmpty());
        ((ListPreference) frame.findPreference("lang_type")).setValue("sk");

        // The chosen language is stored before any screen restarts.
        assertEquals("sk", LocaleHelper.getLanguage(ctx));
        // The settings screen finishes itself instead of just redrawing.
        assertTrue(frame.getActivity().isFinishing());
        // Every started activity is collected, since the order in which home and settings are
        // started again is not checked.
        List<String> restarted = new ArrayList<>();
        Intent next;
        // getNextStartedActivity removes the intent it returns, so the loop ends once the queue is
        // empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            restarted.add(next.getComponent().getClassName());
        }
        // Both screens must be among the restarts, so the new language reaches the home screen
        // too.
        assertTrue(restarted.toString(), restarted.contains(MenuActivity.class.getName()) && restarted.contains(SettingsActivity.class.getName()));
        // The language's texts come again: help pages, shops, shelves, keywords...
        await(() -> !UtilDb.buildQueryArr(Contract.HINTS.buildMainUri(), "1=1", ModelHINTS.class, ctx).isEmpty());
        // The VALUE match has no closing quote, so any value starting with sk passes.
        String sent = synced(ctx);
        assertTrue(sent, sent.contains("\"KEY\":\"LANG\"") && sent.contains("\"VALUE\":\"sk"));
    }

    @Test
    public void versionOpensTheStoreAndMyProfileTheProfile() throws Exception {
        SettingsFrame frame = settings(ShopperSession.home());
        // The expected summary is a fixed string, so this assertion follows the app's version
        // name.
        assertEquals("1.5.19.2", frame.findPreference("version").getSummary());
        // onPreferenceTreeClick is called directly, the route the frame handles clicks on.
        frame.onPreferenceTreeClick(frame.findPreference("version"));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is a market: URI built from the running package name.
        assertEquals("market://details?id=" + frame.getActivity().getPackageName(), store.getDataString());

        frame.onPreferenceTreeClick(frame.findPreference("my_profile"));
        // awaitStarted waits until the profile screen's intent is queued.
        awaitStarted(ProfileInfoActivity.class);
    }

    @Test
    public void helpPagesComeByTheScreensKeyAndOpenByThemselvesOnce() throws Exception {
        // This test builds its own session from Backend instead of ShopperSession.
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.login(ctx);
        MenuActivity home = Backend.home(ctx);
        // Help pages the account has seen so far, as the server keeps them.
        ModelSERVER_SETTINGS.setSetting("HELP_LAST_PAGE", "ULOHY_OBSAH:0", home);
        NavigationView drawer = home.findViewById(R.id.navigationView);
        // The edit button in the drawer header is the way into the profile.
        drawer.getHeaderView(0).findViewById(R.id.accountEditB).performClick();
        // The profile must be set up, not only started, for it to open its help on the first
        // visit.
        Robolectric.buildActivity(ProfileInfoActivity.class, awaitStarted(ProfileInfoActivity.class)).setup();
        // The first visit of the profile opens its help pages by itself.
        ActivityController<HintActivity> help = Robolectric.buildActivity(HintActivity.class, awaitStarted(HintActivity.class)).setup();
        // The page text arrives later, so the title view is waited for before reading it.
        await(() -> help.get().findViewById(R.id.title) != null);
        // The title comes from the server's page for the profile screen.
        assertEquals("Profil", ((TextView) help.get().findViewById(R.id.title)).getText().toString());
        // Here the next button shows the OK text, and a click on it finishes the help.
        assertEquals(help.get().getString(R.string.ok), ((TextView) help.get().findViewById(R.id.nextB)).getText().toString());
        help.get().findViewById(R.id.nextB).performClick();
        assertTrue(help.get().isFinishing());
        // The help is taken through its whole lifecycle before the stored value is read.
        help.pause().stop().destroy();
        // Checked with contains, since the stored value already held another entry and the
        // profile's entry is added to it.
        assertTrue(ModelSERVER_SETTINGS.getSettings("HELP_LAST_PAGE", home).contains("PROFIL_LIST:0"));

        // A second visit to the profile builds it the same way as the first.
        drawer.getHeaderView(0).findViewById(R.id.accountEditB).performClick();
        Robolectric.buildActivity(ProfileInfoActivity.class, awaitStarted(ProfileInfoActivity.class)).setup();
        // Pending work is run first, so a late start of the help would still be caught.
        Backend.idle();
        // Nothing was started, so the help opens by itself only on the first visit.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The home screen's help: its page from the server.
        shadowOf(home).clickMenuItem(R.id.action_help);
        // The menu's help starts HintActivity for the home screen, shown with its server title
        // below.
        HintActivity main = Robolectric.buildActivity(HintActivity.class, awaitStarted(HintActivity.class)).setup().get();
        await(() -> main.findViewById(R.id.title) != null);
        assertEquals("Domovská obrazovka", ((TextView) main.findViewById(R.id.title)).getText().toString());

        // A window the server has no pages for, as a hint's link opens it.
        HintActivity.start(HintActivity.HINT_LETAK_O, home);
        HintActivity none = Robolectric.buildActivity(HintActivity.class, awaitStarted(HintActivity.class)).setup().get();
        // With no pages the help finishes itself and shows err_no_hints as a toast.
        await(none::isFinishing);
        assertEquals(none.getString(R.string.err_no_hints), ShadowToast.getTextOfLatestToast());

        // A hint's link to the second page of another window opens on that page.
        HintActivity.start(HintActivity.HINT_NZ_O, 2, home);
        ViewPager pages = Robolectric.buildActivity(HintActivity.class, awaitStarted(HintActivity.class)).setup().get().findViewById(R.id.pager);
        await(() -> pages.getAdapter() != null);
        // The page number given to start is one-based, the pager's index zero-based: page 2 is
        // item 1.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void drawerOpensSupportWithTheAccountAndAboutInTheBrowser() throws Exception {
        MenuActivity home = ShopperSession.home();
        // The drawer's support item returns the intent that starts SupportMessageActivity.
        SupportMessageActivity support = Robolectric.buildActivity(SupportMessageActivity.class,
                ShopperSession.drawer(home, R.id.action_send_message)).setup().get();
        // The WebView is taken as the first child of the content frame, so the page must be set as
        // the activity's only content view.
        WebView page = (WebView) ((ViewGroup) support.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.market.example/account", shadowOf(page).getLastLoadedUrl());
        // The account page is loaded with the stored auth value as its Authorization header.
        assertEquals(SPref.getInstance(home).getAuthHolder().getAuth(), shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));

        // The about item starts a VIEW intent with an https link instead of a screen of the app.
        Intent about = ShopperSession.drawer(home, R.id.action_about_us);
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https", about.getData().getScheme());
    }

    @Test
    public void clearDataFromTheLogoutDialog() throws Exception {
        MenuActivity home = ShopperSession.home();
        // The logout item opens the dialog read below.
        ShopperSession.drawer(home, R.id.logout);
        // The neutral button of the logout dialog is the one that clears the data.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        await(home::isFinishing);
        // The shadow package manager records each package whose user data was cleared.
        assertTrue(((ShadowApplicationPackageManager) Shadow.extract(home.getPackageManager())).getClearedApplicationUserDataPackages().contains(home.getPackageName()));
    }

    @Test
    public void termsAndPrivacyPagesFromTheLoginScreen() throws Exception {
        // The login screen is built straight from an explicit intent, without a session.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // obchpB opens the terms screen and gdprB the privacy screen, each loading a fixed page
        // into R.id.wv.
        login.findViewById(R.id.obchpB).performClick();
        VopActivity terms = Robolectric.buildActivity(VopActivity.class, awaitStarted(VopActivity.class)).setup().get();
        assertEquals("https://www.store-app.example/privacyplain/obchodne_podmienky", shadowOf((WebView) terms.findViewById(R.id.wv)).getLastLoadedUrl());
        login.findViewById(R.id.gdprB).performClick();
        GdprActivity gdpr = Robolectric.buildActivity(GdprActivity.class, awaitStarted(GdprActivity.class)).setup().get();
        assertEquals("https://www.shop-app.example/privacyplain/osobne_udaje", shadowOf((WebView) gdpr.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void appRatingAskedAfterTheMessageIsAnsweredOnce() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Backend.user prepares the account for the push that follows.
        Backend.user(ctx);
        // push takes key and value pairs; the SUBTITLE of this message becomes the dialog's text.
        Backend.push("TYPE", "0001075", "ID", "75", "SHOW", "0", "TITLE", "Páči sa vám aplikácia?", "SUBTITLE", "Ohodnoťte nás");
        // The home screen is built after the push, so the prompt shows while it starts.
        Backend.home(ctx);
        AlertDialog ask = dialog();
        assertEquals("Ohodnoťte nás", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The positive answer opens the store with the same market: URI as the version preference.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + ctx.getPackageName(), store.getDataString());
        String sent = synced(ctx);
        // The answer goes to the server as a record with VALUE LIKE.
        assertTrue(sent, sent.contains("{\"TYP\":\"APP\",\"PK\":\"Y\",\"VALUE\":\"LIKE\"}"));

        // reset clears the latest dialog, so dialog() returns null unless the next home screen
        // shows a new one.
        ShadowDialog.reset();
        Backend.home(ctx);
        // A second home screen asks no more: the prompt is answered once.
        assertNull(dialog());
    }
}
