package com.ibm.ci.sifacade;

import com.ibm.ci.sifacade.exception.SI_InitException;

/**
 * <p>
 * Title: FacadeSessionFactory
 * </p>
 * <p>
 * Description: Gives the sessions with the SI installation.
 * </p>
 */
public class FacadeSessionFactory {

    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public static FacadeSession getFacadeSession() throws SI_InitException {
        // A new session on every call; this body itself never throws SI_InitException.
        return new FacadeSession();
    }
}
