/*
 * A stored row with three columns: a key, a product id and a reference. The second constructor
 * copies these three values from a drive-in binding item so that the item can be written as a row.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelPRODUCT_DRIVE_IN_REF extends DbObjectV2 {
    @ContentValue
    public int KOD_ID;
    @ContentValue
    public String PROD_ID;
    @ContentValue
    public String REF;

    public ModelPRODUCT_DRIVE_IN_REF() {}

    /**
     * item must not be null, because each of its fields is read directly.
     */
    public ModelPRODUCT_DRIVE_IN_REF(BindingPRODUCT_DRIVE_IN item) {
        this.KOD_ID = item.KOD_ID;
        this.PROD_ID = item.PROD_ID;
        this.REF = item.REF;
    }
}
