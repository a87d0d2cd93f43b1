/*
 * Lists the news entries of one category, whose id travels in the fragment arguments and saved
 * state and is passed to the view model through its factory. Each loaded entry becomes a banner,
 * and a tap on an entry opens its detail screen.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.business.NewsRepository;
import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.ui.activity.NewsDetailActivity;
import com.ixberia.guestcard.ui.adapter.NewsAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;
import com.ixberia.guestcard.ui.viewmodel.NewsEntriesViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends ContentFragment<NewsEntry, BannerItem, NewsEntriesViewModel, NewsRepository, NewsAdapter> {

    private static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";

    /**
     * Null when the fragment was created without a category id in its bundle.
     */
    private String categoryId;

    public static NewsFragment newInstance(final String categoryId) {
        final NewsFragment fragment = new NewsFragment();

        final Bundle arguments = new Bundle();
        writeToBundle(categoryId, arguments);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Shared by newInstance and onSaveInstanceState so the arguments and saved state use the same
     * key.
     */
    private static void writeToBundle(final String categoryId, final Bundle outState) {
        outState.putString(KEY_CATEGORY_ID, categoryId);
    }

    // ---------------------------------------------------------
    // Lifecycle -----------------------------------------------
    // ---------------------------------------------------------

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        writeToBundle(categoryId, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate so categoryId is already available if the base class creates
        // the view model there through createViewModel.
        categoryId = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getString(KEY_CATEGORY_ID);
        super.onCreate(savedInstanceState);
    }

    // ---------------------------------------------------------
    // ViewModel -----------------------------------------------
    // ---------------------------------------------------------

    @Override
    protected NewsEntriesViewModel createViewModel() {
        // The provider keeps one instance per fragment, so the factory and its categoryId only
        // matter the first time; later calls return the stored view model.
        return new ViewModelProvider(this, GuestcardViewModelFactory.of(this).with(categoryId))
            .get(getViewModelClass());
    }

    @Override
    protected Class<NewsEntriesViewModel> getViewModelClass() {
        return NewsEntriesViewModel.class;
    }

    @Override
    protected NewsAdapter createEmptyAdapter() {
        return new NewsAdapter(new ArrayList<>(), this);
    }

    // ---------------------------------------------------------
    // Interactions --------------------------------------------
    // ---------------------------------------------------------

    @Override
    protected List<BannerItem> createBannerItems(final List<NewsEntry> entries) {
        // One banner per entry, in list order; for example three entries give three banners and
        // the multi-item banner fragment, while an empty list gives no banners.
        final List<BannerItem> items = new ArrayList<>(entries.size());
        for (final NewsEntry entry : entries) {
            items.add(createBannerItemFrom(entry));
        }

        return items;
    }

    protected BannerItem createBannerItemFrom(final NewsEntry entry) {
        // The entry's own banner is used, with the default drawable as the fallback argument.
        return new BannerItem(entry.getTitle(), entry.getSubtitle(), entry.getBanner(), null, R.drawable.banner_default);
    }

    @Override
    protected Fragment createBannerFragment(List<BannerItem> items) {
        // Exactly one banner uses the single-item fragment; zero or several use BannerFragment.
        if (items.size() == 1) {
            return BannerItemFragment.newInstance(items.get(0));
        }

        return BannerFragment.newInstance(items);
    }

    @Override
    public void itemClicked(final NewsEntry object, final RootTextViewHolder viewHolder, final int position) {
        NewsDetailActivity.startActivity(getContext(), object);
    }

}
