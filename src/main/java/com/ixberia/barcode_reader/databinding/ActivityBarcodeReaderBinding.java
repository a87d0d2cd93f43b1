/*
 * Holds typed references to the views of the barcode-reader activity layout. inflate builds the
 * layout's view tree and passes it to bind. bind looks up each required child by id and throws,
 * naming the missing view's resource, if any lookup comes back empty. getRoot returns the layout's
 * root ConstraintLayout, and scanContainer is that same root object.
 */
package com.ixberia.barcode_reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberia.barcode_reader.R;

public final class ActivityBarcodeReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView permissionInfoView;

  @NonNull
  public final AppCompatImageView scanBar;

  @NonNull
  public final ConstraintLayout scanContainer;

  @NonNull
  public final TextView scanInfoTextView;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityBarcodeReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView permissionInfoView,
      @NonNull AppCompatImageView scanBar, @NonNull ConstraintLayout scanContainer,
      @NonNull TextView scanInfoTextView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.permissionInfoView = permissionInfoView;
    this.scanBar = scanBar;
    this.scanContainer = scanContainer;
    this.scanInfoTextView = scanInfoTextView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand afterwards means bind always receives the layout
    // root; inflating with attach set to true would return the parent instead. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_barcode_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeReaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // This is a labeled block. Any failed lookup breaks out with id still holding that lookup's
    // id, which skips the return and falls through to the exception.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.permissionInfoView;
      AppCompatTextView permissionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfoView == null) {
        break missingId;
      }

      id = R.id.scanBar;
      AppCompatImageView scanBar = ViewBindings.findChildViewById(rootView, id);
      if (scanBar == null) {
        break missingId;
      }

      // scanContainer is the root itself, cast rather than looked up, so no id is recorded for it.
      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout scanContainer = (ConstraintLayout) rootView;

      id = R.id.scanInfoTextView;
      TextView scanInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanInfoTextView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new ActivityBarcodeReaderBinding((ConstraintLayout) rootView, guideline,
          permissionInfoView, scanBar, scanContainer, scanInfoTextView, viewFinder);
    }
    // Reached only after a break. The numeric id is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
