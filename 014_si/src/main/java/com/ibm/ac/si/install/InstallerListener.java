/*
 * Callback for objects that receive the shared InstallerEvent progress tracker.
 */
package com.ibm.ac.si.install;

/**
 * InstallerListener
 */
public interface InstallerListener {
	
	/**
	 * Copyright
	 */
	String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    
	public void installerEventOccurred(InstallerEvent ie);
	
}
