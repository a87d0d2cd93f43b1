/*
 * Holds one group of people defined by an age band, an identifier, and a plain and a localized
 * name. The constructor fills every field through its setters, and getName prefers the localized
 * name when one is set.
 */
package com.ixberia.guestcard.model.misc;

public class PersonGroup {
    private int maxAgeExcl;
    private int minAgeIncl;
    private String personGroup;
    private String personGroupName;
    private String personGroupNameLocalized;

    @Deprecated
    public PersonGroup() {

    }

    /**
     * Arguments are stored as given, and nothing checks that minAgeIncl lies below maxAgeExcl.
     */
    public PersonGroup(String id, String name, String nameLocalized, int minAgeIncl, int maxAgeExcl) {
        setId(id);
        setPersonGroupName(name);
        setPersonGroupNameLocalized(nameLocalized);
        setMinAgeIncl(minAgeIncl);
        setMaxAgeExcl(maxAgeExcl);
    }

    public String getPersonGroupName() {
        return personGroupName;
    }

    public void setPersonGroupName(String personGroupName) {
        this.personGroupName = personGroupName;
    }

    public String getPersonGroup() {
        return personGroup;
    }

    public void setPersonGroup(String personGroup) {
        this.personGroup = personGroup;
    }

    /**
     * Falls back to the plain name only when the localized name is null, so an empty localized
     * string is still returned.
     */
    public String getName() {
        return getPersonGroupNameLocalized() != null ? getPersonGroupNameLocalized() : getPersonGroupName();
    }

    /**
     * getId/setId and getPersonGroup/setPersonGroup read and write the same field, so setId and
     * setPersonGroup overwrite each other's value.
     */
    public String getId() {
        return personGroup;
    }

    public void setId(String id) {
        this.personGroup = id;
    }

    public int getMinAgeIncl() {
        return minAgeIncl;
    }

    public void setMinAgeIncl(int minAgeIncl) {
        this.minAgeIncl = minAgeIncl;
    }

    public int getMaxAgeExcl() {
        return maxAgeExcl;
    }

    public void setMaxAgeExcl(int maxAgeExcl) {
        this.maxAgeExcl = maxAgeExcl;
    }

    public String getPersonGroupNameLocalized() {
        return personGroupNameLocalized;
    }

    public void setPersonGroupNameLocalized(String personGroupNameLocalized) {
        this.personGroupNameLocalized = personGroupNameLocalized;
    }
}
