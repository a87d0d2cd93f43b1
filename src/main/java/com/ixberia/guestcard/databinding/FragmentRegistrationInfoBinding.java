package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixberia.guestcard.R;

/**
 * A view binding class for the layout file fragment_registration_info.xml.
 * It provides direct access to the views within the layout.
 */
public final class FragmentRegistrationInfoBinding implements ViewBinding {

    /**
     * rootView and scrollView hold the same NestedScrollView, because bind passes the root for
     * both, so either field reaches the scroll container.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout bannerContainer; // Container for a banner
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final MaterialButton scanButton;
    @NonNull
    public final NestedScrollView scrollView; // The root scroll view container
    @NonNull
    public final TextView title;            // The title of the screen

    /**
     * A private constructor to prevent direct instantiation.
     * Use the static inflate() or bind() methods instead.
     * @param rootView The root view of the layout.
     * @param bannerContainer The FrameLayout for the banner.
     * @param cardView The CardView.
     * @param imageView The ImageView.
     * @param loginButton The login MaterialButton.
     * @param scanButton The scan MaterialButton.
     * @param scrollView The main NestedScrollView.
     * @param title The title TextView.
     */
    private FragmentRegistrationInfoBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final FrameLayout bannerContainer,
            @NonNull final CardView cardView,
            @NonNull final ImageView imageView,
            @NonNull final MaterialButton loginButton,
            @NonNull final MaterialButton scanButton,
            @NonNull final NestedScrollView scrollView,
            @NonNull final TextView title
    ) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.cardView = cardView;
        this.imageView = imageView;
        this.loginButton = loginButton;
        this.scanButton = scanButton;
        this.scrollView = scrollView;
        this.title = title;
    }

    /**
     * Returns the root view of the layout.
     * @return The root view.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Creates and returns the binding for the layout.
     * The view is not attached to a parent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The new binding.
     */
    @NonNull
    public static FragmentRegistrationInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have nothing to build layout
        // params from, so the caller must supply sizing when adding the view.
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
    public static FragmentRegistrationInfoBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater is never asked to attach, so it returns the inflated view rather than the
        // parent. The parent is still passed so the root gets layout params built from it.
        final View root = inflater.inflate(R.layout.fragment_registration_info, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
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
    public static FragmentRegistrationInfoBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, for the error message if it is missing
        int id;
        // Each failed lookup breaks out of this block with id still naming that view. Only the
        // first missing view in this order is reported, even if several are absent.
        missingId: {
            id = R.id.bannerContainer;
            // The result type comes from the variable it is assigned to, so a view with this id
            // but of another class throws ClassCastException instead of breaking out.
            final FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) break missingId;

            id = R.id.cardView;
            final CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) break missingId;

            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;

            id = R.id.loginButton;
            final MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) break missingId;

            id = R.id.scanButton;
            final MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) break missingId;

            // The scroll view is the root itself and needs no lookup. A root of any other type
            // throws ClassCastException here.
            final NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            return new FragmentRegistrationInfoBinding(
                    (NestedScrollView) rootView,
                    bannerContainer,
                    cardView,
                    imageView,
                    loginButton,
                    scanButton,
                    scrollView,
                    title
            );
        }
        // Reached only through a break, when id holds the resource whose view was not found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
