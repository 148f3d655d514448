/*
 * Loads list group types from a raw JSON resource with Gson and turns each entry's NAZOV from a
 * string resource name into display text. IMG holds a drawable resource name that getImgID
 * resolves when asked, falling back to a default icon. The getTitle, getImg and useImageTint
 * overrides supply the values that SniperAdapter.SniperCallback asks for.
 */
package sk.norririx.shopino.static_res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.utils.SniperAdapter;
import sk.norririx.shopino.utils.StaticResObject;

import tk.velsato.android_help_library.utils.LogLine;

public class StaticResGROUP_L_TYPE extends StaticResObject implements SniperAdapter.SniperCallback {
    public String PK, NAZOV, IMG;

    public static ArrayList<StaticResGROUP_L_TYPE> build(Context context) {
        // An unreadable resource gives an empty list, so the loop then does nothing.
        ArrayList<StaticResGROUP_L_TYPE> values = readFromRes(R.raw.static_res_group_l_type, context);
        for (StaticResGROUP_L_TYPE value : values) {
            try {
                // When no string is found by that name, getIdentifier returns 0 and getString
                // throws. The exception is logged and NAZOV keeps the raw resource name.
                value.NAZOV = context.getResources().getString(context.getResources().getIdentifier(value.NAZOV, "string", context.getPackageName()));
            } catch (Exception e) {
                LogLine.write(value.NAZOV);
                e.printStackTrace();
            }
        }
        return values;
    }

    @Override
    public String getTitle() {
        return NAZOV;
    }

    @Override
    public Drawable getImg(Context context) {
        return UtilRes.getDrawable(getImgID(context),context);
    }

    @Override
    public boolean useImageTint() {
        return true;
    }

    /**
     * getIdentifier returns 0 for an unknown name, so out < 1 falls back to ic_img_default. An IMG
     * naming no drawable therefore shows the default icon.
     */
    public int getImgID(Context context) {
        int out = R.drawable.ic_img_default;
        try {
            out = context.getResources().getIdentifier(IMG, "drawable", context.getPackageName());
        } catch (Exception ignore) {
        }
        if (out < 1) {
            out = R.drawable.ic_img_default;
        }
        return out;
    }

    /**
     * Any failure while opening or parsing returns an empty list rather than null. The reader is
     * closed in finally whether or not parsing succeeded.
     */
    private static ArrayList<StaticResGROUP_L_TYPE> readFromRes(int rawResID, Context context) {
        ArrayList<StaticResGROUP_L_TYPE> out = null;
        InputStreamReader reader = null;
        try {
            Type tt = (new TypeToken<ArrayList<StaticResGROUP_L_TYPE>>() {
            }).getType();
            reader = new InputStreamReader(context.getResources().openRawResource(rawResID));
            Gson gson = new Gson();
            out = gson.fromJson(reader, tt);
        } catch (Exception e) {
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
