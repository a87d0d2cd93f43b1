/*
 * Caches weather stations and their forecasts from the weather service and builds display items
 * from them. loadRemote clears both tables and, in one transaction, inserts each station that has
 * forecasts. It then stores one forecast per type for each date key, tagged with that station's
 * new row id. Readers pick today's forecasts by formatting the local date with
 * DateTimeUtil.yyyyMMdd and querying by station row id and type. Those rows are found only when
 * the server's date keys match that format. loadWeatherItems and getWeather turn them into
 * WeatherItem objects with localized names, temperatures and drawable ids.
 */
package com.ixberia.guestcard.business;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.enums.WeatherForecastType;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.WeatherForecastDAO;
import com.ixberia.guestcard.persistence.dao.WeatherStationDAO;
import com.ixberia.guestcard.rest.WeatherConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.rest.dto.dio.weather.DIOWeatherForecast;
import com.ixberia.guestcard.rest.dto.dio.weather.DIOWeatherForecastGroup;
import com.ixberia.guestcard.rest.dto.dio.weather.DIOWeatherLocation;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;

public class WeatherRepository extends ContentRepository<WeatherStationDAO, WeatherStation> {

    /**
     * Forecasts live in their own table and reference a station by the row id returned on insert.
     */
    private final WeatherForecastDAO weatherForecastDAO;

    public WeatherRepository(final Context context) {
        super(context, GuestcardDatabase::weatherStationDAO);
        this.weatherForecastDAO = GuestcardDatabase.getDatabase(context).weatherForecastDAO();
    }

    @Override
    public List<WeatherStation> _getAllLocal() {
        return getDao()._getAll();
    }

    @Override
    public LiveData<List<WeatherStation>> getAllLocal() {
        return getDao().getAll();
    }

    @Override
    public LiveData<WeatherStation> getById(final Long rowId) {
        // Stations are looked up by row id, the value returned by _insert in loadRemote that
        // forecasts store as their station id.
        return getDao().getByRowId(rowId);
    }

    public LiveData<List<WeatherForecast>> getForecastsByStation(final Long stationId) {
        return weatherForecastDAO.getAllByStation(stationId);
    }

    public LiveData<List<WeatherForecast>> getForecastsByDateAndStation(final String date, final Long stationId) {
        // The date string must match the stored date keys for any row to be returned.
        return weatherForecastDAO.getByDateAndStation(date, stationId);
    }

    public List<WeatherItem> loadWeatherItems(final Context context) {
        // Runs synchronous queries: one station read plus five forecast lookups per station, so
        // this must be called off the main thread if the database disallows main-thread queries.
        final List<WeatherStation> stationSet = _getAllLocal();

        // One item per stored station, in DAO order; with no stations the result is an empty list.
        final List<WeatherItem> weatherItemSet = new ArrayList<>(stationSet.size());

        for (WeatherStation weatherStation : stationSet) {
            weatherItemSet.add(getWeatherItem(context, weatherStation));
        }

        return weatherItemSet;
    }

    public Pair<WeatherForecast, WeatherItem> getWeather(final Context context, final String name) {
        // A null result means no stored station matched the name. Otherwise, the first element is
        // the current-slot forecast, which may itself be null.
        final WeatherStation weatherStation = getWeatherStation(context, name);
        if (weatherStation != null) {
            return new Pair<>(
                    getNowWeatherForecastByStation(weatherStation.getRowId()),
                    getWeatherItem(context, weatherStation));
        }
        return null;
    }

    // matches the localized or the plain station name, ignoring case
    private WeatherStation getWeatherStation(final Context context, final String name) {
        final List<WeatherStation> weatherStations = _getAllLocal();
        // The first station in DAO order wins when several names match.
        for (final WeatherStation w : weatherStations) {
            if (w.getLocalizedName(context).toLowerCase().equals(name.toLowerCase()) ||
                    w.getName().toLowerCase().equals(name.toLowerCase())) {
                return w;
            }
        }
        return null;
    }

