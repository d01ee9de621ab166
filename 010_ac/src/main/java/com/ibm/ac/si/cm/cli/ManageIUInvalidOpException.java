package com.ibm.ac.si.cm.cli;

/**
 * Thrown by ManageIUInstaller when the operation given with -o is not one it knows; ManageIU
 * answers it with its usage text.
 */
public class ManageIUInvalidOpException extends ManageIUException {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    /**
     * Both constructors pass everything up to ManageIUException. The type exists so an unknown
     * operation can be caught apart from other failures.
     */
    public ManageIUInvalidOpException(Object source, String methodName, String message) {
        super(source, methodName, message);
    }

    public ManageIUInvalidOpException(Object source, String methodName, String message,
            Throwable cause) {
        super(source, methodName, message, cause);
    }
}
