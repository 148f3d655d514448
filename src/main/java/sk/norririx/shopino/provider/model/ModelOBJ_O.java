/*
 * Models one item row that belongs under an OBJ_L record; the stored columns are the @ContentValue
 * fields, and all of them are strings.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.service.O_ObjO;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

@SuppressWarnings("HardCodedStringLiteral")
public class ModelOBJ_O extends DbObjectV2 {

    @ContentValue public String PK;
    @ContentValue public String PARENT;
    @ContentValue public String IMG;
    @ContentValue public String KOD_ID;
    @ContentValue public String NAZOV;
    @ContentValue public String POCET;
    @ContentValue public String CENA;
    @ContentValue public String ZNACKA;
    @ContentValue public String VYROBCA;
    @ContentValue public String NEDOSTUPNE;
    @ContentValue public String POCET_POTVRD;
    @ContentValue public String ZAMENA;

    public ModelOBJ_O() {
    }

    /**
     * PK joins the parent PK and the item RowId with "!", so parent "A" and RowId 7 give "A!7".
     * PARENT keeps the parent PK, KOD_ID holds the product id as text, and VYROBCA, NEDOSTUPNE,
     * POCET_POTVRD and ZAMENA stay null here.
     */
    public ModelOBJ_O(ModelOBJ_L mOBJL, O_ObjO oObjO) {
        this.PK=mOBJL.PK+"!"+oObjO.RowId;
        this.PARENT=mOBJL.PK;
        this.IMG=oObjO.img;
        this.KOD_ID= String.valueOf(oObjO.ShopinoProdId);
        this.NAZOV=oObjO.ProdName;
        this.POCET=oObjO.Qty;
        this.CENA=oObjO.Price;
        this.ZNACKA=oObjO.znacka;


    }
}
