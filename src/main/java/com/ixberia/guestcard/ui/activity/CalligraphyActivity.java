/*
 * Base activity that wraps every new base context with ViewPump, so ViewPump interceptors apply to
 * the layouts of all subclasses.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CalligraphyActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