    private WeatherItem getWeatherItem(final Context context, WeatherStation weatherStation) {
        // Each forecast below becomes an icon id by lowercasing its symbol and looking up a
        // drawable of that name in the app package. getIdentifier returns 0 when no such drawable
        // exists, and a missing forecast gives a null id.
        final WeatherForecast weatherForecast = getNowWeatherForecastByStation(weatherStation.getRowId());
        final Integer iconId = weatherForecast != null ? context.getResources().getIdentifier(weatherForecast.getSymb().toLowerCase(), "drawable", context.getPackageName()) : null;

        // The four fixed slots always refer to today, whatever the current hour, while the first
        // forecast depends on the hour.
        final WeatherForecast nowMidday = getTodayWeatherForecastByStation(weatherStation.getRowId(), WeatherForecastType.midday);
        final Integer nowMiddayIcon = nowMidday != null ? context.getResources().getIdentifier(nowMidday.getSymb().toLowerCase(), "drawable", context.getPackageName()) : null;

        final WeatherForecast nowSixPM = getTodayWeatherForecastByStation(weatherStation.getRowId(), WeatherForecastType.sixPM);
        final Integer nowSixPMIcon = nowSixPM != null ? context.getResources().getIdentifier(nowSixPM.getSymb().toLowerCase(), "drawable", context.getPackageName()) : null;

        final WeatherForecast nowMidnight = getTodayWeatherForecastByStation(weatherStation.getRowId(), WeatherForecastType.midnight);
        final Integer nowMidnightIcon = nowMidnight != null ? context.getResources().getIdentifier(nowMidnight.getSymb().toLowerCase(), "drawable", context.getPackageName()) : null;

        final WeatherForecast nowSixAM = getTodayWeatherForecastByStation(weatherStation.getRowId(), WeatherForecastType.sixAM);
        final Integer nowSixAMIcon = nowSixAM != null ? context.getResources().getIdentifier(nowSixAM.getSymb().toLowerCase(), "drawable", context.getPackageName()) : null;

        // A missing forecast leaves its description, icon and temperature null. Slots follow the
        // order midday, six PM, midnight, six AM, matching the constructor's parameters.
        return new WeatherItem(weatherStation.getLocalizedName(context),
                weatherForecast != null ? weatherForecast.getLocalizedDateDesc(context) : null, iconId, weatherForecast != null ? weatherForecast.getLocalizedTemperature(context, false) : null,
                nowMidday != null ? nowMidday.getLocalizedType(context) : null, nowMiddayIcon, nowMidday != null ? nowMidday.getLocalizedTemperature(context, true) : null,
                nowSixPM != null ? nowSixPM.getLocalizedType(context) : null, nowSixPMIcon, nowSixPM != null ? nowSixPM.getLocalizedTemperature(context, true) : null,
                nowMidnight != null ? nowMidnight.getLocalizedType(context) : null, nowMidnightIcon, nowMidnight != null ? nowMidnight.getLocalizedTemperature(context, true) : null,
                nowSixAM != null ? nowSixAM.getLocalizedType(context) : null, nowSixAMIcon, nowSixAM != null ? nowSixAM.getLocalizedTemperature(context, true) : null);
    }

