/*
 * Shows an AlertDialog built from a title (resource or string), a message (resource or string) and
 * up to three buttons, all passed through argument bundles. onCreate fails at once unless the
 * activity or the parent fragment implements Listener, then restores the fields from saved state
 * or arguments. onSaveInstanceState writes them back through the same fillBundle. Each button
 * dismisses the dialog and reports its ButtonType and dialogCode to the parent fragment, or to the
 * activity when the parent is not a Listener.
 */
package com.ixberia.guestcard.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;

import com.ixberia.guestcard.util.BundleHelper;

public class AlertDialogFragment extends DialogFragment {
    private static final String KEY_STYLE = "KEY_STYLE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_MESSAGE_STRING = "KEY_MESSAGE_STRING";
    private static final String KEY_CODE = "KEY_CODE";
    private static final String KEY_TITLE_RES = "KEY_TITLE_RES";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_POSITIVE = "KEY_POSITIVE";
    private static final String KEY_NEGATIVE = "KEY_NEGATIVE";
    private static final String KEY_NEUTRAL = "KEY_NEUTRAL";
    private String title;
    /**
     * When set, titleRes is used over title; both stay null when their key is absent.
     */
    private Integer titleRes;
    /**
     * When set, used instead of the message resource.
     */
    private String messageString;
    private Integer iconRes;
    /**
     * Read with getInt, so it is 0 when no message resource was given.
     */
    private int message;
    /**
     * A null button is left off the dialog.
     */
    private Integer buttonPositive;
    private Integer buttonNegative;
    private Integer buttonNeutral;
    private int dialogCode;
    private int styleRes;

    @Deprecated
    public AlertDialogFragment() {
    }

    /**
     * Throws in onCreate, before any click, when no host can receive buttonClicked.
     */
    private void isAnyoneListening() {
        if (!(getActivity() instanceof Listener) && (getParentFragment() == null || !(getParentFragment() instanceof Listener))) {
            throw new IllegalArgumentException("Activity or parent fragment must implement AlertDialogFragment.Listener");
        }
    }

    /**
     * Positive button only, with a message string resource.
     */
    public static AlertDialogFragment newInstance(final int style, final int code, final Integer title, final int message, final int positiveButtonText) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle arguments = new Bundle();

        fillBundle(style, code, null, title, null, message, positiveButtonText, null, null, arguments);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Any button may be null, but fillBundle throws IllegalArgumentException if all three are.
     */
    public static AlertDialogFragment newInstance(final int style, final int code,
                                                  final Integer title, final int message,
                                                  final Integer positiveButtonText,
                                                  final Integer neutralButtonText,
                                                  final Integer negativeButtonText) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle arguments = new Bundle();

