/*
 * Describes a card holder: personal and contact details, an address, whether the card is the main
 * card or a sub card, and an optional current-user flag. The constructor sets all fields except
 * currentUser through the setters; currentUser stays null until setCurrentUser is called. The
 * display name is built lazily from first and last name, and the age calculation is delegated to
 * DateTimeUtil. A profile image string lives outside the object, in the app's default
 * SharedPreferences, keyed by the holder's id.
 */
package com.ixberia.guestcard.model.card;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.StringUtil;

public class CardHolder {

    /**
     * Prefix of the SharedPreferences key; the holder id is appended, so id 42 stores its image
     * under "KEY_IMAGE_42".
     */
    private static final String KEY_IMAGE_ = "KEY_IMAGE_";

    private Long id;

    private Long birthDate;

    private String language;

    private String email;

    private String phone;

    private Salutation salutation;

    private String firstName;

    private String lastName;

    private String academicTitlePrefix;

    private String academicTitleSuffix;

    private Address address;

    /**
     * Cache for getDisplayName; null means it has not been built yet.
     */
    private String displayName;

    private boolean mainCard;

    /**
     * Boxed so that null can mean unknown; the constructor never sets it.
     */
    private Boolean currentUser;

    public CardHolder(Long id, Long birthDate, String language, String email, String phone, Salutation salutation, String firstName, String lastName, String academicTitlePrefix, String academicTitleSuffix, Address address, boolean mainCard) {
        setId(id);
        setBirthDate(birthDate);
        setLanguage(language);
        setEmail(email);
        setPhone(phone);
        setSalutation(salutation);
        setFirstName(firstName);
        setLastName(lastName);
        setAcademicTitlePrefix(academicTitlePrefix);
        setAcademicTitleSuffix(academicTitleSuffix);
        setAddress(address);
        setMainCard(mainCard);
    }

    public Boolean getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(Boolean currentUser) {
        this.currentUser = currentUser;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Salutation getSalutation() {
        return salutation;
    }

    public void setSalutation(Salutation salutation) {
        this.salutation = salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAcademicTitlePrefix() {
        return academicTitlePrefix;
    }

    public void setAcademicTitlePrefix(String academicTitlePrefix) {
        this.academicTitlePrefix = academicTitlePrefix;
    }

    public String getAcademicTitleSuffix() {
        return academicTitleSuffix;
    }

    public void setAcademicTitleSuffix(String academicTitleSuffix) {
        this.academicTitleSuffix = academicTitleSuffix;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public boolean isMainCard() {
        return mainCard;
    }

    /**
     * Plain negation of mainCard, so each holder is exactly one of main card or sub card.
     */
    public boolean isSubCard() {
        return !isMainCard();
    }

    public void setMainCard(boolean mainCard) {
        this.mainCard = mainCard;
    }

    /**
     * Built on the first call and reused afterwards, so later changes to first or last name are
     * not reflected. String concatenation turns a null part into the text "null": a null first
     * name with last name "Berg" gives "null Berg".
     */
    public String getDisplayName() {
        if (displayName == null) {
            displayName = getFirstName() + " " + getLastName();
        }
        return displayName;
    }

    public float getAge() {
        return DateTimeUtil.calculateAge(getBirthDate());
    }

    /**
     * Returns null when nothing is stored for this id; a null id still forms a key,
     * "KEY_IMAGE_null", by concatenation.
     */
    public String getImage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(KEY_IMAGE_ + getId(), null);
    }

    public void setImage(Context context, String image) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // A blank image removes the stored entry instead of saving an empty value, so getImage
        // then returns null; apply() writes asynchronously.
        if (StringUtil.isNotBlank(image)) {
            prefs.edit().putString(KEY_IMAGE_ + getId(), image).apply();
        } else {
            prefs.edit().remove(KEY_IMAGE_ + getId()).apply();
        }
    }
}
