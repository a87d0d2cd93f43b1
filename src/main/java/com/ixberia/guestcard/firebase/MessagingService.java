/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message whose data has a non-empty text
 * becomes a system notification. Tapping it opens SplashActivity with the title, text and action
 * as extras, and every data entry is logged afterwards. A refreshed FCM token is registered with
 * the server through RestConnector only when an account exists. Failures in both paths are logged,
 * not rethrown.
 */
package com.ixberia.guestcard.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.ui.activity.SplashActivity;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.StringUtil;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService
{
	/**
	 * Extra keys under which the message's title, text and action reach SplashActivity.
	 */
	public static final String KEY_NOTIFICATION_TITLE = "KEY_NOTIFICATION_TITLE";
	public static final String KEY_NOTIFICATION_TEXT = "KEY_NOTIFICATION_TEXT";
	public static final String KEY_NOTIFICATION_ACTION = "KEY_NOTIFICATION_ACTION";

	@Override
	public void onMessageReceived(final RemoteMessage remoteMessage)
	{
		super.onMessageReceived(remoteMessage);

		Logger.i(this, "Received message: " + remoteMessage.getMessageId());

		// Values come from the data payload, and a missing key gives null; only the text is
		// checked before a notification is built.
		final String notificationTitle = remoteMessage.getData().get("title");
		final String notificationText = remoteMessage.getData().get("text");
		final String notificationAction = remoteMessage.getData().get("action");

		try
		{
			// A message without text posts nothing, but its data is still logged below.
			if(StringUtil.isNotEmpty(notificationText))
			{
				final int notificationColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, getTheme());
				final Intent notificationIntent = new Intent(this, SplashActivity.class);
				notificationIntent.putExtra(KEY_NOTIFICATION_TITLE, notificationTitle);
				notificationIntent.putExtra(KEY_NOTIFICATION_TEXT, notificationText);
				notificationIntent.putExtra(KEY_NOTIFICATION_ACTION, notificationAction);
				// intValue keeps only the low 32 bits of the millisecond clock. Two messages
				// arriving in the same millisecond therefore share an id, and the later one
				// replaces the earlier.
				final Long time = System.currentTimeMillis();
				// The notification id is the request code too, so each notification keeps its own
				// PendingIntent and opens its own extras.
				final PendingIntent intent = PendingIntent.getActivity(this,
																 time.intValue(),
																 notificationIntent,
																 PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				// On Android 8 and later, a channel with id "default" must already exist, or the
				// system does not show the notification.
				final Notification notification = new NotificationCompat.Builder(this, "default")
						.setContentTitle(notificationTitle)
						.setContentText(notificationText)
						.setColor(notificationColor)
						.setStyle(new NotificationCompat.BigTextStyle()
										  .bigText(notificationText)
										  .setBigContentTitle(notificationTitle)
						)
						.setSmallIcon(R.drawable.ic_notification)
						.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND)
						.setAutoCancel(true)
						.setContentIntent(intent)
						.build();
				NotificationManagerCompat.from(this).notify(time.intValue(), notification);
			}
		}
		catch(Exception e)
		{
			Logger.e(this, e);
		}

		if(CollectionUtil.isNotEmpty(remoteMessage.getData()))
		{
			for(final Map.Entry<String, String> entry : remoteMessage.getData().entrySet())
			{
				Logger.i(this, entry.getKey() + ": " + entry.getValue());
			}
		}
	}

	@Override
	public void onNewToken(final String fcmToken)
	{
		Logger.d(this, "received fcmToken");

		try
		{
			// The token is registered only when an account exists, because the request sends that
			// account's bearer token along with it.
			if(AuthUtil.hasAccount(this))
			{
				RestConnector.getInstance().registerPush(this.getApplicationContext(), AuthUtil.getBearerToken(this), fcmToken);
			}
		}
		catch(Exception e)
		{
			Logger.w(this, e);
		}
	}
}
