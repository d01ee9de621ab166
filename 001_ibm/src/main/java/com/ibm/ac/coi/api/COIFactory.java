package com.ibm.ac.coi.api;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.WrappedException;

/**
 * Create underlying implementation specific instances.
 * Try to return interfaces rather than concrete class.
 */
public class COIFactory {

	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";

	/**
	 * Private constructor so should be called statically
	 */
	private COIFactory() {
	}
	
	/**
	 * Return instance of the COIRuntime API
	 * @return the runtime implementation
	 * @throws COIException
	 */
	public static COIRuntime createCOIRuntime() throws COIException
	{
		// The runtime is loaded by name at run time, so this API package has no compile-time
		// dependency on the implementation; renaming that class breaks only here, and only when
		// called.
		String classname = "com.ibm.ac.coi.impl.COIRuntimeImpl";
		try {
			// Any failure, including a missing class, a missing no-argument constructor or a
			// failed cast, is rethrown as a WrappedException with the original as cause.
			return (COIRuntime) Class.forName(classname).newInstance();
		} catch (Exception e) {
			throw new WrappedException("Exception creating runtime", e);
		}
	}
}
