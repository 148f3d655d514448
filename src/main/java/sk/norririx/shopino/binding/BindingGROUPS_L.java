/*
 * Adapts a ModelGROUPS_L row for SniperAdapter, showing NAZOV as the title and a tinted drawable
 * whose resource name is held in img.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.utils.SniperAdapter;

public class BindingGROUPS_L extends ModelGROUPS_L implements SniperAdapter.SniperCallback {
    public String img;

    @Override
    public String getTitle() {
        return NAZOV;
    }

    @Override
    public Drawable getImg(Context context) {
        Drawable d;
        try {
            // getIdentifier returns 0 when no drawable has that name. Both an exception and a null
            // drawable fall back to ic_img_default.
            d = UtilRes.getDrawable(context.getResources().getIdentifier(img, "drawable", context.getPackageName()), context);
        } catch (Exception e) {
            d = null;
        }
        if (d == null)
            d = UtilRes.getDrawable(R.drawable.ic_img_default, context);

        return d;
    }

    @Override
    public boolean useImageTint() {
        return true;
    }
}
