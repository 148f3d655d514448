/*
 * Holds one WDG row as public fields, most of them @ContentValue-marked for the DbObjectV2 base;
 * the four @Deprecated fields carry no mark. Every instance gets a fresh PK_INNER as it is
 * constructed. The BindingPRODUCT constructor copies only NAZOV and KOD_ID on top of that.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelWDG extends DbObjectV2 {

    @ContentValue
    public String KAT_S;

    @ContentValue
    public long PORADIE = 0;

    @ContentValue
    public String PK;

    @ContentValue
    public String PK_INNER;

    //pre propoju na produkt
    @ContentValue
    public String PROD_ID;

    //info o produkte
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String CENA_POD;
    @Deprecated
    public String DATUM;
    /**
     * Platnost od
     */
    @ContentValue
    public String PLATNOST_OD;
    /**
     * Platnost do
     */
    @ContentValue
    public String PLATNOST_DO;
    @ContentValue
    public String IMG;
    @Deprecated
    public String KONTAKT;
    @ContentValue
    public String RID_V;
    @ContentValue
    public int KOD_ID;
    @ContentValue
    public String SHOP;
    /**
     * ci ma alternativy
     */
    @ContentValue
    public int ALTERNATIVY;
    /**
     * kolko obsahuju letakov tuto info
     */
    @ContentValue
    public int V_LETAKOCH;
    /**
     * logo nejakej znacky napr
     */
    @ContentValue
    public String OBCH_ZNACKA;
    @Deprecated
    public String TYP;
    @ContentValue
    public String GROUP_SHARE;

    @ContentValue
    public String POZN;
    @ContentValue
    public int DELETED;

    public ModelWDG() {
        // Generating the key here means no instance exists without a PK_INNER, including those
        // built through the BindingPRODUCT constructor via this().
        genNewPK_INNER();
    }

    public ModelWDG(BindingPRODUCT bindingProduct) {
        this();
        NAZOV = bindingProduct.NAZOV;
        KOD_ID = bindingProduct.KOD_ID;
    }

    public void genNewPK_INNER() {
        // Builds the key from a fixed prefix, Contract.WDG.NAME and System.nanoTime(); for
        // example, nanoTime 123456 gives "_INNER_PK-" + NAME + "-123456". Uniqueness rests on
        // nanoTime differing between calls.
        PK_INNER = "_INNER_PK-" + Contract.WDG.NAME + "-" + System.nanoTime();
    }
}
