/*
 * Declares the Room DAO for resource wrappers: lookups by id, full listings, and per-news listings
 * through the newsresourcewrapperxref join table. It also extracts the image URLs and the embedded
 * snippet resources from the same table.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;

import java.util.List;

@Dao
public abstract class ResourceWrapperDAO implements BaseDAO<ResourceWrapper> {

    @Transaction
    @Query("SELECT rowId FROM resourcewrapper WHERE id = :id")
    public abstract LiveData<ResourceWrapper> getById(final Long id);

    @Transaction
    @Query("SELECT rowId FROM resourcewrapper")
    public abstract LiveData<List<ResourceWrapper>> getAll();

    @Transaction
    @Query("SELECT rowId FROM resourcewrapper")
    public abstract List<ResourceWrapper> _getAll();

    /**
     * Joins through the cross-reference table so that only wrappers linked to the given news id
     * are returned, and DISTINCT drops duplicate rows.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM resourcewrapper JOIN newsresourcewrapperxref ON resourcewrapper.rowId = newsresourcewrapperxref.resourceWrapperId WHERE newsresourcewrapperxref.newsId = :newsId")
    public abstract List<ResourceWrapper> getAllForNews(final Long newsId);

    @Transaction
    @Query("DELETE FROM resourcewrapper")
    public abstract void clearAll();

    /**
     * Collects the value column of image and gallery rows, each distinct value once.
     */
    @Query("SELECT DISTINCT value FROM resourcewrapper WHERE type IN ('IMAGE_TYPE', 'GALLERY_TYPE')")
    public abstract List<String> getAllImageUrls();

    /**
     * Unlike the news-side query, there is no join here, so snippet rows are returned whether or
     * not a news entry links to them.
     */
    @Query("SELECT DISTINCT * FROM resourcewrapper WHERE resourcewrapper.type = 'SNIPPET_WIDGET'")
    public abstract List<EmbeddedResource> getEmbeddedResources();
}
