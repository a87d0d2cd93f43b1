/*
 * Displays one embedded PDF resource, passed in as a parcelable argument, in a PDFView. onCreate
 * reads the resource from saved state or arguments, and onCreateView loads it if present.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.ui.misc.PDFScrollHandle;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.ResourceUtil;

public class PDFFragment extends ButterknifeFragment {

    private static final String KEY_PDF_SOURCE = "KEY_PDF_SOURCE";

    private EmbeddedResource source;

    @BindView(R.id.pdfView)
    protected PDFView pdfView;

    public static PDFFragment newInstance(final EmbeddedResource resource) {
        final PDFFragment fragment = new PDFFragment();

        final Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_PDF_SOURCE, resource);
        fragment.setArguments(arguments);

        return fragment;
    }

    // ---------------------------------------------------------
    // Lifecycle -----------------------------------------------
    // ---------------------------------------------------------

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read after super.onCreate; yields null when neither bundle holds the key, which
        // onCreateView tolerates.
        this.source = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getParcelable(KEY_PDF_SOURCE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_pdf);

        // With no source the inflated layout is returned with nothing loaded into the viewer.
        if (source != null) {
            // Loads the file ResourceUtil resolves for the resource, starting at the first page
            // with vertical swiping, double-tap zoom, a custom scroll handle and annotation
            // rendering switched off.
            pdfView.fromFile(ResourceUtil.getResourceFromMemory(source))
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .scrollHandle(new PDFScrollHandle(getContext(), false))
                .enableAnnotationRendering(false)
                .load();
        }

        return view;
    }
}
