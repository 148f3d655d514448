/*
 * Holds one line of text input, a name and a counter string, together with the SearchTerm chosen
 * for it, and derives the icon and image URL shown for that line.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.SearchTerm;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class BindingTextInputItem extends DbObjectV2 {


    String counter;

    String name;

    public SearchTerm selection;

    public BindingTextInputItem() {
        // A time-based id, so a new item has an _id without a database row.
        _id = String.valueOf(System.nanoTime());
    }

    public String getName() {
        // Null or "" come back unchanged; anything else is trimmed.
        return TextUtils.isEmpty(name) ? name : name.trim();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCounter() {
        // A counter that parseDouble reads as 0, including its 0D default, comes back as null.
        return UtilsBigDecimal.parseDouble(counter, 0D) == 0D ? null : counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public Drawable getCatImg(Context context) {
        Drawable result;
        try {
            // Tries the keyword icon, then the regal icon; any exception, such as a null
            // selection, moves to the next step. The cat_0000 default is used only when the line
            // has a name or counter, otherwise null.
            result = BindingREGAL.getIcon(selection.keyword.IMG, context);
        } catch (Exception e) {
            try {
                result = BindingREGAL.getIcon(selection.regal.IMG, context);
            } catch (Exception e1) {
                if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(counter)) {
                    result = UtilRes.getDrawable(R.drawable.cat_0000, context);
                } else {
                    result = null;
                }
            }
        }
        return result;
    }

    public String getImgUrl() {
        String result = null;
        try {
            // Any failure while reading selection.keyword yields null.
            result = selection.keyword.IMG_SK;
        } catch (Exception e) {
            result = null;
        }

        return result;
    }
}
