/*
 * Payment-type row whose annotated fields form its columns. IOS_BUNDLEID has no @ContentValue and
 * is marked deprecated.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelTYPY_UHRADY extends DbObjectV2 {
    @ContentValue
    public String PK;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String SKRATKA;
    @ContentValue
    public String APK;
    @ContentValue
    public String IMG;
    @ContentValue
    public int PORADIE;
    @ContentValue
    public long MODIF;
    @Deprecated
    public String IOS_BUNDLEID;
}
