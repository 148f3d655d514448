/*
 * Base fragment that keeps one serializable state object across recreation. A newInstance overload
 * puts the object in the arguments bundle under a key built from the fragment's runtime class
 * name. onCreate takes it from the arguments on first creation and from the saved bundle
 * afterwards, and onSaveInstanceState stores the current holder under that same key, so getArgs
 * returns it from onCreate on.
 */
package tk.velsato.android.v2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Base class for Fragment classes
 * In difference to {@code Fragment} this class has argument state saved
 *
 */
public abstract class StateFragment<A extends StateObject> extends Fragment {
    private A _holder;  //holder for instance state


    protected static <F extends StateFragment> String getTag(Class<F> clazz) {
       return clazz.getSimpleName();
    }

    /**
     * A subclass named ItemsFragment gets the key STATE_ItemsFragment, so the instance given to
     * newInstance and the one that reads the key in onCreate must be of the same class for the
     * lookup to find it.
     */
    private static String getStateName(Object object) {
        return "STATE_" + object.getClass().getSimpleName();
    }

    @SuppressWarnings("unchecked")
    public static <F extends StateFragment, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull A saveStateArgs){
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Passing a Class instead of an instance makes StateUtil.instantiate create the state object
     * through its no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public static <F extends StateFragment, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull Class<A> saveStateClass){
        A saveStateArgs = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    public static <F extends StateFragment, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass,  @NonNull Class<A> saveStateClass) {
        F fragment = StateUtil.instantiate(fragmentClass);
        A saveState = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveState);
        fragment.setArguments(b);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    public static <F extends StateFragment, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass,  @NonNull A saveStateArgs) {
        F fragment = StateUtil.instantiate(fragmentClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            _holder = (A) getArguments().getSerializable(getStateName(this));
        } else {
            _holder = (A) savedInstanceState.getSerializable(getStateName(this));
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(getStateName(this), _holder);
        super.onSaveInstanceState(outState);
    }

    @NonNull
    protected A getArgs(){
        return _holder;
    }

    @Nullable
    protected ActionBar getActionBar(){
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

}
