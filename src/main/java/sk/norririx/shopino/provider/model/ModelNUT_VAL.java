/*
 * Plain row model with no logic and five text columns, KOD_ID, ID, NAZOV, POCET and DAVKA, all
 * mapped through @ContentValue.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelNUT_VAL extends DbObjectV2 {

    @ContentValue
    public String KOD_ID;

    @ContentValue
    public String ID;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public String POCET;

    @ContentValue
    public String DAVKA;
}
