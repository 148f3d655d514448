/*
 * Gives an activity one Serializable arguments object of type T that survives recreation. A caller
 * builds the launch intent with a newInstance helper, which stores the object as an extra.
 * onCreate hands the activity to a Builder that loads the object, and onSaveInstanceState writes
 * it back to the state bundle. getArgs is only usable once onCreate has run, since the Builder is
 * created there.
 */
package tk.velsato.android.android_state;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;

@Deprecated
public abstract class StateActivity<T extends Serializable> extends AppCompatActivity {

    private Builder<T> helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = Builder.build(this);
        helper.onCreate(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        helper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    protected T getArgs() {
        return helper.getArgs();
    }


    public static class Builder<T extends Serializable> {

        /**
         * ARGUMENTS keys the launch intent extra and SAVE_STATE keys the saved state bundle.
         */
        private static final String ARGUMENTS = "ARGUMENTS";
        private static final String SAVE_STATE = "SAVE_STATE";
        private WeakReference<AppCompatActivity> activityRef;
        private T args;

        public <T> Builder(AppCompatActivity activity) {
            activityRef = new WeakReference<AppCompatActivity>(activity);
        }

        public static <T extends Serializable> Builder<T> build(AppCompatActivity actionBarActivity) {
            return new Builder<T>(actionBarActivity);
        }

        /**
         * The arguments are made through the class's public no-argument constructor, and any
         * failure becomes a RuntimeException.
         */
        public static <T extends Serializable> Intent newInstance(Context context, Class<?> activityClass, Class<T> saveStateArgs) {
            Intent intent = new Intent(context, activityClass);
            Bundle b = new Bundle();
            try {
                intent.putExtra(ARGUMENTS, saveStateArgs.newInstance());
                return intent;
            } catch (Exception e) {
                throw new RuntimeException("Activity args bad instance", e);
            }
        }

        public static <T extends Serializable> Intent newInstance(Context context, Class<?> activityClass, T saveStateArgs) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(ARGUMENTS, saveStateArgs);
            return intent;
        }

        public T getArgs() {
            return args;
        }

        /**
         * A non-null bundle is the only source consulted, even if it lacks the key. For example, a
         * first launch reads the intent extra, while a rotated activity reads SAVE_STATE. When the
         * chosen source holds nothing, args becomes an empty SaveState.
         */
        public void onCreate(Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                args = (T) savedInstanceState.getSerializable(SAVE_STATE);
            } else {
                args = (T) activityRef.get().getIntent().getSerializableExtra(ARGUMENTS);
            }
            if (args == null) {
                args = (T) new SaveState();
            }
        }

        public void onSaveInstanceState(Bundle outState) {
            // The same object that getArgs returned is stored, so changes made through it are what
            // gets saved.
            outState.putSerializable(SAVE_STATE, args);
        }

        public static class SaveState implements Serializable {
            private static final long serialVersionUID = 5263920842110632008L;
        }
    }

}
