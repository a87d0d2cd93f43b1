/*
 * Assigns the PDFView found by id to PDFFragment. unbind sets it to null so the fragment keeps no
 * reference to the view.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the pdfView of PDFFragment.
 */
public class PDFFragment_ViewBinding implements Unbinder {
  private PDFFragment target;

  public PDFFragment_ViewBinding(PDFFragment target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PDFFragment target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
