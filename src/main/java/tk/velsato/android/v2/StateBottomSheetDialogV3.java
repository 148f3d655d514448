/*
 * Base bottom-sheet fragment that keeps one serializable state object of type A. The newInstance
 * overloads take the fragment or its class and the state or its class. They store the state in the
 * fragment's arguments under "STATE_" plus the fragment's runtime simple class name. onCreate
 * reads it from the arguments or, after recreation, from the Bundle written by
 * onSaveInstanceState. show adds the fragment only when none with its tag is present, and
 * onCreateDialog hands subclasses a new BottomSheetDialog to fill.
 */
package tk.velsato.android.v2;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

public abstract class StateBottomSheetDialogV3<A extends StateObject> extends BottomSheetDialogFragment {

    private A _holder;

    public interface DialogInstanceCallback<F> {
        F newInstance();

        Class<F> getClazz();
    }


    /**
     * The tag is the class's simple name, the same value getTag gives. If a fragment with that tag
     * is already attached, such as one the FragmentManager restored after rotation, it is returned
     * and callback.newInstance is not called, so repeated calls do not stack sheets.
     */
    public static <F extends StateBottomSheetDialogV3> F show(FragmentManager manager, DialogInstanceCallback<F> callback) {
        String tag = callback.getClazz().getSimpleName();
        F dialog = (F) manager.findFragmentByTag(tag);
        if (dialog == null) {
            dialog = callback.newInstance();
            dialog.show(manager, tag);
        }
        return dialog;
    }


    protected static <F extends StateBottomSheetDialogV3> String getTag(Class<F> clazz) {
        return clazz.getSimpleName();
    }

    private static String getStateName(Object object) {
        return "STATE_" + object.getClass().getSimpleName();
    }


    public static <F extends StateBottomSheetDialogV3, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull A saveStateArgs) {
        Bundle b = new Bundle();
        // The key uses the runtime class of fragment, so it matches getStateName(this) in onCreate
        // even when F is a supertype.
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateBottomSheetDialogV3, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull Class<A> saveStateClass) {
        A saveStateArgs = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateBottomSheetDialogV3, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull Class<A> saveStateClass) {
        F fragment = StateUtil.instantiate(fragmentClass);
        A saveState = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveState);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateBottomSheetDialogV3, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull A saveStateArgs) {
        F fragment = StateUtil.instantiate(fragmentClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments set by one of the newInstance methods; without them getArguments()
        // returns null.
        if (savedInstanceState==null){
            _holder= (A) getArguments().getSerializable(getStateName(this));
        } else {
            _holder = (A) savedInstanceState.getSerializable(getStateName(this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the same object getArgs returns, so changes a subclass made to it survive
        // recreation.
        outState.putSerializable(getStateName(this),_holder);
        super.onSaveInstanceState(outState);
    }

    @NonNull
    protected A getArgs() {
        return _holder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Subclasses build their content on the BottomSheetDialog passed in and return it.
        return onCreateDialog(savedInstanceState,LayoutInflater.from(getContext()),new BottomSheetDialog(getContext()));
    }

    protected abstract BottomSheetDialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, BottomSheetDialog builder);
}
