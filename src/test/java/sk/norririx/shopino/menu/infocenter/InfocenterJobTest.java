/*
 * Follows a support message from a push to its deletion: Backend.push stores it, the infocenter
 * tab at index 2 counts it in its head, its row opens a bottom sheet, and the sheet's delete
 * button removes the stored row and resets the count. The static helpers frame and rows find the
 * page now on screen and its list; InfocenterRulesTest uses them as well.
 */
package sk.norririx.shopino.menu.infocenter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.fcm.FCM_MessagingService.NotifiTypes;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The infocenter from the home bar: a support message that came by push is counted on its tab,
 * opens in the message sheet, and its delete button removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class InfocenterJobTest {

    @Test
    public void homeBarOpensInfocenterWhereAMessageIsReadAndDeleted() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        // A SUP message that is shown; the test expects it to be counted and listed on the tab at
        // index 2.
        Backend.push("TYPE", NotifiTypes.OZNAMY_INFO, "SHOW", "1", "ID", "501", "CAT", "SUP", "CONTEXT", "HOME",
                "TITLE", "Hello", "SUBTITLE", "News for you", "MSG", "Long text");

        MenuActivity home = Backend.home(ctx);
        home.findViewById(R.id.action_infocenter).performClick();
        // The home bar button only records an intent, which must name InfocenterActivity; the
        // screen is then built from it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InfocenterActivity.class.getName(), next.getComponent().getClassName());

        InfocenterActivity activity = Robolectric.buildActivity(InfocenterActivity.class, next).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The tab head: its name, then its counter.
        TextView supCounter = (TextView) ((ViewGroup) ((ViewGroup) tabs.getTabAt(2).getCustomView()).getChildAt(0)).getChildAt(1);
        assertEquals("1", supCounter.getText().toString());

        tabs.getTabAt(2).select();
        // The page or its view may not exist yet right after the tab is selected, so rows is
        // allowed to return null while waiting.
        Backend.await(() -> rows(activity) != null && rows(activity).getChildCount() == 1);
        rows(activity).getChildAt(0).performClick();
        Backend.await(() -> frame(activity).getChildFragmentManager().findFragmentByTag(InfocenterBottomSheatMsg.TAG) != null);
        InfocenterBottomSheatMsg sheet = (InfocenterBottomSheatMsg) frame(activity).getChildFragmentManager().findFragmentByTag(InfocenterBottomSheatMsg.TAG);
        // Deleting must empty the FCM table and reset the same counter view to 0.
        sheet.getDialog().findViewById(R.id.deleteB).performClick();

        ArrayList<BindingFCM> left = UtilDb.buildQueryArr(Contract.FCM.buildMainUri(), "1=1", BindingFCM.class, ctx);
        assertEquals(0, left.size());
        assertEquals("0", supCounter.getText().toString());
    }

    /** The page of the tab on screen. */
    static InfocenterFrame frame(InfocenterActivity activity) {
        // Picks the first InfocenterFrame whose user-visible hint is set; null if none is set, for
        // example before the pager has made its pages.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfocenterFrame && f.getUserVisibleHint()) {
                return (InfocenterFrame) f;
            }
        }
        return null;
    }

    /** The rows of the tab on screen. */
    static RecyclerView rows(InfocenterActivity activity) {
        InfocenterFrame frame = frame(activity);
        // Null both when no page is visible and when the page has no view yet, so callers check
        // for null before counting children.
        return frame == null || frame.getView() == null ? null : frame.getView().findViewById(R.id.recyclerView);
    }
}
