/*
 * Image view that shows a picture loaded by ImageLoaderV2 and tracks the load by the key string
 * the loader returns into tag. load starts a new load only when the key changes, and it stops the
 * previous load and clears the image first. The observer turns WorkManager status lists into
 * drawables but acts only on the newest status whose output "key" equals tag. It is a public field
 * and is not registered anywhere in this class.
 */
package view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.work.WorkStatus;

import java.io.File;
import java.util.List;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.utils.ImageLoaderV2;

import tk.velsato.android_help_library.utils.LogLine;

public class NetworkImageView extends AppCompatImageView {
    public NetworkImageView(Context context) {
        super(context);
        init();
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Key of the current load as returned by ImageLoaderV2.load; null until the first load.
     */
    public String tag;
    public Observer<List<WorkStatus>> observer;

    private void init() {
        observer = new Observer<List<WorkStatus>>() {
            @Override
            public void onChanged(@Nullable List<WorkStatus> statusList) {
                if (statusList == null || statusList.isEmpty()) {
                    return;
                }
                // Only the last status in the list is considered; earlier entries are ignored.
                WorkStatus workState = statusList.get(statusList.size() - 1);
                // Results for a different key, or results arriving before any load, are dropped so
                // that an older load cannot overwrite the current image.
                if (tag == null || !tag.equals(workState.getOutputData().getString("key"))) {
                    return;
                }

                switch (workState.getState()) {
                    case SUCCEEDED:
                        String ci = workState.getOutputData().getString("cachedImage");

                        if (!TextUtils.isEmpty(ci)) {
                            File file = new File(ci);
                            if (file.exists()) {
                                // Fades from transparent to the decoded bitmap over 200 ms.
                                TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                                        new ColorDrawable(Color.TRANSPARENT),
                                        new BitmapDrawable(getResources(), BitmapFactory.decodeFile(file.getAbsolutePath()))});
                                setImageDrawable(td);
                                td.startTransition(200);
                            } else {
                                // If the cached path no longer exists, the code only logs, and the
                                // view keeps its current drawable.
                                LogLine.write("?");
                            }
                        }
                        break;
                    // FAILED and BLOCKED both show the ic_image placeholder, CANCELLED clears the
                    // view, and ENQUEUED or RUNNING leave it unchanged.
                    case FAILED:
                        setImageDrawable(UtilRes.getDrawable(R.drawable.ic_image,getContext()));
                        break;
                    case CANCELLED:
                        setImageDrawable(null);
                        break;
                    case BLOCKED:
                        setImageDrawable(UtilRes.getDrawable(R.drawable.ic_image,getContext()));
                        break;
                }
            }
        };

    }

    /**
     * A running load for another key is stopped first. Requesting the key already held keeps its
     * running load, the drawable and tag, and starts no new load.
     */
    public void load(String key, int w, int h) {
        if (tag != null && tag.equals(key)) {
            LogLine.write();
        } else {
            // The old load is stopped and the view cleared before the new key is requested; the
            // loader's return value becomes tag.
            stopLoading();
            setImageDrawable(null);

            tag = ImageLoaderV2.get(getContext()).load(key, w, h, this);
        }
    }

    /**
     * Asks the loader to stop only when a load was started; tag keeps its value.
     */
    public void stopLoading() {
        if (tag != null) {
            ImageLoaderV2.get(getContext()).stop(this);
        }
    }

}
