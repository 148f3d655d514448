/*
 * Holds a shelf/category row and resolves its image name to a drawable resource of this app.
 * getIcon falls back to a default drawable, while getIconNullable returns null, so callers can
 * pick whichever suits them.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelREGAL;

public class BindingREGAL extends ModelREGAL {


    public static Drawable getIcon(String CAT_IMG, Context c) {
        int imgId = 0;
        try {
            // getIdentifier returns 0 when no drawable has that name; any exception thrown here is
            // ignored and also leaves imgId at 0.
            imgId = c.getResources().getIdentifier(CAT_IMG, "drawable", c.getPackageName());
        } catch (Exception e) {
        }
        if (imgId == 0) {
            // An unknown or failed lookup shows the generic cat_0000 icon instead of nothing.
            imgId = R.drawable.cat_0000;
        }

        return UtilRes.getDrawable(imgId, c);

    }

    public static Drawable getIconNullable(String CAT_IMG, Context c) {
        int imgId = 0;
        try {
            imgId = c.getResources().getIdentifier(CAT_IMG, "drawable", c.getPackageName());
        } catch (Exception e) {
        }

        // Unlike getIcon, an unresolved name yields null, so callers must handle a missing icon.
        return imgId == 0 ? null : UtilRes.getDrawable(imgId, c);
    }


    public int ITEMS;
    public String treeMainName;
    public String treeMainCounter;
    public String treeMainPK;
}
