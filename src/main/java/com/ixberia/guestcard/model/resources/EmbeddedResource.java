/*
 * Describes a resource by its URL, MIME type and third-party flag, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes url, mimeType, then the flag as one
 * byte, and the Parcel constructor, called through CREATOR, reads them back in that same order.
 */
package com.ixberia.guestcard.model.resources;

import android.os.Parcel;
import android.os.Parcelable;

public class EmbeddedResource implements Parcelable {
    public static final Creator<EmbeddedResource> CREATOR = new Creator<EmbeddedResource>() {
        @Override
        public EmbeddedResource createFromParcel(Parcel in) {
            return new EmbeddedResource(in);
        }

        @Override
        public EmbeddedResource[] newArray(int size) {
            return new EmbeddedResource[size];
        }
    };
    private String url;
    private String mimeType;
    private boolean thirdParty;

    public EmbeddedResource(String url, String mimeType, boolean thirdParty) {
        setUrl(url);
        setMimeType(mimeType);
        setThirdParty(thirdParty);
    }

    /**
     * The reads must match writeToParcel field for field, because reordering either side would
     * swap url and mimeType.
     */
    protected EmbeddedResource(Parcel in) {
        url = in.readString();
        mimeType = in.readString();
        // Any non-zero byte counts as true, mirroring the 1 or 0 that writeToParcel writes.
        thirdParty = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(mimeType);
        dest.writeByte((byte) (thirdParty ? 1 : 0));
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(boolean thirdParty) {
        this.thirdParty = thirdParty;
    }
}
