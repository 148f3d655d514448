/*
 * Shelf row model whose fields map to columns of the REGAL table. byKatS finds a single row by its
 * KAT_S value through the content resolver.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;
import android.database.Cursor;

import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelREGAL extends DbObjectV2 {
    @ContentValue
    public String PK;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String IMG;
    @ContentValue
    public String SEKTOR;
    @ContentValue
    public String SEKTOR_PK;
    @ContentValue
    public String ODDELENIE;
    @ContentValue
    public String ODDELENIE_PK;
    @ContentValue
    public String FILTER;
    @ContentValue
    public String KAT_S;
    @ContentValue
    public long MODIF;
    @ContentValue
    public int PORADIE;

    /**
     * Returns the first matching row, or null when no row has this KAT_S. No sort order is passed,
     * so when several rows match, the provider's order decides which one is returned.
     */
    public static ModelREGAL byKatS(String kat_s, Context activity) {
        ModelREGAL out = null;
        Cursor tmp_c = activity.getContentResolver().query(Contract.REGAL.buildMainUri(), null, "KAT_S=?", new String[]{kat_s}, null);
        if (tmp_c.getCount() > 0) {
            out = initObjArray(ModelREGAL.class, tmp_c).get(0);
        }
        // The cursor is closed on both the found and the not-found path before returning.
        tmp_c.close();
        return out;
    }
}
