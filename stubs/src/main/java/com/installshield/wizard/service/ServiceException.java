/*
 * Stand-in for an installer's service framework (com.installshield.wizard.service): the exception
 * its services throw. Not that framework's code: a plain replacement written from its one caller,
 * AdminRightCheckAction.
 */
package com.installshield.wizard.service;

public class ServiceException extends Exception {

	private static final long serialVersionUID = 0L;

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
