/*
 * InstallException subtype for an operating system that is not recognized; constructors forward a
 * message key and its parameters, optionally with a cause, to InstallException.
 */
package com.ibm.ac.si.install;

public class UnrecognizedOSException
            extends InstallException {

    static final String COPYRIGHT_NOTICE =
                                "(C)Copyright Examplesoft Ltd. 2003, 2005";

    UnrecognizedOSException(final String key, final String[] param) {
        super(key, param);
    }

    UnrecognizedOSException(final Throwable err, final String key,
                                          final String[] param) {
        super(err, key, param);
    }

}
