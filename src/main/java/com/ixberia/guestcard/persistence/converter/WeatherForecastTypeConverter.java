package com.ixberia.guestcard.persistence.converter;

import com.ixberia.guestcard.model.enums.WeatherForecastType;

/**
 * {@link WeatherForecastTypeConverter}<br>
 * <br>
 * Converter for {@link WeatherForecastType} objects to store them in the database
 */
public class WeatherForecastTypeConverter extends AbstractEnumConverter<WeatherForecastType> {


    /**
     * Constructor
     */
    public WeatherForecastTypeConverter() {
        super(WeatherForecastType.class);
    }


    /**
     * Delegates to the base converter: a null column gives null, and a name without a matching
     * WeatherForecastType constant throws.
     */
    @Override
    public WeatherForecastType fromString(final String string) {
        return super.fromString(string);
    }


    @Override
    public String toString(final WeatherForecastType weatherForecastType) {
        return super.toString(weatherForecastType);
    }
}
