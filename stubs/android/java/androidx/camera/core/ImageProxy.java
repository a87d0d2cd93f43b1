// Stand-in for CameraX's ImageProxy (a camera device): one frame, to be closed by the analyzer.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
