/*
 * Each item pairs a full event date with the DateTime of the day it is listed under. The
 * day-of-month and weekday columns come from that listed day, while the time line comes from the
 * occurrence's own start and end, so a date listed under several days shows the same times each
 * time. Both formatters are built once per adapter, the time one from a string resource pattern.
 */
package com.ixberia.guestcard.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.databinding.ItemEventBinding;
import com.ixberia.guestcard.model.event.Event;
import com.ixberia.guestcard.model.event.EventDate;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.StringUtil;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Lists event dates, each on the day it is listed for: day of month and short weekday, title,
 * time span and place.
 */
public class EventsAdapter extends ArrayAdapter<Pair<EventDateFull, DateTime>, EventsAdapter.ViewHolder> {

    private final Context context;
    private final DateTimeFormatter timeFormatter;
    /**
     * Short weekday pattern from DateTimeUtil.E, applied to the listed day, not to the event
     * start.
     */
    private final DateTimeFormatter dayShortFormatter = DateTimeFormat.forPattern(DateTimeUtil.E);

    public EventsAdapter(final Context context, final List<Pair<EventDateFull, DateTime>> events,
            final OnItemClickListener<Pair<EventDateFull, DateTime>, ViewHolder> listener) {
        super(events, listener);
        this.context = context;
        // The pattern is read once here, so a later change of the string resource takes effect
        // only in a newly built adapter.
        timeFormatter = DateTimeFormat.forPattern(context.getString(R.string.dateFormat_time));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(ItemEventBinding.inflate(getLayoutInflater(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Pair<EventDateFull, DateTime> item = getItem(position);
        final Event event = item.first.getEvent();
        final EventDate date = item.first.getDate();
        final DateTime start = date.getStartDateTime();
        final DateTime end = date.getEndDateTime();

        holder.binding.dayOfMonth.setText(String.valueOf(item.second.getDayOfMonth()));
        holder.binding.dayShort.setText(dayShortFormatter.print(item.second));
        holder.binding.title.setText(event.getTitle());
        // Only a strictly later end shows a range, and an equal or earlier end shows the start
        // alone. For example, start and end both at 18:00 give the from_x text with just the start
        // time.
        holder.binding.time.setText(end.isAfter(start)
                ? context.getString(R.string.from_x_to_y, timeFormatter.print(start), timeFormatter.print(end))
                : context.getString(R.string.from_x, timeFormatter.print(start)));
        // The meeting place comes first; when StringUtil.isEmpty reports it empty and an address
        // exists, the address city replaces it, otherwise the meeting place is shown as it is.
        String place = event.getMeetingPlace();
        if (StringUtil.isEmpty(place) && event.getEventAddress() != null) {
            place = event.getEventAddress().getCity();
        }
        holder.binding.place.setText(place);
        setClickListener(holder.itemView, item, holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemEventBinding binding;

        public ViewHolder(final ItemEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
