/*
 * Shows one news entry in detail: the id comes from launch extras or saved state, reaches the view
 * model through its factory, and each NewsEntryWithResources the view model emits is turned into a
 * banner fragment plus a list of DetailRow items rendered by DetailTextAdapter. The list holds the
 * HTML text, then optional contact rows and resource rows, each under its own header. Row taps
 * come back to itemClicked, which dispatches on the row type to a call, web page, email or
 * document viewer. A null emission shows an error toast and closes the screen.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.model.content.NewsEntryWithResources;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;
import com.ixberia.guestcard.ui.adapter.DetailTextAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;
import com.ixberia.guestcard.ui.fragment.BannerItemFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.NewsDetailViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.IntentHelper;
import com.ixberia.guestcard.util.ResourceUtil;

import java.util.ArrayList;

public class NewsDetailActivity extends CalligraphyActivity implements OnItemClickListenerAdapter.OnItemClickListener<DetailRow, RecyclerView.ViewHolder> {
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    /**
     * Used both in the launch extras and in saved state, so a recreated activity reads the id the
     * same way.
     */
    private static final String KEY_NEWS_ID = "KEY_NEWS_ID";

    private DetailTextAdapter adapter;

    private NewsDetailViewModel viewModel;
    /**
     * Filled from getLong, which yields 0 when the key is absent.
     */
    private Long newsId;

    public static void startActivity(final Context context, final NewsEntry newsEntry) {
        startActivity(context, newsEntry.getId());
    }

    public static void startActivity(final Context context, final Long newsEntryId) {
        final Intent intent = new Intent(context, NewsDetailActivity.class);
        final Bundle bundle = new Bundle();
        // putLong takes a primitive, so a null newsEntryId is unboxed here and throws
        // NullPointerException.
        bundle.putLong(KEY_NEWS_ID, newsEntryId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Picks between saved state and intent extras, both of which store the id under
        // KEY_NEWS_ID.
        final Bundle bundle = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState);
        newsId = bundle.getLong(KEY_NEWS_ID);

        // The id is passed to the factory so the view model loads that entry.
        final GuestcardViewModelFactory factory = GuestcardViewModelFactory.of(this).with(newsId);
        viewModel = new ViewModelProvider(this, factory).get(NewsDetailViewModel.class);
        viewModel.getNewsEntry().observe(this, (NewsEntryWithResources resources) -> {
            // Null is treated as a failed load.
            if (resources == null) {
                Toast.makeText(NewsDetailActivity.this, R.string.error_open_resource, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            final NewsEntry newsEntry = resources.getNewsEntry();
            setTitle(newsEntry.getTitle());
            final ArrayList<DetailRow> details = new ArrayList<>();
            // The entry text always comes first as an HTML row with no value, so tapping it falls
            // to the default case and does nothing.
            details.add(new DetailRow(newsEntry.getText(), null, DetailRow.Type.infoHtml));

            // The banner fragment is replaced on every emission; banner_default is passed
            // alongside the entry's banner.
            getSupportFragmentManager().beginTransaction().replace(R.id.bannerContainer, BannerItemFragment.newInstance(new BannerItem(newsEntry.getTitle(), newsEntry.getSubtitle(), newsEntry.getBanner(), null, R.drawable.banner_default))).commit();
            if (newsEntry.getContactInfo() != null) {
                details.add(new DetailRow(getString(R.string.contact), null, DetailRow.Type.header));
                final ContactInfo contactInfo = newsEntry.getContactInfo();

                final boolean hasFirstName = !TextUtils.isEmpty(contactInfo.getFirstName());
                final boolean hasLastName = !TextUtils.isEmpty(contactInfo.getLastName());
                // A name row appears only with a first or last name; a salutation alone is
                // dropped. With a salutation and first name but no last name the text ends in a
                // trailing space.
                if (hasFirstName || hasLastName) {
                    final StringBuilder nameBuilder = new StringBuilder();
                    if (contactInfo.getSalutation() != null) {
                        nameBuilder.append(getString(contactInfo.getSalutation().getStringRes()))
                                .append(' ');
                    }
                    if (hasFirstName) {
                        nameBuilder.append(contactInfo.getFirstName())
                                .append(' ');
                    }
                    if (hasLastName) {
                        nameBuilder.append(contactInfo.getLastName());
                    }
                    details.add(new DetailRow(nameBuilder.toString(), null, DetailRow.Type.info));
                }
                if (!TextUtils.isEmpty(contactInfo.getEmail())) {
                    // Email and phone rows carry the raw string as their value, which itemClicked
                    // passes on to the matching intent.
                    details.add(new DetailRow(contactInfo.getEmail(), contactInfo.getEmail(), DetailRow.Type.email));
                }
                if (!TextUtils.isEmpty(contactInfo.getPhone())) {
                    details.add(new DetailRow(contactInfo.getPhone(), contactInfo.getPhone(), DetailRow.Type.tel));
                }
            }
            if (CollectionUtil.isNotEmpty(resources.getResources())) {
                // The header is added as soon as the list is non-empty, even if every wrapper is
                // skipped below.
                details.add(new DetailRow(getString(R.string.resources), null, DetailRow.Type.header));
                for (final ResourceWrapper wrapper : resources.getResources()) {
                    // A resource without a MIME type cannot be classified, so it gets no row.
                    if (wrapper.getResource() == null || wrapper.getResource().getMimeType() == null) {
                        continue;
                    }
                    // Image and PDF rows keep the EmbeddedResource for DocumentActivity; every
                    // other resource is shown as a web row carrying only its URL.
                    if (ResourceUtil.isImage(wrapper.getResource())) {
                        details.add(new DetailRow(wrapper.getTitle(), wrapper.getResource(), DetailRow.Type.image));
                    } else if (ResourceUtil.isPdf(wrapper.getResource())) {
                        details.add(new DetailRow(wrapper.getTitle(), wrapper.getResource(), DetailRow.Type.pdf));
                    } else {
                        details.add(new DetailRow(wrapper.getTitle(), wrapper.getResource().getUrl(), DetailRow.Type.web));
                    }
                }
            }
            // The adapter is rebuilt from the current list on every emission.
            adapter = new DetailTextAdapter(details, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Decorations accumulate on each add, so the spacing is added only once across
            // repeated emissions.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
            }
            recyclerView.setAdapter(adapter);
        });

    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saved so that recreation reads the same id through BundleHelper.
        outState.putLong(KEY_NEWS_ID, newsId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void itemClicked(final DetailRow entry, final RecyclerView.ViewHolder viewHolder, final int position) {
        // Each case checks the value's type before casting, so a row whose value does not match
        // does nothing; PDF and image rows both open DocumentActivity.
        switch (entry.getType()) {
            case tel:
                if (entry.getValue() instanceof String) {
                    IntentHelper.openCallActivity(this, (String) entry.getValue(), null);
                }
                break;
            case web:
                if (entry.getValue() instanceof String) {
                    IntentHelper.openWebSite(this, (String) entry.getValue());
                }
                break;
            case email:
                if (entry.getValue() instanceof String) {
                    IntentHelper.openEmail(this, (String) entry.getValue());
                }
                break;
            case pdf:
                if (entry.getValue() instanceof EmbeddedResource) {
                    DocumentActivity.startActivity(this, (EmbeddedResource) entry.getValue());
                }
                break;
            case image:
                if (entry.getValue() instanceof EmbeddedResource) {
                    DocumentActivity.startActivity(this, (EmbeddedResource) entry.getValue());
                }
                break;
            default: //do nothing
        }
    }
}
