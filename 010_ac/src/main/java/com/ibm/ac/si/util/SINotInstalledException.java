package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception of the Software Installer sub-system indicating that something is not installed.
 */
public class SINotInstalledException extends SIException {

/**
 * Declares no constructors, so only the default no-argument constructor is available.
 */
private static final String COPYRIGHT_NOTICE =  "(C)" + "Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$ //$NON-NLS-2$
private static final String sccsId =  "%R% %L% %I% %W% %G% %U%";  //$NON-NLS-1$//$NON-NLS-2$

}
