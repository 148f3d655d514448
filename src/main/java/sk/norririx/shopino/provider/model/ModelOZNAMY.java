/*
 * Models one OZNAMY row. The instance block runs before any constructor body, so every object gets
 * a fresh PK_INNER and a VLOZENE of the current time. VLOZENE is held as a UtilDate string, and
 * getVLOZENE and setVLOZENE convert it to and from epoch milliseconds. DELETED starts at 0.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

@SuppressWarnings("HardCodedStringLiteral")
public class ModelOZNAMY  extends DbObjectV2 {



    @ContentValue public String PK;
    @ContentValue public String PK_INNER;
    @ContentValue public String RID_V;
    @ContentValue public String RID_V_INNER;
    @ContentValue public String TYP_CIS;
    @ContentValue public String TEXT;
    @ContentValue public String PORADIE;
    @ContentValue public String MODIF;
    @ContentValue public String VLOZENE;
    @ContentValue public String VLOZIL;
    @ContentValue public int URGENT;
    @ContentValue public int DELETED=0;



    public long getVLOZENE() {
        return UtilDate.parseDate(VLOZENE);
    }

    public void setVLOZENE(long DATUM) {
        this.VLOZENE=UtilDate.toDateString(DATUM);

    }

    public void genNewPK_INNER(){
        // Same key scheme as in the NZ_O model, but with the OZNAMY table name; keys differ only
        // when System.nanoTime returns different values.
        this.PK_INNER=  "_INNER_PK-"+Contract.OZNAMY.NAME+"-"+System.nanoTime();
    }


    {
        genNewPK_INNER();
        setVLOZENE(System.currentTimeMillis());
    }





}
