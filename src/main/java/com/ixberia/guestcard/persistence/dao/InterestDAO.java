/*
 * Declares the Room queries for Interest: lists ordered by ordinal and then name, fetched once or
 * as LiveData, and a single row by id. upsertAndDeleteOthers syncs the table to a collection by
 * upserting every entry and then deleting rows whose ids are absent, all within one transaction.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.interest.Interest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Room DAO for Interest, ordered by ordinal.
 */
@Dao
public abstract class InterestDAO implements BaseDAO<Interest> {

    /**
     * Leaves the table holding exactly the given interests.
     */
    @Transaction
    public void upsertAndDeleteOthers(final Collection<Interest> interests) {
        upsert(interests);
        final List<Long> ids = new ArrayList<>();
        for (final Interest interest : interests) {
            // Null ids are left out because a NULL inside NOT IN makes the condition never true,
            // which would delete nothing.
            if (interest.getId() != null) {
                ids.add(interest.getId());
            }
        }
        deleteAllNotIn(ids);
    }

    /**
     * Blocking variant of getAll, for callers already off the main thread.
     */
    @Query("SELECT * FROM Interest ORDER BY ordinal ASC, name ASC")
    public abstract List<Interest> _getAll();

    @Query("SELECT * FROM Interest ORDER BY ordinal ASC, name ASC")
    public abstract LiveData<List<Interest>> getAll();

    @Query("SELECT * FROM Interest WHERE id = :id")
    public abstract LiveData<Interest> getById(final Long id);

    @Query("DELETE FROM Interest WHERE id NOT IN(:ids)")
    public abstract void deleteAllNotIn(final List<Long> ids);

    @Query("DELETE FROM Interest")
    public abstract void clearAll();
}
