/*
 * Pairs a DIOWeatherStation with a map of forecast groups, read by Gson from the JSON keys
 * "01_station" and "02_prognose".
 */
package com.ixberia.guestcard.rest.dto.dio.weather;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DIOWeatherLocation
{
  /**
   * Each key of the "02_prognose" object becomes a string map key, with its value parsed as a
   * DIOWeatherForecastGroup.
   */
  @SerializedName("02_prognose")
  Map<String, DIOWeatherForecastGroup> forecast;
  @SerializedName("01_station")
  DIOWeatherStation station;

  public DIOWeatherLocation()
  {
  }


  public DIOWeatherStation getStation()
  {
    return station;
  }

  public void setStation(DIOWeatherStation station)
  {
    this.station = station;
  }

  public Map<String, DIOWeatherForecastGroup> getForecast()
  {
    return forecast;
  }

  public void setForecast(Map<String, DIOWeatherForecastGroup> forecast)
  {
    this.forecast = forecast;
  }
}
