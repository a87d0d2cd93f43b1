/*
 * The static starter opens the privacy URL in a browser and does not launch this activity; the
 * activity itself renders the privacy PDF from the app's assets, scrolling vertically from page 0
 * with double-tap enabled, a scroll handle and annotation rendering off.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.misc.PDFScrollHandle;
import com.ixberia.guestcard.util.IntentHelper;

public class PrivacyPolicyActivity extends CalligraphyActivity {

    public static void startActivity(final Context context) {
        IntentHelper.openWebSite(context, context.getString(R.string.privacy_url));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        final PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.fromAsset(getString(R.string.privacy_pdf_file_name))
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .scrollHandle(new PDFScrollHandle(this, false))
                .enableAnnotationRendering(false)
                .load();
    }
}
