package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.card.CardHolderWithActivations;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Room DAO for CardHolder. The current user's main card is the row with linkedWithCurrentUser = 1
 * and parentCardId = 0. Subcards are linked rows with any other parentCardId.
 */
@Dao
public abstract class CardHolderDAO implements BaseDAO<CardHolder> {
    /**
     * One transaction. An empty or null collection deletes all subcards. In both branches the main
     * card and unlinked rows are left alone.
     */
    @Transaction
    public void upsertAndDeleteOtherSubcards(final Collection<CardHolder> subcards) {
        if (CollectionUtil.isNotEmpty(subcards)) {
            // Upsert subcards
            upsert(subcards);
            // Delete all subcards except the upserted ones
            List<Long> subcardIDs = new ArrayList<>();
            for (CardHolder subcard : subcards) {
                subcardIDs.add(subcard.getId());
            }
            deleteAllSubcardsNotIn(subcardIDs);
        } else {
            deleteAllSubcards();
        }
    }

    /**
     * @return All {@link CardHolder} from any user (sub cards or main card)
     */
    @Query("SELECT * FROM CardHolder")
    public abstract LiveData<List<CardHolder>> getCards();

    /**
     * Null when no card has this id.
     */
    @Query("SELECT * FROM CardHolder WHERE id = :cardId")
    public abstract LiveData<CardHolder> getById(final Long cardId);

    /**
     * @return all {@link CardHolder#id}s from any user (sub cards or main card)
     */
    @Query("SELECT id FROM CardHolder")
    public abstract LiveData<List<Long>> getCardIds();

    @Query("SELECT COUNT(*) FROM CardHolder")
    public abstract int getCount();

    /**
     * @return the subcards of the current user
     */
    @Query("SELECT * FROM CardHolder WHERE linkedWithCurrentUser = 1 AND parentCardId != 0")
    public abstract LiveData<List<CardHolder>> getSubcards();

    /**
     * @return The subcard by {@param cardId}
     */
    @Query("SELECT * FROM CardHolder WHERE linkedWithCurrentUser = 1 AND parentCardId != 0 AND id" +
            " = " +
            ":cardId")
    public abstract LiveData<CardHolder> getSubcard(final Long cardId);

    /**
     * Returns the {@link CardHolder} with its activations
     *
     * @return A LiveData instance of the {@link CardHolder} with the
     * {@link CardHolder#id} = {@param cardId}
     */
    @Transaction
    @Query("SELECT * FROM CardHolder WHERE id = :cardId")
    public abstract LiveData<CardHolderWithActivations> getCardHolderWithActivations(final Long cardId);

    /**
     * @return The current user
     */
    @Query("SELECT * FROM CardHolder WHERE linkedWithCurrentUser = 1 AND parentCardId = 0")
    public abstract LiveData<CardHolder> getCurrentUser();

    /**
     * Subcard filter: only linked rows whose parentCardId is not 0 are removed. The main card and
     * unlinked holders stay.
     */
    @Query("DELETE FROM CardHolder WHERE linkedWithCurrentUser = 1 AND parentCardId != 0")
    public abstract void deleteAllSubcards();

    /**
     * Same subcard filter as above, so the main card survives even though its id is not in the
     * list.
     */
    @Query("DELETE FROM CardHolder WHERE linkedWithCurrentUser = 1 AND parentCardId != 0 AND id " +
            "NOT IN (:presentCardHolderIDs)")
    public abstract void deleteAllSubcardsNotIn(final List<Long> presentCardHolderIDs);

    /**
     * Returns the number of rows removed, which is 0 when no card has that id.
     */
    @Query("DELETE FROM CardHolder WHERE id = :cardHolderId")
    public abstract int deleteCard(final Long cardHolderId);

    @Transaction
    @Query("SELECT * FROM CardHolder "
            + "WHERE linkedWithCurrentUser = 1 "
            + "AND parentCardId = 0")
    public abstract LiveData<CardHolderWithActivations> getCurrentUserWithActivation();


    /**
     * @return the current user {@link CardHolder#id}
     */
    @Query("SELECT id FROM CardHolder WHERE linkedWithCurrentUser = 1 AND parentCardId = 0")
    public abstract Long getCurrentUserId();

    /**
     * Counts main-card rows. When it is 0, getCurrentUserId and _getCurrentUser return null.
     */
    @Query("SELECT COUNT(id) FROM CardHolder WHERE linkedWithCurrentUser = 1 AND parentCardId = 0")
    public abstract int getCurrentUserCount();

    /**
     * Blocking variant of getCurrentUserWithActivation. Returns null when there is no main card.
     */
    @Transaction
    @Query("SELECT * FROM CardHolder "
            + "WHERE linkedWithCurrentUser = 1 "
            + "AND parentCardId = 0")
    public abstract CardHolderWithActivations _getCurrentUserWithActivation();

    @Query("SELECT * FROM CardHolder "
            + "WHERE linkedWithCurrentUser = 1 "
            + "AND parentCardId = 0")
    public abstract CardHolder _getCurrentUser();

    /**
     * Deletes all {@link CardHolder}, that are not part of the {@param presentCardHolderIDs}
     *
     * @param presentCardHolderIDs The {@link CardHolder#id}s of the {@link CardHolder} that must
     *                             not be deleted
     */
    @Query("DELETE FROM CardHolder WHERE id NOT IN (:presentCardHolderIDs)")
    public abstract void deleteAllNotIn(final List<Long> presentCardHolderIDs);

    @Query("SELECT DISTINCT * FROM CardHolder "
            + "INNER JOIN CardActivation "
            + "ON CardHolder.id = CardActivation.cardId "
            + "WHERE CardActivation.userId = 0 "
            + "ORDER BY CardActivation.isGift DESC")
    public abstract long getAge();

    @Query("DELETE FROM CardHolder")
    public abstract void clearAll();
}
