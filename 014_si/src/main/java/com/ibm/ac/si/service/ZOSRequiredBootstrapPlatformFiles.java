/*
 * Gives ZOS a platform class that keeps the generic base's behavior. Each of its three overrides
 * hands the same list straight to the superclass, so command-line args, jars and libraries come
 * out exactly as the base defines them.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class ZOSRequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles 
                                            implements RequiredBootstrapPlatformFiles {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    public ZOSRequiredBootstrapPlatformFiles(File siPath) {
    	super(siPath);
    }
    
    /**
	 * {@inheritDoc}
	 */
	protected void appendAdditionalCommandLineArgs(List appendList) {
		super.appendAdditionalCommandLineArgs(appendList);
	}
	
    /**
	 * {@inheritDoc}
	 */
	protected void appendAdditionalJars(List appendList) {
		super.appendAdditionalJars(appendList);
	}
    /**
	 * {@inheritDoc}
	 */
	protected void appendAdditionalLibraries(List appendList) {
		super.appendAdditionalLibraries(appendList);
	}
}
