/*
 * Implements the PDF viewer's ScrollHandle as a coloured TextView. setupLayout attaches it to the
 * PDFView at one side edge. setScroll shows it and moves it with the scroll fraction, and
 * setPageNum sets its label. hideDelayed schedules hide on the main-thread handler; a later
 * setScroll cancels that pending hide, and destroyLayout cancels it and detaches the view.
 */
package com.ixberia.guestcard.ui.misc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.ixberia.guestcard.R;

/**
 * Scroll handle of a PDF view: a small label with the current page number at the right (or, if
 * inverted, the left) edge that follows the scroll position and hides after a while.
 */
public class PDFScrollHandle extends TextView implements ScrollHandle {

    /**
     * Milliseconds a hideDelayed call waits before hiding the label.
     */
    private static final long HIDE_DELAY = 1000;

    private final boolean inverted;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in one field so that removeCallbacks cancels exactly the runnable that postDelayed
     * posted; a new lambda each time would not match.
     */
    private final Runnable hideRunnable = this::hide;
    private PDFView pdfView;

    public PDFScrollHandle(final Context context, final boolean inverted) {
        super(context);
        this.inverted = inverted;
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context, android.R.color.white));
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Starts invisible, so the first setScroll goes through show().
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void setupLayout(final PDFView pdfView) {
        this.pdfView = pdfView;
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The rule fixes only the horizontal edge. The vertical place comes from setY in
        // setScroll.
        params.addRule(inverted ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        pdfView.addView(this, params);
    }

    @Override
    public void destroyLayout() {
        handler.removeCallbacks(hideRunnable);
        if (pdfView != null) {
            pdfView.removeView(this);
        }
    }

    @Override
    public void setScroll(final float position) {
        // When the label is visible, an earlier hideDelayed may still be pending. Cancelling it
        // keeps the label up while scrolling continues.
        if (!shown()) {
            show();
        } else {
            handler.removeCallbacks(hideRunnable);
        }
        if (pdfView != null) {
            // position is a fraction of the free travel: 0 is the top and 1 is flush with the
            // bottom. For a 1000 px view and a 100 px label, 0.5 gives y = 0.5 × 900 = 450.
            setY(position * (pdfView.getHeight() - getHeight()));
        }
    }

    @Override
    public void setPageNum(final int pageNum) {
        setText(String.valueOf(pageNum));
    }

    @Override
    public boolean shown() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideDelayed() {
        handler.postDelayed(hideRunnable, HIDE_DELAY);
    }
}
