/*
 * Opens a PDF file read-only and shows every page twice: large and zoomable in a pager, and small
 * in a horizontal strip that jumps the pager to the tapped page. onCreate opens the file
 * descriptor and the PdfRenderer. Both adapters then draw pages on demand through renderPage,
 * which shares that one renderer. Page changes in the pager update a "current / total" text and a
 * progress bar through onPageSelected. The renderer and the descriptor belong to the activity and
 * are closed in onDestroy, renderer first.
 */
package sk.norririx.shopino.utils.pdf_preview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.io.IOException;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.PdfPreviewActivityBackupBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Shows a downloaded PDF file: its pages in a pager and small pages in a strip below it, both
 * drawn by PdfRenderer.
 */
public class PdfPreviewActivity extends BaseStateActivity<PdfPreviewActivity.SaveState> implements ViewPager.OnPageChangeListener {

    private final int LAYOUT_ID = R.layout.pdf_preview_activity_backup;
    private PdfPreviewActivityBackupBinding binding;
    /**
     * Either of these can stay null when opening fails, so onDestroy checks each one.
     */
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;

    public static void start(String name, String path, Context context) {
        context.startActivity(newInstance(context, PdfPreviewActivity.class, new SaveState(name, path)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        setTitle(getArgs().name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            fileDescriptor = ParcelFileDescriptor.open(new File(getArgs().path), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
        } catch (Exception e) {
            e.printStackTrace();
            UtilsToast.showToast(this, R.string.err_pdf_open);
            // The return skips the adapter setup, which would call a renderer that was never made.
            finish();
            return;
        }
        binding.pager.setAdapter(new PagesAdapter());
        binding.pager.addOnPageChangeListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(new ThumbsAdapter());
        // The pager does not report its first page, so the indicator is filled in by hand; at
        // start this shows "1 / N".
        onPageSelected(binding.pager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        try {
            // The renderer is closed before the descriptor it reads from.
            if (renderer != null) renderer.close();
            if (fileDescriptor != null) fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Draws one page width pixels wide, keeping its aspect ratio, on white (PDF pages are
     * transparent).
     */
    private Bitmap renderPage(int index, int width) {
        // PdfRenderer lets only one page be open at a time. The finally block closes the page even
        // if drawing fails, so later calls from either adapter keep working.
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            // Integer arithmetic truncates: a 612 x 792 point page at width 1080 gives 1080 * 792
            // / 612 = 1397 pixels high.
            int height = width * page.getHeight() / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    //region page indicator
    @Override
    public void onPageSelected(int position) {
        int count = renderer.getPageCount();
        binding.setProgressVall((position + 1) + " / " + count);
        // The bar at the top grows from the left with the page position.
        binding.pregressView.setPivotX(0);
        // Worked values: position 2 of 10 pages shows "3 / 10" and scales the bar to 0.3 of its
        // width; the last page fills it.
        binding.pregressView.setScaleX((position + 1) / (float) count);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    //endregion

    /**
     * One zoom view per page, drawn at the larger screen side, so it stays sharp in both
     * orientations.
     */
    private class PagesAdapter extends PagerAdapter {
        /**
         * Pixel size of the longer screen side, fixed when the adapter is made.
         */
        private final int imgSize;

        PagesAdapter() {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            imgSize = Math.max(dm.widthPixels, dm.heightPixels);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomageView image = new ZoomageView(PdfPreviewActivity.this);
            // Each page is drawn anew on the main thread whenever the pager creates its view;
            // nothing is cached.
            image.setImageBitmap(renderPage(position, imgSize));
            container.addView(image);
            // The view itself is the page key, so isViewFromObject is an identity check and
            // destroyItem can remove the view directly.
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return renderer.getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Small pages; a tap opens the page in the pager.
     */
    private class ThumbsAdapter extends RecyclerView.Adapter<ThumbsAdapter.ViewHolder> {
        private final int imgWidth;
        private final int margin;

        ThumbsAdapter() {
            // 64 dp wide with 4 dp margins; on a screen of density 3 these are 192 and 12 pixels,
            // truncated by the int cast.
            imgWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
            margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView image;

            ViewHolder(ImageView itemView) {
                super(itemView);
                image = itemView;
                image.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // When the page changes, the pager also fires onPageSelected, so the indicator
                // follows the tap.
                binding.pager.setCurrentItem(getAdapterPosition(), true);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(PdfPreviewActivity.this);
            // Fixed width and full strip height; FIT_CENTER fits the drawn page inside that box
            // without cropping.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(imgWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(margin, margin, margin, margin);
            image.setLayoutParams(lp);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new ViewHolder(image);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Thumbs are drawn at their view width, so their height follows each page's own
            // proportions.
            holder.image.setImageBitmap(renderPage(position, imgWidth));
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }

    protected static class SaveState extends StateObject {
        /**
         * name becomes the screen title, and path is the file that is opened read-only.
         */
        String name;
        String path;

        public SaveState() {
        }

        public SaveState(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }
}
