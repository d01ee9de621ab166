/*
 * InstallException subtype for an uninstall that was not authorized; its constructors forward a
 * message key, with or without a cause, unchanged.
 */
package com.ibm.ac.si.install;

public class UninstallUnauthorizedException
            extends InstallException {

    static final String COPYRIGHT_NOTICE =
                                "(C)Copyright Examplesoft Ltd. 2003, 2005";

    UninstallUnauthorizedException(final String msgKey) {
        super(msgKey);
    }

    UninstallUnauthorizedException(final Throwable e,
                                   final String msgKey) {
        super(e, msgKey);
    }

}
