/*
 * Response whose Values member, a DbObjectV2 holding RID_HASH, IMG, NAZOV and RID as strings, is
 * read through getValues.
 */
package sk.norririx.shopino.service;

import sk.norririx.shopino.service.requester.RequestInput;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class I_FindUser extends RequestInput {
    Values Values;

    public Values getValues() {
        return Values;
    }

    public static class Values extends DbObjectV2{
        public String RID_HASH;
        public String IMG;
        public String NAZOV;
        public String RID;

    }
}
