/*
 * Shows the detailed forecasts of one weather station for one date. startActivity puts the station
 * id and date string into intent extras, and onCreate reads them back from saved state or those
 * extras. It passes them as a Pair to the view model factory and observes two LiveData streams.
 * The station sets the title, and the forecast list becomes header, info and label/value rows
 * (built by getValues) shown in a DetailTextAdapter. onSaveInstanceState writes the same two keys,
 * so a recreated activity gets the same inputs.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.ui.adapter.DetailTextAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.WeatherForecastsViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class WeatherForecastsActivity extends CalligraphyActivity
        implements OnItemClickListenerAdapter.OnItemClickListener<DetailRow, RecyclerView.ViewHolder> {

    /**
     * Both keys name the intent extras and the saved-state entries, so onCreate reads either
     * bundle the same way.
     */
    private static final String KEY_STATION_ID = "KEY_STATION_ID";
    private static final String KEY_DATE_STRING = "KEY_DATE_STRING";

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    private DetailTextAdapter adapter;
    private WeatherForecastsViewModel viewModel;
    private Long stationId;
    private String dateString;

    /**
     * stationId must not be null because putLong unboxes it. dateString is later parsed with
     * DateTimeUtil.yyyyMMdd, so it has to match that pattern.
     */
    public static void startActivity(final Context context, final Long stationId, final String dateString) {
        final Intent target = new Intent(context, WeatherForecastsActivity.class);
        final Bundle extras = new Bundle();
        extras.putLong(KEY_STATION_ID, stationId);
        extras.putString(KEY_DATE_STRING, dateString);
        target.putExtras(extras);
        context.startActivity(target);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_forecasts);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        Bundle bundle = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState);
        // Bundle.getLong yields 0 and getString yields null when a key is absent.
        stationId = bundle.getLong(KEY_STATION_ID);
        dateString = bundle.getString(KEY_DATE_STRING);

        // ViewModelProvider keeps the view model across configuration changes, so the factory and
        // its Pair of date and station id are used only when no instance exists yet for this
        // activity.
        viewModel = new ViewModelProvider(
                this, GuestcardViewModelFactory.of(this).with(new Pair<>(dateString, stationId))
        ).get(WeatherForecastsViewModel.class);

        viewModel.getWeatherStationLiveData().observe(this, weatherStation -> {
            if (weatherStation != null) {
                // The title is the relative label of the parsed date, then the station's localized
                // name. A null station leaves the current title unchanged.
                String value = DateTimeUtil.toRelativeString(this,
                        DateTimeUtil.createLocalDateFrom(dateString, DateTimeUtil.yyyyMMdd).toDate().getTime());
                setTitle(value + " - " + weatherStation.getLocalizedName(this));
            }
        });

        viewModel.getWeatherForecastsLiveData().observe(this, forecasts -> {
            if (forecasts == null) {
                return;
            }
            List<DetailRow> rows = new ArrayList<>();
            for (WeatherForecast forecast : forecasts) {
                String title;
                // For midnight and sixAM forecasts, the title starts with the relative label of
                // the day after forecast.getDate(), then the localized type. For example, a
                // forecast dated D shows D+1's label plus the type. Other types show only the
                // localized type.
                switch (forecast.getType()) {
                    case midnight:
                    case sixAM:
                        title = DateTimeUtil.toRelativeString(this, forecast.getDate().plusDays(1).toDate().getTime());
                        title += " - " + forecast.getLocalizedType(this);
                        break;
                    default:
                        title = forecast.getLocalizedType(this);
                        break;
                }
                rows.add(new DetailRow(title, null, DetailRow.Type.header));
                // A pair with a null label becomes a single-text info row. Any other pair becomes
                // a label/value row.
                for (Pair<String, String> pair : getValues(forecast)) {
                    if (pair.first == null) {
                        rows.add(new DetailRow(pair.second, null, DetailRow.Type.info));
                    } else {
                        rows.add(new DetailRow(pair.first, pair.second, DetailRow.Type.desc_value));
                    }
                }
            }

            // Every emission builds a fresh adapter and layout manager, replacing the previous
            // list as a whole.
            adapter = new DetailTextAdapter(rows, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Every emission reaches this point, so without the count check a new spacing
            // decoration would be stacked on each update and the gaps would grow.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(
                        new SpacingItemDecorator(0, 0, 0,
                                getResources().getDimensionPixelSize(R.dimen.item_spacing))
                );
            }
            recyclerView.setAdapter(adapter);
        });
    }

    /**
     * Builds label/value pairs in a fixed order: short text with a null label, combined min/max
     * temperature, current temperature, wind speed, wind direction, rain/snow probability,
     * rainfall and thunderstorm probability. Wind speed and the last three rows are added even
     * when their value is null.
     */
    private List<Pair<String, String>> getValues(final WeatherForecast forecast) {
        List<Pair<String, String>> list = new ArrayList<>();
        if (forecast.getLocalizedShortForecastText(this) != null) {
            String forecastText = forecast.getLocalizedShortForecastText(this);
            list.add(new Pair<>(null, forecastText));
        }
        if (forecast.getTlmin() != null || forecast.getTlmax() != null) {
            String temperature = "";
            // With both bounds, the min is formatted with true and joined to the max by " - ".
            // With only a min, the min is formatted with false. With only a max, the string is
            // just the max formatted with false.
            if (forecast.getTlmin() != null && forecast.getTlmax() != null) {
                temperature = forecast.getLocalizedMinTemperature(this, true);
            } else if (forecast.getTlmin() != null) {
                temperature = forecast.getLocalizedMinTemperature(this, false);
            }

            if (forecast.getTlmax() != null) {
                if (forecast.getTlmin() != null) {
                    temperature += " - ";
                }
                temperature += forecast.getLocalizedMaxTemperature(this, false);
            }
            list.add(new Pair<>(getString(R.string.temperature), temperature));
        }
        // This row has the same temperature label as the min/max row, so a forecast with both
        // kinds of values shows two temperature rows.
        if (forecast.getLocalizedTemperature(this, false) != null) {
            list.add(new Pair<>(
                    getString(R.string.temperature),
                    forecast.getLocalizedTemperature(this, false)
            ));
        }
        list.add(new Pair<>(
                getString(R.string.wind_speed),
                forecast.getLocalizedWindSpeed(this)
        ));

        if (forecast.getLocalizedWindDirection(this) != null) {
            list.add(new Pair<>(
                    getString(R.string.wind_direction),
                    forecast.getLocalizedWindDirection(this) + " (" + forecast.getLocalizedWindDirectionDegrees(this) + ")"
            ));
        }

        list.add(new Pair<>(
                getString(R.string.probability_rain_snow),
                forecast.getLocalizedRainSnowProbability(this)
        ));

        list.add(new Pair<>(
                getString(R.string.rainfall_rain_snow),
                forecast.getLocalizedRainSnowRainfall(this)
        ));

        list.add(new Pair<>(
                getString(R.string.probability_thunderstorms),
                forecast.getLocalizedThunderstormProbability(this)
        ));
        return list;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stores the same keys startActivity used, so onCreate finds them in savedInstanceState
        // after recreation. putLong again needs a non-null stationId.
        outState.putLong(KEY_STATION_ID, stationId);
        outState.putString(KEY_DATE_STRING, dateString);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void itemClicked(final DetailRow item, final RecyclerView.ViewHolder viewHolder, final int position) {
        item.getValue();
    }
}
