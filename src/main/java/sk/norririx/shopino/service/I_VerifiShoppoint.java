/*
 * Response that carries a list of BindingPREVADZKY in Data, plus a nested DbObjectV2 type holding
 * CENA, NAZOV, POPIS and ID as strings.
 */
package sk.norririx.shopino.service;

import java.util.ArrayList;

import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.service.requester.RequestInput;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class I_VerifiShoppoint extends RequestInput {

    public ArrayList<BindingPREVADZKY> Data;

    public static class PckSettings extends DbObjectV2{
        public String CENA;

        public String NAZOV;
        public String POPIS;

        public String ID;

    }


}
