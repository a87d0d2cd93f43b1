/*
 * Runs a camera screen that subclasses finish by implementing onBarCodeDetected. onCreate inflates
 * the layout and fills or hides the hint from getScanInfoText. It then either starts the camera at
 * once or asks for the camera permission, whose callback starts the camera or reveals the
 * permission info view. startCamera waits for the process camera provider on the main executor,
 * binds a preview and an image analysis to the activity lifecycle, and feeds frames to a
 * BarcodeReader on one background thread. The shared detected flag lets only the first reported
 * code through, and that code is posted back to the main thread.
 */
package com.ixberia.barcode_reader;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.ixberia.barcode_reader.databinding.ActivityBarcodeReaderBinding;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera screen that reads QR codes: shows the camera preview, analyzes its frames with a
 * {@link BarcodeReader} and hands the first code read to {@link #onBarCodeDetected(String)}, once.
 * Without the camera permission it shows the permission info instead.
 */
public abstract class BarcodeReaderActivity extends AppCompatActivity {

    private static final String TAG = "BarcodeReaderActivity";

    /** Set by the first detection; the reader reports every code of every frame. */
    private final AtomicBoolean detected = new AtomicBoolean();
    private ActivityBarcodeReaderBinding binding;
    /**
     * A single thread runs every frame analysis, so frames are analyzed one after another and off
     * the main thread; onDestroy shuts it down.
     */
    private final ExecutorService analyzerExecutor = Executors.newSingleThreadExecutor();
    /**
     * Registered as a field initializer, before the activity is started, as the Activity Result
     * API requires. The callback reads binding, which onCreate sets before launch is ever called.
     */
    private final ActivityResultLauncher<String> permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startCamera();
                } else {
                    // On denial the camera is not started, and this class makes no second request;
                    // the user only sees the info view.
                    binding.permissionInfoView.setVisibility(View.VISIBLE);
                }
            });

    /**
     * Called on the main thread with the content of the first code read.
     */
    public abstract void onBarCodeDetected(String content);

    /**
     * @return the string resource shown above the preview, or null for none
     */
    public Integer getScanInfoText() {
        // Subclasses override this to show a hint; the default null makes onCreate hide the text
        // view.
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBarcodeReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An Integer rather than an int, so that null can mean no hint; the view is then set to
        // GONE and takes no space, instead of staying blank.
        final Integer scanInfoText = getScanInfoText();
        if (scanInfoText != null) {
            binding.scanInfoTextView.setText(scanInfoText);
        } else {
            binding.scanInfoTextView.setVisibility(View.GONE);
        }
        // With the permission already held the camera starts directly; otherwise the launcher's
        // callback decides after the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            permissionRequest.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void onDestroy() {
        // shutdown lets frames already queued finish instead of interrupting them; no new frames
        // are accepted afterwards.
        analyzerExecutor.shutdown();
        super.onDestroy();
    }

    private void startCamera() {
        final ProcessCameraProvider.InstanceFuture providerFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so the binding views and the lifecycle binding
        // are touched only on the main thread.
        providerFuture.addListener(() -> {
            final ProcessCameraProvider provider;
            try {
                // get() does not block here because the listener fires only once the future is
                // done. A failure is logged, and the preview stays empty.
                provider = providerFuture.get();
            } catch (final ExecutionException | InterruptedException e) {
                Log.e(TAG, "No camera", e);
                return;
            }
            final Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
            // Uses default analysis settings; the analyzer set below receives each frame on
            // analyzerExecutor.
            final ImageAnalysis analysis = new ImageAnalysis.Builder().build();
            analysis.setAnalyzer(analyzerExecutor, new BarcodeReader(content -> {
                // compareAndSet checks and sets in one atomic step, so when several codes arrive
                // from one frame or from later frames, only the first passes. The flag is never
                // reset, so this activity instance ignores every later code.
                if (detected.compareAndSet(false, true)) {
                    // The callback runs on the analyzer thread, while onBarCodeDetected is
                    // promised on the main thread; runOnUiThread bridges the two.
                    runOnUiThread(() -> onBarCodeDetected(content));
                }
            }));
            // Removes any use cases bound earlier on the shared provider before this screen's
            // preview and analysis are bound.
            provider.unbindAll();
            // Binding to this activity's lifecycle opens and closes the camera as the activity
            // starts and stops, with no explicit calls.
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        }, ContextCompat.getMainExecutor(this));
    }
}
