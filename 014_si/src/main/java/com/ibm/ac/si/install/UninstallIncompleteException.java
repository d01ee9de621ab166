/*
 * Signals an uninstall that did not finish, as an InstallException subtype. Both package-private
 * constructors pass their arguments unchanged to InstallException: one takes a cause with a key,
 * the other a message with its key.
 */
package com.ibm.ac.si.install;

public class UninstallIncompleteException extends InstallException {

    static final String COPYRIGHT_NOTICE =
                                "(C)Copyright Examplesoft Ltd. 2003, 2005";

    UninstallIncompleteException(final Object errClass,
                                 final String errMethod,
                                 final Throwable err, final String key) {
        super(errClass, errMethod, err, key);
    }

    UninstallIncompleteException(final Object errClass,
                                 final String errMethod,
                                 final String msg, final String msgKey) {
        super(errClass, errMethod, msg, msgKey);
    }

}
