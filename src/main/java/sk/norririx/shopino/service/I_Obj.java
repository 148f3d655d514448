/*
 * Adds no fields or methods to RequestInput.
 */
package sk.norririx.shopino.service;

import sk.norririx.shopino.service.requester.RequestInput;

public class I_Obj extends RequestInput {

}
