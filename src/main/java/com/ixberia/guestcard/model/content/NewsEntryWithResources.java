/*
 * Pairs a news entry with its list of resource wrappers; with no value-taking constructor, both
 * stay null until their setters run.
 */
package com.ixberia.guestcard.model.content;

import com.ixberia.guestcard.model.resources.ResourceWrapper;

import java.util.List;

public class NewsEntryWithResources {

    private NewsEntry newsEntry;

    private List<ResourceWrapper> resources;

    public NewsEntry getNewsEntry() {
        return newsEntry;
    }

    public List<ResourceWrapper> getResources() {
        return resources;
    }

    public void setNewsEntry(NewsEntry newsEntry) {
        this.newsEntry = newsEntry;
    }

    public void setResources(List<ResourceWrapper> resources) {
        this.resources = resources;
    }
}
