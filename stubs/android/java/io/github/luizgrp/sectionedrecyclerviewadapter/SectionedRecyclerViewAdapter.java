// Stand-in for SectionedRecyclerViewAdapter (no registry serves the library): lays its sections
// one after another. A flat position maps to a section and to its header or an item index in it;
// each section has two view types (header, item), inflated from the section's layouts.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Section> sections = new ArrayList<>();

    /**
     * Returns nothing here; the library's addSection answers a generated key for the section.
     */
    public void addSection(final Section section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (final Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            final Section section = sections.get(i);
            final int end = start + section.getSectionItemsTotal();
            if (position < end) {
                // Two view types per section here (2i for the header, 2i+1 for items); the library
                // reserves six per section, for footer and state rows as well.
                return 2 * i + (section.hasHeader() && position == start ? 0 : 1);
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Section section = sections.get(viewType / 2);
        final boolean header = viewType % 2 == 0;
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerResourceId : section.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int start = 0;
        for (final Section section : sections) {
            final int end = start + section.getSectionItemsTotal();
            if (position < end) {
                if (section.hasHeader()) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    start++;
                }
                section.onBindItemViewHolder(holder, position - start);
                return;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
