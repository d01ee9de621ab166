package com.ibm.ci.sifacade;

import com.ibm.ci.sifacade.exception.SIQueryException;
import com.ibm.ci.sifacade.exception.SI_InitException;
import com.ibm.ci.sifacade.impl.SI_InformationImpl;

/**
 * <p>
 * Title: FacadeSession
 * </p>
 * <p>
 * Description: A session with the SI installation of this machine.
 * </p>
 */
public class FacadeSession {

    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * @return the information of the SI installation.
     */
    public SI_Information getSI_Information() throws SI_InitException, SIQueryException {
        // A new SI_Information comes with each call; the session keeps none.
        return SI_InformationImpl.getSIInformation();
    }
}
