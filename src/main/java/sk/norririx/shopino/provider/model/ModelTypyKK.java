/*
 * Card-type row model with a lookup by primary key that reads one row of the TYPY_KK table through
 * the content resolver.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;
import android.database.Cursor;

import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelTypyKK extends DbObjectV2 {
    /**
     * Defaults to "-1" until the field is set or loaded from a cursor.
     */
    @ContentValue
    public String PK = "-1";
    @ContentValue
    public String FILTER;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String IMG;
    @ContentValue
    public String RID;
    @ContentValue
    public long MODIF;
    @ContentValue
    public int MULTI;
    @ContentValue
    public int LETAKY;
    @ContentValue
    public int PORADIE;
    @ContentValue
    public int READER_FIRST = 0;
    @ContentValue
    public String ID_PARTNER;

    /**
     * typ_kk is placed inside the selection text by buildSelectionQuery, and no selection
     * arguments are passed. Returns the first matching row, or null when none matches. The cursor
     * is closed in both cases.
     */
    public static ModelTypyKK buildByPK(String typ_kk, Context context) {
        Cursor tmp = context.getContentResolver().query(Contract.TYPY_KK.buildMainUri(), null, CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", typ_kk), null, null);
        // This object is created up front and replaced by null when the cursor is empty.
        ModelTypyKK out = new ModelTypyKK();
        if (tmp.moveToFirst()) {
            out.initObj(tmp);
        } else {
            out = null;
        }
        tmp.close();
        return out;
    }
}
