/*
 * Builds a DialogFragment's AlertDialog from a shared base layout with a title, a title icon, an
 * inner content container and a buttons panel, which a subclass fills by editing a DialogBuilder
 * in getContentView. ButtonSource turns a label, image and color into a text or image button whose
 * long press shows its label. InstanceBuilder keeps one Serializable arguments object, read from
 * the fragment arguments on first creation and from the saved state afterwards. getArgs works
 * inside getContentView because onCreate runs before onCreateDialog, and onSaveInstanceState reads
 * the builder that onCreateDialog creates.
 */
package tk.velsato.android.android_state;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatDrawableManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tk.velsato.android_help_library.R;

@Deprecated
public abstract class StateDialog<T extends Serializable> extends DialogFragment {

    /**
     * Ids a subclass can give its buttons, so the setButton methods can find them in the panel.
     */
    protected static final int
            POSITIVE_B = R.id.positive_button,
            NEGATIVE_B = R.id.negative_button,
            NEUTRAL_B = R.id.neutral_button;

    /**
     * Replaced on every onCreateDialog; onSaveInstanceState reads its content view.
     */
    private DialogBuilder dialogBuilder;

    private InstanceBuilder<T> helper;

    private View baseView;

    private LinearLayout
            buttonsPanel,
            innerContainer;


    /**
     * -1 keeps the activity's default dialog theme; a subclass returns a style resource id to use
     * another.
     */
    protected int getDialogTheme() {
        return -1;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder;
        if (getDialogTheme() != -1) {
            builder = new AlertDialog.Builder(getActivity(), getDialogTheme());
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }

        // Passes the saved bundle along so getContentView can restore its own state from it.
        dialogBuilder = new DialogBuilder(getActivity(), savedInstanceState);
        baseView = dialogBuilder.getInflater().inflate(R.layout.sd_state_dialog_base_view, null);
        TextView title = (TextView) baseView.findViewById(R.id.title);
        ImageView titleIV=(ImageView) baseView.findViewById(R.id.titleIV);

        buttonsPanel = (LinearLayout) baseView.findViewById(R.id.buttonsPanel);
        innerContainer = (LinearLayout) baseView.findViewById(R.id.innerContainer);

        // With exactly three children in the inner container, the middle one becomes the default
        // content view. isNeedInflate is then false, so inflate keeps it, and unless it is
        // replaced the later add is skipped because its parent already is innerContainer.
        if (innerContainer.getChildCount() == 3) {
            dialogBuilder.setContentView(innerContainer.getChildAt(1));
        }

        // The subclass may return another builder; its content view must be non-null, as it is
        // dereferenced below.
        dialogBuilder = getContentView(dialogBuilder);


        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(dialogBuilder.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(dialogBuilder.getTitle());
        }
        // The icon counts as a drawable resource only when positive; the default 0 hides the icon
        // view.
        if (dialogBuilder.getTitleIcon()>0){
            titleIV.setVisibility(View.VISIBLE);
            titleIV.setImageResource(dialogBuilder.getTitleIcon());
        }else{
            titleIV.setVisibility(View.GONE);
        }

        // Clearing first leaves the panel with exactly the builder's buttons, in the order they
        // were added.
        buttonsPanel.removeAllViews();
        if (dialogBuilder.getButtons().size() == 0) {
            buttonsPanel.setVisibility(View.GONE);
        } else {
            buttonsPanel.setVisibility(View.VISIBLE);
            for (int i = 0; i < dialogBuilder.getButtons().size(); i++) {
                buttonsPanel.addView(dialogBuilder.getButtons().get(i).buttonView);
            }
        }
        // Enabled so the content view's state is saved with the view hierarchy.
        dialogBuilder.getContentView().setSaveEnabled(true);
        if (dialogBuilder.getContentView().getParent() != innerContainer) {
            innerContainer.addView(dialogBuilder.getContentView());
        }
        builder.setView(baseView);
        final AlertDialog dialog = builder.create();
        // ADJUST_RESIZE resizes the dialog window so its content stays above the soft keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    /**
     * Valid only after onCreateDialog and for an id that some button was given; otherwise the
     * lookup returns null and this throws.
     */
    public void setButtonVisible(int idButton) {
        buttonsPanel.findViewById(idButton).setVisibility(View.VISIBLE);
    }

    public void setButtonInvisible(int idButton) {
        buttonsPanel.findViewById(idButton).setVisibility(View.INVISIBLE);
    }

    public void setButtonGone(int idButton) {
        buttonsPanel.findViewById(idButton).setVisibility(View.GONE);
    }

    /**
     * The subclass sets the title, icon, content view (through inflate or setContentView) and
     * buttons here, and returns the builder to use.
     */
    protected abstract DialogBuilder getContentView(DialogBuilder dialogBuilder);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = InstanceBuilder.build(this);
        helper.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Relies on dialogBuilder having been created by onCreateDialog.
        helper.onSaveInstanceState(outState, dialogBuilder.getContentView());
        super.onSaveInstanceState(outState);
    }

    /**
     * The host activity must be an AppCompatActivity or the cast throws.
     */
    protected ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    protected T getArgs() {
        return helper.getArgs();
    }

