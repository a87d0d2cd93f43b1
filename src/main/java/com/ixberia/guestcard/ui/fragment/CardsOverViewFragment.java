/*
 * Pages through the user's card holders in a ViewPager2, with one CardFragment per id, a dots
 * indicator and a button that opens the QR scanner to add a companion. The view model's id list
 * drives everything. An empty or null list clears the adapter and hides both the indicator and the
 * button. A non-empty list replaces the adapter's list, shows the dots only for two or more pages,
 * and shows the button only when the view model reports an active user. With no ids the adapter
 * still shows one page under EMPTY_ID: a CardFragment without a holder when an account exists,
 * otherwise a registration info page.
 */
package com.ixberia.guestcard.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.util.CollectionUtils;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.activity.QRCodeScannerActivity;
import com.ixberia.guestcard.ui.viewmodel.CardsOverViewModel;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.CollectionUtil;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.LinkedList;
import java.util.List;

/**
 * {@link Fragment} with an overview for all card holders as swipeable pages in a {@link ViewPager2} plus some more header UI.
 * <p>
 * Usage simply by creating a new instance via:
 * <pre>
 * final CardsOverViewFragment fragment = CardsOverViewFragment.newInstance();
 * </pre>
 */
public class CardsOverViewFragment
extends ScrollingFragment {
    // ------------------------------------------------------------------------
    // Implementations
    // ------------------------------------------------------------------------
    /**
     * Inner {@link FragmentStateAdapter} to display all {@link CardFragment}s.
     */
    private static class CardFragmentPagerAdapter
    extends FragmentStateAdapter {

        // ------------------------------------------------------------------------
        // Constants
        // ------------------------------------------------------------------------
        /** Id of when the {@link #list} is empty or {@code null}. */
        public static final long EMPTY_ID = -37;


        // ------------------------------------------------------------------------
        // Fields
        // ------------------------------------------------------------------------
        /** {@link Context} this {@link FragmentStateAdapter} lives in. */
        private final Context context;

        /** {@link List} of the ids of the cards to display. */
        private List<Long> list;


        // ------------------------------------------------------------------------
        // Constructors
        // ------------------------------------------------------------------------
        private CardFragmentPagerAdapter(@NonNull final Fragment fragment,
                                         @NonNull final List<Long> cardHolderIds) {
            super(fragment);
            setList(cardHolderIds);
            // Read once at construction and used only to check for an account when the list is
            // empty.
            this.context = fragment.getContext();
        }


        // ------------------------------------------------------------------------
        // Accessors
        // ------------------------------------------------------------------------
        public List<Long> getList() {
            return this.list;
        }

        /**
         * Stores the given reference without copying, so clear() later removes elements from that
         * same list object. The caller must notify the adapter afterwards, as the observer below
         * does.
         */
        public void setList(final List<Long> list) {
            this.list = list;
        }

        /**
         * Does nothing for a null or already empty list, and in that case also skips the
         * notification.
         */
        public void clear(final boolean notifyChange) {
            if (!CollectionUtils.isEmpty(getList())) {
                getList().clear();
                if (notifyChange) {
                    notifyDataSetChanged();
                }
            }
        }


        // ------------------------------------------------------------------------
        // Overwritten methods
        // ------------------------------------------------------------------------
        @Override
        public long getItemId(int position) {
            // ViewPager2 uses these stable ids to keep or drop page fragments. With no ids the
            // single page has EMPTY_ID; otherwise each page's id is its card holder id. When the
            // list goes from empty to filled, EMPTY_ID fails containsItem and that page's fragment
            // is removed.
            return CollectionUtil.isEmpty(getList()) ? EMPTY_ID : getList().get(position);
        }

        @Override
        public boolean containsItem(long itemId) {
            // Must agree with getItemId, because FragmentStateAdapter uses it to decide whether a
            // saved page fragment is still valid.
            return CollectionUtil.isEmpty(getList()) ? itemId == EMPTY_ID : getList().contains(itemId);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // For an empty list, the account check picks between a holder-less CardFragment and
            // the registration info page.
            return CollectionUtil.isEmpty(getList()) ? (AuthUtil.hasAccount(this.context) ? CardFragment.newInstance(null) : RegistrationInfoFragment.newInstance()) : CardFragment.newInstance(this.list.get(position));
        }

        @Override
        public int getItemCount() {
            // There is always at least one page. For example, ids [12, 30, 45] give 3 pages with
            // item ids 12, 30 and 45, and an empty list gives 1 page.
            return CollectionUtil.isEmpty(getList()) ? 1 : getList().size();
        }

        @Override
        public int getItemViewType(final int position) {
            // View type 0 marks only the single page shown for an empty list; card pages use type
            // 1.
            return (CollectionUtil.isEmpty(getList()) && position == 0) ? 0 : 1;
        }
    }


    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    private View overlay;
    private BaseDotsIndicator pageIndicatorView;
    private Button addCompanionButton;

    private CardsOverViewModel viewModel;
    private ViewPager2 viewPager;
    private CardFragmentPagerAdapter adapter;


    // ------------------------------------------------------------------------
    // Creation methods
    // ------------------------------------------------------------------------
    /**
     * Create a new instance of {@link CardsOverViewFragment}.
     */
    public static CardsOverViewFragment newInstance() {
        return new CardsOverViewFragment();
    }


    // ------------------------------------------------------------------------
    // Interface methods
    // ------------------------------------------------------------------------
    @Override
    public void scrollUp() {
        // Returns smoothly to the first card holder's page.
        this.viewPager.setCurrentItem(0, true);
    }


    // ------------------------------------------------------------------------
    // Overwritten methods
    // ------------------------------------------------------------------------
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so the id list survives configuration
        // changes.
        this.viewModel = new ViewModelProvider(this).get(CardsOverViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View rootView = inflateWithButterknife(inflater, container, R.layout.fragment_cards_overview);

        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.overlay = rootView.findViewById(R.id.overlay);
        this.pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
        this.addCompanionButton = rootView.findViewById(R.id.addCompanionButton);
        this.addCompanionButton.setOnClickListener(v -> QRCodeScannerActivity.startActivity(requireContext()));

        // Each view gets a new adapter with an empty list, so it first shows the single empty-list
        // page until ids arrive.
        this.adapter = new CardFragmentPagerAdapter(this, new LinkedList<>());
        this.viewPager.setAdapter(this.adapter);
        // The indicator is bound after the adapter is set, so it reads the adapter's page count.
        this.pageIndicatorView.setViewPager2(this.viewPager);

        this.viewModel.getCardIds().observe(getViewLifecycleOwner(),
                                            list -> {
                                                if (CollectionUtil.isEmpty(list)) {
                                                    this.addCompanionButton.setVisibility(View.GONE);
                                                    // clear(true) notifies only if there were items to
                                                    // remove.
                                                    this.adapter.clear(true);
                                                    this.pageIndicatorView.setVisibility(View.GONE);
                                                } else {
                                                    // isUserActive is read once per list update, so the
                                                    // button reflects the user state at the time of that
                                                    // update.
                                                    this.addCompanionButton.setVisibility(this.viewModel.isUserActive() ? View.VISIBLE : View.GONE);
                                                    // A single card gives a single page, so the dots are
                                                    // hidden; two or more cards show them.
                                                    this.pageIndicatorView.setVisibility((list.size() == 1) ? View.GONE : View.VISIBLE);
                                                    this.adapter.setList(list);
                                                    // Forces a full refresh; the stable ids then decide
                                                    // which existing page fragments are kept.
                                                    this.adapter.notifyDataSetChanged();
                                                }

                                            });

        return rootView;
    }
}
