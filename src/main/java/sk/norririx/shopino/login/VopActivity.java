/*
 * Shows the business terms page in a WebView under a toolbar with up navigation. The WebView state
 * is restored when the activity is recreated; otherwise the page is loaded. Both up and back
 * finish the activity.
 */
package sk.norririx.shopino.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.VopActivityBinding;

import tk.velsato.android.v2.StateObject;

public class VopActivity extends BaseStateActivity<VopActivity.SaveState> {


    private final int LAYOUT_ID = R.layout.vop_activity;

    private VopActivityBinding binding;


    /**
     * Takes no arguments, so it passes the empty SaveState class.
     */
    private static Intent buildIntent(Context context ) {
        return newInstance(context, VopActivity.class, SaveState.class);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // restoreState returns null when nothing was restored, and only then is the page loaded
        // fresh, so recreation keeps the current page and its history.
        if (savedInstanceState == null || binding.wv.restoreState(savedInstanceState) == null) {
            binding.wv.loadUrl("https://www.store-app.example/privacyplain/obchodne_podmienky");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the framework home id and the app's own R.id.home close the screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    protected static class SaveState extends StateObject {

        public SaveState() {
        }

    }

}
