/*
 * Passes CameraX analysis frames to an ML Kit barcode scanner and reports each decoded raw value
 * to a listener. The constructor builds the scanner once for the requested formats, with QR code
 * as the default. analyze wraps each frame together with its rotation, runs detection
 * asynchronously and releases the frame only when that task finishes.
 */
package com.ixberia.barcode_reader;

import android.annotation.SuppressLint;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

public class BarcodeReader implements ImageAnalysis.Analyzer {
    private final BarcodeScanner scanner;
    private final Listener barcodeListener;

    public interface Listener {
        void onSuccess(String data);
    }

    public BarcodeReader(Listener barcodeListener) {
        this(barcodeListener, Barcode.FORMAT_QR_CODE);
    }

    /**
     * The scanner needs at least one format, so the first is a required parameter and the varargs
     * add more; for example (listener, FORMAT_QR_CODE) reads only QR codes.
     */
    public BarcodeReader(Listener barcodeListener, int barcodeFormat, int ...otherFormats) {
        this.barcodeListener = barcodeListener;
        this.scanner = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(barcodeFormat, otherFormats)
                        .build()
        );
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {
        Image imageProxyImage = imageProxy.getImage();
        if (imageProxyImage != null) {
            // Passing the frame's rotation lets the scanner read codes from a camera whose sensor
            // is turned relative to the display.
            InputImage image = InputImage.fromMediaImage(imageProxyImage, imageProxy.getImageInfo().getRotationDegrees());
            scanner.process(image)
                    .addOnSuccessListener(barcodes ->
                            barcodes.forEach(b -> barcodeListener.onSuccess(b.getRawValue()))
                    )
                    .addOnCompleteListener((task) -> imageProxy.close());
        }
    }
}
