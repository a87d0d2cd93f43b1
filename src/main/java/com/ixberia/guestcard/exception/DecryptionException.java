/*
 * Checked exception that wraps whatever throwable made decryption fail.
 */
package com.ixberia.guestcard.exception;

public class DecryptionException extends Exception
{
	public DecryptionException(final Throwable cause)
	{
		super(cause);
	}
}
