/*
 * Gives every list item the same fixed pixel offsets on its four sides, with no exception for the
 * first or last position. Neighbouring items each get their own offsets, so the gap between two
 * rows is bottom plus top, for example 8 + 8 = 16 px.
 */
package com.ixberia.guestcard.ui.misc;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the same spacing, in pixels, around every item of a list.
 */
public class SpacingItemDecorator extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacingItemDecorator(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
