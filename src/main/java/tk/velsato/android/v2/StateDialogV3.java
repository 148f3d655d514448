/*
 * Base dialog fragment that carries one serializable state object through its lifetime. The static
 * newInstance overloads store the object in the arguments bundle. onCreate reads it back from
 * those arguments or from saved instance state, and onSaveInstanceState writes it out again under
 * the same key. show reuses a dialog already attached under the class-name tag instead of adding a
 * second one. Subclasses build the dialog in the three-argument onCreateDialog and handle button
 * presses in onClick, which onResume wires to the positive, neutral and negative buttons.
 */
package tk.velsato.android.v2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public abstract class StateDialogV3<A extends StateObject> extends DialogFragment implements DialogInterface.OnClickListener {
    private A _holder;


    /**
     * The lookup uses the simple name of callback.getClazz(), so a dialog the FragmentManager
     * restored after recreation is returned as it is, and callback.newInstance() is only called
     * when none is attached.
     */
    public static <F extends StateDialogV3> F show(FragmentManager manager, DialogInstanceCallback<F> callback) {
        String tag = callback.getClazz().getSimpleName();
        F dlg = (F) manager.findFragmentByTag(tag);
        if (dlg == null) {
            dlg = callback.newInstance();
            dlg.show(manager, tag);
        }
        return dlg;
    }

    protected static <F extends StateDialogV3> String getTag(Class<F> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * The key comes from the runtime class, so for a subclass named EditDialog it is
     * STATE_EditDialog; newInstance and onCreate produce the same key because both see the same
     * concrete subclass.
     */
    private static String getStateName(Object object) {
        return "STATE_" + object.getClass().getSimpleName();
    }

    public static <F extends StateDialogV3, A extends StateObject> F newInstance(@NonNull F  fragment, @NonNull A saveStateArgs) {
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }

    public static <F extends StateDialogV3, A extends StateObject> F newInstance(@NonNull F  fragment, @NonNull Class<A> saveStateClass) {
        // The overloads that take a Class need a no-argument constructor, which
        // StateUtil.instantiate resolves.
        A saveStateArgs = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }

    public static <F extends StateDialogV3, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull Class<A> saveStateClass) {
        F fragment = StateUtil.instantiate(fragmentClass);
        A saveState = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveState);
        fragment.setArguments(b);
        return fragment;
    }

    public static <F extends StateDialogV3, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull A saveStateArgs) {
        F fragment = StateUtil.instantiate(fragmentClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, so the state comes from the arguments set by
        // newInstance. After recreation the value saved by onSaveInstanceState is used instead,
        // which includes any changes made to the holder since then.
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
    protected A getArgs() {
        return _holder;
    }




    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        return onCreateDialog(savedInstanceState, inflater, builder);
    }



    @Override
    public void onResume() {
        super.onResume();

        // The cast requires the subclass's onCreateDialog to return an AlertDialog. Setting a
        // listener directly on each button replaces AlertDialog's own handler, which dismisses the
        // dialog after a click, so the dialog stays open unless onClick dismisses it.
        AlertDialog d = (AlertDialog) getDialog();

        Button b = d.getButton(Dialog.BUTTON_POSITIVE);
        // getButton returns null for a button the builder never defined, so only configured
        // buttons are wired.
        if (b != null) {
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StateDialogV3.this.onClick(getDialog(), Dialog.BUTTON_POSITIVE);
                }
            });
        }

        b = d.getButton(Dialog.BUTTON_NEUTRAL);
        if (b != null) {
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StateDialogV3.this.onClick(getDialog(), Dialog.BUTTON_NEUTRAL);
                }
            });
        }

        b = d.getButton(Dialog.BUTTON_NEGATIVE);
        if (b != null) {
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StateDialogV3.this.onClick(getDialog(), Dialog.BUTTON_NEGATIVE);
                }
            });
        }
    }

    /**
     * Empty by default; subclasses override it to react to the which values BUTTON_POSITIVE,
     * BUTTON_NEUTRAL or BUTTON_NEGATIVE.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    protected abstract Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder);


    public interface DialogInstanceCallback<F>{
        F newInstance();
        Class<F> getClazz();
    }



}
