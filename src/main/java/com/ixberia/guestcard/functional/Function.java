package com.ixberia.guestcard.functional;

/**
 * Function with one argument, usable with lambdas and method references.
 */
public interface Function<T, R> {

    R apply(T t);
}
