/*
 * Records, for one group from a BindingGROUPS_L, its PK and PK_INNER together with the current
 * time as a UtilDate string in OZNAMY_VLOZENE; the no-arg constructor leaves all three null.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelOZNAMY_LAST_VIEW  extends DbObjectV2 {


    @ContentValue public String RID_V;
    @ContentValue public String RID_V_INNER;
    @ContentValue public String OZNAMY_VLOZENE;

    public ModelOZNAMY_LAST_VIEW() {
    }

    public ModelOZNAMY_LAST_VIEW(BindingGROUPS_L bindingGROUPS_l) {
        this.RID_V=bindingGROUPS_l.PK;
        this.RID_V_INNER=bindingGROUPS_l.PK_INNER;
        this.OZNAMY_VLOZENE= UtilDate.toDateString(System.currentTimeMillis());

    }
}
