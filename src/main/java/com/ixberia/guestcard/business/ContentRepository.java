/*
 * Declares what a content repository must provide on top of BaseRepository: a remote refresh,
 * reads of all entries or one by id, a local wipe and a list of image URLs. It only forwards the
 * DAO factory to BaseRepository and leaves every body to subclasses.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.BaseDAO;

import java.io.IOException;
import java.util.List;

public abstract class ContentRepository<D extends BaseDAO<E>, E> extends BaseRepository<D, E> {
    public ContentRepository(Context context, Function<GuestcardDatabase, D> daoCreator) {
        super(context, daoCreator);
    }

    public abstract void loadRemote(final Context context) throws RestResultException, NoInternetConnectionException, IOException;

    public abstract LiveData<List<E>> getAllLocal();

    /**
     * Same entries as getAllLocal, but as a plain list instead of LiveData.
     */
    public abstract List<E> _getAllLocal();

    public abstract void clearAll();

    public abstract LiveData<E> getById(final Long id);

    public abstract List<String> getImageUrls();

}
