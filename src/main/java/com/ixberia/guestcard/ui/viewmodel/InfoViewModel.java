/*
 * Builds the list of info sections on a background thread. It adds one entry per news category
 * that has active entries, then one for events and one for gastronomy, each only when its
 * repository holds data. The finished list replaces the previous value of entries in a single
 * post.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.business.EventRepository;
import com.ixberia.guestcard.business.GastroRepository;
import com.ixberia.guestcard.business.NewsRepository;
import com.ixberia.guestcard.model.content.Info;
import com.ixberia.guestcard.model.content.InfoNews;
import com.ixberia.guestcard.model.content.NewsCategory;
import com.ixberia.guestcard.model.enums.InfoType;

import java.util.ArrayList;
import java.util.List;

public class InfoViewModel extends LoadingViewModel {

    private final NewsRepository newsRepository;
    private final GastroRepository gastronomyRepository;
    private final EventRepository eventRepository;
    private final MutableLiveData<List<Info>> entries;

    public InfoViewModel(@NonNull Application application) {
        super(application);
        newsRepository = new NewsRepository(application);
        gastronomyRepository = new GastroRepository(application);
        eventRepository = new EventRepository(application);
        entries = new MutableLiveData<>();
    }

    public void loadData() {
        loadAsync(() -> {
            // Capacity 3 is only a starting size; the list grows when there are several news
            // categories.
            List<Info> infos = new ArrayList<>(3);
            // The news count is checked first, so the category query is skipped when there is no
            // news at all.
            if (newsRepository.getCount() > 0) {
                for (NewsCategory category: newsRepository._getAllCategoriesLocalWithActiveEntries()) {
                    infos.add(new InfoNews(category.getName(), InfoType.news, category));
                }
            }
            if (eventRepository.getCount() > 0) {
                // Event and gastronomy sections get a localized title from resources and no
                // category object, unlike news sections, which are titled by their category name.
                infos.add(new Info(getApplication().getString(R.string.events), InfoType.events));
            }
            if (gastronomyRepository.getCategoryCount() > 0) {
                infos.add(new Info(getApplication().getString(R.string.gastronomy), InfoType.gastronomies));
            }

            entries.postValue(infos);
        });
    }

    public LiveData<List<Info>> getEntries() { return entries; }
}
