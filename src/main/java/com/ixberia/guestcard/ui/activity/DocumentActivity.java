/*
 * startActivity puts the EmbeddedResource into the intent. onCreate sets up a toolbar with an up
 * arrow and an empty title, then, on first creation only, reads the resource back and places the
 * matching fragment in the content container.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.ui.fragment.ImageFragment;
import com.ixberia.guestcard.ui.fragment.PDFFragment;
import com.ixberia.guestcard.util.ResourceUtil;

/**
 * Shows a downloaded document: a PDF in a PDFFragment, anything else as an image.
 */
public class DocumentActivity extends CalligraphyActivity {

    private static final String KEY_RESOURCE = "KEY_RESOURCE";

    /**
     * The resource travels as a Parcelable extra under KEY_RESOURCE, which onCreate reads back
     * with getParcelableExtra.
     */
    public static void startActivity(final Context context, final EmbeddedResource resource) {
        final Intent intent = new Intent(context, DocumentActivity.class);
        intent.putExtra(KEY_RESOURCE, resource);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Null title keeps the toolbar free of the app name, showing just the up arrow.
        setTitle(null);
        // The fragment manager restores the shown fragment after recreation.
        if (savedInstanceState == null) {
            final EmbeddedResource resource = getIntent().getParcelableExtra(KEY_RESOURCE);
            // ResourceUtil.isPdf alone decides which fragment to use; any resource it does not
            // report as PDF goes to ImageFragment, whatever its actual type.
            final Fragment fragment = ResourceUtil.isPdf(resource) ? PDFFragment.newInstance(resource) : ImageFragment.newInstance(resource);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up finishes this activity rather than navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
