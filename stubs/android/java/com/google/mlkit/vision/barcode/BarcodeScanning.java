// Stand-in for ML Kit's BarcodeScanning (barcode scanning, decoded here by ZXing).
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(final BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