    @Override
    public void loadRemote(final Context ctx) throws RestResultException, NoInternetConnectionException, IOException {
        Logger.i(this, "Loading Weather");

        if (!SystemHelper.isOnline(ctx)) {
            throw new NoInternetConnectionException();
        }

        // Stations arrive keyed by a string that is used only for iteration; the station data
        // itself comes from the value.
        final Map<String, DIOWeatherLocation> dioWeatherLocations = WeatherConnector.getInstance().get();

        if (CollectionUtil.isNotEmpty(dioWeatherLocations)) {
            final GuestcardDatabase db = GuestcardDatabase.getDatabase(ctx);
            // Clearing happens inside the transaction, so if any insert throws, Room rolls back
            // and the previous stations and forecasts survive.
            db.runInTransaction(() -> {
                getDao().clearAll();
                weatherForecastDAO.clearAll();

                for (final Map.Entry<String, DIOWeatherLocation> station : dioWeatherLocations.entrySet()) {
                    // A location without station data or without any forecasts is skipped, so
                    // every stored station has at least one forecast date.
                    if (station.getValue().getStation() != null &&
                            station.getValue().getForecast() != null &&
                            CollectionUtil.isNotEmpty(station.getValue().getForecast())) {

                        // The generated row id links this station's forecasts below.
                        final long stationRowId = getDao()._insert(DTOUtil.unwrap(station.getValue().getStation()));

                        // Forecast groups are keyed by date string. Each key is stored as the
                        // forecast's date and later compared with today's formatted date.
                        for (final Map.Entry<String, DIOWeatherForecastGroup> forecasts : station.getValue().getForecast().entrySet()) {

                            // Each date key calls saveWeatherForecast once per type, five inserts
                            // in all, sharing the same station id and date.
                            saveWeatherForecast(forecasts.getValue().getMidday(), WeatherForecastType.midday, stationRowId, forecasts.getKey(), db);
                            saveWeatherForecast(forecasts.getValue().getSixPM(), WeatherForecastType.sixPM, stationRowId, forecasts.getKey(), db);
                            saveWeatherForecast(forecasts.getValue().getMidnight(), WeatherForecastType.midnight, stationRowId, forecasts.getKey(), db);
                            saveWeatherForecast(forecasts.getValue().getSixAM(), WeatherForecastType.sixAM, stationRowId, forecasts.getKey(), db);
                            saveWeatherForecast(forecasts.getValue().getDay(), WeatherForecastType.day, stationRowId, forecasts.getKey(), db);
                        }
                    }
                }
            });
        } else {
            // An empty response clears stations only; existing forecast rows stay in their table.
            getDao().clearAll();
        }
    }

    @Override
    public void clearAll() {
        getDao().clearAll();
    }

    @Override
    public List<String> getImageUrls() {
        // Weather has no downloadable images; a new empty list is returned on each call.
        return new ArrayList<>();
    }

    private WeatherForecast getNowWeatherForecastByStation(final Long stationId) {

        // Uses the device's local time. Hour of day runs 0 to 23, so the 19–24 range effectively
        // covers 19 to 23.
        final int nowTime = LocalDateTime.now().hourOfDay().get();

        // Also the result for hour 0, which falls in none of the ranges below. For example, 00:30
        // gives sixAM and 14:30 gives hour 14, hence sixPM.
        WeatherForecastType wfType = WeatherForecastType.sixAM;

        if (isBetween(nowTime, 1, 6)) {
            wfType = WeatherForecastType.sixAM;
        } else if (isBetween(nowTime, 7, 12)) {
            wfType = WeatherForecastType.midday;
        } else if (isBetween(nowTime, 13, 18)) {
            wfType = WeatherForecastType.sixPM;
        } else if (isBetween(nowTime, 19, 24)) {
            wfType = WeatherForecastType.midnight;
        }

        return getTodayWeatherForecastByStation(stationId, wfType);
    }

    private WeatherForecast getTodayWeatherForecastByStation(final Long stationId, WeatherForecastType wfType) {
        // Today's date is computed per call, so results change at local midnight even for the same
        // station.
        final String todayString = DateTimeUtil.toString(LocalDateTime.now().toLocalDate(), DateTimeUtil.yyyyMMdd);
        return weatherForecastDAO.getByDateStationAndType(todayString, stationId, wfType);
    }

    private void saveWeatherForecast(final DIOWeatherForecast weatherForecast,
                                     final WeatherForecastType type,
                                     final long stationRowId,
                                     final String date,
                                     final GuestcardDatabase db) {
        // The DTO carries no type, station or date, so all three are stamped here before the
        // insert.
        final WeatherForecast entry = DTOUtil.unwrap(weatherForecast);
        entry.setType(type);
        entry.setStationId(stationRowId);
        entry.setDateString(date);
        weatherForecastDAO._insert(entry);
    }

    private static boolean isBetween(int number, int min, int max) {
        // Both bounds are inclusive: isBetween(6, 1, 6) and isBetween(1, 1, 6) are both true.
        return min <= number && number <= max;
    }
}
