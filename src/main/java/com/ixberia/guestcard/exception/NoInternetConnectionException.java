/*
 * Checked exception with no message or cause, recognised by type alone.
 */
package com.ixberia.guestcard.exception;

public class NoInternetConnectionException extends Exception
{
	private static final long serialVersionUID = -6922771650853038736L;
}
