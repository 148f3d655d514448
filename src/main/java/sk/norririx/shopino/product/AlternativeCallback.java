/*
 * Callback told which product was picked as an alternative.
 */
package sk.norririx.shopino.product;

import sk.norririx.shopino.binding.BindingPRODUCT;

public interface AlternativeCallback {
    boolean onAlternativeSelected(BindingPRODUCT product);
}
