/*
 * Response whose nested Values holds a PK. getPK reads Values directly, so Values must be present.
 */
package sk.norririx.shopino.service;

import sk.norririx.shopino.service.requester.RequestInput;

public class I_SetData extends RequestInput {
    Values Values;

    public String getPK() {
        return Values.PK;
    }

    static class Values {
        public String PK;

        public Values() {
        }
    }
}
