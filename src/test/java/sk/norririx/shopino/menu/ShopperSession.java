package sk.norririx.shopino.menu;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the leaflet, watchdog, product, voucher, club-card and magnifier tests: the home
 * screen of a registered user past the consent screens, its drawer, the shops the login downloads,
 * and the pages and rows of the lists.
 */
public final class ShopperSession {

    private ShopperSession() {
    }

    /** The shops, branches and card types the login downloads (LoginRetain). */
    public static void catalogue(Context ctx) throws Exception {
        UserInfoHolder user = SPref.getInstance(ctx).getUserHolder();
        Backend.fetch(callback -> LoginRetain.fetchShops(user, ctx, callback));
        Backend.fetch(callback -> LoginRetain.fetchPrevadzky(user, ctx, callback));
        Backend.fetch(callback -> LoginRetain.fetchTypKK(user, ctx, callback));
    }

    /** The home screen as StartupActivity opens it for a new registered user. */
    public static MenuActivity home() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        return Backend.home(ctx);
    }

    /** Picks a drawer item of the home screen and returns the screen it starts. */
    public static Intent drawer(MenuActivity home, int itemId) {
        home.onNavigationItemSelected(home.<NavigationView>findViewById(R.id.navigationView).getMenu().findItem(itemId));
        return shadowOf(home).getNextStartedActivity();
    }

    /** The list of one page of a pager, once it holds rows. */
    public static RecyclerView page(ViewPager pager, int page) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        Backend.await(() -> {
            if (pager.getAdapter() == null) {
                return false;
            }
            pager.setCurrentItem(page, false);
            Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
            found[0] = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
            return found[0] != null && found[0].getAdapter() != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    /** The row of a list that holds the text (scrolled to), or null. */
    public static View row(RecyclerView list, String text) {
        for (int pos = 0; pos <= list.getAdapter().getItemCount(); pos++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holds(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
            if (pos < list.getAdapter().getItemCount()) {
                list.scrollToPosition(pos);
                Backend.idle();
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Rows of a provider table that match the condition. */
    public static int count(Uri table, String where, Context ctx) {
        Cursor c = ctx.getContentResolver().query(table, null, where, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }
}
