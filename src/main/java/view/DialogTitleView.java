/*
 * Builds a dialog title text view through the two get factories, one taking a String and one
 * taking a string resource. Each title gets the android.R.id.title id, 20sp accent-coloured text
 * and medium padding on all four sides.
 */
package view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;

public class DialogTitleView extends AppCompatTextView {


    public static DialogTitleView get(Context context, String name) {
        return new DialogTitleView(context, name);
    }

    public static DialogTitleView get(Context context, @StringRes int name) {
        return new DialogTitleView(context, context.getResources().getString(name));
    }

    /**
     * The constructor is private, so instances come only from the get factories.
     */
    private DialogTitleView(Context context, String name) {
        super(context);
        setText(name);
        init();
    }


    private void init() {
        setId(android.R.id.title);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        setTextColor(UtilRes.getColor(R.color.colorAccent, getContext()));
        int pading = getResources().getDimensionPixelSize(R.dimen.medium);
        setPadding(pading, pading, pading, pading);
    }
}
