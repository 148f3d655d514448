package sk.norririx.shopino.shops;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.my_shops.ShopsActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.closest.ClosestPrevadzkaActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.closest.ClosestPrevadzkaDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.provider.model.ModelNAKUPY_LABEL;
import sk.norririx.shopino.provider.model.ModelTypyKK;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity;
import sk.norririx.shopino.shopping.reader.KosikReaderDialogAdd;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests of shops, purchases, orders, self-scan and drive-in: a signed-in user, the
 * orders and map the tests start from, and the bindings and views of their screens.
 */
final class ShopsHome {

    private ShopsHome() {
    }

    /**
     * The replacement server and a user with a Google account logged in as the login screen does
     * it (LoginRetain registers and downloads the account's data, the holders are stored); the
     * consents that keep the home menu open.
     */
    static UserInfoHolder user(Context ctx) throws Exception {
        UserInfoHolder holder = new UserInfoHolder(ctx, UserInfoHolder.LoginType.GOOGLE);
        holder.id = "g" + System.nanoTime();
        holder.email = holder.id + "@example.com";
        holder.displayName = "Tester";
        return Backend.login(ctx, holder);
    }

    /** Waits for the login's downloads that report to nobody: the club-card types and the bill labels. */
    static void loginData(Context ctx, UserInfoHolder user) throws Exception {
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.TYPY_KK.buildMainUri(), null, ModelTypyKK.class, ctx).isEmpty()
                && !UtilDb.buildQueryArr(Contract.NAKUPY_LABEL.buildMainUri(), null, ModelNAKUPY_LABEL.class, ctx).isEmpty());
    }

    /**
     * A drive-in order placed for good, as the order screen sends it: a basket at the Centrum
     * branch with two products, paid by the given type (00001 at pick-up, 00010 by card).
     */
    static RequestInputObj order(Context ctx, UserInfoHolder user, String payment) {
        ModelKOSIK_L kosik = new ModelKOSIK_L("0001044");
        kosik.MD = "2001";
        kosik.POI = "2001";
        kosik.SHOP = "100";
        kosik.tel = "+421 900 111 222";
        kosik.note = "Blue car";
        ctx.getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), kosik.buildContentValues());
        for (int kod : new int[]{3, 5}) {
            ModelKOSIK_O item = new ModelKOSIK_O();
            item.PARENT = kosik.PK;
            item.KOD_ID = kod;
            item.NAZOV = "Item " + kod;
            item.POCET = "2";
            item.CENA = "1.00";
            item.STATE = 2;
            ctx.getContentResolver().insert(Contract.KOSIK_O.buildMainUri(), item.buildContentValues());
        }
        O_ObjL objL = new O_ObjL(kosik, user, ctx);
        objL.PaymentMethod = payment;
        objL.Prefinalize = false;
        RequesterTaskGson<RequestInputObj> request =
                RequesterTaskGson.get("https://service.cartservice.example/Client.ashx",
                        RequestInputObj.class, ctx);
        request.setActionType("send_cart");
        request.setAuth(new AuthHolder(user));
        request.setJsonOutput(objL.toString());
        request.run();
        assertTrue(request.getItem().Message, request.getItem().StateCode == 0);
        return request.getItem();
    }

    /**
     * From the home tile of the shops: the closest-branches card, the fix the location host
     * delivers (at the Ruzinov branch) and the branches fetched around it, the drive-in tab shown.
     */
    static ClosestPrevadzkaActivity closestMap(Context ctx, GoogleMap[] map) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MenuActivity home = Backend.home(ctx);
        Backend.tile(home, R.id.shopL).performClick();
        ShopsActivity shops = Robolectric.buildActivity(ShopsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.await(() -> shops.findViewById(R.id.closestShop) != null);
        shops.findViewById(R.id.closestShop).performClick();
        ClosestPrevadzkaActivity closest = Robolectric.buildActivity(ClosestPrevadzkaActivity.class, Backend.started(ClosestPrevadzkaActivity.class)).setup().get();
        ((SupportMapFragment) closest.getSupportFragmentManager().findFragmentById(R.id.mapFrame)).getMapAsync(m -> map[0] = m);
        Backend.await(() -> map[0] != null);
        Location fix = new Location("fused");
        fix.setLatitude(48.1530);
        fix.setLongitude(17.1600);
        deliver(closest, "locCallback", fix);
        Backend.await(() -> map[0].getMarkers().size() > 0);
        ((ViewPager) closest.findViewById(R.id.pager)).setCurrentItem(2);
        Backend.await(() -> Backend.texts(closest.getWindow().getDecorView()).contains("Mega Market Ružinov"));
        return closest;
    }

    /** The sheet of the marker of the named branch. */
    static ClosestPrevadzkaDialog sheet(ClosestPrevadzkaActivity closest, GoogleMap map, String branch) throws Exception {
        for (Marker m : map.getMarkers()) {
            if (m.getSnippet().contains(branch)) {
                map.clickMarker(m);
            }
        }
        Backend.await(() -> closest.getSupportFragmentManager().findFragmentByTag("ClosestPrevadzkaDialog") != null);
        return (ClosestPrevadzkaDialog) closest.getSupportFragmentManager().findFragmentByTag("ClosestPrevadzkaDialog");
    }

    /** The drive-in button of the Ruzinov branch's sheet on the closest-branches map; the intent it started. */
    static Intent driveInFromMap(Context ctx) throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        ClosestPrevadzkaActivity closest = closestMap(ctx, map);
        sheet(closest, map[0], "Mega Market Ružinov").getDialog().findViewById(R.id.driveIN).performClick();
        return Backend.started(DriveInPrevadzkyCommitAnctivity.class);
    }

    /** The user's orders, fetched as the orders list fetches them (the download replaces the stored ones). */
    static List<BindingOBJ_L> orders(Context ctx, UserInfoHolder user) throws Exception {
        ctx.getContentResolver().delete(Contract.OBJ_L.buildMainUri(), null, null);
        LoginRetain.fetchOBJ_L(user, ctx);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.OBJ_L.buildMainUri(), "1=1", BindingOBJ_L.class, ctx).isEmpty());
        return UtilDb.buildQueryArr(Contract.OBJ_L.buildMainUri(), "1=1", BindingOBJ_L.class, ctx);
    }

    /** Every binding of the given class under the view. */
    static <B extends ViewDataBinding> List<B> bindings(View v, Class<B> cls) {
        List<B> out = new ArrayList<>();
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (cls.isInstance(b) && !out.contains(b)) {
            out.add(cls.cast(b));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                for (B c : bindings(((ViewGroup) v).getChildAt(i), cls)) {
                    if (!out.contains(c)) {
                        out.add(c);
                    }
                }
            }
        }
        return out;
    }

    /** The bindings of the given class under the view whose rows are on the screen. */
    static <B extends ViewDataBinding> List<B> shown(View v, Class<B> cls) {
        List<B> out = new ArrayList<>();
        for (B b : bindings(v, cls)) {
            if (b.getRoot().getGlobalVisibleRect(new Rect())) {
                out.add(b);
            }
        }
        return out;
    }

    /** The app's file behind a uri of its file provider (the name is unique: a time stamp). */
    static File fileOf(Uri uri, Context ctx) {
        File found = find(ctx.getFilesDir(), uri.getLastPathSegment());
        assertTrue(uri.toString(), found != null);
        return found;
    }

    private static File find(File dir, String name) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            File hit = f.isDirectory() ? find(f, name) : name.equals(f.getName()) ? f : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Hands a fix to the location callback (the named field) the screen registered with the fused location client. */
    static void deliver(Object screen, String field, Location fix) throws Exception {
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((LocationCallback) f.get(screen)).onLocationResult(
                LocationResult.create(Collections.singletonList(fix)));
    }

    /** Every view with the id under the view. */
    static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The sheet that adds a product to the basket, committed with its proposed count. */
    static void commitAddSheet(FragmentActivity screen) throws Exception {
        KosikReaderDialogAdd[] sheet = new KosikReaderDialogAdd[1];
        Backend.await(() -> (sheet[0] = fragment(screen.getSupportFragmentManager(), KosikReaderDialogAdd.class)) != null
                && visibleView(sheet[0].getDialog().getWindow().getDecorView(), R.id.commitB) != null);
        visibleView(sheet[0].getDialog().getWindow().getDecorView(), R.id.commitB).performClick();
        Backend.await(() -> fragment(screen.getSupportFragmentManager(), KosikReaderDialogAdd.class) == null);
    }

    /** A fragment of the class in the manager or any of its children's managers, or null. */
    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            F inner = f == null || !f.isAdded() ? null : fragment(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view with the id under the view that is shown, or null. */
    static View visibleView(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }
}
