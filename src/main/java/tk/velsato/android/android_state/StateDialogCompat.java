package tk.velsato.android.android_state;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tk.velsato.android_help_library.R;

/**
 * Dialog fragment for save/restore state.
 * There is gathered best practices for START Activity and restore application state handling
 * <p>
 * Main ideas of base dialog:
 * <pre>
 * - Every {@link StateDialogCompat} (like dialog) has own internal args (subclass of args) is used
 *   {@link BuilderInstance.SaveState} based class.
 *
 * - Dialog can be newInstance with args <code>(BuilderInstance#newInstance(Class<?>, Class<T>)</code>.
 *   This args is accessible in every new dialog (create, restore etc.).
 *   This args is saved to Instance State.
 *   ( args is important for data what should not be loss - e.g. database id or parent id owner fragment)
 *
 * - {@link StateDialogCompat} has implemented 3 default button: positive, negative, neutral.
 *   It can have controlled when is need show or hide.
 *   Also can be added another custom buttons .
 *
 * - Dialog has titlea and child content view.
 *   Children is defined by <code>getContentView(Builder)</code>.
 *   It is responsib of dialog ane Builder to save children state <code> onSaveInstance(Bundle,View)</code>
 *
 * </pre>
 * Best practices for start and save state application:
 * <pre>
 * - use {@link StateFragment} (or {@link StateDialogCompat} for Dialogs)
 * </pre>
 *
 * @param <T> Fragment args {@link Serializable}
 */
@Deprecated
public abstract class StateDialogCompat<T extends Serializable> extends DialogFragment {

    protected static final int POSITIVE_B = R.id.positive_button;
    protected static final int NEGATIVE_B = R.id.negative_button;
    protected static final int NEUTRAL_B = R.id.neutral_button;

    private BuilderInstance<T> helper;

    private View baseView;
    private LinearLayout innerContainer;
    private Builder dialogBuilder;
    private LinearLayout buttonsPanel;

