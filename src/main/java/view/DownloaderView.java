/*
 * Shows a horizontal progress bar while a PDF file downloads through FileDownloaderService. The
 * bar is hidden while no download runs. start resolves the target path, marks the download as
 * running and starts the service. Progress, finish and error events arrive through the broadcast
 * receiver, which is registered while the view is attached to a window. The path, key, progress
 * and running flag live in a serializable SaveState, so onSaveInstanceState and
 * onRestoreInstanceState carry a running download across recreation.
 */
package view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.service.FileDownloaderService;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

@SuppressWarnings("unused")
public class DownloaderView extends LinearLayout {

    public interface OnDownloadFinishCallback {
        void onDownloadFinish(@NonNull String filePath);
    }


    OnDownloadFinishCallback callback;
    /**
     * Holds all download state, so that a state restore only has to swap this object.
     */
    SaveState args;
    ProgressBar progressBar;
    private AnimatedVectorDrawableCompat vd;


    public DownloaderView(Context context) {
        super(context);
        init();
    }

    public DownloaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setCallback(OnDownloadFinishCallback callback) {
        this.callback = callback;
    }

    private void init() {
        if (args == null)
            args = new SaveState();
        // In edit mode the view stays visible as a layout preview. Otherwise a new instance starts
        // hidden, because a new SaveState is not downloading.
        if (!isInEditMode())
            setVisibility(isDownloading() ? VISIBLE : GONE);

        setLayoutTransition(new LayoutTransition());

        setOrientation(HORIZONTAL);



        initViews();
        initDownloadingState();
    }


    public void start(ModelLETAKY_L item) {
        start(item.SHOP, item.PDF);
    }

    public void start(String shopPK, String pdfKEY) {
        // While a download runs, further start calls are ignored.
        if (!isDownloading()) {
            try {
                args.filePath = UtilsImage.getLetakPdfFile(shopPK, pdfKEY, getContext()).getAbsolutePath();
                args.key = pdfKEY;
                broadcast.setKey(args.key);
                // This flag is set last, so if any earlier step throws, the view is not marked as
                // downloading and no service is started.
                args.isDownloading = true;
            } catch (Exception e) {
                UtilsToast.showToast(getContext(), "Downloading interal error");
                return;
            }
            initDownloadingState();
            // The service receives the same path and key that are stored in args.
            getContext().startService(FileDownloaderService.buildIntent(args.filePath, pdfKEY, getContext()));
        }

    }

    public boolean isDownloading() {
        return args.isDownloading;
    }

    private void initViews() {
        // An existing child at index 0 must be a ProgressBar.
        if (getChildCount() == 0) {
            int pading = getResources().getDimensionPixelSize(R.dimen.small);
            setPadding(pading, pading, pading, pading);

            progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);

            LinearLayout.LayoutParams lpPB = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Margins are half the padding. For example, a small dimension of 8px gives margins of
            // 4px.
            lpPB.bottomMargin = lpPB.topMargin = lpPB.rightMargin = lpPB.leftMargin = pading / 2;

            progressBar.setLayoutParams(lpPB);
            // The maximum is 100, so progress values are treated as percentages.
            progressBar.setMax(100);
            addView(progressBar);
        } else {
            progressBar = (ProgressBar) getChildAt(0);

        }
    }

    private void initDownloadingState() {
        if (args.isDownloading) {
            setVisibility(VISIBLE);
            // With zero progress the bar stays indeterminate until the first onChangeProgress
            // switches it to determinate.
            if (args.progress == 0) {
                progressBar.setIndeterminate(true);
            } else {
                progressBar.setProgress(args.progress);
            }
            try {
                vd.start();
            } catch (Exception ignore) {
            }
            // broadcast is a field initializer, so it already exists when init reaches this line.
            broadcast.setKey(args.key);
        } else {
            setVisibility(GONE);
            try {
                vd.stop();
            } catch (Exception ignore) {
            }
            progressBar.setProgress(args.progress);
        }
    }

    FileDownloaderService.DownloadingResult broadcast = new FileDownloaderService.DownloadingResult() {
        @Override
        public void onChangeProgress(int progress) {
            LogLine.write();
            args.progress = progress;

            if (progressBar.isIndeterminate()) {
                progressBar.setIndeterminate(false);
            }
            progressBar.setProgress(progress);
        }

        @Override
        public void onFinish() {
            // Resetting progress to 0 makes the next download start in the indeterminate state.
            args.progress = 0;
            args.isDownloading = false;
            setVisibility(GONE);
            try {
                // A missing callback is caught and only logged.
                callback.onDownloadFinish(args.filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onERR(String err) {
            args.progress = 0;
            args.isDownloading = false;
            UtilsToast.showToast(getContext(), err);
            setVisibility(GONE);

        }
    };


    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("mainState", super.onSaveInstanceState());
        // Storing args with putSerializable means SaveState, through DbObjectV2, must be
        // Serializable.
        state.putSerializable("args", args);
        return state;
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
        } else {
            Bundle bState = (Bundle) state;
            // args is replaced before initDownloadingState runs, so the bar, the visibility and
            // the receiver key reflect the restored download.
            args = (SaveState) bState.getSerializable("args");
            super.onRestoreInstanceState(bState.getParcelable("mainState"));
            initDownloadingState();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Registration and unregistration follow attach and detach, so progress updates reach
            // only a view that is on screen.
            FileDownloaderService.registerBroadcast(broadcast, getContext());
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            FileDownloaderService.unregisterBroadcast(broadcast, getContext());
        }
    }

    protected static class SaveState extends DbObjectV2{
        String filePath;
        int progress;
        public String key;
        boolean isDownloading = false;

        public SaveState() {
        }
    }
}
