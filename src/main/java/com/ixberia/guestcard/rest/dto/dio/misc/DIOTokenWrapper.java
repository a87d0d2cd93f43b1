package com.ixberia.guestcard.rest.dto.dio.misc;

/**
 * Login answer: the access token, encrypted with the key that "key" names.
 */
public class DIOTokenWrapper {

    private String token;

    private String key;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }
}