    /**
     * if is not same with default value, dialog will be created with this theme <em>see {@link AlertDialog.Builder#AlertDialog.Builder(Context, int)}</em>
     *
     * @return theme
     */
    protected int getDialogTheme() {
        // -1 means no custom theme. Any other value is passed to AlertDialog.Builder as the theme
        // resource id.
        return -1;
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder;
        if (getDialogTheme() != -1) {
            builder = new AlertDialog.Builder(getActivity(), getDialogTheme());
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        // This Builder gets the saved state bundle so getContentView can restore its children
        // after recreation.
        dialogBuilder = new Builder(getActivity(), savedInstanceState);


        // Inflating with a null root means the root view of the layout gets no generated
        // LayoutParams. The AlertDialog sizes the view through setView instead.
        baseView = dialogBuilder.getInflater().inflate(R.layout.sd_state_dialog_base_view, null);
        TextView title = (TextView) baseView.findViewById(R.id.title);
        buttonsPanel = (LinearLayout) baseView.findViewById(R.id.buttonsPanel);
        innerContainer = (LinearLayout) baseView.findViewById(R.id.innerContainer);
        // When the base layout has exactly three children, the middle one is offered as the
        // default content view. getContentView may replace it, and Builder.inflate then does
        // nothing because isNeedInflate returns false.
        if (innerContainer.getChildCount() == 3) {
            dialogBuilder.setContentView(innerContainer.getChildAt(1));
        }

        dialogBuilder = getContentView(dialogBuilder);

        // TextUtils.isEmpty covers both null and "", so a dialog without a title hides the title
        // row.
        if (TextUtils.isEmpty(dialogBuilder.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(dialogBuilder.getTitle());
        }
        // Any views declared in the layout's panel are dropped, so the panel holds only builder
        // buttons, in the order they were added.
        buttonsPanel.removeAllViews();
        if (dialogBuilder.getButtons().size() == 0) {
            buttonsPanel.setVisibility(View.GONE);
        } else {
            buttonsPanel.setVisibility(View.VISIBLE);
            for (int i = 0; i < dialogBuilder.getButtons().size(); i++) {
                buttonsPanel.addView(dialogBuilder.getButtons().get(i).buttonView);
            }
        }

        // Keeps the content view's state saving on even if its layout turned it off, so child
        // views restore after recreation.
        dialogBuilder.getContentView().setSaveEnabled(true);
        if (dialogBuilder.getContentView().getParent() != innerContainer) {
            innerContainer.addView(dialogBuilder.getContentView());
        }

        builder.setView(baseView);

        AlertDialog dialog = builder.create();

        // ADJUST_RESIZE shrinks the dialog window when the soft keyboard opens, rather than
        // letting it cover the content and buttons.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    /**
     * @param idButton button id [POSITIVE_B],[NEGATIVE_B],[NEUTRAL_B]
     *                 use getButton for custom buttons
     */
    public void setButtonVisible(int idButton) {
        // Valid only after onCreateDialog has filled buttonsPanel. An id not added through
        // addButtonLR gives null from findViewById and a NullPointerException here.
        buttonsPanel.findViewById(idButton).setVisibility(View.VISIBLE);
    }

    /**
     * @param idButton button id [POSITIVE_B],[NEGATIVE_B],[NEUTRAL_B]
     *                 use getButton for custom buttons
     */
    public void setButtonInvisible(int idButton) {
        // INVISIBLE keeps the button's space in the panel, so the other buttons do not shift.
        buttonsPanel.findViewById(idButton).setVisibility(View.INVISIBLE);
    }

    /**
     * @param idButton button id [POSITIVE_B],[NEGATIVE_B],[NEUTRAL_B]
     *                 use getButton for custom buttons
     */
    public void setButtonGone(int idButton) {
        // GONE removes the button's space, so the remaining buttons close up.
        buttonsPanel.findViewById(idButton).setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created here, before onCreateDialog runs, so getArgs is usable inside
        // getContentView.
        helper = BuilderInstance.build(this);
        helper.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // dialogBuilder is only set in onCreateDialog, so this relies on the dialog having been
        // created first. The args are stored before the superclass saves its own state.
        helper.onSaveInstanceState(outState, dialogBuilder.getContentView());
        super.onSaveInstanceState(outState);

    }

    /**
     * @see Activity
     */
    protected ActionBar getActionBar() {
        // Requires the host activity to be an AppCompatActivity, or the cast throws
        // ClassCastException. The action bar itself may be null.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * @return internal args
     */
    protected T getArgs() {
        return helper.getArgs();
    }

    /**
     * Set dialog title and content view with child
     *
     * @see Builder#getTitle()
     * @see Builder#setTitle(String)
     * @see Builder#addButtonLR(int, View.OnClickListener, String)
     */
    protected abstract Builder getContentView(Builder builder);

    /**
     * <p/>
     * Class for easy save and restore dialog and fragment state.
     * <p/>
     * Fragment has args {@link T} and can be created by {@link #newInstance(DialogFragment, Serializable)}.
     *
     * @param <T> instance state class
     */
    public static class BuilderInstance<T extends Serializable> {
        /**
         * Initial args live in the fragment arguments under this key. The current args live in the
         * saved state under DIALOG_SAVE_STATE.
         */
        private static final String DIALOG_ARGUMENTS = "DIALOG_ARGUMENTS";
        private static final String DIALOG_SAVE_STATE = "DIALOG_SAVE_STATE";

        /**
         * setArguments replaces any arguments bundle the dialog already had.
         */
        public static <T extends Serializable> DialogFragment newInstance(DialogFragment dialog, T saveStateArgs) {
            Bundle b = new Bundle();
            b.putSerializable(DIALOG_ARGUMENTS, saveStateArgs);
            dialog.setArguments(b);
            return dialog;
        }

        /**
         * Both classes need an accessible no-arg constructor. Any failure, including a class that
         * is not a StateDialogCompat, is rethrown as RuntimeException.
         */
        public static <T extends Serializable> DialogFragment newInstance(Class<?> ftagmentClass, Class<T> saveStateArgs) {
            StateDialogCompat<T> fragment;
            try {
                fragment = (StateDialogCompat<T>) ftagmentClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("dialog bad instance", e);
            }
            Bundle b = new Bundle();
            try {
                b.putSerializable(DIALOG_ARGUMENTS, saveStateArgs.newInstance());
            } catch (Exception e) {
                throw new RuntimeException("dialog args bad instance", e);
            }
            fragment.setArguments(b);
            return fragment;
        }

        /**
         * A null saveStateArgs is stored as-is, and onCreate then falls back to an empty
         * SaveState.
         */
        public static <T extends Serializable> DialogFragment newInstance(Class<?> ftagmentClass, T saveStateArgs) {
            StateDialogCompat<T> fragment;
            try {
                fragment = (StateDialogCompat<T>) ftagmentClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("dialog bad instance", e);
            }
            Bundle b = new Bundle();
            b.putSerializable(DIALOG_ARGUMENTS, saveStateArgs);
            fragment.setArguments(b);
            return fragment;
        }

        public static <T extends Serializable> BuilderInstance<T> build(DialogFragment dialog) {
            return new BuilderInstance<>(dialog);
        }

        /**
         * Held weakly so the helper does not keep the dialog alive. onCreate is called by that
         * dialog, so it is still reachable then.
         */
        private WeakReference<DialogFragment> fragmentRef;
        private T args;

        public <T> BuilderInstance(DialogFragment dialog) {
            fragmentRef = new WeakReference<>(dialog);
        }

        public T getArgs() {
            return args;
        }

        /**
         * Saved state takes priority over arguments. Changes made to the args object during the
         * dialog's life therefore survive recreation, while the arguments keep only the initial
         * value.
         */
        @SuppressWarnings("unchecked")
        public void onCreate(Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                args = (T) savedInstanceState.getSerializable(DIALOG_SAVE_STATE);
            } else {
                // A fresh dialog must have an arguments bundle, since getArguments returns null
                // without one. Create it through newInstance.
                args = (T) fragmentRef.get().getArguments().getSerializable(DIALOG_ARGUMENTS);
            }

            // A missing value under either key leaves args as an empty SaveState. This fallback is
            // only usable when T is SaveState or a supertype of it.
            if (args == null) {
                args = (T) new SaveState();
            }

        }


        public void onSaveInstanceState(Bundle outState, View view) {
            outState.putSerializable(DIALOG_SAVE_STATE, args);
        }

        public static class SaveState implements Serializable {
            /**
             * Fixed so the serialized form keeps matching while the class shape stays unchanged.
             */
            private static final long serialVersionUID = 5263920842110632008L;
        }
    }

    /**
     * Holds one bottom-panel button. A long press shows msg as a toast, which gives image buttons
     * a readable label.
     */
    static class ButtonSource implements View.OnLongClickListener {

        int id;
        View.OnClickListener callback;
        String msg;
        View buttonView;
        int colorFilter;
        int image;


        public ButtonSource(int id,
                            View.OnClickListener callback,
                            String msg,
                            int image,
                            int colorFilter) {
            this.id = id;
            this.callback = callback;
            this.colorFilter = colorFilter;
            this.image = image;
            this.msg = msg;
        }

        /**
         * buttonView stays null until this runs. Returns this so the result can be added straight
         * to the list.
         */
        public ButtonSource build(Context context) {

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // 48dp converted to pixels. At density 2.0 this is 96 px, used as the button height
            // and the minimum width.
            int dp48 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, dm);

            // -1 selects a text button. Any other value is used as a drawable resource id.
            if (image != -1) {
                buttonView = buildImageButton(dm, dp48, context);
            } else {
                buttonView = buildTextButton(dm, dp48, context);
            }
            buttonView.setOnClickListener(callback);
            // Set after construction, so it replaces the ImageButton's default background as well.
            buttonView.setBackgroundResource(R.drawable.selector_t_g);
            // The id lets setButtonVisible/Invisible/Gone and getButton find this view.
            buttonView.setId(id);

            return this;
        }

        private View buildTextButton(DisplayMetrics dm, int dp48, Context context) {
            TextView button = new TextView(context);
            // 12dp of horizontal padding, for example 24 px at density 2.0. Vertical padding is 0
            // because the height is fixed.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
            button.setPadding(padding, 0, padding, 0);
            button.setMinWidth(dp48);
            button.setText(msg);

            button.setOnLongClickListener(this);
            // For text buttons, colorFilter is the text colour.
            button.setTextColor(colorFilter);

            button.setGravity(Gravity.CENTER);
            // Width wraps the text, and height is fixed at 48dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    dp48);
            params.leftMargin = params.rightMargin =
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
            button.setLayoutParams(params);
            return button;
        }

        private View buildImageButton(DisplayMetrics dm, int dp48, Context context) {

            ImageButton button = new ImageButton(context);
            button.setOnLongClickListener(this);

            button.setImageResource(image);
            button.setColorFilter(colorFilter);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp48, dp48);
            params.leftMargin =
                    params.rightMargin = TypedValue.complexToDimensionPixelSize(8, dm);

            button.setLayoutParams(params);

            return button;
        }

        /**
         * Returning true consumes the long press, so no click follows it. The toast appears near
         * the top, 64dp down.
         */
        @Override
        public boolean onLongClick(View v) {
            Toast toast = Toast.makeText(v.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, v.getResources().getDisplayMetrics()));
            toast.show();
            return true;
        }

    }

