/*
 * Base fragment with showDialog helpers that build an AlertDialogFragment in the app's alert style
 * and show it in the child fragment manager under one tag, replacing any dialog already shown
 * there.
 */
package com.ixberia.guestcard.ui.fragment;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;

/**
 * Base fragment for fragments that (potentially) show dialogs.
 */
public class DialogFragment extends ButterknifeFragment {

    protected static final String TAG_DIALOG = "TAG_DIALOG";
    protected static final int DIALOG_CODE = 1;

    public DialogFragment() {
    }

    public DialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Button labels are nullable Integers; EventListFragment passes null for the neutral one.
     * Every dialog built here carries DIALOG_CODE.
     */
    protected void showDialog(@StringRes int message, @StringRes Integer positive,
                              @StringRes Integer neutral, @StringRes Integer negative) {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                R.style.AppTheme_Dialog_Alert, DIALOG_CODE, null, message, positive, neutral,
                negative);
        showDialog(dialog);
    }

    protected void showDialog(AlertDialogFragment dialogFragment) {
        androidx.fragment.app.DialogFragment existingDialog = (androidx.fragment.app.DialogFragment)
                getChildFragmentManager().findFragmentByTag(TAG_DIALOG);
        // Dismissing with state loss allowed removes the old dialog even after the host has saved
        // its state, so a new dialog does not stack on top of it under the same tag.
        if (existingDialog != null) {
            existingDialog.dismissAllowingStateLoss();
        }
        dialogFragment.show(getChildFragmentManager(), TAG_DIALOG);
    }
}
