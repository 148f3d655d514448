/*
 * Base dialog fragment like StateDialog: it keeps one serializable state object of type A in its
 * arguments and saved Bundle under "STATE_" plus the runtime simple class name. Its newInstance
 * overloads take the fragment or its class and the state or its class. show attaches a dialog only
 * when none with its class-name tag exists. Subclasses build the dialog from the supplied
 * AlertDialog.Builder, can set standard margins on a content view, and can register this fragment
 * as the callback of a DialogBottomBarView in their layout.
 */
package tk.velsato.android.v2;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import tk.velsato.android_help_library.R;

import view.DialogBottomBarView;

public abstract class StateDialogV2<A extends StateObject> extends DialogFragment implements DialogBottomBarView.DialogButtonClickCallback{

    private A _holder;


    public interface DialogInstanceCallback<F> {
        F newInstance();

        Class<F> getClazz();
    }


    /**
     * Example: for a class named ConfirmDialog the tag is "ConfirmDialog"; a second call while it
     * is attached returns that instance and creates no other.
     */
    public static <F extends StateDialogV2> F show(FragmentManager manager, DialogInstanceCallback<F> callback) {
        String tag = callback.getClazz().getSimpleName();
        F dialog = (F) manager.findFragmentByTag(tag);
        if (dialog == null) {
            dialog = callback.newInstance();
            dialog.show(manager, tag);
        }
        return dialog;
    }


    protected static <F extends StateDialogV2> String getTag(Class<F> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * The key depends on the object's runtime class, so the writer in newInstance and the reader
     * in onCreate agree.
     */
    private static String getStateName(Object object) {
        return "STATE_" + object.getClass().getSimpleName();
    }


    public static <F extends StateDialogV2, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull A saveStateArgs) {
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateDialogV2, A extends StateObject> F newInstance(@NonNull F fragment, @NonNull Class<A> saveStateClass) {
        A saveStateArgs = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateDialogV2, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull Class<A> saveStateClass) {
        F fragment = StateUtil.instantiate(fragmentClass);
        A saveState = StateUtil.instantiate(saveStateClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveState);
        fragment.setArguments(b);
        return fragment;
    }


    public static <F extends StateDialogV2, A extends StateObject> F newInstance(@NonNull Class<F> fragmentClass, @NonNull A saveStateArgs) {
        F fragment = StateUtil.instantiate(fragmentClass);
        Bundle b = new Bundle();
        b.putSerializable(getStateName(fragment), saveStateArgs);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments from a newInstance method; getArguments() is null for a fragment made
        // any other way.
        if (savedInstanceState==null){
            _holder= (A) getArguments().getSerializable(getStateName(this));
        } else {
            _holder = (A) savedInstanceState.getSerializable(getStateName(this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the live holder, so changes made through getArgs are kept across recreation.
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
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        return onCreateDialog(savedInstanceState, inflater, builder);
    }

    protected abstract Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, final AlertDialog.Builder builder);

    /**
     * Sets margins, not padding: side margins from R.dimen.medium_24 and a top margin from
     * R.dimen.medium, both as pixel sizes. Only Linear, Frame and Relative layout params are
     * changed; any other type is left as it is but still reassigned. The view must contain resID,
     * otherwise findViewById returns null.
     */
    protected void modifyContentViewPadding(int resID, View view) {
        ViewGroup.LayoutParams lp;
        int dp24 = getResources().getDimensionPixelSize(R.dimen.medium_24);
        int dp16 = getResources().getDimensionPixelSize(R.dimen.medium);
        View contentView = view.findViewById(resID);
        lp = contentView.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams lpl = (LinearLayout.LayoutParams) lp;
            lpl.rightMargin = dp24;
            lpl.leftMargin = dp24;
            lpl.topMargin = dp16;
        } else if (lp instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams lpl = (FrameLayout.LayoutParams) lp;
            lpl.rightMargin = dp24;
            lpl.leftMargin = dp24;
            lpl.topMargin = dp16;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            final RelativeLayout.LayoutParams lpl = (RelativeLayout.LayoutParams) lp;
            lpl.rightMargin = dp24;
            lpl.leftMargin = dp24;
            lpl.topMargin = dp16;
        }
        // Reassigning the params makes the view request a new layout, so the new margins take
        // effect.
        contentView.setLayoutParams(lp);
    }

    /**
     * Looks up the bar by the default id R.id.dialogBottomBarView; the cast fails if that id
     * belongs to another view type.
     */
    public DialogBottomBarView getDialogBottomBarView(View baseView){
        return (DialogBottomBarView)baseView.findViewById(R.id.dialogBottomBarView);
    }


    public DialogBottomBarView getDialogBottomBarView(View baseView,int id){
        return (DialogBottomBarView) baseView.findViewById(id);
    }

    public void setBottomBarCallback(View baseView){
        setBottomBarCallback(baseView, R.id.dialogBottomBarView);
    }

    /**
     * Hands this fragment to the bar as its callback; baseView must contain a bar under id.
     */
    public void setBottomBarCallback(View baseView, int id){
        DialogBottomBarView dialogBottomBarView = getDialogBottomBarView(baseView, id);
        dialogBottomBarView.setCallback(this);
    }
}
