/*
 * Extends ModelFCM with three int counts named like the CAT codes MNG, SUP and OBCH.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelFCM;

public class BindingFcmCounter extends ModelFCM {
    public int MNG;
    public int SUP;
    public int OBCH;


}
