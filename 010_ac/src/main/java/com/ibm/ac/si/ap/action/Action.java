package com.ibm.ac.si.ap.action;

/**
 * Marker interface for classes that perform actions during processing.
 */
public interface Action
{
    /* Copyright message. */
    public static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Software 2003, 2004";

    /* SCCS id. */
    public static final String sccsId            = "%R% %L% %I% %W% %G% %U%";  
    
}
