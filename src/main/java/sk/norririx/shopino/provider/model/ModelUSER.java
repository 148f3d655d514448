/*
 * User row with RID_V, name and image columns. It can be built by copying those three values from
 * a group member row.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelUSER extends DbObjectV2 {

    @ContentValue
    public String RID_V;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String IMG;

    public ModelUSER(){}

    /**
     * data must not be null, because its fields are read directly.
     */
    public ModelUSER(ModelGROUPS_O data) {
        this.NAZOV = data.NAZOV;
        this.RID_V = data.RID_V;
        this.IMG = data.IMG;
    }
}
