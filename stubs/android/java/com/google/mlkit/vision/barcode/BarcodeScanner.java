// Stand-in for ML Kit's BarcodeScanner (barcode scanning): hands the decoding on to ZXing. The
// image's luminance (the Bitmap's pixels, or the media Image's first plane) is searched for every
// barcode of the asked formats; none found gives an empty list. The rotation is not applied, since
// QR codes read in any orientation.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BarcodeScanner {

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(final BarcodeScannerOptions options) {
        final Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        // Only FORMAT_QR_CODE is carried over to ZXing; any other asked format is dropped, unlike
        // ML Kit, which scans for each one asked.
        if (options.formats.contains(Barcode.FORMAT_QR_CODE)) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * Decodes on the calling thread and returns an already completed Task, whereas ML Kit decodes
     * in the background.
     */
    public Task<List<Barcode>> process(final InputImage image) {
        final BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
        try {
            final Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
            final List<Barcode> barcodes = new ArrayList<>(results.length);
            for (final Result result : results) {
                barcodes.add(new Barcode(result.getText()));
            }
            return Tasks.forResult(barcodes);
        } catch (NotFoundException e) {
            return Tasks.forResult(Collections.emptyList());
        }
    }

    private static LuminanceSource luminance(final InputImage image) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        final Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            final int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        final Image.Plane plane = image.getMediaImage().getPlanes()[0];
        final ByteBuffer buffer = plane.getBuffer().duplicate();
        final byte[] y = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                y[row * width + col] = buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
            }
        }
        return new PlanarYUVLuminanceSource(y, width, height, 0, 0, width, height, false);
    }
}
