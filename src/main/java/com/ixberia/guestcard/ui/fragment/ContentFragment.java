package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.business.ContentRepository;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.RootTextAdapter;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.ContentEntriesViewModel;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Base fragment for fragments showing a list of content entries with optional banners. */
public abstract class ContentFragment<T, B, V extends ContentEntriesViewModel<T, W>,
        W extends ContentRepository<?, T>, A extends RootTextAdapter<T>>
        extends ScrollingFragment implements OnItemClickListenerAdapter.OnItemClickListener<T,
        RootTextViewHolder> {


    /**
     * Tag of the single banner fragment in the child fragment manager; the empty-entries branch
     * looks it up by this tag to remove it.
     */
    public static final String TAG_FRAGMENT_BANNER = "TAG_FRAGMENT_BANNER";

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    // Overlay view (used for the circular progressbar and disable views below).
    @BindView(R.id.overlay)
    protected View overlay;
    @BindView(R.id.noEntries)
    protected View noEntries;

    /**
     * Kept on the fragment, not the view: onCreateView only creates it when null, so a recreated
     * view reuses the same adapter.
     */
    private A adapter;
    private V viewModel;
    // If no entries are loaded, force update them from the remote once.
    private final AtomicInteger retryCounter = new AtomicInteger(0);

    @Override
    public void scrollUp() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so that every onCreateView, which registers observers on it, finds it
        // ready.
        viewModel = createViewModel();
    }

    /**
     * Creates the view model used to retrieve entries.
     * @return view model.
     */
    protected V createViewModel() {
        // Scoped to this fragment, so the view model outlives view recreation but not the
        // fragment.
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_content);
        if (adapter == null) {
            adapter = createEmptyAdapter();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Of the four spacing values only the last one is non-zero.
        recyclerView.addItemDecoration(new SpacingItemDecorator(
                0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        // Observe loading state, show/hide circular progress.
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // Close the keyboard when loading starts, before the overlay covers the views below.
            if (isLoading) {
                SystemHelper.hideKeyboard(overlay);
            }

            // If loading, hide no entries view and display the overlay with the circular progress.
            if (isLoading) {
                noEntries.setVisibility(View.GONE);
                overlay.setVisibility(View.VISIBLE);
            } else { // Otherwise, just hide the overlay.
                overlay.setVisibility(View.GONE);
            }
        });

        // Results are only consumed here, with no message shown. Clearing one keeps it from being
        // delivered again when a recreated view observes anew.
        viewModel.getLoadingResult().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                // Clear the result.
                viewModel.clearLoadingResult();
            }
        });

        // Observers are bound to the view lifecycle, so a recreated view doesn't add a second set.
        viewModel.getEntries().observe(getViewLifecycleOwner(), entries -> {
            List<T> addedEntries = addCustomEntries(entries);
            // Check if entries is empty.
            if (CollectionUtil.isNotEmpty(addedEntries)) {
                // The shown list is replaced, not appended to.
                adapter.clear(false);
                // Add all the items to the adapter.
                adapter.add(addedEntries);

                noEntries.setVisibility(View.GONE);

                // Add banners.
                List<B> banners = createBannerItems(addedEntries);
                if (CollectionUtil.isNotEmpty(banners)) {
                    if (banners.size() == 1) {
                        // Replacing under the same tag keeps at most one banner fragment in
                        // bannerContainer.
                        getChildFragmentManager()
                                .beginTransaction()
                                .replace(R.id.bannerContainer,
                                        createBannerFragment(Arrays.asList(banners.get(0))),
                                        TAG_FRAGMENT_BANNER)
                                .commit();
                    } else {
                        getChildFragmentManager()
                                .beginTransaction()
                                .replace(R.id.bannerContainer, createBannerFragment(banners),
                                        TAG_FRAGMENT_BANNER)
                                .commit();
                    }
                } else {
                    removeBannerFragment();
                }
            } else { // If there are no entries, clear the list and retry loading once.
                adapter.clear(true);

                // getAndIncrement returns the old value, so only the first empty result (counter
                // 0) triggers loadRemote. The counter is never reset for this fragment instance.
                if (retryCounter.getAndIncrement() < 1) {
                    // We have nothing to show, retrieve new data.
                    viewModel.loadRemote();
                }

                // Remove all banners if any.
                removeBannerFragment();
                noEntries.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    private void removeBannerFragment() {
        Fragment bannerFragment =
                getChildFragmentManager().findFragmentByTag(TAG_FRAGMENT_BANNER);
        // Only remove a banner fragment if one was added before.
        if (bannerFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(bannerFragment)
                    .commit();
        }
    }

    /**
     * Getter for the view model.
     * @return view model.
     */
    public V getViewModel() {
        return viewModel;
    }

    /**
     * Creates a new empty adapter, when {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} is
     * called and no adapter exists yet.
     * @return new adapter.
     */
    protected abstract A createEmptyAdapter();

    /**
     * Returns the view model class.
     * @return view model class.
     */
    protected abstract Class<V> getViewModelClass();

    /**
     * Called every time entries change. Subclasses can override this and inspect
     * the input list and return a different list of entries. This allows subclasses to add custom
     * entries which it will show.
     * @param input loaded entries.
     * @return entries which will be shown.
     */
    protected List<T> addCustomEntries(List<T> input) {
        // By default the loaded entries are shown unchanged.
        return input;
    }

    /**
     * Creates banner items from the shown entries. Subclasses can perform
     * additional logic like inspecting entries, and create banner items.
     * @param prioEntries entries which are shown.
     * @return banner items, may be empty.
     */
    protected abstract List<B> createBannerItems(List<T> prioEntries);

    /**
     * Creates banner fragment used for the banners.
     * @param items to display in the fragment.
     * @return new banners fragment.
     */
    protected abstract Fragment createBannerFragment(List<B> items);

}
