/*
 * Gives state-based activities a locale-adjusted base context by routing attachBaseContext through
 * LocaleHelper.onAttach before the parent receives it.
 */
package sk.norririx.shopino;

import android.content.Context;

import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;

/**
 * Base Activity for integration the language handling feature
 */
public abstract class BaseStateActivity<A extends StateObject> extends StateActivity<A> {

    @Override
    protected void attachBaseContext(Context newBase) {
        try {

            super.attachBaseContext(LocaleHelper.onAttach(newBase));
        } catch (Exception ex) {
            // If onAttach or the parent call throws, the catch only prints the stack trace and the
            // method returns normally.
            ex.printStackTrace();
        }
    }

}
