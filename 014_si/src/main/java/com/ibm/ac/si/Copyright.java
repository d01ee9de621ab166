package com.ibm.ac.si;

/**
 * Holds only constant notice strings; the class is final and has no instance members, so it is
 * never meant to be subclassed or instantiated.
 */
public final class Copyright {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/** String containing 1-line copyright notice */
	public static final String IBM_SHORT_MSG = "(C)Copyright IBM Corp. 2003, 2005";

	/** String containing multilined program property and copyright notice */
	public static final String IBM_LONG_MSG =
			"Licensed Materials - Property of IBM\n"
			+ "ACOM-SIT\n"
			+ "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.";
}
