// Stand-in for CameraX's ProcessCameraProvider (a camera device). There is no camera: a caller
// (a test) feeds frames with feedFrame, which hands them to the use cases bound to every lifecycle
// that is at least STARTED. Bindings end with unbindAll or when their lifecycle is destroyed.
// getInstance returns a completed CompletableFuture with addListener(Runnable, Executor) in place
// of Guava's ListenableFuture. Call on the main thread.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<LifecycleOwner, List<UseCase>> bindings = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    public static InstanceFuture getInstance(final Context context) {
        final InstanceFuture future = new InstanceFuture();
        future.complete(INSTANCE);
        return future;
    }

    public void bindToLifecycle(final LifecycleOwner owner, final CameraSelector selector, final UseCase... useCases) {
        List<UseCase> bound = bindings.get(owner);
        if (bound == null) {
            bound = new ArrayList<>();
            bindings.put(owner, bound);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    bindings.remove(source);
                }
            });
        }
        bound.addAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bindings.clear();
    }

    /** Stand-in hook: the camera takes one frame and hands it to the started bound use cases. */
    public static void feedFrame(final Bitmap frame, final int rotationDegrees) {
        for (final Map.Entry<LifecycleOwner, List<UseCase>> entry : new ArrayList<>(INSTANCE.bindings.entrySet())) {
            if (entry.getKey().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                for (final UseCase useCase : new ArrayList<>(entry.getValue())) {
                    useCase.deliverFrame(frame, rotationDegrees);
                }
            }
        }
    }

    /** The provider, when ready (at once here); listeners run on their executor. */
    public static final class InstanceFuture extends CompletableFuture<ProcessCameraProvider> {

        public void addListener(final Runnable listener, final Executor executor) {
            whenCompleteAsync((provider, error) -> listener.run(), executor);
        }
    }
}
