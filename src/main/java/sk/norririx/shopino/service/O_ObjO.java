/*
 * Represents one order line, built either from a stored cart item row or from a selected voucher;
 * O_ObjL creates both kinds and tells them apart by ShopinoProdId.
 */
package sk.norririx.shopino.service;

import android.text.TextUtils;

import sk.norririx.shopino.binding.BindingOBJ_KOSIKO;
import sk.norririx.shopino.binding.BindingVOUCHER;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class O_ObjO extends DbObjectV2 {

    public int RowId, ShopinoProdId, Action;
    public String ProdName, Qty, Price, znacka, TimeStamp, Total, BarCode, PromoId, Reference, img;
    String ProdId, RowIdV, VoucherId;

    @Deprecated
    public O_ObjO() {
    }

    public O_ObjO(int index, BindingOBJ_KOSIKO bindingKOSIK) {
        RowId = index + 1;
        Action = bindingKOSIK.STATE;
        PromoId = bindingKOSIK.DISCOUNT_ITEM_PK;
        Reference = TextUtils.isEmpty(bindingKOSIK.NZO) ? bindingKOSIK.OBJO : bindingKOSIK.NZO;
        Qty = bindingKOSIK.POCET;
        Price = bindingKOSIK.CENA;
        BarCode = bindingKOSIK.EAN;
        ProdName = bindingKOSIK.NAZOV;
        // Total is CENA times POCET, each read via getNewBigDecimal with 4, and the product is
        // reparsed with 4 before becoming a plain string.
        Total = UtilsBigDecimal.getNewBigDecimal(UtilsBigDecimal.getNewBigDecimal(bindingKOSIK.CENA, 4).multiply(UtilsBigDecimal.getNewBigDecimal(bindingKOSIK.POCET, 4)).toPlainString(), 4).toPlainString();
        TimeStamp = bindingKOSIK.LAST_CHANGE;
        ShopinoProdId = bindingKOSIK.KOD_ID;
        ProdId = bindingKOSIK.PROD_ID;
        img = bindingKOSIK.IMG;
        znacka = bindingKOSIK.ZNACKA;

    }

    public O_ObjO(int index, BindingVOUCHER voucher) {
        RowId = index;
        // ShopinoProdId -1 marks a voucher line so O_ObjL.addVouchers can find and replace it;
        // Action 2 equals NzoActionType.REMOVE, and Price stays null.
        ShopinoProdId = -1;
        Action = 2;
        ProdId = voucher.SKRATKA;
        ProdName = voucher.NAZOV;
        VoucherId = voucher.PK;
        RowIdV = "-1";
        Qty = "1";


    }
}
