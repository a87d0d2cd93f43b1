/*
 * Connects ForgotPasswordActivity's annotated fields to views found under a source view and sends
 * the button's clicks to onSendButtonClicked. unbind reverses this by clearing the fields and the
 * listener, so neither side keeps the other reachable.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View view7f08007f;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        // The window's decor view is the root searched for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field, if the id is not found under source.
        target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.identifierInputLayout = Utils.findRequiredViewAsType(source, R.id.identifierInputLayout, "field 'identifierInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.button, "method 'onSendButtonClicked'");
        view7f08007f = view;
        // DebouncingOnClickListener filters rapid repeat clicks, which limits duplicate reset
        // requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overlay = null;
        target.toolbar = null;
        target.identifierInputLayout = null;

        view7f08007f.setOnClickListener(null);
        view7f08007f = null;
    }
}
