/*
 * Supplies the ContentFragment hooks for the "more" screen: which view model and adapter to use, a
 * fixed banner, and an extra feedback entry placed at the top of the loaded list. Taps are
 * dispatched by entry type, then by the kind of resource the entry carries.
 */
package com.ixberia.guestcard.ui.fragment;

import androidx.fragment.app.Fragment;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.business.MoreRepository;
import com.ixberia.guestcard.model.content.MoreEntry;
import com.ixberia.guestcard.model.enums.MoreType;
import com.ixberia.guestcard.ui.activity.DocumentActivity;
import com.ixberia.guestcard.ui.activity.FeedbackActivity;
import com.ixberia.guestcard.ui.activity.TourActivity;
import com.ixberia.guestcard.ui.adapter.MoreAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;
import com.ixberia.guestcard.ui.viewmodel.MoreEntriesViewModel;
import com.ixberia.guestcard.util.IntentHelper;
import com.ixberia.guestcard.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreFragment extends ContentFragment<MoreEntry, BannerItem, MoreEntriesViewModel, MoreRepository, MoreAdapter> {

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    protected Class<MoreEntriesViewModel> getViewModelClass() {
        return MoreEntriesViewModel.class;
    }

    @Override
    protected MoreAdapter createEmptyAdapter() {
        return new MoreAdapter(new ArrayList<>(), this);
    }

    @Override
    protected List<BannerItem> createBannerItems(final List<MoreEntry> entries) {
        // The banner comes only from string and drawable resources; the entries argument is not
        // used.
        return Arrays.asList(
            new BannerItem(getString(R.string.more_title),
                getString(R.string.more_subtitle),
                null, R.drawable.banner_more, R.drawable.banner_more)
        );
    }

    @Override
    protected Fragment createBannerFragment(final List<BannerItem> items) {
        // A single item gets the simple banner fragment, any other count the multi-item banner;
        // the list built above holds one item.
        if (items.size() == 1) {
            return BannerItemFragment.newInstance(items.get(0));
        }

        return BannerFragment.newInstance(items);
    }

    @Override
    protected List<MoreEntry> addCustomEntries(final List<MoreEntry> entries) {
        // Mutates the given list in place, so it must be modifiable; an unmodifiable list would
        // throw UnsupportedOperationException. Each call adds another feedback entry at index 0.
        entries.add(0, new MoreEntry(1, MoreType.FEEDBACK, getString(R.string.feedback)));
        return entries;
    }

    @Override
    public void itemClicked(final MoreEntry object, final RootTextViewHolder viewHolder, final int position) {
        // Type checks come before any resource access, which matters for the injected feedback
        // entry since it is built without a resource. PDF or image resources open the in-app
        // document viewer; every other resource opens its URL.
        if (object.getType() == MoreType.TOUR) {
            TourActivity.startActivity(getContext());
        } else if (object.getType() == MoreType.FEEDBACK) {
            FeedbackActivity.startActivity(getContext());
        } else if (ResourceUtil.isPdf(object.getResource()) || ResourceUtil.isImage(object.getResource())) {
            DocumentActivity.startActivity(getContext(), object.getResource());
        } else {
            IntentHelper.openWebSite(getContext(), object.getResource().getUrl());
        }
    }
}
