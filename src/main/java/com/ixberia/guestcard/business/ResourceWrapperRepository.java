/*
 * Gives read access to stored resource wrappers, the per-news attachments that NewsRepository
 * saves during its refresh. It has no remote load of its own. Reads delegate to
 * ResourceWrapperDAO, either for one news entry by its id or across all wrappers for image URLs
 * and embedded resources.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.ResourceWrapperDAO;

import java.util.List;

public class ResourceWrapperRepository extends BaseRepository<ResourceWrapperDAO, ResourceWrapper> {

    public ResourceWrapperRepository(final Context context) {
        super(context, GuestcardDatabase::resourceWrapperDAO);
    }

    public List<ResourceWrapper> getAllFor(final NewsEntry newsEntry) {
        // Only the entry's id is used, so the entry need not be a loaded database row as long as
        // its id is set.
        return getDao().getAllForNews(newsEntry.getId());
    }

    public List<String> getImageUrls() {
        return getDao().getAllImageUrls();
    }

    public List<EmbeddedResource> getResources() {
        return getDao().getEmbeddedResources();
    }

}
