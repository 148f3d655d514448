/*
 * Works out where files go inside the app's private files folder, under "pdf" for leaflets and
 * "imgProduct" for photos. It starts the camera so that it writes into a FileProvider URI, and it
 * opens PDFs either in an in-app preview or in an outside viewer. It also makes bitmaps: it draws
 * drawables to bitmaps, tints them, decodes images at a smaller size, draws initial-letter avatars
 * and rotates images. Every method is static and no state is shared. Each takePic overload returns
 * its file right away, before the camera has written to it, so the caller must wait for the result
 * that carries the same requestCode before reading it.
 */
package sk.norririx.shopino.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.DrawableRes;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.utils.pdf_preview.PdfPreviewActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateFragment;

public class UtilsImage {

    /**
     * Returns pdf/<name>.pdf. Only the folder is created, not the file, and the result of mkdirs
     * is ignored.
     */
    public static File getPdfFile(String name, Context context) throws Exception {
        File outPath = new File(context.getFilesDir(), "pdf");
        outPath.mkdirs();

        return new File(outPath, name + ".pdf");

    }

    /**
     * Builds pdf/<shopPK>/<letakL_PDF>.pdf. When that file does not exist yet, every visible
     * regular file in the shop folder is deleted first. For example, if the folder holds A.pdf and
     * B is requested, A.pdf is removed and the path for B is returned, still not created. Asking
     * for A again while A.pdf exists deletes nothing.
     */
    public static File getLetakPdfFile(String shopPK, String letakL_PDF, Context context) throws Exception {
        File outFile;
        File outPath = new File(context.getFilesDir(), "pdf");
        outPath = new File(outPath, shopPK);

        outPath.mkdirs();
        outFile = new File(outPath, letakL_PDF + ".pdf");

        // a new leaflet replaces the older files of the shop
        if (!outFile.exists()) {
            // The filter skips hidden entries and subfolders, so only visible regular files are
            // deleted.
            for (File file : outPath.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return !pathname.isHidden() && pathname.isFile();
                }
            })) {
                file.delete();
            }
        }
        return outFile;

    }

    /**
     * Passes the leaflet's SHOP and PDF fields on as the folder name and the file name.
     */
    public static File getLetakPdfFile(ModelLETAKY_L letakL, Context context) throws Exception {
        return UtilsImage.getLetakPdfFile(letakL.SHOP, letakL.PDF, context);
    }

    /**
     * This is the same "imgProduct" folder that makeImgFile and the dialog overload of takePic
     * write into.
     */
    public static File getImgDir(Context context) {
        File outPath;
        outPath = new File(context.getFilesDir(), "imgProduct");
        outPath.mkdirs();
        return outPath;
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg", so a millis value of 1500
     * gives "1500.jpg".
     */
    public static File takePic(StateFragment fragment, int requestCode) throws IOException {
        return takePic(fragment, requestCode, String.valueOf(System.currentTimeMillis()) + ".jpg");
    }

    /**
     * Dialog variant. Besides setting the grant flags on the intent, it also grants read and write
     * access on the URI to each package whose activity can handle the capture intent.
     */
    public static File takePic(StateDialogV3 fragment, int requestCode) throws IOException {
        File imageFile;
        File path = new File(fragment.getActivity().getFilesDir(), "imgProduct");
        path.mkdirs();
        Uri photoURI;
        imageFile = new File(path, String.valueOf(System.currentTimeMillis()) + ".jpg");
        // Creates an empty file so that FileProvider can map an existing path. The false result
        // for an already existing file is ignored.
        imageFile.createNewFile();
        photoURI = FileProvider.getUriForFile(fragment.getActivity(), "sk.norririx.shopino.fileprovider", imageFile);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // MATCH_DEFAULT_ONLY limits the list to the activities that an implicit
        // startActivityForResult can actually pick.
        List<ResolveInfo> resInfoList = fragment.getActivity().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            fragment.getActivity().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The photo arrives through the fragment's onActivityResult with this requestCode. Until
        // then the returned file is empty.
        fragment.startActivityForResult(takePictureIntent, requestCode);

        return imageFile;
    }

    /**
     * Only builds the path. The caller is responsible for creating the file.
     */
    private static File makeImgFile(String defaultName, Context context) {
        File path = new File(context.getFilesDir(), "imgProduct");
        path.mkdirs();
        return new File(path, defaultName);
    }

    /**
     * Activity variant. It also marks the file readable and writable for everyone on the file
     * system, and it relies on the intent flags without granting per package.
     */
    public static File takePic(StateActivity activity, int requestCode) throws IOException {
        File imageFile = makeImgFile(String.valueOf(System.currentTimeMillis()) + ".jpg", activity);
        imageFile.createNewFile();
        imageFile.setWritable(true, false);
        imageFile.setReadable(true, false);

        Uri photoURI = FileProvider.getUriForFile(activity, "sk.norririx.shopino.fileprovider", imageFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        activity.startActivityForResult(takePictureIntent, requestCode);
        return imageFile;
    }

    /**
     * Shared worker for the public fragment overload. It gives access only through the intent
     * flags.
     */
    private static File takePic(StateFragment fragment, int requestCode, String defaultImgName) throws IOException {
        File imageFile = makeImgFile(defaultImgName, fragment.getActivity());
        imageFile.createNewFile();

        Uri photoURI = FileProvider.getUriForFile(fragment.getActivity(), "sk.norririx.shopino.fileprovider", imageFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        fragment.startActivityForResult(takePictureIntent, requestCode);

        return imageFile;
    }

    /**
     * Returns false only when the file is missing. On API 21 and higher it starts
     * PdfPreviewActivity with the file's name and absolute path and returns true. Below that level
     * it hands the file to an external viewer.
     */
    public static boolean openPDF(File file, Context context) throws IOException {
        boolean result;
        if (!file.exists()) {
            result = false;
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                PdfPreviewActivity.start(file.getName(), file.getAbsolutePath(), context);
                result = true;
            } else {
                result = openPDFbyIntent(file, context);
            }

        }
        return result;
    }

    /**
     * Shares the file as a content URI with read access and the PDF MIME type. startActivity
     * throws ActivityNotFoundException when no app can view PDFs, so true only means the intent
     * was sent.
     */
    public static boolean openPDFbyIntent(File file, Context context) throws IOException {
        boolean result;
        if (!file.exists()) {
            result = false;
        } else {

            Uri uri;

            uri = FileProvider.getUriForFile(context, "sk.norririx.shopino.fileprovider", file);

            Intent previewIntent = new Intent(Intent.ACTION_VIEW);
            previewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            previewIntent.setDataAndType(uri, "application/pdf");
            context.startActivity(previewIntent);

            result = true;
        }
        return result;
    }

    /**
     * Loads the resource through UtilRes and then rasterises it with the Drawable overload. That
     * overload throws IllegalArgumentException for unsupported drawable types.
     */
    public static Bitmap getBitmapFromDrawable(Context ctx, @DrawableRes int resId) {
        Drawable drawable;
        Bitmap bitmap;
        drawable = UtilRes.getDrawable(resId, ctx);
        bitmap = getBitmapFromDrawable(ctx, drawable);

        return bitmap;
    }

    /**
     * SRC_IN keeps each source pixel's alpha and replaces its colour with color. An opaque red
     * pixel becomes fully color, a transparent one stays transparent, and a pixel at half alpha
     * becomes color at half alpha. The result is a new bitmap and the input is left unchanged.
     */
    public static Bitmap tintImage(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapResult);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }

    /**
     * For a BitmapDrawable it returns the drawable's own bitmap without drawing anything. A vector
     * drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size. Any other type throws.
     */
    public static Bitmap getBitmapFromDrawable(Context ct, Drawable drawable) {

        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else if (drawable instanceof VectorDrawableCompat ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable instanceof VectorDrawable)
                ) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }

        return bitmap;
    }


    /**
     * Decodes in two passes. The first pass reads only the dimensions, then ImageLoader picks
     * inSampleSize, and the second pass decodes the pixels. With a sample size of 4, a 4000x3000
     * file decodes to 1000x750. Any failure is printed and null is returned.
     */
    public static Bitmap loadImage(String file, int reqWidth, int reqHeight) {

        Bitmap out = null;

        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            final Rect outPadding = new Rect();


            // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
            // outHeight in options.
            BitmapFactory.decodeFile(file, options);
            options.inSampleSize = ImageLoader.calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;

            out = BitmapFactory.decodeFile(file, options);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return out;
    }

    /**
     * Same two-pass decode as loadImage but read from a content URI. It returns null on failure.
     */
    public static Bitmap buildUserImage(Context context, Uri uri, int reqWidth, int reqHeight) {

        Bitmap out = null;
        InputStream input = null;

        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            final Rect outPadding = new Rect();

            input = context.getContentResolver().openInputStream(uri);

            BitmapFactory.decodeStream(input, outPadding, options);
            input.close();
            options.inSampleSize = ImageLoader.calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;

            // The first decode has used up the stream, so the URI is opened again instead of
            // rewinding.
            input = context.getContentResolver().openInputStream(uri);

            out = BitmapFactory.decodeStream(input, outPadding, options);
            input.close();


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closes the stream on the exception path. The empty catch also absorbs a second close, or
        // a null input when the first open failed.
        try {
            input.close();
        } catch (Exception e) {
        }

        return out;
    }

    /**
     * Draws a square avatar of imgSizePX pixels: the name's first letter in white bold on a
     * background colour that MainApplication picks for that letter. A null, empty or
     * all-whitespace name returns null. The text size is fixed at 25sp, whatever the bitmap size.
     */
    public static Bitmap buildUserImage(Context context, String name, int imgSizePX) {


        Bitmap out = null;

        if (!TextUtils.isEmpty(name) && !name.trim().isEmpty()) {
            try {

                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setFakeBoldText(true);
                textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics()));

                // Trimming first skips leading spaces, so "  anna" gives "A".
                String _char = String.valueOf(name.trim().toUpperCase().charAt(0));


                out = Bitmap.createBitmap(imgSizePX, imgSizePX, Bitmap.Config.ARGB_8888);

                Canvas c = new Canvas(out);
                c.drawColor(MainApplication.getInstance(context).getUserImageColor(_char));

                // Because the paint uses Align.CENTER, x is the horizontal centre of the text and
                // not its left edge.
                int xPos = (c.getWidth() / 2);
                // Centres the text vertically around the baseline, where ascent is negative and
                // descent is positive. For height 100, ascent -30 and descent 8, the sum is -22,
                // half of it is -11, and yPos = 50 + 11 = 61.
                int yPos = (int) ((c.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));

                c.drawText(_char, xPos, yPos, textPaint);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return out;
    }

    /**
     * Rotates the bitmap 90 degrees clockwise and writes it to outFile as WEBP at quality 100,
     * whatever the file's extension. Errors are printed and swallowed, so the caller gets no sign
     * that the write failed.
     */
    public static void rotateImage(Bitmap bitmap, File outFile) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            BufferedOutputStream bOut = new BufferedOutputStream(new FileOutputStream(outFile));
            rotatedBitmap.compress(Bitmap.CompressFormat.WEBP, 100, bOut);

            bOut.flush();
            bOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
