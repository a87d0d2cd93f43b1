// Stand-in for CameraX's CameraSelector (a camera device): there is one camera, the frames fed to
// ProcessCameraProvider.
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
