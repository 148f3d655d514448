/*
 * Shows an account page in a WebView that fills the activity, with JavaScript enabled and the
 * session's authorization, BID and language sent as request headers. The state object carries
 * nothing, so each creation builds a new WebView and loads the page again.
 */
package sk.norririx.shopino.menu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import java.util.HashMap;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android.v2.StateObject;

public class SupportMessageActivity extends BaseStateActivity<SupportMessageActivity.SaveState> {


    /**
     * START ACTIVITY
     */
    public static Intent buildIntent(Context context) {
        return BaseStateActivity.newInstance(context,SupportMessageActivity.class, SupportMessageActivity.SaveState.class);
    }
    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }
    /**
     * Empty state: the screen needs no arguments.
     */
    protected static class SaveState extends StateObject {
        public SaveState(){

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView ww = new WebView(this);
        ww.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of web contents is turned on only when the application flags mark the
        // build debuggable; the setting is static and covers every WebView in the process.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        setContentView(ww);


        // The page is requested on every creation, so a recreated activity reloads it in its
        // fresh WebView.
        // These headers go only with this initial request, not with later navigations inside
        // the page.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", SPref.getInstance(this).getAuthHolder().getAuth());
        headers.put("BID", AuthHolder.getBid());
        headers.put("Accept-Language", LocaleHelper.getRequestLang(this));


        ww.loadUrl("https://www.market.example/account", headers);

    }


}
