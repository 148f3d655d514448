/*
 * Response that carries its payload as a list of BindingPREVADZKY in Data.
 */
package sk.norririx.shopino.service;

import java.util.ArrayList;

import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.service.requester.RequestInput;

public class I_Prevadzky extends RequestInput {


    public ArrayList<BindingPREVADZKY> Data;

}
