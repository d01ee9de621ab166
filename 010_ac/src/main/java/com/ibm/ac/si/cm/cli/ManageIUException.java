package com.ibm.ac.si.cm.cli;

import com.ibm.ac.si.nls.SIException;

public class ManageIUException extends com.ibm.ac.si.nls.SIException {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/cli/ManageIUException.java, si_cm, si_dev 6/23/04 12:28:20";

    /**
     * getMessage returns this field when it is not empty, else the superclass message. It holds the
     * empty string unless one of the first two message constructors set it.
     */
    public String message = new String();

    public ManageIUException() {
        super();
    }

    public ManageIUException(Object source, String methodName, String message) {
        super(source, methodName, message, null);
        this.message = message;
    }

    public ManageIUException(Object source, String methodName, String message,
            Throwable cause) {
        // The message text is stored only locally; the superclass gets the cause and a null key.
        super(source, methodName, cause, null);
        this.message = message;

    }

    /**
     * @param source
     * @param methodName
     * @param messageText
     * @param messageKey
     */
    public ManageIUException(Object source, String methodName,
            String messageText, String messageKey) {
        // These constructors do not set the local message field, so getMessage returns the
        // superclass message for them.
        super(source, methodName, messageText, messageKey);
    }

    /**
     * @param source
     * @param methodName
     * @param messageText
     * @param messageKey
     * @param messageArgs
     */
    public ManageIUException(Object source, String methodName,
            String messageText, String messageKey, String[] messageArgs) {
        super(source, methodName, messageText, messageKey, messageArgs);
    }

    /**
     * @param source
     * @param methodName
     * @param cause
     * @param messageKey
     */
    public ManageIUException(Object source, String methodName, Throwable cause,
            String messageKey) {
        super(source, methodName, cause, messageKey);
    }

    /**
     * @param source
     * @param methodName
     * @param cause
     * @param messageKey
     * @param messageArgs
     */
    public ManageIUException(Object source, String methodName, Throwable cause,
            String messageKey, String[] messageArgs) {
        super(source, methodName, cause, messageKey, messageArgs);
    }

    public String getMessage() {
        // Prefers the text given to the message-taking constructors, else the usual message.
        if ("".equals(message)) {
            String superMessage = super.getMessage();
            if (superMessage != null) {
                return superMessage;
            }
        }
        return message;
    }

}
