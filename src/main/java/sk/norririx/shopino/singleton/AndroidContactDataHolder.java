/*
 * Holds one device contact read from the Android contacts provider, plus a birthday and name
 * tokens used for matching. getContacts queries phone rows sorted by lowercase display name and
 * turns each cursor row into a holder. getUsersWithBirthDays then runs a second query for birthday
 * events and copies the parsed date onto the holder with the same contact id. The Cursor
 * constructor also strips diacritics from the name and splits it into a set of words for
 * filtering. haveBirthDay compares the stored birthday's month and day against a calendar or a
 * name-day record, ignoring the year.
 */
package sk.norririx.shopino.singleton;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

import sk.norririx.shopino.provider.model.ModelMENINY;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsTime;

public class AndroidContactDataHolder extends DbObjectV2{

    public String DISPLAY_NAME,START_DATE, NUMBER, PHOTO_THUMBNAIL_URI;
    public String BIRHHDAY;
    public int HAS_PHONE_NUMBER;
    public long CONTACT_ID;

    /**
     * True when the birthday parsed in yyyy-MM-dd form, false when only the yearless --MM-dd form
     * matched.
     */
    public boolean birthdayHaveYear;

    public long eventDate;

    /**
     * Distinct words of the diacritic-free name; repeated words collapse into one because it is a
     * set.
     */
    public HashSet<String> nameParts = new HashSet<>();
    public String nameFilterVal;
    public int matchs;



    public AndroidContactDataHolder() {
    }

    /**
     * Reads display name, start date, number and contact id by column name from the cursor's
     * current row.
     */
    public AndroidContactDataHolder(Cursor data) {
        this();
        this.DISPLAY_NAME = data.getString(data.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        this.START_DATE = data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
        this.NUMBER = data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

        Calendar cal = Calendar.getInstance();
        Calendar calNow = Calendar.getInstance();
        UtilsTime.clearUpToDay(calNow);
        UtilsTime.clearUpToDay(cal);
        cal.set(Calendar.YEAR, calNow.get(Calendar.YEAR));
        // Moves the date into the following year when its month and day fall before today's, so
        // eventDate is not earlier than today.
        if (cal.get(Calendar.MONTH) < calNow.get(Calendar.MONTH) ||
                (cal.get(Calendar.MONTH) == calNow.get(Calendar.MONTH) && cal.get(Calendar.DAY_OF_MONTH) < calNow.get(Calendar.DAY_OF_MONTH)))
            cal.add(Calendar.YEAR, 1);
        eventDate =  cal.getTimeInMillis();


        this.CONTACT_ID = data.getLong(data.getColumnIndex(ContactsContract.CommonDataKinds.Event.CONTACT_ID));

        // String.valueOf turns a null name into the text "null" instead of throwing.
        String val = UtilsText.removeDiacritic(String.valueOf(DISPLAY_NAME), true);
        nameFilterVal = val;
        StringBuilder builder = new StringBuilder();
        // Every character that is neither letter nor digit becomes a space; e.g. a diacritic-free
        // value "Ann-Lee (W)" becomes "Ann Lee  W " here and "Ann Lee W" after trimming and
        // collapsing, giving the parts Ann, Lee and W.
        for (int i = 0; i < val.length(); i++) {
            if (Character.isDigit(val.charAt(i)) || Character.isAlphabetic(val.charAt(i))) {
                builder.append(val.charAt(i));
            }else {
                builder.append(" ");
            }
        }
        val = builder.toString().trim();
        // Repeats until no double space is left, so runs of any length shrink to one space and
        // split yields no empty inner tokens.
        while (val.contains("  ")){
            val = val.replace("  ", " ");
        }
        // A name made only of punctuation trims to "" and split returns a single empty string,
        // which is then added to nameParts.
        String[] items = val.split(" ");
        for (int i  =0;i<items.length;i++){
            items[i] = items[i].trim();
        }

        nameParts.addAll(Arrays.asList(items));


    }

    /**
     * Reads columns by position, not name: 0 and 1 are two display-name forms with the second used
     * when the first is empty, then number, photo thumbnail URI and contact id; the caller's
     * projection must follow this order.
     */
    public static AndroidContactDataHolder getByToDo(Cursor data) {


        AndroidContactDataHolder item = new AndroidContactDataHolder();
        item.DISPLAY_NAME = TextUtils.isEmpty(data.getString(0))?data.getString(1):data.getString(0);
        item.NUMBER = data.getString(2);
        item.PHOTO_THUMBNAIL_URI = data.getString(3);
        item.CONTACT_ID = data.getLong(4);
        return item;
    }

    public boolean haveBirthDay(ModelMENINY m){
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one; the year stays the current one,
        // which is harmless since only month and day are compared.
        cal.set(Calendar.MONTH,m.MESIAC -1);
        cal.set(Calendar.DAY_OF_MONTH,m.DEN);
        return  haveBirthDay(cal);
    }

    public boolean haveBirthDay(Calendar calendar){
        Calendar cal = Calendar.getInstance();
        // A parsed value of 0 is treated as no birthday by the check below.
        cal.setTimeInMillis(UtilDate.parseDate(BIRHHDAY));

        return  cal.getTimeInMillis()!=0 && cal.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && cal.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
    }

    public boolean haveTodayBirthDay(){
        return  haveBirthDay(Calendar.getInstance());
    }





    /**
     * podm is passed as the selection clause with no arguments, and null returns every phone row;
     * rows come one per phone number, so a contact with two numbers yields two holders.
     */
    private static ArrayList<AndroidContactDataHolder> getContacts(String podm, Context context) {

        Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{
                        ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.DISPLAY_NAME_ALTERNATIVE,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                        ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                }, podm, null, "LOWER(" + ContactsContract.PhoneLookup.DISPLAY_NAME + ")");

        ArrayList<AndroidContactDataHolder> out = new ArrayList<>();
        while (c.moveToNext()) {
            out.add(new AndroidContactDataHolder(c));
        }

        c.close();
        return out;
    }

