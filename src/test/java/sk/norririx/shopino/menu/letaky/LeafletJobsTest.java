/*
 * Walks the leaflet screens through ShopperSession: the drawer's discount entry opens
 * LetakLActivity, whose rows lead to the items screen LetakOActivity, to the page viewer
 * PdfActivity or to a branch picker, and from there on to products, lists, wishes and sharing.
 * Each step builds the next activity from the intent the previous one recorded, then finds rows by
 * their text with ShopperSession.row and pages with ShopperSession.page. Stored effects, including
 * requests queued in UPLOAD_TASK, are checked by counting provider rows with ShopperSession.count.
 * itemsLeaflet and leaflet build the starting points that several tests share.
 */
package sk.norririx.shopino.menu.letaky;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.ReplacementServer;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.letaky.adapters_o.LetakOFrameAdapter;
import sk.norririx.shopino.menu.letaky.add_letak_by_shop.AddLetakByShopActivity;
import sk.norririx.shopino.menu.letaky.filter.LetakOFilterActivity;
import sk.norririx.shopino.menu.letaky.pdf.PdfActivity;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzlPickerLetakDialog;
import sk.norririx.shopino.menu.wishlist.WishlistO_NewItemActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.CropActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeafletJobsTest {

    @Test
    public void itemLeafletOpensFromDrawerAndSearches() throws Exception {
        LetakOActivity act = itemsLeaflet(ShopperSession.home());
        RecyclerView rows = ShopperSession.page(act.findViewById(R.id.pager), 0);
        assertNotNull(ShopperSession.row(rows, "Jablká"));
        assertNotNull(ShopperSession.row(rows, "Hrušky"));
        // hiding an item refreshes its own row, past the section headers above it
        int pearsRow = rows.getChildAdapterPosition(ShopperSession.row(rows, "Hrušky"));
        // A one-element array lets the anonymous observer record the start of the changed range;
        // -1 means no change was reported.
        final int[] changed = {-1};
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed[0] = positionStart;
            }
        });
        BindingLETAKY_O pears = new BindingLETAKY_O();
        pears.PK = "LO22";
        ((LetakOFrameAdapter) rows.getAdapter()).hideItem(pears);
        assertEquals(pearsRow, changed[0]);
        // HRUSKY, without the accent and in capitals, still keeps Hrušky and drops Jablká, so the
        // search ignores both case and diacritics.
        act.onQueryTextChange("HRUSKY");
        Backend.await(() -> ShopperSession.row(rows, "Jablká") == null);
        assertNotNull(ShopperSession.row(rows, "Hrušky"));

        // the view menu turns the grid into a list and back
        shadowOf(act).clickMenuItem(R.id.action_view_list);
        Backend.idle();
        // The span count shows the view: 1 for the list, 2 for the two-column grid.
        assertEquals(1, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
        shadowOf(act).clickMenuItem(R.id.action_view_grid_2);
        Backend.idle();
        assertEquals(2, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
    }

    @Test
    public void pdfLeafletShowsServerPagesAndCropsOneIntoAList() throws Exception {
        MenuActivity home = ShopperSession.home();
        LetakLActivity leaflets = Robolectric.buildActivity(LetakLActivity.class, ShopperSession.drawer(home, R.id.action_discount)).setup().get();
        // Page 1 of the leaflet list holds all leaflets; tapping a row's imageFrame opens the
        // leaflet.
        RecyclerView all = ShopperSession.page(leaflets.findViewById(R.id.pager), 1);
        ShopperSession.row(all, "Fresh Market týždeň").findViewById(R.id.imageFrame).performClick();
        Intent intent = shadowOf(leaflets).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());

        final PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        final ViewPager pages = pdf.findViewById(R.id.pager);
        final RecyclerView strip = pdf.findViewById(R.id.recycler);
        // The pages come from the server, so the adapter stays null until they arrive; this
        // leaflet has four pages in both the pager and the strip.
        Backend.await(() -> pages.getAdapter() != null);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(4, strip.getAdapter().getItemCount());
        // the first page is the server's image; its add button crops it into a new list's item
        final File page = ImageLoader.getImageFile("PDF-FRESH-1!1", pdf);
        // The add button is pressed only after the first page's image file holds at least 100
        // bytes.
        Backend.await(() -> page.length() >= 100);
        ((ViewGroup) pages.getChildAt(0)).getChildAt(1).performClick();
        Intent crop = shadowOf(pdf).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(pdf).receiveResult(crop, 100, new Intent());
        // In the first dialog after the crop, the positive button creates a new list, here named
        // Akcie, and opens its item editor.
        Backend.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog name = Backend.dialog();
        ((EditText) name.findViewById(R.id.et)).setText("Akcie");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        Intent edit = shadowOf(pdf).getNextStartedActivity();
        assertEquals(NzoItemEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, ShopperSession.count(Contract.NZ_L.buildMainUri(), "NAZOV='Akcie'", pdf));

        // or into a new wishlist's wish
        ((ViewGroup) pages.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(pdf).receiveResult(shadowOf(pdf).getNextStartedActivity(), 100, new Intent());
        // The negative button of the same dialog creates a new wishlist instead and opens the wish
        // form.
        Backend.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        name = Backend.dialog();
        ((EditText) name.findViewById(R.id.et)).setText("Darčeky");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertNotNull(Backend.started(WishlistO_NewItemActivity.class));
        assertEquals(1, ShopperSession.count(Contract.WISHLIST_L.buildMainUri(), "NAZOV='Darčeky'", pdf));

        // the strip of small pages turns the pager
        Backend.await(() -> strip.getChildCount() > 2);
        strip.getChildAt(2).performClick();
        // Tapping the third thumbnail moves the pager to index 2.
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void branchIsPickedBeforeTheLeafletOfABranchShop() throws Exception {
        MenuActivity home = ShopperSession.home();
        // catalogue supplies the cities and branches the picker offers; the next test leaves it
        // out and gets an empty city list.
        ShopperSession.catalogue(home);
        LetakLActivity leaflets = Robolectric.buildActivity(LetakLActivity.class, ShopperSession.drawer(home, R.id.action_discount)).setup().get();
        RecyclerView all = ShopperSession.page(leaflets.findViewById(R.id.pager), 1);
        ShopperSession.row(all, "Mega Market mesiac").findViewById(R.id.imageFrame).performClick();
        AlertDialog picker = Backend.dialog();
        Spinner branches = picker.findViewById(R.id.mdS);
        assertEquals(1, branches.getAdapter().getCount());
        // One branch is offered with Bratislava selected; confirming opens PdfActivity for that
        // branch.
        assertEquals("Bratislava", ((Spinner) picker.findViewById(R.id.cityS)).getSelectedItem());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        Intent intent = shadowOf(leaflets).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());

        // the server knows the branch's copy of the leaflet
        ActivityController<PdfActivity> pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup();
        final ViewPager pages = pdf.get().findViewById(R.id.pager);
        Backend.await(() -> pages.getAdapter() != null);
        // The branch's copy has six pages, unlike the four of the other leaflet.
        assertEquals(6, pages.getAdapter().getCount());
        // turned, the screen keeps its pages
        ViewPager turned = pdf.recreate().get().findViewById(R.id.pager);
        Backend.idle();
        assertEquals(6, turned.getAdapter().getCount());
    }

    @Test
    public void branchPickerWithoutBranchesPicksNothing() throws Exception {
        MenuActivity home = ShopperSession.home();
        LetakLActivity leaflets = Robolectric.buildActivity(LetakLActivity.class, ShopperSession.drawer(home, R.id.action_discount)).setup().get();
        RecyclerView all = ShopperSession.page(leaflets.findViewById(R.id.pager), 1);
        ShopperSession.row(all, "Mega Market mesiac").findViewById(R.id.imageFrame).performClick();
        AlertDialog picker = Backend.dialog();
        assertEquals(0, ((Spinner) picker.findViewById(R.id.cityS)).getAdapter().getCount());
        // Earlier starts are cleared so that a null afterwards proves confirming started nothing.
        shadowOf(leaflets).clearNextStartedActivities();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertNull(shadowOf(leaflets).getNextStartedActivity());
    }

    @Test
    public void followingAShopPutsItsLeafletsOnTheFirstPage() throws Exception {
        MenuActivity home = ShopperSession.home();
        LetakLActivity leaflets = Robolectric.buildActivity(LetakLActivity.class, ShopperSession.drawer(home, R.id.action_discount)).setup().get();
        // the first visit offers the shops to follow
        Intent add = Backend.started(AddLetakByShopActivity.class);
        AddLetakByShopActivity shops = Robolectric.buildActivity(AddLetakByShopActivity.class, add).setup().get();
        RecyclerView others = ShopperSession.page(shops.findViewById(R.id.pager), 1);
        ((ViewGroup) ShopperSession.row(others, "Green Grocer")).getChildAt(0).performClick();
        assertTrue(shops.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shops).getResultCode());
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%PREVADZKA-SETUP%'", shops));

        // Once the result is passed back, page 0 lists only the leaflets of followed shops: Green
        // Grocer's appears, Fresh Market's does not.
        shadowOf(leaflets).receiveResult(add, Activity.RESULT_OK, null);
        RecyclerView mine = ShopperSession.page(leaflets.findViewById(R.id.pager), 0);
        assertNotNull(ShopperSession.row(mine, "Green Grocer akcie"));
        assertNull(ShopperSession.row(mine, "Fresh Market"));
    }

    /** The items leaflet L2 as LetakLActivity opens it, with its first page listed. */
    private static LetakOActivity itemsLeaflet(MenuActivity home) throws Exception {
        LetakLActivity leaflets = Robolectric.buildActivity(LetakLActivity.class, ShopperSession.drawer(home, R.id.action_discount)).setup().get();
        // This leaflet is an items leaflet, so tapping its image starts LetakOActivity rather than
        // the page viewer.
        ShopperSession.row(ShopperSession.page(leaflets.findViewById(R.id.pager), 1), "Green Grocer akcie").findViewById(R.id.imageFrame).performClick();
        LetakOActivity act = Robolectric.buildActivity(LetakOActivity.class, Backend.started(LetakOActivity.class)).setup().get();
        // Page 0 is fetched once here, so callers can look for its rows straight away.
        ShopperSession.page(act.findViewById(R.id.pager), 0);
        return act;
    }

    @Test
    public void itemDialogLeadsToTheProductToAListAndToSharing() throws Exception {
        MenuActivity home = ShopperSession.home();
        ShopperSession.catalogue(home);
        LetakOActivity act = itemsLeaflet(home);
        RecyclerView rows = ShopperSession.page(act.findViewById(R.id.pager), 0);

        ShopperSession.row(rows, "Jablká").findViewById(R.id.content).performClick();
        Backend.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.infoB).performClick();
        Backend.idle();
        assertNotNull(Backend.started(ProductActivity.class));
        // infoB starts ProductActivity and also closes the sheet.
        assertFalse(sheet.isShowing());

        ShopperSession.row(rows, "Jablká").findViewById(R.id.content).performClick();
        Backend.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.shareB).performClick();
        Backend.idle();
        // The share chooser wraps the real intent in EXTRA_INTENT; its text is the leaflet name, a
        // newline, then the item's name and size.
        Intent share = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Green Grocer akcie\nJablká červené 1 kg", share.getStringExtra(Intent.EXTRA_TEXT));

        // with no list chosen yet, adding asks for the list
        ShopperSession.row(rows, "Jablká").findViewById(R.id.content).performClick();
        Backend.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.addB).performClick();
        Backend.idle();
        ViewPager pager = act.findViewById(R.id.pager);
        // instantiateItem gives the fragment for page 0, and the list picker is attached to that
        // page's child fragment manager under NzlPickerLetakDialog.TAG.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(page.getChildFragmentManager().findFragmentByTag(NzlPickerLetakDialog.TAG) instanceof NzlPickerLetakDialog);
    }

    @Test
    public void filterPageShowsTheItemsOfThePickedBrand() throws Exception {
        MenuActivity home = ShopperSession.home();
        LetakOActivity act = itemsLeaflet(home);
        ViewPager pager = act.findViewById(R.id.pager);
        // Page 2 is the filter page, and its addB opens LetakOFilterActivity.
        pager.setCurrentItem(2, false);
        Backend.idle();
        Fragment filterPage = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        filterPage.getView().findViewById(R.id.addB).performClick();
        Intent pick = Backend.started(LetakOFilterActivity.class);

        LetakOFilterActivity filter = Robolectric.buildActivity(LetakOFilterActivity.class, pick).setup().get();
        RecyclerView brands = ShopperSession.page(filter.findViewById(R.id.pager), 1);
        ShopperSession.row(brands, "Sad").performClick();
        assertTrue(filter.isFinishing());
        // Picking the brand Sad finishes the filter; feeding its result back renames page 2 to Sad
        // and lists that brand's Hrušky there.
        shadowOf(act).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals("Sad", pager.getAdapter().getPageTitle(2));
        RecyclerView rows = ShopperSession.page(pager, 2);
        assertNotNull(ShopperSession.row(rows, "Hrušky"));
    }

    private static BindingLETAKY_L leaflet(String pk, String type, String pdf) {
        // A minimal leaflet for openLetakItem: its name equals its key, the shop is 101, and the
        // type and PDF key are given; the key may be null.
        BindingLETAKY_L l = new BindingLETAKY_L();
        l.PK = pk;
        l.NAZOV = pk;
        l.SHOP = "101";
        l.TYP_LETAKU = type;
        l.PDF = pdf;
        return l;
    }

    @Test
    public void openingALeafletClearsItsNewMarkAndPicksTheViewer() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        LetakLActivity act = Robolectric.buildActivity(LetakLActivity.class, LetakLActivity.buildIntent(ctx)).setup().get();
        ContentValues fresh = new ContentValues();
        // Marks L9 as a new leaflet in LETAKY_L_NEW.
        fresh.put("LETAK_L_PK", "L9");
        ctx.getContentResolver().insert(Contract.LETAKY_L_NEW.buildUpdateUri(), fresh);
        shadowOf(act).clearNextStartedActivities();

        // no PDF: nothing opens, the user is told
        LetakLActivity.openLetakItem(act, leaflet("L9", ModelLETAKY_L.TypLetaku.JPG, null));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
        // With no PDF, the L9 mark is not flagged as opened, yet one LETAK-VIEW request is still
        // queued.
        assertEquals(0, ShopperSession.count(Contract.LETAKY_L_NEW.buildMainUri(), "LETAK_L_PK='L9' AND OPPENED=1", ctx));
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%LETAK-VIEW%'", ctx));

        // a key ending in P0 goes to the PDF viewer, from the server
        LetakLActivity.openLetakItem(act, leaflet("L8", ModelLETAKY_L.TypLetaku.PDF, "PDF-GREEN-P0"));
        Intent viewer = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The viewer intent is ACTION_VIEW with type application/pdf, pointing at the server's
        // /image/ path with the key appended.
        assertEquals(ReplacementServer.getBaseUrl() + "/image/PDF-GREEN-P0", viewer.getDataString());

        // a key the server does not know: the pages screen tells so and closes
        LetakLActivity.openLetakItem(act, leaflet("L7", ModelLETAKY_L.TypLetaku.PDF, "PDF-NONE"));
        final PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
        Backend.await(pdf::isFinishing);
        // The pages screen finishes by itself and its toast names the unknown key.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("PDF-NONE"));
    }

    @Test
    public void removeOldDropsExpiredLeafletsAndTheirItems() throws Exception {
        final Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        LetakLActivity act = Robolectric.buildActivity(LetakLActivity.class, LetakLActivity.buildIntent(ctx)).setup().get();
        // the screen's refresh has put the current leaflets in
        Backend.await(() -> ShopperSession.count(Contract.LETAKY_L.buildMainUri(), "PK='L1'", ctx) == 1);
        ContentValues old = new ContentValues();
        old.put("PK", "L5");
        old.put("SHOP", "101");
        // L5 ended long before today and owns the item LO51; both must go, while L1 stays.
        old.put("DAT_DO", "2000-01-01");
        ctx.getContentResolver().insert(Contract.LETAKY_L.buildUpdateUri(), old);
        ContentValues item = new ContentValues();
        item.put("PK", "LO51");
        item.put("LETAK", "L5");
        ctx.getContentResolver().insert(Contract.LETAKY_O.buildUpdateUri(), item);

        shadowOf(act).clickMenuItem(R.id.action_remove_old);
        Backend.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals(0, ShopperSession.count(Contract.LETAKY_L.buildMainUri(), "PK='L5'", ctx));
        assertEquals(0, ShopperSession.count(Contract.LETAKY_O.buildMainUri(), "LETAK='L5'", ctx));
        assertEquals(1, ShopperSession.count(Contract.LETAKY_L.buildMainUri(), "PK='L1'", ctx));
    }

    @Test
    public void listChosenAmongVariantsIsKeptForTheNextItems() throws Exception {
        MenuActivity home = ShopperSession.home();
        // Inserts a list named Weekend owned by the current user, so the list picker has one list
        // to offer.
        BindingNZ_L weekend = new BindingNZ_L("Weekend", "NZ", 0, SPref.getInstance(home).getUserHolder().shopinoId, System.currentTimeMillis(), null);
        home.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), weekend.buildContentValues());
        LetakOActivity act = itemsLeaflet(home);
        RecyclerView rows = ShopperSession.page(act.findViewById(R.id.pager), 0);
        // the milk offer of two variants is listed once, under its common name
        assertNull(ShopperSession.row(rows, "plnotučné"));
        ShopperSession.row(rows, "Mlieko Lúka").findViewById(R.id.content).performClick();
        Intent pick = Backend.started(LetakOVariantsActivity.class);

        LetakOVariantsActivity variants = Robolectric.buildActivity(LetakOVariantsActivity.class, pick).setup().get();
        RecyclerView grid = variants.findViewById(R.id.recyclerView);
        Backend.await(() -> grid.getChildCount() == 2);
        ShopperSession.row(grid, "plnotučné").performClick();
        Backend.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.addB).performClick();
        Backend.idle();
        // The picker offers the one list; choosing it opens the item editor.
        ListView lists = Backend.dialog().getListView();
        Backend.await(() -> lists.getChildCount() == 1);
        lists.getChildAt(0).performClick();
        Backend.idle();
        assertNotNull(Backend.started(NzoItemEditActivity.class));

        // back in the items screen the chosen list is used without asking
        shadowOf(act).receiveResult(pick, shadowOf(variants).getResultCode(), shadowOf(variants).getResultIntent());
        ShopperSession.row(rows, "Jablká").findViewById(R.id.content).performClick();
        Backend.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.addB).performClick();
        Backend.idle();
        assertNotNull(Backend.started(NzoItemEditActivity.class));
    }
}
