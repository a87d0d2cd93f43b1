// Stand-in for CameraX's ImageAnalysis (a camera device): hands each fed frame to the analyzer on
// its executor, as an ImageProxy whose Image holds the frame's luminance (format Y8, one plane).
// Like CameraX's keep-only-latest strategy it sends no new frame while the previous proxy is open;
// a frame that arrives then is dropped.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final AtomicBoolean frameOpen = new AtomicBoolean();
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(final Executor executor, final Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    @Override
    public void deliverFrame(final Bitmap frame, final int rotationDegrees) {
        final Analyzer target = analyzer;
        if (target == null || !frameOpen.compareAndSet(false, true)) {
            return;
        }
        final FrameImage image = new FrameImage(frame);
        final ImageProxy proxy = new ImageProxy() {
            @Override
            public Image getImage() {
                return image;
            }

            @Override
            public ImageInfo getImageInfo() {
                return () -> rotationDegrees;
            }

            // Closing only frees the slot for the next frame, and the Image stays readable
            // afterwards, unlike CameraX, where closing the proxy also closes its underlying
            // image.
            @Override
            public void close() {
                frameOpen.set(false);
            }
        };
        executor.execute(() -> target.analyze(proxy));
    }

    public static final class Builder {

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    /** A camera frame's luminance as a one-plane Y8 media image. */
    private static final class FrameImage extends Image {

        private final int width;
        private final int height;
        private final ByteBuffer luminance;
        private final long timestamp = System.nanoTime();

        FrameImage(final Bitmap frame) {
            width = frame.getWidth();
            height = frame.getHeight();
            final int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            final byte[] y = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                final int p = pixels[i];
                y[i] = (byte) ((77 * ((p >> 16) & 0xff) + 150 * ((p >> 8) & 0xff) + 29 * (p & 0xff)) >> 8);
            }
            luminance = ByteBuffer.wrap(y);
        }

        @Override
        public int getFormat() {
            return ImageFormat.Y8;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return width;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return luminance.duplicate();
                }
            }};
        }

        @Override
        public void close() {
        }
    }
}
