/*
 * Shows events either for a whole month as a list or, with the calendar open, for a single
 * selected day, with data from EventsViewModel. Every date change goes through
 * setDateSelectedAndUpdateView, which stores the date and mode, updates the month label and
 * previous arrow, and asks the view model for the matching time range. The events observer fills
 * the adapter and, for month loads, starts an EventProcessTask that places calendar markers and
 * scrolls the list. Loading results open retry dialogs whose buttons come back through
 * buttonClicked.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.activity.EventDetailsActivity;
import com.ixberia.guestcard.ui.adapter.EventsAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.EventsViewModel;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Event master/list fragment.
 */
public class EventListFragment extends ScrollingFragment implements
        CompactCalendarView.CompactCalendarViewListener,
        OnItemClickListenerAdapter.OnItemClickListener<Pair<EventDateFull, DateTime>,
                EventsAdapter.ViewHolder>,
        AlertDialogFragment.Listener {

    /**
     * Bundle key under which selectedDate is written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String KEY_SELECTED_DAY = "KEY_SELECTED_DAY";

    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.calendar) protected CompactCalendarView calendarView;
    @BindView(R.id.previous) protected View previous;
    @BindView(R.id.next) protected View next;
    @BindView(R.id.month) protected TextView month;
    // Overlay view (used for the circular progress bar and disables views below).
    @BindView(R.id.overlay) protected View overlay;
    @BindView(R.id.noEntries) protected View noEntries;
    @BindView(R.id.radioGroup) protected RadioGroup radioGroup;

    private EventsViewModel viewModel;
    private EventsAdapter adapter;
    // Dates used for displaying and fetching events.
    private DateTime selectedDate;
    /**
     * Built in onCreate from a resource pattern; prints the month label for the selected date.
     */
    private DateTimeFormatter monthFormatter;
    /**
     * True only when the selected month lies after the current one; it controls the previous arrow
     * and whether EventProcessTask looks for the next upcoming event.
     */
    private boolean showPreviousButton;
    /**
     * True while a single day is shown; only month loads refresh the calendar markers.
     */
    private boolean isSingleDaySelection;
    /**
     * Set in onCreate so that the first events delivery closes the calendar once.
     */
    private boolean isFirst;
    /**
     * Accent color resolved once in onCreate and used for every calendar marker.
     */
    private int calendarEventColor;
    /**
     * Latest marker task; cancelled before a new one starts and again in onDestroy.
     */
    private EventProcessTask processTask;

    /** Builds the calendar events and finds the list position to scroll to in the background. */
    private class EventProcessTask extends AsyncTask<Void, Void, Pair<List<Event>, Integer>> {

        /**
         * Read on the background thread; each pair holds the event first and its time second.
         */
        private final List<Pair<EventDateFull, DateTime>> events;

        EventProcessTask(List<Pair<EventDateFull, DateTime>> events) {
            this.events = events;
        }

        /**
         * Builds one marker per event at its time in millis. When the previous arrow is hidden, it
         * then picks the first event strictly after now, falling back to the last event. With
         * events at times 10, 20 and 30 and now at 25, index 2 is chosen; with now at 35, index 2
         * again as the last one. Each isCancelled check returns null early so no stale result is
         * produced.
         */
        @Override
        protected Pair<List<Event>, Integer> doInBackground(Void... voids) {
            final List<Event> calendarEvents = new ArrayList<>(events.size());

            if (isCancelled()) {
                return null;
            }
            for (Pair<EventDateFull, DateTime> eventDatePair : events) {
                calendarEvents.add(
                        new Event(calendarEventColor, eventDatePair.second.getMillis()));
            }

            if (isCancelled()) {
                return null;
            }
            // Stays null for later months, so onPostExecute keeps the current scroll position.
            Integer selectedIndex = null;

            // Try to find the next event (in the future).
            if (!showPreviousButton) {
                final long currentTimeMillis = System.currentTimeMillis();
                for (int i = 0; i < events.size(); i++) {
                    // An event at exactly the current millisecond counts as past.
                    if (events.get(i).second.getMillis() <= currentTimeMillis) {
                        continue;
                    }

                    selectedIndex = i;
                    break;
                }

                if (selectedIndex == null) {
                    // The task starts only for a non-empty list, so this index is at least 0.
                    selectedIndex = events.size() - 1;
                }
            }

            if (isCancelled()) {
                return null;
            }
            return new Pair<>(calendarEvents, selectedIndex);
        }

        @Override
        protected void onPostExecute(@Nullable Pair<List<Event>, Integer> eventPair) {
            // Skips all view updates once the task is cancelled or the fragment is detached.
            if (isCancelled() || isDetached()) {
                return;
            }

            // Markers are cleared before adding, so markers of a previous month do not remain.
            calendarView.removeAllEvents();
            if (eventPair == null) {
                return;
            }

            // Add the found events and select the day.
            if (CollectionUtil.isNotEmpty(eventPair.first)) {
                calendarView.addEvents(eventPair.first);
            }

            if (eventPair.second != null) {
                int selectedIndex = eventPair.second;
                // Scrolls one row past the found index while that index is below the adapter's
                // item count; e.g. index 2 with 5 items scrolls to position 3.
                if (selectedIndex < adapter.getItemCount()) {
                    selectedIndex++;
                }

                recyclerView.smoothScrollToPosition(selectedIndex);
            }
        }
    }

    /**
     * Returns a new instance.
     * @return new instance.
     */
    public static EventListFragment newInstance() {
        return new EventListFragment();
    }

    @Override
    public void scrollUp() {
        // Jumps to the top without animation and closes the calendar if it is open and laid out.
        recyclerView.scrollToPosition(0);
        if (calendarView.getVisibility() == View.VISIBLE && calendarView.getHeight() > 0) {
            calendarView.hideCalendarWithAnimation();
        }
    }

    @OnClick(R.id.next)
    protected void onNextClick() {
        calendarView.scrollRight();
    }

    @OnClick(R.id.previous)
    protected void onPreviousClick() {
        // Going back is refused for the current and earlier months, matching the hidden previous
        // arrow.
        if (showPreviousButton) {
            calendarView.scrollLeft();
        }
    }

    @OnCheckedChanged({R.id.radioList, R.id.radioCalendar})
    protected void onRadioGroupCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The group stays unclickable until the calendar's open or close animation ends; the
        // animation listener set in onCreateView enables it again.
        radioGroup.setClickable(false);
        // Both radios report here; only the newly checked one acts, and the call for the unchecked
        // one changes nothing else.
        if (checked) {
            switch (compoundButton.getId()) {
                case R.id.radioCalendar:
                    // Made visible before animating because onClosed sets the calendar to GONE.
                    calendarView.setVisibility(View.VISIBLE);
                    // Show the events of the selected day.
                    setDateSelectedAndUpdateView(selectedDate, true);
                    calendarView.showCalendarWithAnimation();
                    break;
                case R.id.radioList:
                    calendarView.hideCalendarWithAnimation();
                    // Show the events of the selected month.
                    setDateSelectedAndUpdateView(selectedDate, false);
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored date, the selection starts at today's midnight in the default time
        // zone.
        selectedDate = (DateTime) BundleHelper.getSavedStateOrArguments(this, savedInstanceState)
                .getSerializable(KEY_SELECTED_DAY);
        if (selectedDate == null) {
            selectedDate = DateTime.now()
                    .withHourOfDay(0)
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);
        }
        isFirst = true;
        // Scoped to this fragment, so the view model and its data survive recreation of the view.
        viewModel = new ViewModelProvider(this).get(EventsViewModel.class);
        monthFormatter = DateTimeFormat.forPattern(getContext()
                .getString(R.string.dateFormat_monthNameYear));
        calendarEventColor = ResourcesCompat.getColor(getResources(), R.color.colorAccent,
                getContext().getTheme());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Lets a recreated fragment return to the same day or month.
        outState.putSerializable(KEY_SELECTED_DAY, selectedDate);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_events);
        // Created once per fragment instance and reused when the view is rebuilt.
        if (adapter == null) {
            adapter = new EventsAdapter(getContext(), new ArrayList<>(), this);
        }

        calendarView.setListener(this);
        // Both callbacks enable the radio group locked in onRadioGroupCheckedChanged; only closing
        // also removes the calendar from the layout.
        calendarView.setAnimationListener(new CompactCalendarView.CompactCalendarAnimationListener() {
            @Override
            public void onOpened() {
                radioGroup.setClickable(true);
            }

            @Override
            public void onClosed() {
                radioGroup.setClickable(true);
                calendarView.setVisibility(View.GONE);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecorator(
                0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        // Observe loading state, show/hide circular progress.
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // If loading, hide no entries view and display the overlay with the circular progress.
            if (isLoading) {
                noEntries.setVisibility(View.GONE);
                overlay.setVisibility(View.VISIBLE);
            } else { // Otherwise, just hide the overlay.
                overlay.setVisibility(View.GONE);
            }
        });

        viewModel.getEvents().observe(getViewLifecycleOwner(), entries -> {
            // The first delivery closes the calendar, so the screen starts in list mode.
            if (isFirst) {
                // At first launch hide the calendar.
                isFirst = false;
                calendarView.hideCalendarWithAnimation();
            }

            if (CollectionUtil.isNotEmpty(entries)) {
                noEntries.setVisibility(View.GONE);
                adapter.clear(false);
                adapter.add(entries);
                recyclerView.setVisibility(View.VISIBLE);

                // Don't re-add events when a single day is selected.
                if (!isSingleDaySelection) {
                    // Start a new task for processing the loaded events.
                    cancelProcessTask();
                    processTask = new EventProcessTask(entries);
                    processTask.execute();
                }
            } else {
                if (!isSingleDaySelection) {
                    // An empty month result removes all calendar markers.
                    calendarView.removeAllEvents();
                }
                noEntries.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Each empty result asks the view model for a remote load.
                viewModel.loadRemote();
            }
        });

        // Positive and negative dialog buttons clear the result in buttonClicked; the neutral one
        // leaves it set.
        viewModel.getLoadingResult().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                if (result == ReturnConstants.ERROR_LOCAL_NO_CONNECTION) {
                    // Client error: offer retry, network settings and cancel.
                    showDialog(R.string.client_error, R.string.retry, R.string.settings,
                            R.string.cancel);
                } else if (result != 0 && result != 1) {
                    // Results 0 and 1 show no dialog, any other result is an internal error.
                    showDialog(R.string.internal_error, R.string.retry, null, R.string.cancel);
                }
            }
        });
        // Runs after the observers are registered and loads the selected month in list mode.
        setDateSelectedAndUpdateView(selectedDate, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running marker task with interruption, so its result never reaches the views
        // of this fragment.
        cancelProcessTask();
    }

    private void cancelProcessTask() {
        if (processTask != null) {
            processTask.cancel(true);
        }
    }

    private void setDateSelectedAndUpdateView(DateTime date, boolean isSingleDay) {
        selectedDate = date;
        isSingleDaySelection = isSingleDay;
        // Update month label.
        month.setText(monthFormatter.print(date));

        // Update previous button visibility.
        DateTime now = DateTime.now();
        // With now in month 5 of a year, a date in month 6 of that year or any month of a later
        // year shows the arrow; month 5 or earlier hides it as INVISIBLE, keeping its space in the
        // layout.
        showPreviousButton = date.getYear() > now.getYear()
                || (date.getYear() == now.getYear() && date.getMonthOfYear() > now.getMonthOfYear());
        previous.setVisibility(showPreviousButton ? View.VISIBLE : View.INVISIBLE);

        // Let the view model fetch the events of the selected day or month.
        DateTime startDay;
        DateTime endDay;
        if (isSingleDay) {
            startDay = date.withHourOfDay(0)
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);
            // A single day runs from midnight to the last millisecond before the next midnight,
            // from 00:00:00.000 to 23:59:59.999.
            endDay = startDay.plusDays(1).minusMillis(1);
        } else {
            startDay = date.withDayOfMonth(1)
                    .withHourOfDay(0)
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);
            // A month runs from its first day at midnight to the last millisecond of its last day;
            // for a 30-day month that is the 1st at 00:00 to the 30th at 23:59:59.999.
            endDay = startDay.plusMonths(1).minusMillis(1);
        }
        viewModel.retrieveData(startDay.getMillis(), endDay.getMillis());
    }

    @Override
    public void onDayClick(Date dateClicked) {
        // Builds a DateTime in the default zone at the clicked instant; that day is then loaded on
        // its own.
        setDateSelectedAndUpdateView(DateTime.now().withMillis(dateClicked.getTime()), true);
    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        // Scrolling the calendar loads the whole new month and leaves single-day mode.
        setDateSelectedAndUpdateView(DateTime.now().withMillis(firstDayOfNewMonth.getTime()), false);
    }

    @Override
    public void itemClicked(Pair<EventDateFull, DateTime> object, EventsAdapter.ViewHolder viewHolder, int position) {
        // Opens the details screen with the date of the event in the pair's first element.
        EventDetailsActivity.startActivity(getContext(), object.first.getDate());
    }

    @Override
    public void buttonClicked(AlertDialogFragment.ButtonType type, int dialogCode) {
        // Positive clears the result and retries a remote load, neutral opens the Wi-Fi settings,
        // negative only clears; the dialog code is not checked.
        switch (type) {
            case POSITIVE:
                viewModel.clearLoadingResult();
                viewModel.loadRemote();
                break;
            case NEUTRAL:
                SystemHelper.openWifiSettings(getContext());
                break;
            case NEGATIVE:
                viewModel.clearLoadingResult();
                break;
        }
    }
}
