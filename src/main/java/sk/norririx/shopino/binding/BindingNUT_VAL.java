/*
 * Subclass of ModelNUT_VAL adding only a public no-argument constructor.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelNUT_VAL;

public class BindingNUT_VAL extends ModelNUT_VAL {


    public BindingNUT_VAL() {
    }


}
