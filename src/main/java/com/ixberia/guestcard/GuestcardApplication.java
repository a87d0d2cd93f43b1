package com.ixberia.guestcard;

import android.app.Application;

import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.WeatherConnector;
import com.ixberia.guestcard.util.NotificationUtil;

import java.io.File;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Sets up what the app needs before any screen: storage folders, the server connectors from the
 * settings, the default font and the notification channels.
 */
public class GuestcardApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Config.ROOT_DIR = getFilesDir();
        Config.RESOURCE_DIR = new File(Config.ROOT_DIR, "resources");
        Config.RESOURCE_DIR.mkdirs();
        RestConnector.getInstance().init(getString(R.string.rest_base_url));
        WeatherConnector.getInstance().init(getString(R.string.weather_base_url));
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(Config.FONT_PATH_DEFAULT)
                        .build()))
                .build());
        NotificationUtil.initChannels(this);
    }
}
