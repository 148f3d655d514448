/*
 * Base activity that holds one serializable state object of type A for its whole life. The object
 * arrives as an Intent extra under the key "STATE_" plus the activity's simple class name.
 * onSaveInstanceState writes it to the saved Bundle under the same key, and onCreate reads it back
 * from there when the activity is recreated. Subclasses reach it through getArgs.
 */
package tk.velsato.android.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import sk.norririx.baris_help_library.BarisApplication;

public abstract class StateActivity<A extends StateObject> extends AppCompatActivity {


    private A _holder;


    private static <T extends StateActivity> String getStateName(@NonNull Class<T> clazz) {
        return "STATE_" + clazz.getSimpleName();
    }


    /**
     * Builds a fresh state of the given class through StateUtil and wraps it in an Intent via the
     * other overload.
     */
    public static <T extends StateActivity, A extends StateObject> Intent newInstance(@NonNull Context context, @NonNull Class<T> activityClass, @NonNull Class<A> saveStateClass) {
        A saveState = StateUtil.instantiate(saveStateClass);
        return newInstance(context, activityClass, saveState);
    }

    public static <T extends StateActivity, A extends StateObject> Intent newInstance(@NonNull Context context, @NonNull Class<T> activityClass, @NonNull A saveStateArgs) {

        Intent intent = new Intent(context, activityClass);
        // The key comes from activityClass here and from getClass() in onCreate, which match
        // because the Intent starts exactly that class.
        intent.putExtra(getStateName(activityClass), saveStateArgs);
        return intent;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BarisApplication) getApplicationContext()).updateLocale();

        // On a first start with no extra, createHolderStartupInstance must supply the state; the
        // default returns null, which throws here.
        if (savedInstanceState == null) {
            _holder = (A) getIntent().getSerializableExtra(getStateName(getClass()));
            if (_holder == null) {
                _holder = createHolderStartupInstance();
                if (_holder==null) {
                    throw new RuntimeException("NOT IMPLEMENT: createHolderStartupInstance()");
                }
            }
        } else {
            _holder = (A) savedInstanceState.getSerializable(getStateName(getClass()));
        }
    }

    protected A createHolderStartupInstance() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(getStateName(getClass()), _holder);
        super.onSaveInstanceState(outState);
    }


    /**
     * Holds null until onCreate has run.
     */
    @NonNull
    protected A getArgs() {
        return _holder;
    }
}
