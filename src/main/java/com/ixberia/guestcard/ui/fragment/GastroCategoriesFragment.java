/*
 * Shows the gastronomy categories as a vertical list, backed by a GastroCategoriesViewModel scoped
 * to this fragment, and opens a GastroCategoryTabFragment in the host MainActivity when a category
 * is tapped. The view model's loading flag drives a progress overlay, and its entry list fills the
 * adapter. An empty entry list shows a placeholder and triggers a remote load. Loading results are
 * cleared as soon as they arrive, without being shown. Each time the fragment starts, it also
 * launches AboutLocationActivity.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.ui.activity.AboutLocationActivity;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.adapter.GastronomicCategoryAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.GastroCategoriesViewModel;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.util.ArrayList;

public class GastroCategoriesFragment extends ScrollingFragment implements OnItemClickListenerAdapter.OnItemClickListener<GastronomicCategory, RootTextViewHolder> {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.noEntries)
    protected View noEntries;
    @BindView(R.id.overlay)
    protected View overlay;

    private GastroCategoriesViewModel viewModel;
    /**
     * Survives view recreation, because onCreateView only builds it when null, so a returning view
     * reuses the same adapter instance.
     */
    private GastronomicCategoryAdapter adapter;

    @NonNull
    public static GastroCategoriesFragment newInstance() {
        return new GastroCategoriesFragment();
    }

    @Override
    public void scrollUp() {
        // Scrolling up here means smoothly scrolling the list back to its first item.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so coming back to this fragment from another activity launches
        // AboutLocationActivity again.
        AboutLocationActivity.startActivity(getActivity());
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the fragment rather than its view, so the model and its data outlive
        // onCreateView being called again.
        viewModel = new ViewModelProvider(this).get(GastroCategoriesViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_content);
        // adapter
        if (adapter == null) {
            adapter = new GastronomicCategoryAdapter(new ArrayList<>(), this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        // listeners
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                SystemHelper.hideKeyboard(overlay);
            }
            noEntries.setVisibility(View.GONE);
            overlay.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });
        viewModel.getLoadingResult().observe(getViewLifecycleOwner(), loadingResult -> {
            // The result is cleared right after it arrives and no message is shown for it on this
            // screen.
            if (loadingResult != null) {
                viewModel.clearLoadingResult();
            }
        });

        viewModel.getEntries().observe(getViewLifecycleOwner(), categories -> {
            // A non-empty list replaces all items in the adapter.
            if (CollectionUtil.isNotEmpty(categories)) {
                adapter.clear(false);
                adapter.add(categories);
                noEntries.setVisibility(View.GONE);
            } else {
                // An empty list shows the placeholder, asks the view model for a remote load and
                // removes the child fragment tagged "TAG_FRAGMENT_BANNER" if one exists.
                adapter.clear(true);
                noEntries.setVisibility(View.VISIBLE);
                viewModel.loadRemote();

                FragmentManager manager = getChildFragmentManager();
                Fragment bannerFragment = manager.findFragmentByTag("TAG_FRAGMENT_BANNER");
                if (bannerFragment != null) {
                    manager.beginTransaction().remove(bannerFragment).commit();
                }
            }
        });
        return view;
    }

    @Override
    public void itemClicked(@Nullable final GastronomicCategory object, @NonNull final RootTextViewHolder viewHolder, final int position) {
        // The cast requires the host to be a MainActivity; the clicked category's tab fragment
        // then replaces the current content.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setContentFragment(GastroCategoryTabFragment.newInstance(object));
    }
}
