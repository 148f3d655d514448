/*
 * Before Lollipop, on every resume, walks the dialog window's view tree by fixed child positions
 * to reach the alert title, the title divider and three buttons, then styles them from subclass
 * hooks. Subclasses must supply the four abstract resources, while font size, title size and
 * typeface have overridable defaults. Any failure while walking or styling is caught and logged,
 * so the dialog keeps whatever default look was left.
 */
package tk.velsato.android_help_library.app;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import tk.velsato.android_help_library.utils.UtilsHardware;

@Deprecated
public abstract class DialogFragment extends android.support.v4.app.DialogFragment {

    /**
     * Drawable resource id set as the background of all three buttons.
     */
    protected abstract int getDialogButtonsSeparatorRes();

    /**
     * May return null, in which case the button text colors are left unchanged.
     */
    protected abstract ColorStateList getDialogButtonsTextColorStateList();

    protected abstract int getTitleColorRes();

    protected abstract int getTitleSeparatorColorRes();


    /**
     * Used with the single-argument setTextSize, so the value is in sp; return -1 to keep the
     * buttons' own size.
     */
    protected int getButtonsFontSize() {
        return 16;
    }

    /**
     * Applied explicitly in sp units.
     */
    protected int getTitleSize() {
        return 20;
    }

    /**
     * Style constant passed with a null family, so it restyles the title's default typeface.
     */
    protected int getTitleTypeface() {
        return Typeface.NORMAL;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!UtilsHardware.hasLollipop()) {
            // since API 21 colors could be done over styles
            try {
                // Each cast and index assumes the platform alert layout; a different layout throws
                // ClassCastException or NullPointerException, which the catch below absorbs.
                final ViewGroup decor = (ViewGroup) getDialog().getWindow().getDecorView();
                final ViewGroup first = (ViewGroup) decor.getChildAt(0);
                final FrameLayout container = (FrameLayout) first.getChildAt(0);

                final LinearLayout content = (LinearLayout) container.getChildAt(0);
                final LinearLayout topPanel = (LinearLayout) content.getChildAt(0);
                // The divider sits at index 2 of the top panel and the title template at index 1.
                final View titleDivider = topPanel.getChildAt(2);
                final LinearLayout titleTemplate = (LinearLayout) topPanel.getChildAt(1);
                final TextView alertTitle = (TextView) titleTemplate.getChildAt(1);

                alertTitle.setTextColor(getResources().getColor(getTitleColorRes()));
                alertTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTitleSize());
                alertTitle.setTypeface(null, getTitleTypeface());
                titleDivider.setBackgroundColor(getResources().getColor(getTitleSeparatorColorRes()));

                // Button panel is the fourth child of the content layout.
                final LinearLayout buttonPanel = (LinearLayout) content.getChildAt(3);
                final LinearLayout buttons = (LinearLayout) buttonPanel.getChildAt(0);

                final Button buttonOk = (Button) buttons.getChildAt(0);
                final Button buttonNegative = (Button) buttons.getChildAt(1);
                final Button buttonCancel = (Button) buttons.getChildAt(2);

                buttonOk.setBackgroundResource(getDialogButtonsSeparatorRes());
                buttonNegative.setBackgroundResource(getDialogButtonsSeparatorRes());
                buttonCancel.setBackgroundResource(getDialogButtonsSeparatorRes());
                ColorStateList colors = getDialogButtonsTextColorStateList();
                if (colors != null) {
                    buttonOk.setTextColor(colors);
                    buttonNegative.setTextColor(colors);
                    buttonCancel.setTextColor(colors);
                }

                // -1 is the sentinel meaning "keep default button size".
                if(getButtonsFontSize() != -1){
                    buttonOk.setTextSize(getButtonsFontSize());
                    buttonNegative.setTextSize(getButtonsFontSize());
                    buttonCancel.setTextSize(getButtonsFontSize());

                }
            } catch (Exception ex) {
                // Styling already applied before the failing step stays in place.
                Log.e(DialogFragment.class.getSimpleName(), "custom colors err", ex);
            }

        }


    }

}
