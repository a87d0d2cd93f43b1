// Stand-in for ML Kit's Barcode (barcode scanning, decoded here by ZXing): one barcode found in an
// image.
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(final String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
