/*
 * Holds the file name that BPELInit maps to a process resource factory when it registers
 * factories.
 */
package com.ibm.ac.si.bpel.init;

public class BpelConstants 
{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor Inc. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	public static final String BPEL_FILE_NAME = "outputBPEL.xml";
}
