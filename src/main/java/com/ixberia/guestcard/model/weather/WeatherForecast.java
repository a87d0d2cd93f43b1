/*
 * Holds one weather forecast entry and turns its raw values into display strings. Most values come
 * in through the constructor, while rowId, stationId, type and dateString are set afterwards
 * through setters. The date and type methods read those later values. Units, dates and percentages
 * are formatted by Converter and DateTimeUtil, and Android string resources supply translated
 * labels.
 */
package com.ixberia.guestcard.model.weather;

import android.content.Context;
import android.text.TextUtils;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.enums.WeatherForecastType;
import com.ixberia.guestcard.util.Converter;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.LanguageUtil;

import java.util.Calendar;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class WeatherForecast {
    /**
     * Text date that getDate parses with the DateTimeUtil.yyyyMMdd pattern.
     */
    private String dateString;
    private Long rowId;
    private Long stationId;
    private WeatherForecastType type;

    /**
     * Raw forecast values are boxed so that a missing value can stay null. The localized getters
     * hand them to Converter, whose null handling decides the output.
     */
    private String dd;
    private Integer ff;
    private Integer nebel;
    private Integer nschnee;
    private Integer rrp;
    private Float rrr;
    private Integer sgrenze;
    private String symb;
    private Integer wgew;

    private Integer tl;
    private String ddh;
    private String text_d;
    private String text_e;
    private Integer tlmax;

    private Integer tlmin;

    /**
     * rowId, stationId, type and dateString are left null here and are filled only through their
     * setters.
     */
    public WeatherForecast(String dd, Integer ff, Integer nebel, Integer nschnee, Integer rrp, Float rrr, Integer sgrenze, String symb, Integer wgew, Integer tl, String ddh, String text_d, String text_e, Integer tlmax, Integer tlmin) {
        this.dd = dd;
        this.ff = ff;
        this.nebel = nebel;
        this.nschnee = nschnee;
        this.rrp = rrp;
        this.rrr = rrr;
        this.sgrenze = sgrenze;
        this.symb = symb;
        this.wgew = wgew;

        this.tl = tl;
        this.ddh = ddh;

        this.text_d = text_d;
        this.text_e = text_e;

        this.tlmax = tlmax;
        this.tlmin = tlmin;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public WeatherForecastType getType() {
        return type;
    }

    public void setType(WeatherForecastType type) {
        this.type = type;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String date) {
        this.dateString = date;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public Integer getFf() {
        return ff;
    }

    public void setFf(Integer ff) {
        this.ff = ff;
    }

    public Integer getNebel() {
        return nebel;
    }

    public void setNebel(Integer nebel) {
        this.nebel = nebel;
    }

    public Integer getNschnee() {
        return nschnee;
    }

    public void setNschnee(Integer nschnee) {
        this.nschnee = nschnee;
    }

    public Integer getRrp() {
        return rrp;
    }

    public void setRrp(Integer rrp) {
        this.rrp = rrp;
    }

    public Float getRrr() {
        return rrr;
    }

    public void setRrr(Float rrr) {
        this.rrr = rrr;
    }

    public Integer getSgrenze() {
        return sgrenze;
    }

    public void setSgrenze(Integer sgrenze) {
        this.sgrenze = sgrenze;
    }

    public String getSymb() {
        return symb;
    }

    public void setSymb(String symb) {
        this.symb = symb;
    }

    public Integer getWgew() {
        return wgew;
    }

    public void setWgew(Integer wgew) {
        this.wgew = wgew;
    }

    public Integer getTl() {
        return tl;
    }

    public void setTl(Integer tl) {
        this.tl = tl;
    }

    public String getDdh() {
        return ddh;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public String getText_d() {
        return text_d;
    }

    public void setText_d(String text_d) {
        this.text_d = text_d;
    }

    public String getText_e() {
        return text_e;
    }

    public void setText_e(String text_e) {
        this.text_e = text_e;
    }

    public Integer getTlmax() {
        return tlmax;
    }

    public void setTlmax(Integer tlmax) {
        this.tlmax = tlmax;
    }

    public Integer getTlmin() {
        return tlmin;
    }

    public void setTlmin(Integer tlmin) {
        this.tlmin = tlmin;
    }

    /**
     * Parses dateString anew on every call, and getRelativeDate and getLocalizedDateDesc both go
     * through it.
     */
    public LocalDate getDate() {
        return DateTimeUtil.createLocalDateFrom(dateString, DateTimeUtil.yyyyMMdd);
    }

    public String getRelativeDate(Context context) {
        // Converts the date to epoch milliseconds through a java.util.Date for the start of that
        // day in the default time zone.
        return DateTimeUtil.toRelativeString(context, getDate().toDate().getTime());
    }

    /**
     * Joins three parts with ", ": the relative date, the date formatted with DateTimeUtil.E, and
     * the medium date string. The date is parsed twice, once inside getRelativeDate and once here.
     */
    public String getLocalizedDateDesc(Context context) {
        String relDate = getRelativeDate(context);
        LocalDate date = getDate();

        return TextUtils.join(", ",
                new String[] {
                        relDate,
                        DateTimeUtil.toString(date, DateTimeUtil.E),
                        DateTimeUtil.toMediumString(date)
                });
    }

    /**
     * Returns null when tl is missing instead of passing null to the converter, and the min and
     * max variants below follow the same pattern.
     */
    public String getLocalizedTemperature(Context context, Boolean withoutUnit) {
        if(getTl() != null) {
            return Converter.toCelsius(context, getTl(), withoutUnit);
        }
        return null;
    }

    public String getLocalizedMinTemperature(Context context, Boolean withoutUnit) {
        if(getTlmin() != null) {
            return Converter.toCelsius(context, getTlmin(), withoutUnit);
        }
        return null;
    }

    public String getLocalizedMaxTemperature(Context context, Boolean withoutUnit) {
        if(getTlmax() != null) {
            return Converter.toCelsius(context, getTlmax(), withoutUnit);
        }
        return null;
    }

    /**
     * Maps the forecast type to a fixed hour of today and formats it as a short time, while the
     * day type returns a plain label instead. A null type throws NullPointerException at the
     * switch, and any value not listed leaves hour at 0, which gives midnight.
     */
    public String getLocalizedType(Context context) {
        int hour = 0;
        switch(type) {
            case midday:
                hour = 12;
                break;
            case sixPM:
                hour = 18;
                break;
            case sixAM:
                hour = 6;
                break;
            case day:
                return context.getString(R.string.day);
        }
        Calendar todayCal = Calendar.getInstance();
        Calendar offsettedCal = Calendar.getInstance();
        // For sixPM this sets today's year, month and day with hour 18 and minute 0. Seconds and
        // milliseconds keep the current instant's values, and the date is today's, not the
        // forecast's.
        offsettedCal.set(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH), hour,0);

        return DateTimeUtil.toShortTime(LocalDateTime.fromCalendarFields(offsettedCal));
    }

    /**
     * Uses the German text only when the supported language is "de" and text_d is present.
     * Otherwise it returns text_e, which may itself be null.
     */
    public String getLocalizedShortForecastText(Context context) {
        if("de".equals(LanguageUtil.getSupportedIso2Language(context)) && getText_d() != null)
            return getText_d();
        else
            return getText_e();
    }

    public String getLocalizedWindSpeed(Context context) {
        return Converter.toKilometersPerHour(context, getFf());
    }

    /**
     * Switching on a null String throws NullPointerException, so the null check must come first. A
     * null ddh returns null, and any name not listed is returned unchanged.
     */
    public String getLocalizedWindDirection(Context context) {
        if(getDdh() != null) {
            switch(getDdh()) {
                case "Suedwest":
                    return context.getString(R.string.south_west);
                case "Suedost":
                    return context.getString(R.string.south_east);
                case "Sued":
                    return context.getString(R.string.south);
                case "Nordwest":
                    return context.getString(R.string.north_west);
                case "Nordost":
                    return context.getString(R.string.north_east);
                case "Nord":
                    return context.getString(R.string.north);
                case "Ost":
                    return context.getString(R.string.east);
                case "West":
                    return context.getString(R.string.west);
                default:
                    return getDdh();
            }
        }
        return null;
    }

    /**
     * Formats the string field dd, while ddh feeds the named direction above.
     */
    public String getLocalizedWindDirectionDegrees(Context context) {
        return Converter.toDegree(context, getDd());
    }

    public String getLocalizedRainSnowProbability(Context context) {
        return Converter.toPercent(context, getRrp());
    }

    /**
     * rrr is the only Float value and goes to the millimetre formatter, while rrp, wgew and nebel
     * share the percent formatter.
     */
    public String getLocalizedRainSnowRainfall(Context context) {
        return Converter.toMilliMeters(context, getRrr());
    }

    public String getLocalizedThunderstormProbability(Context context) {
        return Converter.toPercent(context, getWgew());
    }

    public String getLocalizedSnowLine(Context context) {
        return Converter.toMeters(context, getSgrenze());
    }

    public String getLocalizedNewSnow(Context context) {
        return Converter.toCentiMeters(context, getNschnee());
    }

    public String getLocalizedFogProbability(Context context) {
        return Converter.toPercent(context, getNebel());
    }
}