    /**
     * Configuration class defined in {@link #getContentView(Builder builder)}.
     * Example:
     * <pre>
     * protected Builder getContentView(Builder builder){
     *      builder.addButtonLR(NEGATIVE_B,
     *              StaticData.getOnClickCancelListener(getActivity()),
     *              StaticData.getTXT_CANCEL()));
     *
     *         View dv =((AppCompatActivity)getActivity()).getLayoutInflater().inflate(R.layout.groups_dialog_edit,null);
     *                 builder.setContentView(dv);
     *
     *         builder.setTitle(getArgs().id == -1 ? R.string.dialog_add : R.string.dialog_edit);
     *         builder.addButtonLR(POSITIVE_B,
     *                 StaticData.getOnClickOKListener(getActivity(),dv),
     *                 StaticData.getTXT_SAVE()));
     *
     *         ((EditText) dv.findViewById(R.id.dialog_group_edit_txt)).setText(getArgs().title);
     *
     *         return builder;
     * }
     * </pre>
     */
    public static class Builder {

        /**
         * Weak references keep the builder from holding the activity. getContext and getInflater
         * return null once it has been collected.
         */
        WeakReference<Context> contextRef;
        WeakReference<LayoutInflater> inflaterRef;
        String title;
        View contentView;
        private ArrayList<ButtonSource> buttons;
        private Bundle savedInstanceState;

