/*
 * Lists the other installed apps that share the package prefix and shows them as a navigation
 * drawer submenu that launches them. getBarisApps returns them sorted by package name.
 * setupNavigationViewApplications gives each app a menu item whose id is its index in that list,
 * and jumpToLauncherActivity maps a tapped item back by that index, so both calls need the same
 * list.
 */
package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.AppCompatDrawableManager;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import tk.velsato.android_help_library.R;

@SuppressWarnings({"DefaultFileTemplate", "unused"})
public class UtilDrawer {

    public static void setupNavigationViewApplications(LinkedList<ApplicationInfo> barisApps, NavigationView navigationView) {
        Context ctx = navigationView.getContext();
        MenuItem mItem = navigationView.getMenu().findItem(R.id.menu_app_group);
        // With no apps, the group is hidden and disabled rather than left empty.
        if (barisApps.isEmpty()) {
            mItem.setVisible(false);
            mItem.setEnabled(false);
        } else {

            mItem.setVisible(true);
            mItem.setEnabled(true);
            PackageManager pm = navigationView.getContext().getPackageManager();
            SubMenu sub = mItem.getSubMenu();
            AppCompatDrawableManager manager = AppCompatDrawableManager.get();
            for (int i = 0; i < barisApps.size(); i++) {
                ApplicationInfo item2 = barisApps.get(i);
                String name = pm.getApplicationLabel(item2).toString();
                // The icon name is img_launcher_ plus the last package segment, e.g. x.y.tool
                // gives img_launcher_tool. If no such drawable exists, the default launcher icon
                // resource is used.
                String _package = "img_launcher_" + item2.packageName.substring(item2.packageName.lastIndexOf(".") + 1, item2.packageName.length());
                MenuItem menuItem = sub.add(R.id.menu_app_group_main, i, 0, name);
                menuItem.setIcon(manager.getDrawable(ctx, UtilRes.getResDrawableID(_package, R.drawable.img_launcher_b_admin, ctx)));
            }
        }
    }

    public static void jumpToLauncherActivity(MenuItem menuItem, LinkedList<ApplicationInfo> barisApps, Context context) {
        ApplicationInfo item = barisApps.get(menuItem.getItemId());
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(item.packageName);
        // A package without a launcher activity yields null, and the tap then does nothing.
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }

    }

    public static LinkedList<ApplicationInfo> getBarisApps(Context context) {
        LinkedList<ApplicationInfo> apps = new LinkedList<>();
        final List<ApplicationInfo> installedApk = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo item : installedApk) {
            // The calling app is left out, so it never lists itself.
            if (item.packageName.startsWith("sk.norririx") && !item.packageName.equals(context.getPackageName())) {
                apps.add(item);
            }
        }
        // Sorting while ignoring case gives a repeatable order, so the indices stay valid while
        // the set of installed apps is unchanged.
        Collections.sort(apps, new Comparator<ApplicationInfo>() {
            public int compare(ApplicationInfo object1,
                               ApplicationInfo object2) {
                return object1.packageName.compareToIgnoreCase(object2.packageName);
            }
        });
        return apps;
    }
}
