/*
 * Adds a rack name, nutrition values and price helpers to the product model, and loads products
 * from the provider. The price helpers format CENA_S_DPH through UtilsBigDecimal and split the
 * result at the dot into a main part and a decimal part. The buildByPK overloads differ on a miss:
 * the string-key one returns null, and the int ones throw a RuntimeException naming the ids.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.database.Cursor;

import java.math.BigDecimal;
import java.util.ArrayList;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNUT_VAL;
import sk.norririx.shopino.provider.model.ModelPRODUCT;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class BindingPRODUCT extends ModelPRODUCT {

    public String REGAL_NAZOV;
    public ArrayList<ModelNUT_VAL> NUTRICNE_HODNOTY;

    public BindingPRODUCT() {
    }

    public BindingPRODUCT(ModelPRODUCT item) {
        // Copies the fields of item into this new object.
        Copy.hardCopy(item, this);
    }

    public String getPrice() {
        return UtilsBigDecimal.getNewBigDecimal(CENA_S_DPH, 2).toPlainString();
    }

    public String getPriceMainPart() {
        String result;
        try {
            BigDecimal price = UtilsBigDecimal.getNewBigDecimal(CENA_S_DPH, 2);
            // If parsing or splitting fails, the raw CENA_S_DPH string is returned instead.
            result = price.toPlainString().split("\\.")[0];
        } catch (Exception e) {
            result = CENA_S_DPH;
        }
        return result;
    }

    public String getPriceSecondaryPart() {
        String result = "00";
        try {
            BigDecimal price = UtilsBigDecimal.getNewBigDecimal(CENA_S_DPH, 2);
            // A string with no dot makes index 1 throw, and the caught exception leaves the result
            // as "00".
            result = price.toPlainString().split("\\.")[1];
        } catch (Exception e) {
        }
        return result;
    }

    public static BindingPRODUCT buildByPK(String id, Context context) {

        // The cursor is closed whether or not a row was found.
        Cursor query = context.getContentResolver().query(Contract.PRODUCT.buildMainUri(), null, CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", id), null, null);
        BindingPRODUCT out = new BindingPRODUCT();
        if (query.moveToFirst()) {
            out.initObj(query);
        } else {
            out = null;
        }
        query.close();
        return out;
    }

    /**
     * RuntimeException ak sa produkt niemodari
     */
    public static BindingPRODUCT buildByPK(int id, Context context) {

        ArrayList<BindingPRODUCT> arr = UtilDb.buildQueryArr(Contract.PRODUCT.buildMainUri(), CursorUtil.buildSelectionQuery("KOD_ID='?KOD_ID?'", "KOD_ID", id), BindingPRODUCT.class, context);
        if (arr.isEmpty()) {
            throw new RuntimeException("kodID: " + id);
        }
        // If several rows share KOD_ID, the first in query order is returned.
        return arr.get(0);
    }

    /**
     * RuntimeException ak sa produkt niemodari
     */
    public static BindingPRODUCT buildByPK(int id, String prodId, Context context) {
        ArrayList<BindingPRODUCT> arr = UtilDb.buildQueryArr(Contract.PRODUCT.buildMainUri(), CursorUtil.buildSelectionQuery("KOD_ID='?KOD_ID?' AND PROD_ID = '?PROD_ID?'", "KOD_ID", id, "PROD_ID", prodId), BindingPRODUCT.class, context);
        if (arr.isEmpty()) {
            throw new RuntimeException("kodID: " + id + "; prodID: " + prodId);
        }
        return arr.get(0);
    }
}
