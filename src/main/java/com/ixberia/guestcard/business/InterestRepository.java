/*
 * Keeps the local interest table in step with the server and sends the user's interest choices
 * back to it. Reads go straight to the DAO held by BaseRepository, either as a plain list or as
 * LiveData that follows table changes. loadRemote replaces the local set with the server's list
 * for the supported device language. setSelectedInterests posts the ids of the selected interests
 * and writes the whole list locally only after the server reports success. Both remote calls throw
 * NoInternetConnectionException before any network or database work when the device is offline.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.exception.AccountRetrievalException;
import com.ixberia.guestcard.exception.NoAccountException;
import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.interest.Interest;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.InterestDAO;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InterestRepository extends BaseRepository<InterestDAO, Interest> {

    public InterestRepository(final Context context) {
        super(context, GuestcardDatabase::interestDAO);
    }

    /**
     * Synchronous counterpart of getAllLocal: returns the rows directly instead of wrapping them
     * in LiveData.
     */
    public List<Interest> _getAllLocal() {
        return getDao()._getAll();
    }

    public LiveData<List<Interest>> getAllLocal() {
        return getDao().getAll();
    }

    public LiveData<Interest> getById(final Long id) {
        return getDao().getById(id);
    }

    public void setSelectedInterests(final Context ctx, final List<Interest> interests) throws IOException,
            RestResultException, AccountRetrievalException, NoAccountException, NoInternetConnectionException {
        if (!SystemHelper.isOnline(ctx)) {
            throw new NoInternetConnectionException();
        }
        final String authToken = AuthUtil.getBearerToken(ctx);
        // Only ids of selected interests are sent. For example, interests 3, 5 and 8 with only 5
        // selected send [5], and nothing selected sends an empty list.
        List<Long> interestIdList = new ArrayList<>();
        for (final Interest interest : interests) {
            if (interest.isSelected()) {
                interestIdList.add(interest.getId());
            }
        }
        final Boolean success = RestConnector.getInstance().selectInterests(authToken, interestIdList);
        // The local write depends on the server result, so the stored selection never shows a
        // choice the server did not accept.
        if (success) {
            // The full list is written, unselected entries included, so deselections are stored
            // locally too.
            getDao().update(interests);
        }
    }

    public void loadRemote(final Context ctx) throws RestResultException, NoInternetConnectionException, IOException, AccountRetrievalException, NoAccountException {
        Logger.i(this, "Loading More from server");

        if (!SystemHelper.isOnline(ctx)) {
            throw new NoInternetConnectionException();
        }

        // Users without an account still get interests; the request is then made with a null
        // token.
        final String token = (AuthUtil.hasAccount(ctx)) ? AuthUtil.getBearerToken(ctx) : null;
        final String language = LanguageUtil.getSupportedIso2Language(ctx);

        final List<Interest> shareableItems = DTOUtil.unwrapInterests(RestConnector.getInstance().getInterests(token, language));
        // A non-empty response is mirrored: rows in it are upserted and every other local row is
        // deleted. Any other result empties the table.
        if (CollectionUtil.isNotEmpty(shareableItems)) {
            getDao().upsertAndDeleteOthers(shareableItems);
        } else {
            // remove existing
            getDao().clearAll();
        }
    }
}
