/*
 * Hosts a single web view that shows the privacy page and is opened through start with an empty
 * saved state. The page is loaded only when no saved web view state can be restored. Both the home
 * action and back close the screen rather than navigating inside the web view.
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
import sk.norririx.shopino.databinding.GdprActivityBinding;

import tk.velsato.android.v2.StateObject;

public class GdprActivity extends BaseStateActivity<GdprActivity.SaveState> {

    private static Intent buildIntent(Context context) {
        return newInstance(context, GdprActivity.class, GdprActivity.SaveState.class);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }


    private final int LAYOUT_ID = R.layout.gdpr_activity;
    private GdprActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);


        // Loads the page on first creation, and on recreation when no saved page can be restored.
        if (savedInstanceState == null || binding.wv.restoreState(savedInstanceState) == null) {
            binding.wv.loadUrl("https://www.shop-app.example/privacyplain/osobne_udaje");
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal;
        switch (item.getItemId()) {
            case android.R.id.home:
            // Either home id closes the screen and reports the item as handled, while any other
            // item goes to the base class.
            case R.id.home: {
                retVal = true;
                finish();
                break;
            }
            default: {
                retVal = super.onOptionsItemSelected(item);
            }
        }
        return retVal;
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, so the user does not step back through pages visited inside the
        // web view.
        finish();
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }
    }

}
