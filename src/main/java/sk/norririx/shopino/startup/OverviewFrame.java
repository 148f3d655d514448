/*
 * Shows one page of the overview pager. newInstance packs the page index, page count, drawable id,
 * title and subtitle into a SaveState handed to StateFragment. onCreateView reads them back
 * through getArgs() and fills the title, message and image views of the bound layout.
 */
package sk.norririx.shopino.startup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.OverviewFrameBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

/**
 * Single page of the overview pager in {@link OverviewActivity}
 */
public class OverviewFrame extends StateFragment<OverviewFrame.SaveState> {
    public static final String TAG = OverviewFrame.class.getSimpleName();

    private OverviewFrameBinding binding;
    private int LAYOUT_ID = R.layout.overview_frame;

    public static OverviewFrame newInstance(int page, int pageCount,
                                            @DrawableRes int drawable, String title, String subtitle) {
        // The arguments travel as a SaveState object, so the page is rebuilt from the same values
        // when the pager recreates it.
        return newInstance(OverviewFrame.class, new SaveState(page, pageCount, drawable, title, subtitle));
    }

    protected static class SaveState extends StateObject {
        int page;
        int pageCount;
        @DrawableRes
        int drawable;
        String title;
        String subtitle;

        /**
         * An empty constructor used where the state is created without values.
         */
        public SaveState() {
        }

        public SaveState(int page, int pageCount, int drawable, String title, String subtitle) {
            this.page = page;
            this.pageCount = pageCount;
            this.drawable = drawable;
            this.title = title;
            this.subtitle = subtitle;

        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the pager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.title.setText(getArgs().title);
        binding.msg.setText(getArgs().subtitle);
        // The drawable id is turned into a Drawable through UtilRes with the host activity.
        binding.image.setImageDrawable(UtilRes.getDrawable(getArgs().drawable, getActivity()));

        return binding.getRoot();
    }
}
