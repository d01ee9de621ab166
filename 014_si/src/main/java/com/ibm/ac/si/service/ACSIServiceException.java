/*
 * An exception for ACSI services: the constructor passes all its arguments unchanged to
 * SIException, and getBundleName is overridden to return one fixed bundle name.
 */
package com.ibm.ac.si.service;

import com.ibm.ac.si.nls.SIException;

/**
 * The base messages exception for ACSI Services.
 *
 * @apiviz.landmark
 *
 * @apiviz.has com.ibm.ac.si.nls.SIException oneway - many
 *
 */
public class ACSIServiceException
    extends SIException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Protected, so only subclasses and code in this package can construct it.
     */
    protected ACSIServiceException(Object errClass, String errMethod, String message, String key, String[] param) {
        super(errClass,errMethod,message,key,param);
    }

    protected String getBundleName(){
        return bundleName;
    }
	
    private static final String bundleName = "com.ibm.ac.si.nls.BaseMessages";
}
