/*
 * Feeds a ViewPager with one zoomable page image per key in items, each loaded through the shared
 * ImageLoader. When a Callback is given, each page also gets a floating button at its top right
 * that reports the page position. destroyItem stops any pending load before removing the page
 * view.
 */
package sk.norririx.shopino.menu.letaky.pdf;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.utils.ImageLoader;

import view.ZoomableRemoteImageView;

public class PdfAdapterMain extends PagerAdapter {

    private final ArrayList<String> items;
    private final Context context;
    private final Callback callback;
    int imgSize;
    ImageLoader imageLoader;

    public PdfAdapterMain(Context context, ArrayList<String> items, Callback callback) {

        this.items = items;
        this.context = context;
        this.callback = callback;
        imageLoader = ImageLoader.get(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The longer screen side, e.g. 1920 on a 1080x1920 screen, is used for both dimensions, so
        // pages are requested at 1920x1920 in either orientation.
        imgSize = Math.max(dm.widthPixels, dm.heightPixels);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // 8 dp in pixels, e.g. 24 px at density 3, which also gives an elevation of 24 / 4 = 6 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics()
        );

        ZoomableRemoteImageView niv = new ZoomableRemoteImageView(context);
        FloatingActionButton fab = new FloatingActionButton(context);
        FrameLayout.LayoutParams lpFAB = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        lpFAB.gravity = Gravity.RIGHT;
        lpFAB.setMargins(margin, margin, margin, margin);
        fab.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_pridanie_zoznamu, context));
        fab.setUseCompatPadding(true);
        fab.setCompatElevation(margin / 4);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set on every page, but the button is only added when callback is
                // not null, so a tap can only happen then.
                callback.onCropClick(position);
            }
        });


        FrameLayout fl = new FrameLayout(context);
        // The image view must be the first child, because destroyItem finds it with getChildAt(0).
        fl.addView(niv);
        if (callback != null) fl.addView(fab, lpFAB);

        container.addView(fl);

        niv.loadImage(imgSize, imgSize, items.get(position), imageLoader);

        // The frame is the page key, and isViewFromObject matches it to its view by identity.
        return fl;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A failed cast or stop is caught, so the view is still removed below.
        try {
            ViewGroup vg = (ViewGroup) object;
            ZoomableRemoteImageView niv = (ZoomableRemoteImageView) vg.getChildAt(0);
            niv.stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Read from the shared list, so it reflects the pages added by initPdf.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface Callback {
        void onCropClick(int position);
    }
}
