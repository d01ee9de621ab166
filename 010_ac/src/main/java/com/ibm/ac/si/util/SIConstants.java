/*
 * Defines the integer type codes of the Software Installer sub-system as public constants, grouped
 * by hundreds: 100–103, 220–240, 300–341 and 400.
 */
package com.ibm.ac.si.util;

/**
 * Wrapper class for constant values used by the Software Installer sub-system
 */
public class SIConstants {

	private static final String COPYRIGHT_NOTICE = "(C)" + "Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$//$NON-NLS-2$
	
	public static final int TYPE_ROOT_IU = 100;
	public static final int TYPE_SIU = 101;
	public static final int TYPE_CIU = 102;
	public static final int TYPE_SOLUTION_MODULE = 103;
	/**
	 * Both feature codes are 220, so a comparison cannot tell them apart, and a switch cannot list
	 * both as separate case labels.
	 */
	public static final int TYPE_FEATURE = 220;
	public static final int TYPE_REFERENCED_FEATURE = 220;
	public static final int TYPE_INSTALLATION_GROUP = 240;
	public static final int TYPE_REFERENCED_IU = 300;
	/**
	 * The federated and contained pairs each give the CIU variant the code one higher, as in 320
	 * and 321.
	 */
	public static final int TYPE_FEDERATED_IU = 320;
	public static final int TYPE_FEDERATED_CIU = 321;
	public static final int TYPE_CONTAINED_IU = 340;
	public static final int TYPE_CONTAINED_CIU = 341;
	public static final int TYPE_CONFIGURATION_UNIT = 400;
}
