package com.ibm.ci.sifacade.exception;

import com.ibm.ac.si.nls.SIException;

/**
 * <p>
 * Title: CaughtSIException
 * </p>
 * <p>
 * Description: An SIException of the SI runtime, passed on through the facade.
 * </p>
 */
public class CaughtSIException extends BaseException {

    public CaughtSIException(SIException e) {
        // The message is the SIException's own, so getMessage shows the runtime's text.
        super(e.getMessage(), e);
    }
}
