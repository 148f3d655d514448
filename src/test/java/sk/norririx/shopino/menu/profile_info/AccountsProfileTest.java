/*
 * Tests the profile reached from the drawer header, and the user's own code. Each activity is
 * built from the intent the previous one started (awaitStarted, or the shadow's next
 * started-for-result intent), and results are handed back with receiveResult. Edits are made on
 * the editor's four tabs through firstRow. After the save menu item, the text returned by synced
 * is searched for the JSON KEY/VALUE pairs sent to the server, and stored state is read through
 * SPref. Other tests cover opening a tab from a field, recreation, a search that hides a ticked
 * row, and the city picker when nothing matches.
 */
package sk.norririx.shopino.menu.profile_info;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.UserEanActivity;
import sk.norririx.shopino.menu.UserQrCodeDialog;
import sk.norririx.shopino.menu.nz.NzTestSupport;
import sk.norririx.shopino.menu.profile_info.editor.CityPickerActivity;
import sk.norririx.shopino.menu.profile_info.editor.ProfileEditorAlergensFragment;
import sk.norririx.shopino.menu.profile_info.editor.ProfileEditorHateValFragment;
import sk.norririx.shopino.menu.profile_info.editor.ProfileEditorActivity;
import sk.norririx.shopino.menu.profile_info.editor.ProfileEditorNutValFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.norririx.shopino.Backend.await;
import static sk.norririx.shopino.Backend.awaitStarted;
import static sk.norririx.shopino.Backend.synced;

