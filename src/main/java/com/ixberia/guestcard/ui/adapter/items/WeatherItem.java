/*
 * Holds the display text and symbol resource ids for one station's weather: a current reading plus
 * four time-of-day slots, each with a title, a symbol id and a temperature text. All sixteen
 * fields are final and set once by a constructor, and the no-argument constructor leaves every one
 * null. Items travel as Parcelables, so writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.ixberia.guestcard.ui.adapter.items;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherItem implements Parcelable {
    /**
     * Any field may be null, and the getters return the values unchanged, so callers must check
     * before using one.
     */
    private final String stationName;
    private final String currentDateDesc;
    /**
     * The symbol ids are boxed so that a slot can have no symbol. Null here is distinct from every
     * id.
     */
    private final Integer currentSymbolResource;
    private final String currentTempDesc;
    private final String titleDescMidday;
    private final Integer symbolResourceMidday;
    private final String tempDescMidday;
    private final String titleDescSixPM;
    private final Integer symbolResourceSixPM;
    private final String tempDescSixPM;
    private final String titleDescMidnight;
    private final Integer symbolResourceMidnight;
    private final String tempDescMidnight;
    private final String titleDescSixAM;
    private final Integer symbolResourceSixAM;
    private final String tempDescSixAM;

    /**
     * Every field is null, so every getter on such an item returns null.
     */
    public WeatherItem() {
        this.stationName = null;
        this.currentDateDesc = null;
        this.currentSymbolResource = null;
        this.currentTempDesc = null;
        this.titleDescMidday = null;
        this.symbolResourceMidday = null;
        this.tempDescMidday = null;
        this.titleDescSixPM = null;
        this.symbolResourceSixPM = null;
        this.tempDescSixPM = null;
        this.titleDescMidnight = null;
        this.symbolResourceMidnight = null;
        this.tempDescMidnight = null;
        this.titleDescSixAM = null;
        this.symbolResourceSixAM = null;
        this.tempDescSixAM = null;
    }

    /**
     * Arguments come in groups: the station name first, then the current date, symbol and
     * temperature, then title, symbol and temperature for midday, six PM, midnight and six AM in
     * that order. Because most are Strings, swapping two neighbouring String arguments still
     * compiles.
     */
    public WeatherItem(String stationName,
                       String currentDateDesc, Integer currentSymbolResource, String currentTempDesc,
                       String titleDescMidday, Integer symbolResourceMidday, String tempDescMidday,
                       String titleDescSixPM, Integer symbolResourceSixPM, String tempDescSixPM,
                       String titleDescMidnight, Integer symbolResourceMidnight, String tempDescMidnight,
                       String titleDescSixAM, Integer symbolResourceSixAM, String tempDescSixAM) {
        this.stationName = stationName;
        this.currentDateDesc = currentDateDesc;
        this.currentSymbolResource = currentSymbolResource;
        this.currentTempDesc = currentTempDesc;
        this.titleDescMidday = titleDescMidday;
        this.symbolResourceMidday = symbolResourceMidday;
        this.tempDescMidday = tempDescMidday;
        this.titleDescSixPM = titleDescSixPM;
        this.symbolResourceSixPM = symbolResourceSixPM;
        this.tempDescSixPM = tempDescSixPM;
        this.titleDescMidnight = titleDescMidnight;
        this.symbolResourceMidnight = symbolResourceMidnight;
        this.tempDescMidnight = tempDescMidnight;
        this.titleDescSixAM = titleDescSixAM;
        this.symbolResourceSixAM = symbolResourceSixAM;
        this.tempDescSixAM = tempDescSixAM;
    }

    public String getStationName() {
        return stationName;
    }

    public String getCurrentDateDesc() {
        return currentDateDesc;
    }

    public Integer getCurrentSymbolResource() {
        return currentSymbolResource;
    }

    public String getCurrentTempDesc() {
        return currentTempDesc;
    }

    public Integer getSymbolResourceMidday() {
        return symbolResourceMidday;
    }

    public String getTempDescMidday() {
        return tempDescMidday;
    }

    public Integer getSymbolResourceSixPM() {
        return symbolResourceSixPM;
    }

    public String getTempDescSixPM() {
        return tempDescSixPM;
    }

    public Integer getSymbolResourceMidnight() {
        return symbolResourceMidnight;
    }

    public String getTempDescMidnight() {
        return tempDescMidnight;
    }

    public Integer getSymbolResourceSixAM() {
        return symbolResourceSixAM;
    }

    public String getTempDescSixAM() {
        return tempDescSixAM;
    }

    public String getTitleDescMidday() {
        return titleDescMidday;
    }

    public String getTitleDescSixPM() {
        return titleDescSixPM;
    }

    public String getTitleDescMidnight() {
        return titleDescMidnight;
    }

    public String getTitleDescSixAM() {
        return titleDescSixAM;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sixteen fields in declaration order. The Parcel constructor reads them back
        // in the same order, and any mismatch shifts every later field.
        dest.writeString(this.stationName);
        dest.writeString(this.currentDateDesc);
        // writeValue records a type tag before the data, so a null Integer is stored as null and
        // an id such as 42 as an Integer tag then 42. writeInt would throw on null while unboxing.
        dest.writeValue(this.currentSymbolResource);
        dest.writeString(this.currentTempDesc);
        dest.writeString(this.titleDescMidday);
        dest.writeValue(this.symbolResourceMidday);
        dest.writeString(this.tempDescMidday);
        dest.writeString(this.titleDescSixPM);
        dest.writeValue(this.symbolResourceSixPM);
        dest.writeString(this.tempDescSixPM);
        dest.writeString(this.titleDescMidnight);
        dest.writeValue(this.symbolResourceMidnight);
        dest.writeString(this.tempDescMidnight);
        dest.writeString(this.titleDescSixAM);
        dest.writeValue(this.symbolResourceSixAM);
        dest.writeString(this.tempDescSixAM);
    }

    /**
     * Mirrors writeToParcel, reading strings with readString and ids with readValue, one call per
     * field in the order they were written.
     */
    protected WeatherItem(Parcel in) {
        this.stationName = in.readString();
        this.currentDateDesc = in.readString();
        // readValue gives back null for a value written as null and otherwise a boxed Integer. The
        // cast never unboxes, so null survives the round trip.
        this.currentSymbolResource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentTempDesc = in.readString();
        this.titleDescMidday = in.readString();
        this.symbolResourceMidday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tempDescMidday = in.readString();
        this.titleDescSixPM = in.readString();
        this.symbolResourceSixPM = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tempDescSixPM = in.readString();
        this.titleDescMidnight = in.readString();
        this.symbolResourceMidnight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tempDescMidnight = in.readString();
        this.titleDescSixAM = in.readString();
        this.symbolResourceSixAM = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tempDescSixAM = in.readString();
    }

    /**
     * Lets the framework rebuild items from a Parcel. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<WeatherItem> CREATOR = new Parcelable.Creator<WeatherItem>() {
        @Override
        public WeatherItem createFromParcel(Parcel source) {
            return new WeatherItem(source);
        }

        @Override
        public WeatherItem[] newArray(int size) {
            return new WeatherItem[size];
        }
    };
}
