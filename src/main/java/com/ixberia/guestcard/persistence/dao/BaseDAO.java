/*
 * Shared write operations for entity DAOs, single and batch; upsert replaces a conflicting row
 * where insert aborts.
 */
package com.ixberia.guestcard.persistence.dao;

import java.util.Collection;

public interface BaseDAO<T> {

    void insert(T t);

    void insert(final Collection<T> t);

    void upsert(T t);

    void upsert(final Collection<T> t);

    void delete(final T t);

    void delete(final Collection<T> t);

    void update(final T t);

    void update(final Collection<T> t);

}
