/*
 * Extends the name-day model with a month-and-day string that has no year.
 */
package sk.norririx.shopino.binding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sk.norririx.shopino.provider.model.ModelMENINY;

public class BindingMENINY extends ModelMENINY {

    /**
     * MESIAC is 1-based while Calendar months start at 0, hence the −1. For example, month 3 and
     * day 7 format to "--03-07".
     */
    public String buildNamedayAndroidDateFormat() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MONTH, MESIAC - 1);
        c.set(Calendar.DAY_OF_MONTH, DEN);
        SimpleDateFormat sdf = new SimpleDateFormat("--MM-dd", Locale.getDefault());
        return sdf.format(c.getTime());
    }


}
