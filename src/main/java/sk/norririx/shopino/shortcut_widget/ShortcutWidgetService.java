/*
 * Redraws shortcut widgets on a background IntentService. refresh sends a PendingIntent whose
 * SaveState carries one widget type. onHandleIntent then takes every widget id of the matching
 * provider, looks each up in the SPref widgets map, and either draws the list it points to or
 * falls back to the picker. A list widget shows the list name and a count of its items, and a tap
 * opens the list with MenuActivity beneath it. makePicker draws the picker and is also called
 * directly by the providers; nothing is drawn while SPref has no user holder.
 */
package sk.norririx.shopino.shortcut_widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingShortcutWidget;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.menu.todo.TodoOActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateIntentService;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

public class ShortcutWidgetService extends StateIntentService<ShortcutWidgetService.SaveState> {

    /**
     * Only the widget type travels with each request; everything else is read fresh from SPref and
     * the database.
     */
    protected static class SaveState extends StateObject {
        int widgetType;

        public SaveState() {
        }

        public SaveState(int widgetType) {
            this.widgetType = widgetType;
        }
    }

    private static final String TAG = ShortcutWidgetService.class.getSimpleName();


    public static void refresh(int widgetType, Context context) {
        int requestCode = RequestCode.SHORTCUT_SERVICE + widgetType;
        try {
            // The PendingIntent is sent at once, which starts the service. A cancelled one is only
            // logged and no widget is redrawn.
            PendingIntent.getService(context, requestCode, newInstance(context, ShortcutWidgetService.class, new SaveState(widgetType)), PendingIntent.FLAG_UPDATE_CURRENT).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static void refreshTODO(Context context) {
        refresh(ShortcutPickActivity.SaveState.TODO, context);
    }

    public static void refreshNZ(Context context) {
        refresh(ShortcutPickActivity.SaveState.NZ, context);
    }


    public ShortcutWidgetService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (intent != null) {
            //get user info
            UserInfoHolder uHolder = SPref.getInstance(this).getUserHolder();
            // A null holder leaves all widgets as they are, since each list widget's tap intent is
            // built with the user's shopinoId.
            if (uHolder != null) {

                AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());

                switch (getArgs().widgetType) {
                    case ShortcutPickActivity.SaveState.TODO:
                        refreshTodoL(uHolder.shopinoId, manager, getApplication());
                        break;
                    case ShortcutPickActivity.SaveState.NZ:
                        refreshNzL(uHolder.shopinoId, manager, getApplication());
                        break;
                }
            }
        }
    }

    private void refreshNzL(String shopinoId, AppWidgetManager manager, Application application) {
        ComponentName wProviderComponent = new ComponentName(application, ShortcutWidgetProviderNz.class);
        // getAppWidgetIds lists every placed widget of this provider, so a widget with no map
        // entry is still visited and gets the picker.
        int[] allWidgetIds = manager.getAppWidgetIds(wProviderComponent);
        HashMap<String, BindingShortcutWidget> map = SPref.getInstance(application).getWidgetsMap();
        BindingShortcutWidget itemDef;
        for (final int widgetId : allWidgetIds) {
            itemDef = map.get(ShortcutPickActivity.SaveState.NZ + "-" + widgetId);
            // An entry with both keys empty cannot locate a list, so it is treated like a missing
            // entry.
            if (itemDef == null || (TextUtils.isEmpty(itemDef.pk) && TextUtils.isEmpty(itemDef.pkInner))) {
                makePicker(widgetId,
                        ShortcutPickActivity.SaveState.NZ,
                        R.drawable.ic_launcher_nzl,
                        R.layout.shortcut_layout_nz,
                        manager,
                        getApplicationContext()
                );
            } else {
                buildLayoutNzL(widgetId, shopinoId, itemDef, manager);
            }
        }
    }