    /**
     * Holds the dialog's arguments object, keyed DIALOG_ARGUMENTS in the fragment arguments and
     * DIALOG_SAVE_STATE in the saved state.
     */
    protected static class InstanceBuilder<T extends Serializable> {

        private static final String DIALOG_ARGUMENTS = "DIALOG_ARGUMENTS";
        private static final String DIALOG_SAVE_STATE = "DIALOG_SAVE_STATE";
        private WeakReference<StateDialog> fragmentRef;
        private T args;

        public <T> InstanceBuilder(StateDialog dialogFragment) {
            fragmentRef = new WeakReference<StateDialog>(dialogFragment);
        }

        /**
         * Replaces the fragment's arguments with a new bundle holding the object, and returns the
         * same fragment.
         */
        public static <T extends Serializable> StateDialog newInstance(StateDialog dialogFragment, T saveStateArgs) {
            Bundle b = new Bundle();
            b.putSerializable(DIALOG_ARGUMENTS, saveStateArgs);
            dialogFragment.setArguments(b);
            return dialogFragment;
        }

        /**
         * Both the dialog and its arguments are made through public no-argument constructors, and
         * each failure becomes a RuntimeException with its own message.
         */
        public static <T extends Serializable> StateDialog newInstance(Class<?> dialogClass, Class<T> saveStateArgs) {
            StateDialog<T> fragment;
            try {
                fragment = (StateDialog<T>) dialogClass.newInstance();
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

        public static <T extends Serializable> StateDialog newInstance(Class<?> dialogClass, T saveStateArgs) {
            StateDialog<T> fragment;
            try {
                fragment = (StateDialog<T>) dialogClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("dialog bad instance", e);
            }

            Bundle b = new Bundle();
            b.putSerializable(DIALOG_ARGUMENTS, saveStateArgs);
            fragment.setArguments(b);

            return fragment;
        }

        public static <T extends Serializable> InstanceBuilder<T> build(StateDialog fragment) {
            return new InstanceBuilder<T>(fragment);
        }

        public T getArgs() {
            return args;
        }

        /**
         * A non-null bundle is the only source consulted. Otherwise the fragment must already have
         * an arguments bundle, as every newInstance helper sets, or getArguments returns null and
         * this throws. A missing value becomes an empty SaveState.
         */
        public void onCreate(Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                args = (T) savedInstanceState.getSerializable(DIALOG_SAVE_STATE);
            } else {
                args = (T) fragmentRef.get().getArguments().getSerializable(DIALOG_ARGUMENTS);
            }
            if (args == null) {
                args = (T) new SaveState();
            }
        }

        public void onSaveInstanceState(Bundle outState, View view) {
            // The same object that getArgs returned is stored, so changes made through it survive
            // recreation.
            outState.putSerializable(DIALOG_SAVE_STATE, args);
        }

        public static class SaveState implements Serializable {
            private static final long serialVersionUID = 5263920842110632008L;
        }
    }

    /**
     * Collects what onCreateDialog puts into the base view. The context and inflater are held
     * weakly, so the builder only works while the activity is still reachable.
     */
    protected static class DialogBuilder {
        WeakReference<Context> contextRef;
        WeakReference<LayoutInflater> inflaterRef;
        View contentView;
        String title;
        private int titleIcon;
        private ArrayList<ButtonSource> buttons;
        private Bundle savedInstanceState;

        public DialogBuilder(Context context, Bundle savedInstanceState) {
            contextRef = new WeakReference<Context>(context);
            inflaterRef = new WeakReference<LayoutInflater>(LayoutInflater.from(context));
            this.savedInstanceState = savedInstanceState;
            buttons = new ArrayList<ButtonSource>();
        }


        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Linear search returning the first button with that id, or null when none has it.
         */
        public View getButton(int id) {
            for (ButtonSource button : buttons) {
                if (button.id == id) {
                    return button.buttonView;
                }

            }
            return null;
        }

        /**
         * Every add builds the view at once from the builder's context, so the list always holds
         * ready button views.
         */
        public void addButtonLR(int id, View.OnClickListener callback, int msgRes, int image, int colorFilter) {
            buttons.add(new ButtonSource(id, callback, getContext().getString(msgRes), image, colorFilter).build(getContext()));
        }

        public void addButtonLR(int id, View.OnClickListener callback, String msg, int image, int colorFilter) {
            buttons.add(new ButtonSource(id, callback, msg, image, colorFilter).build(getContext()));
        }

        /**
         * Defaults the color to black.
         */
        public void addButtonLR(int id, View.OnClickListener callback, String msg, int image) {
            addButtonLR(id, callback, msg, image, Color.BLACK);
        }

        /**
         * Image -1 makes build produce a text button, in black.
         */
        public void addButtonLR(int id, View.OnClickListener callback, String msg) {
            addButtonLR(id, callback, msg, -1, Color.BLACK);
        }

        /**
         * A null source is ignored.
         */
        public void addButtonLR(ButtonSource sources) {
            if (sources != null) {
                buttons.add(sources.build(getContext()));
            }
        }

        public Context getContext() {
            return contextRef.get();
        }

