package com.ibm.ac.si.checker;

/**
 * The outcome of a check performed by the dependency or integrity checker. Results nest: an
 * operation result holds requirement results, which hold alternative and check results.
 */
public interface Result {

    /**
     * getStatus is the only member. Each result class decides how nested results affect it.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * @return <code>true</code> if the check passed, <code>false</code> otherwise
     */
    public boolean getStatus();
}
