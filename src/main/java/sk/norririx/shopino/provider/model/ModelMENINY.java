/*
 * Row model with SK and CZ names, their _ALT variants and the DEN and MESIAC numbers.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelMENINY extends DbObjectV2 {

    @ContentValue
    public long PK;

    @ContentValue
    public String SK;

    @ContentValue
    public String CZ;

    @ContentValue
    public String SK_ALT;

    @ContentValue
    public String CZ_ALT;

    @ContentValue
    public int DEN;

    @ContentValue
    public int MESIAC;

    /**
     * Picks the name by combo index: 0 gives SK, 1 gives CZ and any other value gives null. The
     * _ALT fields are never returned.
     */
    public String getNameByComboVall(int comboID) {
        switch (comboID) {
            case 0:
                return SK;
            case 1:
                return CZ;
        }
        return null;
    }

}
