/*
 * Loads one image into a square sized by the shorter screen side and spins it around the vertical
 * axis while the screen is in front. onCreate only builds the animator; onResume starts it and
 * onPause cancels it, so the spin runs only while the activity is resumed.
 */
package sk.norririx.shopino.utils_gui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.ImagePreviewJokeActivityBinding;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateObject;

/**
 * The "3D" preview: the image turns around its vertical axis without end. A tap closes the
 * screen.
 */
public class ImagePreviewJokeActivity extends BaseStateActivity<ImagePreviewJokeActivity.SaveState> implements View.OnClickListener {

    private final int LAYOUT_ID = R.layout.image_preview_joke_activity;
    private ImagePreviewJokeActivityBinding binding;
    private ObjectAnimator animator;


    public static Intent buildIntent(String img, Context context) {
        return newInstance(context, ImagePreviewJokeActivity.class, new SaveState(img));
    }

    public static void start(String img, Activity activity) {
        activity.startActivity(buildIntent(img, activity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.image.setOnClickListener(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The square bound uses the shorter screen side, for example 1080 on a 1080 x 1920 screen.
        int imgSize = Math.min(dm.widthPixels, dm.heightPixels);
        // A far camera keeps the turning image inside the screen instead of cutting its near edge.
        binding.image.setCameraDistance(dm.density * 8000);
        binding.image.loadImage(imgSize, imgSize, getArgs().img, ImageLoader.get(this));

        // One full turn every 4000 ms at constant speed, repeating without end; 360° looks the
        // same as 0°, so the loop shows no jump.
        animator = ObjectAnimator.ofFloat(binding.image, View.ROTATION_Y, 0f, 360f);
        animator.setDuration(4000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each start begins again at 0°, so after a pause the turn restarts from the front.
        animator.start();
    }

    @Override
    protected void onPause() {
        // Cancelling here stops the endless animator while the screen is hidden.
        animator.cancel();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        finish();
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
