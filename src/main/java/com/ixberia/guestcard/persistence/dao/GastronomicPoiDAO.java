package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Room DAO for GastronomicPoi and its join rows to GastronomicCategory.
 */
@Dao
public abstract class GastronomicPoiDAO implements BaseDAO<GastronomicPoi> {

    /**
     * Leaves the table holding exactly the given POIs. Replacing a POI deletes its join rows
     * through the cascade, so the joins must be written afterwards.
     */
    @Transaction
    public void upsertAndDeleteOthers(final Collection<GastronomicPoi> pois) {
        upsert(pois);
        final List<Long> ids = new ArrayList<>();
        for (final GastronomicPoi poi : pois) {
            if (poi.getId() != null) {
                ids.add(poi.getId());
            }
        }
        deleteAllNotIn(ids);
    }

    @Query("DELETE FROM GastronomicPoi WHERE id NOT IN(:ids)")
    public abstract void deleteAllNotIn(final List<Long> ids);

    /**
     * Both the POI and the category of each join must already be stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void upsertCategoryJoins(final List<GastronomicPoi.CategoryJoin> joins);

    @Query("DELETE FROM GastronomicPoi")
    public abstract void clearAll();

    /**
     * POIs of one category whose name contains the lower-case search text; an empty text matches
     * every named POI.
     */
    @Query("SELECT GastronomicPoi.* FROM GastronomicPoi JOIN gastropoi_category_join ON gastropoi_category_join.poiId = GastronomicPoi.id WHERE gastropoi_category_join.categoryId = :categoryId AND LOWER(GastronomicPoi.name) LIKE '%' || :searchText || '%' ORDER BY GastronomicPoi.name ASC")
    public abstract List<GastronomicPoi> _getAllForCategory(final Long categoryId, final String searchText);

    @Query("SELECT * FROM GastronomicPoi WHERE id IN(:ids)")
    public abstract LiveData<List<GastronomicPoi>> getByIds(final List<Long> ids);

    @Query("SELECT * FROM GastronomicPoi WHERE id = :id")
    public abstract LiveData<GastronomicPoi> getById(final Long id);

    @Query("SELECT * FROM gastropoi_category_join WHERE categoryId = :categoryId")
    public abstract List<GastronomicPoi.CategoryJoin> getAllJoinsFor(final Long categoryId);

    @Query("SELECT banner_mimeType AS mimeType, banner_thirdParty AS thirdParty, banner_url AS url FROM GastronomicPoi")
    public abstract List<EmbeddedResource> getBanners();
}
