/*
 * Base dialog fragment that keeps one serializable state object of type A and builds its dialog
 * from an AlertDialog.Builder. The newInstance overloads put the state into the fragment's
 * arguments under "STATE_" plus the fragment's runtime simple class name. onCreate reads it back,
 * and it is saved to and restored from the instance Bundle under the same key. The class declares
 * DialogInterface.OnClickListener without implementing onClick, so each concrete subclass supplies
 * it and can pass this to the builder's buttons.
 */
package tk.velsato.android.v2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

public abstract class StateDialog<A extends StateObject> extends DialogFragment implements DialogInterface.OnClickListener{

    private A _holder;

    /**
     * Name-based tag that callers can pass to show and findFragmentByTag.
     */
    protected static <F extends StateDialog> String getTag(Class<F> clazz) {
        return clazz.getSimpleName();
    }

    private static String getStateName(Object object) {
        return "STATE_" + object.getClass().getSimpleName();
    }


    public static <F extends StateDialog, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull A saveStateArgs) {
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateDialog, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull Class<A> saveStateClass) {
        // StateUtil creates the state from its class, so callers need no instance.
        A saveStateArgs = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateDialog, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull Class<A> saveStateClass) {
        F fragment = StateUtil.instantiate(fragmentClass);
        A saveState = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveState);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateDialog, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull A saveStateArgs) {
        F fragment = StateUtil.instantiate(fragmentClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only on a first creation. On recreation the saved Bundle is read
        // instead, which holds the state as it was when saved.
        if (savedInstanceState==null){
            _holder= (A) getArguments().getSerializable(getStateName(this));
        } else {
            _holder = (A) savedInstanceState.getSerializable(getStateName(this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(getStateName(this),_holder);
        super.onSaveInstanceState(outState);
    }

    @NonNull
    protected A getArgs() {
        return _holder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Hands subclasses an empty builder built on the host activity; they add content and
        // buttons and return the Dialog.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        return onCreateDialog(savedInstanceState, inflater, builder);
    }

    protected abstract Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, final AlertDialog.Builder builder);
}
