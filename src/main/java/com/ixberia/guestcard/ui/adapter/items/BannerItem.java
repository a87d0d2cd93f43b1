/*
 * Holds what a banner needs (title, subtitle, embedded resource, and optional placeholder and
 * error-fallback resource ids) and can be sent through a Parcel. Writing and reading must use the
 * same field order, and each nullable Integer id is preceded by a presence byte.
 */
package com.ixberia.guestcard.ui.adapter.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixberia.guestcard.model.resources.EmbeddedResource;

public class BannerItem implements Parcelable {

    private final String title;
    private final String subtitle;
    private final EmbeddedResource resource;
    private final Integer placeHolderRes;
    private final Integer errorFallBackRes;

    public BannerItem(final String title, final String subtitle, final EmbeddedResource resource,
                      final Integer placeHolderRes, final Integer errorFallBackRes) {

        this.title = title;
        this.subtitle = subtitle;
        this.resource = resource;
        this.errorFallBackRes = errorFallBackRes;
        this.placeHolderRes = placeHolderRes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either side must
     * be mirrored on the other, or every later field is read from the wrong bytes.
     */
    protected BannerItem(final Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        resource = in.readParcelable(EmbeddedResource.class.getClassLoader());
        // A zero presence byte means the id was null and no int follows. Any other byte means the
        // next int is the id.
        if (in.readByte() == 0) {
            placeHolderRes = null;
        } else {
            placeHolderRes = in.readInt();
        }
        if (in.readByte() == 0) {
            errorFallBackRes = null;
        } else {
            errorFallBackRes = in.readInt();
        }
    }

    public static final Creator<BannerItem> CREATOR = new Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(final Parcel in) {
            return new BannerItem(in);
        }

        @Override
        public BannerItem[] newArray(final int size) {
            return new BannerItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(resource, flags);
        // Writes 0 for a null id, or else 1 followed by the int, so a placeholder id of 5 becomes
        // byte 1 then int 5. Calling writeInt on a null Integer would throw when unboxing.
        if (placeHolderRes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(placeHolderRes);
        }
        if (errorFallBackRes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(errorFallBackRes);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public EmbeddedResource getResource() {
        return resource;
    }

    public Integer getPlaceHolderRes() {
        return placeHolderRes;
    }

    public Integer getErrorFallBackRes() {
        return errorFallBackRes;
    }
}
