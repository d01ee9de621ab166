/*
 * Stand-in for the installer host's (com.zerog.ia.api.pub) InstallException. Not the host's code:
 * a plain replacement written from the 001_ibm custom actions.
 */
package com.zerog.ia.api.pub;

/**
 * Thrown by custom code to interrupt the install.
 */
public class InstallException extends Exception {

	private static final long serialVersionUID = 0L;

	public InstallException(String message) {
		super(message);
	}
}
