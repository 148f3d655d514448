/*
 * Every constructor creates a local PK_INNER for the row. One constructor also copies the name,
 * filter, type PK and front image from a BindingTypyKK. LAST_CHANGE is kept as a string and
 * converted to and from epoch milliseconds through UtilDate.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.binding.BindingTypyKK;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelKK extends DbObjectV2 {

    @ContentValue
    public String PK, NAZOV, TYP_KK, RID, GROUP_SHARE, EAN, NOTE, MODIF, KONTAKT, LAST_CHANGE, FILTER;

    @ContentValue
    public String PK_INNER;

    @ContentValue
    public int DELETED = 0;

    @ContentValue
    public long FAV = 0;


    @ContentValue
    public String IMG_BACK, IMG_FRONT;

    @ContentValue
    public String CODE_FORMAT;

    public ModelKK() {
        genNewPK_INNER();
    }

    public ModelKK(BindingTypyKK typyKK) {
        genNewPK_INNER();
        this.NAZOV = typyKK.NAZOV;
        this.FILTER = typyKK.FILTER;
        // The PK of the given type becomes TYP_KK, which links this row to that type.
        this.TYP_KK = typyKK.PK;
        this.IMG_FRONT = typyKK.IMG;
    }

    public void genNewPK_INNER() {
        // Joins the KK table name and System.nanoTime. Calling it again replaces the key.
        PK_INNER = "_INNER_PK-" + Contract.KK.NAME + "-" + System.nanoTime();
    }

    public void setLAST_CHANGE(long LAST_CHANGE) {
        this.LAST_CHANGE = UtilDate.toDateString(LAST_CHANGE);
    }

    public long getLAST_CHANGE() {
        return UtilDate.parseDate(LAST_CHANGE);
    }

}