    public static ArrayList<AndroidContactDataHolder> getAllContactsWihNumbers(Context context) {
        // Raw selection on the provider column, limiting rows to contacts with at least one
        // number.
        return getContacts("has_phone_number=1", context);
    }

    public static ArrayList<AndroidContactDataHolder> getNameDayContacts(Context context) {
        return getContacts(null, context);
    }

    public static ArrayList<AndroidContactDataHolder> getUsersWithBirthDays(Context context) {
        ArrayList<AndroidContactDataHolder> out = getContacts(null, context);


        // Selects only birthday-type event rows from the generic data table.
        Cursor  data2 = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{
                        ContactsContract.CommonDataKinds.Event.START_DATE,
                        ContactsContract.Data.CONTACT_ID
                },
                ContactsContract.CommonDataKinds.Event.TYPE + "="
                        + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY
                        + " AND "
                        + ContactsContract.Data.MIMETYPE + "='"
                        + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE + "'",
                null, "LOWER(" + ContactsContract.PhoneLookup.DISPLAY_NAME + ")");


        // For each event row the list is scanned for the matching contact id; the break ends the
        // scan at the first match, so only the first holder with that id gets the birthday, and a
        // later event row for the same contact overwrites it.
        while (data2.moveToNext()) {
            for (AndroidContactDataHolder data : out) {
                if (data.CONTACT_ID == data2.getLong(data2.getColumnIndex(ContactsContract.CommonDataKinds.Event.CONTACT_ID))) {

                    String birhday = data2.getString(data2.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
                    try {
                        // Tries the full date first and falls back to the yearless form, e.g.
                        // "1990-05-17" sets birthdayHaveYear true and "--05-17" sets it false; if
                        // both fail BIRHHDAY keeps its previous value.
                        data.BIRHHDAY = UtilDate.toDateString(new SimpleDateFormat("yyyy-MM-dd").parse(birhday).getTime());
                        data.birthdayHaveYear = true;
                        break;
                    }catch (Exception e){

                        try {
                            data.BIRHHDAY = UtilDate.toDateString( new SimpleDateFormat("--MM-dd").parse(birhday).getTime());
                            data.birthdayHaveYear = false;
                            break;
                        }catch (Exception e1){
                            //Not possible parse data
                            break;
                        }
                    }

                }
            }
        }
        data2.close();

        return out;
    }

    /**
     * Returns the diacritic-free name with every space removed, or "" when that result is empty or
     * null.
     */
    public String genUniqueNameKey(){
          String out = UtilsText.removeDiacritic(DISPLAY_NAME, true);
        if (TextUtils.isEmpty(out))
            out = "";

        return out.replace(" ", "");

    }
}
