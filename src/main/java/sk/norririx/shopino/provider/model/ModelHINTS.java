/*
 * Holds hint text and an image. VIDEO and SUVIS are deprecated and, unlike the other fields, carry
 * no @ContentValue annotation.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelHINTS extends DbObjectV2{

    @ContentValue
    public String PK, WINDOW, VERZIA, IMG, POPIS,NAZOV,LANG;

    @Deprecated
    public String VIDEO,SUVIS;

    @ContentValue
    public int PORADIE;

    @ContentValue
    public long MODIF;

}
