package com.ixberia.guestcard.model.enums;

/**
 * Type of Weather Forecast
 */
public enum  WeatherForecastType {
    /**
     * Constant names are mixed-case. name() and valueOf use them exactly as written.
     */
    midday, sixPM, midnight, sixAM, day
}
