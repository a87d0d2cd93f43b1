/*
 * Reference to a resource by URL, with its MIME type and a third-party flag that reads false when
 * never set.
 */
package com.ixberia.guestcard.rest.dto.dio.resources;

public class DIOResource {

    private String url;

    private String mimeType;

    private boolean thirdParty;

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }
}
