// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (a host push service): a plain
// service whose callbacks a caller invokes to deliver a message or a new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(final RemoteMessage remoteMessage) {
    }

    public void onNewToken(final String token) {
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
