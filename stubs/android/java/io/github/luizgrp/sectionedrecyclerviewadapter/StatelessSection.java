// Stand-in for SectionedRecyclerViewAdapter's StatelessSection (no registry serves the library).
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {

    public StatelessSection(final SectionParameters parameters) {
        super(parameters);
    }
}
