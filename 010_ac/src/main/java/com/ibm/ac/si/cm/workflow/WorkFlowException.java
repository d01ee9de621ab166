/*
 * Exception type that WorkFlowGenerator.generateChangePlan throws on failure; it adds only two
 * string constants to SIException.
 */
package com.ibm.ac.si.cm.workflow;

import com.ibm.ac.si.nls.SIException;

public class WorkFlowException extends SIException {
     
    private final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
}
