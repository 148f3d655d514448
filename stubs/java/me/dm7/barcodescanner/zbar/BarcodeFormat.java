// Stand-in for me.dm7.barcodescanner.zbar.BarcodeFormat (barcodescanner zbar): the kind of a scanned code.
package me.dm7.barcodescanner.zbar;

public enum BarcodeFormat {
    EAN8, UPCE, UPCA, EAN13, ISBN10, ISBN13, I25, CODABAR, CODE39, CODE93, CODE128, PDF417, QRCODE
}
