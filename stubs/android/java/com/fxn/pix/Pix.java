// Stand-in for the Pix image picker (a device UI; no registry serves the library), with the members
// the app calls: Pix.start starts this activity (declared in the app's manifest), which opens the
// system's image chooser (ACTION_GET_CONTENT, image/*), copies the chosen content into a file of
// the app's cache and returns its path in the IMAGE_RESULTS string list with RESULT_OK, or
// RESULT_CANCELED when nothing was chosen or the content can't be read.
package com.fxn.pix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixberia.guestcard.util.FileUtil;
import com.ixberia.guestcard.util.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class Pix extends Activity {

    public static final String IMAGE_RESULTS = "image_results";

    private static final int CHOOSER_REQUEST_CODE = 1;

    public static void start(final FragmentActivity activity, final int requestCode) {
        activity.startActivityForResult(new Intent(activity, Pix.class), requestCode);
    }

    public static void start(final Fragment fragment, final int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), Pix.class), requestCode);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When recreated, the chooser is already open and still answers to this activity.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), CHOOSER_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final File file = resultCode == RESULT_OK && data != null && data.getData() != null ? copy(data.getData()) : null;
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            final ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getPath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
        }
        finish();
    }

    /** The content copied into a new file of the cache, or null when it can't be read. */
    private File copy(final Uri uri) {
        try {
            final InputStream in = getContentResolver().openInputStream(uri);
            final File file = File.createTempFile("pix_", null, getCacheDir());
            FileUtil.writeToFile(file, in);
            return file;
        } catch (final IOException e) {
            Logger.e(this, e);
            return null;
        }
    }
}
