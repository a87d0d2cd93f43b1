/*
 * Wraps the throwable behind a failed account lookup as an AccountException.
 */
package com.ixberia.guestcard.exception;

public class AccountRetrievalException extends AccountException
{
	private static final long serialVersionUID = -4934804582856308248L;


	public AccountRetrievalException(final Throwable cause)
	{
		super(cause);
	}
}
