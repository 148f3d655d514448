package sk.norririx.shopino.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import sk.norririx.shopino.R;

/**
 * Picks a date range, start and end one under the other, under the given title. The negative
 * button reads negativeText, or Cancel when it is null.
 */
public class DatePickerDialogWithTitle extends AlertDialog implements DialogInterface.OnClickListener {

    private final OnDualDateSetListener listener;
    private final DatePicker dateStart;
    private final DatePicker dateEnd;

    public DatePickerDialogWithTitle(Context context, String title, OnDualDateSetListener listener,
                                     Calendar start, Calendar end, @Nullable String negativeText) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.date_picker_dialog_with_title, null);
        dateStart = view.findViewById(R.id.dateStart);
        dateEnd = view.findViewById(R.id.dateEnd);
        dateStart.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
        dateEnd.init(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), null);
        setTitle(title);
        setView(view);
        setButton(BUTTON_POSITIVE, context.getString(R.string.d_ok), this);
        setButton(BUTTON_NEGATIVE, negativeText != null ? negativeText : context.getString(R.string.d_cancel), this);
    }

    /**
     * The calendars returned keep the current time of day; only their dates are picked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE) {
            // Text typed into the spinners counts only after they lose focus.
            dateStart.clearFocus();
            dateEnd.clearFocus();
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.set(dateStart.getYear(), dateStart.getMonth(), dateStart.getDayOfMonth());
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.set(dateEnd.getYear(), dateEnd.getMonth(), dateEnd.getDayOfMonth());
            listener.onDateSet(calendarStart, calendarEnd);
        } else {
            listener.onDateNegativeAction();
        }
    }

    public interface OnDualDateSetListener {
        void onDateSet(Calendar calendarStart, Calendar calendarEnd);

        void onDateNegativeAction();
    }
}
