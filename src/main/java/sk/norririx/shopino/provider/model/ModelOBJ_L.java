/*
 * Models one OBJ_L row as public fields, whose stored columns are the ones marked @ContentValue.
 * The second constructor turns a finished request into a record. Keys, the total and payment data
 * come from the server response, the item count and payment method from the O_ObjL, and the name,
 * address, coordinates and PK from the given ModelPREVADZKY. Both status fields start at 0 and the
 * creation date is set to now. buildByPK reads a stored row back through the OBJ_L content URI,
 * and getIBAN formats a value taken from PAY_OPTIONS.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;

@SuppressWarnings("HardCodedStringLiteral")
public class ModelOBJ_L extends DbObjectV2 {

    public ModelOBJ_L() {
    }

    /**
     * Every argument is dereferenced, so none may be null; ADRESA comes from the shop's getAddr,
     * which gives "ULICA, PSC, MESTO".
     */
    public ModelOBJ_L(String objednavka, RequestInputObj serverResponse, O_ObjL oObjL, ModelPREVADZKY md) {
        this();
        this.PK=serverResponse.ShopinoCartId;
        this.ORDER_ID=serverResponse.OrderId;
        this.TYP=objednavka;
        this.STAV=0;
        this.STAV_PLATBY=0;
        this.POCET_POL=oObjL.getRealItemsCount();
        this.SUMA=serverResponse.TotalAmount;
        this.NAZOV=md.NAZOV;
        this.ADRESA=md.getAddr();
        this.PREVADZKA=md.PK;
        this.LAT=md.LAT;
        this.LON=md.LON;
        this.DATUM_VYTVOR=UtilDate.toDateString( System.currentTimeMillis());
        this.TYP_UHRADY=oObjL.PaymentMethod;
        this.PAYQRCODE=serverResponse.PayQRCode;
        this.DATUM_ODBER_ODHAD=oObjL.PickupTimeEst;
        this.HASH=serverResponse.Hash;
        this.PAY_OPTIONS=serverResponse.PayOptions;

    }

    @ContentValue
    public String PK;
    @ContentValue public String ORDER_ID;
    @ContentValue public String TYP ;
    @ContentValue
    public int STAV;
    @ContentValue
    public int STAV_PLATBY;



    @ContentValue public int POCET_POL;
    @ContentValue public String SUMA;
    @ContentValue public String NAZOV;
    @ContentValue public String ADRESA;
    @ContentValue public String PREVADZKA;
    @ContentValue
    public double LAT;
    @ContentValue
    public double LON;
    @ContentValue
    public String DATUM_VYTVOR;

    //datumy objednavky
    @ContentValue public String DATUM_AVIZO;
    @Deprecated public String DATUM_ODBER;
    @Deprecated public String PARAGON;

    @ContentValue public String DATUM_PREBER;

    @Deprecated public String DATUM_BAL;
    @ContentValue public String DATUM_ZABAL;

    @ContentValue public String DATUM_UHRADY;
    @ContentValue public String TYP_UHRADY;

    @ContentValue public String DATUM_VYD;
    @ContentValue public String PAYQRCODE;
    @ContentValue public String DATUM_ODBER_ODHAD;
    @ContentValue public String DATUM_POTVRD;
    @ContentValue public String DATUM_ZRUS;
    @ContentValue public String POZN_ZRUS;
    @ContentValue public String KONTAKT;
    @ContentValue public String TEL;
    @Deprecated public String KONTAKT1;
    @ContentValue public String INFO;

    @ContentValue public String RID_V;

    @ContentValue public String HASH;

    @ContentValue public String PAY_OPTIONS;



    /**
     * The selection is built from the template "PK='?PK?'" with the ?PK? placeholder filled from
     * the argument, and only the first matching row is used. An empty result makes get(0) throw;
     * that exception, like any other failure here, is swallowed, and the method returns null.
     */
    public static ModelOBJ_L buildByPK(String PK, Context context){
        ModelOBJ_L out=null;
        try{
            out=UtilDb.buildQueryArr(Contract.OBJ_L.buildMainUri(),CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", PK), ModelOBJ_L.class,context).get(0);
        }catch (Exception e){}
        return out;
    }

    /**
     * Takes the second "¤"-separated part of PAY_OPTIONS. A null PAY_OPTIONS, or one with no
     * second part, throws and falls back to a fixed constant, which is grouped in the same way.
     */
    public String getIBAN(){
        String out;
        try{
            out= buildIban(PAY_OPTIONS.split("¤")[1]);
        }catch (Exception e){

            out= buildIban("SK0000000000000000000000");
        }


        return out;
    }

    // groups the IBAN into blocks of four characters
    private String buildIban(String iban){
        StringBuilder stringBuilder=new StringBuilder();
        // While more than four characters remain, appends four of them and a space, then appends
        // the rest. "ABCDEFGHIJ" becomes "ABCD EFGH IJ", and "ABCDEFGH" becomes "ABCD EFGH" with
        // no trailing space.
        while(iban.length()>4){
            stringBuilder.append(iban.substring(0,4));
            stringBuilder.append(" ");
            iban= iban.substring(4,iban.length());
        }
        stringBuilder.append(iban);
        return stringBuilder.toString();
    }


}
