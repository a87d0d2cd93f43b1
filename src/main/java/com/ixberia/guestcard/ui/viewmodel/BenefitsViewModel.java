/*
 * Lists the benefits of one main type, split into all entries and favorites, with an optional text
 * search and a remote sync. search stores the lowercased text in searchText, and updateFavorites
 * and loadData reuse it, so the most recent search stays applied when the favorites refresh or the
 * data reloads.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.business.BenefitCollapsedPartnerRepository;
import com.ixberia.guestcard.business.BenefitRepository;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.ui.activity.BenefitDetailsActivity;
import com.ixberia.guestcard.ui.viewmodel.marker.IntegerViewModelMarker;
import com.ixberia.guestcard.util.StringUtil;
import com.ixberia.guestcard.util.Synchronizer;

import java.util.List;

public class BenefitsViewModel extends DistanceProviderViewModel implements IntegerViewModelMarker {
    private final Integer mainType;
    private final BenefitRepository benefitRepository;
    private final BenefitCollapsedPartnerRepository benefitCollapsedPartnerRepository;
    private final MutableLiveData<List<Benefit>> entries;
    private final MutableLiveData<List<Benefit>> favorites;
    /**
     * Null means no filter. Otherwise it holds the lowercased text of the latest search.
     */
    private String searchText;

    public BenefitsViewModel(@NonNull Application application, Integer mainType) {
        super(application);

        this.mainType = mainType;
        benefitRepository = new BenefitRepository(application);
        benefitCollapsedPartnerRepository = new BenefitCollapsedPartnerRepository(application);
        entries = new MutableLiveData<>();
        favorites = new MutableLiveData<>();
    }

    public void setCollapsed(boolean collapse, String partnerName) {
        Config.runAsync(() -> benefitCollapsedPartnerRepository.setCollapsed(collapse, partnerName));
    }

    /**
     * Unlike setCollapsed, this reads the repository directly on the calling thread.
     */
    public boolean isCollapsed(String partnerName) {
        return benefitCollapsedPartnerRepository.isCollapsed(partnerName);
    }

    public void search(String text) {
        // Empty text clears the filter by storing null. Otherwise, for example, "Spa" is stored as
        // "spa".
        searchText = StringUtil.isEmpty(text) ? null : text.toLowerCase();
        // Both lists are queried inside one loadAsync task and published with postValue, which can
        // be called off the main thread.
        loadAsync(() -> {
            entries.postValue(benefitRepository.getBenefitsFor(mainType, searchText));
            favorites.postValue(benefitRepository.getFavoriteBenefitsFor(mainType, searchText));
        });
    }

    public void updateFavorites() {
        loadAsync(() -> favorites.postValue(benefitRepository.getFavoriteBenefitsFor(mainType,
                searchText)));
    }

    public void loadData() {
        // Reruns the last search. Before any search, searchText is null, so the unfiltered lists
        // are loaded.
        search(searchText);
    }

    public void loadRemote() {
        // sync returns an array of results. Only the entry at getSyncResultPos, index 1 here,
        // becomes the loading result.
        loadAsync(() ->
                setLoadingResult(Synchronizer.getInstance()
                        .sync(getApplication(), true)[getSyncResultPos()]));
    }

    protected static int getSyncResultPos() {
        return 1;
    }

    public LiveData<List<Benefit>> getEntries() {
        return entries;
    }

    public LiveData<List<Benefit>> getFavorites() {
        return favorites;
    }

    public LiveData<List<Benefit>> getByIds(List<Long> ids) {
        return benefitRepository.getByIds(ids);
    }

    /**
     * Refreshes only the favorites list, and only when the result code equals
     * BenefitDetailsActivity.REQUEST_CODE and the returned intent has KEY_FAVORITE_STATUS_CHANGED
     * set to true. A result without an intent is ignored.
     */
    private final ActivityResultCallback<ActivityResult> activityResultCallback = result -> {
        if (result.getResultCode() == BenefitDetailsActivity.REQUEST_CODE) {
            if (result.getData() != null
                    && result.getData().getBooleanExtra("KEY_FAVORITE_STATUS_CHANGED", false)) {
                updateFavorites();
            }
        }
    };

    public ActivityResultCallback<ActivityResult> getActivityResultCallback() {
        return activityResultCallback;
    }

}
