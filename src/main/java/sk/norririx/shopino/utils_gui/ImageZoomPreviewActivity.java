/*
 * Shows one image in a zoomable view that grows out of the caller's view through a shared element
 * transition. A 3D button appears only for keys that mark a 3D preview. onCreate reads the key
 * from the saved arguments, sets the button's visibility through hasPreview3D and loads the image
 * bounded by the longer screen side. onClick dispatches on the view id: the button opens the
 * spinning preview with the same key, and the main container closes the screen with the reverse
 * transition.
 */
package sk.norririx.shopino.utils_gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.View;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.ImageZoomPreviewActivityBinding;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateObject;

import view.ZoomableRemoteImageView;

/**
 * Shows one image full screen in a zoomable view. The 3D button opens ImagePreviewJokeActivity
 * for images that have a 3D preview; a tap that the image view does not take closes the screen.
 */
public class ImageZoomPreviewActivity extends BaseStateActivity<ImageZoomPreviewActivity.SaveState> implements View.OnClickListener {

    /**
     * Used both in start and on the image, so the two views pair up in the transition.
     */
    private static final String TRANSITION_NAME = "image";
    private final int LAYOUT_ID = R.layout.image_zoom_preview_activity;
    private ImageZoomPreviewActivityBinding binding;


    public static Intent buildIntent(String img, Context context) {
        return newInstance(context, ImageZoomPreviewActivity.class, new SaveState(img));
    }

    public static void start(String img, View sharedElement, Activity activity) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, TRANSITION_NAME);
        ActivityCompat.startActivity(activity, buildIntent(img, activity), options.toBundle());
    }

    /**
     * Same rule as the item dialogs: the fourth "@" part of the key is "1" when a 3D preview
     * exists.
     */
    private static boolean hasPreview3D(String imageKey) {
        try {
            // Worked values: "a@b@c@1" splits into four parts and gives true, and "a@b@c@0" gives
            // false. "a@b" throws out of bounds and a null key throws as well; both are caught and
            // give false.
            return imageKey.split("@")[3].equals("1");
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setCallback(this);
        binding.button3D.setVisibility(hasPreview3D(getArgs().img) ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();

        // The layout declares the zoomable view as a ZoomableRemoteImageView.
        ZoomableRemoteImageView image = (ZoomableRemoteImageView) binding.expandedImage;
        ViewCompat.setTransitionName(image, TRANSITION_NAME);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example 1920 on a 1080 x 1920 screen, used for both sides of the bound.
        int imgSize = Math.max(dm.widthPixels, dm.heightPixels);
        image.loadImage(imgSize, imgSize, getArgs().img, ImageLoader.get(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button3D:
                // The same key is passed on, so the spinning preview loads the same image.
                ImagePreviewJokeActivity.start(getArgs().img, this);
                break;
            case R.id.mainContainer:
                supportFinishAfterTransition();
                break;
        }
    }


    protected static class SaveState extends StateObject {
        String img;

        public SaveState() {
        }

        public SaveState(String img) {
            this();
            this.img = img;
        }
    }
}