    private void refreshTodoL(String shopinoId, AppWidgetManager manager, Application application) {
        ComponentName wProviderComponent = new ComponentName(application, ShortcutWidgetProviderTodo.class);
        int[] allWidgetIds = manager.getAppWidgetIds(wProviderComponent);
        HashMap<String, BindingShortcutWidget> map = SPref.getInstance(application).getWidgetsMap();
        BindingShortcutWidget itemDef;
        for (final int widgetId : allWidgetIds) {
            itemDef = map.get(ShortcutPickActivity.SaveState.TODO + "-" + widgetId);
            if (itemDef == null || (TextUtils.isEmpty(itemDef.pk) && TextUtils.isEmpty(itemDef.pkInner))) {
                makePicker(widgetId,
                        ShortcutPickActivity.SaveState.TODO,
                        R.drawable.ic_launcher_todo,
                        R.layout.shortcut_layout_todo,
                        manager,
                        getApplicationContext());
            } else {
                buildLayoutToDoL(widgetId, shopinoId, itemDef, manager);
            }
        }
    }

    private void buildLayoutNzL(int widgetId, String shopinoId, BindingShortcutWidget itemDef, AppWidgetManager manager) {
        // The selection matches the list by PK when that PK is non-empty, or by PK_INNER, so a
        // list without a PK is still found. ITEMS counts the list's not-deleted NZ_O rows with
        // NAKUPIT = 1, linked through PARENT_INNER to this list's PK_INNER.
        Cursor cursor = getContentResolver().query(
                Contract.NZ_L.buildMainUri(),
                new String[]{
                        "NZ_L.*",
                        "ifNull((SELECT count(*) FROM NZ_O o WHERE o.DELETED = 0 AND o.NAKUPIT = 1 AND NZ_L.PK_INNER = o.PARENT_INNER), 0) as ITEMS"
                },
                CursorUtil.buildSelectionQuery("(PK = '?PK?' AND PK <> '') OR PK_INNER = '?PK_INNER?'", "PK", itemDef.pk, "PK_INNER", itemDef.pkInner),
                null,
                null
        );
        BindingNZ_L nzL = null;
        // Only the first matching row is used, and the cursor is closed before any view is built.
        if (cursor.getCount() > 0) {
            nzL = BindingNZ_L.initObjArray(BindingNZ_L.class, cursor).get(0);
        }
        cursor.close();
        // When no row matches, the widget falls back to the picker so the user can choose a list
        // again. Its map entry stays as it was.
        if (nzL == null) {
            makePicker(
                    widgetId,
                    ShortcutPickActivity.SaveState.NZ,
                    R.drawable.ic_launcher_nzl,
                    R.layout.shortcut_layout_nz,
                    manager,
                    getApplicationContext()
            );
        } else {
            RemoteViews view = new RemoteViews(getPackageName(), R.layout.shortcut_layout);
            view.setImageViewResource(R.id.image, R.drawable.ic_launcher_nzl);
            view.setTextViewText(R.id.counter, String.valueOf(nzL.ITEMS));
            // The counter is hidden at zero: ITEMS 3 shows "3", while ITEMS 0 shows only the icon
            // and title.
            view.setViewVisibility(R.id.counter, nzL.ITEMS > 0 ? View.VISIBLE : View.GONE);
            view.setTextViewText(R.id.title, String.valueOf(nzL.NAZOV));

            // The back stack puts MenuActivity under the list, so Back returns to the menu. The
            // request code is widgetId + NZ_O_SHORTCUT (widget 12 gets 2512), keeping each widget's
            // tap separate.
            view.setOnClickPendingIntent(R.id.content,
                    TaskStackBuilder.create(getApplicationContext())
                            .addNextIntent(MenuActivity.buildIntent(getApplication()))
                            .addNextIntent(NzoActivity.buildIntent(shopinoId, nzL, false, getApplication()))
                            .getPendingIntent(widgetId + RequestCode.NZ_O_SHORTCUT, PendingIntent.FLAG_UPDATE_CURRENT)
            );
            // updateAppWidget replaces the widget's whole view, including a picker drawn earlier.
            manager.updateAppWidget(widgetId, view);

        }
    }

