package com.ibm.ci.sifacade.exception;

/**
 * <p>
 * Title: BaseException
 * </p>
 * <p>
 * Description: The checked exception every facade exception extends; it keeps the
 * exception of the SI runtime that caused it.
 * </p>
 */
public class BaseException extends Exception {

    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public BaseException(String msg, Throwable cause) {
        // The message is given apart from the cause, so it can be null even when the cause has
        // one.
        super(msg, cause);
    }
}
