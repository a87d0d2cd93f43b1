/*
 * Shows one weather station: a banner fragment for the passed WeatherItem above a list with one
 * row per forecast, each labelled by its relative date. The station id and item come from saved
 * state or intent extras and are saved again for recreation. The forecast observer keeps the
 * latest list in weatherForecasts, so itemClicked can map a tapped row position to its forecast.
 * itemClicked then opens WeatherForecastsActivity for that station and date.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.ui.adapter.DetailTextAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.ui.fragment.WeatherBannerItemFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.WeatherStationViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;

import java.util.ArrayList;
import java.util.List;

public class WeatherStationActivity extends CalligraphyActivity
        implements OnItemClickListenerAdapter.OnItemClickListener<DetailRow, RecyclerView.ViewHolder> {

    private static final String KEY_STATION_ID = "KEY_STATION_ID";
    private static final String KEY_WEATHER_ITEM = "KEY_WEATHER_ITEM";

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    private DetailTextAdapter adapter;
    private WeatherStationViewModel viewModel;
    private Long stationId;
    /**
     * Holds the list behind the current rows. Rows are built one per forecast in the same order,
     * so a row position equals its list index.
     */
    private List<WeatherForecast> weatherForecasts = new ArrayList<>();
    private WeatherItem weatherItem;

    public static void startActivity(final Context context, final WeatherStation station, final WeatherItem item) {
        final Intent target = new Intent(context, WeatherStationActivity.class);
        final Bundle extras = new Bundle();
        // Only the station's row id is passed, and the view model is later created from this id.
        extras.putLong(KEY_STATION_ID, station.getRowId());
        extras.putParcelable(KEY_WEATHER_ITEM, item);
        target.putExtras(extras);
        context.startActivity(target);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        Bundle bundle = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState);
        stationId = bundle.getLong(KEY_STATION_ID);
        weatherItem = bundle.getParcelable(KEY_WEATHER_ITEM);

        // replace keeps a single banner in the container, also when the activity is recreated
        // while a banner fragment is already present.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.bannerContainer, WeatherBannerItemFragment.newInstance(weatherItem))
                .commit();

        viewModel = new ViewModelProvider(
                this, GuestcardViewModelFactory.of(this).with(stationId)
        ).get(WeatherStationViewModel.class);

        // A null station clears the title instead of keeping an old one.
        viewModel.getWeatherStationLiveData().observe(this, weatherStation -> {
            if (weatherStation != null) {
                setTitle(weatherStation.getLocalizedName(this));
            } else {
                setTitle(null);
            }
        });

        viewModel.getWeatherForecastsLiveData().observe(this, forecasts -> {
            // Each emission replaces weatherForecasts before the rows are rebuilt, which keeps
            // itemClicked's index lookup in step with what is shown.
            this.weatherForecasts = forecasts;
            List<DetailRow> rows = new ArrayList<>();
            for (WeatherForecast forecast : forecasts) {
                rows.add(new DetailRow(forecast.getRelativeDate(this), null, DetailRow.Type.info));
            }

            adapter = new DetailTextAdapter(rows, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Without this check, every emission would add another spacing decoration.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(
                        new SpacingItemDecorator(0, 0, 0,
                                getResources().getDimensionPixelSize(R.dimen.item_spacing))
                );
            }
            recyclerView.setAdapter(adapter);
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putLong(KEY_STATION_ID, stationId);
        outState.putParcelable(KEY_WEATHER_ITEM, weatherItem);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void itemClicked(final DetailRow item, final RecyclerView.ViewHolder viewHolder, final int position) {
        // position indexes weatherForecasts directly. For example, tapping the third row opens the
        // third forecast's date for this station.
        WeatherForecast weatherForecast = weatherForecasts.get(position);
        WeatherForecastsActivity.startActivity(this, stationId, weatherForecast.getDateString());
    }
}
