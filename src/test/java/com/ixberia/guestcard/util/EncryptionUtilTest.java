/*
 * Encrypts sample texts with the helper below and checks that they come back as plaintext. The QR
 * test parses an outer JSON holding a key id and a payload, decrypts the payload with that id and
 * maps the inner JSON to a ScanResult. The login test serves encrypted tokens from a DataFixture
 * server to RestConnector and stops the server in finally, so a failed assertion does not leave it
 * running.
 */
package com.ixberia.guestcard.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.exception.DecryptionException;
import com.ixberia.guestcard.exception.UnknownKeyException;
import com.ixberia.guestcard.model.scan.OuterResult;
import com.ixberia.guestcard.model.scan.ScanResult;
import com.ixberia.guestcard.rest.RestConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Decryption of the QR payload and of the login token, encrypted as the server does. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionUtilTest {

    /** The server side: AES/ECB/PKCS5Padding with the key of the id, Base64 without line breaks. */
    private static String encrypt(final String text, final String key) throws Exception {
        final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Sixteen ASCII characters give a 16-byte key, so AES-128; every key string in this test
        // has that length.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void qrCodePayloadDecryptsIntoAScanResult() throws Exception {
        // The token holds a non-ASCII letter, so the check below also covers UTF-8 decoding of the
        // plaintext.
        final String payload = encrypt(DataFixture.json("{'cardId':4711,'token':'reg-Ü1','validFrom':1735689600000,'birthdate':946684800000}"), "Hd8uSx3qMy0wLn5R");
        final String scanned = DataFixture.json("{'version':1,'key':2,'payload':'" + payload + "'}");

        // as QRCodeScannerActivity reads a scanned code
        final Gson gson = new Gson();
        final OuterResult outer = gson.fromJson(scanned, OuterResult.class);
        final ScanResult result = gson.fromJson(EncryptionUtil.decryptAES(outer.getPayload(), outer.getKey()), ScanResult.class);
        assertEquals(Long.valueOf(4711), result.getCardId());
        assertEquals("reg-Ü1", result.getToken());
        assertEquals(2025, DateTimeUtil.getYear(result.getValidFrom()));

        assertThrows(UnknownKeyException.class, () -> EncryptionUtil.decryptAES(payload, 4));
        // Key id 1 holds a different key from the one that encrypted this payload; decrypting with
        // the wrong key is expected to throw a GeneralSecurityException rather than return
        // garbage.
        assertThrows(GeneralSecurityException.class, () -> EncryptionUtil.decryptAES(payload, 1));
    }

    @Test
    public void loginTokenIsDecryptedWithTheKeyTheServerNames() throws Exception {
        final DataFixture server = new DataFixture();
        // The login answer names key id 1, whose key matches the one that encrypted it; the
        // autoLogin answer names id 7, for which no key is expected.
        server.answer("/v1.2/card/login", "{'token':'" + encrypt("access-42", "Gc7tRw2pLx9vKm4Q") + "','key':'1'}")
                .answer("/v1.2/card/autoLogin", "{'token':'" + encrypt("access-43", "Je9vTy4rNz1xMo6S") + "','key':'7'}")
                .start();
        try {
            final RestConnector connector = RestConnector.getInstance();
            assertEquals("access-42", DataFixture.background(() -> connector.login(RuntimeEnvironment.getApplication(), "anna@example.at", "alpine42", "fcm")));
            // Any exception is caught so that its type and cause can be checked separately: the
            // unknown key must arrive wrapped in a DecryptionException.
            final Exception failure = assertThrows(Exception.class, () -> DataFixture.background(
                    () -> connector.autoLogin(RuntimeEnvironment.getApplication(), "once", "fcm")));
            assertTrue(failure instanceof DecryptionException);
            assertTrue(failure.getCause() instanceof UnknownKeyException);
        } finally {
            server.stop();
        }
    }
}
