/*
 * Holds a phone contact with a type, name, id, thumbnail, number and a day, month and year.
 * Instances are built from a contacts-provider Cursor row, from a BindingMENINY_CONTACT that
 * supplies only day and month, or from plain values. MONTH is kept 1-based: each conversion from
 * Calendar adds 1 to Calendar.MONTH. fetchNumber can fill NUMBER later from the Data table for the
 * stored CONTACT_ID.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sk.norririx.shopino.binding.BindingMENINY_CONTACT;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelPHONE_CONTACT extends DbObjectV2 {
    @ContentValue
    public int TYPE;

    @ContentValue
    public String NAME;
    @ContentValue
    public long CONTACT_ID;
    @ContentValue
    public String IMG;
    @ContentValue
    public String NUMBER;

    @ContentValue
    public int DAY;
    @ContentValue
    public int MONTH;
    @ContentValue
    public int YEAR;

    public ModelPHONE_CONTACT() {
    }

    /**
     * The cursor must be positioned on a row that has the contact id, display name, thumbnail URI,
     * phone number and event DATA1 columns.
     */
    public ModelPHONE_CONTACT(int type, Cursor cursor){
        this(
                type,
                cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO_THUMBNAIL_URI)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
        );

        String mixDate=cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.DATA1));

        // A value of "1990-05-14" gives DAY 14, MONTH 5 and YEAR 1990. If both patterns fail,
        // parseContactEventDate returns the current time, so today's date is stored.
        Calendar calen=parseContactEventDate(mixDate);

        this.DAY=calen.get(Calendar.DAY_OF_MONTH);
        this.MONTH=calen.get(Calendar.MONTH)+1;
        this.YEAR=calen.get(Calendar.YEAR);


    }

    /**
     * DAY and MONTH come from mCon, while YEAR stays 0.
     */
    public ModelPHONE_CONTACT(int type,long contactID,String contactName,String tumbImg,String number, BindingMENINY_CONTACT mCon){
        this(type,
                contactID,
                contactName,
                tumbImg,number);
        this.DAY=mCon.DEN;
        this.MONTH=mCon.MESIAC;
    }
    /**
     * Leaves DAY, MONTH and YEAR at 0.
     */
    public ModelPHONE_CONTACT(int type,long contactID,String contactName,String tumbImg,String number){
        this.TYPE=type;
        this.NAME=contactName;
        this.CONTACT_ID=contactID;
        this.IMG=tumbImg;
        this.NUMBER=number;
    }

    /**
     * Tries "yyyy-MM-dd" first and falls back to "--MM-dd" when that throws. A match with the
     * second pattern keeps SimpleDateFormat's default year of 1970. When both fail, the stack
     * trace is printed and the Calendar still holds the time of the call.
     */
    public static Calendar parseContactEventDate(String data2){
        Calendar out= Calendar.getInstance();
        try {
            out.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(data2));
        } catch (Exception e) {
            try {
                out.setTime(new SimpleDateFormat("--MM-dd", Locale.getDefault()).parse(data2));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return out;
    }
    /**
     * Selects Data rows for this CONTACT_ID that have a non-null DATA1, the phone item MIME type
     * and HAS_PHONE_NUMBER = 1; the CONTACT_ID is a long, so it is concatenated into the selection
     * as digits.
     */
    public void fetchNumber(Context ctx){
        String [] proj = {ContactsContract.Data.DATA1};
        String selection =
                ContactsContract.RawContacts.CONTACT_ID+"="+CONTACT_ID+
                        " AND "+
                        ContactsContract.Data.DATA1+" IS NOT NULL"+
                        " AND "+
                        ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER+" = 1"+
                        " AND "+
                        ContactsContract.Data.MIMETYPE+" ='"+ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE+"'";
        Cursor c=ctx.getContentResolver().query(ContactsContract.Data.CONTENT_URI,proj,selection,null,null);
        assert c != null;
        // Only the first matching row is used; with no match, NUMBER keeps its previous value.
        if(c.moveToFirst()) {
            NUMBER = c.getString(0);
        }
        c.close();
    }
    /**
     * Uses the same 1-based month as the Cursor constructor, so MONTH runs from 1 to 12.
     */
    public void setCal(Calendar cal) {
        YEAR=cal.get(Calendar.YEAR);
        MONTH=cal.get(Calendar.MONTH)+1;
        DAY=cal.get(Calendar.DAY_OF_MONTH);
    }


}
