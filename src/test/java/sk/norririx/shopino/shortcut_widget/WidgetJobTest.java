/*
 * Robolectric test of the shopping-list home-screen widget. It stores a list and its items in the
 * content provider, creates the widget through ShadowAppWidgetManager, and reads the widget's
 * views to check what it shows. Redraws do not happen by themselves: runWidgetService drains the
 * started-service queue and runs ShortcutWidgetService for each matching intent, so the test calls
 * it after every data change and before reading the widget.
 */
package sk.norririx.shopino.shortcut_widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNZ_O;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shopping-list widget on the home screen: placed without a list it asks for one, then shows the
 * list's name and open items, follows changes of the items, and a tap opens the list.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void placedWidgetAsksForAListThenShowsItsCountAndOpensIt() throws Exception {
        Backend.user(ctx);
        // PK is set by hand so the item rows can refer to the list.
        BindingNZ_L list = new BindingNZ_L("Weekend", "NZ", 0, "x", System.currentTimeMillis(), null);
        list.PK = "L1";
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), list.buildContentValues());
        addItem(list, "Milk");
        addItem(list, "Bread");
        // Runs the redraws queued by the inserts before a widget exists, so they do not mix with
        // the later checks.
        runWidgetService();

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ctx));
        int id = widgets.createWidget(ShortcutWidgetProviderNz.class, R.layout.shortcut_layout_nz);
        View widget = widgets.getViewFor(id);
        // While no list is chosen, the title is hidden.
        assertEquals(View.GONE, widget.findViewById(R.id.title).getVisibility());
        widget.findViewById(R.id.content).performClick();
        // The tap from the widget starts the picker, recorded on the application.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShortcutPickActivity.class.getName(), pick.getComponent().getClassName());

        ShortcutPickActivity picker = Robolectric.buildActivity(ShortcutPickActivity.class, pick).setup().get();
        ListView lists = picker.findViewById(R.id.listView);
        // Exactly one list exists, so the picker shows one row.
        assertEquals(1, lists.getAdapter().getCount());
        lists.performItemClick(lists.getAdapter().getView(0, null, lists), 0, 0);
        assertEquals(NzoActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // Choosing a list asks for a redraw, which has to run before the widget is read.
        runWidgetService();
        assertEquals("Weekend", text(widgets.getViewFor(id), R.id.title));
        // Both items have NAKUPIT set to 1, so the counter shows 2; a third item raises it to 3.
        assertEquals("2", text(widgets.getViewFor(id), R.id.counter));

        addItem(list, "Eggs");
        runWidgetService();
        assertEquals("3", text(widgets.getViewFor(id), R.id.counter));

        // Once a list is chosen, the same tap opens the list screen instead of the picker.
        widgets.getViewFor(id).findViewById(R.id.content).performClick();
        Backend.started(NzoActivity.class);
    }

    private void addItem(BindingNZ_L list, String name) {
        ModelNZ_O item = new ModelNZ_O();
        item.genNewPK_INNER();
        // The item points to its list by both the inner and the server key.
        item.PARENT_INNER = list.PK_INNER;
        item.PARENT = list.PK;
        item.NAZOV = name;
        item.NAKUPIT = 1;
        ctx.getContentResolver().insert(Contract.NZ_O.buildUpdateUri(), item.buildContentValues());
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Runs the widget redraws the app asked for, as Android starts the service for them. */
    static void runWidgetService() throws InterruptedException {
        Intent intent;
        // Loops until the queue of started services is empty; intents for other services are taken
        // off and dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (ShortcutWidgetService.class.getName().equals(intent.getComponent().getClassName())) {
                ShortcutWidgetService service = Robolectric.buildService(ShortcutWidgetService.class, intent).create().get();
                // onHandleIntent runs directly on the test thread, so the redraw is done when this
                // returns.
                service.onHandleIntent(intent);
            }
        }
        // Idling the main looper runs any work the service posted to it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
