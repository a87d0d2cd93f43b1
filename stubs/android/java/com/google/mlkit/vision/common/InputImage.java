// Stand-in for ML Kit's InputImage (barcode scanning, decoded here by ZXing): a Bitmap or a media
// Image with its rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public class InputImage {

    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(final Bitmap bitmap, final Image mediaImage, final int width, final int height, final int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(final Bitmap bitmap, final int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    public static InputImage fromMediaImage(final Image image, final int rotationDegrees) {
        return new InputImage(null, image, image.getWidth(), image.getHeight(), rotationDegrees);
    }

    /** The Bitmap, or null for a media image. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    /** The media Image, or null for a Bitmap. */
    public Image getMediaImage() {
        return mediaImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
