/*
 * Subclass of ModelHINTS that adds no fields or methods.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelHINTS;

public class BindingHINTS extends ModelHINTS {

}
