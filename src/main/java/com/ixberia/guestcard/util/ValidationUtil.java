package com.ixberia.guestcard.util;

import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;

import java.util.regex.Pattern;

/**
 * Checks of form fields. The methods that take an error resource show it on the field when the
 * check fails and clear the field's error when it passes.
 */
public final class ValidationUtil {

    /**
     * At least 8 characters with at least one letter and one digit.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\p{L})(?=.*\\d).{8,}$");

    /**
     * An optional leading + and 6 to 15 digits, as left by stripping every other character.
     */
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{6,15}$");

    private ValidationUtil() {
    }

    private static String textOf(final TextInputLayout layout) {
        final EditText editText = layout.getEditText();
        return editText != null && editText.getText() != null ? editText.getText().toString() : "";
    }

    private static boolean check(final TextInputLayout layout, final boolean valid, final int errorRes) {
        if (valid) {
            layout.setError(null);
        } else {
            setError(layout, errorRes);
        }
        return valid;
    }

    /**
     * True when the field holds no text or only whitespace.
     */
    public static boolean isEmpty(final TextInputLayout layout) {
        return textOf(layout).trim().isEmpty();
    }

    /**
     * True when the field is empty; the error is then shown on it.
     */
    public static boolean isEmpty(final TextInputLayout layout, final int errorRes) {
        return !check(layout, !isEmpty(layout), errorRes);
    }

    /**
     * Shows invalid_email_address on the field when the address is malformed, and clears it otherwise.
     */
    public static boolean isValidEmail(final EditText editText) {
        final boolean valid = editText.getText() != null && Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches();
        editText.setError(valid ? null : editText.getContext().getString(R.string.invalid_email_address));
        return valid;
    }

    public static boolean isValidEmail(final TextInputLayout layout, final int errorRes) {
        return check(layout, Patterns.EMAIL_ADDRESS.matcher(textOf(layout).trim()).matches(), errorRes);
    }

    public static boolean isValidPassword(final TextInputLayout layout, final int errorRes) {
        return check(layout, PASSWORD.matcher(textOf(layout)).matches(), errorRes);
    }

    /**
     * A valid password, repeated identically in the second field.
     */
    public static boolean isValidPassword(final TextInputLayout layout, final TextInputLayout repeatLayout, final int errorRes) {
        return isValidPassword(layout, errorRes) && doMatch(layout, repeatLayout, errorRes);
    }

    /**
     * True when both fields hold the same text; otherwise the error is shown on the second one.
     */
    public static boolean doMatch(final TextInputLayout layout, final TextInputLayout repeatLayout, final int errorRes) {
        return check(repeatLayout, textOf(layout).equals(textOf(repeatLayout)), errorRes);
    }

    public static boolean isValidPhoneNumber(final TextInputLayout layout, final int errorRes) {
        return check(layout, PHONE.matcher(textOf(layout).trim()).matches(), errorRes);
    }

    public static void setError(final TextInputLayout layout, final int errorRes) {
        layout.setError(layout.getContext().getString(errorRes));
    }
}
