package com.ibm.ac.si.cm.basehost;

/**
 * This is the log service. Supply this to a ServiceContext as a service, with
 * a name of LOG_SERVICE in order to supply logging to an action.
 */
public class LogService implements Service, Constants {

    /** Copyright Notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Gets the name of the service. In this example it returns LOG_SERVICE the
     * name of the log service.
     * 
     * @return LOG_SERVICE
     */
    public String getName() {
        // This name must match Constants.LOG_SERVICE, the key under which actions look up the log
        // service.
        return LOG_SERVICE;
    }
}
