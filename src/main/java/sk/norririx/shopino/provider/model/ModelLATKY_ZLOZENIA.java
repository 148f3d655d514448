/*
 * Plain row model with no logic: a text key PK, a name NAZOV, a FILTER text and an integer MODIF,
 * all mapped through @ContentValue.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

/**
 * Model z tabuľky LATKY_ZLOZENIA
 */
public class ModelLATKY_ZLOZENIA extends DbObjectV2 {

    @ContentValue
    public String PK;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public String FILTER;

    @ContentValue
    public int MODIF;

}
