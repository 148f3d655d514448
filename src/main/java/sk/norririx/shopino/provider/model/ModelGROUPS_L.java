/*
 * Describes a group row whose DATUM date is kept as a string and converted to and from epoch
 * milliseconds through UtilDate.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelGROUPS_L extends DbObjectV2 {

    @ContentValue
    public String PK, PK_INNER, RID, RID_V;

    @ContentValue
    public long MODIF;

    @ContentValue
    public String DATUM;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public String TYP;

    @ContentValue
    public String NOTE;

    @ContentValue
    public String ZODPOVEDNY;

    @ContentValue
    public int DELETED = 0;


    public ModelGROUPS_L() {
        genNewPK_INNER();

    }

    public void genNewPK_INNER() {
        // Builds a local key from the GROUPS_L table name and System.nanoTime. The constructor
        // calls this, so every instance starts with one, and calling it again replaces the key.
        PK_INNER = "_INNER_PK-" + Contract.GROUPS_L.NAME + "-" + System.nanoTime();
    }

    public void setDATUM(long LAST_CHANGE) {
        DATUM = UtilDate.toDateString(LAST_CHANGE);
    }

    public long getDATUM() {
        return UtilDate.parseDate(DATUM);
    }
}
