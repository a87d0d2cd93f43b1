/*
 * Second singleton, built like RestConnector: init creates its own Retrofit proxy on the shared
 * OkHttp client, and get must be called after it because service stays null until then. get blocks
 * the calling thread and returns the response map of DIOWeatherLocation by string key. Network
 * errors surface as IOException, while an unsuccessful status or a null body yields an empty map
 * instead of an exception.
 */
package com.ixberia.guestcard.rest;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.rest.dto.dio.weather.DIOWeatherLocation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 * Singleton class which holds the rest services.
 *
 */
public class WeatherConnector {

    private WeatherInterface service;

    private static final WeatherConnector ourInstance = new WeatherConnector();

    public static WeatherConnector getInstance() {
        return ourInstance;
    }

    private WeatherConnector() {

    }

    public void init(final String restServiceUrl) {
        final Retrofit retrofit = new Retrofit.Builder().
                client(Config.OK_HTTP_CLIENT).
                baseUrl(restServiceUrl).
                addConverterFactory(GsonConverterFactory.create()).
                build();
        service = retrofit.create(WeatherInterface.class);
    }

    public Map<String, DIOWeatherLocation> get() throws IOException {
        final Response<Map<String, DIOWeatherLocation>> response = service.get().execute();
        if (response.isSuccessful() && response.body() != null) {
            return response.body();
        } else {
            return new HashMap<>();
        }
    }
}
