/*
 * Local settings rows keyed by PK plus an optional PK_SUB. getVal queries the SETTINGS table and
 * returns the first VAL. setVal inserts a new row with the given values through the content
 * resolver.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;

import java.util.ArrayList;

import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;

public class ModelSETTINGS extends DbObjectV2 {
    @ContentValue
    public String PK;
    @ContentValue
    public String PK_SUB;
    @ContentValue
    public String VAL;

    public ModelSETTINGS() {}

    public ModelSETTINGS(String PK, String PK_SUB, String VAL) {
        this();
        this.PK = PK;
        this.PK_SUB = PK_SUB;
        this.VAL = VAL;
    }

    public static String getVal(String type_pk, String rid_v, Context context) {
        String podm;
        // A null sub-key matches only rows whose PK_SUB IS NULL. Values without a sub-key and
        // values under a specific sub-key are therefore never mixed.
        if (rid_v == null) {
            podm = CursorUtil.buildSelectionQuery("PK='?PK?' AND PK_SUB IS NULL", "PK", type_pk);
        } else {
            // Both values are placed inside quotes in the selection text by buildSelectionQuery.
            // No selection arguments are used.
            podm = CursorUtil.buildSelectionQuery("PK='?PK?' AND PK_SUB = '?PK_SUB?'", "PK", type_pk, "PK_SUB", rid_v);
        }

        ArrayList<ModelSETTINGS> tmp = UtilDb.buildQueryArr(Contract.SETTINGS.buildMainUri(), podm, ModelSETTINGS.class, context);
        String out = null;
        // When nothing matches, get(0) throws. The stack trace is printed and null is returned.
        try {
            out = tmp.get(0).VAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    public static void setVal(String type_pk, String rid_v, String val, Context context) {
        ModelSETTINGS item = new ModelSETTINGS(type_pk, rid_v, val);
        context.getContentResolver().insert(Contract.SETTINGS.buildMainUri(), item.buildContentValues());
    }

}
