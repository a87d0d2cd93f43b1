// Stand-in for the support library's GestureDetectorCompat, which the compact-calendar-view
// 3.0.0 AAR references: hands touches on to the framework's GestureDetector.
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDetectorCompat {

    private final GestureDetector detector;

    public GestureDetectorCompat(final Context context, final GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(final MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
