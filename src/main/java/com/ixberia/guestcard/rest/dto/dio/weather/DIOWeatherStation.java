/*
 * Weather station record whose six values are all held as strings with no parsing, so callers that
 * need numbers must convert them and handle null themselves.
 */
package com.ixberia.guestcard.rest.dto.dio.weather;

public class DIOWeatherStation
{
  private String breite;
  private String hoehe;
  private String laenge;
  private String name;
  private String statnr;
  private String timeshift;

  public String getBreite()
  {
    return breite;
  }

  public String getHoehe()
  {
    return hoehe;
  }

  public String getLaenge()
  {
    return laenge;
  }

  public String getName()
  {
    return name;
  }

  public String getStatnr()
  {
    return statnr;
  }

  public String getTimeshift()
  {
    return timeshift;
  }
}
