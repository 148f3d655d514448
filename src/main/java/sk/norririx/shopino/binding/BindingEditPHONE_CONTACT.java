/*
 * Loads the birthday and name-day rows of one phone contact from the PHONE_CONTACT provider and
 * formats their dates for display. build runs two queries for the contact ID and keeps the first
 * row of each. The date getters pass the stored year, month and day to getCal and return null for
 * one fixed millisecond value. The name, number and ID getters prefer one record and fall back to
 * the other.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsTime;

public class BindingEditPHONE_CONTACT extends DbObjectV2 {
    public boolean isNamedayEnabled;
    public boolean isBirthdyEnabled;
    public String contactName;
    public ModelPHONE_CONTACT nameday = new ModelPHONE_CONTACT();
    public ModelPHONE_CONTACT birthday = new ModelPHONE_CONTACT();


    /**
     * The first query uses TYPE 3 and the second uses the type from
     * SettingsActivity.getNameDayType. A row that is not found leaves the object created in the
     * field initialiser, and its enabled flag is false.
     */
    public static BindingEditPHONE_CONTACT build(Context context, long contactId) {
        BindingEditPHONE_CONTACT b = new BindingEditPHONE_CONTACT();
        ArrayList<ModelPHONE_CONTACT> tmpList;
        tmpList = UtilDb.buildQueryArr(Contract.PHONE_CONTACT.buildMainUri(),
                CursorUtil.buildSelectionQuery("CONTACT_ID = ?CONTACT_ID? AND TYPE = '?TYPE?'",
                        "CONTACT_ID", contactId,
                        "TYPE", 3), ModelPHONE_CONTACT.class, context);
        b.isBirthdyEnabled = !tmpList.isEmpty();
        if (!tmpList.isEmpty()) b.birthday = tmpList.get(0);
        tmpList = UtilDb.buildQueryArr(Contract.PHONE_CONTACT.buildMainUri(),
                CursorUtil.buildSelectionQuery("CONTACT_ID = ?CONTACT_ID? AND TYPE = '?TYPE?'",
                        "CONTACT_ID", contactId,
                        "TYPE", SettingsActivity.getNameDayType(context)), ModelPHONE_CONTACT.class, context);
        b.isNamedayEnabled = !tmpList.isEmpty();
        if (!tmpList.isEmpty()) b.nameday = tmpList.get(0);
        // Takes the birthday NAME unless it is null or empty, and then the name-day NAME.
        b.contactName = TextUtils.isEmpty(b.birthday.NAME) ? b.nameday.NAME : b.birthday.NAME;
        return b;
    }


    public Calendar getBirthdayCal() {
        return getCal(birthday.YEAR, birthday.MONTH, birthday.DAY);
    }

    public Calendar getNamedayCal() {
        return getCal(nameday.YEAR, nameday.MONTH, nameday.DAY);
    }

    public String getBirthdayDate() {

        String s = null;
        Calendar c = getBirthdayCal();
        LogLine.write(c.getTimeInMillis());
        // This fixed millisecond value counts as no date and yields null.
        if (c.getTimeInMillis() != 62167482000000L) {
            // Years after 1990 are shown; for earlier ones only the day and month appear. For
            // example, 1985 gives "dd. MMMM".
            if (birthday.YEAR > 1990)
                s = new SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault()).format(c.getTime());
            else
                s = new SimpleDateFormat("dd. MMMM", Locale.getDefault()).format(c.getTime());
        }
        return s;
    }

    public String getNamedayDate() {
        String s = null;
        Calendar c = getNamedayCal();
        // The same sentinel check as in getBirthdayDate; the year is never shown for a name day.
        if (c.getTimeInMillis() != 62167482000000L) {
            s = new SimpleDateFormat("dd. MMMM", Locale.getDefault()).format(c.getTime());
        }
        return s;
    }

    /**
     * Time is cleared first so that only year, month and day set the value. The stored month is
     * 1-based.
     */
    public Calendar getCal(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        UtilsTime.clearUpToDay(c);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c;
    }


    public boolean isNamedayEnabled() {
        return isNamedayEnabled;
    }

    public boolean isBirthdyEnabled() {
        return isBirthdyEnabled;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String name) {
        contactName = name;
    }


    /**
     * Prefers the name-day NAME, the reverse of the order used in build.
     */
    public String getAnyValidName() {
        return TextUtils.isEmpty(nameday.NAME) ? birthday.NAME : nameday.NAME;
    }

    public String getAnyNumber() {
        return TextUtils.isEmpty(nameday.NUMBER) ? birthday.NUMBER : nameday.NUMBER;
    }

    public long getContactID() {
        // A name-day CONTACT_ID below 1 means the birthday row's ID is used.
        return nameday.CONTACT_ID < 1 ? birthday.CONTACT_ID : nameday.CONTACT_ID;
    }

}
