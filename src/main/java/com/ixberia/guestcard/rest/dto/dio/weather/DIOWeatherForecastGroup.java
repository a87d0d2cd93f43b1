/*
 * Groups up to five DIOWeatherForecast values read from one JSON object, each under its own key.
 */
package com.ixberia.guestcard.rest.dto.dio.weather;

import com.google.gson.annotations.SerializedName;

public class DIOWeatherForecastGroup
{
  /**
   * Gson fills these package-private fields by reflection, as there are no setters; a key missing
   * from the JSON leaves its getter returning null.
   */
  @SerializedName("tag")
  DIOWeatherForecast day;
  @SerializedName("06")
  DIOWeatherForecast sixAM;
  @SerializedName("12")
  DIOWeatherForecast midday;
  @SerializedName("18")
  DIOWeatherForecast sixPM;
  @SerializedName("24")
  DIOWeatherForecast midnight;

  public DIOWeatherForecastGroup()
  {
  }

  public DIOWeatherForecast getMidday()
  {
    return midday;
  }

  public DIOWeatherForecast getSixPM()
  {
    return sixPM;
  }

  public DIOWeatherForecast getMidnight()
  {
    return midnight;
  }

  public DIOWeatherForecast getSixAM()
  {
    return sixAM;
  }

  public DIOWeatherForecast getDay()
  {
    return day;
  }
}
