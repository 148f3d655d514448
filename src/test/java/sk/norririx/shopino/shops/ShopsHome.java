package sk.norririx.shopino.shops;

import android.app.Activity;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.databinding.MenuHomeFrameItem2Binding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.my_shops.ShopsActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.closest.ClosestPrevadzkaActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.closest.ClosestPrevadzkaDialog;
import sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests of shops, purchases, orders, self-scan and drive-in: a signed-in home menu
 * and waiting for the app's background work.
 */
final class ShopsHome {

    private ShopsHome() {
    }

    /**
     * The replacement server and a user logged in as the login screen does it (LoginRetain
     * registers and downloads the account's data, the holders are stored), anonymous or with a
     * Google account; the consents that keep the home menu open.
     */
    static UserInfoHolder user(Context ctx, boolean anonymous) throws Exception {
        // FileProvider keeps the roots it read in a static cache; each test has a new files dir.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Backend.start();
        UserInfoHolder holder = new UserInfoHolder(ctx, anonymous ? UserInfoHolder.LoginType.ANONYM : UserInfoHolder.LoginType.GOOGLE);
        if (!anonymous) {
            holder.id = "g" + System.nanoTime();
            holder.email = holder.id + "@example.com";
            holder.displayName = "Tester";
        }
        final UserInfoHolder[] account = new UserInfoHolder[1];
        LoginRetain login = LoginRetain.get(Robolectric.setupActivity(android.support.v4.app.FragmentActivity.class));
        login.setCallback(new LoginRetain.OnLoadFinish() {
            @Override
            public void onLoginOK(UserInfoHolder userInfo) {
                account[0] = userInfo;
            }

            @Override
            public void onLoginERR(int code, String err) {
                throw new AssertionError(err);
            }
        });
        login.logInWithUserHolder(holder, true, ctx.getApplicationContext());
        await(() -> account[0] != null);
        SPref.getInstance(ctx).setAuthHolder(new AuthHolder(account[0]));
        SPref.getInstance(ctx).setUserHolder(account[0]);
        ModelSERVER_SETTINGS.setSetting("AGE_16", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("GDPR", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("MARKETING", "1", ctx);
        return account[0];
    }

    /** Waits for the login's downloads that report to nobody: the club-card types and the bill labels. */
    static void loginData(Context ctx, UserInfoHolder user) throws Exception {
        await(() -> !UtilDb.buildQueryArr(Contract.TYPY_KK.buildMainUri(), null, sk.norririx.shopino.provider.model.ModelTypyKK.class, ctx).isEmpty()
                && !UtilDb.buildQueryArr(Contract.NAKUPY_LABEL.buildMainUri(), null, sk.norririx.shopino.provider.model.ModelNAKUPY_LABEL.class, ctx).isEmpty());
    }

    static MenuActivity home(Context ctx) {
        return Robolectric.buildActivity(MenuActivity.class, MenuActivity.buildIntent(ctx)).setup().get();
    }

    /** Clicks the home tile whose action id is given. */
    static void clickTile(Activity home, int id) {
        View tile = find(home.getWindow().getDecorView(), id);
        assertTrue("tile " + id, tile != null);
        tile.performClick();
    }

    private static View find(View v, int id) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (b instanceof MenuHomeFrameItem2Binding && ((MenuHomeFrameItem2Binding) b).getBItem() != null
                && ((MenuHomeFrameItem2Binding) b).getBItem().id == id) {
            return ((MenuHomeFrameItem2Binding) b).img;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * A drive-in order placed for good, as the order screen sends it: a basket at the Centrum
     * branch with two products, paid by the given type (00001 at pick-up, 00010 by card).
     */
    static sk.norririx.shopino.service.requester.RequestInputObj order(Context ctx, UserInfoHolder user, String payment) {
        sk.norririx.shopino.provider.model.ModelKOSIK_L kosik = new sk.norririx.shopino.provider.model.ModelKOSIK_L("0001044");
        kosik.MD = "2001";
        kosik.POI = "2001";
        kosik.SHOP = "100";
        kosik.tel = "+421 900 111 222";
        kosik.note = "Blue car";
        ctx.getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), kosik.buildContentValues());
        for (int kod : new int[]{3, 5}) {
            sk.norririx.shopino.provider.model.ModelKOSIK_O item = new sk.norririx.shopino.provider.model.ModelKOSIK_O();
            item.PARENT = kosik.PK;
            item.KOD_ID = kod;
            item.NAZOV = "Item " + kod;
            item.POCET = "2";
            item.CENA = "1.00";
            item.STATE = 2;
            ctx.getContentResolver().insert(Contract.KOSIK_O.buildMainUri(), item.buildContentValues());
        }
        sk.norririx.shopino.service.O_ObjL objL = new sk.norririx.shopino.service.O_ObjL(kosik, user, ctx);
        objL.PaymentMethod = payment;
        objL.Prefinalize = false;
        sk.norririx.shopino.service.requester.RequesterTaskGson<sk.norririx.shopino.service.requester.RequestInputObj> request =
                sk.norririx.shopino.service.requester.RequesterTaskGson.get("https://service.cartservice.example/Client.ashx",
                        sk.norririx.shopino.service.requester.RequestInputObj.class, ctx);
        request.setActionType("send_cart");
        request.setAuth(new sk.norririx.shopino.singleton.AuthHolder(user));
        request.setJsonOutput(objL.toString());
        request.run();
        assertTrue(request.getItem().Message, request.getItem().StateCode == 0);
        return request.getItem();
    }

    /**
     * A shopping list with the given products (KOD_ID, name, EAN, optionally the count) to buy, stored and queued as
     * the list screens do it, then synced so list and items have their server keys.
     */
    static sk.norririx.shopino.binding.BindingNZ_L list(Context ctx, UserInfoHolder user, String name, Object[]... products) throws Exception {
        sk.norririx.shopino.binding.BindingNZ_L nzl = new sk.norririx.shopino.binding.BindingNZ_L(name, "NZ", 0, user.shopinoId, System.currentTimeMillis(), null);
        ArrayList<sk.norririx.shopino.service.O_SetData> requests = new ArrayList<>();
        requests.add(sk.norririx.shopino.service.O_SetData.buildNewNZL(nzl));
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), nzl.buildContentValues());
        for (Object[] p : products) {
            sk.norririx.shopino.binding.BindingPRODUCT product = new sk.norririx.shopino.binding.BindingPRODUCT();
            product.KOD_ID = (Integer) p[0];
            product.NAZOV = (String) p[1];
            sk.norririx.shopino.binding.BindingNZ_O item = new sk.norririx.shopino.binding.BindingNZ_O(user.shopinoId, nzl.PK_INNER, (String) p[2], product, ctx);
            item.NAKUPIT = 1;
            if (p.length > 3) {
                item.POCET = (String) p[3];
            }
            ctx.getContentResolver().insert(Contract.NZ_O.buildUpdateUri(), item.buildContentValues());
            requests.add(sk.norririx.shopino.service.O_SetData.buildNewNZO(false, item));
        }
        SyncService.run(ctx, requests);
        sync();
        return UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "PK_INNER='" + nzl.PK_INNER + "'", sk.norririx.shopino.binding.BindingNZ_L.class, ctx).get(0);
    }

    /**
     * From the home tile of the shops: the closest-branches card, the fix the location host
     * delivers (at the Ruzinov branch) and the branches fetched around it, the drive-in tab shown.
     */
    static ClosestPrevadzkaActivity closestMap(Context ctx, GoogleMap[] map) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MenuActivity home = home(ctx);
        clickTile(home, R.id.shopL);
        ShopsActivity shops = Robolectric.buildActivity(ShopsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> shops.findViewById(R.id.closestShop) != null);
        shops.findViewById(R.id.closestShop).performClick();
        ClosestPrevadzkaActivity closest = Robolectric.buildActivity(ClosestPrevadzkaActivity.class, started(shops, ClosestPrevadzkaActivity.class)).setup().get();
        ((SupportMapFragment) closest.getSupportFragmentManager().findFragmentById(R.id.mapFrame)).getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null);
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(48.1530);
        fix.setLongitude(17.1600);
        deliver(closest, "locCallback", fix);
        await(() -> map[0].getMarkers().size() > 0);
        ((android.support.v4.view.ViewPager) closest.findViewById(R.id.pager)).setCurrentItem(2);
        await(() -> text(closest.getWindow().getDecorView()).contains("Mega Market Ružinov"));
        return closest;
    }

    /** The sheet of the marker of the named branch. */
    static ClosestPrevadzkaDialog sheet(ClosestPrevadzkaActivity closest, GoogleMap map, String branch) throws Exception {
        for (Marker m : map.getMarkers()) {
            if (m.getSnippet().contains(branch)) {
                map.clickMarker(m);
            }
        }
        await(() -> closest.getSupportFragmentManager().findFragmentByTag("ClosestPrevadzkaDialog") != null);
        return (ClosestPrevadzkaDialog) closest.getSupportFragmentManager().findFragmentByTag("ClosestPrevadzkaDialog");
    }

    /** The drive-in button of the Ruzinov branch's sheet on the closest-branches map; the intent it started. */
    static Intent driveInFromMap(Context ctx) throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        ClosestPrevadzkaActivity closest = closestMap(ctx, map);
        sheet(closest, map[0], "Mega Market Ružinov").getDialog().findViewById(R.id.driveIN).performClick();
        return started(closest, DriveInPrevadzkyCommitAnctivity.class);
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

    /** The first view of the class under the view. */
    static <V extends View> V first(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = first(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The app's file behind a uri of its file provider (the name is unique: a time stamp). */
    static java.io.File fileOf(android.net.Uri uri, Context ctx) {
        java.io.File found = find(ctx.getFilesDir(), uri.getLastPathSegment());
        assertTrue(uri.toString(), found != null);
        return found;
    }

    private static java.io.File find(java.io.File dir, String name) {
        java.io.File[] files = dir.listFiles();
        for (java.io.File f : files == null ? new java.io.File[0] : files) {
            java.io.File hit = f.isDirectory() ? find(f, name) : name.equals(f.getName()) ? f : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Hands a fix to the location callback (the named field) the screen registered with the fused location client. */
    static void deliver(Object screen, String field, android.location.Location fix) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((com.google.android.gms.location.LocationCallback) f.get(screen)).onLocationResult(
                com.google.android.gms.location.LocationResult.create(java.util.Collections.singletonList(fix)));
    }

    /**
     * The next activity of the class the activity started (others it started before are passed
     * over); with no class, the next one that names none.
     */
    static Intent started(Activity from, Class<?> cls) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
            assertTrue("no " + (cls == null ? "implicit" : cls.getSimpleName()) + " activity started", i != null);
        } while (cls == null ? i.getComponent() != null : i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName()));
        return i;
    }

    /** As started, for an activity started from a background answer. */
    static Intent startedLater(Activity from, Class<?> cls) throws InterruptedException {
        final Intent[] found = {null};
        await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            while (i != null && (i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName()))) {
                i = shadowOf(from).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        return found[0];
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

    /** A fragment of the class in the manager or any of its children's managers, or null. */
    static <F extends android.support.v4.app.Fragment> F fragment(android.support.v4.app.FragmentManager fm, Class<F> cls) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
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

    /** The last shown dialog of the class that is still showing, or null. */
    static <D extends android.app.Dialog> D dialog(Class<D> cls) {
        D found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) {
                found = cls.cast(d);
            }
        }
        return found;
    }

    /** The view with the id under the view that is shown, or null. */
    static View visibleView(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    /** All text shown under the view. */
    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView && v.isShown()) {
            sb.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The JSON of every queued upload task. */
    static String tasks(Context ctx) {
        StringBuilder sb = new StringBuilder();
        for (ModelUPLOAD_TASK t : UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx)) {
            sb.append(t.JSON).append('\n');
        }
        return sb.toString();
    }

    /** Lets the framework run the sync the app requested: the adapter sends the queue to the server. */
    static void sync() throws Exception {
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        SyncService service = Robolectric.setupService(SyncService.class);
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter")));
        final CountDownLatch finished = new CountDownLatch(1);
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, SyncService.AUTHORITY, Authenticator.getAccount(), new Bundle());
        assertTrue(finished.await(60, TimeUnit.SECONDS));
    }

    /** Runs the main looper until the condition holds, at most 20 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
