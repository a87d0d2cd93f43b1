// Stand-in for CameraX's PreviewView (a camera device's viewfinder): a FrameLayout that shows the
// last frame handed to its surface provider.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final ImageView frameView;

    public PreviewView(final Context context) {
        this(context, null);
    }

    public PreviewView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frameView::setImageBitmap;
    }
}
