package com.ibm.ac.si.cm;

/**
 * This is the touchpoint controller interface
 */

public interface ITouchPointController {
    /**
     * The Copyright notice.
     */

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
    
    
    /**
     * Call a touchpoint request.
     * @throws Exception if the call fails.
     */

    public abstract void callTouchPoint() throws Exception;
}