    private void buildLayoutToDoL(int widgetId, String shopinoId, BindingShortcutWidget itemDef, AppWidgetManager manager) {
        Cursor cursor = getContentResolver().query(
                Contract.TODO_L.buildMainUri(),
                new String[]{
                        "TODO_L.*",
                        "ifNull((SELECT count(*) FROM TODO_O o WHERE o.DELETED = 0 AND o.VYBAVENE IS NULL AND TODO_L.PK_INNER = o.PARENT_INNER), 0) as ITEMS",
                        "ifNull((SELECT count(*) FROM TODO_O o WHERE o.DELETED = 0 AND o.VYBAVENE IS NULL AND o.URGENT = 1 AND TODO_L.PK_INNER = o.PARENT_INNER), 0) as ITEMS_URDENT"
                },
                CursorUtil.buildSelectionQuery("(PK = '?PK?' AND PK <> '') OR PK_INNER = '?PK_INNER?'", "PK", itemDef.pk, "PK_INNER", itemDef.pkInner),
                null,
                null
        );
        BindingTODO_L todoL = null;
        if (cursor.getCount() > 0) {
            todoL = BindingTODO_L.initObjArray(BindingTODO_L.class, cursor).get(0);
        }
        cursor.close();

        // When no row matches, the widget goes back to the picker, as in the NZ case.
        if (todoL == null) {
            makePicker(
                    widgetId,
                    ShortcutPickActivity.SaveState.TODO,
                    R.drawable.ic_launcher_todo,
                    R.layout.shortcut_layout_todo,
                    manager,
                    getApplicationContext()
            );
        } else {
            RemoteViews view = new RemoteViews(getPackageName(), R.layout.shortcut_layout);
            // Any urgent open item switches the icon: 5 open items with 1 urgent show the urgent
            // icon and counter 5.
            if (todoL.ITEMS_URDENT > 0) {
                view.setImageViewResource(R.id.image, R.drawable.ic_launcher_todo_urgent);
            } else {
                view.setImageViewResource(R.id.image, R.drawable.ic_launcher_todo);
            }
            view.setTextViewText(R.id.counter, String.valueOf(todoL.ITEMS));
            view.setViewVisibility(R.id.counter, todoL.ITEMS > 0 ? View.VISIBLE : View.GONE);
            view.setTextViewText(R.id.title, String.valueOf(todoL.NAZOV));

            // The back stack puts MenuActivity under the list. The request code is widgetId +
            // TODO_O_SHORTCUT, one per widget.
            view.setOnClickPendingIntent(R.id.content,
                    TaskStackBuilder.create(getApplicationContext())
                            .addNextIntent(MenuActivity.buildIntent(getApplication()))
                            .addNextIntent(TodoOActivity.buildIntent(shopinoId, todoL, getApplication()))
                            .getPendingIntent(widgetId + RequestCode.TODO_O_SHORTCUT, PendingIntent.FLAG_UPDATE_CURRENT)
            );
            manager.updateAppWidget(widgetId, view);

        }
    }

    /**
     * Shows only the icon, with counter and title hidden. Tapping opens ShortcutPickActivity for
     * this widget with request code id + SHORTCUT_PICKER.
     */
    public static void makePicker(int id, int type, @DrawableRes int imgRes, @LayoutRes int layoutRes, AppWidgetManager manager, Context context) {
        // The picker uses the type's own layout rather than shortcut_layout, and hides the counter
        // and title so only the icon shows.
        RemoteViews view = new RemoteViews(context.getPackageName(), layoutRes);
        view.setImageViewResource(R.id.image, imgRes);
        view.setViewVisibility(R.id.counter, View.GONE);
        view.setViewVisibility(R.id.title, View.GONE);
        // A per-widget request code keeps each picker's PendingIntent distinct. A shared code
        // would, under FLAG_UPDATE_CURRENT, give every picker the last widget's id and type.
        view.setOnClickPendingIntent(R.id.content, ShortcutPickActivity.getPI(id + RequestCode.SHORTCUT_PICKER, id, type, context));
        manager.updateAppWidget(id, view);
    }


}
