// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (no registry serves the library):
// the layouts of a section's header and item rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {

    final int itemResourceId;
    final int headerResourceId;

    private SectionParameters(final Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Item and header layouts only; the library's builder also sets footer, loading, failed and
     * empty ones.
     */
    public static final class Builder {

        private int itemResourceId;
        private int headerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(final int resourceId) {
            itemResourceId = resourceId;
            return this;
        }

        public Builder headerResourceId(final int resourceId) {
            headerResourceId = resourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
