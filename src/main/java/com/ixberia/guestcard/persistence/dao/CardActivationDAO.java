package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for CardActivation rows. upsertAndDeleteOthers brings the table in line with a given
 * list.
 */
@Dao
public abstract class CardActivationDAO implements BaseDAO<CardActivation> {
    /**
     * Runs as one transaction. An empty or null list clears the whole table, active rows included.
     * Otherwise only inactive rows missing from the list are removed, so active activations
     * survive even when they are not listed.
     */
    @Transaction
    public void upsertAndDeleteOthers(final List<CardActivation> cardActivations) {
        if (CollectionUtil.isNotEmpty(cardActivations)) {
            // Delete all not listed inactive activations, so we have only the given activations
            List<Long> presentCardActivationIDs = new ArrayList<>();
            upsert(cardActivations);
            for (CardActivation cardActivation : cardActivations) {
                presentCardActivationIDs.add(cardActivation.getId());
            }
            deleteAllNotIn(presentCardActivationIDs);
        } else {
            clearAll();
        }
    }

    @Query("SELECT * FROM CardActivation WHERE cardId = :cardId ORDER BY createdAt DESC")
    public abstract LiveData<List<CardActivation>> getForCard(final Long cardId);

    /**
     * Returns all CardActivations from any user
     *
     * @return A LiveData instance of all CardActivations from all users
     */
    @Query("SELECT * FROM CardActivation")
    public abstract LiveData<List<CardActivation>> getAll();

    @Query("SELECT * FROM CardActivation WHERE id = :id")
    public abstract LiveData<CardActivation> getById(final Long id);

    @Query("SELECT COUNT(*) FROM CardActivation")
    public abstract int getCount();

    /**
     * Null when no row matches. With several active rows, Room takes the first one.
     */
    @Query("SELECT * FROM CardActivation WHERE cardId = :cardId AND userId = :userId AND isActive" +
            " = "
            + "1")
    public abstract LiveData<CardActivation> getCurrentActiveFor(final Long cardId, long userId);

    @Query("SELECT * FROM CardActivation "
            + "WHERE CardActivation.userId = :userId "
            + "AND isActive = 1")
    public abstract LiveData<CardActivation> getCurrentActiveForCurrentUser(long userId);

    /**
     * Returns the user's newest active activation by createdAt, or null if there is none.
     */
    @Query("SELECT * FROM CardActivation "
            + "WHERE CardActivation.userId = :userId "
            + "AND isActive = 1 "
            + "ORDER BY CardActivation.createdAt DESC")
    public abstract CardActivation _getCurrentActiveForCurrentUser(long userId);

    /**
     * Deletes all not active {@link CardActivation}, that are not part of the
     * {@param presentCardActivationIDs}
     *
     * @param presentCardActivationIDs The {@link CardActivation#id}s of the {@link CardActivation}
     *                                 that
     *                                 must not be deleted
     */
    @Query("DELETE FROM CardActivation WHERE isActive = 0 AND id NOT IN (:presentCardActivationIDs)")
    public abstract void deleteAllNotIn(final List<Long> presentCardActivationIDs);

    @Query("DELETE FROM CardActivation")
    public abstract void clearAll();
}
