/*
 * Age group with a plain and a localized name and an int lower and upper age bound. Both bounds
 * are primitives and read 0 when never set.
 */
package com.ixberia.guestcard.rest.dto.dio.misc;

public class DIOPersonGroup {

    private String id;

    private String name;

    private String localizedName;

    private int minAgeIncl;

    private int maxAgeExcl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public int getMinAgeIncl() {
        return minAgeIncl;
    }

    public int getMaxAgeExcl() {
        return maxAgeExcl;
    }
}
