/*
 * Loads product images as a fixed 70 dp square and, when a load fails or there is no image key,
 * shows the product's category icon instead of the generic placeholder. Each loadImage overload
 * records the category image name before starting the load, because a null key calls getDefaultImg
 * at once.
 */
package view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;

import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingNZ_O_HISTORY;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.singleton.FulltextNzo;
import sk.norririx.shopino.utils.ImageLoader;

public class RemoteImageViewNZ extends RemoteImageView {
    private String catImg;
    int imgSize;

    public RemoteImageViewNZ(Context context) {
        super(context);
        initSize();
    }

    public RemoteImageViewNZ(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSize();
    }

    public RemoteImageViewNZ(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize();
    }

    private void initSize() {
        // Converts 70 dp to pixels for the current screen, e.g. 140 px at density 2.
        imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
    }

    public void loadImage(BindingNZ_O nzo, ImageLoader loader) {
        catImg = nzo.CAT_IMG;
        loadImage(imgSize, imgSize, nzo.IMG, loader);
    }

    public void loadImage(BindingNZ_O_HISTORY nzoH, ImageLoader loader) {
        catImg = nzoH.IMG_REGAL;
        loadImage(imgSize, imgSize, nzoH.IMG, loader);
    }

    public void loadImage(BindingKOSIK_O nzo, ImageLoader loader) {
        catImg = nzo.CAT_IMG;
        loadImage(imgSize, imgSize, nzo.IMG, loader);
    }

    @Override
    protected Drawable getDefaultImg() {
        try {
            // With no category, or any failure while building its icon, the parent's default is
            // used.
            if (catImg != null) {
                return BindingREGAL.getIcon(catImg, getContext());
            }
        } catch (Exception ignore) {
        }
        return super.getDefaultImg();
    }

    public void loadImage(FulltextNzo item, ImageLoader imageLoader) {
        // A null item leaves the current image and key untouched.
        if (item != null) {
            catImg = item.REFAL_IMG;
            loadImage(imgSize, imgSize, item.IMG, imageLoader);
        }
    }
}
