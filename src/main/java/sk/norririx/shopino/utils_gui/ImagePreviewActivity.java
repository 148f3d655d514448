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
import sk.norririx.shopino.databinding.ImagePreviewActivityBinding;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateObject;

/**
 * Shows one image full screen. img is an image key or a local path, as ImageLoader resolves it;
 * a tap on the image closes the screen.
 */
public class ImagePreviewActivity extends BaseStateActivity<ImagePreviewActivity.SaveState> implements View.OnClickListener {

    /**
     * The caller's view and the preview image share this name, so the image grows out of the
     * view it was opened from.
     */
    private static final String TRANSITION_NAME = "image";
    private final int LAYOUT_ID = R.layout.image_preview_activity;
    private ImagePreviewActivityBinding binding;


    public static Intent buildIntent(String img, Context context) {
        return newInstance(context, ImagePreviewActivity.class, new SaveState(img));
    }

    /**
     * Without a shared element the screen opens with the default animation.
     */
    public static void start(String img, @Nullable View sharedElement, Activity activity) {
        Intent intent = buildIntent(img, activity);
        if (sharedElement == null) {
            activity.startActivity(intent);
        } else {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, TRANSITION_NAME);
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        ViewCompat.setTransitionName(binding.image, TRANSITION_NAME);
        binding.image.setOnClickListener(this);

        // The longer screen side bounds both dimensions, so the image keeps its quality after a
        // rotation.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int imgSize = Math.max(dm.widthPixels, dm.heightPixels);
        binding.image.loadImage(imgSize, imgSize, getArgs().img, ImageLoader.get(this));
    }

    @Override
    public void onClick(View v) {
        supportFinishAfterTransition();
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
