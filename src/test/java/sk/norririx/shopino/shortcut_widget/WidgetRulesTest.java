/*
 * Robolectric tests of the shortcut widgets. Each test stores its list through the content
 * resolver and then drives either a list screen's shortcut menu item or ShortcutWidgetService.
 * Results are read back from two places: the widget map in SPref, keyed by the widget kind, a "-"
 * and a suffix, and the views the shadow AppWidgetManager holds for a widget id. A refresh only
 * shows on the widget after WidgetJobTest.runWidgetService has run the queued service work, so
 * each refresh call here is followed by that call.
 */
package sk.norririx.shopino.shortcut_widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingShortcutWidget;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.menu.todo.TodoOActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelTODO_O;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pinning a widget from a list screen, the launcher that cannot pin, the urgent to-do icon and a
 * widget whose list is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Application context shared by all three tests; each test builds its own user and list on it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void pinFromTheListScreenBindsTheNewWidgetToThatList() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        // The list gets a fixed PK so the stored widget entry can be compared against it; PK_INNER
        // is kept as the list builds it and is compared as-is.
        BindingNZ_L list = new BindingNZ_L("Weekend", "NZ", 0, user.shopinoId, System.currentTimeMillis(), null);
        list.PK = "L1";
        // The list is inserted before the screen is built, so the provider already holds it when
        // NzoActivity opens.
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), list.buildContentValues());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ctx));
        // Pinning is allowed here; the second test leaves it unset and expects the error dialog
        // instead of a widget entry.
        widgets.setRequestPinAppWidgetSupported(true);
        NzoActivity screen = Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, list, false, ctx)).setup().get();
        // Service starts recorded during activity setup are cleared, so the lookup of
        // ShortcutWidgetService at the end can only match a start that followed the pin.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        shadowOf(screen).clickMenuItem(R.id.shortcutB);
        // Runs the work the menu click posted to the main looper; the widget map is only read
        // after that work has run.
        shadowOf(Looper.getMainLooper()).idle();

        HashMap<String, BindingShortcutWidget> map = SPref.getInstance(ctx).getWidgetsMap();
        assertEquals(1, map.size());
        String key = map.keySet().iterator().next();
        // The key's prefix names the widget kind, for example "NZ-" followed by a suffix; the
        // suffix itself is not checked.
        assertTrue(key, key.startsWith(ShortcutPickActivity.SaveState.NZ + "-"));
        assertEquals("L1", map.get(key).pk);
        assertEquals(list.PK_INNER, map.get(key).pkInner);
        // The return value is ignored; only the lookup of a recorded ShortcutWidgetService start
        // matters here.
        Backend.startedService(ShortcutWidgetService.class);
    }

    @Test
    public void launcherThatCannotPinGetsTheErrorDialog() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingTODO_L todo = new BindingTODO_L("Home", 0, user.shopinoId, null, 0);
        ctx.getContentResolver().insert(Contract.TODO_L.buildUpdateUri(), todo.buildContentValues());

        // Opens the to-do screen for the list just stored. requestPinAppWidgetSupported is not
        // enabled on the shadow manager in this test.
        TodoOActivity screen = Robolectric.buildActivity(TodoOActivity.class, TodoOActivity.buildIntent(user.shopinoId, todo, ctx)).setup().get();
        shadowOf(screen).clickMenuItem(R.id.shortcutB);

        // Some dialog must have been shown; its text is not checked.
        assertNotNull(ShadowDialog.getLatestDialog());
        // A refused pin leaves nothing behind in the widget map.
        assertTrue(SPref.getInstance(ctx).getWidgetsMap().isEmpty());
    }

    @Test
    public void todoWidgetMarksUrgentItemsAndFallsBackToThePickerWhenItsListIsGone() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingTODO_L todo = new BindingTODO_L("Home", 0, user.shopinoId, null, 0);
        ctx.getContentResolver().insert(Contract.TODO_L.buildUpdateUri(), todo.buildContentValues());
        ModelTODO_O urgent = new ModelTODO_O(user.shopinoId, "Call the plumber", 0, todo);
        // A single urgent item in the list; the widget is expected to count it and switch to the
        // urgent icon.
        urgent.URGENT = 1;
        ctx.getContentResolver().insert(Contract.TODO_O.buildUpdateUri(), urgent.buildContentValues());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ctx));
        // Registers a to-do widget with the shadow manager; the returned id ties the map entry
        // below to the views read later.
        int id = widgets.createWidget(ShortcutWidgetProviderTodo.class, R.layout.shortcut_layout_todo);
        HashMap<String, BindingShortcutWidget> map = SPref.getInstance(ctx).getWidgetsMap();
        // The entry uses the same "<kind>-<id>" key form the pin in the first test produces. pk is
        // null and only the list's PK_INNER is given.
        map.put(ShortcutPickActivity.SaveState.TODO + "-" + id, new BindingShortcutWidget(id, ShortcutPickActivity.SaveState.TODO, null, todo.PK_INNER));
        // The edited map is written back so the service reads the new entry.
        SPref.getInstance(ctx).setWidgetsMap(map);

        // refreshTODO only requests a redraw; runWidgetService then runs it so the views below
        // show the result.
        ShortcutWidgetService.refreshTODO(ctx);
        WidgetJobTest.runWidgetService();
        View widget = widgets.getViewFor(id);
        // Counter is "1": one item exists and it is the urgent one.
        assertEquals("1", ((TextView) widget.findViewById(R.id.counter)).getText().toString());
        assertEquals(R.drawable.ic_launcher_todo_urgent, shadowOf(((ImageView) widget.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

        // Removes the list row by its PK_INNER; the widget entry in SPref still points at it.
        ctx.getContentResolver().delete(Contract.TODO_L.buildUpdateUri(), "PK_INNER=?", new String[]{todo.PK_INNER});
        ShortcutWidgetService.refreshTODO(ctx);
        WidgetJobTest.runWidgetService();
        // With its list gone the widget hides its title.
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.title).getVisibility());
        widgets.getViewFor(id).findViewById(R.id.content).performClick();
        // A click on the content then starts ShortcutPickActivity, the picker, instead of a list
        // screen.
        assertEquals(ShortcutPickActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
