package com.ibm.ac.coi;

/**
 * Holds the copyright statements.
 */

public class Copyright 
{
	/** This is the IBM Licensed Copyright Statement */
	public static final String IBM_COPYRIGHT_LONG =
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n";
	
	/** This is the short IBM Licensed Copyright Statement */
	public static final String IBM_COPYRIGHT_SHORT =
		"\n\n" +
		"(C) Copyright IBM Corp 2008\n\n";
	
	/** This is the IBM Licensed Copyright Statement */
	public static final String COPYRIGHT =
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n";
}
