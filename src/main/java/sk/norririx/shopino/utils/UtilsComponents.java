/*
 * Android helpers for loading one database row into a DbObjectV2 subclass, reading a
 * NumberPicker's text, tinting a search view and forcing menu icons to show. The NumberPicker and
 * menu helpers reach private members by reflection. They print or ignore failures rather than
 * throw, so a missing member leaves the view unchanged.
 */
package sk.norririx.shopino.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class UtilsComponents {
    /**
     * Queries the content provider for table tabuka with selection podm and returns the first row
     * built as clazz, or null when no row matches; the cursor is closed either way.
     */
    public static <T extends DbObjectV2> T buildDbObjCursor(String podm, String tabuka, Class<T> clazz, Context c) {
        T out = null;
        Cursor cursor = c.getContentResolver().query(Contract.BaseTable.buildMainUri(tabuka), null, podm, null, null, null);
        if (cursor.getCount() > 0) {
            out = DbObjectV2.initObjArray(clazz, cursor).get(0);
        }
        cursor.close();
        return out;
    }

    /**
     * Reads the picker's private mInputText field so that the text now in the field is used, not
     * only np.getValue(). If reflection fails, mValue stays null, and the text goes to
     * UtilsBigDecimal.parseInt with np.getValue().
     */
    public static int getValueFromNumberPicker(NumberPicker np) {
        String mValue=null;

        try {

            Field f = NumberPicker.class.getDeclaredField("mInputText");
            f.setAccessible(true);
            EditText et = (EditText) f.get(np);

            mValue = et.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return UtilsBigDecimal.parseInt(mValue, np.getValue());
    }

    public static void setupSearchTheme(CustomSearchView searchView) {
        EditText text = (EditText) searchView.findViewById(R.id.search_src_text);
        if (text != null) {
            text.setTextColor(searchView.getContext().getResources().getColor(R.color.TextWhitePrimary));
            text.setHintTextColor(searchView.getContext().getResources().getColor(R.color.TextWhiteSecondary));
        }

        ImageView mSearchButton = (ImageView) searchView.findViewById(R.id.search_button);
        ImageView mGoButton = (ImageView) searchView.findViewById(R.id.search_go_btn);
        ImageView mCloseButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        ImageView mVoiceButton = (ImageView) searchView.findViewById(R.id.search_voice_btn);
        ImageView mCollapsedIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);

        // One try block covers all five icons, so if any lookup returned null, the icons after it
        // stay untinted.
        try {
            mSearchButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            mGoButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            mCloseButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            mVoiceButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            mCollapsedIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("PrivateApi")
    public static void setForceShowIcon(Menu menu, int searchViewImageFilterColor) {
        try {
            // The simple class name is compared so that only MenuBuilder menus get
            // setOptionalIconsVisible invoked with true.
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // -1 is the value the one-argument overload passes to skip tinting.
        if (searchViewImageFilterColor != -1) {
            changeMenuItemIconFilter(menu, searchViewImageFilterColor);
        }
    }

    private static void changeMenuItemIconFilter(Menu menu, int searchViewImageFilterColor) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mItem = menu.getItem(i);
            try {
                // mutate gives this item its own drawable state, so the filter does not reach
                // other users of the same drawable. An item without an icon throws here and is
                // skipped, but its submenu is still walked.
                Drawable icon = mItem.getIcon().mutate();
                icon.setColorFilter(searchViewImageFilterColor, PorterDuff.Mode.MULTIPLY);
                mItem.setIcon(icon);
            } catch (Exception ignored) {
            }
            if (mItem.hasSubMenu()) {
                SubMenu subMenu = mItem.getSubMenu();
                changeMenuItemIconFilter(subMenu, searchViewImageFilterColor);
            }
        }
    }

    public static void setForceShowIcon(Menu menu) {
        setForceShowIcon(menu, -1);
    }
}
