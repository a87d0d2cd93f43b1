/*
 * Registers the app's single default notification channel, with its name and description taken
 * from string resources, so notifications can be posted on Android 8.0 and later.
 */
package com.ixberia.guestcard.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ixberia.guestcard.R;

public class NotificationUtil {

    /**
     * Channel ID under which initChannels registers the default channel.
     */
    public static final String NOTIFICATION_CHANNEL_DEFAULT = "default";

    // Ensure non-instantiability.
    private NotificationUtil() {
    }

    public static void initChannels(final Context context) {
        // Channels exist only from API level 26 (O), so on older devices the method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = context.getText(R.string.notification_channel_default_name);
        final NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_DEFAULT, name, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription(context.getString(R.string.notification_channel_default_description));
        notificationManager.createNotificationChannel(notificationChannel);
    }

}
