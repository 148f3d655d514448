/*
 * Keyword row with static lookups by KAT_S or by PK through the activity's content resolver.
 * getImg prefers the IMG_SK image over the plain IMG.
 */
package sk.norririx.shopino.provider.model;

import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelKEYWORD extends DbObjectV2 {

    @ContentValue
    public String PK, NAZOV, IMG;

    @ContentValue
    public String LANG;

    @ContentValue
    public String IMG_SK;


    @ContentValue
    public String KOD_ID;

    @ContentValue
    public String KAT_S, REGAL;

    @ContentValue
    public String FILTER;

    @ContentValue
    public String MODIF;

    /**
     * IMG_SK wins when it is non-empty. If it is null or an empty string, IMG is returned instead.
     */
    public String getImg() {
        if (TextUtils.isEmpty(IMG_SK)) {
            return IMG;
        } else {
            return IMG_SK;
        }
    }

    /**
     * Queries the keyword table for rows whose KAT_S matches. Returns the first row, or null when
     * the query finds nothing, and closes the cursor in both cases.
     */
    public static ModelKEYWORD byKatS(String KAT_S, FragmentActivity act) {
        ModelKEYWORD result = null;
        Cursor dbCursor = act.getContentResolver().query(Contract.KEYWORD.buildMainUri(),
                null, "KAT_S=?", new String[]{KAT_S}, null);
        // Any rows after the first are ignored.
        if (dbCursor.getCount() > 0) {
            result = ModelREGAL.initObjArray(ModelKEYWORD.class, dbCursor).get(0);
        }
        dbCursor.close();
        return result;
    }

    /**
     * Does the same lookup keyed on PK and returns null when nothing matches.
     */
    public static ModelKEYWORD byPK(String PK, FragmentActivity act) {
        ModelKEYWORD result = null;
        Cursor dbCursor = act.getContentResolver().query(Contract.KEYWORD.buildMainUri(),
                null, "PK=?", new String[]{PK}, null);
        if (dbCursor.getCount() > 0) {
            result = initObjArray(ModelKEYWORD.class, dbCursor).get(0);
        }
        dbCursor.close();
        return result;
    }
}
