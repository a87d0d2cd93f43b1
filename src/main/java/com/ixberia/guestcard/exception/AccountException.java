package com.ixberia.guestcard.exception;

/**
 * Base of the checked exceptions thrown while reading the Android account of the user.
 */
public class AccountException extends Exception {

    public AccountException() {
        super();
    }

    public AccountException(final Throwable cause) {
        super(cause);
    }
}
