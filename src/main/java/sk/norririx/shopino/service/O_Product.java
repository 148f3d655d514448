/*
 * Builds the serialized product lookup request from cart context or plain codes; every overload
 * ends in the six-argument build, which returns the DbObjectV2 string form.
 */
package sk.norririx.shopino.service;

import android.text.TextUtils;

import sk.norririx.shopino.provider.model.ModelKOSIK_L;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class O_Product extends DbObjectV2 {

    public String ProductCode, KodId, MerchantCode, ShopinoPointId;
    public String Options = "01";

    public static String build(ModelKOSIK_L kosikL, String prodID, String kodID, String ean) {
        // Drive-in is detected by comparing the cart type with ObjType.DRIVE_IN, and MD_EAN goes
        // into ShopinoPointId.
        return build(
                O_ObjL.ObjType.DRIVE_IN.equals(kosikL.TYP)
                , kosikL.MD_EAN
                , kosikL.MD
                , prodID
                , kodID
                , ean
        );
    }

    public static String build(String md_code, String prodID, String kodID, String ean) {
        return build(false, null, md_code, prodID, kodID, ean);
    }

    public static String build(boolean isDriveIN, String qrCode, String prevadzkaRID, String prodID, String kodID, String ean) {

        O_Product out = new O_Product();
        out.MerchantCode = TextUtils.isEmpty(prevadzkaRID) ? null : prevadzkaRID;
        // ProductCode is prodID whenever kodID parses above zero or prodID is non-empty; ean is
        // used only otherwise, e.g. kodID "0" with prodID "" gives ean.
        if (UtilsBigDecimal.parseInt(kodID) > 0) {
            out.ProductCode = prodID;
        } else if (!TextUtils.isEmpty(prodID)) {
            out.ProductCode = prodID;
        } else {
            out.ProductCode = ean;
        }
        out.KodId = kodID;
        out.ShopinoPointId = qrCode;

        if (isDriveIN) {
            // Options becomes "011" for drive-in carts, otherwise stays "01".
            out.Options += "1";
        }
        return out.toString();
    }
}
