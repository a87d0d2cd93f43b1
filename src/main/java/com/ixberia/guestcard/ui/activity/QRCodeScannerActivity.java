/*
 * Handles content from BarcodeReaderActivity: it takes an encrypted payload and key number from
 * the scanned text, decrypts them with EncryptionUtil, parses the result as a ScanResult and opens
 * the add-card screen with an account or the QR registration screen without one. Any failure along
 * this path is logged and shown as a toast, and the scanner closes after each detection.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixberia.barcode_reader.BarcodeReaderActivity;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.scan.OuterResult;
import com.ixberia.guestcard.model.scan.ScanResult;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.EncryptionUtil;
import com.ixberia.guestcard.util.Logger;

public class QRCodeScannerActivity extends BarcodeReaderActivity {

    /**
     * Content starting with this exact prefix is not parsed as JSON; the prefix and suffix are
     * stripped as text instead.
     */
    private static final String BAD_BAD_PREFIX = "{\"version\":1key:2payload:\"";
    private static final String NOT_SO_BAD_SUFFIX = "\"}";

    public static void startActivity(final Context context) {
        context.startActivity(new Intent(context, QRCodeScannerActivity.class));
    }

    @Override
    public void onBarCodeDetected(final String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                final Gson gson = new Gson();
                final String payload;
                final int keyNumber;
                if (content.startsWith(BAD_BAD_PREFIX)) {
                    // replace removes every occurrence of the prefix and suffix, not only those at
                    // the ends, and key number 2 is used for this form.
                    payload = content.replace(BAD_BAD_PREFIX, "")
                            .replace(NOT_SO_BAD_SUFFIX, "");
                    keyNumber = 2;
                } else {
                    // Any other content is read as a JSON envelope carrying the payload and its
                    // key number.
                    final OuterResult outerResult = gson.fromJson(content, OuterResult.class);
                    payload = outerResult.getPayload();
                    keyNumber = outerResult.getKey();
                }
                final String decrypted = EncryptionUtil.decryptAES(payload, keyNumber);
                final ScanResult wrapper = gson.fromJson(decrypted, ScanResult.class);
                if (AuthUtil.hasAccount(this)) {
                    AddCardActivity.startActivity(this, wrapper);
                } else {
                    RegisterWithQRCodeActivity.startActivity(this, wrapper);
                }
            } catch (final Exception e) {
                Logger.i(this, e);
                Toast.makeText(this, R.string.error_reading_qr_code, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.no_qr_code_detected, Toast.LENGTH_SHORT).show();
        }
        // Reached on every path, so one detection always ends the scan.
        finish();
    }

    @Override
    public Integer getScanInfoText() {
        return R.string.scan_info_text;
    }
}
