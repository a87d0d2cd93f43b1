// Stand-in for CameraX's UseCase (a camera device): something a camera feeds frames to once it is
// bound to a lifecycle. There is no camera: ProcessCameraProvider.feedFrame hands a Bitmap to the
// bound use cases through deliverFrame.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {

    UseCase() {
    }

    /** Stand-in hook: takes one camera frame. */
    public abstract void deliverFrame(Bitmap frame, int rotationDegrees);
}
