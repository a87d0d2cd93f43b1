// Stand-in for ViewTooltip (no registry serves the library): shows the text in a coloured box laid
// over the activity's window, centred above the view. Each enum holds the one value the app uses.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class ViewTooltip {

    public enum ALIGN { CENTER }

    public enum Position { TOP }

    private final Activity activity;
    private final View anchor;
    private int corner;
    private boolean autoHide;
    private long duration;
    private int color;
    private String text;

    private ViewTooltip(final Activity activity, final View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public static ViewTooltip on(final Activity activity, final View view) {
        return new ViewTooltip(activity, view);
    }

    public static ViewTooltip on(final Fragment fragment, final View view) {
        return new ViewTooltip(fragment.requireActivity(), view);
    }

    public ViewTooltip corner(final int radius) {
        corner = radius;
        return this;
    }

    public ViewTooltip autoHide(final boolean hide, final long durationMillis) {
        autoHide = hide;
        duration = durationMillis;
        return this;
    }

    /**
     * The alignment is ignored, unlike in ViewTooltip, where it sets how the tooltip lines up with
     * the anchor; show always centres it.
     */
    public ViewTooltip align(final ALIGN align) {
        return this;
    }

    public ViewTooltip color(final int tooltipColor) {
        color = tooltipColor;
        return this;
    }

    /**
     * The position is ignored too; show always places the tooltip above the anchor, where the
     * library would use the side given.
     */
    public ViewTooltip position(final Position position) {
        return this;
    }

    public ViewTooltip text(final String tooltipText) {
        text = tooltipText;
        return this;
    }

    public TooltipView show() {
        final TooltipView tooltip = new TooltipView(activity);
        final GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        tooltip.setBackground(background);
        tooltip.setText(text);
        final int padding = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        tooltip.setPadding(padding, padding, padding, padding);
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(tooltip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltip.post(() -> {
            final int[] anchorAt = new int[2];
            final int[] decorAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            decor.getLocationInWindow(decorAt);
            tooltip.setX(anchorAt[0] - decorAt[0] + (anchor.getWidth() - tooltip.getWidth()) / 2f);
            tooltip.setY(anchorAt[1] - decorAt[1] - tooltip.getHeight());
        });
        if (autoHide) {
            new Handler(Looper.getMainLooper()).postDelayed(tooltip::close, duration);
        }
        return tooltip;
    }

    public static final class TooltipView extends TextView {

        TooltipView(final Context context) {
            super(context);
        }

        public void close() {
            final ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        }
    }
}
