/*
 * Hosts the app's bottom-navigation shell: each tab replaces the content container with a fresh
 * root fragment tagged TAG_ROOT_FRAGMENT, and other screens can stack content fragments over that
 * root through setContentFragment, which records them on the back stack. Tab taps go through the
 * listener into changeFragmentOrScrollUp, which relies on the selected item id still naming the
 * previous tab to tell a repeated tap from a switch. The toolbar menu offers account handling and
 * refresh; logout first shows a confirmation dialog whose positive button, reported to
 * buttonClicked, starts a view model logout and restarts at the splash screen once that reports
 * success. onCreate also shows the tour on the first start and a dialog when launched with
 * notification extras.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.functional.Supplier;
import com.ixberia.guestcard.ui.fragment.BenefitsTabFragment;
import com.ixberia.guestcard.ui.fragment.CardsOverViewFragment;
import com.ixberia.guestcard.ui.fragment.InfoFragment;
import com.ixberia.guestcard.ui.fragment.MoreFragment;
import com.ixberia.guestcard.ui.fragment.ScrollingFragment;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.viewmodel.RegistrationViewModel;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.PreferenceUtil;

public class MainActivity extends CalligraphyActivity implements AlertDialogFragment.Listener {

    /**
     * Request codes handed to the alert dialog and echoed back to buttonClicked, which acts only
     * on the logout code.
     */
    private static final int DIALOG_CODE_NOTIFICATION = 6;
    private static final int DIALOG_CODE_LOGOUT = 7;

    private static final String TAG_DIALOG = "TAG_DIALOG";
    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";
    private static final String TAG_ROOT_FRAGMENT = "TAG_ROOT_FRAGMENT";

    /**
     * Boolean result extra; when true and the home tab is selected, onActivityResult rebuilds the
     * cards overview root.
     */
    public static final String KEY_USER_CHANGED = "KEY_USER_CHANGED";
    /**
     * Preference key read with a default of true, so a missing value counts as a first start.
     */
    public static final String PREF_FIRTS_START = "PREF_FIRTS_START";

    /**
     * Request code for the registration started from onAccountClick; onActivityResult checks only
     * the result code and the extra, not this code.
     */
    public static final int REQUEST_CODE_REGISTER = 12;

    private AppBarLayout appBarLayout;

    private RegistrationViewModel registrationViewModel;

    private void register() {
        RegistrationActivity.startActivityForResult(this, REQUEST_CODE_REGISTER);
    }
    private void login() {
        finish();
    }

    /**
     * Maps each of the four tab ids to a root fragment factory and returns true so the view marks
     * the item selected; any other id returns false and leaves the selection unchanged.
     */
    private final NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        if (item.getItemId() == R.id.navigation_home) {
            changeFragmentOrScrollUp(item, CardsOverViewFragment::newInstance);
            return true;
        }
        if (item.getItemId() == R.id.navigation_benefits) {
            changeFragmentOrScrollUp(item, () -> BenefitsTabFragment.newInstance(-1));
            return true;
        }
        if (item.getItemId() == R.id.navigation_info) {
            changeFragmentOrScrollUp(item, InfoFragment::newInstance);
            return true;
        }
        if (item.getItemId() == R.id.navigation_more) {
            changeFragmentOrScrollUp(item, MoreFragment::newInstance);
            return true;
        }
        return false;
    };

    private BottomNavigationView bottomNavigation;

    /**
     * setSelectedItemId runs the item-selected listener, so selecting the tab that is already
     * current scrolls up instead of rebuilding the root.
     */
    public void selectItem(final int menuItem) {
        bottomNavigation.setSelectedItemId(menuItem);
    }

    /**
     * While the listener runs, getSelectedItemId() still holds the previous tab, which is how a
     * tap on the current tab is told apart from a switch. A repeated tap pops one stacked content
     * fragment, scrolls the tagged root to the top and expands the app bar. A new tab drops the
     * stacked content fragments and gets a fresh root.
     */
    private void changeFragmentOrScrollUp(final MenuItem item, final Supplier<ScrollingFragment> fragmentSupplier) {
        if (bottomNavigation.getSelectedItemId() == item.getItemId()) {
            // Pops only the topmost stacked content fragment; with an empty back stack this does
            // nothing and the root stays.
            getSupportFragmentManager().popBackStack();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_ROOT_FRAGMENT);
            if (fragment instanceof ScrollingFragment) {
                ((ScrollingFragment) fragment).scrollUp();
            }
            appBarLayout.setExpanded(true, true);
        } else {
            // A null name with POP_BACK_STACK_INCLUSIVE clears every back-stack entry, so content
            // fragments from the old tab do not reappear over the new root.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setRootFragment(fragmentSupplier.get());
        }
    }

    /**
     * replace removes every fragment in the content container, and the tag lets
     * changeFragmentOrScrollUp find the root later; the transaction is not added to the back
     * stack, so Back from a root does not return to the previous tab.
     */
    private void setRootFragment(final ScrollingFragment scrollingFragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, scrollingFragment, TAG_ROOT_FRAGMENT)
                .commit();
    }

    /**
     * With an account this opens registration for a result; without one it asks AuthUtil to add an
     * account.
     */
    public void onAccountClick(final View view) {
        if (AuthUtil.hasAccount(this)) {
            register();
        } else {
            AuthUtil.addAccount(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_root, menu);
        // The title reflects the account state at the time the menu is built.
        final MenuItem accoutLink = menu.findItem(R.id.action_account);
        accoutLink.setTitle(AuthUtil.hasAccount(this) ? R.string.logout : R.string.login);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // With an account the item asks for logout confirmation; without one it starts adding an
        // account.
        if (item.getItemId() == R.id.action_account) {
            if (AuthUtil.hasAccount(this)) {
                logout();
            } else {
                AuthUtil.addAccount(this);
            }
            return true;
        }

        // Refresh restarts through the splash screen and closes this activity.
        if (item.getItemId() == R.id.action_refresh) {
            restart();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void logout() {
        // Passes true as the last argument, so the logout confirmation can be cancelled without
        // pressing a button.
        showAlertDialog(DIALOG_CODE_LOGOUT, getString(R.string.logout_desc), getString(R.string.logout), R.string.logout, R.string.cancel, true);
    }

    private void restart() {
        SplashActivity.start(this, true);
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        bottomNavigation = findViewById(R.id.navigation);
        appBarLayout = findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        // The text title is cleared and custom display enabled so the toolbar shows its custom
        // view instead.
        setTitle(null);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        bottomNavigation.setOnItemSelectedListener(mOnNavigationItemSelectedListener);
        // Only on a fresh start; after recreation the fragment manager restores the tagged root
        // itself.
        if (savedInstanceState == null) {
            setRootFragment(CardsOverViewFragment.newInstance());
        }
        // The tour is shown once, on the first start.
        if (PreferenceUtil.getPreferences(this).getBoolean(PREF_FIRTS_START, true)) {
            // The flag is written before the tour starts, so leaving the tour early still counts
            // as having seen it.
            PreferenceUtil.getPreferences(this).edit().putBoolean(PREF_FIRTS_START, false).apply();
            TourActivity.startActivity(this);
        }
        if (getIntent().hasExtra("KEY_NOTIFICATION_TEXT")) {
            // Text and title come from the launch intent; there is a close button only and no
            // negative button, and the dialog is not cancelable.
            showAlertDialog(DIALOG_CODE_NOTIFICATION, getIntent().getStringExtra("KEY_NOTIFICATION_TEXT"), getIntent().getStringExtra("KEY_NOTIFICATION_TITLE"), R.string.close, null, false);
        }
    }

    private void showAlertDialog(final int dialogCode, final String message, final String title, final int positiveText, final Integer negativeText, final boolean isLogout) {
        // An open dialog under TAG_DIALOG is dismissed first so at most one of these dialogs is on
        // screen.
        final AlertDialogFragment existingDialog = (AlertDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (existingDialog != null) {
            existingDialog.dismiss();
        }
        final AlertDialogFragment newFragment = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, dialogCode, title, message, positiveText, negativeText, null).setIconRes(R.drawable.ic_lock_open_black_24dp);
        // isLogout also serves as the cancelable flag: the logout dialog may be dismissed outside
        // its buttons, the notification dialog only through Close.
        newFragment.setCancelable(isLogout);
        newFragment.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    /**
     * Adds over the root rather than replacing it and records the step on the back stack, so Back
     * or a repeated tab tap removes it again.
     */
    public void setContentFragment(final Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying the user-changed extra as true triggers a rebuild, and only
        // when the home tab is showing.
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra(KEY_USER_CHANGED, false)) {
            if (bottomNavigation.getSelectedItemId() == R.id.navigation_home) {
                setRootFragment(CardsOverViewFragment.newInstance());
            }
        }
    }

    public static void startActivity(final Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType buttonType, final int requestCode) {
        // Ignores every button except the positive one on the logout dialog.
        if (requestCode != DIALOG_CODE_LOGOUT || buttonType != AlertDialogFragment.ButtonType.POSITIVE) {
            return;
        }
        // Created on first need; ViewModelProvider keeps the same instance for this activity.
        if (registrationViewModel == null) {
            registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        }
        // The observer is attached before logout() so its result is seen; null means no result
        // yet, and false leaves the activity open.
        registrationViewModel.getLoggedOut().observe(this, loggedOut -> {
            if (loggedOut == null) {
                return;
            }
            if (loggedOut) {
                SplashActivity.start(this, true);
                finish();
            }
        });
        registrationViewModel.logout();
    }
}
