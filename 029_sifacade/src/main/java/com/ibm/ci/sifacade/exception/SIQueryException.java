package com.ibm.ci.sifacade.exception;

/**
 * <p>
 * Title: SIQueryException
 * </p>
 * <p>
 * Description: A query of the SI installation failed.
 * </p>
 */
public class SIQueryException extends BaseException {

    public SIQueryException(Throwable cause) {
        // The message comes from the cause, so the cause must not be null.
        super(cause.getMessage(), cause);
    }
}
