/*
 * Shows one card holder's guest card: a header, two info lines, a QR code and, when needed, a scan
 * button. The card holder id comes from the arguments, or from saved state if the arguments hold
 * none, and onCreate hands it to the view model factory. In onCreateView three observers drive the
 * UI. QR loading toggles a progress bar, a QR bitmap fills the image, and each card update resets
 * every view. It then either prompts to scan a QR code when no activation is valid, or shows the
 * first unexpired activation and asks the view model to build its QR code. The id is written back
 * to saved state so a re-created fragment finds it.
 */
package com.ixberia.guestcard.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.ui.activity.QRCodeScannerActivity;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.viewmodel.CardDetailViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.DateTimeUtil;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * As the AlertDialogFragment listener, buttonClicked is empty, so dialog button presses are
 * ignored here.
 */
public class CardFragment
extends ScrollingFragment
implements AlertDialogFragment.Listener {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    private static final String KEY_CARD_ID = "KEY_CARD_ID";


    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    private View contentContainer;
    /**
     * Created in onCreate for this fragment and the holder id, and observed in onCreateView.
     */
    private CardDetailViewModel viewModel;
    private NestedScrollView scrollView;
    private TextView headerTitle;
    private TextView title;
    private TextView info0;
    private TextView info1;
    private ImageView qrImage;
    private View qrContainer;
    private ProgressBar qrProgressBar;
    private Button button;

    /**
     * May be null: newInstance(null) is a valid call, and the factory then receives null.
     */
    private Long cardHolderId;


    // ------------------------------------------------------------------------
    // Overwritten methods
    // ------------------------------------------------------------------------
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, which newInstance always sets; the id inside them may still be null.
        this.cardHolderId = (Long) getArguments().getSerializable(KEY_CARD_ID);
        // Saved state is consulted only when the arguments carry no id.
        if (this.cardHolderId == null && savedInstanceState != null) {
            this.cardHolderId = (Long) savedInstanceState.getSerializable(KEY_CARD_ID);
        }
        // With this fragment as owner, the provider returns the same CardDetailViewModel across
        // configuration changes. The id must be resolved before this call because the factory is
        // built with it.
        this.viewModel = new ViewModelProvider(this,
                                               GuestcardViewModelFactory.of(this)
                                                                        .with(this.cardHolderId))
              .get(CardDetailViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_card, container, false);

        this.contentContainer = rootView.findViewById(R.id.contentContainer);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.headerTitle = rootView.findViewById(R.id.headerTitle);
        this.title = rootView.findViewById(R.id.title);
        this.info0 = rootView.findViewById(R.id.info0);
        this.info1 = rootView.findViewById(R.id.info1);
        this.qrImage = rootView.findViewById(R.id.qr);
        this.qrContainer = rootView.findViewById(R.id.qrContainer);
        this.qrProgressBar = rootView.findViewById(R.id.qrProgressBar);
        this.button = rootView.findViewById(R.id.button);

        // The observed Boolean is unboxed, so it must not be null. INVISIBLE rather than GONE
        // keeps the bar's space in the layout.
        this.viewModel.getQrLoading().observe(getViewLifecycleOwner(),
                                              loading -> this.qrProgressBar.setVisibility(loading.booleanValue() ? View.VISIBLE : View.INVISIBLE));
        this.viewModel.getQrBitmap().observe(getViewLifecycleOwner(),
                                             bitmap -> {
                                                 this.qrImage.setImageBitmap(bitmap);
                                                 // A null bitmap hides the image but keeps its space,
                                                 // so the layout does not jump while the QR code
                                                 // loads.
                                                 this.qrImage.setVisibility(bitmap != null ? View.VISIBLE : View.INVISIBLE);
                                             });
        this.viewModel.getCard().observe(
                    getViewLifecycleOwner(),
                    cardHolderWithActivations -> {
                        // Every update starts from the same default state, so nothing from the
                        // previous card remains. contentContainer becomes visible again only
                        // further down when a card holder is present, so a null value leaves the
                        // whole content hidden.
                        this.headerTitle.setText(R.string.cardname);
                        this.title.setText(null);
                        this.info0.setVisibility(View.GONE);
                        this.info1.setVisibility(View.GONE);
                        this.qrContainer.setVisibility(View.VISIBLE);
                        this.qrImage.setImageDrawable(null);
                        this.button.setVisibility(View.GONE);
                        this.contentContainer.setVisibility(View.GONE);

                        if (cardHolderWithActivations != null) {
                            // Check if we have a non-expired card
                            CardActivation card = null;
                            final List<CardActivation> activations = cardHolderWithActivations.getCardActivation();
                            if (CollectionUtil.isNotEmpty(activations) && CollectionUtil.isNotEmpty(activations)) {
                                final long currentTime = System.currentTimeMillis();
                                for (final CardActivation cardActivation : activations) {
                                    if (cardActivation.getValidTo() > currentTime) {
                                        card = cardActivation;
                                        break;
                                    }
                                }
                            }

                            // Covers both an empty activation list and a list in which every
                            // activation has expired.
                            if (card == null) {
                                // No active Card activation found
                                final SpannableString noActiveCard = new SpannableString(getText(R.string.no_active_card));
                                // The bold font is applied as a span over the whole text, so only
                                // this line is bold.
                                final Typeface typeface = TypefaceUtils.load(getResources().getAssets(), "fonts/Roboto-Bold.ttf");
                                CalligraphyUtils.applyTypefaceSpan(noActiveCard, typeface);
                                this.info0.setText(noActiveCard);
                                this.info1.setText(R.string.add_card_to_account);
                                this.info0.setVisibility(View.VISIBLE);
                                this.info1.setVisibility(View.VISIBLE);
                                this.button.setText(R.string.scan_qr_code);
                                // Opens the scanner, through which a card can be added to the
                                // account.
                                this.button.setOnClickListener(view -> QRCodeScannerActivity.startActivity(requireContext()));
                                this.button.setVisibility(View.VISIBLE);
                                // The logo takes the place of the QR code, since no activation
                                // exists to encode.
                                this.qrImage.setImageResource(R.drawable.ic_logo_128);
                            } else {
                                // Active Card activation found
                                this.headerTitle.setText(getString(R.string.card_no_x, Long.valueOf(card.getId())));
                                this.title.setText(null);
                                this.qrContainer.setVisibility(View.VISIBLE);
                                // Only the year of validFrom is shown, enlarged by a text
                                // appearance span and set in bold across the whole string.
                                final LocalDate cardValidFromDate = DateTimeUtil.createLocalDateFrom(Long.valueOf(card.getValidFrom()));
                                final SpannableString cardYear = new SpannableString(String.valueOf(cardValidFromDate.getYear()));
                                cardYear.setSpan(new TextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_Bigger_Primary), 0,
                                                 cardYear.length(),
                                                 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                final Typeface typeface = TypefaceUtils.load(getResources().getAssets(), "fonts/Roboto-Bold.ttf");
                                CalligraphyUtils.applyTypefaceSpan(cardYear, typeface);
                                this.info0.setText(cardYear);
                                this.info1.setText(card.getPersonGroupDefaultNameConcatString());
                                this.info0.setVisibility(View.VISIBLE);
                                this.info1.setVisibility(View.VISIBLE);

                                // The bitmap arrives asynchronously through the QR observers
                                // above. qrImage was cleared at the top of this update, so it
                                // stays empty until then.
                                this.viewModel.createQRCode(card);
                            }

                            // Reached for any non-null card holder, with or without an active
                            // activation.
                            this.contentContainer.setVisibility(View.VISIBLE);
                        }
                    });

        return rootView;
    }


    // ------------------------------------------------------------------------
    // Creation methods
    // ------------------------------------------------------------------------
    /**
     * Create a new instance of {@link CardFragment}.
     */
    public static CardFragment newInstance(final Long cardHolderId) {
        // The id may be null; the fragment then shows the no-active-card state once the view model
        // delivers a card holder.
        final CardFragment fragment = new CardFragment();

        final Bundle args = new Bundle();
        fillBundle(args, cardHolderId);
        fragment.setArguments(args);

        return fragment;
    }


    private static Bundle fillBundle(@NonNull final Bundle bundle,
                                     final Long cardHolderId) {
        // Uses the same key that onCreate reads from both the arguments and saved state.
        bundle.putSerializable(KEY_CARD_ID, cardHolderId);
        return bundle;
    }


    @Override
    public void scrollUp() {
        // Scrolls the nested scroll view to the top and focuses upwards.
        this.scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void buttonClicked(@NonNull final AlertDialogFragment.ButtonType buttonType,
                              final int dialogCode) {
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Writes the current id, possibly null, so that onCreate can restore it after re-creation.
        fillBundle(outState, this.cardHolderId);
        super.onSaveInstanceState(outState);
    }
}
