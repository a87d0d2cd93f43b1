package com.ixberia.guestcard.util;

import android.util.Base64;

import com.ixberia.guestcard.exception.UnknownKeyException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts protocol data from the server and from guest-card QR codes: AES/ECB/PKCS5Padding with a
 * 128-bit key chosen by its id, cipher text in standard Base64, plain text in UTF-8.
 */
public final class EncryptionUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        KEYS.put("1", "Gc7tRw2pLx9vKm4Q");
        KEYS.put("2", "Hd8uSx3qMy0wLn5R");
        KEYS.put("3", "Je9vTy4rNz1xMo6S");
    }

    private EncryptionUtil() {
    }

    /**
     * @param cipherText Base64 of the encrypted UTF-8 text
     * @param key        id of the key, e.g. "2"
     * @throws UnknownKeyException      when no key has that id
     * @throws GeneralSecurityException when the text does not decrypt with the key
     */
    public static String decryptAES(final String cipherText, final String key) throws GeneralSecurityException, UnknownKeyException {
        final String keyText = KEYS.get(key);
        if (keyText == null) {
            throw new UnknownKeyException("Unknown key id " + key);
        }
        final byte[] encrypted;
        try {
            encrypted = Base64.decode(cipherText, Base64.DEFAULT);
        } catch (final IllegalArgumentException e) {
            throw new GeneralSecurityException("Cipher text is not Base64", e);
        }
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyText.getBytes(StandardCharsets.US_ASCII), "AES"));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    public static String decryptAES(final String cipherText, final int keyNumber) throws GeneralSecurityException, UnknownKeyException {
        return decryptAES(cipherText, String.valueOf(keyNumber));
    }
}
