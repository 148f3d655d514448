package sk.norririx.shopino.service;

import android.text.TextUtils;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class O_GetData extends DbObjectV2 {

    String Query;
    String Limit;

    String NParams = "", Format = "T";

    private O_GetData() {
    }

    private O_GetData(String query, String limit) {
        this();
        this.Query = query;
        this.Limit = limit;
    }

    /**
     * Vytvori instanciu O_GetData.
     *
     * @param query dotaz, ktory posielame na server
     */
    public static O_GetData get(String query) {
        return get(query, null);
    }

    /**
     * Vytvori instanciu O_GetData.
     *
     * @param query dotaz, ktory posielame na server
     */
    public static O_GetData get(String query, String limit) {
        return new O_GetData(query, limit);
    }

    /**
     * Nastavi format odpovede "J" (JSON). Default format je "T".
     */
    public O_GetData setUseJsonFormat() {
        this.Format = "J";
        return this;
    }

    /**
     * Nastavi format odpovede "I". Default format je "T".
     */
    public O_GetData setUseIphoneObjectFormat() {
        this.Format = "I";
        return this;
    }

    /**
     * Prida parameter vo forme "kluc;hodnota", parametre su oddelene bodkociarkou.
     */
    public O_GetData addNParam(String key, Object val) {
        if (!TextUtils.isEmpty(this.NParams)) { // uz existuje mini-param
            this.NParams += ";";
        }
        this.NParams += key + ";" + val;
        return this;
    }
}
