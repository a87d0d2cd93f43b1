/*
 * Carries the fields of a scanned card code and can be passed between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must write and read the same four
 * values in the same order. CREATOR builds instances through that constructor. No other
 * constructor is declared, so outside a Parcel the fields are filled by reflection.
 */
package com.ixberia.guestcard.model.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content of a scanned guest-card QR code, read by Gson from the decrypted payload. The parcel
 * layout is cardId, token, validFrom, birthdate.
 */
public class ScanResult implements Parcelable {
    public static final Creator<ScanResult> CREATOR = new Creator<ScanResult>() {
        @Override
        public ScanResult createFromParcel(final Parcel in) {
            return new ScanResult(in);
        }

        @Override
        public ScanResult[] newArray(final int size) {
            return new ScanResult[size];
        }
    };

    private Long cardId;
    private String token;
    private Long validFrom;
    private Long birthdate;

    protected ScanResult(final Parcel in) {
        // writeValue tags each value with its type, so a null Long survives the round trip, which
        // writeLong and readLong could not carry.
        cardId = (Long) in.readValue(Long.class.getClassLoader());
        token = in.readString();
        validFrom = (Long) in.readValue(Long.class.getClassLoader());
        birthdate = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(cardId);
        dest.writeString(token);
        dest.writeValue(validFrom);
        dest.writeValue(birthdate);
    }

    public Long getCardId() {
        return cardId;
    }

    public String getToken() {
        return token;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public Long getBirthdate() {
        return birthdate;
    }
}
