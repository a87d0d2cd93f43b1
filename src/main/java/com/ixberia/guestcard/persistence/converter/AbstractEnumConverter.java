package com.ixberia.guestcard.persistence.converter;

/**
 * {@link AbstractEnumConverter}<br>
 * <br>
 * Base class for custom enum type converter
 */
public abstract class AbstractEnumConverter<E extends Enum<E>> {


    /**
     * Member
     */
    private final Class<E> clazz;


    /**
     * Constructor
     *
     * @param clazz enum class that is converted
     */
    public AbstractEnumConverter(final Class<E> clazz) {

        // Kept because the enum type is erased at runtime and Enum.valueOf needs the class.
        this.clazz = clazz;
    }


    /**
     * Getter
     *
     * @return enum class
     */
    protected Class<E> getType() {
        return this.clazz;
    }


    public E fromString(final String string) {
        // A name matching no constant throws IllegalArgumentException.
        return string == null ? null : Enum.valueOf(getType(), string);
    }


    public String toString(final E enumeration) {
        // Stores the constant name, so renaming a constant breaks reading old rows.
        return enumeration == null ? null : enumeration.name();
    }


}
