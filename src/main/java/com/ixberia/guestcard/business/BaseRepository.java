/*
 * Generic base for data repositories: the constructor takes a function that picks one DAO from the
 * shared database, and every save, update, upsert and delete is passed to that DAO. Subclasses
 * reach the DAO through getDao and add their own queries.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.BaseDAO;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.Collection;

abstract public class BaseRepository<T extends BaseDAO<V>, V> {

    private final T dao;

    public BaseRepository(final Context context, final Function<GuestcardDatabase, T> daoCreator) {
        // The DAO is looked up once here and reused for the repository's lifetime.
        this.dao = daoCreator.apply(GuestcardDatabase.getDatabase(context));
    }

    protected T getDao() {
        return dao;
    }

    public void save(final Collection<V> entities) {
        // Empty collections are skipped and never reach the DAO, so a bulk call with nothing to
        // write has no effect.
        if (CollectionUtil.isNotEmpty(entities)) {
            getDao().insert(entities);
        }
    }

    public void update(final Collection<V> entities) {
        if (CollectionUtil.isNotEmpty(entities)) {
            getDao().update(entities);
        }
    }

    public void upsert(final Collection<V> entities) {
        if (CollectionUtil.isNotEmpty(entities)) {
            getDao().upsert(entities);
        }
    }

    public void delete(final Collection<V> entities) {
        if (CollectionUtil.isNotEmpty(entities)) {
            getDao().delete(entities);
        }
    }

    /**
     * Single-entity variants have no guard and pass the entity straight to the DAO.
     */
    public void update(final V entity) {
        getDao().update(entity);
    }

    public void save(final V entity) {
        getDao().insert(entity);
    }

    public void upsert(final V entity) {
        getDao().upsert(entity);
    }

    public void delete(final V entity) {
        getDao().delete(entity);
    }
}
