/*
 * Checked exception that carries an HTTP-style status code and an error code, both fixed at
 * construction. Neither code is checked for range. When only a status code is given, the error
 * code is -1.
 */
package com.ixberia.guestcard.exception;

public class RestResultException extends Exception
{
	private static final long serialVersionUID = 3877098691396630031L;


	private final int errorCode;
	private final int statusCode;


	/**
	 * Argument order is status code first, then error code, which is the reverse of the field
	 * order.
	 */
	public RestResultException(final int statusCode, final int errorCode)
	{
		this.errorCode = errorCode;
		this.statusCode = statusCode;
	}

	public RestResultException(final int statusCode)
	{
		this(statusCode, -1);
	}


	public int getErrorCode()
	{
		return this.errorCode;
	}

	public int getStatusCode()
	{
		return this.statusCode;
	}
}
