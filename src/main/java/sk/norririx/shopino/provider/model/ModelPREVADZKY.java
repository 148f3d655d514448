/*
 * Describes one shop row from PREVADZKY. The fields marked @ContentValue are the stored columns,
 * while others such as DRIVEIN_TIMES, URL, FAV, the ratings and RETAZEC are plain public fields.
 * Gson.fromJson, which matches JSON keys to field names by default, can fill both kinds. buildByPK
 * loads a row through the PREVADZKY content URI and the inherited initObj. The address methods
 * join MESTO, ULICA and PSC in four different layouts that handle null and empty parts
 * differently.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;

import sk.norririx.baris_help_library.service.stream_downloader.StreamDownloaderObject;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.CursorUtil;

public class ModelPREVADZKY extends StreamDownloaderObject {

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PK;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String IMG;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String MESTO;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ULICA;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PSC;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String HODINY;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String TEL;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String NAZOV;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public double LAT;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public double LON;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PREVADZKA;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String RID;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String REG_ORDER;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String SHOP;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String SHOP_LETAK;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int CENY;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int FCM_NEWS;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int NAKUP;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int NEZADANA_PREVADZKA;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int ROZVOZ;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int DRIVEIN;

    @SuppressWarnings("HardCodedStringLiteral")
    public String DRIVEIN_TIMES;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int POI;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String SHOPINOPOINTID;



    public String URL;
    public int FAV;

    public String COLOR_SCHEMA;
    public int FCM_LETAKY;

    public String LETAKY;
    public String RETAZEC;
    public String STAV;
    public String PORADIE;

    public float RATING_SHOP;
    public float RATING_SHOP_MY;
    public float RATING_PREVADZKA;
    public float RATING_PREVADZKA_MY;

    public String RADENIE_REGALOV;
    public String POZN;

    public String SHOPINO_PARTNER;
    public String SHOP_RID;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String FILTER;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public long MODIF;



    public ModelPREVADZKY() {
    }


    /**
     * The selection uses the "PK='?PK?'" template with the placeholder filled from the argument.
     * When no row matches, the method returns null; otherwise initObj fills the new object from
     * the first row. The cursor is closed in both cases.
     */
    public static ModelPREVADZKY buildByPK(String PK,Context context){
        Cursor cur=context.getContentResolver().query(Contract.PREVADZKY.buildMainUri(),null, CursorUtil.buildSelectionQuery("PK='?PK?'", "PK",PK),null,null);
        ModelPREVADZKY out=new ModelPREVADZKY();
        if (cur.moveToFirst()) {

            out.initObj(cur);
        }else{
            out=null;
        }
        cur.close();
        return out;
    }






    public String buildAddr(){
        // MESTO must not be null, because new StringBuilder(String) throws on null. ULICA and PSC
        // are each added with ", " only when non-empty, so MESTO "A", an empty ULICA and PSC "B"
        // give "A, B".
        StringBuilder out=new StringBuilder(MESTO);

        if(!TextUtils.isEmpty(ULICA)){
            out.append(", ");
            out.append(ULICA);
        }
        if(!TextUtils.isEmpty(PSC)){
            out.append(", ");
            out.append(PSC);
        }
        return out.toString();
    }
    public String buildAddrSimple(){
        // A null ULICA starts the result as an empty string, so with only PSC "B" the result is ",
        // B".
        StringBuilder out=new StringBuilder(ULICA==null?"":ULICA);

        if(!TextUtils.isEmpty(PSC)){
            out.append(", ");
            out.append(PSC);
        }
        return out.toString();
    }

    public static ModelPREVADZKY fromJson(String item){
        ModelPREVADZKY out=null;
        // Any parse failure is swallowed, so malformed JSON makes the method return null.
        try {
            Gson gson = new Gson();
            out= gson.fromJson(item,ModelPREVADZKY.class);

        } catch (Exception ignored) {    }
        return out;
    }





    public String getAddr() {

        // Appends all three parts with no checks, so ULICA "X", PSC "Y" and MESTO "Z" give "X, Y,
        // Z", and a null part appears as the text "null".
        StringBuilder out=new StringBuilder();
        out.append(ULICA);
        out.append(", ");
        out.append(PSC);
        out.append(", ");
        out.append(MESTO);

        return out.toString();
    }
    public String getAddr2() {

        // Same parts on two lines: ULICA "X", PSC "Y" and MESTO "Z" give "X" followed by a newline
        // and then "Y Z".
        StringBuilder out=new StringBuilder();
        out.append(ULICA);
        out.append("\n");
        out.append(PSC);
        out.append(" ");
        out.append(MESTO);

        return out.toString();
    }

    public String getULICA() {
        return ULICA;
    }

    public void setULICA(String ULICA) {
        this.ULICA = ULICA;
    }
}
