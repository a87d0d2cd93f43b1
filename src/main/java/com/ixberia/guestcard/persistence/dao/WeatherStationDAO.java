/*
 * Declares the Room DAO for weather stations: look up a station by row id, list all stations
 * sorted by name either synchronously or as LiveData, insert with replace-on-conflict, and clear
 * the table.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.weather.WeatherStation;

import java.util.List;

@Dao
public abstract class WeatherStationDAO implements BaseDAO<WeatherStation> {
    @Transaction
    @Query("SELECT DISTINCT * FROM weatherstation WHERE rowId = :rowId")
    public abstract LiveData<WeatherStation> getByRowId(final Long rowId);

    @Transaction
    @Query("SELECT DISTINCT * FROM weatherstation ORDER BY name ASC")
    public abstract List<WeatherStation> _getAll();

    @Transaction
    @Query("SELECT DISTINCT * FROM weatherstation ORDER BY name ASC")
    public abstract LiveData<List<WeatherStation>> getAll();

    /**
     * A station that clashes on a key replaces the stored row instead of throwing; the return
     * value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long _insert(WeatherStation item);

    @Transaction
    @Query("DELETE FROM weatherstation")
    public abstract void clearAll();
}
