package sk.norririx.shopino;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import sk.norririx.shopino.utils.LocaleHelper;

/**
 * Base Activity for integration the language handling feature
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context replaces newBase before onCreate runs, so all resources resolve
        // through it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

}
