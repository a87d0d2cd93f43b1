/*
 * AccountException with no message or cause, recognised by type alone.
 */
package com.ixberia.guestcard.exception;

public class NoAccountException extends AccountException
{
	private static final long serialVersionUID = 3103996174440526397L;
}
