package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RawRes;
import android.support.v7.widget.AppCompatDrawableManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@SuppressWarnings("ConstantConditions")
public class UtilRes {
    /**
     * metoda {@link UtilRes#getResID(String, String, int, Context)} vrati ID resource (drawable, string,color, ...) podla nazvu
     * ak resource nenajde vrati parameter {@code defaultResID}
     *
     * @param name         nazov resource
     * @param resType      typ resource v tvare resource.getClass().getSimpleName() napr. R.drawable.anydrawable.getClass().getSimpleName() vrati retazec drawable
     * @param defaultResID ID resource v pripade ze sa vyhladany resource nenajde
     * @param context      Application Context
     * @return ID resource
     */
    @SuppressWarnings("all")
    public static int getResID(String name, String resType, int defaultResID, Context context) {
        int out = -1;
        try {
            out = context.getResources().getIdentifier(name, resType, context.getPackageName());
            if (out < 1) {
                out = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = -1;
        }
        return out == -1 ? defaultResID : out;
    }

    /**
     * @return cely obsah raw resource (riadky spojene bez oddelovaca)
     */
    public static String readRawString(@RawRes int rawRes, Resources resources) {
        BufferedReader in = null;
        String line;
        StringBuilder builder = new StringBuilder();
        try {
            in = new BufferedReader(new InputStreamReader(resources.openRawResource(rawRes)));
            while ((line = in.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception ignored) {
        } finally {

            try {
                in.close();
            } catch (Exception ignored) {
            }
        }
        return builder.toString();
    }

    public static int getResDrawableID(String name, int defaultResID, Context context) {
        return getResID(name, "drawable", defaultResID, context);
    }

    @SuppressWarnings("deprecation")
    public static int getColor(int colorRes, Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getResources().getColor(colorRes, context.getTheme()) : context.getResources().getColor(colorRes);
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        Drawable drawable = null;
        try {
            AppCompatDrawableManager manager = AppCompatDrawableManager.get();
            drawable = manager.getDrawable(context, drawableRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }
}
