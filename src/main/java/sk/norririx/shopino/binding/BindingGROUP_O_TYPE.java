/*
 * Subclass adding nothing to ModelGROUP_O_TYPE, used as the list element type in
 * BindingGROUPS_O.getTypeName.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelGROUP_O_TYPE;

public class BindingGROUP_O_TYPE extends ModelGROUP_O_TYPE {

}
