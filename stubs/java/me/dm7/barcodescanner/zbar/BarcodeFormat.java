// Stand-in for me.dm7.barcodescanner.zbar.BarcodeFormat (barcodescanner zbar): the kind of a scanned code.
package me.dm7.barcodescanner.zbar;

public enum BarcodeFormat {
    EAN13, CODE128, QRCODE
}
