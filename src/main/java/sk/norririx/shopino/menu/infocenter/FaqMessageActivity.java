/*
 * Shows one FAQ page in a WebView and reports it through SyncService. The FAQ key, the url and a
 * liked flag live in SaveState, read through getArgs(). The visit is sent from onCreate only when
 * there is no saved instance state. The like is sent from onClick, which also sets liked and
 * disables the button, so the same object cannot send a second like.
 */
package sk.norririx.shopino.menu.infocenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.FaqMessageActivityBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateObject;

/**
 * Shows one FAQ page (url) in a WebView. The server is told the page was shown, and liked when the
 * like button is tapped; ridV is the FAQ key.
 */
public class FaqMessageActivity extends BaseStateActivity<FaqMessageActivity.SaveState> implements View.OnClickListener {

    /**
     * Set in onCreate. onClick relies on setCallback having routed likeB's clicks here.
     */
    private FaqMessageActivityBinding binding;

    /**
     * The new SaveState has liked false, so a freshly started page has the like button enabled.
     */
    public static Intent buildIntent(String ridV, String url, Context context) {
        return newInstance(context, FaqMessageActivity.class, new SaveState(ridV, url));
    }

    public static void start(String ridV, String url, Activity activity) {
        activity.startActivity(buildIntent(ridV, url, activity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.faq_message_activity);
        binding.setCallback(this);
        // Reads liked from the state, so the button comes up disabled whenever that state already
        // has liked set.
        binding.likeB.setEnabled(!getArgs().liked);
        // JavaScript is turned on before loadUrl, so the page's scripts run on its first load.
        binding.ww.getSettings().setJavaScriptEnabled(true);
        binding.ww.loadUrl(getArgs().url);

        // Counted once per opening, not again on recreation.
        if (savedInstanceState == null) {
            SyncService.run(this, O_SetData.buildVisitedFAQ(getArgs().ridV));
        }
    }

    @Override
    public void onClick(View v) {
        // Only likeB is handled. Clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.likeB:
                // liked is set first, so onCreate disables the button if it runs again with this
                // state.
                getArgs().liked = true;
                v.setEnabled(false);
                SyncService.run(this, O_SetData.buildLikeFAQ(getArgs().ridV));
                break;
        }
    }

    /**
     * ridV and url are set only through the two-argument constructor. liked starts false and only
     * onClick sets it.
     */
    protected static class SaveState extends StateObject {
        String ridV;
        String url;
        boolean liked;

        public SaveState() {
        }

        public SaveState(String ridV, String url) {
            this();
            this.ridV = ridV;
            this.url = url;
        }
    }
}
