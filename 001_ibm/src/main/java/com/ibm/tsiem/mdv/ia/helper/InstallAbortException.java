/*
 * Checked exception that carries a message, an underlying cause, or both, with serialVersionUID
 * fixed at zero.
 */
package com.ibm.tsiem.mdv.ia.helper;

public class InstallAbortException extends Exception {
	private static final long serialVersionUID = 0;
	public InstallAbortException(String message){
		super(message);
	}
	public InstallAbortException(Throwable cause){
		super(cause);
	}
	public InstallAbortException(String message, Throwable cause){
		super(message, cause);
	}
}
