/*
 * Formats a notice's insertion time for display, choosing a shorter pattern the closer the time is
 * to now.
 */
package sk.norririx.shopino.binding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sk.norririx.shopino.provider.model.ModelOZNAMY;
import sk.norririx.shopino.utils.UtilDate;

public class BindingOZNAMY extends ModelOZNAMY {

    public String userName;

    public String getNiceDate(){
        return getDate(UtilDate.parseDate(VLOZENE));
    }

    public static String getDate(long date){

        String dateFormat = null;
        String output = null;

        // Values of 100 ms or less since the epoch give null, so a zero or negative date shows
        // nothing.
        if(date > 100) {
            long current = System.currentTimeMillis();

            Calendar calCurrent = Calendar.getInstance();
            calCurrent.setTimeInMillis(current);
            Calendar calInput = Calendar.getInstance();
            calInput.setTimeInMillis(date);

            // Fields are compared from the year down. A different year shows the full date, and a
            // different month or week of the month shows the day and month name. A different day
            // in the same week shows the weekday, and the same day shows only the time.
            if (calCurrent.get(Calendar.YEAR) != calInput.get(Calendar.YEAR)) {
                dateFormat = "dd.MM.yyyy HH:mm";
            } else if (calCurrent.get(Calendar.MONTH) != calInput.get(Calendar.MONTH)) {
                dateFormat = "dd.MMM. HH:mm";
            } else if (calCurrent.get(Calendar.WEEK_OF_MONTH) != calInput.get(Calendar.WEEK_OF_MONTH)) {
                dateFormat = "dd.MMM. HH:mm";
            } else if (calCurrent.get(Calendar.DAY_OF_WEEK) != calInput.get(Calendar.DAY_OF_WEEK)) {
                dateFormat = "EEE HH:mm";
            } else {
                dateFormat = "HH:mm";
            }

            output = new SimpleDateFormat(dateFormat, new Locale("sk_SK")).format(calInput.getTime());

        }
        return output;
    }
}
