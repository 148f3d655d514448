/*
 * Stores a product temporarily for a list. Each BindingPRODUCT is saved with its _id as PK, its
 * toString() text as DATA and its list position as ORDERING. buildFulltextNZO later reads DATA
 * back as JSON.
 */
package sk.norririx.shopino.provider.model;

import com.google.gson.Gson;

import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.singleton.FulltextNzo;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelPRODUCT_TEMP extends DbObjectV2 {

    @ContentValue
    public String PK;
    @ContentValue
    public String DATA;
    @ContentValue
    public int ORDERING;

    /**
     * jednotka produktu
     */
    @Deprecated
    public String P_JEDNOTKA;

    public ModelPRODUCT_TEMP() {
    }

    public ModelPRODUCT_TEMP(int position, BindingPRODUCT bindingPRODUCT) {
        this();
        this.PK = bindingPRODUCT._id;
        // buildFulltextNZO parses this string with Gson, so it must be JSON whose fields match
        // FulltextNzo.
        this.DATA = bindingPRODUCT.toString();
        this.ORDERING = position;
    }


    public FulltextNzo buildFulltextNZO() {
        // A new Gson instance is created on every call. When DATA is null, Gson returns null.
        return new Gson().fromJson(DATA, FulltextNzo.class);
    }
}
