/*
 * Represents a name day or a contact's birthday, placed on its next occurrence. The month/day
 * constructor picks this year or the next so that orderVal is never before today, and getID
 * returns that value. getNiceDate gives relative text for nearby days and a full date otherwise.
 * getNameByComboVall reads the name-day row and getBrthdayTagWithYears reads the contact, so each
 * needs the constructor that sets its field.
 */
package sk.norririx.shopino.binding;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelMENINY;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.utils.UtilsTime;

public class BindingMENINY_CONTACT_v2 extends BindingMENINY {

    public ModelMENINY meniny;
    public ModelPHONE_CONTACT contact;
    public int day;
    public int month;
    public int year;

    /**
     * Timestamp of the next occurrence, which also serves as the entry's ID.
     */
    public long orderVal;

    public long getID() {
        return orderVal;
    }

    public BindingMENINY_CONTACT_v2() {
        super();
    }

    /**
     * Month is 1-based. If today is month 5 day 10, then month 3, or month 5 day 9, moves to next
     * year, while month 5 day 10 stays this year because an equal day is not in the past.
     */
    public BindingMENINY_CONTACT_v2(int month, int day) {
        this();
        this.month = month;
        this.day = day;

        Calendar today = Calendar.getInstance();
        UtilsTime.clearUpToDay(today);
        year = today.get(Calendar.YEAR);

        if (month < (today.get(Calendar.MONTH) + 1) || //minuly mesiac
                (month == (today.get(Calendar.MONTH) + 1) && day < today.get(Calendar.DAY_OF_MONTH))//dnesny mesiac minuly den
                ) {
            year++;
        }
        // Only the date fields change after clearUpToDay, so orderVal keeps the cleared time of
        // day.
        today.set(Calendar.YEAR, year);
        today.set(Calendar.MONTH, month - 1);
        today.set(Calendar.DAY_OF_MONTH, day);
        orderVal = today.getTimeInMillis();
    }

    public BindingMENINY_CONTACT_v2(ModelMENINY meniny) {
        // Sets meniny, which getNameByComboVall reads.
        this(meniny.MESIAC, meniny.DEN);
        this.meniny = meniny;
    }

    public BindingMENINY_CONTACT_v2(ModelPHONE_CONTACT contact) {
        // Sets contact, which getBrthdayTagWithYears reads.
        this(contact.MONTH, contact.DAY);
        this.contact = contact;
    }

    public String getNiceDate(Context context) {
        // When compareCaledars puts the date within −1..1, the relative text from UtilDate is
        // used. Otherwise a full weekday and date pattern in the default locale is used.
        long diff = UtilDate.compareCaledars(orderVal, System.currentTimeMillis());
        if (-1 <= diff && diff <= 1)
            return UtilDate.getNiceDate(orderVal, System.currentTimeMillis(), DateFormat.getDateInstance(DateFormat.LONG), context);
        return new SimpleDateFormat("EEE dd. MMMM yyyy", Locale.getDefault()).format(orderVal);
    }

    @Override
    public String getNameByComboVall(int value) {
        // 0 selects the Slovak name, 1 the Czech name, and any other value gives null.
        switch (value) {
            case 0:
                return meniny.SK;
            case 1:
                return meniny.CZ;
            default:
                return null;
        }
    }

    @SuppressLint("StringFormatInvalid")
    public String getBrthdayTagWithYears(Context c) {
        String result;
        // Age is the current year minus YEAR, so a YEAR 30 below the current year gives 30. A YEAR
        // of 0 or less, or a failure formatting the string, gives the plain birthday text.
        if (contact.YEAR > 0) {
            try {
                result = c.getResources().getString(R.string.birth_with_yesrs,
                        String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - contact.YEAR));
            } catch (Exception e) {
                result = c.getResources().getString(R.string.birth);
            }
        } else result = c.getResources().getString(R.string.birth);

        return result;
    }
}
