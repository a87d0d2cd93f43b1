/*
 * Checked exception, thrown with or without a message, that never carries a cause.
 */
package com.ixberia.guestcard.exception;

public class UnknownKeyException extends Exception
{
	private static final long serialVersionUID = 8633473211515769709L;


	public UnknownKeyException()
	{
		super();
	}

	public UnknownKeyException(final String message)
	{
		super(message);
	}
}
