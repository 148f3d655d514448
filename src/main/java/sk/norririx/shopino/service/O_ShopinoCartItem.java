/*
 * Carries one cart line's product, voucher, quantity, price, timestamp, total, comment and row
 * identifiers.
 */
package sk.norririx.shopino.service;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class O_ShopinoCartItem extends DbObjectV2 {

    public String ProdId, ProdName, VoucherId, Qty, Price, BarCode, TimeStamp, Total, Comment;
    public int RowId, RowIdV, BobId;


}
