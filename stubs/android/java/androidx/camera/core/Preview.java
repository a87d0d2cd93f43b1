// Stand-in for CameraX's Preview (a camera device): passes each frame to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {

    /** Shows the camera frames (in the stand-in: takes each frame as a Bitmap). */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(final SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    @Override
    public void deliverFrame(final Bitmap frame, final int rotationDegrees) {
        if (surfaceProvider != null) {
            surfaceProvider.onFrame(frame);
        }
    }

    public static final class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