        public Bundle getSavedInstanceState() {
            return savedInstanceState;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Resolves a string resource before storing the title.
         */
        public void setTitle(int title) {
            setTitle(getContext().getResources().getString(title));
        }

        public View getContentView() {
            return contentView;
        }

        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public LayoutInflater getInflater() {
            return inflaterRef.get();
        }

        /**
         * Does nothing once a content view exists, so a view set earlier, such as the default from
         * the base layout, wins over the resource.
         */
        public void inflate(int res) {
            if (isNeedInflate()) {
                setContentView(getInflater().inflate(res, null));
            }
        }

        public boolean isNeedInflate() {
            return getContentView() == null;
        }

        public ArrayList<ButtonSource> getButtons() {
            return buttons;
        }

        public int getTitleIcon() {
            return titleIcon;
        }

        public void setTitleIcon(int titleIcon) {
            this.titleIcon = titleIcon;
        }
    }

    /**
     * Describes one dialog button and, after build, owns its view. A positive image gives a 48 dp
     * square ImageButton tinted with colorFilter; otherwise a text button shows msg in that color.
     * Long pressing either one shows msg as a toast.
     */
    protected static class ButtonSource implements View.OnLongClickListener {
        int id, image, colorFilter;
        String msg;
        View.OnClickListener callback;
        private boolean showText;
        View buttonView;

        public ButtonSource(int id, View.OnClickListener callback, String msg, int image, int colorFilter) {
            this.id = id;
            this.callback = callback;
            this.colorFilter = colorFilter;
            this.image = image;
            this.msg = msg;
        }

        /**
         * Leaves id, image and colorFilter at 0 until the setters run, so build gives a text
         * button unless setImage supplies a positive id.
         */
        private ButtonSource(View.OnClickListener callback) {
            this.callback = callback;
        }

        public static ButtonSource newInstance(View.OnClickListener callback) {
            return new ButtonSource(callback);
        }


        public ButtonSource setId(int resID) {
            id = resID;
            return this;
        }


        public ButtonSource setColorFilter(int color) {
            this.colorFilter = color;
            return this;
        }

        /**
         * Resolves a color resource into a color value.
         */
        public ButtonSource setColorFilterRes(int colorRes, Context context) {
            this.colorFilter = context.getResources().getColor(colorRes);
            return this;
        }

        public ButtonSource setMsg(String msg) {
            return setMsg(msg, false);
        }

        public ButtonSource setMsg(int msgRes, Context context) {
            return setMsg(msgRes, false, context);
        }

        /**
         * The one-argument msg setters pass false for showText.
         */
        public ButtonSource setMsg(String msg, boolean showText) {
            this.msg = msg;
            this.showText = showText;
            return this;
        }

        public ButtonSource setMsg(int msgRes, boolean showText, Context context) {
            return setMsg(context.getString(msgRes), showText);
        }

        public ButtonSource setImage(int imageRes) {
            this.image = imageRes;
            return this;
        }

        /**
         * dp48 is 48 dp in pixels, so at density 2.0 it is 96. The click callback, background and
         * id go on the new view, and this is returned so buttonView can be read. A second call
         * builds and keeps a new view.
         */
        public ButtonSource build(Context context) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int dp48 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, dm);
            if (image <= 0) {
                buttonView = buildTextButton(dm, dp48, context);
            } else {
                buttonView = buildButton(dm, dp48, context);
            }
            buttonView.setOnClickListener(callback);
            buttonView.setBackgroundResource(R.drawable.card_foreground);
            buttonView.setId(id);
            return this;
        }

        private View buildTextButton(DisplayMetrics dm, int dp48, Context context) {
            TextView button = new TextView(context);
            // Text buttons get 12 dp side padding, at least 48 dp width, exactly 48 dp height and
            // 8 dp side margins; at density 2.0 that is 24, 96, 96 and 16 pixels.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
            button.setPadding(padding, 0, padding, 0);
            button.setMinWidth(dp48);
            button.setText(msg);
            button.setOnLongClickListener(this);
            button.setTextColor(colorFilter);
            button.setGravity(Gravity.CENTER);
            if (image > 0) {
                Drawable drawable = context.getResources().getDrawable(image);
                drawable.setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY);
                button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                button.setCompoundDrawablePadding(16);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp48);
            params.leftMargin = params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
            button.setLayoutParams(params);
            return button;
        }

        private View buildButton(DisplayMetrics dm, int dp48, Context context) {
            ImageButton button = new ImageButton(context);
            button.setOnLongClickListener(this);
            // The image resource is loaded through AppCompat's drawable manager and tinted with
            // colorFilter.
            button.setImageDrawable(AppCompatDrawableManager.get().getDrawable(context, image));
            button.setColorFilter(colorFilter);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp48, dp48);
            params.leftMargin = params.rightMargin = TypedValue.complexToDimensionPixelSize(8, dm);
            button.setLayoutParams(params);
            return button;
        }

        @Override
        public boolean onLongClick(View v) {
            Toast toast = Toast.makeText(v.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, v.getResources().getDisplayMetrics()));
            toast.show();
            return true;
        }
    }

}
