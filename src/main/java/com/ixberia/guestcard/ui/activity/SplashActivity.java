/*
 * Splash screen that syncs data through SplashViewModel on each start, then opens MainActivity
 * after a short delay or shows a retry dialog. At the same time it checks the launch intent for a
 * Firebase dynamic link that carries an auto-login token and an id. If that link is valid, it
 * starts DynamicLinkLoginActivity and sets a flag that blocks the normal move to the main screen.
 * A single Handler holds the delayed launch and is cleared on stop, when a new launch is
 * scheduled, and when a link is taken.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.enums.PushAction;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.viewmodel.SplashViewModel;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SplashActivity extends CalligraphyActivity implements AlertDialogFragment.Listener {

    /**
     * Intent extra that start() writes and onCreate reads to request a forced sync.
     */
    private static final String KEY_FORCE_SYNC = "KEY_FORCE_SYNC";
    private static final String TAG_DIALOG = "TAG_DIALOG";
    private static final int DIALOG_CODE = 12;

    /**
     * With forceSync true, the first sync in onStart is forced even when no notification asks for
     * one.
     */
    public static void start(final Context context, final boolean forceSync) {
        context.startActivity(new Intent(context, SplashActivity.class)
                .putExtra(SplashActivity.KEY_FORCE_SYNC, forceSync));
    }

    protected Handler handler;

    private LinearProgressIndicator progressBar;
    private SplashViewModel viewModel;
    private boolean forceSync;
    /**
     * Set only once a dynamic link has been accepted, and never reset, so _startMain() is a no-op
     * for the rest of this instance.
     */
    private boolean isFirebaseDynamicLinkHandling;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        // Keeps the display on while the sync is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);

        // Forces a sync when the notification action maps to SYNC, or when the extra was set. For
        // example, start(context, true) with no notification gives true.
        forceSync = PushAction.getActionFor(getIntent().getStringExtra("KEY_NOTIFICATION_ACTION")) == PushAction.SYNC
                || getIntent().getBooleanExtra(KEY_FORCE_SYNC, false);

        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        viewModel.getLoading().observe(this, loading -> progressBar.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.getLoadingResult().observe(this, loadingResult -> {
            // A null result carries no outcome and is skipped, so nothing is shown or started.
            if (loadingResult == null)
                return;

            // A result of 0 is success and moves on to the main screen.
            switch (loadingResult) {
                case 0:
                    _startMain();
                    break;
                case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                    // without a connection, continue only if data has been synced before
                    if (viewModel.hasBeenSyncedBefore()) {
                        _startMain();
                    } else {
                        showDialog(R.string.error_first_sync_needs_connection, R.string.retry, R.string.settings, R.string.cancel);
                    }
                    break;
                default:
                    // Any other code shows a generic error with retry and cancel only; passing
                    // null for the neutral button leaves out the settings option.
                    showDialog(R.string.internal_error, R.string.retry, null, R.string.cancel);
                    break;
            }
        });

        // The listeners are tied to this activity, so they are not called after it stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Null data means the intent carried no dynamic link, and the normal
                        // launch goes ahead. Only a link that starts the login sets the flag, after
                        // which _startMain() does nothing for this instance.
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();

                            // try to unpack the dynamic link
                            String token = null;
                            String rawId = null;
                            if (deepLink != null) {
                                token = deepLink.getQueryParameter("autoLoginToken");
                                rawId = deepLink.getQueryParameter("id");
                            }

                            // Both query parameters must be present and non-empty; otherwise the
                            // user sees a toast and the normal launch goes on.
                            if (token == null || token.length() == 0 || rawId == null || rawId.length() == 0) {
                                Toast.makeText(SplashActivity.this, R.string.invalid_dynamic_link_error, Toast.LENGTH_SHORT).show();
                            } else {
                                String id = null;
                                try {
                                    // The id is URL-decoded first, so escapes such as %3D become
                                    // '=' padding, and then Base64-decoded into a UTF-8 string.
                                    String decodedUrl = URLDecoder.decode(rawId, "UTF-8");
                                    id = new String(Base64.decode(decodedUrl.getBytes("UTF-8"), Base64.DEFAULT), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    Logger.e(this, e);
                                    // The UTF-8 encoding error is only logged, with no toast, and
                                    // the flag stays false, so the normal launch still happens.
                                    return;
                                } catch (IllegalArgumentException e) {
                                    // Malformed Base64 or bad percent-escapes end up here; the
                                    // user is told the link is invalid and the normal flow goes
                                    // on.
                                    Logger.e(this, e);
                                    Toast.makeText(SplashActivity.this, R.string.invalid_dynamic_link_error, Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // The flag is set before the pending launch is cancelled, so a
                                // sync result that arrives later cannot schedule MainActivity
                                // again.
                                isFirebaseDynamicLinkHandling = true;
                                handler.removeCallbacksAndMessages(null);
                                DynamicLinkLoginActivity.startActivity(SplashActivity.this, id, token);
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull final Exception e) {
                        // A failed link lookup is only logged; it does not stop the normal launch.
                        Logger.w(this, "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the Wi-Fi settings screen triggers a new sync.
        viewModel.syncData(forceSync);
    }

    private void _startMain() {
        if (isFirebaseDynamicLinkHandling) {
            return;
        }

        // Removes any launch already waiting, so repeated success results lead to only one
        // MainActivity start.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            // Notification extras are forwarded only when a text is present; title and action are
            // copied as they are, even if null.
            if (getIntent().hasExtra("KEY_NOTIFICATION_TEXT")) {
                intent.putExtra("KEY_NOTIFICATION_TEXT", getIntent().getStringExtra("KEY_NOTIFICATION_TEXT"));
                intent.putExtra("KEY_NOTIFICATION_TITLE", getIntent().getStringExtra("KEY_NOTIFICATION_TITLE"));
                intent.putExtra("KEY_NOTIFICATION_ACTION", getIntent().getStringExtra("KEY_NOTIFICATION_ACTION"));
            }

            startActivity(intent);
            finish();
        }, 350);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a launch that has not run yet; when the activity returns to the foreground,
        // onStart syncs again.
        handler.removeCallbacksAndMessages(null);
    }

    protected void showDialog(int message, Integer positive, Integer neutral, Integer negative) {
        // Any dialog already shown under the tag is dismissed first, so at most one error dialog
        // is visible.
        final DialogFragment existingDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (existingDialog != null) {
            existingDialog.dismissAllowingStateLoss();
        }

        final AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, DIALOG_CODE, null, message, positive, neutral, negative);
        // The dialog cannot be dismissed without a choice, so one of the buttons always reaches
        // buttonClicked.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType type, final int code) {
        // Resets the view model's last result before the chosen action is carried out.
        viewModel.clearLoadingResult();

        switch (type) {
            case POSITIVE:
                // Retry always forces a sync, whatever the original forceSync value was.
                viewModel.syncData(true);
                break;
            case NEUTRAL:
                // The neutral button is only offered in the no-connection dialog.
                SystemHelper.openWifiSettings(this);
                break;
            case NEGATIVE:
                // Cancel closes the splash screen without starting any other activity.
                finish();
                break;
            default:
                break;
        }
    }
}
