/*
 * Shows a horizontal strip of page images, one tile per string in items, each a fixed-width
 * RemoteImageView that fills the strip's height. The page image is loaded through one shared
 * ImageLoader when a tile is bound. Loading stops when a tile is recycled, so a reused tile does
 * not get the image of the page it showed before. A tap goes from the ViewHolder to the Callback
 * with the adapter position.
 */
package sk.norririx.shopino.menu.letaky.pdf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import sk.norririx.shopino.utils.ImageLoader;

import view.RemoteImageView;

/**
 * Strip of small page images under the PdfActivity pager. A tap on a page reports its position.
 */
public class PdfAdapterSecondary extends RecyclerView.Adapter<PdfAdapterSecondary.ViewHolder> {

    /**
     * Page image sources, one per tile, in page order. The adapter only reads the list, so whoever
     * changes it must also notify the adapter.
     */
    private final ArrayList<String> items;
    private final Context context;
    private final Callback callback;
    private final int imgWidth;
    private final int margin;
    /**
     * Fetched once here and passed to every load.
     */
    ImageLoader imageLoader;

    public PdfAdapterSecondary(Context context, ArrayList<String> items, Callback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
        imageLoader = ImageLoader.get(context);
        // 64dp wide pages with 4dp gaps, as high as the strip.
        imgWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, context.getResources().getDisplayMetrics());
        // The margin is set on all four sides, so neighbouring tiles end up 8dp apart and each
        // image is 8dp shorter than the strip.
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RemoteImageView image;

        public ViewHolder(RemoteImageView itemView) {
            super(itemView);
            image = itemView;
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the tap comes while
            // the data is changing, and that value is passed on as it is.
            callback.onPageSelected(getAdapterPosition());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RemoteImageView image = new RemoteImageView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(imgWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(lp);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The page is requested at twice the strip width, so it stays sharp at its aspect ratio.
        holder.image.loadImage(imgWidth * 2, imgWidth * 2, items.get(position), imageLoader);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Stopped before super, so the request for the old page ends before the holder is handed
        // out again.
        holder.image.stopLoading();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // The count follows items, so an empty list gives an empty strip.
        return items.size();
    }

    public interface Callback {
        void onPageSelected(int page);
    }
}
