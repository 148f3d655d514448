/*
 * Response whose Data list holds Item entries, each with an int POCET_STRAN.
 */
package sk.norririx.shopino.service;

import java.util.ArrayList;

import sk.norririx.shopino.service.requester.RequestInput;

public class I_PdfInfo extends RequestInput{

    public ArrayList<Item> Data;


    public static class Item{

        public int POCET_STRAN;

    }


}
