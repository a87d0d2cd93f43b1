// Stand-in for Firebase Dynamic Links (a host service, shut down by its maker): resolves the link
// locally from the intent's data Uri. A long-form dynamic link carries the deep link in its "link"
// query parameter; any other Uri is taken as the deep link itself.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(final Intent intent) {
        final Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        final String link = data.getQueryParameter("link");
        return Tasks.forResult(new PendingDynamicLinkData(link == null ? data : Uri.parse(link)));
    }
}
