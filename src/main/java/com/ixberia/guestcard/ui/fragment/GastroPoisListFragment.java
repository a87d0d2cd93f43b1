/*
 * Lists the POIs of one gastronomy category as a tab of GastroCategoryTabFragment and opens the
 * details activity when a row is tapped. It takes the GastroPoisViewModel from the parent
 * fragment's scope, so it shows the same entries, including search results, as the map tab.
 * Loading shows an overlay, and an empty list swaps the list for a placeholder. Loading results
 * other than 0 and 1 raise a dialog, and its buttons come back through buttonClicked.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.activity.GastronomicPoiDetailsActivity;
import com.ixberia.guestcard.ui.adapter.GastronomicPoiAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.GastroPoisViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.util.ArrayList;

public class GastroPoisListFragment extends DialogFragment implements OnItemClickListenerAdapter.OnItemClickListener<GastronomicPoi, GastronomicPoiAdapter.ViewHolder>, AlertDialogFragment.Listener {
    private static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.noEntries)
    protected View noEntries;
    @BindView(R.id.overlay)
    protected View overlay;

    /**
     * Read in onCreate; holds -1 when the key is missing.
     */
    private long categoryId;
    private GastroPoisViewModel viewModel;
    private GastronomicPoiAdapter adapter;

    @NonNull
    public static GastroPoisListFragment newInstance(@NonNull final Long categoryId) {
        GastroPoisListFragment fragment = new GastroPoisListFragment();
        Bundle args = new Bundle();
        fillBundle(categoryId, args);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static GastroPoisListFragment newInstance(@NonNull final GastronomicCategory category) {
        return newInstance(category.getId());
    }

    @NonNull
    private static Bundle fillBundle(@NonNull final Long categoryId, final Bundle bundle) {
        bundle.putLong(KEY_CATEGORY_ID, categoryId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getLong(KEY_CATEGORY_ID, -1);
        // getParentFragment must return the tab fragment. The factory only matters if that
        // fragment's store holds no GastroPoisViewModel yet; otherwise the existing instance is
        // returned.
        viewModel = new ViewModelProvider(getParentFragment(), GuestcardViewModelFactory.of(getParentFragment()).with(categoryId)).get(GastroPoisViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_benefits);
        // adapter
        if (adapter == null) {
            // Built only when null, so the same adapter is reused when the view is created again.
            adapter = new GastronomicPoiAdapter(new ArrayList<>(), this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        // listeners
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // The placeholder is hidden only when loading starts; after loading finishes, the
            // entries observer decides whether to show it.
            if (isLoading) {
                noEntries.setVisibility(View.GONE);
                overlay.setVisibility(View.VISIBLE);
            } else {
                overlay.setVisibility(View.GONE);
            }
        });
        viewModel.getLoadingResult().observe(getViewLifecycleOwner(), loadingResult -> {
            if (loadingResult != null) {
                // Results 0 and 1 show nothing. The no-connection code gets a dialog that includes
                // an extra settings button, and every other code gets the internal-error dialog
                // without that button.
                switch (loadingResult) {
                    case 0:
                    case 1:
                        break;
                    // client error
                    case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                        showDialog(R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                        break;
                    default:
                        showDialog(R.string.internal_error, R.string.retry, null, R.string.cancel);
                        break;
                }
            }
        });

        viewModel.getEntries().observe(getViewLifecycleOwner(), benefits -> {
            // The list and the placeholder are shown alternately, so only one of them is visible
            // at a time.
            if (CollectionUtil.isNotEmpty(benefits)) {
                adapter.clear(false);
                adapter.add(benefits);
                noEntries.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                adapter.clear(true);
                noEntries.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
        return view;
    }

    @Override
    public void itemClicked(@Nullable final GastronomicPoi object, @NonNull final GastronomicPoiAdapter.ViewHolder viewHolder, final int position) {
        GastronomicPoiDetailsActivity.startActivity(getContext(), object);
    }

    @Override
    public void buttonClicked(@NonNull final AlertDialogFragment.ButtonType type, final int dialogCode) {
        // NEGATIVE clears the result. POSITIVE clears it and starts a remote load on the shared
        // model, which refreshes both tabs. NEUTRAL opens the Wi-Fi settings and leaves the result
        // set.
        switch (type) {
            case NEGATIVE:
                viewModel.clearLoadingResult();
                break;

            case POSITIVE:
                viewModel.clearLoadingResult();
                viewModel.loadRemote();
                break;

            case NEUTRAL:
                SystemHelper.openWifiSettings(requireContext());
                break;
        }
    }
}
