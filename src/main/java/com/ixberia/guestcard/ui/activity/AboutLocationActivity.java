/*
 * Shows a one-time explanation screen before location access is requested, and reports the user's
 * choice back to the caller. Either startActivity overload opens it only while neither fine nor
 * coarse location is granted and a shared-preferences flag is still unset. The yes and no buttons
 * both set that flag, put a boolean under ASK_FOR_LOCATION_PERMISSION in the result and finish, so
 * these overloads do not open the screen again once either button was pressed.
 */
package com.ixberia.guestcard.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixberia.guestcard.R;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public class AboutLocationActivity extends CalligraphyActivity
{

  /**
   * Preference key of the flag; only the two button handlers write it, so leaving the screen any
   * other way lets it appear again on the next call.
   */
  private static final String ABOUT_LOCATION_PRESENTED = "ABOUT_LOCATION_PRESENTED";

  /**
   * Both buttons return RESULT_OK, so callers learn the choice only from this boolean extra, not
   * from the result code.
   */
  public static final String ASK_FOR_LOCATION_PERMISSION = "ASK_FOR_LOCATION_PERMISSION";

  /**
   * Goes through the launcher so the caller's registered callback receives the yes/no result.
   */
  public static void startActivity(final Context context,
                                   final ActivityResultLauncher<Intent> aboutLocationActivityLauncher)
  {
    // Both permissions are not granted
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
      ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
    {
      // Check if we still haven't presented this screen
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      if (!preferences.getBoolean(ABOUT_LOCATION_PRESENTED, false))
      {
        // Present it
        aboutLocationActivityLauncher.launch(new Intent(context, AboutLocationActivity.class));
      }
    }
  }

  /**
   * Starts the screen straight from the context, so no result reaches the caller; the answer
   * survives only as the preference flag.
   */
  public static void startActivity(final Context context)
  {
    // Both permissions are not granted
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
    {
      // Check if we still haven't presented this screen
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      if (!preferences.getBoolean(ABOUT_LOCATION_PRESENTED, false))
      {
        // Present it
        context.startActivity(new Intent(context, AboutLocationActivity.class));
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_location);

    TextView title = findViewById(R.id.title);
    TextView desc = findViewById(R.id.desc);

    findViewById(R.id.yes).setOnClickListener(v -> onYesButtonClicked());
    findViewById(R.id.no).setOnClickListener(v -> onNoButtonClicked());

    CharSequence titleSpannable = new SpannableString(getString(R.string.about_location_title));
    titleSpannable = CalligraphyUtils.applyTypefaceSpan(titleSpannable,
      TypefaceUtils.load(getResources().getAssets(), "fonts/Roboto-Bold.ttf"));
    title.setText(titleSpannable);

    String localeText = getString(R.string.about_location_desc);
    // Highlights the second line of the description; the string must contain at least one newline,
    // or index 1 throws ArrayIndexOutOfBoundsException. For a text whose lines are A, B and C, B
    // is the highlighted part.
    String highlightedText = localeText.split("\n")[1];

    // indexOf returns the first match, so if the same text also appears earlier, that earlier copy
    // gets the spans; with lines A, B and C the index is 2 and both spans cover 2 to 3.
    int index = localeText.indexOf(highlightedText);

    Spannable s = new SpannableString(localeText);
    s.setSpan(TypefaceUtils.getSpan(TypefaceUtils.load(getResources().getAssets(), "fonts/Roboto-Bold.ttf")),
      index, index + highlightedText.length(), 0);
    s.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_size_big)), index,
      index + highlightedText.length(), 0);

    desc.setText(s);
  }

  /**
   * The back button does not close this screen; the user has to press yes or no.
   */
  @Override
  public void onBackPressed() {
    // do nothing.
  }

  protected void onYesButtonClicked()
  {
    PreferenceManager.getDefaultSharedPreferences(this).edit()
                     .putBoolean(ABOUT_LOCATION_PRESENTED, true).apply();
    setResult(RESULT_OK, new Intent().putExtra(ASK_FOR_LOCATION_PERMISSION, true));
    finish();
  }

  protected void onNoButtonClicked()
  {
    PreferenceManager.getDefaultSharedPreferences(this).edit()
                     .putBoolean(ABOUT_LOCATION_PRESENTED, true).apply();
    setResult(RESULT_OK, new Intent().putExtra(ASK_FOR_LOCATION_PERMISSION, false));
    finish();
  }
}
