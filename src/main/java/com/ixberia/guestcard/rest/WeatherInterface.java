/*
 * Declares the Retrofit GET call that fetches a JSON object mapping string keys to weather
 * location records.
 */
package com.ixberia.guestcard.rest;

import com.ixberia.guestcard.rest.dto.dio.weather.DIOWeatherLocation;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WeatherInterface {

    @GET("wetter_tirol_neu.json")
    Call<Map<String, DIOWeatherLocation>> get();

}
