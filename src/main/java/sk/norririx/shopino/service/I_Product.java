/*
 * Response that carries a single BindingPRODUCT in ProductInfo.
 */
package sk.norririx.shopino.service;

import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.service.requester.RequestInput;

public class I_Product extends RequestInput {

    public BindingPRODUCT ProductInfo;

}
