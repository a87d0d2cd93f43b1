/*
 * Checks ValidationUtil's form rules on Material text fields built under Robolectric. Each check
 * that takes a layout also takes a string resource id and returns whether the text passes. The
 * assertions show that a failing check puts that string on the layout as its error. The EditText
 * overload of the e-mail check returns only the verdict.
 */
package com.ixberia.guestcard.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The form rules of the registration, login and feedback screens. */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilTest {

    /**
     * Any string resource can serve as the error; the app name is used so that the assertions can
     * compare the error with its text, Guestcard.
     */
    private static final int ERROR = R.string.app_name;

    /**
     * TextInputLayout checks on construction that its context has a Material Components theme, so
     * the application context is wrapped in one.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    private TextInputLayout field(final String text) {
        final TextInputLayout layout = new TextInputLayout(context);
        final EditText editText = new TextInputEditText(layout.getContext());
        editText.setText(text);
        // Adding the TextInputEditText as a child makes it the layout's edit text, which
        // getEditText returns later.
        layout.addView(editText);
        return layout;
    }

    @Test
    public void emptyFieldShowsTheErrorUntilFilled() {
        // Text of spaces only counts as empty.
        final TextInputLayout layout = field("  ");
        assertTrue(ValidationUtil.isEmpty(layout, ERROR));
        assertEquals("Guestcard", layout.getError().toString());
        layout.getEditText().setText("Anna");
        assertFalse(ValidationUtil.isEmpty(layout, ERROR));
        assertNull(layout.getError());
    }

    @Test
    public void emailAndPhoneRules() {
        assertTrue(ValidationUtil.isValidEmail(field("anna@example.at"), ERROR));
        final TextInputLayout wrong = field("anna@");
        assertFalse(ValidationUtil.isValidEmail(wrong, ERROR));
        assertEquals("Guestcard", wrong.getError().toString());
        // Surrounding spaces are accepted; a space inside the address is not.
        assertTrue(ValidationUtil.isValidEmail(field(" anna@example.at ").getEditText()));
        assertFalse(ValidationUtil.isValidEmail(field("anna example.at").getEditText()));

        assertTrue(ValidationUtil.isValidPhoneNumber(field("+436641234567"), ERROR));
        assertFalse(ValidationUtil.isValidPhoneNumber(field("+43"), ERROR));
        assertFalse(ValidationUtil.isValidPhoneNumber(field("0664-12345"), ERROR));
    }

    @Test
    public void passwordRulesAndRepetition() {
        assertTrue(ValidationUtil.isValidPassword(field("alpine42"), ERROR));
        // A text with no digit, a text of five characters and an empty text each fail; eight
        // letters and digits pass.
        assertFalse(ValidationUtil.isValidPassword(field("alpinehut"), ERROR));
        assertFalse(ValidationUtil.isValidPassword(field("alp42"), ERROR));
        assertFalse(ValidationUtil.isValidPassword(field(""), ERROR));

        assertTrue(ValidationUtil.isValidPassword(field("alpine42"), field("alpine42"), ERROR));
        // With the two-field overload, the error lands on the repeat field when the texts differ.
        final TextInputLayout repeat = field("alpine43");
        assertFalse(ValidationUtil.isValidPassword(field("alpine42"), repeat, ERROR));
        assertEquals("Guestcard", repeat.getError().toString());
        assertFalse(ValidationUtil.doMatch(field("a@b.at"), field("a@b.de"), ERROR));
    }
}
