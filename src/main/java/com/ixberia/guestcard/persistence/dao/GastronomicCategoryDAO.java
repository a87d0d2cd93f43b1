/*
 * Keeps the GastronomicCategory table in step with a given set of categories.
 * upsertAndDeleteOthers upserts them and then deletes every row whose id is not among them, all
 * within one transaction; the other queries list, count or clear the table.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Dao
public abstract class GastronomicCategoryDAO implements BaseDAO<GastronomicCategory> {
    /**
     * The upsert and the delete commit together, so readers never see a partly synced table.
     */
    @Transaction
    public void upsertAndDeleteOthers(final Collection<GastronomicCategory> categories) {
        List<Long> presentGastronomicCategoryIDs = new ArrayList<>();
        upsert(categories);
        // Collect IDs of all categories that should NOT be deleted
        for (GastronomicCategory category : categories) {
            // A category with a null id is still upserted, but its id is not added to the list of
            // ids to keep.
            if (category.getId() != null) {
                presentGastronomicCategoryIDs.add(category.getId());
            }
        }
        // Delete all not listed categories
        deleteAllNotIn(presentGastronomicCategoryIDs);
    }

    @Query("SELECT * FROM GastronomicCategory")
    public abstract LiveData<List<GastronomicCategory>> getAll();

    /**
     * An empty id list makes NOT IN () true for every row, so an empty collection clears the
     * table.
     */
    @Query("DELETE FROM GastronomicCategory WHERE id NOT IN (:presentGastronomicCategoryIDs)")
    public abstract void deleteAllNotIn(final List<Long> presentGastronomicCategoryIDs);

    @Query("SELECT * FROM GastronomicCategory")
    public abstract List<GastronomicCategory> _getAll();

    @Query("SELECT COUNT(*) FROM GastronomicCategory")
    public abstract long getCount();

    @Query("DELETE FROM GastronomicCategory")
    public abstract void clearAll();
}
