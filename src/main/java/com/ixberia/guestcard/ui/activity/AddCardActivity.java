/*
 * Launched through startActivity, which puts a ScanResult into the intent extras. On first
 * creation only, onCreate sets up the toolbar and reads that result back, then hands it to a new
 * AddCardFragment in the content container; the up arrow simply finishes the screen.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.scan.ScanResult;
import com.ixberia.guestcard.ui.fragment.AddCardFragment;

/**
 * Adds a scanned card to the account of the logged-in user: hosts the {@link AddCardFragment},
 * whose view model is scoped to this activity.
 */
public class AddCardActivity extends CalligraphyActivity {

    /**
     * Extra key shared by startActivity and onCreate; if the two ever differ, getParcelableExtra
     * returns null and the fragment gets no scan result.
     */
    private static final String KEY_SCAN_RESULT = "KEY_SCAN_RESULT";

    public static void startActivity(final Context context, final ScanResult scanResult) {
        context.startActivity(new Intent(context, AddCardActivity.class).putExtra(KEY_SCAN_RESULT, scanResult));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists here only because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.add_card);
        // The fragment manager restores the fragment after recreation.
        if (savedInstanceState == null) {
            final ScanResult scanResult = getIntent().getParcelableExtra(KEY_SCAN_RESULT);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, AddCardFragment.Companion.newInstance(scanResult))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up closes this screen instead of navigating to a declared parent, so the user lands back
        // on whatever started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
