// Stand-in for me.dm7.barcodescanner.zbar.Result (barcodescanner zbar): one scanned code.
package me.dm7.barcodescanner.zbar;

public class Result {

    private final String contents;
    private final BarcodeFormat barcodeFormat;

    /**
     * The library's Result is filled through setters; this stub takes both values in its
     * constructor and has no setters.
     */
    public Result(String contents, BarcodeFormat barcodeFormat) {
        this.contents = contents;
        this.barcodeFormat = barcodeFormat;
    }

    public String getContents() {
        return contents;
    }

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }
}
