package com.ixberia.guestcard.rest.dto;

/**
 * Pair of two values as sent by the server, keys "first" and "second".
 */
public class DTOPair<F, S> {

    private F first;

    private S second;

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