        public Builder(Context context, Bundle savedInstanceState) {
            contextRef = new WeakReference<>(context);
            inflaterRef = new WeakReference<>(LayoutInflater.from(context));
            this.savedInstanceState = savedInstanceState;
            buttons = new ArrayList<>();
        }


        /**
         * @return button using id
         */
        public View getButton(int id) {
            // When ids repeat, the first added button wins. Returns null when no button has the
            // id.
            for (ButtonSource button : buttons) {
                if (button.id == id) return button.buttonView;
            }
            return null;
        }

        /**
         * add button as UI component at bottom dialog
         *
         * @param id          button id for event and UI find
         * @param callback    clicked event
         * @param msg         string resource for display text and longclick click toast
         * @param image       if is <code>-1</code> then button is TextView,
         *                    else button is ImageButton
         * @param colorFilter if button is TextView then colorfilter set as default
         *                    button text color else colorfilter used as  ImageView.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.SRC_ATOP);.
         */
        public void addButtonLR(int id,
                                View.OnClickListener callback,
                                int msg,
                                int image,
                                int colorFilter) {
            // The string is resolved and the view built right away, so the context must still be
            // alive here.
            this.buttons.add(new ButtonSource(id, callback,
                    getContext().getString(msg), image, colorFilter).build(getContext()));
        }

        /**
         * add button as UI component at bottom dialog
         *
         * @param id          button id for event and UI find
         * @param callback    clicked event
         * @param msg         string resource for display text and longclick click toast
         * @param image       if is <code>-1</code> then button is TextView,
         *                    else button is ImageButton
         * @param colorFilter if button is TextView then colorfilter set as default
         *                    button text color else colorfilter used as  ImageView.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.SRC_ATOP);.
         */
        public void addButtonLR(int id,
                                View.OnClickListener callback,
                                String msg,
                                int image,
                                int colorFilter) {
            this.buttons.add(new ButtonSource(id, callback,
                    msg, image, colorFilter).build(getContext()));
        }

        /**
         * add button as UI component at bottom dialog
         *
         * @param id       button id for event and UI find
         * @param callback click event
         * @param msg      string resource for display text and longclick click toast
         * @param image    if is <code>-1</code> then button is TextView
         *                 else button is ImageButton and is used as  ImageView.setImageResource(image);
         */
        public void addButtonLR(int id,
                                View.OnClickListener callback,
                                String msg,
                                int image) {
            // Defaults the colour to black, applied to the image through setColorFilter.
            addButtonLR(id, callback, msg, image, Color.BLACK);
        }

        /**
         * add button as UI component at bottom dialog
         *
         * @param id       button id for event and UI find
         * @param callback click event callback
         * @param msg      text and longclick click toast
         */
        public void addButtonLR(int id,
                                View.OnClickListener callback,
                                String msg) {
            // -1 makes this a text button with black text.
            addButtonLR(id, callback, msg, -1, Color.BLACK);
        }

        /**
         * @return current context (dialog context)
         */
        public Context getContext() {
            return contextRef.get();
        }

        /**
         * @return current state data
         */
        public Bundle getSavedInstanceState() {
            return savedInstanceState;
        }

        /**
         * @return current dialog title
         */
        public String getTitle() {
            return title;
        }

        /**
         * set dialog title
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * set dialog title
         *
         * @param title title from string resource
         */
        public void setTitle(int title) {
            // Resolved immediately through the builder context's resources.
            setTitle(getContext().getResources().getString(title));
        }

        /**
         * @return current content view with children
         */
        public View getContentView() {
            return contentView;
        }

        /**
         * set content view
         */
        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        /**
         * @return layout inflater
         */
        public LayoutInflater getInflater() {
            return inflaterRef.get();
        }

        /**
         * if is not defined childrens view of modal dialog, then inflate layout by res id and set dialogs content view
         *
         * @see #isNeedInflate()
         */
        public void inflate(int res) {
            // A view already set, whether by the base layout or by setContentView, is kept, so
            // calling this is harmless when content exists.
            if (isNeedInflate()) {
                setContentView(getInflater().inflate(res, null));
            }
        }

        /**
         * @return if is defined content view (childrens)?
         */
        public boolean isNeedInflate() {
            return getContentView() == null;
        }

        /**
         * @return dialog buttons
         */
        public ArrayList<ButtonSource> getButtons() {
            return buttons;
        }
    }

}
