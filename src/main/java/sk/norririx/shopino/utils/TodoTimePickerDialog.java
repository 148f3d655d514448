/*
 * Wraps a TimePicker in an alert dialog with three buttons and reports the choice to one listener.
 * Every button routes to onClick on this object: OK reports the picked hour and minute, the reset
 * button reports onTimeReset, and the dialog closes after any of them.
 */
package sk.norririx.shopino.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TimePicker;

import sk.norririx.shopino.R;

/**
 * A time picker dialog with a third button that resets the time (onTimeReset), e.g. to remove a
 * reminder.
 */
public class TodoTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * Called on OK and on reset without a null check, so callers must pass a listener.
     */
    private final OnTimeSetListener listener;
    private final TimePicker timePicker;

    public TodoTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context);
        this.listener = listener;
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(is24HourView);
        timePicker.setCurrentHour(hourOfDay);
        timePicker.setCurrentMinute(minute);
        setView(timePicker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.d_ok), this);
        setButton(BUTTON_NEUTRAL, context.getString(R.string.remind_reset), this);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.d_cancel), this);
    }

    /**
     * Cancel only closes the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_POSITIVE:
                // Text typed into the picker counts only after it loses focus.
                timePicker.clearFocus();
                // The hour is 0 to 23 whatever is24HourView is; for example, 2:30 PM arrives as 14
                // and 30.
                listener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                break;
            case BUTTON_NEUTRAL:
                listener.onTimeReset(timePicker);
                break;
        }
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);

        void onTimeReset(TimePicker view);
    }
}
