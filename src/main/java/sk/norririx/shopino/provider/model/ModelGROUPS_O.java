/*
 * Describes a row linked to a parent through PARENT and PARENT_INNER. DATUM and PRIJAL are stored
 * as date strings, and each setter and getter pair converts them to and from epoch milliseconds
 * through UtilDate.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelGROUPS_O extends DbObjectV2 {

    @ContentValue
    public String PK, PK_INNER, RID_V;

    @ContentValue
    public String PARENT, PARENT_INNER;

    @ContentValue
    public String DATUM;

    @ContentValue
    public String NAZOV, IMG;

    @ContentValue
    public String TYP;

    @ContentValue
    public String VLOZIL;

    @ContentValue
    public int DELETED = 0;

    @ContentValue
    public String PRIJAL;


    public ModelGROUPS_O() {
        genNewPK_INNER();
    }

    public void genNewPK_INNER() {
        // Joins the GROUPS_O table name and System.nanoTime. The constructor sets the key once,
        // and each later call replaces it.
        PK_INNER = "_INNER_PK-" + Contract.GROUPS_O.NAME + "-" + System.nanoTime();
    }

    public void setDATUM(long DATUM) {
        this.DATUM = UtilDate.toDateString(DATUM);
    }

    public long getDATUM() {
        return UtilDate.parseDate(DATUM);
    }

    public void setPRIJAL(long PRIJAL) {
        this.PRIJAL = UtilDate.toDateString(PRIJAL);
    }

    public long getPRIJAL() {
        return UtilDate.parseDate(PRIJAL);
    }

}
