/*
 * Refreshes local data from the server in a fixed order: personal data, benefits, more info, news,
 * weather, gastronomy, events and interests. It then downloads every referenced resource and
 * passes the live files to FileUtil.deleteAllNotIN for the resource folder. Each of the first
 * seven steps writes one status code into its slot, and most failures are recorded while the next
 * step still runs. A SocketTimeoutException or ConnectException marks that slot and all later
 * slots as no connection and returns at once. A stored timestamp and version throttle repeat
 * calls, and they are stored only when all seven codes are 0.
 */
package com.ixberia.guestcard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.business.BenefitRepository;
import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.business.EventRepository;
import com.ixberia.guestcard.business.GastroRepository;
import com.ixberia.guestcard.business.InterestRepository;
import com.ixberia.guestcard.business.MoreRepository;
import com.ixberia.guestcard.business.NewsRepository;
import com.ixberia.guestcard.business.ResourceWrapperRepository;
import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.exception.AccountRetrievalException;
import com.ixberia.guestcard.exception.NoAccountException;
import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.rest.ReturnConstants;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Synchronizer {

    private static final String KEY_PREF_LAST_SYNC = "KEY_PREF_LAST_SYNC";
    private static final String KEY_PREF_LAST_SYNC_VERSION = "KEY_PREF_LAST_SYNC_VERSION";
    /**
     * Five minutes, 300000 ms, between throttled syncs.
     */
    private static final long TIME_BETWEEN_SYNC = DateUtils.MINUTE_IN_MILLIS * 5;
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final Synchronizer Instance = new Synchronizer();
    /**
     * Stored alongside the timestamp. A stored version lower than this one disables the throttle:
     * stored 1 against version 2 fails the "1 >= 2" check and forces a sync.
     */
    private final int version = 1;

    private Synchronizer() {
    }

    public static Synchronizer getInstance() {
        return Instance;
    }

    /**
     * Returns seven status codes: 0 personal data, 1 benefits, 2 more info, 3 news, 4 weather,
     * 5 gastronomy, 6 events. Code 0 means success or skipped, -109 timeout or no connection,
     * -108 account problem, -101 I/O error, 999 any other error; other values are REST error
     * codes.
     */
    public int[] sync(final Context context, final boolean force) {
        // Skip syncing if the last successful sync is recent and of the current version.
        final int[] results = new int[7];
        // Every slot starts at 0, so a skipped sync reports success for all seven.
        Arrays.fill(results, 0);

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Example: with the last sync at time T and now at T plus 4 minutes, T + 300000 is at
        // least now and 1 >= 1, so zeros return. At T plus 6 minutes, or with no stored timestamp
        // (default 0), the check fails and syncing runs. force bypasses both tests.
        if (!force && ((sharedPreferences.getLong(KEY_PREF_LAST_SYNC, 0) + TIME_BETWEEN_SYNC) >= System.currentTimeMillis() && sharedPreferences.getInt(KEY_PREF_LAST_SYNC_VERSION, -1) >= version)) {
            return results;
        }
        // Sync CardResponse/personal data.
        try {
            // Without an account the personal data step is skipped and counts as success.
            if (AuthUtil.hasAccount(context)) {
                new CardRepository(context).loadPersonalDataRemote(context);
            }
            results[0] = 0;
        } catch (SocketTimeoutException | ConnectException e) {
            results[0] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[1] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[2] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[3] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[4] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[5] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            return results;
        } catch (RestResultException e) {
            results[0] = e.getErrorCode();
        } catch (NoInternetConnectionException e) {
            results[0] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
        } catch (AccountRetrievalException | NoAccountException e) {
            results[0] = ReturnConstants.ERROR_LOCAL_ACCOUNT;
        } catch (IOException e) {
            Logger.e(this, e);
            results[0] = ReturnConstants.ERROR_LOCAL_IO;
        } catch (Exception e) {
            Logger.e(this, e);
            results[0] = ReturnConstants.ERROR_INTERNAL;
        }

        // Sync benefits.
        final BenefitRepository benefitRepository = new BenefitRepository(context);
        try {
            benefitRepository.loadRemote(context);
            results[1] = 0;
        } catch (SocketTimeoutException | ConnectException e) {
            results[1] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[2] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[3] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[4] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[5] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            return results;
        } catch (RestResultException e) {
            results[1] = e.getErrorCode();
        } catch (NoInternetConnectionException e) {
            results[1] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
        } catch (IOException e) {
            Logger.e(this, e);
            results[1] = ReturnConstants.ERROR_LOCAL_IO;
        } catch (Exception e) {
            Logger.e(this, e);
            results[1] = ReturnConstants.ERROR_INTERNAL;
        }

        // Sync more info.
        final MoreRepository moreRepository = new MoreRepository(context);
        try {
            moreRepository.loadRemote(context);
            results[2] = 0;
        } catch (SocketTimeoutException | ConnectException e) {
            results[2] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[3] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[4] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[5] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            return results;
        } catch (RestResultException e) {
            results[2] = e.getErrorCode();
        } catch (NoInternetConnectionException e) {
            results[2] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
        } catch (IOException e) {
            Logger.e(this, e);
            results[2] = ReturnConstants.ERROR_LOCAL_IO;
        } catch (Exception e) {
            Logger.e(this, e);
            results[2] = ReturnConstants.ERROR_INTERNAL;
        }

        // Sync news data.
        final NewsRepository newsRepository = new NewsRepository(context);
        try {
            newsRepository.loadRemote(context);
            results[3] = 0;
        } catch (SocketTimeoutException | ConnectException e) {
            results[3] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[4] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[5] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            return results;
        } catch (RestResultException e) {
            results[3] = e.getErrorCode();
        } catch (NoInternetConnectionException e) {
            results[3] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
        } catch (IOException e) {
            Logger.e(this, e);
            results[3] = ReturnConstants.ERROR_LOCAL_IO;
        } catch (Exception e) {
            Logger.e(this, e);
            results[3] = ReturnConstants.ERROR_INTERNAL;
        }

        // Sync weather forecasts.
        final WeatherRepository weatherRepository = new WeatherRepository(context);
        try {
            weatherRepository.loadRemote(context);
            results[4] = 0;
        } catch (SocketTimeoutException | ConnectException e) {
            results[4] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[5] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            return results;
        } catch (RestResultException e) {
            results[4] = e.getErrorCode();
        } catch (NoInternetConnectionException e) {
            results[4] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
        } catch (IOException e) {
            Logger.e(this, e);
            results[4] = ReturnConstants.ERROR_LOCAL_IO;
        } catch (Exception e) {
            Logger.e(this, e);
            results[4] = ReturnConstants.ERROR_INTERNAL;
        }

        // Sync gastronomy.
        final GastroRepository gastroRepository = new GastroRepository(context);
        try {
            gastroRepository.loadRemote(context);
            results[5] = 0;
        } catch (SocketTimeoutException | ConnectException e) {
            results[5] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            return results;
        } catch (RestResultException e) {
            results[5] = e.getErrorCode();
        } catch (NoInternetConnectionException e) {
            results[5] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
        } catch (IOException e) {
            Logger.e(this, e);
            results[5] = ReturnConstants.ERROR_LOCAL_IO;
        } catch (Exception e) {
            Logger.e(this, e);
            results[5] = ReturnConstants.ERROR_INTERNAL;
        }

        // Sync events.
        final EventRepository eventRepository = new EventRepository(context);
        try {
            eventRepository.loadRemote(context);
            results[6] = 0;
        } catch (SocketTimeoutException | ConnectException e) {
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
            return results;
        } catch (RestResultException e) {
            results[6] = e.getErrorCode();
        } catch (NoInternetConnectionException e) {
            results[6] = ReturnConstants.ERROR_LOCAL_NO_CONNECTION;
        } catch (IOException e) {
            Logger.e(this, e);
            results[6] = ReturnConstants.ERROR_LOCAL_IO;
        } catch (Exception e) {
            Logger.e(this, e);
            results[6] = ReturnConstants.ERROR_INTERNAL;
        }

        // Sync interests, we don't care if we succeed with this one.
        final InterestRepository interestRepository = new InterestRepository(context);
        try {
            interestRepository.loadRemote(context);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        // Download all resources for later re-use and delete the ones no longer referenced.
        try {
            final ResourceWrapperRepository resourceWrapperRepository = new ResourceWrapperRepository(context);
            // The list returned for news banners is appended to with every other source, so it
            // must be mutable.
            final List<EmbeddedResource> resourceList = newsRepository.getBanners();
            resourceList.addAll(moreRepository.getResources());
            resourceList.addAll(benefitRepository.getBanners());
            resourceList.addAll(eventRepository.getBanners());
            resourceList.addAll(gastroRepository.getBanners());
            resourceList.addAll(resourceWrapperRepository.getResources());
            // Files that exist for current resources after this pass; this set is the keep list
            // passed to the prune below.
            final Set<File> liveFileSet = new HashSet<>();
            final long startTime = System.currentTimeMillis();
            for (EmbeddedResource resource : resourceList) {
                try {
                    // Already cached non-empty files come back without a request. Null results (no
                    // MIME type or HTML) and failed downloads stay out of the live set, and one
                    // failure does not stop the loop.
                    File resResult = ResourceUtil.downloadResource(resource);
                    if (resResult != null) {
                        liveFileSet.add(resResult);
                    }
                } catch (Exception e) {
                    Logger.e(this, e);
                }
            }
            final long duration = System.currentTimeMillis() - startTime;
            // Duration in seconds as a float, so 2500 ms logs as 2.5.
            Logger.i(this, "Loaded " + liveFileSet.size() + " resources in " + (duration / 1000f) + " seconds");
            // Runs only after all downloads, so the live set is complete before pruning.
            FileUtil.deleteAllNotIN(Config.RESOURCE_DIR, liveFileSet);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        // All is success, stop future sync for a period of time
        boolean allGood = true;
        // Any nonzero code leaves the timestamp unchanged, so the next call syncs again without
        // waiting.
        for (int i = 0; i < results.length; i++) {
            if (results[i] != 0) {
                allGood = false;
                break;
            }
        }
        if (allGood) {
            // apply writes in the background, but the new values are visible at once to readers of
            // these preferences.
            sharedPreferences.edit().putLong(KEY_PREF_LAST_SYNC, System.currentTimeMillis()).putInt(KEY_PREF_LAST_SYNC_VERSION, version).apply();
        }
        return results;
    }

    /**
     * True once any fully successful sync has stored a timestamp, whatever version it was stored
     * with.
     */
    public boolean hasSynced(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getLong(KEY_PREF_LAST_SYNC, 0) > 0;
    }

}
