// Stand-in for ML Kit's BarcodeScannerOptions (barcode scanning, decoded here by ZXing): the
// formats to look for.
package com.google.mlkit.vision.barcode;

import java.util.HashSet;
import java.util.Set;

public class BarcodeScannerOptions {

    final Set<Integer> formats;

    BarcodeScannerOptions(final Set<Integer> formats) {
        this.formats = formats;
    }

    public static class Builder {

        private final Set<Integer> formats = new HashSet<>();

        public Builder setBarcodeFormats(final int format, final int... moreFormats) {
            formats.add(format);
            for (final int more : moreFormats) {
                formats.add(more);
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(new HashSet<>(formats));
        }
    }
}
