/*
 * Shows a QR code for a string in a square ImageView, with a centered ProgressBar shown on top
 * while the code is built. setUserCode sizes the image, shows the progress bar and starts a BgJob
 * AsyncTask. The task's background step calls getBitmapQR, and its UI-thread step hides the
 * progress bar and shows the bitmap if one was produced. getBitmapQR is static and can also be
 * used on its own to render a code to a bitmap.
 */
package view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import tk.velsato.android_help_library.utils.LogLine;

public class UserCodeView extends FrameLayout {
    private ProgressBar progressView;
    private ImageView imageView;

    public UserCodeView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserCodeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * When created from code, builds the image view and then the progress bar, so that the
     * progress bar draws on top. If children already exist, child 0 must be an ImageView and child
     * 1 a ProgressBar.
     */
    private void init() {
        if (getChildCount() == 0) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // 250dp converted to pixels; at a density of 3.0 this gives 750px.
            int dp250 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 250, getResources().getDisplayMetrics());
            LayoutParams lp = new LayoutParams(dp250, dp250);
            imageView.setLayoutParams(lp);
            addView(imageView);
            progressView = new ProgressBar(getContext());
            LayoutParams flLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flLP.gravity = Gravity.CENTER;
            addView(progressView, flLP);

        } else {
            imageView = (ImageView) getChildAt(0);
            progressView = (ProgressBar) getChildAt(1);
        }
        // The progress bar stays hidden until a code is requested.
        progressView.setVisibility(GONE);
    }

    /**
     * Uses the same 250dp size in pixels as the initial image view.
     */
    public void setUserCode(String userCode) {
        int dp250 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 250, getResources().getDisplayMetrics());
        setUserCode(dp250, userCode);

    }

    /**
     * codeSize is in pixels and sets both the view's square size and the resolution requested from
     * the encoder. The cast assumes the image view carries FrameLayout params.
     */
    public void setUserCode(int codeSize, String userCode) {
        LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
        lp.height = codeSize;
        lp.width = codeSize;
        lp.gravity = Gravity.CENTER;
        imageView.setLayoutParams(lp);
        progressView.setVisibility(VISIBLE);
        // Each call starts a new task; the string is passed as the task's first parameter.
        new BgJob(codeSize).execute(userCode);
    }

    public static Bitmap getBitmapQR(final String data, final int size) throws WriterException {
        //generate qr code
        Writer writer = new QRCodeWriter();
        int width, height;
        width = size;
        height = size;
        // ZXing may return a matrix larger than the requested size when the code needs more
        // modules, so the bitmap below is sized from the matrix rather than from size.
        BitMatrix bm = writer.encode(data, BarcodeFormat.QR_CODE, width, height);
        //obtain qr bitmap

        Bitmap out = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(out);

        // White background first; the loop then paints each matrix cell black when set and white
        // otherwise.
        canvas.drawColor(Color.WHITE);

        Paint paintWhite = new Paint();
        paintWhite.setAntiAlias(false);
        paintWhite.setColor(Color.WHITE);

        Paint paintBlack = new Paint();
        paintBlack.setAntiAlias(false);
        paintBlack.setColor(Color.BLACK);

        LogLine.write();
        // One drawPoint call per pixel, so the work grows with the square of the size: 750px means
        // 562,500 calls.
        for (int x = 0; x < bm.getWidth(); x++) {
            for (int y = 0; y < bm.getHeight(); y++) {
                canvas.drawPoint(x, y, (bm.get(x, y) ? paintBlack : paintWhite));
            }
        }
        return out;

    }

    private class BgJob extends AsyncTask<String, Integer, Bitmap> {
        private final int size;

        public BgJob(final int size) {
            this.size = size;
        }

        /**
         * Runs off the UI thread; any encoding failure becomes a null result instead of an
         * exception.
         */
        @Override
        protected Bitmap doInBackground(final String... params) {
            Bitmap out;
            try {
                out = getBitmapQR(params[0], size);
                LogLine.write();
            } catch (Exception e) {
                e.printStackTrace();
                out = null;
            }
            return out;
        }

        /**
         * Runs on the UI thread. A null bitmap only hides the progress bar and keeps the previous
         * image.
         */
        @Override
        protected void onPostExecute(final Bitmap bitmap) {
            try {
                progressView.setVisibility(GONE);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // If showing the bitmap throws, the bitmap is released; errors from that release
                // are ignored.
                try {
                    bitmap.recycle();
                } catch (Exception ee) {

                }
            }
        }

    }
}
