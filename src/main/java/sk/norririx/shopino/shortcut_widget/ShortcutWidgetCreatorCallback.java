/*
 * Receives the launcher's callback after a pin request and records which list the new widget
 * shows. getPI packs the widget type and the list keys into the broadcast. onReceive adds the
 * widget id, stores the entry in the SPref widgets map under type + "-" + widget id, and refreshes
 * widgets of that type.
 */
package sk.norririx.shopino.shortcut_widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingShortcutWidget;

/**
 * used by {@link ShortcutWidgetProviderTodo} and {@link ShortcutWidgetProviderNz}
 */
public class ShortcutWidgetCreatorCallback extends BroadcastReceiver {

    /**
     * The request code SHORTCUT_CREATOR_CALLBACK is fixed. With FLAG_UPDATE_CURRENT, a later pin
     * request replaces the type and keys of one still pending.
     */
    public static PendingIntent getPI(int type, String pk, String pkInner, Context context) {
        Intent intent = new Intent(context, ShortcutWidgetCreatorCallback.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("PK", pk);
        intent.putExtra("PK_INNER", pkInner);

        return PendingIntent.getBroadcast(context, RequestCode.SHORTCUT_CREATOR_CALLBACK, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The launcher adds EXTRA_APPWIDGET_ID to the callback once a widget is placed. A value of
        // -1 marks a missing id or type, and such a broadcast is ignored.
        int wId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        int type = intent.getIntExtra("TYPE", -1);
        if (wId != -1 && type != -1) {
            HashMap<String, BindingShortcutWidget> map = SPref.getInstance(context).getWidgetsMap();
            map.put(type + "-" + wId, new BindingShortcutWidget(
                    wId,
                    type,
                    intent.getStringExtra("PK"),
                    intent.getStringExtra("PK_INNER")
            ));
            SPref.getInstance(context).setWidgetsMap(map);

            if (type == ShortcutPickActivity.SaveState.TODO) {
                ShortcutWidgetService.refreshTODO(context);
            } else if (type == ShortcutPickActivity.SaveState.NZ) {
                ShortcutWidgetService.refreshNZ(context);
            }

        }
    }
}
