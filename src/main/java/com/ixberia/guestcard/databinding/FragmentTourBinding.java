package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberia.guestcard.R;

/**
 * A view binding class for the layout file fragment_tour.xml.
 * It provides direct access to the views within the layout.
 */
public final class FragmentTourBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout, so fragment_tour.xml must keep that root type or
     * bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc; // The description text
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView title; // The title text

    /**
     * A private constructor to prevent direct instantiation.
     * Use the static inflate() or bind() methods instead.
     * @param rootView The root view of the layout.
     * @param desc The description TextView.
     * @param imageView The AppCompatImageView.
     * @param layout The LinearLayout.
     * @param title The title TextView.
     */
    private FragmentTourBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView desc,
            @NonNull final AppCompatImageView imageView,
            @NonNull final LinearLayout layout,
            @NonNull final TextView title
    ) {
        this.rootView = rootView;
        this.desc = desc;
        this.imageView = imageView;
        this.layout = layout;
        this.title = title;
    }

    /**
     * Returns the root view of the layout, which is a ConstraintLayout.
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates and returns the binding for the layout.
     * The view is not attached to a parent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The new binding.
     */
    @NonNull
    public static FragmentTourBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates and returns the binding for the layout.
     * The view may be attached to a parent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent to which the new view should be attached.
     * @param attachToParent Whether the new view should be attached to the parent.
     * @return The new binding.
     */
    @NonNull
    public static FragmentTourBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Attaching is always done by hand below. The inflater then returns the inflated view
        // itself, and parent only supplies layout params.
        final View root = inflater.inflate(R.layout.fragment_tour, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to a binding.
     * @param rootView The view to bind.
     * @return The new binding.
     */
    @NonNull
    public static FragmentTourBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, for the error message if it is missing
        int id;
        // Lookups run in field order, and the first null leaves the block with id naming that view
        // for the error message.
        missingId: {
            id = R.id.desc;
            final TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) break missingId;

            id = R.id.imageView;
            // The declared type is checked on assignment. An ImageView with this id that is not an
            // AppCompatImageView throws ClassCastException.
            final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;

            id = R.id.layout;
            final LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) break missingId;

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            // All four children were found, so only the cast of the root can still fail here.
            return new FragmentTourBinding((ConstraintLayout) rootView, desc, imageView, layout, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
