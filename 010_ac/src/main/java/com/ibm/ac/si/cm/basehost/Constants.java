package com.ibm.ac.si.cm.basehost;

/**
 * Constants for the Change Manager implemenation
 */
public interface Constants {
    /**
     * Copyright notice
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";    

    
    /**
     * Service key for getting a reference to the MediaService
     */
    public static final String MEDIA_SERVICE = "MediaService";

    /**
     * Service key for getting a reference to the LogService
     */
    public static final String LOG_SERVICE = "LogService";
}
