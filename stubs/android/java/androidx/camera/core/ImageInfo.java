// Stand-in for CameraX's ImageInfo (a camera device).
package androidx.camera.core;

public interface ImageInfo {

    int getRotationDegrees();
}
