// Stand-in for the Pix image picker (a device UI; no registry serves the library): starts the
// system's image chooser (ACTION_GET_CONTENT, image/*) with the caller's request code. Turning the
// picked content Uri into the IMAGE_RESULTS path list is not done by the stand-in, so the result
// carries no IMAGE_RESULTS.
package com.fxn.pix;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class Pix {

    public static final String IMAGE_RESULTS = "image_results";

    private Pix() {
    }

    public static void start(final FragmentActivity activity, final int requestCode) {
        activity.startActivityForResult(chooser(), requestCode);
    }

    public static void start(final Fragment fragment, final int requestCode) {
        fragment.startActivityForResult(chooser(), requestCode);
    }

    private static Intent chooser() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }
}
