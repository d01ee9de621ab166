package com.ibm.ac.si.install;

/**
 * Raised when SI cannot be removed because it is in use.
 */
public class InstallSoftwareInUseException extends InstallException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Package-private, so only classes in com.ibm.ac.si.install can raise it.
     */
    InstallSoftwareInUseException(final Object errClass,
                                  final String errMethod,
                                  final Throwable err, final String key) {
        super(errClass, errMethod, err, key);
    }

}
