/*
 * Plain row model with no logic: key PK, name NAZOV and an integer PORADIE.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelNAKUPY_LABEL extends DbObjectV2 {

    @ContentValue
    public String PK;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public int PORADIE;
}
