/*
 * Subclasses ModelTOVAR_TREE without adding any fields or methods.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelTOVAR_TREE;

public class BindingTOVAR_TREE extends ModelTOVAR_TREE {
}
