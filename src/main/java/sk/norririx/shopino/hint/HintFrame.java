/*
 * Renders one hint page, choosing the image-free layout when the hint's IMG is empty, and
 * otherwise the image layout, which loads a square picture as wide as the screen and opens a
 * preview when tapped. The description is parsed as HTML, and each link in it becomes a
 * ClickableSpan. Links starting with "$" switch to another hint window or page, links starting
 * with "@" open an FAQ page built from the rest of the link, and all other links open as ordinary
 * URLs.
 */
package sk.norririx.shopino.hint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingHINTS;
import sk.norririx.shopino.databinding.HintFrameBinding;
import sk.norririx.shopino.databinding.HintNoImageFrameBinding;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class HintFrame extends StateFragment<HintFrame.SaveState> {

    public static final String TAG = HintFrame.class.getSimpleName();

    /**
     * The hint is kept in the fragment's state object, not passed as a constructor argument.
     */
    public static HintFrame newInstance(BindingHINTS window) {
        return newInstance(HintFrame.class, new SaveState(window));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root;
        if (TextUtils.isEmpty(getArgs().hint.IMG)) {
            HintNoImageFrameBinding binding = DataBindingUtil.inflate(inflater, R.layout.hint_no_image_frame, null, false);
            binding.title.setText(getArgs().hint.NAZOV);
            setTextViewHTML(binding.msg, getArgs().hint.POPIS);
            binding.executePendingBindings();
            root = binding.getRoot();
        } else {
            HintFrameBinding binding = DataBindingUtil.inflate(inflater, R.layout.hint_frame, null, false);
            binding.setCallback(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePreviewActivity.start(getArgs().hint.IMG, v, getActivity());
                }
            });
            binding.title.setText(getArgs().hint.NAZOV);
            setTextViewHTML(binding.msg, getArgs().hint.POPIS);

            // Uses the screen width for both dimensions, so the image is requested as a square.
            int size = getResources().getDisplayMetrics().widthPixels;
            binding.image.loadImage(size, size, getArgs().hint.IMG, ImageLoader.get(getContext()));
            binding.executePendingBindings();
            root = binding.getRoot();
        }
        return root;
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and flags, so the link text
     * looks the same but clicks run the handler below.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                try {
                    // "$WINDOW$page" opens another hint window/page, "@key" opens an FAQ page
                    if (span.getURL().startsWith("$")) {
                        // Strips the leading "$" and splits on "$": "$ULOHY_LIST$2" gives key
                        // "ULOHY_LIST" and page 2.
                        String[] key = span.getURL().substring(1, span.getURL().length()).split("\\$");
                        int index = 0;
                        // A missing or non-numeric page leaves index at 0, because the inner catch
                        // swallows both the parse error and the out-of-range array access.
                        try {
                            index = Integer.parseInt(key[1]);
                        } catch (Exception r) {

                        }
                        // For the window already on screen the current pager jumps to the page;
                        // any other window starts a new HintActivity.
                        if (key[0].equals(getArgs().hint.WINDOW)) {
                            ((HintActivity) getActivity()).jumpToPage(index);
                        } else {
                            HintActivity.start(key[0], index, getContext());
                        }
                    } else if (span.getURL().startsWith("@")) {
                        String key = span.getURL().substring(1, span.getURL().length());
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.help-portal.example/faq/" + key)));
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilsToast.showToast(getContext(), R.string.err_fix_hints);
                }
                // Every click is logged, whether or not the link opened.
                LogLine.write(span);
            }
        };
        // The new span must be set before the URLSpan is removed, because start, end and flags
        // were read from that span.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Html.fromHtml yields a Spanned, which is copied into a SpannableStringBuilder so its spans
     * can be replaced.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected static class SaveState extends StateObject {
        BindingHINTS hint;

        public SaveState() {

        }

        public SaveState(BindingHINTS hint) {
            this();
            this.hint = hint;
        }
    }

}