        fillBundle(style, code, null, title, null, message, positiveButtonText, neutralButtonText, negativeButtonText, arguments);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * String title and string message.
     */
    public static AlertDialogFragment newInstance(final int style, final int code, final String title, final String messageString,
                                                  final int buttonPositiveText, final Integer neutralButtonText, final Integer buttonNegativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle arguments = new Bundle();

        fillBundle(style, code, title, null, messageString, null,
                buttonPositiveText, neutralButtonText, buttonNegativeText, arguments);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Title resource with a string message.
     */
    public static AlertDialogFragment newInstance(final int style, final int code,
                                                  final Integer titleRes, final String messageString,
                                                  final int buttonPositiveText, final Integer neutralButtonText, final Integer buttonNegativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle arguments = new Bundle();

        fillBundle(style, code, null, titleRes, messageString, null,
                buttonPositiveText, neutralButtonText, buttonNegativeText, arguments);

        fragment.setArguments(arguments);
        return fragment;
    }

    public static AlertDialogFragment newInstance(final int style, final int code, final Integer title,
                                                  final int message, final int positiveButtonText, final Integer negativeButtonText) {
        // Resolves to the three-button overload with a message resource, with no neutral button.
        return newInstance(style, code, title, message, positiveButtonText, null, negativeButtonText);
    }

    public static AlertDialogFragment newInstance(final int style, final int code, final Integer title,
                                                  final String messageString, final int positiveButtonText, final Integer negativeButtonText) {
        // Resolves to the title-resource, string-message overload, with no neutral button.
        return newInstance(style, code, title, messageString, positiveButtonText, null, negativeButtonText);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAnyoneListening();

        Bundle arguments = BundleHelper.getSavedStateOrArguments(this, savedInstanceState);

        styleRes = arguments.getInt(KEY_STYLE);
        message = arguments.getInt(KEY_MESSAGE);
        messageString = arguments.getString(KEY_MESSAGE_STRING);
        dialogCode = arguments.getInt(KEY_CODE);

        // containsKey keeps unset values null, which onCreateDialog treats as absent.
        if (arguments.containsKey(KEY_TITLE_RES)) titleRes = arguments.getInt(KEY_TITLE_RES);
        if (arguments.containsKey(KEY_TITLE)) title = arguments.getString(KEY_TITLE);

        if (arguments.containsKey(KEY_POSITIVE)) {
            buttonPositive = arguments.getInt(KEY_POSITIVE);
        }

        if (arguments.containsKey(KEY_NEGATIVE)) {
            buttonNegative = arguments.getInt(KEY_NEGATIVE);
        }

        if (arguments.containsKey(KEY_NEUTRAL)) {
            buttonNeutral = arguments.getInt(KEY_NEUTRAL);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle bundle) {
        // Writes the current fields under the same keys so a recreated dialog rebuilds from saved
        // state; message is boxed here, so KEY_MESSAGE is always saved, as 0 when there was none.
        fillBundle(styleRes, dialogCode, title, titleRes, messageString, message, buttonPositive, buttonNeutral, buttonNegative, bundle);

        super.onSaveInstanceState(bundle);
    }

    private static void fillBundle(final int style, final int code, final String title, final Integer titleRes,
                                   final String messageString, final Integer message,
                                   final Integer buttonPositive, final Integer buttonNeutral, final Integer buttonNegative,
                                   final Bundle bundle) {
        // Checked before any key is written, so a failing call leaves the bundle untouched.
        if (buttonNegative == null && buttonNeutral == null && buttonPositive == null) {
            throw new IllegalArgumentException("You must include at least one button text");
        }

        bundle.putInt(KEY_STYLE, style);
        bundle.putInt(KEY_CODE, code);

        // Absent values get no key; e.g. a string title, a string message and only a positive
        // button store KEY_STYLE, KEY_CODE, KEY_MESSAGE_STRING, KEY_TITLE and KEY_POSITIVE.
        if (message != null) bundle.putInt(KEY_MESSAGE, message);
        if (messageString != null) bundle.putString(KEY_MESSAGE_STRING, messageString);
        if (title != null) bundle.putString(KEY_TITLE, title);
        if (titleRes != null) bundle.putInt(KEY_TITLE_RES, titleRes);

        if (buttonPositive != null) bundle.putInt(KEY_POSITIVE, buttonPositive);
        if (buttonNegative != null) bundle.putInt(KEY_NEGATIVE, buttonNegative);
        if (buttonNeutral != null) bundle.putInt(KEY_NEUTRAL, buttonNeutral);
    }

    /**
     * When a parent fragment implements Listener it is used as the listener, even if the activity
     * also implements Listener.
     */
    protected Listener getListener() {
        if (getParentFragment() instanceof Listener) {
            return (Listener) getParentFragment();
        }

        // The check in onCreate ensured the activity is a Listener whenever the parent fragment is
        // not.
        return (Listener) getActivity();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The wrapper applies styleRes as the dialog's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), styleRes));

        if (titleRes != null) {
            builder.setTitle(titleRes);
        } else if (title != null) {
            builder.setTitle(title);
        }

        if (iconRes != null) {
            builder.setIcon(iconRes);
        }

        if (messageString != null) {
            builder.setMessage(messageString);
        } else {
            // With no message string the resource is used, which may be 0.
            builder.setMessage(message);
        }

        if (buttonPositive != null) {
            // Each button dismisses first, then reports its type with dialogCode so one host can
            // tell its dialogs apart.
            builder.setPositiveButton(buttonPositive, (di, i) -> {
                dismiss();
                getListener().buttonClicked(ButtonType.POSITIVE, dialogCode);
            });
        }

        if (buttonNeutral != null) {
            builder.setNeutralButton(buttonNeutral, (di, i) -> {
                dismiss();
                getListener().buttonClicked(ButtonType.NEUTRAL, dialogCode);
            });
        }

        if (buttonNegative != null) {
            builder.setNegativeButton(buttonNegative, (di, i) -> {
                dismiss();
                getListener().buttonClicked(ButtonType.NEGATIVE, dialogCode);
            });
        }

        return builder.create();
    }

    /**
     * Returns this for chaining; has effect only when called before onCreateDialog runs.
     */
    public AlertDialogFragment setIconRes(@DrawableRes final Integer iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public enum ButtonType {
        POSITIVE,
        NEUTRAL,
        NEGATIVE
    }

    public interface Listener {
        void buttonClicked(ButtonType type, int dialogCode);
    }
}
