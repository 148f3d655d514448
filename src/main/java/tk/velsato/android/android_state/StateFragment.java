package tk.velsato.android.android_state;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * Fragment for save/restore state.
 * There is gathered best practices for START Activity and restore application state handling
 * <p>
 * Main ideas of base dialog:
 * <pre>
 * - Every {@link StateFragment} (like fragment) has own internal args (subclass of args) is used
 *   {@link BuilderInstance.SaveState} based class.
 *
 * - Fragment can be newInstance with args <code>(BuilderInstance#newInstance(Class<?>, Class<T>)</code>.
 *   This args is accessible in every new fragment (create, restore etc.).
 *   This args is saved to Instance State.
 *   ( args is important for data what should not be loss - e.g. id or parent id owner fragment)
 *
 * </pre>
 * Best practices for start and save state application:
 * <pre>
 * - use {@link StateFragment}
 * </pre>
 *
 * @param <T> Fragment args {@link Serializable}
 */
@Deprecated
public abstract class StateFragment<T extends Serializable> extends Fragment {

    /**
     * Created in onCreate, so getArgs returns null before then.
     */
    private BuilderInstance<T> helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = BuilderInstance.build(this);
        helper.onCreate(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Args are stored before the superclass saves its own state.
        helper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    /**
     * @see Activity
     */
    protected ActionBar getActionBar() {
        // Requires an AppCompatActivity host, or the cast throws ClassCastException.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * @return internal args
     */
    protected T getArgs() {
        return helper.getArgs();
    }

    /**
     * <p/>
     * Class for easy save and restore fragment state.
     * <p/>
     * Fragment has args {@link T} and can be created by {@link #newInstance(Fragment, Serializable)}.
     *
     * @param <T> instance state class
     */
    public static class BuilderInstance<T extends Serializable> {
        /**
         * These key strings are the same as in the StateDialogCompat helper.
         */
        private static final String ARGUMENTS = "DIALOG_ARGUMENTS";
        private static final String SAVE_STATE = "DIALOG_SAVE_STATE";

        /**
         * setArguments replaces any arguments bundle the fragment already had.
         */
        public static <T extends Serializable> Fragment newInstance(Fragment fragment, T saveStateArgs) {
            Bundle b = new Bundle();
            b.putSerializable(ARGUMENTS, saveStateArgs);
            fragment.setArguments(b);
            return fragment;
        }

        /**
         * Both classes need an accessible no-arg constructor. Any failure is rethrown as
         * RuntimeException.
         */
        public static <T extends Serializable> Fragment newInstance(Class<?> ftagmentClass, Class<T> saveStateArgs) {
            StateFragment<T> fragment;
            try {
                fragment = (StateFragment<T>) ftagmentClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("fragment bad instance", e);
            }
            Bundle b = new Bundle();
            try {
                b.putSerializable(ARGUMENTS, saveStateArgs.newInstance());
            } catch (Exception e) {
                throw new RuntimeException("fragment args bad instance", e);
            }
            fragment.setArguments(b);
            return fragment;
        }

        public static <T extends Serializable> Fragment newInstance(Class<?> ftagmentClass, T saveStateArgs) {
            StateFragment<T> fragment;
            try {
                fragment = (StateFragment<T>) ftagmentClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("fragment bad instance", e);
            }
            Bundle b = new Bundle();
            b.putSerializable(ARGUMENTS, saveStateArgs);
            fragment.setArguments(b);
            return fragment;
        }

        public static <T extends Serializable> BuilderInstance<T> build(Fragment fragment) {
            return new BuilderInstance<>(fragment);
        }

        private WeakReference<Fragment> fragmentRef;
        private T args;

        public <T> BuilderInstance(Fragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        public T getArgs() {
            return args;
        }

        /**
         * Saved state wins over arguments, so args changed during the fragment's life survive
         * recreation.
         */
        @SuppressWarnings("unchecked")
        public void onCreate(Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                args = (T) savedInstanceState.getSerializable(SAVE_STATE);
            } else {
                // Without saved state, the fragment must have an arguments bundle, or this throws
                // NullPointerException.
                args = (T) fragmentRef.get().getArguments().getSerializable(ARGUMENTS);
            }

            // A missing value falls back to an empty SaveState.
            if (args == null) {
                args = (T) new SaveState();
            }

        }

        public void onSaveInstanceState(Bundle outState) {
            outState.putSerializable(SAVE_STATE, args);
        }

        public static class SaveState implements Serializable {
            /**
             * Fixed so the serialized form keeps matching while the class shape stays unchanged.
             */
            private static final long serialVersionUID = 5263920842110632008L;
        }
    }
}
