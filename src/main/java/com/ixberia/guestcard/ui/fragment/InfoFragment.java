/*
 * Shows a fixed info banner above a list of info entries loaded by a fragment-scoped
 * InfoViewModel, and routes taps on entries to other content screens. onCreate obtains the view
 * model; each onCreateView binds the views, attaches the adapter, puts the banner fragment in
 * place, registers observers and asks the view model to load. The view model's loading flag,
 * result and entry list reach the UI only through LiveData observers, which toggle the overlay,
 * the empty-state view and the adapter contents. Navigation depends on the hosting activity being
 * a MainActivity.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.content.Info;
import com.ixberia.guestcard.model.content.InfoNews;
import com.ixberia.guestcard.model.content.NewsCategory;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.adapter.InfoAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.InfoViewModel;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.util.ArrayList;

public class InfoFragment extends ScrollingFragment implements OnItemClickListenerAdapter.OnItemClickListener<Info, RootTextViewHolder>  {

    public static final String TAG_FRAGMENT_BANNER = "TAG_FRAGMENT_BANNER";

    private InfoAdapter adapter;
    private InfoViewModel viewModel;

    @BindView(R.id.noEntries)
    protected View noEntries;
    @BindView(R.id.overlay)
    protected View overlay;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;


    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public void scrollUp() {
        // Smooth scroll to the first adapter position; the view must already be bound, so this is
        // only valid between onCreateView and view destruction.
        recyclerView.smoothScrollToPosition(0);
    }

    // ---------------------------------------------------------
    // Lifecycle -----------------------------------------------
    // ---------------------------------------------------------

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same view model instance and its data survive
        // configuration changes and view recreation.
        viewModel = new ViewModelProvider(this).get(InfoViewModel.class);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflateWithButterknife(inflater, container, R.layout.fragment_info);

        // The adapter lives on the fragment rather than the view, so when the view is recreated
        // (for example returning from the back stack) the existing adapter and its items are
        // reused.
        if (adapter == null) {
            adapter = new InfoAdapter(new ArrayList<>(), this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Added to a freshly inflated RecyclerView each time, so decorations do not stack across
        // view recreations.
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        final BannerItem item = new BannerItem(getString(R.string.info_title), getString(R.string.info_subtitle),
                null, R.drawable.banner_info, R.drawable.banner_info);

        // replace rather than add, so recreating the view swaps out any banner fragment already in
        // bannerContainer instead of layering a second one.
        getChildFragmentManager().beginTransaction()
            .replace(R.id.bannerContainer, BannerItemFragment.newInstance(item))
            .commit();

        // Observers are tied to the view lifecycle, so registering again on every onCreateView
        // does not leave stale observers touching destroyed views; this must run after binding
        // because the callbacks use noEntries and overlay.
        registerObservers();

        viewModel.loadData();

        return view;
    }

    // ---------------------------------------------------------
    // Data ----------------------------------------------------
    // ---------------------------------------------------------

    private void registerObservers() {
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            // The keyboard is hidden only when loading starts; in both states the empty-state view
            // is hidden and the overlay follows the flag.
            if (loading) {
                SystemHelper.hideKeyboard(overlay);
            }

            noEntries.setVisibility(View.GONE);
            overlay.setVisibility(loading ? View.VISIBLE : View.GONE);
        });

        viewModel.getLoadingResult().observe(getViewLifecycleOwner(), loadingResult -> {
            // Null results are ignored; a non-null result is only acknowledged by clearing it,
            // nothing is shown to the user.
            if (loadingResult == null) {
                return;
            }

            viewModel.clearLoadingResult();
        });

        viewModel.getEntries().observe(getViewLifecycleOwner(), entries -> {
            // Non-empty data replaces the list contents and hides the empty state; anything else
            // empties the adapter and shows noEntries.
            if (CollectionUtil.isNotEmpty(entries)) {
                adapter.clear(false);
                adapter.add(entries);

                noEntries.setVisibility(View.GONE);
            } else {
                adapter.clear(true);
                noEntries.setVisibility(View.VISIBLE);
            }
        });
    }

    // ---------------------------------------------------------
    // Interactions --------------------------------------------
    // ---------------------------------------------------------

    @Override
    public void itemClicked(final Info object, final RootTextViewHolder viewHolder, final int position) {
        // Null items are ignored; news opens the item's category, events and gastronomies open
        // their list screens, and any other type does nothing because the switch has no default.
        // The casts require the host to be MainActivity and a news item to be an InfoNews.
        if (object != null) {
            switch (object.getType()) {
                case news:
                    final NewsCategory category = ((InfoNews) object).getCategory();
                    ((MainActivity) getActivity()).setContentFragment(NewsFragment.newInstance(category.getId()));
                    break;
                case events:
                    ((MainActivity) getActivity()).setContentFragment(EventListFragment.newInstance());
                    break;
                case gastronomies:
                    ((MainActivity) getActivity()).setContentFragment(GastroCategoriesFragment.newInstance());
                    break;
            }
        }
    }

}
