/*
 * Provides the NZ shortcut widget. onUpdate shows the picker on each widget that has no NZ entry
 * in the SPref widgets map. When any widget already has an entry, it starts a single
 * ShortcutWidgetService refresh that redraws every NZ widget. requestPin asks the launcher to add
 * a new widget bound to a given NZ list, and the binding then arrives through
 * ShortcutWidgetCreatorCallback.
 */
package sk.norririx.shopino.shortcut_widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;

import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingShortcutWidget;

import tk.velsato.android_help_library.utils.LogLine;

public class ShortcutWidgetProviderNz extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        HashMap<String, BindingShortcutWidget> map = SPref.getInstance(context).getWidgetsMap();
        boolean notifyUpdate = false;

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (int id : appWidgetIds) {
            if (!map.containsKey(ShortcutPickActivity.SaveState.NZ + "-" + id)) {
                ShortcutWidgetService.makePicker(
                        id,
                        ShortcutPickActivity.SaveState.NZ,
                        R.drawable.ic_launcher_nzl,
                        R.layout.shortcut_layout_nz,
                        manager,
                        context
                );
            } else {
                notifyUpdate = true;
            }
        }
        // One refresh covers all mapped widgets, because the service walks every NZ widget id
        // itself.
        if (notifyUpdate) {
            ShortcutWidgetService.refresh(ShortcutPickActivity.SaveState.NZ, context);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    public static void requestPin(BindingNZ_L nz, Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName myProvider = new ComponentName(context, ShortcutWidgetProviderNz.class);

        boolean pinned = false;
        // Pinning needs API 26 and a launcher that supports it, and requestPinAppWidget returns
        // false when the request cannot be made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                // The callback PendingIntent carries this list's PK and PK_INNER, so the new
                // widget can be mapped to it.
                pinned = mAppWidgetManager.requestPinAppWidget(myProvider, null, ShortcutWidgetCreatorCallback.getPI(ShortcutPickActivity.SaveState.NZ, nz.PK, nz.PK_INNER, context));
            }
        if (pinned) {
            LogLine.write("OK");
        } else {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.err_add_widget)
                    .setMessage(R.string.err_add_widget_msg)
                    .setPositiveButton(R.string.d_back, null)
                    .show();
        }
    }
}
