/*
 * Holds one history record as @ContentValue fields and has no methods: user and time, NAZOV, two
 * quantity strings POCET and POCET_OLD, two images, two inner keys and an int CHANGE_TYPE.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelNZ_O_HISTORY extends DbObjectV2 {
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue public String USER ;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue public String DATE_TIME;
    @ContentValue public String NAZOV;
    @ContentValue public String POCET;
    @ContentValue public String POCET_OLD;
    @ContentValue public String IMG;
    @ContentValue public String IMG_REGAL;
    @ContentValue public String NZO_PK_INNER;
    @ContentValue public String NZL_PK_INNER;
    @ContentValue public int CHANGE_TYPE;

}