/**
 * The user's profile from the drawer header: the overview, the four-tab editor with the city
 * picker, saving to the server; and the user's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsProfileTest {

    /** The first row of a tab's list, laid out. */
    private static View firstRow(ProfileEditorActivity editor, int position, Class<? extends Fragment> tab) throws Exception {
        ((ViewPager) editor.findViewById(R.id.pager)).setCurrentItem(position);
        // The page switch is left to settle before the attached fragments are searched for the
        // tab's class.
        Backend.idle();
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                // Waiting for at least one adapter item means getChildAt(0) has a row once the
                // list is laid out.
                await(() -> list.getAdapter().getItemCount() > 0);
                return NzTestSupport.layout(list).getChildAt(0);
            }
        }
        // Thrown when no attached fragment is an instance of the tab class; the message is only
        // the class name.
        throw new AssertionError(tab.getSimpleName());
    }

    /**
     * Full path: drawer header edit button, then the overview screen, then its edit item, then the
     * editor; one change on each tab, then a save.
     */
    @Test
    public void profileEditedFromTheDrawerIsSavedToTheServer() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.login(ctx);
        MenuActivity home = Backend.home(ctx);
        NavigationView drawer = home.findViewById(R.id.navigationView);
        drawer.getHeaderView(0).findViewById(R.id.accountEditB).performClick();
        ActivityController<ProfileInfoActivity> info = Robolectric.buildActivity(ProfileInfoActivity.class, awaitStarted(ProfileInfoActivity.class)).setup();
        shadowOf(info.get()).clickMenuItem(R.id.action_edit);
        ProfileEditorActivity editor = Robolectric.buildActivity(ProfileEditorActivity.class, awaitStarted(ProfileEditorActivity.class)).setup().get();
        // Tab positions are basic info 0, allergens 1, nutrition values 2 and disliked ingredients
        // 3; firstRow uses the same positions below.
        assertEquals(4, ((ViewPager) editor.findViewById(R.id.pager)).getAdapter().getCount());

        // Basic info: the city comes from the picker.
        editor.findViewById(R.id.cityContainer).performClick();
        // The city picker is started for a result, so its intent comes from the shadow and the
        // result is passed back by hand.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick.intent).setup().get();
        ((EditText) picker.findViewById(R.id.input)).setText("Trna");
        ListView cities = picker.findViewById(R.id.listView);
        // Typing Trna must give at least one match; the first one is clicked, and the checks below
        // expect it to be Trnava.
        await(() -> cities.getAdapter().getCount() > 0);
        shadowOf(cities).performItemClick(0);
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Allergens, nutrition values and disliked ingredients: the first of each.
        ((CheckBox) ((ViewGroup) firstRow(editor, 1, ProfileEditorAlergensFragment.class)).getChildAt(0)).performClick();
        ((EditText) firstRow(editor, 2, ProfileEditorNutValFragment.class).findViewById(R.id.et)).setText("30");
        CompoundButton ingredient = (CompoundButton) ((ViewGroup) firstRow(editor, 3, ProfileEditorHateValFragment.class)).getChildAt(0);
        ingredient.performClick();

        shadowOf(editor).clickMenuItem(R.id.action_save);
        // synced returns the text sent to the server, and each assertion prints that text when it
        // fails.
        String sent = synced(editor);
        assertTrue(sent, sent.contains("\"KEY\":\"USER_INFO\"") && sent.contains("Trnava"));
        assertTrue(sent, sent.contains("{\"VALUE\":\"10000000000000\",\"KEY\":\"ALERGENY\"}"));
        assertTrue(sent, sent.contains("{\"VALUE\":\"1:30.00\",\"KEY\":\"NUTRICNE_HODNOTY\"}"));
        // SLED_LATKY must be sent, but not as an object that holds the key alone.
        assertTrue(sent, sent.contains("\"KEY\":\"SLED_LATKY\"") && !sent.contains("{\"KEY\":\"SLED_LATKY\"}"));
        assertEquals("Trnava", SPref.getInstance(editor).getUserHolder().cityName);

        // The overview is paused and resumed, so the saved profile should now be shown there.
        info.pause().resume();
        assertEquals("Trnava", ((TextView) info.get().findViewById(R.id.cityVal)).getText().toString());
        assertEquals(editor.getResources().getStringArray(R.array.alergeny)[0], ((TextView) info.get().findViewById(R.id.alergensVal)).getText().toString());
        // Only the end of the nutrition text is checked: it must end with a space and 30%.
        assertTrue(((TextView) info.get().findViewById(R.id.nutValVal)).getText().toString().endsWith(" 30%"));
        assertEquals(ingredient.getText().toString(), ((TextView) info.get().findViewById(R.id.hateValVal)).getText().toString());
    }

    @Test
    public void ownCodeFromTheDrawerHeaderOpensAsBarcode() throws Exception {
        // The drawer's QR button opens UserQrCodeDialog; the first child of the dialog's custom
        // view leads to UserEanActivity.
        MenuActivity home = ShopperSession.home();
        NavigationView drawer = home.findViewById(R.id.navigationView);
        drawer.getHeaderView(0).findViewById(R.id.userQR).performClick();
        Backend.idle();
        DialogFragment code = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(UserQrCodeDialog.TAG);
        ((ViewGroup) code.getDialog().findViewById(R.id.custom)).getChildAt(0).performClick();

        UserEanActivity ean = Robolectric.buildActivity(UserEanActivity.class, awaitStarted(UserEanActivity.class)).setup().get();
        String digits = ((TextView) ean.findViewById(R.id.tv)).getText().toString();
        // The code shown must be 13 characters long; the barcode image comes later, so the test
        // waits until it is a BitmapDrawable.
        assertEquals(13, digits.length());
        ImageView barcode = ean.findViewById(R.id.iv);
        await(() -> barcode.getDrawable() instanceof BitmapDrawable);
        assertFalse(ean.isFinishing());
    }

    @Test
    public void aFieldOpensItsTabAndTabsNeverOpenedAreNotSaved() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        ProfileInfoActivity info = Robolectric.buildActivity(ProfileInfoActivity.class, ProfileInfoActivity.buildIntent(ctx)).setup().get();
        // The disliked-ingredients field opens the editor on tab 3.
        info.findViewById(R.id.hate).performClick();
        ProfileEditorActivity editor = Robolectric.buildActivity(ProfileEditorActivity.class, awaitStarted(ProfileEditorActivity.class)).setup().get();
        assertEquals(3, ((ViewPager) editor.findViewById(R.id.pager)).getCurrentItem());

        shadowOf(editor).clickMenuItem(R.id.action_save);
        String sent = synced(ctx);
        assertTrue(sent, sent.contains("\"KEY\":\"SLED_LATKY\""));
        // Only the shown tab is saved: SLED_LATKY is sent, while USER_INFO and ALERGENY, whose
        // tabs were never opened, are not.
        assertFalse(sent, sent.contains("USER_INFO") || sent.contains("ALERGENY"));
    }

    @Test
    public void editsMadeAfterTheEditorWasRecreatedAreSaved() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        // buildIntent(1) opens the allergens tab; after recreate, editor.get() returns the new
        // instance, so the click and the save reach the rebuilt screen.
        ActivityController<ProfileEditorActivity> editor = Robolectric.buildActivity(ProfileEditorActivity.class, ProfileEditorActivity.buildIntent(1, ctx)).setup();
        editor.recreate();
        ((CheckBox) ((ViewGroup) firstRow(editor.get(), 1, ProfileEditorAlergensFragment.class)).getChildAt(0)).performClick();
        shadowOf(editor.get()).clickMenuItem(R.id.action_save);
        String sent = synced(ctx);
        assertTrue(sent, sent.contains("{\"VALUE\":\"10000000000000\",\"KEY\":\"ALERGENY\"}"));
    }

    @Test
    public void aTickedIngredientHiddenBySearchIsStillSaved() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.login(ctx);
        ProfileEditorActivity editor = Robolectric.buildActivity(ProfileEditorActivity.class, ProfileEditorActivity.buildIntent(3, ctx)).setup().get();
        ((CompoundButton) ((ViewGroup) firstRow(editor, 3, ProfileEditorHateValFragment.class)).getChildAt(0)).performClick();
        // The query zzzz hides the ticked row; the save must still leave a non-empty
        // substanceWatcher in SPref.
        Backend.find(editor.getWindow().getDecorView(), SearchView.class).setQuery("zzzz", false);
        shadowOf(editor).clickMenuItem(R.id.action_save);
        synced(ctx);
        assertFalse(TextUtils.isEmpty(SPref.getInstance(ctx).getUserHolder().substanceWatcher));
    }

    @Test
    public void cityPickerSaysWhenNothingMatchesAndBackKeepsTheCity() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        ProfileEditorActivity editor = Robolectric.buildActivity(ProfileEditorActivity.class, ProfileEditorActivity.buildIntent(0, ctx)).setup().get();
        // The city shown before the picker opens, to compare with the city after the picker
        // closes.
        String city = ((TextView) editor.findViewById(R.id.cityVal)).getText().toString();
        editor.findViewById(R.id.cityContainer).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick.intent).setup().get();
        ((EditText) picker.findViewById(R.id.input)).setText("Xyz");
        // No city matches Xyz, so the picker must show the no_match toast and an empty list.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(picker.getString(R.string.no_match), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) picker.findViewById(R.id.listView)).getAdapter().getCount());

        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) screen.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is passed back, and the editor must still show the city it had
        // before.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(city, ((TextView) editor.findViewById(R.id.cityVal)).getText().toString());
    }
}
