/*
 * Holds nutrient entries loaded from a raw JSON resource with Gson, each with an optional
 * percentage. buildFromUHolder overlays the user's saved percentages, parsed from a
 * comma-separated list of id:value pairs. The getter returns and the setter keeps only values
 * strictly between 0 and 100, and the getter trims away trailing zero decimals.
 */
package sk.norririx.shopino.static_res;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.StaticResObject;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class StaticResNut extends StaticResObject {
    public String ID, SKRATKA, NAZOV, PERCENTAGE;

    /**
     * Values outside the open range 0 to 100 read as "". Otherwise the trimmed text is stored back
     * and one trailing ".000", ".00" or ".0" is dropped. For example "25.00" becomes "25", while
     * "12.50" stays as it is.
     */
    public String getPERCENTAGE() {
        if ((UtilsBigDecimal.parseDouble(PERCENTAGE) <= 0) || (UtilsBigDecimal.parseDouble(PERCENTAGE) >= 100)) {
            return "";
        } else {
            PERCENTAGE = PERCENTAGE.trim();
            if (PERCENTAGE.endsWith(".000")) {
                return PERCENTAGE.substring(0, PERCENTAGE.length() - 4);
            } else
            if (PERCENTAGE.endsWith(".00")) {
                return PERCENTAGE.substring(0, PERCENTAGE.length() - 3);
            } else
            if (PERCENTAGE.endsWith(".0")) {
                return PERCENTAGE.substring(0, PERCENTAGE.length() - 2);
            }
            return PERCENTAGE;
        }
    }

    /**
     * Values outside the open range 0 to 100 are stored as null, so 0 and 100 themselves count as
     * unset.
     */
    public void setPERCENTAGE(String PERCENTAGE) {
        if ((UtilsBigDecimal.parseDouble(PERCENTAGE) <= 0) || (UtilsBigDecimal.parseDouble(PERCENTAGE) >= 100)) {
            this.PERCENTAGE = null;
        } else {
            this.PERCENTAGE = PERCENTAGE;
        }
    }

    public static ArrayList<StaticResNut> build(Context context) {
        return readFromRes(R.raw.static_res_nut, context);
    }

    /**
     * Each comma-separated entry is split on ':' into an ID and a percentage for the first item
     * with that ID. For example "1:20,3:15.0" gives item 1 "20" and item 3 "15.0", which the
     * getter shows as "15". Unknown IDs are ignored.
     */
    public static ArrayList<StaticResNut> buildFromUHolder(UserInfoHolder uHolder, Context context) {
        ArrayList<StaticResNut> items = build(context);
        try {
            String[] sItems = uHolder.nutrValues.split(",");
            for (String i : sItems) {
                String[] sVal = i.split(":");
                for (StaticResNut item : items) {
                    if (sVal[0].equals(item.ID)) {
                        // This assigns the field directly, skipping the setter's range check; the
                        // getter still hides values out of range.
                        item.PERCENTAGE = sVal[1];
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // A null nutrValues or an entry without ':' ends the parsing here. The entries applied
            // before it are kept and the list is still returned.
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Any failure while opening or parsing prints the stack trace and returns an empty list. The
     * reader is closed in finally.
     */
    private static ArrayList<StaticResNut> readFromRes(int rawResID, Context context) {

        ArrayList<StaticResNut> out = null;
        InputStreamReader reader = null;
        try {
            Type tt = (new TypeToken<ArrayList<StaticResNut>>() {
            }).getType();
            reader = new InputStreamReader(context.getResources().openRawResource(rawResID));
            Gson gson = new Gson();
            out = gson.fromJson(reader, tt);
        } catch (Exception e) {
            e.printStackTrace();
            out = new ArrayList<>();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ex) {
                }
            }
        }
        return out;
    }
}
