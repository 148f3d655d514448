package sk.norririx.shopino.utils_gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.CropActivityBinding;
import sk.norririx.shopino.utils.UtilThread;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateObject;

/**
 * Gets an image from the camera, from the gallery or from a given file, lets the user turn and crop
 * it, and writes the result into the origin file. Callers start it with request code REQUEST_CODE;
 * success comes back as result code RESULT_CROP_OK with the origin file (getOriginFile), anything
 * else means nothing was chosen.
 */
public class CropActivity extends BaseStateActivity<CropActivity.SaveState> implements View.OnClickListener {

    public static final int REQUEST_CODE = 1249;
    public static final int RESULT_CROP_OK = 100;

    private static final int TYPE_PICK_FILE = 0;
    private static final int TYPE_CAPTURE_PHOTO = 1;
    private static final int TYPE_CROP = 2;

    private static final int REQUEST_PICK_FILE = 10;
    private static final int REQUEST_CAPTURE_PHOTO = 20;

    private static final String EXTRA_ORIGIN_FILE = "originFile";

    private final int LAYOUT_ID = R.layout.crop_activity;
    private CropActivityBinding binding;


    private static Intent buildIntent(int type, String path, Context context) {
        return newInstance(context, CropActivity.class, new SaveState(type, path));
    }

    public static void startPickFile(Fragment fragment) {
        fragment.startActivityForResult(buildIntent(TYPE_PICK_FILE, null, fragment.getContext()), REQUEST_CODE);
    }

    public static void startPickFile(Activity activity) {
        activity.startActivityForResult(buildIntent(TYPE_PICK_FILE, null, activity), REQUEST_CODE);
    }

    public static void startCapturePhoto(Fragment fragment) {
        fragment.startActivityForResult(buildIntent(TYPE_CAPTURE_PHOTO, null, fragment.getContext()), REQUEST_CODE);
    }

    public static void startCapturePhoto(Activity activity) {
        activity.startActivityForResult(buildIntent(TYPE_CAPTURE_PHOTO, null, activity), REQUEST_CODE);
    }

    /**
     * The crop is written over the file at path.
     */
    public static void startCrop(String path, Activity activity) {
        activity.startActivityForResult(buildIntent(TYPE_CROP, path, activity), REQUEST_CODE);
    }

    /**
     * The file that holds the cropped image; data must be the result of code RESULT_CROP_OK.
     */
    public static File getOriginFile(Intent data) {
        return new File(data.getStringExtra(EXTRA_ORIGIN_FILE));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setCallback(this);
        binding.executePendingBindings();

        // After a recreation the image is read again from its source; turns made before are lost.
        if (savedInstanceState == null) {
            openSource();
        } else if (getArgs().source != null) {
            showImage();
        }
    }

    /**
     * Opens the camera or the gallery, or shows the given file at once.
     */
    private void openSource() {
        switch (getArgs().type) {
            case TYPE_PICK_FILE:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_FILE);
                break;
            case TYPE_CAPTURE_PHOTO:
                try {
                    // The camera writes into a new file of files/imgProduct, shared through the
                    // app's FileProvider.
                    getArgs().newOriginPath = UtilsImage.takePic(this, REQUEST_CAPTURE_PHOTO).getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                    finish();
                }
                break;
            case TYPE_CROP:
                getArgs().source = Uri.fromFile(new File(getArgs().originPath)).toString();
                showImage();
                break;
        }
    }

    private void showImage() {
        binding.cropImageView.setImageUriAsync(Uri.parse(getArgs().source));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_FILE && requestCode != REQUEST_CAPTURE_PHOTO) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != RESULT_OK) {
            // Cancelled before any image was shown: the caller gets no result. A cancelled repeat
            // keeps the image shown.
            if (getArgs().source == null) {
                finish();
            }
            return;
        }
        if (requestCode == REQUEST_PICK_FILE) {
            // The picked image stays where it is; the crop goes into a new file of
            // files/imgProduct.
            getArgs().originPath = new File(UtilsImage.getImgDir(this), System.currentTimeMillis() + ".jpg").getAbsolutePath();
            getArgs().source = data.getData().toString();
        } else {
            getArgs().originPath = getArgs().newOriginPath;
            getArgs().source = Uri.fromFile(new File(getArgs().originPath)).toString();
        }
        showImage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repeatB:
                openSource();
                break;
            case R.id.rotateB:
                binding.cropImageView.rotateImage(90);
                break;
            case R.id.commitB:
                commit();
                break;
        }
    }

    /**
     * Writes the crop on a background thread while the overlay blocks the buttons. Nothing happens
     * while no image is shown yet.
     */
    private void commit() {
        final Bitmap bitmap = binding.cropImageView.getCroppedImage();
        if (bitmap == null) {
            return;
        }
        binding.setShowOwerlay(true);
        final File originFile = new File(getArgs().originPath);
        UtilThread.run(new UtilThread.Threads<Boolean>() {
            @Override
            public Boolean bg() {
                try {
                    // The file keeps the kind its name tells: a leaflet page copy is ".webp",
                    // everything else ".jpg".
                    Bitmap.CompressFormat format = originFile.getName().endsWith(".webp") ?
                            Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
                    OutputStream out = new BufferedOutputStream(new FileOutputStream(originFile));
                    bitmap.compress(format, 90, out);
                    out.close();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            public void fg(Boolean written) {
                if (written) {
                    Intent data = new Intent();
                    data.putExtra(EXTRA_ORIGIN_FILE, originFile.getAbsolutePath());
                    setResult(RESULT_CROP_OK, data);
                    finish();
                } else {
                    binding.setShowOwerlay(false);
                }
            }
        });
    }


    /**
     * originPath is the file the crop is written into; source is the uri of the image shown, null
     * until the camera or the gallery returned one. newOriginPath is the file the camera was last
     * asked to fill.
     */
    protected static class SaveState extends StateObject {
        int type;
        String originPath;
        String newOriginPath;
        String source;

        public SaveState() {
        }

        public SaveState(int type, String originPath) {
            this();
            this.type = type;
            this.originPath = originPath;
        }
    }
}
