/*
 * Runs the app the way a launcher would, under Robolectric. launch resolves the entry activity
 * through the package manager. It then loops: each activity is built and set up from the intent
 * that led to it, TestSupport.settle waits for pending work, and show reports on the screen. The
 * next intent is the one that activity started, so the chain ends when a screen starts nothing,
 * when a class cannot be loaded, or after MAX_SCREENS screens. show and printTexts only read the
 * view tree and the latest dialog; they never click or type.
 */
package com.ixberia.guestcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The host's part of a start: launches the manifest's MAIN/LAUNCHER activity under Robolectric,
 * lets its looper and background work run, follows each activity it starts, and for each screen
 * prints its visible texts and writes a PNG to target/screens/. Not a test of the suite (its name
 * matches none of surefire's patterns): run it with  mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Bounds the chain, so two screens that start each other cannot loop forever.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void launch() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        TestSupport.startProviders();
        final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        final List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            System.out.println("The manifest has no MAIN/LAUNCHER activity yet: nothing to start.");
            return;
        }
        // Only the first match is launched. setClassName turns the implicit launcher intent into
        // an explicit one for that class.
        Intent intent = main.setClassName(context, found.get(0).activityInfo.name);
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            final Class<? extends Activity> type;
            try {
                // The class is loaded by name, so a manifest entry without a matching class ends
                // the run with a message instead of an error.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (final ClassNotFoundException e) {
                System.out.println(intent.getComponent().getClassName() + " is not in the build yet: stopping.");
                return;
            }
            // setup drives the activity through create, start, post-create, resume and visible, so
            // its views are attached and laid out before show draws them.
            final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            TestSupport.settle();
            show(screen, activity);
            // Takes the first intent this activity started, and a null result ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void show(final int screen, final Activity activity) throws Exception {
        final String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + name);
        final View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        // The latest dialog may belong to an earlier screen, so it is printed only while it is
        // still showing.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   -- dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size, and the class's NATIVE graphics mode
        // makes the drawing produce real pixels.
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Paths are relative to the working directory. For example, screen 2 of an activity class
        // HomeActivity is written to target/screens/2-HomeActivity.png.
        final File out = new File("target/screens/" + screen + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   png: " + out.getPath());
    }

    private static void printTexts(final View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts print as well. Views with
        // empty text print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
