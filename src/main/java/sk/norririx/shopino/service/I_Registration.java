/*
 * RequestInput subtype that carries a UserInfoHolder in AccountData.
 */
package sk.norririx.shopino.service;

import sk.norririx.shopino.service.requester.RequestInput;
import sk.norririx.shopino.singleton.UserInfoHolder;

public class I_Registration extends RequestInput {

    public UserInfoHolder AccountData;

}
