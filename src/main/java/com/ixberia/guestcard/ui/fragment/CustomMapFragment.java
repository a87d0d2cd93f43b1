/*
 * Wraps the Google Maps view in a transparent FrameLayout so presses and releases on the map can
 * be reported to one listener. onCreateView builds the map view, puts it inside a TouchableWrapper
 * and returns the wrapper in its place. The wrapper's dispatchTouchEvent calls the listener given
 * to setListener on down and up events, then hands the event on to the map.
 */
package com.ixberia.guestcard.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that reports touches to a listener through a transparent view wrapped around the map.
 */
public class CustomMapFragment extends SupportMapFragment {

    /**
     * Read on every down and up event without a null check, so setListener must be called before
     * the map can be touched.
     */
    private OnTouchListener mListener;

    public static CustomMapFragment newInstance() {
        return new CustomMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
        View layout = super.onCreateView(layoutInflater, viewGroup, savedInstance);
        // The wrapper holds the map and still passes every event on, so map gestures keep working.
        TouchableWrapper frameLayout = new TouchableWrapper(getContext());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // MATCH_PARENT in both directions makes the map fill the wrapper, so the wrapper sees
        // touches anywhere over the map.
        frameLayout.addView(layout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN and ACTION_UP notify the listener; moves and cancels pass straight
            // through.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
