/*
 * Response with a nested Values object holding REGAL, PK and KOD_ID as strings, exposed through
 * getValues.
 */
package sk.norririx.shopino.service;

import sk.norririx.shopino.service.requester.RequestInput;

public class I_Nzo extends RequestInput {
    Values Values;

    public Values getValues() {
        return Values;
    }

    public static class Values {
        public String REGAL;
        public String PK;
        public String KOD_ID;

    }
}
