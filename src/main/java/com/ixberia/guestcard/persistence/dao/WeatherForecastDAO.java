/*
 * Declares the Room DAO for weather forecasts: look up forecasts by id, by date and station, or by
 * date, station and type, and list them newest date first, overall or per station. List readers
 * return LiveData that re-emits when the weatherforecast table changes, while the single-type
 * lookup and _getAll run synchronously. _insert overwrites a clashing forecast instead of failing.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.enums.WeatherForecastType;
import com.ixberia.guestcard.model.weather.WeatherForecast;

import java.util.List;

@Dao
public abstract class WeatherForecastDAO implements BaseDAO<WeatherForecast> {
    @Query("SELECT DISTINCT * FROM weatherforecast WHERE id = :rowId")
    public abstract LiveData<WeatherForecast> getByRowId(final Long rowId);

    /**
     * Matches the date exactly as it is stored; no range or format conversion is applied.
     */
    @Query("SELECT DISTINCT * FROM weatherforecast WHERE date = :date AND stationId = :stationId")
    public abstract LiveData<List<WeatherForecast>> getByDateAndStation(final String date, final Long stationId);

    /**
     * At most one row is read; when none matches, the result is null, so callers must check for
     * it.
     */
    @Query("SELECT DISTINCT * FROM weatherforecast WHERE date = :date AND stationId = :stationId AND type = :type LIMIT 1")
    public abstract WeatherForecast getByDateStationAndType(final String date, final Long stationId, final WeatherForecastType type);

    @Query("SELECT DISTINCT * FROM weatherforecast ORDER BY date DESC")
    public abstract LiveData<List<WeatherForecast>> getAll();

    @Transaction
    @Query("SELECT DISTINCT * FROM weatherforecast WHERE stationId = :stationId ORDER BY date DESC")
    public abstract LiveData<List<WeatherForecast>> getAllByStation(final Long stationId);

    @Transaction
    @Query("SELECT DISTINCT * FROM weatherforecast ORDER BY date DESC")
    public abstract List<WeatherForecast> _getAll();

    /**
     * With REPLACE, an existing row that clashes on a unique or primary key is deleted and the new
     * one is written; the returned long is the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long _insert(WeatherForecast item);

    @Transaction
    @Query("DELETE FROM weatherforecast")
    public abstract void clearAll();
}
