// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (a host service): the resolved deep
// link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(final Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
