/*
 * Holds a weather station's coordinates, height, name, number and time shift as strings, plus a
 * rowId set only through its setter. getLocalizedName looks up a string resource named from the
 * station number and falls back to the capitalized stored name when the lookup fails.
 */
package com.ixberia.guestcard.model.weather;

import android.content.Context;

import com.ixberia.guestcard.util.Logger;

public class WeatherStation {
    private Long rowId;

    private String breite;
    private String hoehe;
    private String laenge;
    private String name;
    private String statnr;
    private String timeshift;

    public WeatherStation(String breite, String hoehe, String laenge, String name, String statnr, String timeshift) {
        this.breite = breite;
        this.hoehe = hoehe;
        this.laenge = laenge;
        this.name = name;
        this.statnr = statnr;
        this.timeshift = timeshift;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public String getBreite() {
        return breite;
    }

    public void setBreite(String breite) {
        this.breite = breite;
    }

    public String getHoehe() {
        return hoehe;
    }

    public void setHoehe(String hoehe) {
        this.hoehe = hoehe;
    }

    public String getLaenge() {
        return laenge;
    }

    public void setLaenge(String laenge) {
        this.laenge = laenge;
    }

    public String getName() {
        // Upper-cases only the first character, so "alpha" becomes "Alpha". A null name throws
        // NullPointerException, and an empty one throws StringIndexOutOfBoundsException.
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    public String getLocalizedName(final Context context) {
        // When no resource matches, getStringRes yields 0 and getString throws, so the catch logs
        // and returns getName.
        try {
            return context.getString(getStringRes(context));
        } catch (Exception e) {
            Logger.i(this, getName() + " failed getting string res");

            return getName();
        }
    }

    public int getStringRes(final Context context) {
        // The resource name is an underscore followed by statnr, so statnr 1234 looks up "_1234".
        // getIdentifier returns 0 when no such resource exists.
        return context.getResources().getIdentifier("_" + statnr, "string", context.getPackageName());
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatnr() {
        return statnr;
    }

    public void setStatnr(String statnr) {
        this.statnr = statnr;
    }

    public String getTimeshift() {
        return timeshift;
    }

    public void setTimeshift(String timeshift) {
        this.timeshift = timeshift;
    }
}
