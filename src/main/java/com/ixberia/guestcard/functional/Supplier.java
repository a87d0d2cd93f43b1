/*
 * Single-method functional interface that returns a value of type T on demand.
 */
package com.ixberia.guestcard.functional;

@FunctionalInterface
public interface Supplier<T>
{
	T get();
}
